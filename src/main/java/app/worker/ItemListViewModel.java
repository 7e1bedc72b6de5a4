/*
 * Closeable lifecycle observer whose close is tied to ON_DESTROY of the lifecycle it observes.
 * loadItems returns an asynchronous Task holding a list of ML Kit Barcode objects for an input
 * image.
 */
package app.worker;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.api.ModuleApi;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.List;

public interface ItemListViewModel extends Closeable, LifecycleObserver, ModuleApi {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();

    Task<List<Barcode>> loadItems(InputImage request);
}
