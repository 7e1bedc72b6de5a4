// Stand-in for a Firebase encoders internal (library internal); the registry does not serve Firebase.
package config;

public final class ConfigExtras {
}
