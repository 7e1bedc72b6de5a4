package app.config;

/**
 * Settings of the app build read by the screens; null where the build does not set them.
 */
public final class AppConfig {
    /** Whether some actions (e.g. accepting a ticket transfer) need a signed-in user. */
    public Boolean loginRequired;
}
