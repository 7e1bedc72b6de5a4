/*
 * Builds one square PNG filled with a single color when it is constructed, then returns those same
 * bytes for every map tile request, so the overlay draws as one flat color. The tile edge is 256
 * times 0.6 times the screen density. It is worked out once in the constructor and used again in
 * getTile, so the size each tile declares matches the encoded image.
 */
package app.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

public final class BlankTileProvider implements TileProvider {
    public static final Companion Companion = new Companion(null);

    public final float tileSizeFactor;

    public final byte[] pngBytes;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public BlankTileProvider(int color, Context context) {
        // For example, a density of 2.0 gives a factor of 1.2, and the bitmap becomes 307 by 307
        // pixels because 256 × 1.2 = 307.2 is truncated.
        this.tileSizeFactor = 0.6f * context.getResources().getDisplayMetrics().density;
        float baseSize = 256;
        Bitmap bitmap = Bitmap.createBitmap((int) (this.tileSizeFactor * baseSize), (int) (this.tileSizeFactor * baseSize), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap((TILE_SIZE_… Bitmap.Config.ARGB_8888)");
        new Canvas(bitmap).drawColor(color);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality argument of 0 for this format.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "stream.toByteArray()");
        this.pngBytes = byteArray;
    }

    @Override // TileProvider
    public Tile getTile(int x, int y, int zoom) {
        // x, y and zoom are ignored. Every tile shares the single byte array built in the
        // constructor, and the size is truncated the same way as there.
        return new Tile((int) (256 * this.tileSizeFactor), (int) (256 * this.tileSizeFactor), this.pngBytes);
    }
}
