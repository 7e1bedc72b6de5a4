/*
 * Runs one of seventeen deferred UI, camera, playback or state tasks, chosen by an integer kind
 * fixed at construction, on a single object supplied with it. The caller packs the object and kind
 * together, and the runnable is later posted or executed, where run casts the target to the type
 * that kind expects and performs that one step. Most branches act on views or fragments, so they
 * depend on running after layout or on the owning thread. The only shared state touched under a
 * lock is the camera session's release flag.
 */
package app.dispatch;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.ImageCapture;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.camera.core.ImageCaptureException;
import app.callbacks.CameraSession;
import app.host.MainActivity;
import app.lifecycle.Store;
import app.map.MapFragment;
import app.questionnaire.ViewUtils;
import app.reservation2.ReservationsFragment;
import app.state.Action;
import app.state2.DeepLink;
import app.sync.ClientRegistry;
import app.pelvitec.PelviTecSheet;
import app.ui.HtmlTextHost;
import app.ui.DialogFragmentHost;
import artist.detail.DescriptionViewHolder;
import allphoto.PhotoAlbumFragment;
import com.solbevia.fespli.qr_scanner.QRScannerFragment;
import com.stripe.android.stripe3ds2.views.InformationZoneView;
import com.google.android.exoplayer2.ScanController;
import java.util.Map;
import java.util.Objects;
import player.PlayerView;
import kotlin.jvm.internal.Intrinsics;
import playback.Playback;
import playback.PlaybackControl;

/**
 * Runnable that performs one of several deferred tasks, selected by {@code kind},
 * on the object held in {@code target}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run: values 0 to 16 each have their own case, and every other value
     * goes to the default branch.
     */
    public final int kind;
    /**
     * Must match the type the chosen kind casts to (for example a String for kind 14); a mismatch
     * fails with ClassCastException when run executes, not at construction.
     */
    public final Object target;

    public TaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Each case returns directly, so exactly one task runs per call.
        switch (this.kind) {
            case 0:
                ViewHolderHelper.refresh((ViewHolderHelper) this.target);
                return;
            case 1:
                // Cancels a pending capture by reporting an ImageCaptureException with error code
                // 0 and the message "Request is canceled" to the request's callback.
                ImageCapture.ImageCaptureRequest request = (ImageCapture.ImageCaptureRequest) this.target;
                ImageCapture.Defaults config = ImageCapture.DEFAULT_CONFIG;
                request.notifyCallbackError(new ImageCaptureException(0, "Request is canceled", null));
                return;
            case 2:
                CameraSession cameraSession = (CameraSession) this.target;
                // Holding the session lock makes the check of released and the releases one step,
                // so concurrent or repeated runs close the reader and release both surfaces at
                // most once; setting released last keeps a failed close retryable.
                synchronized (cameraSession.lock) {
                    if (!cameraSession.released) {
                        cameraSession.reader.close();
                        cameraSession.surface.release();
                        cameraSession.output.release();
                        cameraSession.released = true;
                    }
                }
                return;
            case 3:
                ScanController scanController = (ScanController) this.target;
                int scanMode = ScanController.ScanConfig.MODE;
                scanController.restart();
                return;
            case 4:
                PlayerView playerView = (PlayerView) this.target;
                Map<String, String> headers = PlayerView.HEADERS;
                playerView.update();
                return;
            case 5:
                ((PlaybackControl) (Playback.PlaybackState) this.target).invalidate();
                return;
            case 6:
                ((com.google.android.exoplayer2.ui.PlayerControlView) this.target).updateProgress();
                return;
            case 7:
                com.journeyapps.barcodescanner.b_2 capture = (com.journeyapps.barcodescanner.b_2) this.target;
                int inactivityCode = com.journeyapps.barcodescanner.b_2.o;
                // Fails fast with NullPointerException before logging if the target is null.
                Objects.requireNonNull(capture);
                Log.d("b", "Finishing due to inactivity");
                capture.a.finish();
                return;
            case 8:
                MainActivity mainActivity = (MainActivity) this.target;
                MainActivity.Companion companion = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Reveals the activity's bottom navigation view.
                ViewUtils.show(mainActivity.getBottomNavigation());
                return;
            case 9:
                DescriptionViewHolder descriptionViewHolder = (DescriptionViewHolder) this.target;
                int viewType = DescriptionViewHolder.VIEW_TYPE;
                // Line counts are only known once the text is laid out, which is why this runs
                // deferred.
                Intrinsics.checkNotNullParameter(descriptionViewHolder, "this$0");
                // With 7 lines, the see-all container is shown and the text is cut to 5 lines
                // ending in an ellipsis; with 5 or fewer the text is left untouched and the
                // container keeps its current visibility.
                if (descriptionViewHolder.descriptionText.getLineCount() > 5) {
                    ViewUtils.show(descriptionViewHolder.seeAllContainer);
                    descriptionViewHolder.descriptionText.setEllipsize(TextUtils.TruncateAt.END);
                    descriptionViewHolder.descriptionText.setMaxLines(5);
                    return;
                }
                return;
            case 10:
                MapFragment mapFragment = (MapFragment) this.target;
                MapFragment.Companion companion2 = MapFragment.Companion;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                DeepLink pendingTarget = mapFragment.pendingTarget;
                // Delivers a deep link stored while the map could not take it yet, then clears it
                // so a second run does nothing.
                if (pendingTarget != null) {
                    mapFragment.onPageChanged(pendingTarget);
                    mapFragment.pendingTarget = null;
                    return;
                }
                return;
            case 11:
                PhotoAlbumFragment photoAlbumFragment = (PhotoAlbumFragment) this.target;
                PhotoAlbumFragment.Companion companion3 = PhotoAlbumFragment.Companion;
                Intrinsics.checkNotNullParameter(photoAlbumFragment, "this$0");
                DeepLink pendingState = photoAlbumFragment.pendingState;
                // Same one-shot handoff as the map case: the stored state is passed to
                // onPageChanged once and then cleared.
                if (pendingState != null) {
                    photoAlbumFragment.onPageChanged(pendingState);
                    photoAlbumFragment.pendingState = null;
                    return;
                }
                return;
            case 12:
                QRScannerFragment qRScannerFragment = (QRScannerFragment) this.target;
                QRScannerFragment.Companion companion4 = QRScannerFragment.Companion;
                Intrinsics.checkNotNullParameter(qRScannerFragment, "this$0");
                // Caches the id of the display showing the camera preview, read from the preview
                // view at the time this runs.
                qRScannerFragment.displayId = qRScannerFragment.getPreviewView().getDisplay().getDisplayId();
                return;
            case 13:
                ReservationsFragment reservationsFragment = (ReservationsFragment) this.target;
                ReservationsFragment.Companion companion5 = ReservationsFragment.Companion;
                Intrinsics.checkNotNullParameter(reservationsFragment, "this$0");
                SwipeRefreshLayout swipeRefreshLayout = reservationsFragment.swipeRefreshLayout;
                // The field is set later than construction; if it is still null this throws the
                // uninitialized-property error naming swipeRefreshLayout instead of starting the
                // spinner.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                    throw null;
                }
            case 14:
                String token = (String) this.target;
                Intrinsics.checkNotNullParameter(token, "$token");
                // The store comes from the shared client registry and may be absent, in which case
                // the token is dropped without error.
                Store store = ClientRegistry.INSTANCE.getStateHolder();
                if (store != null) {
                    // Wraps the token in a ReceiveFcmToken action so the store's reducers handle
                    // it like any other state change.
                    store.dispatch(new Action.ReceiveFcmToken(token));
                    return;
                }
                return;
            case 15:
                PelviTecSheet pelviTecSheet = (PelviTecSheet) this.target;
                PelviTecSheet.Companion companion6 = PelviTecSheet.Companion;
                Intrinsics.checkNotNullParameter(pelviTecSheet, "this$0");
                // Refreshes the sheet's list adapter from its current data.
                pelviTecSheet.updateAdapter();
                return;
            case 16:
                DialogFragmentHost slideUpDialogFragment = (DialogFragmentHost) this.target;
                DialogFragmentHost.Companion companion7 = DialogFragmentHost.Companion;
                Intrinsics.checkNotNullParameter(slideUpDialogFragment, "this$0");
                TextView textView = slideUpDialogFragment.messageView;
                // The message view is assigned after creation; if it is still null this throws an
                // uninitialized-property error naming messageTextView.
                if (textView != null) {
                    // Binds the dialog's stored message text into the view through the HTML text
                    // binder, passing the dialog as host.
                    HtmlTextHost.HtmlTextBinder.bindText(slideUpDialogFragment, textView, slideUpDialogFragment.messageText);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("messageTextView");
                    throw null;
                }
            default:
                // Any kind outside 0 to 16 casts the target to View and passes it to this static
                // call.
                InformationZoneView.a((View) this.target);
                return;
        }
    }
}
