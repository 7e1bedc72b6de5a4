package unnamed;

public final class PropertyMaps {
}
