/*
 * Shows one page of a multi-page walkthrough and either moves on to the next page or finishes.
 * onCreateView binds the views and reads the page index and walkthrough from the arguments.
 * onViewCreated subscribes to the store and renders once, and updateViews fills every view from
 * currentPage(). onDestroyView cancels downloads and drops the subscription. Each page is its own
 * fragment instance: the next button asks the parent WalkthroughDialogFragment to swap in a new
 * one for index + 1, or on the last page dispatches a finish action, and a checkbox can gate that
 * button.
 */
package walkthrough;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.analytics.event.ButtonExtensionsKt;
import app.image.ImageBindingAdapter;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.questionnaire.ViewUtils;
import app.state.Action;
import app.state2.DeepLink;
import app.ui.HtmlRenderer;
import app.ui.LinkMovementHelper;
import app.util.FragmentUtils;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Walkthrough;
import com.solbevia.fespli.model.WalkthroughImageType;
import com.solbevia.fespli.model.WalkthroughPage;

import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import tenant.TenantListFragment;

/**
 * One instance handles clicks on the checkbox and next button, the renderer's image callback, and
 * link taps inside the HTML description.
 */
public final class WalkthroughContentFragment extends Fragment implements View.OnClickListener, HtmlRenderer.HtmlImageGetter.ImageListener, LinkMovementHelper.ItemListener {
    public static final WalkthroughContentCompanion Companion = new WalkthroughContentCompanion(null);
    /**
     * Created in onCreateView and cleared in onDestroyView; when it is null, updateViews sets the
     * description text to null instead of rendering HTML.
     */
    public HtmlRenderer presenter;
    public TextView titleTextView;
    public TextView descriptionTextView;
    public LinearLayout checkboxLayout;
    public TextView checkboxTextView;
    public ImageView checkboxImageView;
    public MaterialButton nextButton;
    public ImageView backgroundImageView;
    public ImageView pageImageView;
    /**
     * Whether this page's checkbox is ticked; it starts false and is never put into a Bundle, so
     * every newly created page fragment begins unchecked.
     */
    public boolean checked;
    /**
     * Zero-based position of this fragment's page in walkthrough.pages, read from the "INDEX"
     * argument (0 when absent).
     */
    public int index;
    /**
     * Non-null only between onViewCreated and onDestroyView, while the store may call back into
     * updateViews.
     */
    public Subscription renderSubscription;
    /**
     * Replaced in onCreateView by the "WALKTHROUGH" argument when one is present; otherwise the
     * four-page default built in the constructor stays.
     */
    public Walkthrough walkthrough;

    /**
     * Builds a fallback walkthrough so the field is never null, even for a fragment created
     * without arguments.
     */
    public WalkthroughContentFragment() {
        Objects.requireNonNull(Walkthrough.Companion);
        this.walkthrough = new Walkthrough(1, CollectionsKt.listOf(new WalkthroughPage[]{new WalkthroughPage("reservation", WalkthroughImageType.SCREENSHOT, false, 4), new WalkthroughPage("medical", WalkthroughImageType.SCREENSHOT, false, 4), new WalkthroughPage("notification", WalkthroughImageType.IMAGE, false, 4), new WalkthroughPage("last", WalkthroughImageType.IMAGE, false, 4)}));
    }

    public static final class WalkthroughContentCompanion {
        public WalkthroughContentCompanion(DefaultConstructorMarker $constructor_marker) {
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        View v = inflater.inflate(R.layout.fragment_walkthrough_content, container, false);
        // Without a host activity the layout is returned unbound: no view field is set and no
        // argument is read.
        if (getActivity() == null) {
            return v;
        }
        Context context = getContext();
        // Returning null means no view exists, so onViewCreated and its first render do not run
        // for this fragment.
        if (context == null) {
            return null;
        }
        // The renderer gets this fragment as its image listener, which is what onRefresh answers.
        this.presenter = new HtmlRenderer(context, this);
        View findViewById = v.findViewById(R.id.walkthrough_title);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "v.findViewById(R.id.walkthrough_title)");
        this.titleTextView = (TextView) findViewById;
        View findViewById2 = v.findViewById(R.id.walkthrough_description);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "v.findViewById(R.id.walkthrough_description)");
        this.descriptionTextView = (TextView) findViewById2;
        View findViewById3 = v.findViewById(R.id.walkthrough_checkbox);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "v.findViewById(R.id.walkthrough_checkbox)");
        LinearLayout linearLayout = (LinearLayout) findViewById3;
        this.checkboxLayout = linearLayout;
        // The checkbox row and the next button share this fragment's onClick, which tells them
        // apart by view id.
        linearLayout.setOnClickListener(this);
        View findViewById4 = v.findViewById(R.id.walkthrough_checkbox_text);
        Intrinsics.checkExpressionValueIsNotNull(findViewById4, "v.findViewById(R.id.walkthrough_checkbox_text)");
        this.checkboxTextView = (TextView) findViewById4;
        View findViewById5 = v.findViewById(R.id.walkthrough_checkbox_image);
        Intrinsics.checkExpressionValueIsNotNull(findViewById5, "v.findViewById(R.id.walkthrough_checkbox_image)");
        this.checkboxImageView = (ImageView) findViewById5;
        View findViewById6 = v.findViewById(R.id.walkthrough_next_button);
        Intrinsics.checkExpressionValueIsNotNull(findViewById6, "v.findViewById(R.id.walkthrough_next_button)");
        MaterialButton materialButton = (MaterialButton) findViewById6;
        this.nextButton = materialButton;
        materialButton.setOnClickListener(this);
        View findViewById7 = v.findViewById(R.id.walkthrough_bg);
        Intrinsics.checkExpressionValueIsNotNull(findViewById7, "v.findViewById(R.id.walkthrough_bg)");
        this.backgroundImageView = (ImageView) findViewById7;
        View findViewById8 = v.findViewById(R.id.walkthrough_image);
        Intrinsics.checkExpressionValueIsNotNull(findViewById8, "v.findViewById(R.id.walkthrough_image)");
        this.pageImageView = (ImageView) findViewById8;
        Bundle arguments = getArguments();
        // getInt yields 0 for a missing key, so a fragment without "INDEX" shows the first page.
        this.index = arguments != null ? arguments.getInt("INDEX") : 0;
        Bundle arguments2 = getArguments();
        Walkthrough walkthrough = arguments2 != null ? (Walkthrough) arguments2.getParcelable("WALKTHROUGH") : null;
        // A missing or null parcel keeps the default walkthrough rather than clearing it.
        if (walkthrough != null) {
            this.walkthrough = walkthrough;
        }
        return v;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Pending image downloads are cancelled and the store callback removed, so neither can
        // reach views that belong to the destroyed layout.
        HtmlRenderer htmlRenderer = this.presenter;
        if (htmlRenderer != null) {
            htmlRenderer.cancelDownloads();
        }
        this.presenter = null;
        Subscription subscription = this.renderSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        this.renderSubscription = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A subscription left over from an earlier view is ended first, so a recreated view never
        // holds two render callbacks.
        Subscription subscription = this.renderSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        Store store = FragmentUtils.getStore(this);
        // With no store no subscription is made, and the page renders only here and when the
        // checkbox is toggled.
        this.renderSubscription = store != null ? store.subscribe(new RenderFunction(this)) : null;
        // Renders at once so the page is filled before any store event arrives.
        updateViews();
    }

    /**
     * Fills every view from currentPage(): title, HTML description, background and page images,
     * image margin, next button text and style, and checkbox. Each view field is checked before
     * use and a null one throws UninitializedPropertyAccessException, so it must run only after
     * onCreateView bound the views. It is called from onViewCreated, the store callback and the
     * checkbox click.
     */
    public final void updateViews() {
        TextView textView = this.titleTextView;
        if (textView != null) {
            Context context = getContext();
            // Resource keys are built from the page name, e.g. a page named "medical" reads
            // "walkthrough_title_medical" and "walkthrough_message_medical".
            textView.setText(context != null ? ViewUtils.getLocalizedString(context, Intrinsics.stringPlus("walkthrough_title_", currentPage().name)) : null);
            Context context2 = getContext();
            String localizedString = context2 != null ? ViewUtils.getLocalizedString(context2, Intrinsics.stringPlus("walkthrough_message_", currentPage().name)) : null;
            // An empty or missing message goes through setTextOrHide instead of the HTML path.
            if (localizedString == null || localizedString.length() == 0) {
                TextView textView2 = this.descriptionTextView;
                if (textView2 != null) {
                    ViewUtils.setTextOrHide(textView2, localizedString);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("descriptionTextView");
                    throw null;
                }
            } else {
                TextView textView3 = this.descriptionTextView;
                if (textView3 != null) {
                    // A non-empty message makes the view visible again, since an earlier render of
                    // an empty message may have passed it through setTextOrHide.
                    ViewUtils.show(textView3);
                    TextView textView4 = this.descriptionTextView;
                    if (textView4 != null) {
                        HtmlRenderer htmlRenderer = this.presenter;
                        textView4.setText(htmlRenderer != null ? htmlRenderer.toSpanned(localizedString) : null);
                        TextView textView5 = this.descriptionTextView;
                        if (textView5 != null) {
                            // Lets taps on links in the rendered HTML reach onLinkClick.
                            textView5.setMovementMethod(new LinkMovementHelper(this));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("descriptionTextView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("descriptionTextView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("descriptionTextView");
                    throw null;
                }
            }
            ImageView imageView = this.backgroundImageView;
            if (imageView != null) {
                Context context3 = getContext();
                // The background is the same drawable on every page, while the page image key is
                // "walkthrough_" plus the page name, e.g. "walkthrough_last".
                ImageBindingAdapter.bindDrawable(imageView, context3 != null ? ViewUtils.getDrawable(context3, "walkthrough_bg") : null);
                ImageView imageView2 = this.pageImageView;
                if (imageView2 != null) {
                    Context context4 = getContext();
                    ImageBindingAdapter.bindDrawable(imageView2, context4 != null ? ViewUtils.getDrawable(context4, Intrinsics.stringPlus("walkthrough_", currentPage().name)) : null);
                    Context ctx = getContext();
                    // With no context, the margin, button and checkbox keep whatever the previous
                    // render set.
                    if (ctx != null) {
                        ImageView imageView3 = this.pageImageView;
                        if (imageView3 != null) {
                            ViewGroup.LayoutParams lp = imageView3.getLayoutParams();
                            // The rest of the method runs only when the page image sits in a
                            // ConstraintLayout; other parent layouts skip margin, button and
                            // checkbox updates.
                            if (!(lp instanceof ConstraintLayout.LayoutParams)) {
                                lp = null;
                            }
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) lp;
                            if (layoutParams != null) {
                                // The bottom margin of the page image depends on its image type
                                int ordinal = currentPage().imageType.ordinal();
                                int i;
                                // Ordinal 0 gets no margin and ordinal 1 gets 96dp converted to
                                // pixels for the screen's density; any other constant throws
                                // NoWhenBranchMatchedException.
                                if (ordinal == 0) {
                                    i = 0;
                                } else if (ordinal == 1) {
                                    i = (int) ViewUtils.dpToPx(ctx, 96.0f);
                                } else {
                                    throw new NoWhenBranchMatchedException();
                                }
                                layoutParams.bottomMargin = i;
                                // With 4 pages, index 3 gives 3 + 1 == 4 and the button reads
                                // "walkthrough_end"; indexes 0 to 2 read "walkthrough_next".
                                if (this.index + 1 == this.walkthrough.pages.size()) {
                                    MaterialButton materialButton = this.nextButton;
                                    if (materialButton != null) {
                                        materialButton.setText(ViewUtils.getLocalizedString(ctx, "walkthrough_end"));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("nextButton");
                                        throw null;
                                    }
                                } else {
                                    MaterialButton materialButton2 = this.nextButton;
                                    if (materialButton2 != null) {
                                        materialButton2.setText(ViewUtils.getLocalizedString(ctx, "walkthrough_next"));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("nextButton");
                                        throw null;
                                    }
                                }
                                // A page that needs confirmation shows the checkbox, and the next
                                // button is enabled only while checked is true.
                                if (currentPage().needsCheck) {
                                    LinearLayout linearLayout = this.checkboxLayout;
                                    if (linearLayout != null) {
                                        ViewUtils.show(linearLayout);
                                        TextView textView6 = this.checkboxTextView;
                                        if (textView6 != null) {
                                            ViewUtils.setTextOrHide(textView6, ViewUtils.getLocalizedString(ctx, Intrinsics.stringPlus("walkthrough_checkbox_", currentPage().name)));
                                            TextView textView7 = this.checkboxTextView;
                                            if (textView7 != null) {
                                                Integer themeColor = ViewUtils.getThemeColor(ctx, "textColorSecondary");
                                                // Uses the theme's textColorSecondary when the theme
                                                // defines it, else the color resource of the same
                                                // name.
                                                textView7.setTextColor(themeColor == null ? ViewUtils.getColor(ctx, R.color.textColorSecondary) : themeColor.intValue());
                                                // Ticked: filled box image, primary button style,
                                                // button enabled.
                                                if (this.checked) {
                                                    ImageView imageView4 = this.checkboxImageView;
                                                    if (imageView4 != null) {
                                                        ImageBindingAdapter.bindDrawable(imageView4, ViewUtils.getDrawable(ctx, "checkbox_checked"));
                                                        MaterialButton materialButton3 = this.nextButton;
                                                        if (materialButton3 != null) {
                                                            ButtonExtensionsKt.applyPrimaryStyle(materialButton3);
                                                            MaterialButton materialButton4 = this.nextButton;
                                                            if (materialButton4 != null) {
                                                                materialButton4.setEnabled(true);
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("nextButton");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("nextButton");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("checkboxImageView");
                                                        throw null;
                                                    }
                                                } else {
                                                    // Unticked: empty box image, button disabled and
                                                    // given the secondary style, so the page cannot be
                                                    // left until the box is ticked.
                                                    ImageView imageView5 = this.checkboxImageView;
                                                    if (imageView5 != null) {
                                                        ImageBindingAdapter.bindDrawable(imageView5, ViewUtils.getDrawable(ctx, "checkbox_unchecked"));
                                                        MaterialButton materialButton5 = this.nextButton;
                                                        if (materialButton5 != null) {
                                                            materialButton5.setEnabled(false);
                                                            MaterialButton materialButton6 = this.nextButton;
                                                            if (materialButton6 != null) {
                                                                ButtonExtensionsKt.applySecondaryStyle(materialButton6);
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("nextButton");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("nextButton");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("checkboxImageView");
                                                        throw null;
                                                    }
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("checkboxTextView");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("checkboxTextView");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("checkbox");
                                        throw null;
                                    }
                                } else {
                                    // Pages without confirmation hide the checkbox and give the
                                    // next button the primary style.
                                    LinearLayout linearLayout2 = this.checkboxLayout;
                                    if (linearLayout2 != null) {
                                        ViewUtils.hide(linearLayout2);
                                        MaterialButton materialButton7 = this.nextButton;
                                        if (materialButton7 != null) {
                                            ButtonExtensionsKt.applyPrimaryStyle(materialButton7);
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("nextButton");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("checkbox");
                                        throw null;
                                    }
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("imageView");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("imageView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bgImageView");
                throw null;
            }
        } else {
            // Reached when updateViews runs before the title view is bound; the helper always
            // throws, so the throw null after it never runs.
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        Integer num;
        if (v != null) {
            num = Integer.valueOf(v.getId());
        } else {
            num = null;
        }
        int i = R.id.walkthrough_next_button;
        if (num != null && num.intValue() == i) {
            Fragment requireParentFragment = getParentFragment();
            // Navigation works only through the hosting dialog; when the parent is anything else
            // the click is ignored.
            if (!(requireParentFragment instanceof WalkthroughDialogFragment)) {
                requireParentFragment = null;
            }
            WalkthroughDialogFragment dialogFragment = (WalkthroughDialogFragment) requireParentFragment;
            if (dialogFragment != null) {
                // With 4 pages, index 3 gives 4 >= 4 and finishes, while index 1 gives 2 < 4 and
                // opens the page at index 2.
                if (this.index + 1 >= this.walkthrough.pages.size()) {
                    Fragment requireParentFragment2 = getParentFragment();
                    if (!(requireParentFragment2 instanceof WalkthroughDialogFragment)) {
                        requireParentFragment2 = null;
                    }
                    WalkthroughDialogFragment dialogFragment2 = (WalkthroughDialogFragment) requireParentFragment2;
                    if (dialogFragment2 != null) {
                        Store store = FragmentUtils.getStore(this);
                        if (store != null) {
                            // The finish action carries this walkthrough and is dispatched before
                            // this page removes itself; without a store it is skipped but the page
                            // still closes.
                            store.dispatch(new Action.WalkthroughFinish(this.walkthrough));
                        }
                        FragmentUtils.removeSelf(this);
                        Context requireContext = requireContext();
                        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                        // On tablets the dialog stays open and shows the tenant list in the same
                        // child container; on phones the whole dialog is dismissed.
                        if (ViewUtils.isTablet(requireContext)) {
                            dialogFragment2.showChildFragment(new TenantListFragment(), "TENANT_LIST");
                            return;
                        } else {
                            dialogFragment2.dismiss();
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    // The next page is a new fragment with the same walkthrough and index + 1; its
                    // tag uses the current index, so leaving page 1 adds it as "normal_1".
                    Fragment fragment = new WalkthroughContentFragment();
                    Walkthrough walkthrough = this.walkthrough;
                    int nextIndex = this.index + 1;
                    Intrinsics.checkParameterIsNotNull(walkthrough, "walkthrough");
                    Bundle bundle = new Bundle();
                    bundle.putInt("INDEX", nextIndex);
                    bundle.putParcelable("WALKTHROUGH", walkthrough);
                    fragment.setArguments(bundle);
                    dialogFragment.showChildFragment(fragment, Intrinsics.stringPlus("normal_", Integer.valueOf(this.index)));
                    return;
                }
            } else {
                return;
            }
        }
        int checkboxId = R.id.walkthrough_checkbox;
        if (num != null && num.intValue() == checkboxId) {
            // Flipping the flag and re-rendering updates the box image and the next button's
            // enabled state together.
            this.checked = !this.checked;
            updateViews();
        }
    }

    /**
     * Returns the page at index with no range check here, so the "INDEX" argument must lie between
     * 0 and pages.size() - 1.
     */
    public final WalkthroughPage currentPage() {
        WalkthroughPage walkthroughPage = this.walkthrough.pages.get(this.index);
        Intrinsics.checkExpressionValueIsNotNull(walkthroughPage, "walkthrough.pages[index]");
        return walkthroughPage;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLinkClick(TextView widget, Uri uri) {
        Intrinsics.checkParameterIsNotNull(widget, "widget");
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        // Links in the description are dispatched to the store as a deep link opened by the system
        // opener; without a store the tap does nothing.
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            String uri2 = uri.toString();
            Intrinsics.checkExpressionValueIsNotNull(uri2, "uri.toString()");
            store.dispatch(new Action.OpenUrl(new DeepLink(uri2, DeepLink.Opener.SYSTEM)));
        }
    }
}
