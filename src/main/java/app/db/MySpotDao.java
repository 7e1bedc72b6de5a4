package app.db;

public class MySpotDao {
}
