package app.db;

public class StageCategoryDao {
}
