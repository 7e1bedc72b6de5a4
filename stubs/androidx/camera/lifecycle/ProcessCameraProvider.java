// Stand-in for CameraX's ProcessCameraProvider (camera-lifecycle): binds use cases to one in-process camera, without a device.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> bound = new ArrayList<>();

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /**
     * Ignores the owner and opens nothing; CameraX binds to the owner's lifecycle and throws if no
     * camera matches.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            useCase.bound = true;
            bound.add(useCase);
        }
        return new LifecycleCamera(selector, new ArrayList<>(Arrays.asList(useCases)));
    }

    public void unbindAll() {
        for (UseCase useCase : bound) {
            useCase.bound = false;
        }
        bound.clear();
    }
}
