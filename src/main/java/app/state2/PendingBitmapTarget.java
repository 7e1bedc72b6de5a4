package app.state2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import fk.DefaultConstructorMarker;
import java.util.ArrayList;
import java.util.HashMap;
import o8.Intrinsics;
import reactive.CreateSource;
import stream.Emitter;
import ui.BitmapTarget;
import ui.ImageLoader;
import vj.ListUtils;

/**
 * Bridges an image loader callback to a stream emitter. Instances wait in a static per-key list
 * while a load is pending.
 */
public final class PendingBitmapTarget implements BitmapTarget {
    public static final PendingBitmapTarget.Companion Companion = new PendingBitmapTarget.Companion(null);
    // Targets waiting for an image, grouped by key.
    public static final HashMap<String, ArrayList<PendingBitmapTarget>> pendingTargets = new HashMap<>();
    public final Emitter<Bitmap> target;
    public final String key;


    public PendingBitmapTarget(Emitter<Bitmap> target, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.target = target;
        this.key = key;
    }

    @Override
    public void onBitmapFailed(Exception exc, Drawable drawable) {
        ArrayList<PendingBitmapTarget> list = pendingTargets.get(this.key);
        if (list != null) {
            // The result of last() is discarded and the list is left unchanged. If the list is
            // empty this call can throw before the emitter is notified.
            ListUtils.last(list);
        }
        // A null exception is replaced with one that carries a message, so subscribers always
        // receive a non-null error.
        if (exc == null) {
            Emitter<Bitmap> target = this.target;
            Exception nullException = new Exception("Exception is null");
            ((CreateSource.SourceEmitter) target).onError(nullException);
            return;
        }
        ((CreateSource.SourceEmitter) this.target).onError(exc);
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {
        HashMap<String, ArrayList<PendingBitmapTarget>> map = pendingTargets;
        if (!map.containsKey(this.key)) {
            map.put(this.key, new ArrayList<>());
        }
        ArrayList<PendingBitmapTarget> list = map.get(this.key);
        if (list != null) {
            list.add(this);
        }
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, ImageLoader.LoadedFrom from) {
        ArrayList<PendingBitmapTarget> list = pendingTargets.get(this.key);
        if (list != null) {
            ListUtils.last(list);
        }
        ((CreateSource.SourceEmitter) this.target).onNext(bitmap);
        ((CreateSource.SourceEmitter) this.target).onComplete();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
