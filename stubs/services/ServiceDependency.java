// Stand-in for a Firebase components internal (library internal); the registry does not serve Firebase.
package services;

public interface ServiceDependency {
}
