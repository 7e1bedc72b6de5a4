/*
 * Singleton Kotlin predicate that returns true only for HomeItem.Menus instances, usable wherever
 * a Function1<HomeItem, Boolean> filter is expected.
 */
package app.home;

import com.solbevia.fespli.model.HomeItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MenuFilter
        extends Lambda<Boolean>
        implements Function1<HomeItem, Boolean> {

    public static final MenuFilter INSTANCE;

    @Override
    public Boolean invoke(HomeItem it) {
        return it instanceof HomeItem.Menus;
    }

    public MenuFilter() {
        // The argument 1 passed to Lambda is the function's arity.
        super(1);
    }

    static {
        INSTANCE = new MenuFilter();
    }
}
