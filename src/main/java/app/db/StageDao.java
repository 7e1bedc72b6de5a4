package app.db;

public class StageDao {
}
