package app.sync;

public interface SyncItem {
}
