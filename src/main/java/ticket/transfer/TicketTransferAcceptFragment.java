/*
 * Shows a pending ticket transfer in a bottom sheet and lets the user accept it or, when needed,
 * go to sign-in or registration first. onAttach reads the transfer from the arguments, and
 * onCreateView inflates the layout and looks up every view. onViewCreated subscribes to the store,
 * wires the buttons, creates the HtmlRenderer and then calls updateUi. updateUi fills the toolbar,
 * the HTML description, the ticket title and avatar, and picks which buttons to show from the
 * login config and the current user. Accepting posts the transfer token to the ticket API, and
 * onDestroyView cancels downloads and drops the store subscription.
 */
package ticket.transfer;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.analytics.event.DialogHost;
import app.analytics.event.ImageViewExtensionsKt;
import app.api.ApiServices;
import app.callbacks.EventBus;
import app.callbacks.ViewFinder;
import app.camera.AuthNavigator;
import app.config.AppConfig;
import app.databinding.ToolbarBinding6;
import app.host.MainStore;
import app.util.FragmentUtils;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.state2.DeepLink;
import app.state2.TicketTransfer;
import app.questionnaire.ViewUtils;
import app.reservation.UriRouter;
import app.state.Event;
import app.state.AppState;
import app.sync.ResponseMapper;
import app.sync.ResultHandler;
import app.sync.ResultMapper;
import app.ticket.view.TicketView;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.FespliApplication;
import com.solbevia.fespli.api.TransferTicketParams;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.model.User;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Acts as its own HTML text host, progress-dialog host and click listener, so the buttons and the
 * HTML description all call back into this instance.
 */
public final class TicketTransferAcceptFragment extends BottomSheetDialogFragment implements DialogHost, HtmlTextHost, Toolbar.OnMenuItemClickListener, View.OnClickListener {
    /**
     * Backing field for the DialogHost progress-dialog getter and setter; this class only stores
     * the dialog and never creates it.
     */
    public androidx.appcompat.app.AlertDialog dialog;
    /**
     * Exists only between onViewCreated and onDestroyView, so getHtmlRenderer returns null outside
     * that window.
     */
    public HtmlRenderer helper;
    /**
     * Store subscription that feeds RenderFunction; it is replaced in onViewCreated and released
     * in onDestroyView.
     */
    public Subscription stateSubscription;
    public static final Companion Companion = new Companion(null);
    public Toolbar toolbar;
    public TextView descriptionTextView;
    public ImageView ticketIconImageView;
    public TextView ticketTitleTextView;
    public MaterialButton acceptButton;
    public MaterialButton registrationButton;
    public MaterialButton signinButton;
    /**
     * Set in onAttach from the "ticket_transfer" argument and null when that argument is absent;
     * updateUi treats null as nothing to show.
     */
    public TicketTransfer ticketTransfer;

    /**
     * Used as the toolbar navigation action.
     */
    public final void close() {
        dismiss();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * These getters throw if called before onCreateView has looked up the buttons.
     */
    public final MaterialButton getAcceptButton() {
        MaterialButton materialButton2 = this.acceptButton;
        if (materialButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("acceptButton");
            throw null;
        }
        return materialButton2;
    }

    public final MaterialButton getRegistrationButton() {
        MaterialButton materialButton2 = this.registrationButton;
        if (materialButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("registrationButton");
            throw null;
        }
        return materialButton2;
    }

    public final MaterialButton getSigninButton() {
        MaterialButton materialButton2 = this.signinButton;
        if (materialButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("signinButton");
            throw null;
        }
        return materialButton2;
    }

    /**
     * Needs the views from onCreateView, or the lookups below throw. It returns early with no side
     * effects while the fragment has no context.
     */
    public final void updateUi() {
        Ticket ticket;
        boolean isGuest;
        Context context = getContext();
        if (context == null) {
            return;
        }
        Toolbar toolbar2 = this.toolbar;
        Boolean loginRequired = null;
        if (toolbar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        toolbar2.setTitle(ViewUtils.getLocalizedString(context, "ticket_transfer_accept_title"));
        TextView descriptionTextView2 = this.descriptionTextView;
        if (descriptionTextView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("descriptionTextView");
            throw null;
        }
        TicketTransfer ticketTransfer2 = this.ticketTransfer;
        // A null transfer passes null text to the binder, so the description is still bound even
        // when nothing else is.
        HtmlTextHost.HtmlTextBinder.bindText(this, descriptionTextView2, ticketTransfer2 == null ? null : ticketTransfer2.confirmMessage);
        TicketTransfer ticketTransfer3 = this.ticketTransfer;
        if (ticketTransfer3 == null) {
            ticket = null;
        } else {
            ticket = ticketTransfer3.ticket;
        }
        // With no ticket, the method stops here, so the title, avatar and button visibility keep
        // their previous or layout values.
        if (ticket == null) {
            return;
        }
        TextView ticketTitleTextView2 = this.ticketTitleTextView;
        if (ticketTitleTextView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ticketTitleTextView");
            throw null;
        }
        ticketTitleTextView2.setText(ticket.getTitle(context));
        int ticketId = ticket.ticketId;
        Objects.requireNonNull(TicketView.Companion);
        TicketView.Companion companion = TicketView.Companion;
        // One of four avatar images, chosen by the ticket id.
        int avatarIndex = ticketId % 4;
        ImageView ticketIconImageView2 = this.ticketIconImageView;
        if (ticketIconImageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ticketIconImageView");
            throw null;
        }
        // The resource name is the prefix plus the remainder; for example, ticket id 10 gives 10 %
        // 4 = 2, which loads "ticket_avatar_2".
        ImageViewExtensionsKt.loadImage(ticketIconImageView2, ViewUtils.getImageResource(context, Intrinsics.stringPlus("ticket_avatar_", avatarIndex)), null, null, null, false, null, 62);
        // loginRequired stays null when there is no application or config, and the check below
        // treats that the same as false.
        FespliApplication application = FragmentUtils.getApplication(this);
        if (application != null) {
            AppConfig appConfig = application.appConfig;
            if (appConfig != null) {
                loginRequired = appConfig.loginRequired;
            }
        }
        // Guests see registration and sign-in instead of accept when login is required.
        int showSignIn = 0;
        // If the store, its state or its user is missing, the user counts as a guest, so the
        // sign-in path is shown instead of accept.
        if (loginRequired != null && loginRequired) {
            Store store = FragmentUtils.getStore(this);
            AppState appState;
            User user;
            if (store != null && (appState = (AppState) store.state) != null && (user = appState.user) != null) {
                isGuest = user.isGuest();
            } else {
                isGuest = true;
            }
            if (isGuest) {
                showSignIn = 1;
            }
        }
        // Exactly one of the two button sets is visible after this: accept alone, or registration
        // plus sign-in.
        if (showSignIn != 0) {
            ViewUtils.hide(getAcceptButton());
            ViewUtils.show(getRegistrationButton());
            ViewUtils.show(getSigninButton());
        } else {
            ViewUtils.show(getAcceptButton());
            ViewUtils.hide(getRegistrationButton());
            ViewUtils.hide(getSigninButton());
        }
    }

    @Override
    public void onRefresh() {
        // Posts to the main looper so it can be called from any thread; updateUi then runs later
        // on the UI thread rather than inline.
        new Handler(Looper.getMainLooper()).post(this::updateUi);
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return this.helper;
    }

    /**
     * Dispatches on the clicked view's id. A null view or any other id does nothing. For the
     * sign-in and registration buttons, nothing happens if the deep link cannot be built or no
     * store is found.
     */
    @Override
    public void onClick(View view2) {
        Integer num = view2 != null ? Integer.valueOf(view2.getId()) : null;
        if (num == null || num.intValue() != R.id.ticket_transfer_accept_accept_button) {
            if (num == null || num.intValue() != R.id.ticket_transfer_accept_registration_button) {
                if (num != null && num.intValue() == R.id.ticket_transfer_accept_signin_button) {
                    // The "signin" path is turned into a DeepLink and handed to AuthNavigator
                    // along with the store.
                    DeepLink.Companion companion = DeepLink.Companion;
                    Context requireContext = requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    DeepLink fromPath = companion.fromPath("signin", requireContext);
                    if (fromPath != null) {
                        MainStore store = FragmentUtils.getStore(this);
                        if (store != null) {
                            AuthNavigator.navigate(fromPath, store);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            // Same flow as sign-in, but with the "registration" path.
            DeepLink.Companion companion2 = DeepLink.Companion;
            Context requireContext2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            DeepLink fromPath2 = companion2.fromPath("registration", requireContext2);
            if (fromPath2 != null) {
                MainStore store2 = FragmentUtils.getStore(this);
                if (store2 != null) {
                    AuthNavigator.navigate(fromPath2, store2);
                    return;
                }
                return;
            }
            return;
        }
        // Accepting needs both the transfer token and the API services from the store state; if
        // either is missing, the click is silently ignored.
        TicketTransfer ticketTransfer2 = this.ticketTransfer;
        String str = ticketTransfer2 != null ? ticketTransfer2.token : null;
        if (str != null) {
            Store store3 = FragmentUtils.getStore(this);
            AppState appState = store3 != null ? (AppState) store3.state : null;
            ApiServices apiServices = appState != null ? appState.api : null;
            if (apiServices != null) {
                // The request carries only the token. Each response passes through
                // ResponseMapper.fromResponse before reaching the handlers.
                io.reactivex.Observable map = apiServices.ticketApi.transferTickets(new TransferTicketParams(str)).map(ResponseMapper.fromResponse);
                Intrinsics.checkNotNullExpressionValue(map, "api.ticketApi.transferTi\u2026romResponse(it)\n        }");
                // Success goes to ResultHandler and errors go to ResultMapper, both bound to this
                // fragment; the completion and subscribe callbacks are no-ops.
                ViewUtils.applySchedulers(map).subscribe(new ResultHandler(this, 6), new ResultMapper(this, 9), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Reports every toolbar menu click as handled without acting on it.
        return true;
    }

    /**
     * Runs before onCreateView, so the transfer is already in place by the first updateUi call.
     */
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Bundle arguments = getArguments();
        this.ticketTransfer = arguments != null ? (TicketTransfer) arguments.getParcelable("ticket_transfer") : null;
    }

    /**
     * Inflates without attaching to the parent, and binds colors and strings from the store state;
     * both are null when there is no store or state.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AppState appState;
        ToolbarBinding6 binding = (ToolbarBinding6) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_ticket_transfer_accept, viewGroup, false);
        Store store2 = FragmentUtils.getStore(this);
        LocalizableStrings localizableStrings = null;
        binding.setColors((store2 == null || (appState = (AppState) store2.state) == null) ? null : appState.colors);
        Store store3 = FragmentUtils.getStore(this);
        if (!(store3 == null || (appState = (AppState) store3.state) == null)) {
            localizableStrings = appState.strings;
        }
        binding.setStrings(localizableStrings);
        View view2 = binding.getRoot();
        View find = ViewFinder.find(view2, "binding.root", R.id.toolbar, "v.findViewById(R.id.toolbar)");
        this.toolbar = (Toolbar) find;
        ((Toolbar) find).setNavigationOnClickListener(v -> close());
        // Each lookup is checked for null right away, so a layout missing one of these ids fails
        // here instead of later in updateUi.
        View findViewById = view2.findViewById(R.id.ticket_transfer_accept_description);
        Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.tick\u2026nsfer_accept_description)");
        this.descriptionTextView = (TextView) findViewById;
        View findViewById2 = view2.findViewById(R.id.ticket_transfer_accept_ticket_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById(R.id.tick\u2026nsfer_accept_ticket_icon)");
        this.ticketIconImageView = (ImageView) findViewById2;
        View findViewById3 = view2.findViewById(R.id.ticket_transfer_accept_ticket_title);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "v.findViewById(R.id.tick\u2026sfer_accept_ticket_title)");
        this.ticketTitleTextView = (TextView) findViewById3;
        View findViewById4 = view2.findViewById(R.id.ticket_transfer_accept_accept_button);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "v.findViewById(R.id.tick\u2026fer_accept_accept_button)");
        this.acceptButton = (MaterialButton) findViewById4;
        View findViewById5 = view2.findViewById(R.id.ticket_transfer_accept_registration_button);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "v.findViewById(R.id.tick\u2026cept_registration_button)");
        this.registrationButton = (MaterialButton) findViewById5;
        View findViewById6 = view2.findViewById(R.id.ticket_transfer_accept_signin_button);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "v.findViewById(R.id.tick\u2026fer_accept_signin_button)");
        this.signinButton = (MaterialButton) findViewById6;
        // First render, which happens before the HtmlRenderer exists; onViewCreated renders again
        // once it does.
        updateUi();
        return view2;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending HTML downloads and drops the renderer so nothing keeps using it after
        // the view is gone.
        HtmlRenderer htmlRenderer = this.helper;
        if (htmlRenderer != null) {
            htmlRenderer.cancelDownloads();
        }
        this.helper = null;
        // Unsubscribing stops RenderFunction from calling updateUi on a destroyed view.
        Subscription subscription = this.stateSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        this.stateSubscription = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens the sheet fully expanded.
        EventBus.register(this);
    }

    /**
     * Any earlier subscription is released before a new one is made, so a recreated view does not
     * get store events twice.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context context = view.getContext();
        Subscription subscription = this.stateSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        Store store = FragmentUtils.getStore(this);
        this.stateSubscription = store != null ? store.subscribe(new RenderFunction(this)) : null;
        getAcceptButton().setOnClickListener(this);
        getRegistrationButton().setOnClickListener(this);
        getSigninButton().setOnClickListener(this);
        Intrinsics.checkNotNullExpressionValue(context, "c");
        // The renderer is created before the final updateUi, so the description is bound while a
        // renderer is available.
        this.helper = new HtmlRenderer(context, this);
        updateUi();
    }

    /**
     * Links tapped inside the HTML description are routed through UriRouter with this fragment as
     * the host.
     */
    @Override
    public void onUriClicked(TextView textView, Uri uri) {
        Intrinsics.checkNotNullParameter(textView, "widget");
        Intrinsics.checkNotNullParameter(uri, "uri");
        UriRouter.openUri(this, uri);
    }

    @Override
    public io.reactivex.Observable<Boolean> showConfirm(Context context, String title, String message, String positiveButtonText, String negativeButtonText, boolean isCancelable) {
        // Uses the interface's default confirm dialog unchanged.
        return DialogHost.DefaultImpls.confirm(this, context, title, message, positiveButtonText, negativeButtonText, isCancelable);
    }

    @Override
    public void setText(TextView textView, String str) {
        // Both text setters delegate to the shared binder, one as plain text and one as HTML.
        HtmlTextHost.HtmlTextBinder.bindText(this, textView, str);
    }

    @Override
    public androidx.appcompat.app.AlertDialog getProgressDialog() {
        return this.dialog;
    }

    @Override
    public void setProgressDialog(androidx.appcompat.app.AlertDialog bVar) {
        this.dialog = bVar;
    }

    @Override
    public void setHtml(TextView textView, String str) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, textView, str);
    }

    /**
     * A Kotlin function reference with arity 2 whose receiver is the fragment. The store calls it
     * with each event and the new state.
     */
    public static final class RenderFunction extends FunctionReferenceImpl implements Function2 {
        @Override
        public Object invoke(Object o, Object o1) {
            Event event = (Event) o;
            AppState state = (AppState) o1;
            Intrinsics.checkNotNullParameter(event, "p0");
            Intrinsics.checkNotNullParameter(state, "p1");
            TicketTransferAcceptFragment fragment = (TicketTransferAcceptFragment) this.receiver;
            TicketTransferAcceptFragment.Companion companion = TicketTransferAcceptFragment.Companion;
            Objects.requireNonNull(fragment);
            // The condition is true for UserUpdated, SignedIn or SignedOut, and only those three
            // events re-run updateUi, since they can change the guest check.
            if (!(event instanceof Event.UserUpdated ? true : Intrinsics.areEqual(event, Event.SignedIn.INSTANCE)) ? Intrinsics.areEqual(event, Event.SignedOut.INSTANCE) : true) {
                fragment.updateUi();
            }
            // Returns Unit whether or not the UI was refreshed.
            return Unit.INSTANCE;
        }

        /**
         * Passes arity 2, the fragment as receiver, and the name and signature of the referenced
         * render function.
         */
        public RenderFunction(Object o) {
            super(2, o, TicketTransferAcceptFragment.class, "render",
                    "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
        }
    }
}
