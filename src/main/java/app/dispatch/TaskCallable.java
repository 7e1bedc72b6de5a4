/*
 * Each subscription starts one Picasso load of uri into an anonymous Target. A loaded bitmap is
 * emitted and the observable then completes, and a failure ends it with the error. Disposing the
 * subscription cancels the request through the cancellable.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Loads the image at uri and emits it once. kind is the caller's tag for this task; url is the
 * key the caller stores the result under.
 */
public final class TaskCallable implements ObservableOnSubscribe<Bitmap> {
    public final Uri uri;
    public final String url;
    public final int kind;

    public TaskCallable(Uri uri, String url, int kind) {
        this.uri = uri;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void subscribe(final ObservableEmitter<Bitmap> emitter) {
        final Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                emitter.onNext(bitmap);
                emitter.onComplete();
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                // tryOnError is used rather than onError, so a failure that arrives after disposal
                // is dropped instead of reaching RxJava's global error handler.
                emitter.tryOnError(e);
            }

            // Placeholders are ignored, so nothing is emitted before the load ends.
            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        // Picasso holds targets weakly; the cancellable keeps this one until the download ends.
        emitter.setCancellable(() -> Picasso.get().cancelRequest(target));
        Picasso.get().load(this.uri).into(target);
    }
}
