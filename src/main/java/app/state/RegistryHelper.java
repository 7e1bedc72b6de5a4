package app.state;

public final class RegistryHelper {
}
