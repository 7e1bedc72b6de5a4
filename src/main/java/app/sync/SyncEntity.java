package app.sync;

public abstract class SyncEntity {
}
