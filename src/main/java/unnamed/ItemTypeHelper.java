package unnamed;

public final class ItemTypeHelper {
}
