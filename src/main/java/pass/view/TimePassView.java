/*
 * Shows a time view inside a container. The constructor inflates the layout, binds colors and
 * strings from the store and caches the container and time view; bindPass turns the time display
 * on only when the bundle's first pass is available, and then gives the container full parent
 * width and a fixed height of 120dp.
 */
package pass.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.Pass;
import com.solbevia.fespli.model.PassBundle;
import com.solbevia.fespli.model.PassStatus;
import com.solbevia.fespli.view.TimeView;

import app.artist.ArtistDetailItemView;

import app.state.AppState;

import app.settings.BindingInflater;

import jp.co.renvibex.rsr.RSR.R;

import app.lifecycle.Store;

import kotlin.collections.CollectionsKt;

import app.databinding.TimeBinding;

import app.questionnaire.ViewUtils;

public final class TimePassView extends ArtistDetailItemView {
    public FrameLayout viewContainer;
    public TimeView timeView;

    public TimePassView(Context context, AttributeSet attributeSet, int n, int n2) {
        // When bit 4 of n2 is set, style attribute 0 is used instead of n.
        super(context, null, (n2 & 4) != 0 ? 0 : n);
        LocalizableStrings localizableStrings;
        TimeBinding databinding = (TimeBinding) BindingInflater.inflateBinding(this, R.layout.time_pass, true);
        Store store = ViewUtils.getStore(context);
        AppState appState = (AppState)(store == null ? null : store.state);
        // A missing store or state leaves the colors and strings null in the binding.
        databinding.setColors(appState == null ? null : appState.colors);
        store = ViewUtils.getStore(context);
        appState = (AppState)(store == null ? null : store.state);
        localizableStrings = appState == null ? null : appState.strings;
        databinding.setLocalizableStrings(localizableStrings);
        databinding.executePendingBindings();
        View container = this.findViewById(R.id.time_pass_view_container);
        this.viewContainer = (FrameLayout)container;
        View view = this.findViewById(R.id.time_pass_view);
        this.timeView = (TimeView)view;
    }

    @Override
    public void bindPass(PassBundle bundle) {
        TimeView timeView = this.timeView;
        Pass pass = CollectionsKt.firstOrNull(bundle.passes);
        // An empty bundle, or a first pass with any status other than AVAILABLE, sets this to
        // false.
        timeView.setShowingTime(pass != null && pass.status == PassStatus.AVAILABLE);
        Pass firstPass = CollectionsKt.firstOrNull(bundle.passes);
        if (firstPass != null) {
            Context context = this.getContext();
            firstPass.resolveImage(context);
        }
        // The cast drops any fraction, so 262.5 pixels becomes 262.
        int n = (int)ViewUtils.dpToPx(this, 120.0f);
        // The container gets new layout params on every bind: full parent width and 120dp
        // converted to pixels for this screen.
        this.viewContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, n));
    }
}
