/*
 * Callback that stores the loaded overlay options on the fragment, sets cameraFitted and asks the
 * fragment to fit its camera. PendingOverlayReset later clears the stored overlay.
 */
package app.reservation3;

import com.google.android.gms.maps.model.TileOverlayOptions;

import io.reactivex.functions.Consumer;

/**
 * The reservation area's overlay has loaded: it is kept as pending (onFinish adds it once the
 * camera is on the area) and the camera is fitted to the area.
 */
public final class AreaOverlayConsumer implements Consumer<Object> {
    public final ReservationSpaceFragment fragment;

    public AreaOverlayConsumer(ReservationSpaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object overlay) {
        // The cast requires the emitted value to be TileOverlayOptions; anything else throws
        // ClassCastException.
        fragment.tileOverlay = (TileOverlayOptions) overlay;
        // Set before fitting, so the flag is already true while fitCameraToArea runs.
        fragment.cameraFitted = true;
        fragment.fitCameraToArea(fragment);
    }
}
