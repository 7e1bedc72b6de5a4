package app.state2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder;
import com.squareup.picasso.BitmapHunter;
import com.squareup.picasso.GetAction;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Utils;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Decodes a whole image through Picasso, tagging the request so it can be paused or cancelled by
 * that tag.
 */
public final class TaggedImageDecoder
        implements ImageDecoder
{
    public final String tag;
    public final Picasso picasso;

    public TaggedImageDecoder(final String tag1, final Picasso picasso1)
    {
        super();
        Intrinsics.checkNotNullParameter(tag1, "tag");
        Intrinsics.checkNotNullParameter(picasso1, "picasso");
        tag = tag1;
        picasso = picasso1;
    }

    @Override
    public Bitmap decode(Context context, Uri uri)
            throws IOException
    {
        Intrinsics.checkNotNullParameter(uri, "uri");

        final RequestCreator from;
        final String currentTag;
        final long started;
        final Request create;
        final String cacheKey;
        final GetAction request;
        final BitmapHunter shared;
        final Bitmap bitmap;

        from = picasso.load(uri);
        currentTag = tag;
        // Picasso allows a tag to be set only once per request, so an already tagged creator is
        // refused.
        if(currentTag == null)
            throw new IllegalArgumentException("Tag invalid.");
        if(from.tag != null)
            throw new IllegalStateException("Tag already set.");
        from.tag = currentTag;
        // RGB_565 uses two bytes per pixel instead of four, halving memory for large images.
        from.data.config(Bitmap.Config.RGB_565);
        // MemoryPolicy.NO_CACHE
        from.memoryPolicy = from.memoryPolicy | 1;
        started = System.nanoTime();
        // The fetch blocks until the bitmap is ready, so it must run off the main thread.
        if(Utils.isMain())
            throw new IllegalStateException("Method call should not happen from the main thread.");
        if(from.deferred)
            throw new IllegalStateException("Fit cannot be used with get.");
        // With no image set the bitmap stays null and the check below throws rather than returning
        // null.
        if(!from.data.hasImage())
        {
            bitmap = null;
        }
        else
        {
            create = from.createRequest(started);
            cacheKey = Utils.createKey(create, new StringBuilder());
            request = new GetAction(from.picasso, create, from.memoryPolicy, 0,from.tag,cacheKey);
            shared = BitmapHunter.forRequest(from.picasso,from.picasso.dispatcher,from.picasso.cache,from.picasso.stats,request);
            bitmap = shared.hunt();
        }
        Intrinsics.checkNotNullExpressionValue(bitmap, "picasso\n            .loa\u2026CACHE)\n            .get()");
        return bitmap;
    }
}
