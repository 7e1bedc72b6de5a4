/*
 * Handles toolbar menu clicks for two kinds of bottom sheet. The int given at construction picks
 * the sheet type the stored target is cast to. Any menu item click dismisses that sheet and
 * reports the click as handled.
 */
package app.pickup;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.playlistmaker.PlaylistMakerSheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemListener implements Toolbar.OnMenuItemClickListener {
	public final Object target;

	public final int type;

	public MenuItemListener(BottomSheetDialogFragment sheet, int type) {
		this.type = type;
		this.target = sheet;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem menuItem) {
		// Type 0 expects a PickupDateDialog target and every other value expects a
		// PlaylistMakerSheet, so a mismatched pair fails with ClassCastException on the first
		// click.
		switch (type) {
			case 0: {
				PickupDateDialog pickupDateDialog = (PickupDateDialog) this.target;
				PickupDateDialog.Companion companion = PickupDateDialog.Companion;
				Intrinsics.checkNotNullParameter(pickupDateDialog, "this$0");
				pickupDateDialog.dismiss();
				break;
			}
			default: {
				PlaylistMakerSheet playlistMakerSheet = (PlaylistMakerSheet) this.target;
				PlaylistMakerSheet.Companion companion = PlaylistMakerSheet.Companion;
				Intrinsics.checkNotNullParameter(playlistMakerSheet, "this$0");
				playlistMakerSheet.dismiss();
				break;
			}
		}
		return true;
	}

}
