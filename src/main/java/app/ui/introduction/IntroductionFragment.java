/*
 * Bottom sheet that shows an Introduction passed in the fragment arguments. onAttach reads it,
 * onCreateView inflates the layout, applies colors and strings from the Store's AppState and adds
 * one row per item, and onViewCreated fills the title, the HTML-capable description and the button
 * label. Tapping the button dismisses the sheet and posts an empty "introduction" result to the
 * parent FragmentManager, and links clicked in bound text go to the Store as OpenUrl actions. The
 * view fields are set in onCreateView and read in onViewCreated, so those two must run in that
 * order.
 */
package app.ui.introduction;

import app.callbacks.EventBus;
import app.callbacks.ViewFinder;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.util.FragmentUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.Introduction;
import com.solbevia.fespli.model.IntroductionItem;

import app.state.Action;
import app.state.AppState;
import app.lifecycle.Store;

import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;

import app.databinding.ButtonTitleBinding;
import app.databinding.ImageTextBinding2;

import app.questionnaire.ViewUtils;

import app.state2.DeepLink;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.EmptyList;

public final class IntroductionFragment extends BottomSheetDialogFragment implements View.OnClickListener, HtmlTextHost {

    public static final Companion Companion = new Companion(null);

    /**
     * Null when there are no arguments or no parcelable under "introduction"; every reader here
     * treats null as nothing to show.
     */
    public Introduction introduction;

    public TextView titleView;

    public TextView descriptionView;

    public AppCompatButton nextButton;

    public LinearLayout itemsContainer;

    /**
     * Created in onViewCreated; until then getHtmlRenderer returns null.
     */
    public HtmlRenderer linkHelper;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);

        Bundle args2 = getArguments();
        // Read here so it is ready before onCreateView builds the item rows.
        this.introduction = args2 == null ? null : (Introduction) args2.getParcelable("introduction");
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        ButtonTitleBinding binding = (ButtonTitleBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_introduction, container, false);
        AppState appState;
        Store store = FragmentUtils.findStore(this);
        // Colors are null when no Store is found or its state is null; the Store is looked up
        // again for the strings.
        binding.setColors(store == null || (appState = ((AppState)store.state)) == null ? null : appState.colors);

        Store store2 = FragmentUtils.findStore(this);
        binding.setStrings(store2 == null || (appState = ((AppState)store2.state)) == null ? null : appState.strings);

        View view = binding.getRoot();
        this.titleView = (TextView) ViewFinder.find(view, "binding.root", R.id.introduction_title, "v.findViewById(R.id.introduction_title)");

        View descView = view.findViewById(R.id.introduction_description);
        Intrinsics.checkNotNullExpressionValue(descView, "v.findViewById(R.id.introduction_description)");
        this.descriptionView = (TextView)descView;

        View findViewById = view.findViewById(R.id.introduction_button);
        Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.introduction_button)");
        this.nextButton = (AppCompatButton)findViewById;
        this.nextButton.setOnClickListener(this);

        View findViewById2 = view.findViewById(R.id.introduction_items);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById(R.id.introduction_items)");
        this.itemsContainer = (LinearLayout)findViewById2;

        Introduction introduction = this.introduction;
        List<IntroductionItem> items = introduction == null ? null : introduction.items;
        // A missing introduction or item list gives an empty loop, so the container gets no rows.
        for (IntroductionItem item : items == null ? EmptyList.INSTANCE : items) {
            // Inflated with no parent, so the row's root gets no LinearLayout params from its XML;
            // they are set below before it is added.
            ViewDataBinding binding2 = DataBindingUtil.inflate(inflater, R.layout.introduction_item, null, false);
            Intrinsics.checkNotNullExpressionValue(binding2, "inflate(inflater, R.layo…uction_item, null, false)");
            ImageTextBinding2 itemBinding = (ImageTextBinding2)binding2;
            Store store3 = FragmentUtils.findStore(this);
            // Each row repeats the Store lookup for its own colors and strings.
            itemBinding.setColors(store3 == null || (appState = ((AppState)store3.state)) == null ? null : appState.colors);
            Store store4 = FragmentUtils.findStore(this);
            itemBinding.setStrings(store4 == null || (appState = ((AppState)store4.state)) == null ? null : appState.strings);
            String title = item.title;
            // Title and subtitle are localized only when present; otherwise the binding gets null.
            itemBinding.setTitle(title == null ? null : FragmentUtils.localize(this, title));
            String subtitle = item.subtitle;
            itemBinding.setSubtitle(subtitle == null ? null : FragmentUtils.localize(this, subtitle));
            String imageKey = item.imageKey;
            Image image = null;
            // Without an imageKey the binding gets a null image.
            if (imageKey != null) {
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                image = ViewUtils.findImage(requireContext, imageKey);
            }
            itemBinding.setImage(image);

            // add item
            View itemRoot = itemBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(itemRoot, "itemBinding.root");
            // Rows fill the container's width and take their content's height.
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemRoot.setLayoutParams(layoutParams);
            LinearLayout parent = this.itemsContainer;
            if(parent != null) {
                parent.addView(itemRoot);
            }else{
                Intrinsics.throwUninitializedPropertyAccessException("itemsView");
                throw null;
            }
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TextView titleView = this.titleView;
        if (titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
        }
        String key;
        Introduction introduction = this.introduction;
        // Passes null when there is no introduction or titleKey, and the localized title
        // otherwise.
        ViewUtils.setTextOrGone(titleView, introduction == null || (key = introduction.titleKey) == null ? null : FragmentUtils.localize(this, key));
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // Created before the description is bound, so getHtmlRenderer is no longer null during
        // that call.
        this.linkHelper = new HtmlRenderer(context, this);

        TextView descView = this.descriptionView;
        if (descView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("descriptionTextView");
            throw null;
        }
        String key2;
        Introduction introduction2 = this.introduction;
        // The description goes through the host binder, the same path setText2 uses.
        HtmlTextHost.HtmlTextBinder.bindText(this, descView, introduction2 == null || (key2 = introduction2.descriptionKey) == null ? null : FragmentUtils.localize(this, key2));

        String key3;
        Introduction introduction3 = this.introduction;
        // Without a buttonKey, or when localization yields null, the button keeps the text from
        // its layout.
        if (introduction3 == null || (key3 = introduction3.buttonKey) == null) {
            return;
        }
        String button;
        if ((button = FragmentUtils.localize(this, key3)) == null) {
            return;
        }
        AppCompatButton nextButton = this.nextButton;
        if(nextButton != null) {
            nextButton.setText(button);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nextButton");
        throw null;
    }

    @Override
    public void onClick(View v) {
        // A null view gives null here and the click is ignored.
        Integer valueOf = v == null ? null : v.getId();
        if (valueOf != null && valueOf.intValue() == R.id.introduction_button) {
            // The sheet is dismissed first; then the parent manager receives an empty bundle under
            // the key "introduction" for any listener registered on that key.
            dismiss();
            FragmentManager parentFragmentManager = getParentFragmentManager();
            Bundle bundle = new Bundle();
            parentFragmentManager.setFragmentResult("introduction", bundle);
        }
    }

    @Override
    public void setText2(TextView textView, String text) {
        // Delegates to the shared binder with this fragment as host.
        HtmlTextHost.HtmlTextBinder.bindText(this, textView, text);
    }

    @Override
    public void setHtml(TextView textView, String text) {
        // Same delegation as setText2, but for HTML text.
        HtmlTextHost.HtmlTextBinder.bindHtml(this, textView, text);
    }

    @Override
    public void onLinkClicked(TextView textView, Uri uri) {
        Intrinsics.checkNotNullParameter(textView, "widget");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Store store = FragmentUtils.findStore(this);
        // Without a Store the link click is dropped.
        if (store == null) {
            return;
        }
        String uri2 = uri.toString();
        Intrinsics.checkNotNullExpressionValue(uri2, "uri.toString()");
        // The URI is passed as a string and marked for the system opener.
        store.dispatch(new Action.OpenUrl(new DeepLink(uri2, DeepLink.Opener.SYSTEM)));
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return this.linkHelper;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
