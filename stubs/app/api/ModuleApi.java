// Stand-in for Play services' OptionalModuleApi: marks an API whose module (here ML Kit's barcode scanner) is installed on demand.
package app.api;

public interface ModuleApi {
}
