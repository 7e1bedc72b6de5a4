package factory;

/**
 * Makes the screens that other screens push.
 */
public interface FragmentFactory {
}
