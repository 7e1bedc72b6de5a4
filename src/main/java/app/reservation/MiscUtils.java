/*
 * Gathers unrelated static helpers: Android bitmap creation with a chosen config, alpha and color
 * space; modular arithmetic on four 32-bit words; kotlinx.serialization descriptor unwrapping
 * feeding a JSON kind classifier; packed text range adjustment; perspective grid sampling for
 * ZXing bit matrices; raw resource text reading; lazy factories; and a deep-link dispatch. The
 * arithmetic routines work in place on int[4] arrays whose index 0 is the least significant word.
 * mul256, square256 and squareRepeated produce eight words with Nat128, reduce512 folds them to
 * four, and addCarry and increment256 finish the reduction against signMaskA. Instances also
 * implement the interfaces held in the static fields.
 */
package app.reservation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.activity.StateHelpers;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.Fragment;

import rpc.RpcFactory;
import rpc.RpcResult;
import rpc.RpcSerializer;
import rpc.RpcTransport;

import app.util.FragmentUtils;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.PerspectiveTransform;
import com.stripe.android.R;

import cleaner.CleanerPolicy;
import cleaner.CleanerRef;
import cleaner.RefRegistry;

import app.core.CoreSettings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.UnsafeLazyImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.modules.SerializersModule;

import text.paragraph.PackedRange;

import app.state2.DeepLink;

import placeholders.Placeholder;

import image.AndroidBitmap;
import image.ImageBitmap;

import colors.BitmapConfigProvider;
import colors.ColorSpaceSpec;
import colors.ColorSpaces;

import metrics.CleanupRunnable;
import metrics.Metric;
import metrics.MetricKey;
import metrics.MetricKeys;

import org.bouncycastle.math.raw.Nat128;

import app.lifecycle.Store;
import app.state.Action;
import unnamed.ItemTypeHelper;
import app.questionnaire.ViewUtils;

import unnamed.ItemTypeHelper;

import messaging.MessengerCodes;
import replies.ReplyCodes;

import codes.BlockTable;
import app.math.field.GaloisField;
import codes.GeneratorPoly;

import app.codec.IntegerOverflowException;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.json.internal.JsonExceptionsKt;

import loaders.LoaderAction;

import loading.LoadParams;

import requests.RequestOptions;

import scopes.ScopeKey;

import modifiers.ModifierUtils;

import refs.ComponentRef;

/**
 * Static helpers; instances also serve as the tb.g, RpcSerializer, Metric and RpcTransport
 * implementations held in the static fields below.
 */
public class MiscUtils implements tb.g, RpcSerializer, Metric, RpcTransport {
    /**
     * Shared instance.
     */
    public static final MiscUtils instance = new MiscUtils();

    /**
     * Four-word bound compared against by add256 and addCarry, least significant word first; its
     * top word, halved, is checked before the full Nat128.gte comparison.
     */
    public static final int[] signMaskA =
            { 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFD };

    public static final int[] shiftTableA =
            {
                    0x00000001, 0x000000000, 0x00000000, 0x00000004,
                    0xFFFFFFFE, 0xFFFFFFFF, 0x00000003, 0xFFFFFFFC
            };

    public static final int[] signMaskB =
            {
                    0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFB,
                    0x00000001, 0x00000000, 0xFFFFFFFC, 0x00000003
            };

    /**
     * A separate instance exposed only through the RpcSerializer interface type.
     */
    public static final RpcSerializer rpcSerializer = new MiscUtils();
    /**
     * Not final, so it can be reassigned at run time, unlike the other shared instances.
     */
    public static MiscUtils defaultInstance = new MiscUtils();
    /**
     * Zero-length array that callers can share instead of allocating an empty one each time.
     */
    public static final ComponentRef[] emptyComponentRefs = new ComponentRef[0];
    public static final MiscUtils secondaryInstance = new MiscUtils();
    public static final RpcTransport rpcTransport = new MiscUtils();

    public MiscUtils() {
    }

    /**
     * Takes a marker argument and ignores it; it behaves exactly like the no-argument constructor.
     */
    public MiscUtils(DefaultConstructorMarker marker) {
    }

    /**
     * Wraps a new framework Bitmap in an AndroidBitmap; the flag bits in colorSpaceInt override
     * the passed config and alpha values, e.g. colorSpaceInt 0x0C forces config 0 and
     * hasAlphaChannel true whatever the caller passed.
     */
    public static ImageBitmap createBitmap2(
            int width,
            int height,
            int androidConfigInt,
            boolean hasAlphaChannel,
            BitmapConfigProvider bitmapConfigProvider,
            int colorSpaceInt
    ) {
        // Bits of colorSpaceInt select the defaults for config (4), alpha (8) and color space (0x10).
        if ((colorSpaceInt & 4) != 0) {
            androidConfigInt = 0;
        }
        if ((colorSpaceInt & 8) != 0) {
            hasAlphaChannel = true;
        }
        ColorSpaceSpec colorSpace;
        if ((colorSpaceInt & 0x10) != 0) {
            ColorSpaces colorSpaces = ColorSpaces.INSTANCE;
            colorSpace = ColorSpaces.SRGB;
        } else {
            colorSpace = ColorSpaces.SRGB;
        }
        Intrinsics.checkNotNullParameter(colorSpace, "colorSpace");
        // This config is used only on the pre-O path; the O path resolves its own copy and pairs
        // it with a framework ColorSpace.
        Bitmap.Config config = BitmapConfigs.toBitmapConfig(androidConfigInt);
        Bitmap bitmap;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Bitmap.Config frameworkConfig = BitmapConfigs.toBitmapConfig(androidConfigInt);
            ColorSpaces colorSpaces = ColorSpaces.INSTANCE;
            ColorSpace.Named named;
            // Each library color space is matched by equality to the framework ColorSpace.Named of
            // the same name; anything unmatched falls back to SRGB.
            if (!Intrinsics.areEqual(colorSpace, ColorSpaces.SRGB)) {
                if (Intrinsics.areEqual(colorSpace, ColorSpaces.ACES)) {
                    named = ColorSpace.Named.ACES;
                } else if (Intrinsics.areEqual(colorSpace, ColorSpaces.ACESCG)) {
                    named = ColorSpace.Named.ACESCG;
                } else if (Intrinsics.areEqual(colorSpace, ColorSpaces.ADOBE_RGB)) {
                    named = ColorSpace.Named.ADOBE_RGB;
                } else if (Intrinsics.areEqual(colorSpace, ColorSpaces.BT2020)) {
                    named = ColorSpace.Named.BT2020;
                } else if (Intrinsics.areEqual(colorSpace, ColorSpaces.BT709)) {
                    named = ColorSpace.Named.BT709;
                } else if (Intrinsics.areEqual(colorSpace, ColorSpaces.CIE_LAB)) {
                    named = ColorSpace.Named.CIE_LAB;
                } else if (Intrinsics.areEqual(colorSpace, ColorSpaces.CIE_XYZ)) {
                    named = ColorSpace.Named.CIE_XYZ;
                } else if (Intrinsics.areEqual(colorSpace, ColorSpaces.DCI_P3)) {
                    named = ColorSpace.Named.DCI_P3;
                } else if (Intrinsics.areEqual(colorSpace, ColorSpaces.DISPLAY_P3)) {
                    named = ColorSpace.Named.DISPLAY_P3;
                } else if (Intrinsics.areEqual(colorSpace, ColorSpaces.EXTENDED_SRGB)) {
                    named = ColorSpace.Named.EXTENDED_SRGB;
                } else if (Intrinsics.areEqual(colorSpace, ColorSpaces.LINEAR_EXTENDED_SRGB)) {
                    named = ColorSpace.Named.LINEAR_EXTENDED_SRGB;
                } else if (Intrinsics.areEqual(colorSpace, ColorSpaces.LINEAR_SRGB)) {
                    named = ColorSpace.Named.LINEAR_SRGB;
                } else if (Intrinsics.areEqual(colorSpace, ColorSpaces.NTSC_1953)) {
                    named = ColorSpace.Named.NTSC_1953;
                } else if (Intrinsics.areEqual(colorSpace, ColorSpaces.PRO_PHOTO_RGB)) {
                    named = ColorSpace.Named.PRO_PHOTO_RGB;
                } else if (Intrinsics.areEqual(colorSpace, ColorSpaces.SMPTE_C)) {
                    named = ColorSpace.Named.SMPTE_C;
                } else {
                    named = ColorSpace.Named.SRGB;
                }
            } else {
                named = ColorSpace.Named.SRGB;
            }
            ColorSpace space = ColorSpace.get(named);
            Intrinsics.checkNotNullExpressionValue(space, "get(frameworkNamedSpace)");
            // The API 26 overload takes both hasAlpha and a ColorSpace, so neither has to be set
            // afterwards.
            bitmap = Bitmap.createBitmap(null, width, height, frameworkConfig, hasAlphaChannel, space);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(\n          \u2026olorSpace()\n            )");
        } else {
            // Older platforms have no ColorSpace parameter, so the bitmap keeps the platform
            // default space and alpha is set by a separate call.
            bitmap = Bitmap.createBitmap((DisplayMetrics) null, width, height, config);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(\n          \u2026   bitmapConfig\n        )");
            bitmap.setHasAlpha(hasAlphaChannel);
        }
        return new AndroidBitmap(bitmap);
    }

    /**
     * Wraps {@code loader} in a composed modifier built by a {@link LoaderAction}.
     */
    static public final Modifier wrapWithLoader(
            Modifier loader,
            LoadParams params,
            boolean trackResumeStarted,
            RequestOptions options,
            ScopeKey requestKey,
            Placeholder requestData,
            Function0 requestExtras
    ) {
        // LoaderAction receives the same values as this method but in a different argument order,
        // so keep that order if the signature changes.
        final var wrapper = new LoaderAction(
                requestExtras,
                trackResumeStarted,
                requestKey,
                requestData,
                options,
                params
        );
        // The wrapper is the factory that ModifierUtils.composed applies on top of the incoming
        // loader modifier.
        return ModifierUtils.composed(loader, null, wrapper, 1);
    }

    /**
     * Modular addition r = a + b, reduced when the sum reaches signMaskA.
     */
    static public void add256(int[] a, int[] b, int[] r)
    {
        // The long accumulator keeps each word's 32-bit overflow and passes it on as a carry to
        // the next word; after word 3, acc holds the final carry, 0 or 1.
        long acc = 0;
        acc += (a[0] & 0xFFFFFFFFL);
        acc += (b[0] & 0xFFFFFFFFL);
        r[0] = (int)acc;
        acc >>>= 32;
        acc += (a[1] & 0xFFFFFFFFL);
        acc += (b[1] & 0xFFFFFFFFL);
        r[1] = (int)acc;
        acc >>>= 32;
        acc += (a[2] & 0xFFFFFFFFL);
        acc += (b[2] & 0xFFFFFFFFL);
        r[2] = (int)acc;
        acc >>>= 32;
        acc += (a[3] & 0xFFFFFFFFL);
        acc += (b[3] & 0xFFFFFFFFL);
        r[3] = (int)acc;
        acc >>>= 32;

        // The result is reduced once if the sum overflowed 128 bits or is at least signMaskA.
        // Shifting both top words right by one makes the quick pre-check an unsigned comparison,
        // e.g. r[3] = 0x7FFFFFFF gives 0x3FFFFFFF < 0x7FFFFFFE and skips the full Nat128.gte.
        int minuendHi = (int)acc;
        int minuendLo = r[3];
        if (minuendHi != 0 ||
                (((minuendLo >>> 1) >= (signMaskA[3] >>> 1)) &&
                        Nat128.gte(r, signMaskA)))
        {
            increment256(r);
        }
    }

    /**
     * Adds the reduction constant (1, 0, 0, 2) to r.
     */
    public static void increment256(int[] r)
    {
        // Words 1 and 2 are touched only when word 0 carries. Word 3 always gets +2, and any carry
        // out of word 3 is dropped, so the sum wraps modulo 2^128. Because (1, 0, 0, 2) and
        // signMaskA add up to 2^128, this has the same effect as subtracting signMaskA. Example:
        // (0xFFFFFFFF, 0, 0, 0) becomes (0, 1, 0, 2).
        long acc = (r[0] & 0xFFFFFFFFL) + 1L;
        r[0] = (int)acc;
        acc >>= 32;
        if (acc != 0)
        {
            acc += (r[1] & 0xFFFFFFFFL);
            r[1] = (int)acc;
            acc >>= 32;
            acc += (r[2] & 0xFFFFFFFFL);
            r[2] = (int)acc;
            acc >>= 32;
        }
        acc += (r[3] & 0xFFFFFFFFL) + 2L;
        r[3] = (int)acc;
    }

    /**
     * With no throwable, the channel is cancelled with null; an existing CancellationException is
     * passed on as is, and any other throwable becomes the cause of a new one.
     */
    static public final void cancelChannel(ReceiveChannel<?> instance, Throwable throwable) {
        CancellationException cancellationException = null;
        if (throwable != null) {
            cancellationException = throwable instanceof CancellationException ? (CancellationException) throwable : null;
            if (cancellationException == null) {
                cancellationException = kotlinx.coroutines.ExceptionsKt.CancellationException(
                        "Channel was consumed, consumer had failed", throwable);
            }
        }
        instance.cancel(cancellationException);
    }

    /**
     * A contextual descriptor is replaced by the descriptor of the serializer that module
     * registers for its serial key, looked up with no type arguments, and unwrapped again. If
     * nothing is registered, the original is returned. An inline descriptor is replaced by its
     * single element's descriptor. Recursion stops at the first descriptor that is neither
     * contextual nor inline.
     */
    static public final SerialDescriptor unwrapInlineDescriptor(SerialDescriptor this$0, SerializersModule module) {
        Intrinsics.checkNotNullParameter(this$0, "<this>");
        Intrinsics.checkNotNullParameter(module, "module");
        if (Intrinsics.areEqual(this$0.getKind(), SerialKind.CONTEXTUAL.INSTANCE)) {
            KClass<?> key = FragmentUtils.getSerialKey(this$0);
            SerialDescriptor descriptor = null;
            if (key != null) {
                final var contextual = module.getContextual(key, kotlin.collections.CollectionsKt.emptyList());
                if (contextual != null)
                    descriptor = contextual.getDescriptor();
            }
            if (descriptor != null) {
                descriptor = unwrapInlineDescriptor(descriptor, module);
            }
            return (descriptor == null) ? this$0 : descriptor;
        } else if (this$0.isInline()) {
            return unwrapInlineDescriptor(this$0.getElementDescriptor(0), module);
        }
        return this$0;
    }

    /**
     * n is the number of field elements (2^degree) and count is the generator's degree; the result
     * is a bit-packed table with count*degree rows and n columns.
     */
    public static BlockTable buildErrorTable(GaloisField field, GeneratorPoly generator) {
        final int n     = 1 << field.degree;
        final int count = generator.getDegree();

        int[][] E = new int[count][n];
        int[][] T = new int[count][n];
        // Horner's scheme here uses XOR as field addition, so value ends as g(j) computed in the
        // generator's field.
        for (int j = 0; j < n; j++) {
            // Evaluate the generator at j (Horner's scheme) and invert the result.
            int d = generator.degree;
            int value = generator.coefficients[d];
            while (--d >= 0) {
                value = generator.field.multiply(value, j) ^ generator.coefficients[d];
            }
            T[0][j] = field.inverse(value);
        }
        // Each row multiplies the previous one by j, so T[i][j] = j^i / g(j).
        for (int i = 1; i < count; i++) {
            for (int j = 0; j < n; j++) {
                T[i][j] = field.multiply(T[i - 1][j], j);
            }
        }

        // E[i][j] is the XOR over k = 0..i of T[k][j] times generator coefficient count+k-i; for i
        // = 0 this is just T[0][j] times the leading coefficient.
        for (int i = 0; i < count; i++) {
            for (int j = 0; j < n; j++) {
                for (int k = 0; k <= i; k++) {
                    E[i][j] ^= field
                            .multiply(
                            T[k][j],
                            generator.getCoefficient(
                                    count + k - i
                            )
                    );
                }
            }
        }

        // Each row packs n bits into 32-bit ints, e.g. n = 16 needs (16+31)>>>5 = 1 int per row
        // and n = 256 needs 8.
        int[][] b = new int[count * field.degree][(n + 31) >>> 5];
        for (int i = 0; i < n; i++) {
            int col     = i >>> 5;
            int element = 1 << (i & 0x1F);
            for (int j = 0; j < count; j++) {
                int ej = E[j][i];
                for (int k = 0; k < field.degree; k++) {
                    if (((ej >>> k) & 1) != 0) {
                        // Bit k of E[j][i] lands in row (j+1)*degree-k-1, so each entry's highest
                        // bit comes first in its block of degree rows; with degree 4 and j = 0,
                        // bit 0 goes to row 3 and bit 3 to row 0. Column i is bit (i & 31) of word
                        // i>>>5.
                        b[(j + 1) * field.degree - k - 1][col] ^= element;
                    }
                }
            }
        }
        return new BlockTable(n, b);
    }

    /**
     * Modular subtraction r = a - b, corrected when the subtraction borrows.
     */
    static public void sub256(int[] a, int[] b, int[] r)
    {
        // A nonzero return from Nat128.sub means the subtraction borrowed, leaving a-b+2^128 in r.
        // Subtracting (1, 0, 0, 2) then yields a-b+signMaskA.
        if (Nat128.sub(a, b, r) != 0)
        {
            long acc = 0;
            // The signed shift turns a borrow into acc = -1, e.g. r[0] = 0 gives r[0] = 0xFFFFFFFF
            // and passes -1 on into word 1.
            acc += (r[0] & 0xFFFFFFFFL) - 1L;
            r[0] = (int)acc;
            acc >>= 32;
            if (acc != 0)
            {
                acc += (r[1] & 0xFFFFFFFFL);
                r[1] = (int)acc;
                acc >>= 32;
                acc += (r[2] & 0xFFFFFFFFL);
                r[2] = (int)acc;
                acc >>= 32;
            }
            acc += (r[3] & 0xFFFFFFFFL) - 2L;
            r[3] = (int)acc;
        }
    }

    /**
     * Returns 4 for polymorphic kinds, 2 for lists, 3 for maps with primitive or enum keys, 2 for
     * maps with structured keys when they are allowed, and 1 for everything else.
     */
    static public final int getSerialKind(Json userConfig, SerialDescriptor desc) {
        Intrinsics.checkNotNullParameter(userConfig, "<this>");
        Intrinsics.checkNotNullParameter(desc, "desc");
        SerialKind kind = desc.getKind();
        if (kind instanceof PolymorphicKind) {
            return 4;
        } else if (Intrinsics.areEqual(kind, StructureKind.LIST.INSTANCE)) {
            return 2;
        } else if (Intrinsics.areEqual(kind, StructureKind.MAP.INSTANCE)) {
            var list_internal_flag = 2;
            var original = desc.getElementDescriptor(0);
            // The key descriptor is unwrapped first, so contextual or inline keys are judged by
            // the kind underneath; a structured key throws unless allowStructuredMapKeys is set.
            var inner = unwrapInlineDescriptor(original, userConfig.getSerializersModule());
            var inner_kind = inner.getKind();
            if (!(inner_kind instanceof PrimitiveKind) && !Intrinsics.areEqual(inner_kind, SerialKind.ENUM.INSTANCE)) {
                if (!userConfig.getConfiguration().getAllowStructuredMapKeys()) {
                    throw JsonExceptionsKt.InvalidKeyKindException(inner);
                }
            } else {
                list_internal_flag = 3;
            }
            return list_internal_flag;
        } else {
            return 1;
        }
    }

    /**
     * Works out where r1 ends up once the span r2 is taken out of the text: a range before r2 is
     * unchanged, a range after it shifts left, and overlaps are trimmed.
     */
    static public final long intersectRange(long r1, long r2) {
        int s1 = PackedRange.getStart(r1);
        int e1 = PackedRange.getEnd(r1);
        int s2 = PackedRange.getStart(r2);
        int e2 = PackedRange.getEnd(r2);
        // No intersection.
        if ((s2 >= e1 || s1 >= e2)) {
            if (e1 > PackedRange.getStart(r2)) {
                // r1 lies after r2: shift it back by r2's length.
                s1 -= PackedRange.getLength(r2);
                e1 -= PackedRange.getLength(r2);
            }
        } else if (PackedRange.contains(r2, r1)) {
            // r2 covers r1: collapse to r2's start.
            e1 = s1 = PackedRange.getStart(r2);
        } else if (PackedRange.contains(r1, r2)) {
            // r1 covers r2: drop r2's length.
            e1 -= PackedRange.getLength(r2);
        } else if ((s1 >= PackedRange.getEnd(r2)) || (s2 > s1)) {
            // r2 overlaps r1's end: cut at r2's start.
            e1 = PackedRange.getStart(r2);
        } else {
            // r2 starts before r1 and ends inside it, e.g. r1 = [5,10) and r2 = [3,7) give [3,6).
            // In the branch above, r1 = [5,10) and r2 = [8,12) give [5,8).
            s1 = PackedRange.getStart(r2);
            e1 -= PackedRange.getLength(r2);
        }
        // The adjusted start and end are packed back into a single long.
        return ReservationFeature.packRange(s1, e1);
    }

    @Override
    public Object getValue() {
        MetricKey<Long> key = MetricKeys.LONG_KEY;
        var settings = CoreSettings.DEFAULT;
        return settings.getConfig().getLatest();
    }

    /**
     * Creates a registry and registers a CleanerRef for it. It then starts a daemon thread that
     * runs CleanupRunnable over the registry's queue and refs list. The thread is a daemon, so it
     * does not keep the process alive.
     */
    @Override
    public Object c(tb.d_2 container) {
        final RefRegistry pool = new RefRegistry();
        CleanerPolicy policy = CleanerPolicy.INSTANCE;
        CleanerRef ref = new CleanerRef(pool, pool.queue, pool.refs, policy);
        // The ref is stored in the same refs list that the cleanup runnable is given.
        pool.refs.add(ref);
        CleanupRunnable cleaner = new CleanupRunnable(pool.queue, pool.refs, 5);
        Thread cleanerThread = new Thread(cleaner, "MlKitCleaner");
        cleanerThread.setDaemon(true);
        cleanerThread.start();
        return pool;
    }

    /**
     * Returns the first element of StateHelpers.itemTypeValues() whose code equals value; throws
     * NoSuchElementException when none does.
     */
    public int findMatchingId(int value) {
        // Linear scan; if several elements share the code, the first one in array order wins.
        for (int element : StateHelpers.itemTypeValues()) {
            if ((ItemTypeHelper.getCode(element) == value))
                return element;
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public Object toCode(RpcResult _this_) {
        Object none = MessengerCodes.NONE;
        return 403;
    }

    @Override
    public RpcResult fromBundle(Object obj){
        Bundle bundle = (Bundle) obj;
        int code = ReplyCodes.VALUE;
        return RpcFactory.forResult(bundle != null && bundle.containsKey("google.messenger") ? null : bundle);
    }

    /**
     * Builds a dimension-wide, dimensionx-high matrix. It samples one row at a time: each cell
     * centre is mapped through the transform and the image bit found there is read.
     */
    public BitMatrix sampleBitMatrix(BitMatrix image,
                                         int dimension,
                                         int dimensionx,
                                         PerspectiveTransform transform) throws NotFoundException {

        if (dimension <= 0 || dimensionx <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        BitMatrix bits = new BitMatrix(dimension, dimensionx);
        // Holds interleaved (x, y) pairs for one row of dimension samples, reused for every row.
        float[] points = new float[dimension << 1];
        for (int y = 0; y < dimensionx; y++) {
            int max = points.length;
            // Sample centres sit half a module in, e.g. column 2 of row 0 starts at (2.5, 0.5).
            float iValue = (float) y + 0.5f;
            for (int x = 0; x < max; x += 2) {
                points[x] = (float) (x / 2) + 0.5f;
                points[x + 1] = iValue;
            }
            // Map the sample centres through the perspective transform.
            transform.transformPoints(points);
            // Check the points from both ends; points just outside the image are
            // moved onto its edge, points further out mean no grid was found.
            int width = image.getWidth();
            int height = image.getHeight();
            boolean nudged = true;
            // Only the first and last points tend to stray, so each scan stops at the first point
            // that needed no nudge. Casting truncates toward zero: with width 100, x = 100.3
            // becomes 100 and is moved to 99, x = -0.7 becomes 0 and is left alone, and x = -1.2
            // becomes -1 and is moved to 0.
            for (int x = 0; x < max - 1 && nudged; x += 2) {
                int px = (int) points[x];
                int py = (int) points[x + 1];
                if (px < -1 || px > width || py < -1 || py > height) {
                    throw NotFoundException.getNotFoundInstance();
                }
                nudged = false;
                if (px == -1) {
                    points[x] = 0.0f;
                    nudged = true;
                } else if (px == width) {
                    points[x] = width - 1;
                    nudged = true;
                }
                if (py == -1) {
                    points[x + 1] = 0.0f;
                    nudged = true;
                } else if (py == height) {
                    points[x + 1] = height - 1;
                    nudged = true;
                }
            }
            nudged = true;
            for (int x = max - 2; x >= 0 && nudged; x -= 2) {
                int px = (int) points[x];
                int py = (int) points[x + 1];
                if (px < -1 || px > width || py < -1 || py > height) {
                    throw NotFoundException.getNotFoundInstance();
                }
                nudged = false;
                if (px == -1) {
                    points[x] = 0.0f;
                    nudged = true;
                } else if (px == width) {
                    points[x] = width - 1;
                    nudged = true;
                }
                if (py == -1) {
                    points[x + 1] = 0.0f;
                    nudged = true;
                } else if (py == height) {
                    points[x + 1] = height - 1;
                    nudged = true;
                }
            }
            // Interior points were not range-checked, so an out-of-bounds read can still happen
            // here; it is reported as no grid found.
            try {
                for (int x = 0; x < max; x += 2) {
                    int xpoint = (int) points[x], ypoint = (int) points[x + 1];
                    if(image.get(xpoint, ypoint)){
                        bits.set(x / 2, y);
                    }
                }
            } catch (ArrayIndexOutOfBoundsException aioobe) {
                // Sampling outside the image means no grid was found.
                throw NotFoundException.getNotFoundInstance();
            }
        }
        return bits;
    }

    /**
     * Looks up the raw resource by name in the package that owns
     * R.dimen.abc_alert_dialog_button_dimen. An unknown name gives identifier 0, and
     * openRawResource then throws Resources.NotFoundException.
     */
    public static String readRawResourceText(Context ctx, String path, long offset, int max) {
        Context appCtx = ctx.getApplicationContext();
        Resources res = appCtx.getResources();
        int id = res.getIdentifier(path, "raw", res.getResourcePackageName(R.dimen.abc_alert_dialog_button_dimen));
        InputStream in = res.openRawResource(id);
        return readStreamToString(in, offset, max);
    }

    /**
     * Skips offset bytes, then reads at most max bytes, where max <= 0 means no limit. Reads stop
     * at end of stream, and the bytes are decoded as UTF-8.
     */
    public static String readStreamToString(InputStream in, long offset, int max) {
        int n;
        byte[] buffer = new byte[1024];
        ByteArrayOutputStream contentBuffer = new ByteArrayOutputStream();
        try {
            in.skip(offset);
            if (max <= 0) {
                max = Integer.MAX_VALUE;
            }
            var remain = max;
            while (remain > 0) {
                // Each read asks for at most what is still allowed, so the output never exceeds
                // max bytes, e.g. max 1500 reads 1024 and then at most 476.
                n = in.read(buffer, 0, Math.min(remain, 1024));
                if (n == -1) {
                    break;
                }
                contentBuffer.write(buffer, 0, n);
                remain -= n;
            }
            in.close();
        } catch (IOException e) {
            throw new RuntimeException("Failed to read license or metadata text.", e);
        }
        try {
            return contentBuffer.toString("UTF-8");
        } catch (UnsupportedEncodingException e2) {
            throw new RuntimeException("Unsupported encoding UTF8. This should always be supported.", e2);
        }
    }

    /**
     * Returns -1 (all bits set) when all four words are zero and 0 otherwise, with no branch on
     * the data; e.g. d = 0x80000000 gives 0x3FFFFFFF, which shifts to 0.
     */
    public static int isZero(int[] x)
    {
        int d = 0;
        for (int i = 0; i < 4; ++i)
        {
            d |= x[i];
        }
        /*
         * if d == 0, then the shifting and or'ing yields 0, and the subtraction
         * yields 0xFFFFFFFF, which means all bits are set.
         *
         * Otherwise, we propagate the bit-wise OR into position 0 (by shifting it
         * right, and then OR'ing with itself), and from there, it is cleared.
         */
        return (((d >>> 1) | (d&1)) - 1) >> 31;
    }

    /**
     * The int decoded from in is sign-extended into an eight-byte big-endian long, e.g. -1 becomes
     * eight 0xFF bytes and 1 becomes seven zero bytes followed by 0x01.
     */
    public static byte[] encodeLong(byte[] in) throws IntegerOverflowException {
        int value = FragmentUtils.bytesToInt(in);
        return ByteBuffer.allocate(Long.SIZE/ Byte.SIZE).putLong(value).array();
    }

    /**
     * Mode 1 gives a synchronized lazy and 2 a publication lazy, where concurrent initializers may
     * run but only the first value is kept. Mode 3 gives an unsynchronized lazy. Mode 0 throws
     * NullPointerException, and any other value throws NoWhenBranchMatchedException.
     */
    public static final Lazy createLazyByMode(
            int mode,
            Function0 initializer
    ) {
        Lazy lazy;
        ItemTypeHelper.checkType(mode);
        Intrinsics.checkNotNullParameter(initializer, "initializer");

        switch(mode) {
            case 0:
                throw null;
            case 1:
                lazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
                break;
            case 2:
                lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
                break;
            case 3:
                lazy = new UnsafeLazyImpl<>(initializer);
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }
        return lazy;
    }

    public static final Lazy createLazyDefault(Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // Kotlin's single-argument lazy uses the synchronized mode.
        return LazyKt.lazy(initializer);
    }

    static public void mul256(int[] a, int[] b, int[] r)
    {
        // The product goes into a fresh eight-word buffer, so r may be the same array as a or b.
        int[] tmp = new int[8];
        Nat128.mul(a, b, tmp);
        reduce512(tmp, r);
    }

    static public void reduce512(int[] x, int[] r)
    {
        // The low four words are widened to unsigned longs so that additions can overflow into bit
        // 32 and above without losing carries.
        long a00 = x[0] & 0xFFFFFFFFL, a01 = x[1] & 0xFFFFFFFFL, a02 = x[2] & 0xFFFFFFFFL;
        long a03 = x[3] & 0xFFFFFFFFL;
        int  aHi0 = x[4], aHi1 = x[5], aHi2 = x[6];
        long aHi3 = x[7] & 0xFFFFFFFFL;

        // Each partial sum adds one high word to twice the previous partial, so pn4 carries
        // contributions from all four high words.
        long pn6 = (aHi2 & 0xFFFFFFFFL) + (aHi3 << 1);
        long pn5 = (aHi1 & 0xFFFFFFFFL) + (pn6 << 1);
        long pn4 = (aHi0 & 0xFFFFFFFFL) + (pn5 << 1);
        long p = a00 + pn4;  r[0] = (int)p;
        p = a01 + pn5 + (p >>> 32);  r[1] = (int)p;
        p = a02 + pn6 + (p >>> 32);  r[2] = (int)p;
        p = a03 + aHi3 + (pn4 << 1) + (p >>> 32);  r[3] = (int)p;
        // Whatever carried out of word 3 is folded back in by addCarry, which also does the final
        // conditional reduction.
        addCarry((int) (p >>> 32), r);
    }

    /**
     * Each carry c stands for c*2^128 and is folded in as c*(1, 0, 0, 2): c goes into word 0 and
     * 2c into word 3. Folding can overflow again, hence the loop. Example: c = 1 on (0, 0, 0, 0)
     * gives (1, 0, 0, 2) and the loop ends.
     */
    static public void addCarry(int c, int[] r) {
        while (c != 0)
        {
            long cc = (long)c & 0xFFFFFFFFL;
            long c64 = cc + (r[0] & 0xFFFFFFFFL);
            r[0] = (int)c64;
            c64 >>= 32;
            if (c64 != 0)
            {
                c64 += (r[1] & 0xFFFFFFFFL);
                r[1] = (int)c64;
                c64 >>= 32;
                c64 += (r[2] & 0xFFFFFFFFL);
                r[2] = (int)c64;
                c64 >>= 32;
            }
            c64 += (r[3] & 0xFFFFFFFFL) + (cc << 1);
            r[3] = (int)c64;
            c = (int) (c64 >> 32);
        }

        // After the carries are gone, r can still be at least signMaskA; one increment256 brings
        // it below that bound, using the same quick top-word check as add256.
        int d3 = r[3];
        if (((d3 >>> 1) >= (signMaskA[3] >>> 1)) &&
                Nat128.gte(r, signMaskA))
        {
            increment256(r);
        }
    }

    static public void square256(int[] a, int[] r) {
        int[] tmp = new int[8];
        // Nat128.square writes all eight words of tmp, so the buffer needs no clearing before use.
        Nat128.square(a, tmp);
        reduce512(tmp, r);
    }

    /**
     * Squares k times in total, e.g. k = 3 gives a^8. The first squaring runs unconditionally, so
     * k <= 1 still squares once.
     */
    static public void squareRepeated(int[] a, int k, int[] r) {
        int[] tmp = new int[8];
        Nat128.square(a, tmp);
        reduce512(tmp, r);
        while (--k > 0) {
            // tmp is reused for each round, and r serves as both input and output from the second
            // round on.
            Nat128.square(r, tmp);
            reduce512(tmp, r);
        }
    }

    /**
     * Does nothing when the fragment has no Store; otherwise it dispatches an OpenUrl action whose
     * DeepLink carries the URI string and the SYSTEM opener.
     */
    public static final void shareUri(Fragment fragment, Uri uri) {
        Store store = FragmentUtils.findStore(fragment);
        if (store != null) {
            String uriString = uri.toString();
            Intrinsics.checkNotNullExpressionValue(uriString, "uri.toString()");
            store.dispatch(new Action.OpenUrl(new DeepLink(uriString, DeepLink.Opener.SYSTEM)));
        }
    }

}
