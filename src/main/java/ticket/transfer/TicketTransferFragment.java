/*
 * Shows a bottom sheet that lists ways to hand a ticket to someone else and sends the chosen one.
 * onAttach reads the ticket from the arguments, onCreateView builds the toolbar and fills the list
 * through loadTransferMethods, and onViewCreated subscribes to the store so a Disconnected event
 * rebuilds the list. A row click reaches onMethodSelected, which shows a progress dialog and
 * starts the create-transfer request, keeping its disposable. The share helpers turn a
 * TicketTransfer into an email, SMS or chooser intent. onDestroyView cancels the subscription, the
 * renderer's downloads and any running request, so each new view starts without them.
 */
package ticket.transfer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiServices;

import app.callbacks.ErrorConsumer;
import app.callbacks.EventBus;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Ticket;

import app.databinding.ToolbarRecyclerBinding3;

import app.analytics.event.DialogHost;

import app.dispatch.ActionRouter;

import app.util.FragmentUtils;

import app.host.TitledFragment;

import java.util.ArrayList;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import app.reservation.UriLauncher;

import app.state2.TicketTransfer;

import app.state.AppState;

import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;

import app.questionnaire.ViewUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class TicketTransferFragment
        extends BottomSheetDialogFragment
        implements DialogHost, TitledFragment, TransferListener,
                   HtmlTextHost, Toolbar.OnMenuItemClickListener,
                   View.OnClickListener, FragmentManager.OnBackStackChangedListener {
    /**
     * Backs getProgressDialog and setProgressDialog; the DialogHost progress calls are given this
     * fragment as host.
     */
    public androidx.appcompat.app.AlertDialog hostActivity;

    /**
     * Created in onViewCreated from the view's context and cleared in onDestroyView, so
     * getHtmlRenderer returns null while no view exists.
     */
    public HtmlRenderer presenter;

    /**
     * At most one store subscription is kept: onViewCreated cancels any old one before
     * subscribing, and onDestroyView cancels and clears it.
     */
    public Subscription subscription;

    public Toolbar toolbar;

    public RecyclerView recyclerView;

    public RecyclerView.LayoutManager viewManager;

    /**
     * Set in onCreateView to an empty adapter; the rows actually shown come from a newer adapter
     * that loadTransferMethods puts on the RecyclerView.
     */
    public RecyclerView.Adapter<?> viewAdapter;

    /**
     * Read in onAttach; stays null when there are no arguments, and then onMethodSelected does
     * nothing.
     */
    public Ticket ticket;

    /**
     * Disposable of the running create-transfer request, or null when none has been started for
     * the current view.
     */
    public io.reactivex.disposables.Disposable requestDisposable;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {}
    }

    /**
     * Throws when called before onCreateView has bound the toolbar, and updateToolbar relies on
     * it.
     */
    public final Toolbar getToolbar() {
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            return toolbar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        throw null;
    }

    @Override
    public Integer getTitleResId() {
        // Returns null, so no title resource id is offered; the title string comes from getTitle.
        TitledFragment.ThemeProviderDefaults.applyTheme(this);
        return null;
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return this.presenter;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Missing arguments and a missing "ticket" entry both leave ticket null.
        Bundle arguments = getArguments();
        this.ticket = arguments == null ? null : (Ticket) arguments.getParcelable("ticket");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        this.presenter = new HtmlRenderer(context, this);
        // Cancelling first stops a recreated view from leaving two live subscriptions, each of
        // which would reload the list.
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.cancel();
        }
        Store findStore = FragmentUtils.findStore(this);
        // When no store is found no subscription is made, and Disconnected events will not reload
        // the list.
        this.subscription = findStore == null ? null : findStore.subscribe(new RenderReference(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.cancel();
        }
        this.subscription = null;
        // The downloads are cancelled before the reference is dropped, because nothing else keeps
        // a handle to stop them.
        HtmlRenderer actionNavigator = this.presenter;
        if (actionNavigator != null) {
            actionNavigator.cancelDownloads();
        }
        this.presenter = null;
        // A request still running is dropped with the view, and so is its progress dialog, which
        // only the request's consumers would have dismissed.
        io.reactivex.disposables.Disposable request = this.requestDisposable;
        if (request != null && !request.isDisposed()) {
            request.dispose();
            DialogHost.DefaultImpls.dismissProgress(this);
        }
        // Cleared on every path, so the next view starts with no request recorded.
        this.requestDisposable = null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ToolbarRecyclerBinding3 binding = (ToolbarRecyclerBinding3) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_ticket_transfer, viewGroup, false);
        Store findStore = FragmentUtils.findStore(this);
        // Colors come from the store's current state; with no store or no state, null colors are
        // bound.
        AppState state = findStore == null ? null : (AppState) findStore.state;
        Colors colors = state == null ? null : state.colors;
        binding.setColors(colors);
        View root = binding.getRoot();
        View findViewById = root.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.toolbar)");
        this.toolbar = (Toolbar) findViewById;
        // The navigation button goes to onClick, which pops a child fragment or dismisses the
        // sheet.
        getToolbar().setNavigationOnClickListener(this);
        updateToolbar();
        View findViewById2 = root.findViewById(R.id.ticket_transfer_recycler_view);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById(R.id.ticket_transfer_recycler_view)");
        RecyclerView recyclerView = (RecyclerView) findViewById2;
        this.recyclerView = recyclerView;
        this.viewManager = new LinearLayoutManager(root.getContext());
        // Placeholder with no items; loadTransferMethods below replaces it with the real rows.
        this.viewAdapter = new TicketTransferAdapter(new ArrayList(), this, this);
        recyclerView.setHasFixedSize(true);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The divider is added only when the drawable resolves; the header row's holder implements
        // SkipItemDecoration.SkippedViewHolder.
        Drawable drawable = ViewUtils.getDrawable(context, R.drawable.divider);
        if (drawable != null) {
            Context context2 = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            SkipItemDecoration skipItemDecoration = new SkipItemDecoration(context2, DividerItemDecoration.VERTICAL);
            skipItemDecoration.setDrawable(drawable);
            recyclerView.addItemDecoration(skipItemDecoration);
        }
        RecyclerView.LayoutManager layoutManager = this.viewManager;
        if (layoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewManager");
            throw null;
        }
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.Adapter<?> adapter = this.viewAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        // Must run after recyclerView is assigned above, or loadTransferMethods throws.
        loadTransferMethods();
        return root;
    }

    @Override
    public void onMethodSelected(final TransferMethod transferMethod) {
        Context context = getContext();
        // Each missing prerequisite returns quietly before any progress dialog is shown: the
        // context, the API services in the store state, the ticket, or its id. Nothing then needs
        // dismissing on these paths.
        if (context == null) {
            return;
        }
        Store store = FragmentUtils.findStore(this);
        AppState state = store == null ? null : (AppState) store.state;
        ApiServices apiServices = state == null ? null : state.api;
        if (apiServices == null) {
            return;
        }
        Ticket ticket = this.ticket;
        Integer num = ticket != null ? ticket.ticketId : null;
        if (num == null) {
            return;
        }
        final int intValue = num.intValue();
        // Progress is shown with an empty message before the request starts.
        DialogHost.DefaultImpls.showProgress(this, context, context.getString(R.string.progress_title), "");
        // The disposable is kept so the request can be disposed; a second selection disposes the
        // first before replacing it.
        io.reactivex.disposables.Disposable previous = this.requestDisposable;
        if (previous != null) {
            previous.dispose();
        }
        // Success goes to ActionRouter with the selected method, and failure goes to ErrorConsumer
        // with the context; the completion and subscription callbacks do nothing.
        this.requestDisposable = ViewUtils.toObservable(apiServices.ticketTransferApi.createTicketTransfer(intValue)).subscribe(new ActionRouter(this, transferMethod, 24), new ErrorConsumer(this, context, 19), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    public final void shareByEmail(TicketTransfer ticketTransfer) throws NoActivityException {
        // A SENDTO intent with a mailto: URI and no address narrows handlers to email apps and
        // leaves the recipient to the user.
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:"));
        // The body is the message and the URL on separate lines: message "Take my seat" with URL u
        // gives "Take my seat\nu". The subject comes from the ticket_transfer_subject string.
        intent.putExtra("android.intent.extra.TEXT", ticketTransfer.requestMessage + "\n" + ticketTransfer.url);
        intent.putExtra("android.intent.extra.SUBJECT", FragmentUtils.getStringResource(this, "ticket_transfer_subject"));
        // launchIntent throws NoActivityException when nothing handles mailto:.
        launchIntent(intent);
    }

    public final void shareByChooser(TicketTransfer ticketTransfer) {
        Intent intent = new Intent("android.intent.action.SEND");
        String text = ticketTransfer.requestMessage + "\n" + ticketTransfer.url;
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", text);
        // Uses startActivity directly rather than launchIntent, so no NoActivityException is
        // raised here; the null title leaves the chooser its default heading.
        startActivity(Intent.createChooser(intent, null));
    }

    public final void shareBySms(TicketTransfer ticketTransfer) throws NoActivityException {
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setType("text/plain");
        // smsto: with no number opens a messaging app with a blank recipient; the text goes in the
        // sms_body extra.
        intent.setData(Uri.parse("smsto:"));
        intent.putExtra("sms_body", ticketTransfer.requestMessage + "\n" + ((Object) ticketTransfer.url));
        String str = ticketTransfer.url;
        // The URL is also attached as a stream URI when present; when it is absent, a null extra
        // is attached.
        intent.putExtra("android.intent.extra.STREAM", str != null ? FragmentUtils.toUri(str) : null);
        launchIntent(intent);
    }

    public final void updateToolbar() {
        Toolbar toolbar = getToolbar();
        String string = getString(R.string.ticket_transfer_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.ticket_transfer_title)");
        toolbar.setTitle(string);
        // More than one child fragment means a screen sits above the first, so a back arrow is
        // shown; otherwise a close icon.
        if (getChildFragmentManager().getFragments().size() > 1) {
            getToolbar().setNavigationIcon(com.stripe.android.R.drawable.abc_ic_ab_back_material);
        } else {
            getToolbar().setNavigationIcon(R.drawable.close);
        }
    }

    @Override
    public void onClick(View view) {
        // Uses the same test as updateToolbar so the icon and the action agree: back pops one
        // child entry, and close dismisses the sheet.
        if (getChildFragmentManager().getFragments().size() > 1) {
            getChildFragmentManager().popBackStack();
        } else {
            dismiss();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Every menu item click is reported as handled, without any action.
        return true;
    }

    @Override
    public void onLinkClick(TextView textView, Uri uri) {
        Intrinsics.checkNotNullParameter(textView, "widget");
        Intrinsics.checkNotNullParameter(uri, "uri");
        UriLauncher.launch(this, uri);
    }

    public final void loadTransferMethods() {
        // The rows are the header followed by one row per method in enum order. Each call installs
        // a fresh adapter, so earlier rows are discarded.
        List transferOption = CollectionsKt.arrayListOf(new TransferOption[]{TransferOption.HeaderOption.instance, new TransferOption.MethodOption(TransferMethod.LINE), new TransferOption.MethodOption(TransferMethod.EMAIL), new TransferOption.MethodOption(TransferMethod.SMS)});
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter(new TicketTransferAdapter(transferOption, this, this));
        } else {
            // Reached when called before onCreateView has bound the list.
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
    }

    @Override
    public void onBackStackChanged() {
        // Keeps the navigation icon in step with the child back stack.
        updateToolbar();
    }

    @Override
    public io.reactivex.Observable<Boolean> showConfirm(Context context, String title, String message, String positive, String negative, boolean z) {
        return DialogHost.DefaultImpls.confirm(this, context, title, message, positive, negative, z);
    }

    @Override
    public void setText2(TextView textView, String str) {
        HtmlTextHost.HtmlTextBinder.bindText(this, textView, str);
    }

    @Override
    public void onRefresh() {
        // Posting to the main looper runs the reload on the UI thread whatever thread calls this,
        // after the current message finishes.
        new Handler(Looper.getMainLooper()).post(this::loadTransferMethods);
    }

    @Override
    public String getTitle() {
        return FragmentUtils.getStringResource(this, "ticket_transfer_title");
    }

    @Override
    public androidx.appcompat.app.AlertDialog getProgressDialog() {
        return this.hostActivity;
    }

    @Override
    public void setProgressDialog(androidx.appcompat.app.AlertDialog dialog) {
        this.hostActivity = dialog;
    }

    public final String screenTitle() {
        // Returns the same string as getTitle.
        return getTitle();
    }

    public final void showError(Context context, String title, Throwable error) {
        // Delegates to the DialogHost default with this fragment as host.
        DialogHost.DefaultImpls.showError(this, context, title, error);
    }

    /** Sends the transfer by the method at TransferMethod ordinal 0 (LINE): the share chooser. */
    public final void sendTransfer(TicketTransfer ticketTransfer) throws NoActivityException {
        shareByChooser(ticketTransfer);
    }

    /** TransferMethod ordinal 1 (EMAIL). */
    public final void shareTransfer(TicketTransfer ticketTransfer) throws NoActivityException {
        shareByEmail(ticketTransfer);
    }

    /** TransferMethod ordinal 2 (SMS). */
    public final void copyTransfer(TicketTransfer ticketTransfer) throws NoActivityException {
        shareBySms(ticketTransfer);
    }

    // Starts the intent only when an activity can handle it.
    public final void launchIntent(Intent intent) throws NoActivityException {
        Context context = getContext();
        PackageManager packageManager;
        if (context == null) {
            packageManager = null;
        } else {
            packageManager = context.getPackageManager();
        }
        // With no context or no package manager the intent is dropped silently; it is not reported
        // as NoActivityException.
        if (packageManager == null) {
            return;
        }
        if (intent.resolveActivity(packageManager) == null) {
            // shareByEmail and shareBySms let this propagate to their callers.
            throw new NoActivityException();
        }
        startActivity(intent);
    }

    @Override
    public void setHtml(TextView textView, String str) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, textView, str);
    }
}
