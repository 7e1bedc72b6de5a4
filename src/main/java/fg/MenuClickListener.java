/*
 * Toolbar menu listener that dismisses the dialog it was created with, whatever item is clicked.
 */
package fg;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatDialogFragment;
import partydetail.PartyDetailDialog;

public final class MenuClickListener implements Toolbar.OnMenuItemClickListener {

    /**
     * Kind selects the cast: 0 for ImageViewerFragment, any other value for PartyDetailDialog; a
     * fragment of the other type makes the cast throw ClassCastException.
     */
    public final int kind;
    public final Object fragment;

    public MenuClickListener(AppCompatDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            default:
                PartyDetailDialog partyDetailDialog = (PartyDetailDialog) this.fragment;
                PartyDetailDialog.Companion partyCompanion = PartyDetailDialog.Companion;
                partyDetailDialog.dismiss();
                // Returning true marks the click as handled.
                return true;
            case 0:
                ImageViewerFragment imageViewerFragment = (ImageViewerFragment) this.fragment;
                ImageViewerFragment.Companion viewerCompanion = ImageViewerFragment.Companion;
                imageViewerFragment.dismiss();
                return true;
        }
    }
}
