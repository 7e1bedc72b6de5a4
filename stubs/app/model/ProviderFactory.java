// Stand-in for a Firebase encoders internal (library internal); the registry does not serve Firebase.
package app.model;

/**
 * The protobuf tag annotation of a field.
 */
public interface ProviderFactory {
}
