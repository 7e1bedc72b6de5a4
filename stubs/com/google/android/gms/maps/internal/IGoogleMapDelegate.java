// Stand-in for Google Maps' IGoogleMapDelegate (play-services-maps): the map itself, its camera, settings, listeners, markers and overlays in memory.
package com.google.android.gms.maps.internal;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CancelableCallbackWrapper;
import com.google.android.gms.maps.MapClickAdapter;
import com.google.android.gms.maps.MarkerClickAdapter;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

public class IGoogleMapDelegate {
    public CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 2.0f, 0.0f, 0.0f);
    public MapStyleOptions mapStyle;
    public boolean indoorEnabled = true;
    public boolean buildingsEnabled = true;
    public boolean trafficEnabled;
    public int mapType = 1;
    public float minZoom = 2.0f;
    public float maxZoom = 21.0f;
    public LatLngBounds cameraTargetBounds;
    public MapClickAdapter onMapClickListener;
    public MarkerClickAdapter onMarkerClickListener;
    public final List<Marker> markers = new ArrayList<>();
    public final List<GroundOverlay> groundOverlays = new ArrayList<>();
    public final List<TileOverlay> tileOverlays = new ArrayList<>();

    public boolean setMapStyle(MapStyleOptions style) throws RemoteException {
        mapStyle = style;
        // Always true, unlike Google Maps, which returns false when the style JSON can't be
        // parsed.
        return true;
    }

    public boolean setIndoorEnabled(boolean enabled) throws RemoteException {
        indoorEnabled = enabled;
        // Always true; Google Maps gives false when indoor can't be turned on, as when another map
        // already has it.
        return true;
    }

    public void setBuildingsEnabled(boolean enabled) throws RemoteException {
        buildingsEnabled = enabled;
    }

    public void setTrafficEnabled(boolean enabled) throws RemoteException {
        trafficEnabled = enabled;
    }

    public void setMapType(int type) throws RemoteException {
        mapType = type;
    }

    public void setMinZoomPreference(float zoom) throws RemoteException {
        minZoom = zoom;
    }

    public void setMaxZoomPreference(float zoom) throws RemoteException {
        maxZoom = zoom;
    }

    public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) throws RemoteException {
        cameraTargetBounds = bounds;
    }

    public void setOnMapClickListener(MapClickAdapter listener) throws RemoteException {
        onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(MarkerClickAdapter listener) throws RemoteException {
        onMarkerClickListener = listener;
    }

    /** Moves the camera to the wrapped CameraPosition, or centres it on the wrapped LatLng. */
    public void moveCamera(IObjectWrapper update) throws RemoteException {
        Object target = ObjectWrapper.unwrap(update);
        CameraPosition position;
        if (target instanceof CameraPosition) {
            position = (CameraPosition) target;
        } else {
            position = new CameraPosition((LatLng) target, cameraPosition.zoom, cameraPosition.tilt, cameraPosition.bearing);
        }
        float zoom = Math.max(minZoom, Math.min(maxZoom, position.zoom));
        // Zoom is clamped to the preferences, but the target is not kept inside
        // cameraTargetBounds, unlike Google Maps, which restricts the camera target to those
        // bounds.
        cameraPosition = new CameraPosition(position.target, zoom, position.tilt, position.bearing);
    }

    /** Without a screen there is nothing to animate: the camera moves at once and the callback finishes. */
    public void animateCamera(IObjectWrapper update, CancelableCallbackWrapper callback) throws RemoteException {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public Marker addMarker(MarkerOptions options) throws RemoteException {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) throws RemoteException {
        GroundOverlay overlay = new GroundOverlay(this, options);
        groundOverlays.add(overlay);
        return overlay;
    }

    public TileOverlay addTileOverlay(TileOverlayOptions options) throws RemoteException {
        TileOverlay overlay = new TileOverlay(this, options);
        tileOverlays.add(overlay);
        return overlay;
    }
}
