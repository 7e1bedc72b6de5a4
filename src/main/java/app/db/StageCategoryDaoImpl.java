package app.db;

public class StageCategoryDaoImpl {
}
