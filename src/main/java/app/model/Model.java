package app.model;

/**
 * The scanner model a log record is about.
 */
public final class Model {
}
