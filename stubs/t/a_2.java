// Stand-in for CameraX camera2 internals (camera-camera2, not served), under the name the app's code uses: Camera2ImplConfig.
package t;

import android.hardware.camera2.CaptureRequest;

import b0.d0_2;

public final class a_2 implements d0_2 {
    public final d0_2 config;

    public a_2(d0_2 config) {
        this.config = config;
    }

    /** The option key of a capture request key. */
    public static d0_2.a_2<Object> z(CaptureRequest.Key<?> key) {
        // CameraX also stores the key as the option token; this stub drops it.
        return new d0_2.a_2<>("camera2.captureRequest.option." + key.getName());
    }
}
