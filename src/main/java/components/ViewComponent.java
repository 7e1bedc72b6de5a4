package components;

/**
 * A view part made by the app's factories (a loader or a renderer of a screen).
 */
public interface ViewComponent {
}
