/*
 * Turns store events into updates of a HomeFragment. An instance wraps the fragment as a bound
 * two-argument function, which onViewCreated subscribes to the store so it is invoked with each
 * event and the current AppState. invoke switches on the event type and calls back into the
 * fragment's recycler view, toolbar updaters and child back stack; event types not listed are
 * ignored. It reaches the fragment's views directly, so it must only run while that subscription
 * is live.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.Store;
import app.state.AppState;
import app.state.Event;
import app.util.FragmentUtils;

import com.solbevia.fespli.model.Home;
import com.solbevia.fespli.model.HomeItem;
import com.solbevia.fespli.model.HomeMenuItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.state2.MainFragmentTab;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StateRenderer extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object p0, Object p1) {
        Event event = (Event) p0;
        AppState appState = (AppState) p1;
        Intrinsics.checkNotNullParameter(event, "p0");
        Intrinsics.checkNotNullParameter(appState, "p1");
        HomeFragment receiver = (HomeFragment) this.receiver;
        HomeFragment.Companion companion = HomeFragment.Companion;
        Objects.requireNonNull(receiver);
        boolean isExported = event instanceof Event.Exported;
        Home home = null;
        if (isExported) {
            RecyclerView view = receiver.recyclerView;
            if (view != null) {
                RecyclerView.Adapter adapter = view.getAdapter();
                if (adapter != null) {
                    adapter.notifyItemChanged(0);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        } else if (event instanceof Event.Started) {
            RecyclerView view2 = receiver.recyclerView;
            if (view2 != null) {
                RecyclerView.Adapter adapter2 = view2.getAdapter();
                HomeAdapter homeAdapter = null;
                if (adapter2 instanceof HomeAdapter) {
                    homeAdapter = (HomeAdapter) adapter2;
                }
                if (homeAdapter != null) {

                    // The home is read from the store's own state, not from the AppState argument;
                    // with no store, state or home the adapter is left unchanged.
                    Store store = FragmentUtils.getStore(receiver);
                    if (store != null) {
                        AppState state = (AppState) store.state;
                        if (state != null) {
                            home = state.home;
                        }
                    }
                    if (home != null) {
                        Home home2 = home;
                        homeAdapter.home = home2;
                        // Items are replaced wholesale from the home, then the Menus rows among
                        // them are collected to check whether any exist.
                        homeAdapter.items.clear();
                        homeAdapter.items.addAll(home2.getItems());
                        Iterable items = home2.items;
                        Collection arrayList = new ArrayList();

                        for (Object t : items) {
                            if (t instanceof HomeItem.Menus) {
                                arrayList.add(t);
                            }
                        }

                        // Keeps a menu row at the top even when the home has none
                        if (((List) arrayList).isEmpty()) {
                            homeAdapter.items.add(0, new HomeItem.Menus(new ArrayList<HomeMenuItem>()));
                        }
                        // A full dataset change is signalled because the item list may have
                        // changed both length and order.
                        homeAdapter.notifyDataSetChanged();
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        } else if (event instanceof Event.Cleared) {
            receiver.updateToolbarIcons();
            return Unit.INSTANCE;
        } else if (event instanceof Event.Pending || event instanceof Event.Rated) {
            receiver.updatePinnedToolbar();
            return Unit.INSTANCE;
        } else if (event instanceof Event.NavigationMenuChanged) {
            Event.NavigationMenuChanged navigationMenuChanged = (Event.NavigationMenuChanged) event;
            // Acts only when the Home tab is selected while already current: one child screen is
            // popped if any are stacked, otherwise the list scrolls smoothly back to the top.
            if (Intrinsics.areEqual(navigationMenuChanged.currentMenu, navigationMenuChanged.menu) && Intrinsics.areEqual(navigationMenuChanged.menu, MainFragmentTab.HomeTab.INSTANCE)) {
                if (receiver.getChildFragmentManager().getBackStackEntryCount() > 0) {
                    receiver.getChildFragmentManager().popBackStack();
                } else {
                    RecyclerView view3 = receiver.recyclerView;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    view3.smoothScrollToPosition(0);
                }
            }
            return Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
    }

    public StateRenderer(Object receiver) {
        // Passes arity 2, the fragment as bound receiver, and a name and signature string used by
        // function-reference equality and reflection.
        super(2, receiver, HomeFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
