package app.db;

public class StageDaoImpl {
}
