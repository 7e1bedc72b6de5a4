package app.registry;

public final class TagRegistry {
}
