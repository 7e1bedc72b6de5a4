package app.state2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;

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
        final Bitmap bitmap;

        from = picasso.load(uri);
        currentTag = tag;
        // Picasso allows a tag to be set only once per request, so an already tagged creator is
        // refused.
        if(currentTag == null)
            throw new IllegalArgumentException("Tag invalid.");
        from.tag(currentTag);
        // RGB_565 uses two bytes per pixel instead of four, halving memory for large images.
        from.config(Bitmap.Config.RGB_565);
        // MemoryPolicy.NO_CACHE
        from.memoryPolicy(MemoryPolicy.NO_CACHE);
        started = System.nanoTime();
        // The fetch blocks until the bitmap is ready, so it must run off the main thread.
        // With no image set the bitmap stays null and the check below throws rather than returning
        // null.
        bitmap = from.get();
        Intrinsics.checkNotNullExpressionValue(bitmap, "picasso\n            .loa\u2026CACHE)\n            .get()");
        return bitmap;
    }
}
