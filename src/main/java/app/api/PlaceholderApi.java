package app.api;

/**
 * Declares no endpoints, so Retrofit can create it but it has no calls.
 */
public interface PlaceholderApi {
}
