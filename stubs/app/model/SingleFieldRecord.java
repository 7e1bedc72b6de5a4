// Stand-in for a Firebase transport report record (library internal); the registry does not serve Firebase.
package app.model;

public final class SingleFieldRecord {
}
