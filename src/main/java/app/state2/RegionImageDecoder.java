/*
 * Feeds a tiled image view. init downloads the image through OkHttp, builds a BitmapRegionDecoder
 * over the response stream and returns the full size. decodeRegion then cuts out tiles on demand,
 * isReady reports whether that decoder exists and is not recycled, and recycle frees it. init must
 * succeed before decodeRegion, which throws when no decoder is held.
 */
package app.state2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;

import com.davemorrissey.labs.subscaleview.decoder.ImageRegionDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class RegionImageDecoder
        implements ImageRegionDecoder
{
    @Override
    public boolean isReady() {
        boolean ready = false;
        final BitmapRegionDecoder decoder;
        final boolean recycled;

        decoder = regionDecoder;
        if (decoder != null)
        {
            recycled = decoder.isRecycled();
            if(!recycled)
                ready = true;
        }
        return ready;
    }

    public OkHttpClient client;
    public BitmapRegionDecoder regionDecoder;
    public final Object lock;

    public RegionImageDecoder(OkHttpClient client) {
        super();
        this.client = client;
        this.lock = new Object();
    }

    @Override
    public Point init(Context context, Uri uri)
            throws IOException
    {
        Intrinsics.checkNotNullParameter(uri, "uri");

        final OkHttpClient currentClient;
        final Request.Builder request;
        final String uriS;
        final Response response;
        final ResponseBody body;
        final InputStream inputStream;

        currentClient=client;
        Objects.requireNonNull(currentClient);
        request = new Request.Builder();
        uriS=uri.toString();
        request.url(uriS);
        // execute blocks until the response arrives, so init must run off the main thread; a
        // missing client fails at requireNonNull, and a missing body fails at the next check.
        response = currentClient.newCall(request.build()).execute();
        body = response.body();
        Intrinsics.checkNotNull(body);
        inputStream=body.source().inputStream();
        // Android S and later use the one-argument factory; earlier versions use the two-argument
        // one with isShareable false.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.S)
        {
            regionDecoder = BitmapRegionDecoder.newInstance(inputStream, false);
        }
        else
        {
            regionDecoder = BitmapRegionDecoder.newInstance(inputStream);
        }

        final Point ret;
        // newInstance can return null when the stream cannot be decoded, and then the reported
        // size is 0 by 0.
        ret=(new Point((regionDecoder==null)?0:regionDecoder.getWidth(), (regionDecoder==null)?0:regionDecoder.getHeight()));
        return ret;
    }

    @Override
    public Bitmap decodeRegion(Rect rect, int sampleSize)
    {
        Intrinsics.checkNotNullParameter(rect, "rect");
        Bitmap bitmap;

        // Every tile request shares the single decoder, so concurrent decodeRegion calls run one
        // at a time through lock.
        synchronized(lock)
        {
            final BitmapFactory.Options options;
            final BitmapRegionDecoder decoder;

            options = new BitmapFactory.Options();
            // A sample size of 4 shrinks each side by four, so a 1000x800 region comes back as
            // 250x200.
            options.inSampleSize = sampleSize;
            // RGB_565 uses two bytes per pixel and drops alpha, which is half the memory of
            // ARGB_8888.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            decoder = regionDecoder;
            Intrinsics.checkNotNull(decoder);
            bitmap = decoder.decodeRegion(rect, options);
        }
        Intrinsics.checkNotNullExpressionValue(bitmap, "decoder!!.decodeRegion(rect, options)");

        return bitmap;
    }

    @Override
    public void recycle() {
        final BitmapRegionDecoder decoder = regionDecoder;
        if (decoder != null) {
            decoder.recycle();
        }
    }
}
