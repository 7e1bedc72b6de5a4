/*
 * Bridges a Picasso image load to an RxJava emitter: success goes out as one bitmap followed by
 * completion, failure as an error. While a load is pending, each target sits in a static map of
 * lists under its key; onPrepareLoad adds it and onBitmapLoaded takes it out. The map is shared by
 * all instances.
 */
package app.state2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.ObservableEmitter;
import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;
import kotlin.collections.CollectionsKt;

public final class PendingBitmapTarget implements Target {
    public static final PendingBitmapTarget.Companion Companion = new PendingBitmapTarget.Companion(null);
    // Targets waiting for an image, grouped by key.
    public static final HashMap<String, ArrayList<PendingBitmapTarget>> pendingTargets = new HashMap<>();
    /**
     * Gets onNext then onComplete on success, or onError on failure.
     */
    public final ObservableEmitter<Bitmap> target;
    public final String key;


    public PendingBitmapTarget(ObservableEmitter<Bitmap> target, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.target = target;
        this.key = key;
    }

    @Override
    public void onBitmapFailed(Exception exc, Drawable drawable) {
        ArrayList<PendingBitmapTarget> list = pendingTargets.get(this.key);
        if (list != null) {
            CollectionsKt.last(list);
        }
        // A null exception is replaced so subscribers always receive a non-null error.
        if (exc == null) {
            ObservableEmitter<Bitmap> target = this.target;
            Exception nullException = new Exception("Exception is null");
            ((io.reactivex.ObservableEmitter) target).onError(nullException);
            return;
        }
        ((io.reactivex.ObservableEmitter) this.target).onError(exc);
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {
        HashMap<String, ArrayList<PendingBitmapTarget>> map = pendingTargets;
        // Creates the list on first use of a key, so several targets with the same key collect in
        // one list.
        if (!map.containsKey(this.key)) {
            map.put(this.key, new ArrayList<>());
        }
        ArrayList<PendingBitmapTarget> list = map.get(this.key);
        if (list != null) {
            list.add(this);
        }
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // Removes only this very instance, since the class keeps Object's identity equals, then
        // emits the bitmap and completes so subscribers see one value and then the end.
        ArrayList<PendingBitmapTarget> list = pendingTargets.get(this.key);
        if (list != null) {
            list.remove(this);
        }
        ((io.reactivex.ObservableEmitter) this.target).onNext(bitmap);
        ((io.reactivex.ObservableEmitter) this.target).onComplete();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
