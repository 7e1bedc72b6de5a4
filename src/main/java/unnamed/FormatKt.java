/*
 * Bundles static helpers for pixel conversion, string formatting, raw resource access, encoder and
 * algorithm registration, and an elliptic-curve generator check, plus the g implementation c. The
 * several dp-named methods all forward to getViewDimension, which null-checks the view's context
 * and converts through ViewUtils.dpToPx. formatCopied and openRawStream apply a Kotlin null check
 * whose message the caller supplies.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import app.questionnaire.ViewUtils;

import db.e_2;

import app.dispatch3.h_2;

import kotlin.jvm.internal.Intrinsics;

import pc.b_2;
import pc.c_2;

import tb.d_2;
import tb.g;

import java.io.InputStream;
import java.math.BigInteger;
import java.security.spec.ECParameterSpec;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class FormatKt implements g {
    public static final FormatKt INSTANCE = new FormatKt();
    public static final e_2 defaults = new e_2(null);

    public static int[] getTenInts() {
        return ItemTypeHelper.values(10);
    }

    public static String resolveString(h_2 config, String defaultValue) {
        return config.d(h_2.t, defaultValue);
    }

    /**
     * builder must be non-null or Objects.requireNonNull throws NullPointerException. encoder
     * replaces any entry already held under the m9.f_2 class key.
     */
    public static void putEncoder(m9.b_2 builder, HashMap encoders, m9.b_2 encoder, HashMap values) {
        Objects.requireNonNull(builder);
        encoders.put(m9.f_2.class, encoder);
        Collections.unmodifiableMap(new HashMap<>(values));
    }

    /**
     * str is only the message used if the view's context is null; f is the value in dp.
     */
    public static float getViewDimension(View view, String str, float f) {
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, str);
        return ViewUtils.dpToPx(context, f);
    }

    // The names callers give getViewDimension.
    public static float dp(View view, String str, float f) {
        return getViewDimension(view, str, f);
    }

    public static float viewDpToPx(View view, String str, float f) {
        return getViewDimension(view, str, f);
    }

    public static InputStream openRawStream(Context context, int resId, String messageName) {
        // openRawResource throws Resources.NotFoundException for an unknown resId. The caller owns
        // the returned stream and must close it.
        InputStream rawResource = context.getResources().openRawResource(resId);
        Intrinsics.checkNotNullExpressionValue(rawResource, messageName);
        return rawResource;
    }

    /**
     * The strings are appended after whatever stringBuilder already held, so the result includes
     * that earlier content.
     */
    public static String concat3(StringBuilder stringBuilder, String s1, String s2, String s3) {
        stringBuilder.append(s1);
        stringBuilder.append(s2);
        stringBuilder.append(s3);
        return stringBuilder.toString();
    }

    /**
     * Arrays.copyOf cuts objArr down to length, or pads it with nulls. With objArr {"a","b"},
     * length 1 and format "%s" the result is "a".
     */
    // The name callers give formatCopied.
    public static String format(Object[] objArr, int length, String format, String errorMessage) {
        return formatCopied(objArr, length, format, errorMessage);
    }

    public static String formatCopied(Object[] objArr, int length, String format, String errorMessage) {
        // A format that does not fit the copied arguments makes String.format throw an
        // IllegalFormatException; errorMessage only labels the null check.
        String result = String.format(format, Arrays.copyOf(objArr, length));
        Intrinsics.checkNotNullExpressionValue(result, errorMessage);
        return result;
    }

    /**
     * name is registered under key format with its earlier content plus algorithmName and suffix.
     * The returned builder is new and empty, while name keeps its content.
     */
    public static StringBuilder addAlgorithmName(StringBuilder name, String algorithmName, String suffix, ConfigurableProvider provider, String format) {
        name.append(algorithmName);
        name.append(suffix);
        provider.addAlgorithm(format, name.toString());
        return new StringBuilder();
    }

    /**
     * Returns true when yCoord equals, by value, the affine y coordinate of the curve's generator
     * point; a null yCoord throws NullPointerException.
     */
    public static boolean isGeneratorY(ECParameterSpec spec, BigInteger yCoord) {
        return yCoord.equals(spec.getGenerator().getAffineY());
    }

    @Override
    public Object c(d_2 container) {
        return new b_2(container.e(Context.class), container.x(c_2.class));
    }

    /**
     * toPixels and dpToPx give the same result as getViewDimension.
     */
    public static float toPixels(View view, String str, float f) {
        return getViewDimension(view, str, f);
    }

    public static float dpToPx(View view, String str, float f) {
        return getViewDimension(view, str, f);
    }
}
