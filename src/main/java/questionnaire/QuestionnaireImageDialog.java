/*
 * Dialog that hosts the questionnaire image steps in child fragments, starting with an instruction
 * fragment in the main container. Later fragments come in through onFragmentResult into the child
 * container. The toolbar title and navigation icon follow the child fragments. The Back key and
 * the toolbar navigation both pop one child back-stack entry, or dismiss the dialog when none is
 * left. onAttach reads the questionnaire and result arguments before onCreateView uses them.
 * Across recreation, onSaveInstanceState puts the two bitmaps into a static cache under generated
 * keys and stores the capture time as milliseconds. onCreate reads them back. While the view
 * exists, the dialog holds one store subscription.
 */
package questionnaire;

import util.Clock;
import app.callbacks.ViewFinder;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.util.FragmentUtils;

import com.solbevia.fespli.model.Questionnaire;
import com.solbevia.fespli.model.QuestionnaireResult;

import app.state.AppState;

import host.ChildFragmentPresenter;
import app.host.MainActivity;
import app.host.TitledFragment;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import app.questionnaire.ViewUtils;

import app.databinding.ToolbarFrameBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import jp.co.renvibex.rsr.RSR.R;

public final class QuestionnaireImageDialog extends DialogFragment implements FragmentManager.OnBackStackChangedListener,
        View.OnClickListener, DialogInterface.OnKeyListener, ChildFragmentPresenter
{
    public static final Companion Companion = new Companion(null);
    /**
     * The cache is static, so captured bitmaps survive recreation of the dialog without being put
     * into the Bundle. Each entry is removed after it is read back, or when this instance starts
     * again or saves again.
     */
    public static final HashMap<String, Bitmap> bitmapCache = new HashMap<String, Bitmap>();
    /**
     * Cache keys this instance put in on its last save, kept so that instance can remove its own
     * entries later.
     */
    private String savedBitmapKey;
    private String savedOriginalKey;
    /**
     * Saved as milliseconds, where 0 stands for no time.
     */
    public Date takenAt;
    public Bitmap bitmap;
    public Bitmap originalBitmap;
    public Questionnaire questionnaire;
    public QuestionnaireResult result;
    public Subscription subscription;
    public Toolbar toolbar;

    /**
     * Takes the title from the fragment in the child container, or from the main container if that
     * is empty; a non-titled fragment or a null title gives an empty title.
     */
    public final void updateToolbar() {
        final Toolbar toolbar = this.getToolbar();
        Fragment fragment = this.getChildFragmentManager().findFragmentById(R.id.questionnaire_image_camera_dialog_child_container);
        if (fragment == null) {
            fragment = this.getChildFragmentManager().findFragmentById(R.id.questionnaire_image_camera_dialog_main_container);
        }
        String title;
        if (!(fragment instanceof TitledFragment) || (title = ((TitledFragment) fragment).getTitle()) == null) {
            title = "";
        }
        toolbar.setTitle(title);
        // Counts all child fragments, not back-stack entries. With only the instruction fragment
        // the count is 1 and the close icon shows; with one more fragment added it is 2 and the
        // back arrow shows.
        if (this.getChildFragmentManager().getFragments().size() > 1) {
            this.getToolbar().setNavigationIcon(com.stripe.android.R.drawable.abc_ic_ab_back_material);
        }
        else {
            this.getToolbar().setNavigationIcon(R.drawable.close);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup,
                             final Bundle bundle) {
        final ToolbarFrameBinding toolbarFrameBinding = (ToolbarFrameBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater,
                R.layout.fragment_questionnaire_image_camera_dialog, viewGroup, false);
        final Store store = FragmentUtils.findStore(this);
        toolbarFrameBinding.setColors((store != null && store.state != null) ? ((AppState)store.state).colors : null);
        final View root = toolbarFrameBinding.getRoot();
        // After this line getToolbar can be used; called any earlier, it throws.
        this.toolbar = (Toolbar) ViewFinder.findView(root, "binding.root", R.id.questionnaire_image_camera_dialog_toolbar, "v.findViewById(R.id.ques\u2026ge_camera_dialog_toolbar)");
        final Questionnaire questionnaire = this.questionnaire;
        // Without a questionnaire argument no child fragment is placed, and the main container
        // stays empty.
        if (questionnaire != null) {
            final Fragment instance = new QuestionnaireImageInstructionFragment();
            final Bundle arguments = new Bundle();
            arguments.putParcelable("QUESTIONNAIRE", (Parcelable)questionnaire);
            instance.setArguments(arguments);
            FragmentUtils.replaceFragment(this, R.id.questionnaire_image_camera_dialog_main_container, instance, false);
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener added in onViewCreated, so back-stack changes no longer touch a
        // destroyed view's toolbar.
        final FragmentManager childFragmentManager = this.getChildFragmentManager();
        childFragmentManager.removeOnBackStackChangedListener(this);
        final Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // Cleared so the next onViewCreated does not unsubscribe the same subscription a second
        // time.
        this.subscription = null;
    }

    /**
     * Always returns true. With no child back-stack entries the dialog is dismissed; otherwise
     * exactly one entry is popped.
     */
    public final boolean handleBack() {
        if (this.getChildFragmentManager().getBackStackEntryCount() == 0) {
            this.dismiss();
        }
        else {
            this.getChildFragmentManager().popBackStack();
        }
        return true;
    }

    @Override
    public Dialog onCreateDialog(final Bundle bundle) {
        final Dialog dialog = super.onCreateDialog(bundle);
        // Routes key presses to onKey, so the Back key runs handleBack instead of the dialog's
        // default cancel.
        dialog.setOnKeyListener((DialogInterface.OnKeyListener)this);
        return dialog;
    }

    @Override
    public void onBackStackChanged() {
        this.updateToolbar();
    }

    /**
     * Throws Kotlin's uninitialized-property exception while toolbar is unset; the following throw
     * null is never reached.
     */
    public final Toolbar getToolbar() {
        final Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            return toolbar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        throw null;
    }

    @Override
    public void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Both values are read from the arguments; a missing bundle or key leaves the field null.
        final Bundle arguments = this.getArguments();
        Parcelable questionnaire;
        if (arguments == null) {
            questionnaire = null;
        }
        else {
            questionnaire = arguments.getParcelable("QUESTIONNAIRE");
        }
        this.questionnaire = (Questionnaire)questionnaire;
        final Bundle arguments2 = this.getArguments();
        Parcelable result;
        if (arguments2 == null) {
            result = null;
        }
        else {
            result = arguments2.getParcelable("RESULT");
        }
        this.result = (QuestionnaireResult)result;
    }

    @Override
    public void onClick(final View view) {
        // Registered only as the toolbar navigation listener, so any click here means going back.
        this.handleBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Context requireContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Phones get the full-screen slide style; tablets keep the default dialog style.
        if (!ViewUtils.isTablet(requireContext)) {
            this.setStyle(0, R.style.FespliTheme_FullScreenSlideDialog);
        }
        final FragmentActivity activity = this.getActivity();
        // Bitmaps are restored only under MainActivity, the same condition under which
        // onSaveInstanceState stored keys.
        if (((activity instanceof MainActivity) ? ((MainActivity)activity) : null) != null) {
            String bitmapKey;
            if (savedInstanceState == null) {
                bitmapKey = null;
            }
            else {
                bitmapKey = savedInstanceState.getString("BITMAP");
            }
            String originalKey;
            if (savedInstanceState == null) {
                originalKey = null;
            }
            else {
                originalKey = savedInstanceState.getString("ORIGINAL");
            }
            if (bitmapKey != null) {
                final HashMap<String, Bitmap> bitmapCache = QuestionnaireImageDialog.bitmapCache;
                // remove both returns the bitmap and drops the entry, so each saved bitmap comes
                // back at most once. A key not found, for example after the process restarts and
                // the static map starts empty, gives null.
                this.bitmap = bitmapCache.remove(bitmapKey);
            }
            if (originalKey != null) {
                final HashMap<String, Bitmap> bitmapCache2 = QuestionnaireImageDialog.bitmapCache;
                this.originalBitmap = bitmapCache2.remove(originalKey);
            }
        }
        Date takenAt;
        if (savedInstanceState == null) {
            takenAt = null;
        }
        else {
            // getLong gives 0 when the key is absent, and 0 is read as no time, so an actual time
            // of 0 also comes back null.
            final long takenAtMillis = savedInstanceState.getLong("TAKEN_AT_KEY");
            if (takenAtMillis != 0L) {
                takenAt = new Date(takenAtMillis);
            }
            else {
                takenAt = null;
            }
        }
        this.takenAt = takenAt;
    }

    @Override
    public boolean onKey(final DialogInterface dialogInterface, final int keyCode,
                         final KeyEvent keyEvent) {
        if (keyEvent != null) {
            int down;
            // Back is handled once per
            // press, not again on release.
            if ((keyEvent.getAction() == KeyEvent.ACTION_DOWN) ? true : false) {
                down = 1;
            }
            else {
                down = 0;
            }
            // Only the key-down of Back is consumed; any other key returns false, so the dialog
            // handles it as usual.
            if (down != 0 && keyCode == KeyEvent.KEYCODE_BACK) {
                this.handleBack();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // The time makes the keys unique per save; a result id "42" saved at time 1000 gives
        // "42_bitmap_1000" and "42_original_1000".
        final long now = Clock.now();
        final FragmentActivity activity = this.getActivity();
        final MainActivity mainActivity = (activity instanceof MainActivity) ? (MainActivity)activity : null;
        final QuestionnaireResult result = this.result;
        // Needs both a MainActivity host and a result; otherwise no keys are written and onCreate
        // restores no bitmaps.
        if (mainActivity != null && result != null) {
            final String bitmapKey = result.getId() + "_bitmap_" + now;
            final String originalKey = result.getId() + "_original_" + now;
            outState.putString("BITMAP", bitmapKey);
            outState.putString("ORIGINAL", originalKey);
            final HashMap<String, Bitmap> bitmapCache = QuestionnaireImageDialog.bitmapCache;
            // Removes the entries from this instance's earlier save that were never read back, so
            // repeated saves do not pile up bitmaps in the static map.
            this.releaseSavedBitmaps();
            // Null bitmaps are stored as well; reading them back later gives null.
            bitmapCache.put(bitmapKey, this.bitmap);
            bitmapCache.put(originalKey, this.originalBitmap);
            this.savedBitmapKey = bitmapKey;
            this.savedOriginalKey = originalKey;
        }
        final Date takenAt = this.takenAt;
        long time;
        if (takenAt == null) {
            time = 0L;
        }
        else {
            time = takenAt.getTime();
        }
        // Writes 0 when there is no capture time, matching the check in onCreate.
        outState.putLong("TAKEN_AT_KEY", time);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Running onStart shows this instance was not recreated, so the entries it saved for a
        // recreation are dropped before the toolbar is refreshed.
        this.releaseSavedBitmaps();
        this.updateToolbar();
    }

    /**
     * Removes only this instance's own keys and then clears them, so a second call does nothing.
     */
    private void releaseSavedBitmaps() {
        if (this.savedBitmapKey != null) {
            bitmapCache.remove(this.savedBitmapKey);
        }
        if (this.savedOriginalKey != null) {
            bitmapCache.remove(this.savedOriginalKey);
        }
        this.savedBitmapKey = null;
        this.savedOriginalKey = null;
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Paired with the removal in onDestroyView; from here on, each back-stack change refreshes
        // the toolbar.
        this.getChildFragmentManager().addOnBackStackChangedListener(this);
        this.getToolbar().setNavigationOnClickListener((View.OnClickListener)this);
        // Drops any earlier subscription first, so at most one is active.
        final Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        final Store store = FragmentUtils.findStore(this);
        Subscription newSubscription;
        if (store == null) {
            newSubscription = null;
        }
        else {
            // Subscribes with a two-argument function bound to this dialog; when no store is
            // found, no subscription is held.
            newSubscription = store.subscribe(new RenderReference(this));
        }
        this.subscription = newSubscription;
    }

    @Override
    public void onFragmentResult(final Fragment fragment, final String tag) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Adds the fragment under the given tag to the child container, which updateToolbar checks
        // before the main container.
        FragmentUtils.addFragment(this, R.id.questionnaire_image_camera_dialog_child_container, fragment, tag);
    }

    /**
     * Holds nothing; the constructor's marker argument is ignored.
     */
    public static final class Companion
    {
        public Companion(final DefaultConstructorMarker marker) {
        }
    }
}
