package app.api;

/**
 * Service interface created with the others; it declares no endpoints.
 */
public interface GooglePlayAPI {
}
