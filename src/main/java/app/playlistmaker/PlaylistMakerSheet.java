/*
 * Bottom sheet dialog that hosts the playlist maker. onCreateView inflates the sheet layout, sets
 * the toolbar title and wires the dialog menu. onViewCreated then places a ParametersFragment in
 * the child container. The child is added only when there is no saved state, because after
 * recreation the fragment manager restores the existing child, and adding another would stack a
 * second copy. onStart hands the sheet to EventBus.prepare each time it starts.
 */
package app.playlistmaker;

import app.callbacks.EventBus;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.util.FragmentUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import jp.co.renvibex.rsr.RSR.R;

import app.pickup.MenuItemListener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistMakerSheet
        extends BottomSheetDialogFragment {
    public static final Companion Companion = new Companion(null);

    /**
     * Assigned in onCreateView and null until the view exists.
     */
    public Toolbar toolbar;

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        if (bundle == null) {
            FragmentUtils.addChild(this, R.id.playlist_maker_child_container, new ParametersFragment(), true);
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(final Dialog dialog, final int n) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.setupDialog(dialog, n);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final View inflate = layoutInflater.inflate(R.layout.fragment_playlist_maker, viewGroup, false);
        final View viewById = inflate.findViewById(R.id.playlist_maker_toolbar);
        Intrinsics.checkNotNullExpressionValue(viewById, "v.findViewById(R.id.playlist_maker_toolbar)");
        final Toolbar toolbar = this.toolbar = (Toolbar) viewById;
        final Context context = this.getContext();
        String string;
        // getContext() returns null when the fragment is not attached, and the toolbar title is
        // then set to null.
        if (context == null) {
            string = null;
        } else {
            string = context.getString(R.string.playlist_maker_title);
        }
        toolbar.setTitle((CharSequence) string);
        this.toolbar.inflateMenu(R.menu.dialog);
        // Menu item clicks go to a MenuItemListener built with this sheet and kind 1.
        this.toolbar.setOnMenuItemClickListener(new MenuItemListener(this, 1));
        return inflate;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.prepare(this);
    }

    public static final class Companion {
        public Companion(final DefaultConstructorMarker marker) {
        }
    }
}
