/*
 * Shows the details of one ticket orderable and hosts a child container into which the payment
 * step is swapped. onAttach reads the orderable from the fragment arguments; onCreateView inflates
 * the data-bound layout, applies the store's colors and caches every view; onViewCreated
 * subscribes to the store, creates the HTML renderer, wires the action button and calls
 * bindOrderable to fill the views. Pressing the button places a TicketOrderPaymentFragment in the
 * child container, getTitle prefers a titled child's title, and back stack changes ask
 * MainActivity to update its toolbar. onDestroyView unsubscribes and cancels HTML downloads.
 */
package app.ticketorder;

import app.callbacks.ViewFinder;
import app.databinding.FragmentTicketOrderableDetailBinding;
import app.util.FragmentUtils;
import app.host.MainActivity;
import app.host.TitledFragment;
import app.host.ToolbarHost;
import app.analytics.event.ImageViewExtensionsKt;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.menu.MenuItemTintHelper;
import app.questionnaire.ViewUtils;
import app.state.Action;
import app.state.AppState;
import app.state2.DeepLink;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.TicketOrderable;
import com.solbevia.fespli.model.TicketOrderableCategory;
import com.solbevia.fespli.model.TicketType;

import identifier.ActionBarUtils;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderableDetailFragment extends Fragment implements TitledFragment, ToolbarHost, View.OnClickListener, HtmlTextHost, FragmentManager.OnBackStackChangedListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Each view reference is set in onCreateView and read through an explicit null check that
     * throws an uninitialized-property exception when used before then.
     */
    public TextView subtitleTextView;
    public LinearLayout badgesContainer;
    public TextView descriptionTextView;
    public TextView noticeTextView;
    public MaterialButton actionButton;
    /**
     * Store subscription for the current view, replaced in onViewCreated and cleared in
     * onDestroyView.
     */
    public Subscription subscription;
    /**
     * Null when there are no arguments or no parcelable under the key read in onAttach;
     * bindOrderable and onClick then do nothing.
     */
    public TicketOrderable orderable;
    /**
     * Exists only between onViewCreated and onDestroyView; outside that window getHtmlRenderer
     * returns null.
     */
    public HtmlRenderer htmlRenderer;
    public ImageView headerImageView;
    public TextView titleTextView;

    /**
     * Fills the header image, title, subtitle, description, notice and button label from the
     * orderable's ticket type and category. It returns without changing anything when the fragment
     * is detached or when the orderable, its category or its ticket type is missing. The view
     * fields must already be set by onCreateView, or the checks below throw.
     */
    public final void bindOrderable() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        TicketOrderable orderable = this.orderable;
        TicketOrderableCategory category;
        if (orderable == null) {
            category = null;
        } else {
            category = orderable.category;
        }
        if (category == null) {
            return;
        }
        TicketType type;
        if (orderable == null) {
            type = null;
        } else {
            type = orderable.ticketType;
        }
        if (type == null) {
            return;
        }
        Image image = type.loadHeaderImage(context);
        ViewUtils.show(getHeaderImageView());
        // 62 leaves the optional arguments at their defaults
        ImageViewExtensionsKt.loadImage(getHeaderImageView(), image, null, null, null, false, null, 62);
        TextView titleTextView = this.titleTextView;
        if (titleTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
        }
        ViewUtils.setTextOrHide(titleTextView, type.title);
        TextView subtitleTextView = this.subtitleTextView;
        if (subtitleTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subtitleTextView");
            throw null;
        }
        ViewUtils.setTextOrHide(subtitleTextView, type.subtitle);
        LinearLayout badgesContainer = this.badgesContainer;
        if (badgesContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("badgesContainer");
            throw null;
        }
        // Clears badges left by an earlier bind; nothing is added back here, so the container ends
        // up empty.
        badgesContainer.removeAllViews();
        TextView descriptionTextView = this.descriptionTextView;
        if (descriptionTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("descriptionTextView");
            throw null;
        }
        String description = category.description;
        String empty = "";
        // A null description or notice becomes an empty string first, so bindHtml never receives
        // null from this method.
        HtmlTextHost.HtmlTextBinder.bindHtml(this, descriptionTextView, description == null ? "" : description);
        TextView noticeTextView = this.noticeTextView;
        if (noticeTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noticeTextView");
            throw null;
        }
        String notice = category.notice;
        HtmlTextHost.HtmlTextBinder.bindHtml(this, noticeTextView, notice != null ? notice : empty);
        MaterialButton actionButton = this.actionButton;
        if (actionButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionButton");
            throw null;
        }
        // The label is the localized string keyed ticket_orderable_detail_button.
        ViewUtils.setTextOrHide(actionButton, FragmentUtils.getLocalizedString(this, "ticket_orderable_detail_button"));
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // A click with no orderable loaded does nothing.
        TicketOrderable orderable = this.orderable;
        if (orderable == null) {
            return;
        }
        Fragment fragment = new TicketOrderPaymentFragment();
        Bundle bundle = new Bundle();
        // Stored under the key orderable, which differs from the ticket_orderable_id key this
        // fragment reads in onAttach.
        bundle.putParcelable("orderable", orderable);
        fragment.setArguments(bundle);
        // Shows the payment step inside this fragment's own child container under the tag
        // ticket_order_payment, so the detail header stays on screen.
        replaceChildFragment(fragment, "ticket_order_payment");
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Opts in to options-menu callbacks so onPrepareOptionsMenu below can tint and hide the
        // host's items.
        setHasOptionsMenu(true);
        // The final false leaves attaching the root to the container to the fragment manager.
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_ticket_orderable_detail, viewGroup,
                false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            inf\u2026          false\n        )");
        FragmentTicketOrderableDetailBinding detailBinding = (FragmentTicketOrderableDetailBinding) binding;
        Store store = FragmentUtils.getStore(this);
        // Colors stay null when there is no store or no state yet, and the binding then receives
        // null.
        Colors colors = null;
        if (store != null) {
            AppState state = (AppState) store.state;
            if (state != null) {
                colors = state.colors;
            }
        }
        detailBinding.setColors(colors);
        View root = detailBinding.getRoot();
        headerImageView = (ImageView) ViewFinder.findRequiredView(root, "binding.root", R.id.ticket_orderable_detail_header_image,
                "v.findViewById(R.id.tick\u2026able_detail_header_image)");
        // Each lookup is followed by a not-null check that throws when the layout lacks that id,
        // so a layout change fails here rather than later in bindOrderable.
        View titleView = root.findViewById(R.id.ticket_orderable_detail_title);
        Intrinsics.checkNotNullExpressionValue(titleView, "v.findViewById(R.id.ticket_orderable_detail_title)");
        titleTextView = (TextView) titleView;
        View subtitleView = root.findViewById(R.id.ticket_orderable_detail_subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitleView, "v.findViewById(R.id.tick\u2026rderable_detail_subtitle)");
        subtitleTextView = (TextView) subtitleView;
        View badgesView = root.findViewById(R.id.ticket_orderable_detail_badges);
        Intrinsics.checkNotNullExpressionValue(badgesView, "v.findViewById(R.id.tick\u2026_orderable_detail_badges)");
        badgesContainer = (LinearLayout) badgesView;
        View descriptionView = root.findViewById(R.id.ticket_orderable_detail_description);
        Intrinsics.checkNotNullExpressionValue(descriptionView, "v.findViewById(R.id.tick\u2026rable_detail_description)");
        descriptionTextView = (TextView) descriptionView;
        View noticeView = root.findViewById(R.id.ticket_orderable_detail_notice);
        Intrinsics.checkNotNullExpressionValue(noticeView, "v.findViewById(R.id.tick\u2026_orderable_detail_notice)");
        noticeTextView = (TextView) noticeView;
        View buttonView = root.findViewById(R.id.ticket_orderable_detail_action_button);
        Intrinsics.checkNotNullExpressionValue(buttonView, "v.findViewById(R.id.tick\u2026ble_detail_action_button)");
        actionButton = (MaterialButton) buttonView;
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // Unsubscribes and cancels pending HTML downloads, then nulls both fields so the next
        // onViewCreated builds new ones.
        super.onDestroyView();
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        this.subscription = null;
        HtmlRenderer htmlRenderer = this.htmlRenderer;
        if (htmlRenderer != null) {
            htmlRenderer.cancelDownloads();
        }
        this.htmlRenderer = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Drops any earlier subscription first, so a repeated view creation leaves at most one
        // subscription on this fragment.
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        Store store = FragmentUtils.getStore(this);
        // Without a store the field stays null, and onDestroyView then skips the unsubscribe.
        this.subscription = store == null ? null : store.subscribe(new OrderableDetailFragment$onViewCreated$1(this));
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        this.htmlRenderer = new HtmlRenderer(context, this);
        Button button = this.actionButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionButton");
            throw null;
        }
        button.setOnClickListener(this);
        // Child back stack changes, such as the payment step being added or popped, trigger
        // onBackStackChanged below.
        getChildFragmentManager().addOnBackStackChangedListener(this);
        // Fills the views only after the subscription, renderer and click listener are in place.
        bindOrderable();
    }

    /**
     * A tapped HTML link is sent to the store as an OpenUrl action with the SYSTEM opener; without
     * a store the tap is ignored.
     */
    @Override
    public void onLinkClick(TextView widget, Uri uri) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            String url = uri.toString();
            Intrinsics.checkNotNullExpressionValue(url, "uri.toString()");
            DeepLink.Opener mode = DeepLink.Opener.SYSTEM;
            DeepLink link = new DeepLink(url, mode);
            store.dispatch(new Action.OpenUrl(link));
        }
    }

    @Override
    public void setHtml(TextView textView, String text) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, textView, text);
    }

    @Override
    public Integer getTitleIcon() {
        TitledFragment.TitledFragmentHelper.getTitleIcon(this);
        return null;
    }

    @Override
    public void onRefresh() {
        // Rebinds from the orderable already held in memory; the arguments are not read again.
        bindOrderable();
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return this.htmlRenderer;
    }

    public final ImageView getHeaderImageView() {
        ImageView headerImageView = this.headerImageView;
        if (headerImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerImageView");
            throw null;
        }
        return headerImageView;
    }

    @Override
    public String getTitle() {
        // A child in the container that is a TitledFragment supplies the title; otherwise the
        // localized ticket_orderable_detail string is used.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.ticket_orderable_detail_container);
        if (fragment instanceof TitledFragment) {
            return ((TitledFragment) fragment).getTitle();
        }
        return FragmentUtils.getLocalizedString(this, "ticket_orderable_detail");
    }

    @Override
    public void onBackStackChanged() {
        Context context = getContext();
        // Only a MainActivity host gets its toolbar refreshed; any other host is left untouched.
        if (context instanceof MainActivity) {
            ((MainActivity) context).updateToolbar();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Bundle arguments = getArguments();
        // Reads the orderable before any view exists, so bindOrderable and onClick can use it;
        // missing arguments leave it null.
        this.orderable = arguments == null ? null : (TicketOrderable) arguments.getParcelable("ticket_orderable_id");
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Inflates nothing of its own; only the prepare step below changes the menu.
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
    }

    @Override // androidx.fragment.app.Fragment
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        menuItem.getItemId();
        // Returns false for every item, leaving the selection to other handlers.
        return false;
    }

    @Override // androidx.fragment.app.Fragment
    public void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Tints every item with the navigationBarTint color, then hides the sign-out, cart,
        // account and help entries while this screen is shown.
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(index)");
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            MenuItemTintHelper.tint(item, requireContext, "navigationBarTint");
        }
        menu.findItem(R.id.menu_signout).setVisible(false);
        menu.findItem(R.id.menu_cart).setVisible(false);
        menu.findItem(R.id.menu_user_account).setVisible(false);
        menu.findItem(R.id.menu_cart).setVisible(false);
        menu.findItem(R.id.menu_help).setVisible(false);
    }

    @Override
    public boolean handleBack() {
        // Back presses go to the helper's child-fragment pop, and its result is returned
        // unchanged.
        return ToolbarHost.ToolbarHostHelper.popChildFragment(this);
    }

    @Override
    public void setupToolbar(Toolbar toolbar, ActionBar actionBar, LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        Intrinsics.checkNotNullParameter(actionBar, "actionBar");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Activity activity = getActivity();
        if (activity != null) {
            // Invalidating the menu makes onPrepareOptionsMenu run again, so the tint and hidden
            // items are reapplied.
            activity.invalidateOptionsMenu();
        }
        // The title is read at this moment, so it reflects whichever child currently fills the
        // container.
        ActionBarUtils.setTitle(actionBar, getTitle());
        ActionBarUtils.attachToolbar(actionBar, toolbar);
    }

    @Override
    public void setPlainText(TextView textView, String text) {
        HtmlTextHost.HtmlTextBinder.bindText(this, textView, text);
    }

    public void replaceChildFragment(Fragment fragment, String tag) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Every child swap targets the same container id, so the payment step and any fragment
        // passed in onFragmentResult share one slot.
        FragmentUtils.replaceFragment(this, R.id.ticket_orderable_detail_container, fragment, tag);
    }

    @Override
    public void onFragmentResult(Fragment fragment, String tag) {
        // Shows the supplied fragment in the child container under the given tag.
        replaceChildFragment(fragment, tag);
    }

    /**
     * Has no members; the store callback reads this instance before it checks the fragment for
     * null.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
