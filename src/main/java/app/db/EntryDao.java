package app.db;

public class EntryDao {
}
