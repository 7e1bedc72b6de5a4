package app.sync;

public interface ResourceList<T> {
    java.util.List<T> getItems();
}
