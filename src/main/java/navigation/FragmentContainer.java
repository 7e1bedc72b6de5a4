package navigation;

/**
 * A fragment that holds child screens and presents the ones its children ask for.
 */
public interface FragmentContainer extends FragmentPresenter {
}
