// Stand-in for a Firebase encoders/transport internal (library internal); the registry does not serve Firebase.
package app.codegen;

public enum BindMode {
    DEFAULT,
    SIGNED,
    FIXED
}
