/*
 * Serves two separate callbacks through one class. As an RxJava Consumer it finishes placing a
 * reservation orderable once a Boolean result arrives. As an RxJava Action it loads the primary
 * tenant's notification flags and then announces activation. Both constructors fill the same four
 * Object fields, so accept works only on an instance built with the HomeListener constructor and
 * run only on one built with the Function1 constructor; the other pairing fails on the casts.
 */
package app.state;

import android.content.Context;
import android.content.SharedPreferences;
import app.host.FactoryRegistry;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.reservation2.HomeListener;
import app.reservation2.ReservationBottomSheet;
import app.reservation2.ReservationFragment;
import app.state2.BatchTier;
import app.state2.ReservationOrderBatch;
import com.solbevia.fespli.model.ReservationOrderable;
import com.solbevia.fespli.model.Tenant;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

// Shared by two callbacks; each constructor fills the fields with its own captured values.
public final class ReservationReminderTask implements io.reactivex.functions.Action, io.reactivex.functions.Consumer {
    /**
     * Untyped slots whose meaning depends on the constructor; the names fit only the run path,
     * since for accept $context holds the Pair and $action holds the bottom sheet.
     */
    public final Object $action;
    public final Object $context;
    public final Object $dispatch;
    public final Object $emit;

    @Override
    public final void accept(Object value) {
        HomeListener reservationFragment = (HomeListener) this.$dispatch;
        ReservationOrderable reservationOrderable = (ReservationOrderable) this.$emit;
        Pair pair = (Pair) this.$context;
        com.google.android.material.bottomsheet.BottomSheetDialogFragment bottomSheet = (ReservationBottomSheet) this.$action;
        Boolean success = (Boolean) value;
        ReservationFragment.Companion companion = ReservationFragment.Companion;
        Intrinsics.checkNotNullParameter(reservationFragment, "this$0");
        Intrinsics.checkNotNullParameter(reservationOrderable, "$orderable");
        Intrinsics.checkNotNullParameter(pair, "$i");
        Intrinsics.checkNotNullParameter(bottomSheet, "$fragment");
        // A false result does nothing: nothing is placed and the sheet stays open.
        if (success.booleanValue()) {
            ReservationOrderBatch reservationOrderBatch = reservationFragment.orderBatch;
            // The batch may be absent; then the orderable is not placed, but onOrderPlaced and
            // dismiss still run. The pair gives the tier and an integer, so (tier, 2) passes 2.
            if (reservationOrderBatch != null) {
                reservationOrderBatch.placeOrderable(reservationOrderable, (BatchTier) pair.getFirst(), ((Number) pair.getSecond()).intValue());
            }
            reservationFragment.onOrderPlaced();
            bottomSheet.dismiss();
        }
    }

    /**
     * Run-path constructor: the second Function1 goes into $emit and the Action into $action,
     * which run later casts to Action.Activated.
     */
    public ReservationReminderTask(Function1 function1, Context context, Function1 function12, Action action) {
        this.$dispatch = function1;
        this.$context = context;
        this.$emit = function12;
        this.$action = action;
    }

    /**
     * Accept-path constructor: the Pair is stored in $context and the bottom sheet in $action,
     * whatever the field names suggest.
     */
    public ReservationReminderTask(HomeListener reservationFragment, ReservationOrderable reservationOrderable, Pair pair, ReservationBottomSheet bottomSheet) {
        this.$dispatch = reservationFragment;
        this.$emit = reservationOrderable;
        this.$context = pair;
        this.$action = bottomSheet;
    }

    @Override
    public final void run() {
        Function1 dispatch = (Function1) this.$dispatch;
        Context context = (Context) this.$context;
        Function1 emit = (Function1) this.$emit;
        Action action = (Action) this.$action;
        Intrinsics.checkNotNullParameter(dispatch, "$dispatch");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(emit, "$emit");
        Intrinsics.checkNotNullParameter(action, "$action");
        Store store = ViewUtils.getStore(context);
        SharedPreferences sharedPreferences = null;
        AppState appState;
        Tenant tenant;
        SharedPreferences newsPreferences;
        // Any missing link (no store, no state or no primary tenant) leaves the preferences null.
        if (store != null && (appState = (AppState) store.state) != null && (tenant = appState.primaryTenant) != null) {
            newsPreferences = tenant.getPreferences(context);
        } else {
            newsPreferences = null;
        }
        boolean enabledByDefault = true;
        // Null preferences yield true, but stored preferences that lack the key yield false, so
        // having no tenant and having a tenant with no saved choice give opposite flags.
        boolean isNewsNotificationEnabled = newsPreferences == null ? true : newsPreferences.getBoolean("is_news_notification_enabled", false);
        FactoryRegistry factoryRegistry = FactoryRegistry.INSTANCE;
        // The store and tenant are looked up a second time for the reminder flag, along the same
        // null chain.
        Store store2 = ViewUtils.getStore(context);
        if (store2 != null) {
            AppState appState2 = (AppState) store2.state;
            if (appState2 != null) {
                Tenant tenant2 = appState2.primaryTenant;
                if (tenant2 != null) {
                    sharedPreferences = tenant2.getPreferences(context);
                }
            }
        }
        // Same rule as the news flag: true without preferences, false when the key is unset.
        boolean isMyTimetableReminderEnabled = sharedPreferences != null ? sharedPreferences.getBoolean("is_my_timetable_reminder_enabled", false) : enabledByDefault;
        // The settings go out through dispatch before Event.Activated goes out through emit.
        dispatch.invoke(new Action.LoadSettings(isNewsNotificationEnabled, isMyTimetableReminderEnabled));
        // Throws ClassCastException unless the captured action is an Action.Activated.
        Tenant tenant3 = ((Action.Activated) action).tenant;
        emit.invoke(new Event.Activated(tenant3));
    }
}
