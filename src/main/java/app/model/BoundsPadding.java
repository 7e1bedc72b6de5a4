package app.model;

public final class BoundsPadding {
}
