/*
 * Lets a child fragment supply its toolbar title and an optional menu resource; by default there
 * is no menu.
 */
package ui;

public interface NavigationTitleProvider {
    Integer getMenuRes();

    String getTitle();

    final class DefaultImpls {
        public static Integer getMenuRes(NavigationTitleProvider provider) {
            return null;
        }
    }
}
