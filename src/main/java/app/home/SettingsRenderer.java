/*
 * Store listener bound to a SettingsFragment. Unlocked, Selected, SignedIn and Exported events
 * make the fragment request settings again. Restarted replaces the list's adapter with one built
 * from the current settings, and every other event is ignored. Each call returns Unit.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.Store;
import app.state.AppState;
import app.state.Event;
import app.util.FragmentUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * 設定タブ画面の描画ロジッククラス.
 */
public final class SettingsRenderer
        extends FunctionReferenceImpl
        implements Function2 {

    /**
     * Untyped entry point used through Function2; arguments of other types throw
     * ClassCastException.
     */
    @Override
    public Object invoke(Object event, Object state) {
        return invoke((Event) event, (AppState) state);
    }

    public Object invoke(Event event, AppState state) {
        SettingsFragment fragment = (SettingsFragment) this.receiver;

        if ((event instanceof Event.Unlocked) ||
                (event instanceof Event.Selected) ||
                (event instanceof Event.SignedIn) ||
                (event instanceof Event.Exported)) {
            fragment.refresh();
        } else if (event instanceof Event.Restarted) {
            RecyclerView recyclerView = fragment.recyclerView;
            List items;

            // Items are read from the store's current state, not from the state argument. A
            // missing store or state gives an empty list.
            Store store = FragmentUtils.getStore(fragment);
            AppState state2;
            if (store == null) {
                state2 = null;
            } else {
                state2 = (AppState) store.state;
            }

            if (state2 == null) {
                items = null;
            } else {
                items = state2.setting;
            }
            if (items == null) {
                items = EmptyList.INSTANCE;
            }
            // A new adapter rebinds every row instead of updating the old one.
            recyclerView.setAdapter(new SettingsAdapter(items,
                    fragment));
        } else {
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Arity 2, with host as the receiver that invoke casts to SettingsFragment, so host has to be
     * one.
     */
    public SettingsRenderer(Object host) {
        super(2, host, SettingsFragment.class,
                "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
