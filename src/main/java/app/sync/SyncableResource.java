package app.sync;

public interface SyncableResource {
    final class DefaultImpls {\n    }\n}
