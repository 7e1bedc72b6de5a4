/*
 * Only getTitle is abstract; every other setting has a default body, so an implementer overrides
 * just the few it uses and leaves the rest null. The nested holder classes offer the same kind of
 * defaults as static methods that take the fragment as a parameter. The interface defaults return
 * null directly rather than calling those statics. getMenuRes alone delegates, to
 * NavigationTitleProvider's own DefaultImpls. Each default is independent, so overriding one
 * setting never affects another.
 */
package app.host;

/**
 * A fragment that gives the toolbar its title (a navigation dialog's too: it is the dialog's NavigationTitleProvider). The optional toolbar settings (menu, icons,
 * theme, colors, request code, ...) default to null, meaning "none / use the host's default".
 */
public interface TitledFragment extends ui.NavigationTitleProvider {
    /**
     * This is the only abstract method, so a class implementing TitledFragment compiles only once
     * it returns a title.
     */
    String getTitle();

    default Integer getMenuRes() {
        // The only setting whose default comes from NavigationTitleProvider.DefaultImpls, so its
        // value follows that interface rather than this file. getMenuResId, next to it, returns
        // null on its own.
        return ui.NavigationTitleProvider.DefaultImpls.getMenuRes(this);
    }

    /**
     * Every setting returns a boxed Integer so that null can stand for unset. A caller must
     * null-check before unboxing, since unboxing null throws NullPointerException.
     */
    default Integer getMenuResId() {
        return null;
    }

    default Integer getTitleResId() {
        return null;
    }

    default Integer getTitleColor() {
        return null;
    }

    default Integer getThemeResId() {
        return null;
    }

    /**
     * Returning null rather than an int sentinel means no request code value has to be reserved to
     * mean none.
     */
    default Integer getRequestCode() {
        return null;
    }

    default Integer getNavigationIcon() {
        return null;
    }

    default Integer getTitleIcon() {
        return null;
    }

    default Integer getToolbarMenuId() {
        return null;
    }

    default Integer getNavigationStyle() {
        return null;
    }

    default Integer getThemeColor() {
        return null;
    }

    default Integer getToolbarIconRes() {
        return null;
    }

    default Integer getTopBarIcon() {
        return null;
    }

    default Integer getOptionsMenuId() {
        return null;
    }

    default Integer getDefaultColor() {
        return null;
    }

    default Integer getNavigationTitle() {
        return null;
    }

    /**
     * Null lets a host tell no badge apart from a badge count of zero.
     */
    default Integer getBadgeCount() {
        return null;
    }

    default Integer getThemeColorResource() {
        return null;
    }

    default Integer getTopMessage() {
        return null;
    }

    default Integer getIconRes() {
        return null;
    }

    default Integer getActionBarTitleRes() {
        return null;
    }

    default Integer getActionBarMenu() {
        return null;
    }

    default Integer getOptionsMenu() {
        return null;
    }

    default Integer getDrawableRes() {
        return null;
    }

    /**
     * The default is null rather than 0, because 0 is a valid first tab index.
     */
    default Integer getPreferredTabIndex() {
        return null;
    }

    /**
     * Returns a value like the getters around it; the default styles nothing.
     */
    default Integer styleNavigation() {
        return null;
    }

    default Integer getToolbarMenu() {
        return null;
    }

    default Integer getTitleIconRes() {
        return null;
    }

    default Integer getThemeRes() {
        return null;
    }

    /**
     * Independent of getBadgeCount: overriding one leaves the other returning null.
     */
    default Integer resolveBadgeCount() {
        return null;
    }

    default Integer getToolbarTitleRes() {
        return null;
    }

    default Integer getTitleImageResId() {
        return null;
    }

    /**
     * As with getPreferredTabIndex, null here keeps index 0 available as a real value.
     */
    default Integer getOptionalIndex() {
        return null;
    }

    /** Default bodies of the optional settings, called with the fragment; each gives null. */
    final class DefaultImpls {
        /**
         * A class nested in an interface is implicitly public and static, so callers write
         * TitledFragment.DefaultImpls.getTitleColor(fragment). The private constructor keeps the
         * class from being instantiated.
         */
        private DefaultImpls() {
        }

        /**
         * Returns null without reading or changing the fragment, as does every static in this
         * class.
         */
        public static Integer applyDefaults(TitledFragment fragment) {
            return null;
        }

        public static Integer getActionBarMenu(TitledFragment fragment) {
            return null;
        }

        public static Integer getBadgeCount(TitledFragment fragment) {
            return null;
        }

        public static Integer getMenuResId(TitledFragment fragment) {
            return null;
        }

        public static Integer getNavigationIcon(TitledFragment fragment) {
            return null;
        }

        public static Integer getNavigationStyle(TitledFragment fragment) {
            return null;
        }

        public static Integer getRequestCode(TitledFragment fragment) {
            return null;
        }

        public static Integer getThemeColor(TitledFragment fragment) {
            return null;
        }

        public static Integer getThemeColorResource(TitledFragment fragment) {
            return null;
        }

        public static Integer getThemeResId(TitledFragment fragment) {
            return null;
        }

        public static Integer getTitleColor(TitledFragment fragment) {
            return null;
        }

        public static Integer getTitleIcon(TitledFragment fragment) {
            return null;
        }

        public static Integer getTitleIconRes(TitledFragment fragment) {
            return null;
        }

        public static Integer getTitleImageResId(TitledFragment fragment) {
            return null;
        }

        public static Integer getTitleResId(TitledFragment fragment) {
            return null;
        }

        public static Integer getToolbarIconRes(TitledFragment fragment) {
            return null;
        }

        public static Integer getToolbarTitleRes(TitledFragment fragment) {
            return null;
        }

        public static Integer getTopBarIcon(TitledFragment fragment) {
            return null;
        }
    }

    /** Default theme and toolbar settings; each gives null. */
    final class ThemeProviderDefaults {
        /**
         * Shares several method names with DefaultImpls, such as getRequestCode and getThemeColor.
         * Both versions return null, so either gives the same result.
         */
        private ThemeProviderDefaults() {
        }

        /**
         * Like DefaultImpls.applyDefaults, this returns null and leaves the fragment as it was.
         */
        public static Integer applyDefaults(TitledFragment fragment) {
            return null;
        }

        /**
         * Returns null; the fragment's theme is left as it is.
         */
        public static Integer applyTheme(TitledFragment fragment) {
            return null;
        }

        public static Integer defaultIconRes(TitledFragment fragment) {
            return null;
        }

        public static Integer defaultMenuResId(TitledFragment fragment) {
            return null;
        }

        public static Integer defaultTitleResId(TitledFragment fragment) {
            return null;
        }

        public static Integer getActionBarTitleRes(TitledFragment fragment) {
            return null;
        }

        public static Integer getDefaultOptionsMenuId(TitledFragment fragment) {
            return null;
        }

        public static Integer getOptionalIndex(TitledFragment fragment) {
            return null;
        }

        public static Integer getOptionsMenuId(TitledFragment fragment) {
            return null;
        }

        public static Integer getPreferredTabIndex(TitledFragment fragment) {
            return null;
        }

        public static Integer getRequestCode(TitledFragment fragment) {
            return null;
        }

        public static Integer getThemeColor(TitledFragment fragment) {
            return null;
        }

        public static Integer getThemeResId(TitledFragment fragment) {
            return null;
        }

        public static Integer getToolbarIconRes(TitledFragment fragment) {
            return null;
        }

        public static Integer getToolbarMenu(TitledFragment fragment) {
            return null;
        }

        public static Integer getToolbarMenuId(TitledFragment fragment) {
            return null;
        }

        public static Integer getTopBarIcon(TitledFragment fragment) {
            return null;
        }

        /**
         * Returns null and hides nothing; the fragment is not read.
         */
        public static Integer hideTopMessage(TitledFragment fragment) {
            return null;
        }

        public static Integer menuResId(TitledFragment fragment) {
            return null;
        }

        public static Integer resolveBadgeCount(TitledFragment fragment) {
            return null;
        }

        public static Integer styleNavigation(TitledFragment fragment) {
            return null;
        }

        public static Integer themeResId(TitledFragment fragment) {
            return null;
        }
    }

    /** Default options menu: none. */
    final class Defaults {
        /**
         * The private constructor means this holder only exposes its static default.
         */
        private Defaults() {
        }

        /**
         * Gives the same null result as the interface's getOptionsMenu default.
         */
        public static Integer getOptionsMenu(TitledFragment fragment) {
            return null;
        }
    }

    /** Default title icon: none. */
    final class TitledFragmentHelper {
        private TitledFragmentHelper() {
        }

        /**
         * Matches DefaultImpls.getTitleIcon and the interface default: null whatever fragment is
         * passed.
         */
        public static Integer getTitleIcon(TitledFragment fragment) {
            return null;
        }
    }
}
