// Stand-in for Google Maps' internal camera-callback wrapper (play-services-maps): tells a CancelableCallback that a camera move ended.
package com.google.android.gms.maps;

public final class CancelableCallbackWrapper {
    public final GoogleMap.CancelableCallback callback;

    public CancelableCallbackWrapper(GoogleMap.CancelableCallback callback) {
        this.callback = callback;
    }

    public void onFinish() {
        callback.onFinish();
    }

    public void onCancel() {
        callback.onCancel();
    }
}
