/*
 * Provides static Android helpers shared across the app: unit conversion, view visibility and text
 * binding, analytics logging, intents, private-file I/O, flex measurement, coroutine and RxJava
 * scheduling glue, JWK field parsing and AES-GCM encryption. Lookups of colours, strings, images
 * and the store reach the shared state of the FespliApplication object when the application
 * context is one, and fall back to packaged resources or null otherwise. Name-based resource
 * lookups catch every failure, box it as a kotlin Result failure and return null, so callers see
 * null instead of an exception. The methods near the end forward to the helpers above under other
 * names, so a change to a helper reaches every name that calls it.
 */
package app.questionnaire;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.analytics.event.AnalyticsEvent;
import app.analytics.event.ConsumeTouchListener;

import app.camera.StringJoins;
import app.camera.TaskHolder;

import app.codec.Base64Value;

import app.core.AppCore;

import app.host.MainStore;
import app.host.FactoryRegistry;

import app.lifecycle.Store;

import kotlin.text.Charsets;

import app.reservation2.ReservationActionRouter;

import app.state.AppState;

import admission.AdmissionModel;

import theme.colors.StageColors;
import theme.colors.TagColors;

import grid.ByteGrid;

import common.ContextExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;

import shared.SharedUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solbevia.fespli.FespliApplication;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Device;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.ImageType;
import com.solbevia.fespli.model.Tenant;

import kotlin.ExceptionsKt;

import functions.Arrangement;
import kotlin.jvm.functions.Function2;

import crypto.GcmBlockCipher;

import layout.FlexItem;
import layout.FlexSize;
import layout.MeasurePolicy;


import params.AeadParameters;
import org.bouncycastle.crypto.params.KeyParameter;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidParameterSpecException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import jp.co.renvibex.rsr.RSR.R;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.CancellableContinuationKt;

import org.bouncycastle.crypto.InvalidCipherTextException;

import kotlin.Result;
import kotlin.Triple;

import flex.CrossAxisAlignment;
import flex.FlexLayoutParams;
import flex.FlexWeight;

import kotlin.jvm.internal.Intrinsics;

import flags.FlagSupplier;
import flags.Keys;
import flags.TypedKey;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import starters.LambdaContinuation;
import starters.RestrictedLambdaContinuation;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.internal.DispatchedContinuation;

import engines.AesEngine;

import jwk.KeyOperation;
import jwk.KeyType;
import jwk.PublicKeyUse;

import jose.JOSEException;
import jose.JWSAlgorithm;

import cipher.CipherResult;

import certs.X509CertUtils;

import bundle.BundleUtils;
import androidx.core.content.ContextCompat;
import packaging.PackageUtils;
import androidx.core.widget.TextViewCompat;

import unnamed.StringBuilders;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.math.MathKt;

/**
 * Implements FlagSupplier only through getValue. Every other member is static, so INSTANCE and
 * SECONDARY are two objects with no fields of their own and behave the same.
 */
public class ViewUtils implements FlagSupplier {
    public static final int DEFAULT = 0;
    /**
     * Shared instance for callers that need a FlagSupplier object; it carries no state, so holding
     * it has no cost.
     */
    public static final ViewUtils INSTANCE = new ViewUtils();
    public static final ViewUtils SECONDARY = new ViewUtils();

    public ViewUtils() {
    }

    /**
     * Takes a Kotlin DefaultConstructorMarker and ignores it; the object it builds is the same as
     * with the no-argument constructor.
     */
    public ViewUtils(DefaultConstructorMarker marker) {
    }

    @Override
    public Object getValue() {
        TypedKey<Long> key = Keys.longKey;
        // The result is whatever the app core's registry returns from getFlagValue, boxed as
        // Object; its type and meaning are decided there.
        return AppCore.instance.getRegistry().getFlagValue();
    }

    /**
     * COMPLEX_UNIT_SP makes the result also follow the user's font scale.
     */
    public static final float spToPx(Context context, float f) {
        // Scaled pixels use density times font scale, so at density 2 with font scale 1.5, 10sp
        // gives 30px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, f, context.getResources().getDisplayMetrics());
    }

    public static final int getFlexDimension(FlexSize flexSize, int i) {
        // Axis code 1 selects the width; any other code, not only 0, selects the height.
        return i == 1 ? flexSize.width : flexSize.height;
    }

    public static final float getWeightOrZero(FlexWeight flexWeight) {
        // An item without FlexWeight params counts as weight 0, which measureFlexLayout treats as
        // a fixed-size item.
        return flexWeight == null ? 0.0f : flexWeight.value;
    }

    /**
     * At density 2.0, 16dp becomes 32px.
     */
    public static final float dpToPx(Context context, float f) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, context.getResources().getDisplayMetrics());
    }

    public static final float dpToPxForView(View view, float f) {
        Context context = view.getContext();
        // Without a context the value comes back unchanged, as if the density were 1.
        return context != null ? dpToPx(context, f) : f;
    }

    /**
     * The unchecked cast is erased, so the original Throwable, checked or not, is thrown as it is
     * and is not wrapped. The RuntimeException return type lets callers write "throw rethrow(t)"
     * so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final FlexWeight getFlexParams(FlexItem flexItem) {
        Object layoutParams = flexItem.getLayoutParams();
        // Null layout params fail the instanceof test too, so the result is null for any item
        // whose params are not a FlexWeight.
        return layoutParams instanceof FlexWeight ? (FlexWeight) layoutParams : null;
    }

    /**
     * Builds a Bundle from the event's string parameters and hands it to Firebase Analytics under
     * the event's name. When the store holds a current tenant with a prefix, item_id is rewritten
     * as prefix_itemId; for example prefix "abc" and item_id "42" log "abc_42". Without a store,
     * state, tenant or prefix the parameters are logged unchanged.
     */
    public static final void logAnalyticsEvent(Context context, AnalyticsEvent analyticsEvent) {
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        Store appState = getAppState(context);
        AppState state;
        Tenant tenant;
        String prefix;
        if (appState != null && (state = (AppState) appState.state) != null && (tenant = state.tenant) != null) {
            prefix = tenant.prefix;
        } else {
            prefix = null;
        }
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : analyticsEvent.getParameters().entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        // Added after the parameter copy, so a non-null url replaces any "url" entry that came
        // from the parameters map.
        if (analyticsEvent.getUrl() != null) {
            bundle.putString("url", analyticsEvent.getUrl());
        }
        // item_id is read back from the bundle, so it can only come from the parameters; with no
        // such parameter nothing is added, even when a prefix exists.
        String itemId = bundle.getString("item_id");
        if (prefix != null && itemId != null) {
            bundle.putString("item_id", prefix + "_" + itemId);
        }
        String eventName = analyticsEvent.getEventName();
        instance.logEvent(eventName, bundle);
    }

    /**
     * Scores runs of equal cells along each row (isHorizontal true, cells indexed [row][col]) or
     * each column (isHorizontal false). A run of n ≥ 5 equal cells adds 3 + (n − 5), so a run of 5
     * adds 3 and a run of 7 adds 5; shorter runs add nothing.
     */
    public static int computeRunPenalty(ByteGrid byteGrid, boolean isHorizontal) {
        byte bit;
        int iLimit = isHorizontal ? byteGrid.height : byteGrid.width;
        int jLimit = isHorizontal ? byteGrid.width : byteGrid.height;
        byte[][] bArr = byteGrid.cells;
        int penalty = 0;
        for (int i = 0; i < iLimit; i++) {
            // With count 0, the first cell gives a run of length 1 whether or not it equals the
            // starting -1, so the starting value never counts as a cell.
            byte prevBit = -1;
            int numSameBitCells = 0;
            for (int j = 0; j < jLimit; j++) {
                if (isHorizontal) {
                    bit = bArr[i][j];
                } else {
                    bit = bArr[j][i];
                }
                if (bit == prevBit) {
                    numSameBitCells++;
                } else {
                    // A run is scored only when it ends; here it ends because the value changed.
                    // Example: a row 0,0,0,0,0,0,1,1 closes a run of 6 at the first 1, adding 3 +
                    // 1 = 4.
                    if (numSameBitCells >= 5) {
                        penalty += (numSameBitCells - 5) + 3;
                    }
                    numSameBitCells = 1;
                    prevBit = bit;
                }
            }
            // Scores the run still open when the line ends, which the inner loop never closes; in
            // the example row the final run of two 1s adds nothing.
            if (numSameBitCells >= 5) {
                penalty += (numSameBitCells - 5) + 3;
            }
        }
        return penalty;
    }

    /**
     * Checks the half-open range [from, to) after clamping it to the array. Example: from -2 and
     * to 3 on a length-10 array checks indices 0 to 2. A range that clamps to empty returns true,
     * and only the value 1 counts, so other non-zero values pass.
     */
    public static boolean hasNoOnesInRange(byte[] bArr, int from, int to) {
        int max = Math.max(from, 0);
        int min = Math.min(to, bArr.length);
        for (int i = max; min > i; i++) {
            if (bArr[i] == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same test as hasNoOnesInRange, down column col across rows [from, to). The rows are clamped
     * to the number of rows, but col is used as given and must be valid in every row visited.
     */
    public static boolean hasNoOnesInColumn(byte[][] bArr, int col, int from, int to) {
        int max = Math.max(from, 0);
        int min = Math.min(to, bArr.length);
        for (int i = max; min > i; i++) {
            if (bArr[i][col] == 1) {
                return false;
            }
        }
        return true;
    }

    // Classes outside the shaded ASM package (and its test/trace/check helpers) must be compiled with --enable-preview.
    public static void checkAsmClassVersion(Object obj) {
        Class sourceClass = obj.getClass();
        // Internal-name form with slashes; it serves both the exemption patterns and the .class
        // resource path below.
        String name = sourceClass.getName().replace('.', '/');
        // Only classes inside the shaded ASM package can be exempt; within it, nested classes of
        // test classes and the listed Trace and Check helpers, with any "$..." suffix, skip the
        // check.
        boolean exempt = name.startsWith("com/nimbusds/jose/shaded/ow2asm/")
                && (name.contains("Test$")
                || Pattern.matches("com/nimbusds/jose/shaded/ow2asm/util/Trace(Annotation|Class|Field|Method|Module|RecordComponent|Signature)Visitor(\\$.*)?", name)
                || Pattern.matches("com/nimbusds/jose/shaded/ow2asm/util/Check(Annotation|Class|Field|Method|Module|RecordComponent|Signature)Adapter(\\$.*)?", name));
        if (!exempt) {
            InputStream resourceAsStream = sourceClass.getClassLoader().getResourceAsStream(name + ".class");
            if (resourceAsStream == null) {
                throw new IllegalStateException("Bytecode not available, can't check class version");
            }
            int unsignedShort;
            try {
                DataInputStream dataInputStream = new DataInputStream(resourceAsStream);
                try {
                    // A class file starts with a 4-byte magic number followed by the 2-byte minor
                    // version, so skipping one int leaves the minor version next.
                    dataInputStream.readInt();
                    unsignedShort = dataInputStream.readUnsignedShort();
                } catch (Throwable e) {
                    // Closes the stream on a read failure while keeping the original exception; a
                    // failure from close itself is dropped.
                    try {
                        dataInputStream.close();
                    } catch (Throwable ignored) {
                    }
                    throw e;
                }
                dataInputStream.close();
            } catch (IOException e) {
                throw new IllegalStateException("I/O error, can't check class version", e);
            }
            // Minor version 65535 (0xFFFF) marks a class compiled with Java preview features
            // enabled; any other value fails the check.
            if (unsignedShort != 65535) {
                throw new IllegalStateException("ASM9_EXPERIMENTAL can only be used by classes compiled with --enable-preview");
            }
        }
    }

    /**
     * Cleans up the way a Kotlin use block does. With no pending error th, a failure from close
     * propagates. With one, a close failure is attached to th as suppressed and swallowed, leaving
     * th for the caller to throw. A null closeable does nothing.
     */
    public static final void closeQuietly(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable th2) {
                        ExceptionsKt.addSuppressed(th, th2);
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Lets close's checked IOException, or any other throwable, escape unwrapped through
            // rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * Rethrows VirtualMachineError (such as OutOfMemoryError), ThreadDeath and LinkageError, so
     * code that catches Throwable does not swallow them. Any other throwable returns normally and
     * is the caller's to handle.
     */
    public static void throwIfFatal(Throwable th) {
        if (th instanceof VirtualMachineError) {
            throw (VirtualMachineError) th;
        }
        if (th instanceof ThreadDeath) {
            throw (ThreadDeath) th;
        }
        if (th instanceof LinkageError) {
            throw (LinkageError) th;
        }
    }

    /**
     * Builds the bundled GCM cipher around an AES engine from the raw key bytes of
     * key.getEncoded(). The IV is the nonce, and aad is data that is authenticated but not
     * encrypted.
     */
    public static GcmBlockCipher createGcmCipher(SecretKey key, boolean forEncryption, byte[] iv, byte[] aad) {
        AesEngine engine = new AesEngine();
        engine.init(forEncryption, new KeyParameter(key.getEncoded()));
        GcmBlockCipher gcmCipher = new GcmBlockCipher(engine);
        // 128 is the tag length in bits, that is the 16 bytes that encryptAesGcm splits off the
        // end of the output.
        gcmCipher.init(forEncryption, new AeadParameters(new KeyParameter(key.getEncoded()), 128, iv, aad));
        return gcmCipher;
    }

    /**
     * Encrypts plainText with AES-GCM and returns the ciphertext and the 16-byte tag separately.
     * The IV is read from ivHolder.payload. On the platform path the parameters the cipher really
     * used are checked (96-bit IV, 128-bit tag) and the IV is written back to the holder. Setup,
     * encryption and parameter failures all surface as JOSEException.
     */
    public static CipherResult encryptAesGcm(SecretKey key, TaskHolder ivHolder, byte[] plainText, byte[] aad, Provider provider) throws JOSEException {
        SecretKeySpec keySpec;
        if (key == null) {
            keySpec = null;
        } else {
            // Wraps the raw key bytes as an AES key spec; a null key leaves keySpec null and it is
            // passed on as null.
            keySpec = new SecretKeySpec(key.getEncoded(), "AES");
        }
        byte[] iv = (byte[]) ivHolder.payload;
        Cipher cipher;
        try {
            if (provider != null) {
                // An explicit provider picks the implementation; without one the platform's
                // provider order decides.
                cipher = Cipher.getInstance("AES/GCM/NoPadding", provider);
            } else {
                cipher = Cipher.getInstance("AES/GCM/NoPadding");
            }
            // The tag length given here must match the 16-byte
            // split done below.
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new GCMParameterSpec(128, iv));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException e) {
            throw new JOSEException(StringBuilders.create("Couldn't create AES/GCM/NoPadding cipher: ").append(e.getMessage())
                    .toString(), e);
        } catch (NoClassDefFoundError e) {
            // Fall back to the bundled AES engine when the platform cipher is unavailable.
            GcmBlockCipher gcmCipher = createGcmCipher(keySpec, true, iv, aad);
            // getOutputSize covers the ciphertext plus the tag that doFinal appends.
            byte[] output = new byte[gcmCipher.getOutputSize(plainText.length)];
            int processed = gcmCipher.processBytes(plainText, 0, plainText.length, output, 0);
            int finished;
            try {
                finished = gcmCipher.doFinal(output, processed);
            } catch (InvalidCipherTextException ex) {
                throw new JOSEException(StringBuilders.create("Couldn't generate GCM authentication tag: ").append(ex.getMessage())
                        .toString(), ex);
            }
            // processed counts bytes written by processBytes and finished the bytes from doFinal,
            // tag included. Example: a 20-byte plaintext gives processed + finished = 36, so 20
            // bytes of ciphertext followed by the 16-byte tag. This path returns without writing
            // the IV back to ivHolder.
            int cipherTextLength = processed + finished - 16;
            byte[] cipherText = new byte[cipherTextLength];
            byte[] authTag = new byte[16];
            System.arraycopy(output, 0, cipherText, 0, cipherTextLength);
            System.arraycopy(output, cipherTextLength, authTag, 0, 16);
            return new CipherResult(cipherText, authTag);
        }
        // Associated data must reach the cipher before doFinal, because GCM folds it into the tag
        // ahead of the ciphertext.
        cipher.updateAAD(aad);
        byte[] output;
        try {
            output = cipher.doFinal(plainText);
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            throw new JOSEException(StringBuilders.create("Couldn't encrypt with AES/GCM/NoPadding: ").append(e.getMessage())
                    .toString(), e);
        }
        // The platform cipher appends the tag to the ciphertext, so the last 16 bytes are split
        // off. Example: a 20-byte plaintext gives 36 bytes of output and a tag position of 20.
        int tagPosition = output.length - 16;
        byte[] cipherText = SharedUtils.subArray(output, 0, tagPosition);
        byte[] authTag = SharedUtils.subArray(output, tagPosition, 16);
        // Reads back the parameters the cipher used, so the IV and tag length can be checked and
        // the actual IV reported to the caller.
        AlgorithmParameters parameters = cipher.getParameters();
        if (parameters == null) {
            throw new JOSEException("AES GCM ciphers are expected to make use of algorithm parameters");
        }
        GCMParameterSpec parameterSpec;
        try {
            parameterSpec = parameters.getParameterSpec(GCMParameterSpec.class);
        } catch (InvalidParameterSpecException e) {
            throw new JOSEException(e.getMessage(), e);
        }
        byte[] actualIv = parameterSpec.getIV();
        int tLen = parameterSpec.getTLen();
        // 96 bits is a 12-byte IV. Any other length throws, and the ciphertext already produced is
        // discarded with it.
        if (SharedUtils.bitLength(actualIv) != 96) {
            throw new JOSEException(String.format("IV length of %d bits is required, got %d", Integer.valueOf(96),
                    Integer.valueOf(SharedUtils.bitLength(actualIv))));
        }
        if (tLen != 128) {
            throw new JOSEException(String.format("Authentication tag length of %d bits is required, got %d",
                    Integer.valueOf(128), Integer.valueOf(tLen)));
        }
        // The holder ends up with the IV the cipher used, which has to be sent along with the
        // ciphertext and tag for decryption.
        ivHolder.payload = actualIv;
        return new CipherResult(cipherText, authTag);
    }

    /**
     * Reads "key_ops" as a string list and maps each entry to the KeyOperation whose identifier
     * equals it. The LinkedHashSet keeps first-seen order and drops duplicates. Null entries are
     * skipped, and an unknown string throws ParseException with offset 0. A null list from
     * getStringList gives null rather than an empty set.
     */
    public static Set parseKeyOps(Map map) throws ParseException {
        List stringList = SharedUtils.getStringList(map, "key_ops");
        Set keyOps = null;
        if (stringList != null) {
            keyOps = new LinkedHashSet<>();
            for (String str : (List<String>) stringList) {
                if (str == null) {
                    continue;
                }
                KeyOperation keyOperation = null;
                for (KeyOperation candidate : KeyOperation.values()) {
                    if (str.equals(candidate.identifier)) {
                        keyOperation = candidate;
                        break;
                    }
                }
                if (keyOperation == null) {
                    throw new ParseException(Intrinsics.stringPlus("Invalid JWK operation: ", str), 0);
                }
                keyOps.add(keyOperation);
            }
        }
        return keyOps;
    }

    /**
     * An IllegalArgumentException from KeyType.parse becomes a ParseException with offset 0, so
     * callers deal with one exception type for bad JWK fields.
     */
    public static KeyType parseKeyType(Map map) throws ParseException {
        try {
            return KeyType.parse((String) SharedUtils.getTyped(map, "kty", String.class));
        } catch (IllegalArgumentException e) {
            throw new ParseException(e.getMessage(), 0);
        }
    }

    /**
     * A "use" string equal to the SIGNATURE or ENCRYPTION identifier resolves to that shared
     * object. Any other non-blank value becomes a new PublicKeyUse, a blank one throws
     * ParseException, and a missing value gives null.
     */
    public static PublicKeyUse parsePublicKeyUse(Map map) throws ParseException {
        String str = (String) SharedUtils.getTyped(map, "use", String.class);
        PublicKeyUse publicKeyUse;
        if (str == null) {
            publicKeyUse = null;
        } else {
            publicKeyUse = PublicKeyUse.SIGNATURE;
            if (!str.equals(publicKeyUse.identifier)) {
                publicKeyUse = PublicKeyUse.ENCRYPTION;
                if (!str.equals(publicKeyUse.identifier)) {
                    if (str.trim().isEmpty()) {
                        throw new ParseException("JWK use value must not be empty or blank", 0);
                    }
                    publicKeyUse = new PublicKeyUse(str);
                }
            }
        }
        return publicKeyUse;
    }

    /**
     * Decodes each Base64Value to bytes and parses it as an X.509 certificate, keeping list order.
     * Null entries are skipped, but positions still count them. A parse exception or a null parse
     * result throws ParseException naming the position; for example, a bad second entry reports
     * position 1.
     */
    public static List parseCertificateChain(List list) throws ParseException {
        if (list == null) {
            return null;
        }
        LinkedList linkedList = new LinkedList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null) {
                byte[] bArr = ((Base64Value) list.get(i)).toBytes();
                X509Certificate certificate = null;
                try {
                    certificate = X509CertUtils.parse(bArr);
                } catch (CertificateException unused) {
                }
                if (certificate == null) {
                    throw new ParseException(Intrinsics.stringPlus("Invalid X.509 certificate at position ", i), 0);
                }
                linkedList.add(certificate);
            }
        }
        return linkedList;
    }

    /**
     * An empty "x5c" array is reported as null, the same as a missing one, so callers test only
     * for null.
     */
    public static List parseX5c(Map map) throws ParseException {
        List certificates = parseCertificates(SharedUtils.getRawList(map, "x5c"));
        return certificates != null && certificates.isEmpty() ? null : certificates;
    }

    /**
     * Unlike parseCertificateChain, a null entry is rejected here instead of skipped. Each entry
     * must be a String, which is wrapped as a Base64Value; the result keeps list order.
     */
    public static List parseCertificates(List list) throws ParseException {
        if (list == null) {
            return null;
        }
        LinkedList linkedList = new LinkedList<>();
        for (int i = 0; i < list.size(); i++) {
            Object obj = list.get(i);
            if (obj == null) {
                throw new ParseException("The X.509 certificate at position " + i +
                        " must not be null", 0);
            }
            if (!(obj instanceof String)) {
                throw new ParseException("The X.509 certificate at position " + i +
                        " must be encoded as a Base64 string", 0);
            }
            linkedList.add(new Base64Value((String) obj));
        }
        return linkedList;
    }

    /**
     * Any "alg" string becomes a new JWSAlgorithm with second argument 0, and no check against
     * known algorithm names is made. A missing "alg" gives null.
     */
    public static JWSAlgorithm parseJwsAlgorithm(Map map) throws ParseException {
        String str = (String) SharedUtils.getTyped(map, "alg", String.class);
        JWSAlgorithm defaultInstance = JWSAlgorithm.DEFAULT;
        return str == null ? null : new JWSAlgorithm(str, 0);
    }

    /**
     * Captures the view's current auto-size min, max and step, then turns auto-sizing off. Pass
     * the result to applyAutoSizeConfig to restore it.
     */
    public static final Triple getAutoSizeConfig(AppCompatTextView appCompatTextView) {
        int minTextSize = TextViewCompat.getAutoSizeMinTextSize(appCompatTextView);
        int i = Build.VERSION.SDK_INT;
        // From API 27 (O_MR1) TextViewCompat reads the values; below that the AppCompatTextView's
        // own getters are used.
        int maxTextSize = i >= Build.VERSION_CODES.O_MR1 ? TextViewCompat.getAutoSizeMaxTextSize(appCompatTextView) : appCompatTextView.getAutoSizeMaxTextSize();
        // The step is clamped to at least 1 because applyAutoSizeConfig passes it back as the step
        // granularity, which must be positive.
        int max = Math.max(1, i >= Build.VERSION_CODES.O_MR1 ? TextViewCompat.getAutoSizeStepGranularity(appCompatTextView) : appCompatTextView.getAutoSizeStepGranularity());
        if (i >= Build.VERSION_CODES.O_MR1) {
            // The values are read before auto-sizing is switched off, since switching it off
            // clears the view's auto-size settings.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(appCompatTextView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
        } else {
            appCompatTextView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE);
        }
        return new Triple<>(minTextSize, maxTextSize, max);
    }

    /**
     * The triple must hold Numbers in (min, max, step) order, as getAutoSizeConfig builds it.
     */
    public static final void applyAutoSizeConfig(AppCompatTextView appCompatTextView, Triple autoSizeConfig) {
        // The getters return pixels, so the sizes are passed back in pixels.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(appCompatTextView, ((Number) autoSizeConfig.getFirst()).intValue(),
                ((Number) autoSizeConfig.getSecond()).intValue(), ((Number) autoSizeConfig.getThird()).intValue(), TypedValue.COMPLEX_UNIT_PX);
    }

    public static final void hide(View view) {
        // GONE frees the layout space. makeInvisible uses INVISIBLE, which keeps
        // it.
        view.setVisibility(View.GONE);
    }

    public static final void makeInvisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static final void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Asks the input method manager to close the soft keyboard for the view's window, then drops
     * the view's focus. Without a context or manager, only the focus is cleared.
     */
    public static final void hideKeyboard(View view) {
        Context context = view.getContext();
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
        InputMethodManager inputMethodManager = (InputMethodManager) (context == null ? null : context.getSystemService("input_method"));
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
    }

    /**
     * Besides hiding both scroll bars, this replaces any touch listener already on the view with
     * ConsumeTouchListener.INSTANCE.
     */
    public static final void disableScrollBars(View view) {
        view.setHorizontalScrollBarEnabled(false);
        view.setVerticalScrollBarEnabled(false);
        view.setOnTouchListener(ConsumeTouchListener.INSTANCE);
    }

    /**
     * The text is set in both branches, so null or empty text still replaces the old text before
     * the view is hidden. Any non-empty text, even spaces only, shows the view.
     */
    public static final void setTextOrHide(TextView textView, String str) {
        if (str == null || str.length() == 0) {
            textView.setText(str);
            hide(textView);
        } else {
            textView.setText(str);
            show(textView);
        }
    }

    // True when there is more than one tenant and none of them is the current tenant.
    public static final boolean hasMultipleTenants(Context context) {
        // A missing store or state counts as an empty tenant list, which gives false.
        Store appState = getAppState(context);
        AppState state;
        List<Tenant> tenants;
        if (appState != null && (state = (AppState) appState.state) != null) {
            tenants = state.tenants;
        } else {
            tenants = null;
        }
        if (tenants == null) {
            tenants = new ArrayList<>();
        }
        boolean result = false;
        if (tenants.size() > 1) {
            boolean noneMatches = true;
            for (Tenant tenant : tenants) {
                String tenantName = tenant.name;
                // The current tenant is looked up again on each pass. When the current tenant name
                // is null, a tenant whose name is also null counts as a match, because areEqual
                // treats two nulls as equal.
                Store appState2 = getAppState(context);
                AppState state2;
                Tenant current;
                String currentTenantName;
                if (appState2 != null && (state2 = (AppState) appState2.state) != null && (current = state2.tenant) != null) {
                    currentTenantName = current.name;
                } else {
                    currentTenantName = null;
                }
                if (Intrinsics.areEqual(tenantName, currentTenantName)) {
                    noneMatches = false;
                    break;
                }
            }
            if (noneMatches) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Inside FespliApplication the image comes from the shared drawables registry. Otherwise a
     * NAMED Image is built for str and loaded at once with this context.
     */
    public static final Image getImage(Context context, String str) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof FespliApplication) {
            return ((FespliApplication) applicationContext).getAppState().state.drawables.findImage(str, context);
        }
        Image image = new Image(ImageType.NAMED, str, null, null, 12);
        image.load(context);
        return image;
    }

    public static final Drawable getDrawableById(Context context, int i) {
        return ContextCompat.getDrawable(context, i);
    }

    /**
     * Resolves a drawable resource of this package by name. An unknown name and any other failure
     * are caught and returned as null.
     */
    public static final Drawable findDrawableByName(Context context, String str) {
        Object result;
        try {
            Resources resources = context.getResources();
            Integer identifier;
            if (resources == null) {
                identifier = null;
            } else {
                // getIdentifier returns 0 for an unknown name, not null. ContextCompat.getDrawable
                // then throws for id 0, and the catch turns that into null.
                identifier = resources.getIdentifier(str, "drawable", context.getPackageName());
            }
            if (identifier == null) {
                throw new Resources.NotFoundException();
            }
            int resId = identifier;
            result = ContextCompat.getDrawable(context, resId);
        } catch (Throwable th) {
            // The failure is boxed as a kotlin Result failure only so the instanceof test below
            // can tell it from a loaded drawable.
            result = ResultKt.createFailure(th);
        }
        return (Drawable) (!(result instanceof Result.Failure) ? result : null);
    }

    /**
     * Loads R.drawable.divider. When it is a LayerDrawable whose divider_item layer is a
     * GradientDrawable, that layer is recoloured with the store's "dividerColor". A missing store,
     * state, colours or colour value, or a layer of another type, leaves the drawable as loaded.
     */
    public static final Drawable getDividerDrawable(Context context) {
        Drawable drawable = getDrawableById(context, R.drawable.divider);
        Integer dividerColor = null;
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof LayerDrawable) {
            Drawable dividerLayer = ((LayerDrawable) drawable).findDrawableByLayerId(R.id.divider_item);
            Store appState = getAppState(context);
            if (appState != null) {
                AppState state = (AppState) appState.state;
                if (state != null) {
                    Colors colors = state.colors;
                    if (colors != null) {
                        dividerColor = colors.resolveColor("dividerColor", context);
                    }
                }
            }
            if ((dividerLayer instanceof GradientDrawable) && dividerColor != null) {
                ((GradientDrawable) dividerLayer).setColor(dividerColor.intValue());
            }
        }
        return drawable;
    }

    /**
     * Reads an int from the application's manifest meta-data by key. A failed package lookup is
     * rethrown unchanged through rethrow.
     */
    public static final int getMetaDataInt(Context context, String str) {
        try {
            // Bundle.getInt returns 0 for a missing key.
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getInt(str);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Null when the application context is not FespliApplication, so callers must handle null.
     */
    public static final ReservationActionRouter getRepository(Context context) {
        Context applicationContext = context.getApplicationContext();
        FespliApplication application = applicationContext instanceof FespliApplication ? (FespliApplication) applicationContext : null;
        return application != null ? application.reservationActionRouter : null;
    }

    public static final ReservationActionRouter getReservationRouter(Context context) {
        return getRepository(context);
    }

    public static final ReservationActionRouter getReservationActionRouter(Context context) {
        return getRepository(context);
    }

    /**
     * Prefers a colour from the store's colour table. When that has no entry, or outside
     * FespliApplication, it falls back to a color resource of the same name, which can also be
     * null.
     */
    public static final Integer resolveColor(Context context, String str) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof FespliApplication) {
            Integer color = ((FespliApplication) applicationContext).getAppState().state.colors.findColor(str);
            return color == null ? findColorResource(context, str) : color;
        }
        return findColorResource(context, str);
    }

    /**
     * Same pattern as findDrawableByName: an unknown name gives id 0, ContextCompat.getColor
     * throws for it, and the caught failure becomes null.
     */
    public static final Integer findColorResource(Context context, String str) {
        Object result;
        try {
            Resources resources = context.getResources();
            Integer identifier;
            if (resources == null) {
                identifier = null;
            } else {
                identifier = resources.getIdentifier(str, "color", context.getPackageName());
            }
            if (identifier == null) {
                throw new Resources.NotFoundException();
            }
            result = ContextCompat.getColor(context, identifier);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return (Integer) (!(result instanceof Result.Failure) ? result : null);
    }

    /**
     * Builds four keys of the form stageColor_<stage>_<part>; for stage "live" the header
     * background key is "stageColor_live_headerBg". Each colour that resolves to null takes the
     * matching field of StageColors.DEFAULT.
     */
    public static final StageColors getStageColors(Context context, String str) {
        try {
            Integer headerBg = resolveColor(context, "stageColor_" + str + "_headerBg");
            int headerBackground = headerBg == null ? StageColors.DEFAULT.headerBg : headerBg;
            Integer headerTextColor = resolveColor(context, "stageColor_" + str + "_headerText");
            int headerText = headerTextColor == null ? StageColors.DEFAULT.headerText : headerTextColor;
            Integer cellBg = resolveColor(context, "stageColor_" + str + "_cellBg");
            int cellBackground = cellBg == null ? StageColors.DEFAULT.cellBg : cellBg;
            Integer cellTextColor = resolveColor(context, "stageColor_" + str + "_cellText");
            int cellText = cellTextColor == null ? StageColors.DEFAULT.cellText : cellTextColor;
            return new StageColors(headerBackground, headerText, cellBackground, cellText);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
            return null;
        }
    }

    /**
     * Same scheme as getStageColors with two keys per tag; for tag "new" these are
     * "tagColor_new_title" and "tagColor_new_background", and each missing one takes the
     * TagColors.DEFAULT field.
     */
    public static final TagColors getTagColors(Context context, String str) {
        try {
            Integer titleColor = resolveColor(context, "tagColor_" + str + "_title");
            int title = titleColor == null ? TagColors.DEFAULT.title : titleColor;
            Integer backgroundColor = resolveColor(context, "tagColor_" + str + "_background");
            int background = backgroundColor == null ? TagColors.DEFAULT.background : backgroundColor;
            return new TagColors(title, background);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
            return null;
        }
    }

    public static final int getColor(Context context, int i) {
        return ContextCompat.getColor(context, i);
    }

    /**
     * Builds a VIEW intent carrying the Custom Tabs extras under their string keys, so a browser
     * that supports them shows the page as a custom tab and others get a plain view request. A
     * null uri does nothing, and any launch failure is swallowed.
     */
    public static final void openCustomTab(Context context, Uri uri) {
        if (uri == null) {
            return;
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            // OR-ing 0xff000000 sets the alpha byte to full opacity. The boxed value can never be
            // null, so the toolbar colour is always added below.
            Integer toolbarColor = ContextCompat.getColor(context, R.color.colorPrimary) | 0xff000000;
            // A freshly built intent has no extras yet, so this branch always runs and stores a
            // null binder under the session key; the key's presence is what marks the intent as a
            // Custom Tabs request.
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle sessionBundle = new Bundle();
                BundleUtils.putBinder(sessionBundle, "android.support.customtabs.extra.SESSION", null);
                intent.putExtras(sessionBundle);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            Bundle colorBundle = new Bundle();
            if (toolbarColor != null) {
                colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
            }
            intent.putExtras(colorBundle);
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            intent.setData(uri);
            // ContextCompat.startActivity with null options starts the activity through the
            // context.
            ContextCompat.startActivity(context, intent, null);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /**
     * Starts a VIEW intent for uri; any failure, such as no activity that can handle the uri, is
     * swallowed.
     */
    public static final void openUri(Context context, Uri uri) {
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", uri));
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    public static final void openAppSettings(Context context) {
        // Addresses this app's details page in system settings with a "package:" uri built from
        // the package name.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName()));
        // FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity.
        // Launch failures are not caught here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Gathers device and app facts into a Device: form factor from isTablet, manufacturer, model,
     * comma-joined ABIs, API level as the OS version, version name and code, and the default
     * locale's language. Package lookup failures are rethrown unchanged.
     */
    public static final Device getDevice(Context context) {
        try {
            String deviceType = isTablet(context) ? "TABLET" : "MOBILE";
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            int sdkInt = Build.VERSION.SDK_INT;
            // From API 28 (P) the long version code is read; below that the older int field is
            // used.
            long versionCode = sdkInt >= Build.VERSION_CODES.P ? PackageUtils.getLongVersionCode(packageInfo) : packageInfo.versionCode;
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            String[] supportedAbis = Build.SUPPORTED_ABIS;
            // Joins with "," and no prefix or postfix; limit -1 means no truncation. Example: ABIs
            // arm64-v8a and armeabi-v7a give "arm64-v8a,armeabi-v7a".
            String abis = ArraysKt.joinToString(supportedAbis, ",", "", "", -1, "...", null);
            String osVersion = String.valueOf(sdkInt);
            String buildNumber = String.valueOf(versionCode);
            FactoryRegistry registry = FactoryRegistry.INSTANCE;
            String language = Locale.getDefault().getLanguage();
            return new Device(manufacturer, model, abis, deviceType, "Android", osVersion, versionName, buildNumber, "1.0.0", language);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Formats "<agent>/<versionName> (<versionCode>) Android/<release> <model>". Example: agent X,
     * version 2.1 (45), Android 13 on model M gives "X/2.1 (45) Android/13 M".
     */
    public static final String getUserAgent(Context context) {
        String userAgent;
        Store appState = getAppState(context);
        AppState state;
        Tenant tenant;
        // A null store, state, tenant or tenant userAgent each falls back to the fixed agent
        // "FESPLI".
        if (appState == null || (state = (AppState) appState.state) == null || (tenant = state.tenant) == null || (userAgent = tenant.userAgent) == null) {
            userAgent = "FESPLI";
        }
        return userAgent + '/' + getAppVersionString(context) + " Android/" + Build.VERSION.RELEASE + ' ' + Build.MODEL;
    }

    /**
     * Looks up a string provided through the store first, then a string resource of the same name.
     * An unknown resource name gives id 0, getString throws for it, and the result is null.
     */
    public static final String getStringByName(Context context, String str) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof FespliApplication) {
            String string = ((FespliApplication) applicationContext).getAppState().state.strings.findString(str);
            if (string != null) {
                return string;
            }
        }
        Object result;
        try {
            Resources resources = context.getResources();
            Integer identifier;
            if (resources == null) {
                identifier = null;
            } else {
                identifier = resources.getIdentifier(str, "string", context.getPackageName());
            }
            if (identifier == null) {
                throw new Resources.NotFoundException();
            }
            result = context.getString(identifier.intValue());
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return (String) (!(result instanceof Result.Failure) ? result : null);
    }

    /**
     * The authority is the package name plus ".provider"; it must match a FileProvider authority
     * the app declares, and the file must lie under one of that provider's configured paths.
     */
    public static final Uri getFileUri(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        return uri;
    }

    /**
     * Returns the raw data of the resolved attribute, with references followed. For a colour
     * attribute this is the colour itself, and an attribute that does not resolve leaves the
     * TypedValue's default data of 0.
     */
    public static final int resolveThemeAttr(Context context, int i) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(i, typedValue, true);
        return typedValue.data;
    }

    /**
     * Example: 1080 px wide at density 2.625 gives 411.43, rounded to 411 dp.
     */
    public static final int getScreenWidthDp(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return MathKt.roundToInt(displayMetrics.widthPixels / displayMetrics.density);
    }

    /**
     * Width in pixels of str drawn at f sp with the default typeface. A fresh Paint is used, so no
     * styling from any view applies.
     */
    public static final float measureTextWidth(Context context, String str, float f) {
        Paint paint = new Paint();
        paint.setTextSize(spToPx(context, f));
        return paint.measureText(str);
    }

    /**
     * Formats "versionName (versionCode)", for example "2.1 (45)"; getUserAgent embeds this
     * string.
     */
    public static final String getAppVersionString(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            long longVersionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? PackageUtils.getLongVersionCode(packageInfo) : packageInfo.versionCode;
            return versionName + " (" + longVersionCode + ")";
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Writes the bitmap as PNG into the app's private files directory under str, replacing any
     * earlier file (mode 0 is MODE_PRIVATE). PNG is lossless, so the quality value 100 has no
     * effect.
     */
    public static final void saveBitmapToFile(Context context, String str, Bitmap bitmap) {
        try {
            FileOutputStream openFileOutput = context.openFileOutput(str, 0);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, openFileOutput);
            openFileOutput.flush();
            openFileOutput.close();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Draws the view at its current laid-out size onto an ARGB_8888 bitmap. The view must already
     * be measured and laid out, because a zero width or height makes createBitmap throw
     * IllegalArgumentException.
     */
    public static final Bitmap captureViewBitmap(View view) {
        Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        Integer backgroundColor = ContextExtension.findColorAttr(view, "context", "windowBackground");
        // The canvas is filled with the window background colour first, so transparent parts of
        // the view are not left see-through; without a resolvable colour it is filled with 0,
        // which is fully transparent.
        canvas.drawColor(backgroundColor == null ? 0 : backgroundColor.intValue());
        view.draw(canvas);
        return createBitmap;
    }

    public static final int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static final int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Writes text as UTF-8 to a private file, replacing its contents; closing the PrintWriter
     * flushes it and closes the file stream beneath.
     */
    public static final void writeTextToFile(Context context, String fileName, String text) {
        try {
            FileOutputStream openFileOutput = context.openFileOutput(fileName, 0);
            PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(openFileOutput, "UTF-8"));
            printWriter.append(text);
            printWriter.close();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Only the version name; getAppVersionString adds the version code.
     */
    public static final String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Zig-zag decoding of a signed value.
    public static int decodeZigZagInt(int i) {
        // The unsigned shift keeps the sign bit out of the magnitude. Example: 3 gives -(1) ^ 1 =
        // -2, and 4 gives 0 ^ 2 = 2.
        return -(i & 1) ^ i >>> 1;
    }

    public static long decodeZigZagLong(long l) {
        // Same mapping for 64-bit values; for example 1L gives -1L and 2L gives 1L.
        return -(l & 1L) ^ l >>> 1;
    }

    /**
     * Creates the cache subdirectory if it is missing and returns a fixed path inside it. The file
     * itself is not created, and the mkdirs result is not checked.
     */
    public static final File getProfileImageFile(Context context) {
        File directory = new File(context.getCacheDir(), "my_profile");
        directory.mkdirs();
        return new File(directory, "my_profile.jpg");
    }

    /**
     * Same layout as getProfileImageFile, with its own subdirectory and a PNG file name.
     */
    public static final File getTimetableImageFile(Context context) {
        File directory = new File(context.getCacheDir(), "my_timetable");
        directory.mkdirs();
        return new File(directory, "my_timetable.png");
    }

    // 0: installed and recent enough, 1: installed but too old, 2: not installed.
    public static int getMusicAppVersionStatus(Context context) {
        int versionCode;
        try {
            // Queries a fixed external package by name; a package that cannot be found is reported
            // as 2.
            versionCode = context.getPackageManager().getPackageInfo("com.apple.android.music", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 2;
        }
        // Example: an installed versionCode of 679 gives 1, and 680 or higher gives 0.
        if (versionCode < 680) {
            return 1;
        }
        return 0;
    }

    /**
     * Opens the store listing of a fixed package with str URL-encoded as the referrer. The result
     * comes back to the activity under request code 2024.
     */
    public static void sendMarketIntent(Activity activity, String str) {
        Log.d("AuthUtils", "sendMarketIntent : uri = " + str);
        activity.getPackageName();
        // Uri.encode escapes the referrer so it stays one query value; for example
        // "utm_source=app" becomes "utm_source%3Dapp".
        String marketUri = Intrinsics.stringPlus("market://details?id=com.apple.android.music&", "referrer=" + Uri.encode(str));
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(marketUri));
        Log.d("AuthUtils", StringBuilders.create("sendMarketIntent: uri = ").append(Uri.parse(marketUri)).toString());
        activity.startActivityForResult(intent, 2024);
    }

    /**
     * Joins FactoryRegistry.appTag, "://" and the path; the context argument is not used.
     */
    public static final String buildSchemeUrl(Context context, String str) {
        FactoryRegistry companion = FactoryRegistry.INSTANCE;
        return StringJoins.join(FactoryRegistry.appTag, "://", str);
    }

    public static final Uri getUriForPath(Context context, String str) {
        return SharedUtils.parseUri(buildSchemeUrl(context, str));
    }

    /**
     * Callers of this method all share one private preferences file named "fespli", so keys must
     * be unique across features.
     */
    public static final SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("fespli", Context.MODE_PRIVATE);
    }

    /**
     * CancellationException has no (message, cause) constructor, so the cause is attached with
     * initCause. initCause can run only once per exception, so the returned exception's cause is
     * fixed.
     */
    public static final CancellationException createCancellationException(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }

    /**
     * Picks an initial capacity that holds expectedSize entries at the default 0.75 load factor
     * without a resize. Example: 3 gives 3 / 0.75 + 1 = 5, and 10 gives 14 (14.33 truncated).
     * Sizes below 3 get one extra slot, and sizes of 2^30 and above are capped at
     * Integer.MAX_VALUE.
     */
    public static LinkedHashMap newLinkedHashMap(int expectedSize) {
        return new LinkedHashMap<>(expectedSize < 3 ? expectedSize + 1 : expectedSize < 1073741824 ? (int) (expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE);
    }

    /**
     * For a plain continuation a new CancellableContinuationImpl wraps it at once. A
     * DispatchedContinuation may offer a reusable instance, which is taken only when its state can
     * be reset.
     */
    public static final CancellableContinuationImpl getDispatchedContinuation(Continuation continuation) {
        if (!(continuation instanceof DispatchedContinuation)) {
            return new CancellableContinuationImpl<>(continuation, 1);
        }
        // If nothing is offered, or resetStateReusable returns false, a fresh instance wraps the
        // continuation instead.
        CancellableContinuationImpl reusable = ((DispatchedContinuation) continuation).claimReusableCancellableContinuation$kotlinx_coroutines_core();
        if (reusable == null || !reusable.resetStateReusable()) {
            reusable = null;
        }
        return reusable == null ? new CancellableContinuationImpl<>(continuation, 2) : reusable;
    }

    /**
     * A ContinuationImpl is swapped for the continuation its interceptor wraps it in, so resuming
     * it goes through the dispatcher. Any other continuation, or a null intercepted result, comes
     * back unchanged.
     */
    public static final Continuation getIntercepted(Continuation continuation) {
        ContinuationImpl continuationImpl;
        if (continuation instanceof ContinuationImpl) {
            continuationImpl = (ContinuationImpl) continuation;
        } else {
            continuationImpl = null;
        }
        if (continuationImpl != null) {
            Continuation<Object> intercepted = continuationImpl.intercepted();
            if (intercepted != null) {
                continuation = intercepted;
            }
        }
        return continuation;
    }

    /**
     * The context's CoroutineExceptionHandler gets the first chance; without one the exception
     * goes to the global uncaught handling.
     */
    public static final void handleCoroutineException(CoroutineContext coroutineContext, Throwable th) {
        try {
            CoroutineExceptionHandler handler = coroutineContext.get(CoroutineExceptionHandler.Key);
            if (handler != null) {
                handler.handleException(coroutineContext, th);
                return;
            }
        } catch (Throwable th2) {
            // If the handler throws a different exception, that one is wrapped in a
            // RuntimeException with the original attached as suppressed, and the wrapper is
            // reported. If it rethrows the same exception, that exception is reported as it is.
            if (th != th2) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", th2);
                ExceptionsKt.addSuppressed(wrapped, th);
                th = wrapped;
            }
            CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(coroutineContext, th);
            return;
        }
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(coroutineContext, th);
    }

    /**
     * Measures a flex row or column from its items. With equal axis codes i3 and i4 it returns the
     * summed extent of all items plus gaps of i2, each item measured with function2 at size i.
     * With different codes it shares space i among the items and returns the largest extent
     * function2 reports for any of them.
     */
    public static final int measureFlexLayout(List list, Function2 function2, Function2 function22, int i, int i2, int i3, int i4) {
        int result;
        if (i3 == i4) {
            int lastIndex = list.size() - 1;
            int fixedSize = 0;
            int maxWeightedSize = 0;
            float totalWeight = 0.0f;
            if (lastIndex >= 0) {
                int position = 0;
                while (true) {
                    int next = position + 1;
                    FlexItem flexItem = (FlexItem) list.get(position);
                    float weight = getWeightOrZero(getFlexParams(flexItem));
                    int size = ((Number) function2.invoke(flexItem, i)).intValue();
                    if (weight == 0.0f) {
                        fixedSize += size;
                    } else if (weight > 0.0f) {
                        totalWeight += weight;
                        // size / weight is the extent one weight unit needs for this item; the
                        // maximum over items gives a unit large enough for every weighted item.
                        // Example: item A with weight 1 needs 40 and item B with weight 2 needs
                        // 50, so the unit is max(40, 25) = 40.
                        maxWeightedSize = Math.max(maxWeightedSize, MathKt.roundToInt(size / weight));
                    }
                    if (next > lastIndex) {
                        break;
                    }
                    position = next;
                }
            }
            int contentSize = MathKt.roundToInt(maxWeightedSize * totalWeight) + fixedSize;
            // n items have n - 1 gaps. Continuing the example with a fixed item of 30 and a gap of
            // 8: 40 × 3 + 30 = 150, plus 2 × 8 = 166.
            result = (list.size() - 1) * i2 + contentSize;
        } else {
            int lastIndex = list.size() - 1;
            int weightUnitSize = Integer.MAX_VALUE;
            int usedSize = 0;
            float totalWeight = 0.0f;
            result = 0;
            if (lastIndex >= 0) {
                int position = 0;
                while (true) {
                    int next = position + 1;
                    FlexItem flexItem = (FlexItem) list.get(position);
                    float weight = getWeightOrZero(getFlexParams(flexItem));
                    if (weight == 0.0f) {
                        // A fixed item takes the extent function22 reports for it at unbounded
                        // size, capped by what is left of i, and that extent is then used to
                        // measure it with function2.
                        int size = Math.min(((Number) function22.invoke(flexItem, Integer.valueOf(Integer.MAX_VALUE))).intValue(),
                                i - usedSize);
                        usedSize += size;
                        result = Math.max(result, ((Number) function2.invoke(flexItem, Integer.valueOf(size))).intValue());
                    } else if (weight > 0.0f) {
                        totalWeight += weight;
                    }
                    if (next > lastIndex) {
                        break;
                    }
                    position = next;
                }
            }
            // With no weighted items the unit is 0. When i is unbounded (Integer.MAX_VALUE) the
            // unit stays at Integer.MAX_VALUE. Otherwise the space left after fixed items is split
            // by total weight. Example: i = 300, fixed items use 100, weights 1 and 3 give
            // round(200 / 4) = 50.
            if (totalWeight == 0.0f) {
                weightUnitSize = 0;
            } else if (i != Integer.MAX_VALUE) {
                weightUnitSize = MathKt.roundToInt(Math.max(i - usedSize, 0) / totalWeight);
            }
            int weightedLastIndex = list.size() - 1;
            if (weightedLastIndex >= 0) {
                int position = 0;
                while (true) {
                    int next = position + 1;
                    FlexItem flexItem = (FlexItem) list.get(position);
                    float weight = getWeightOrZero(getFlexParams(flexItem));
                    if (weight > 0.0f) {
                        // Each weighted item is measured at unit × weight, rounded; in the
                        // example, sizes 50 and 150. The result keeps the largest extent seen
                        // across fixed and weighted items.
                        result = Math.max(result, ((Number) function2.invoke(flexItem, Integer.valueOf(MathKt.roundToInt(weightUnitSize * weight)))).intValue());
                    }
                    if (next > weightedLastIndex) {
                        break;
                    }
                    position = next;
                }
            }
        }
        return result;
    }

    /**
     * The argument order differs from the constructor's: FlexLayoutParams takes spacing and
     * crossAxisSize before arrangement.
     */
    public static final MeasurePolicy createFlexMeasurePolicy(int orientation, Arrangement arrangement, float spacing, int crossAxisSize, CrossAxisAlignment crossAxisAlignment) {
        return new FlexLayoutParams(orientation, spacing, crossAxisSize, arrangement, crossAxisAlignment);
    }

    /**
     * Starts a coroutine body without running it. A compiled suspend lambda extends
     * BaseContinuationImpl and builds its own continuation through create(receiver, completion);
     * any other Function2 is wrapped.
     */
    public static final Continuation createCoroutine(Function2 function2, Object obj, Continuation continuation) {
        Continuation result;
        if (function2 instanceof BaseContinuationImpl) {
            result = ((BaseContinuationImpl) function2).create(obj, continuation);
        } else {
            CoroutineContext context = continuation.getContext();
            // Only the EmptyCoroutineContext singleton, tested by identity, gets the restricted
            // wrapper. Any other context gets a LambdaContinuation that carries it.
            result = context == EmptyCoroutineContext.INSTANCE ? new RestrictedLambdaContinuation(continuation, function2, obj)
                    : new LambdaContinuation(continuation, context, function2, obj);
        }
        return result;
    }

    /**
     * Delegates to the kotlinx helper, so handle is disposed if the continuation is cancelled.
     */
    public static final void disposeOnCancellation(CancellableContinuation continuation, DisposableHandle handle) {
        CancellableContinuationKt.disposeOnCancellation(continuation, handle);
    }

    /**
     * Checks the app's private files directory, the same place openFileOutput writes to, so it
     * pairs with saveBitmapToFile and writeTextToFile.
     */
    public static final boolean fileExists(Context context, String name) {
        return context.getFileStreamPath(name).exists();
    }

    public static final Bitmap readBitmapFile(Context context, String name) throws IOException {
        FileInputStream openFileInput = context.openFileInput(name);
        byte[] bytes = SharedUtils.readBytes(openFileInput);
        // A missing file has already thrown FileNotFoundException by this point, and
        // decodeByteArray returns null for bytes that are not a decodable image, so the result can
        // be null.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return bitmap;
    }

    public static final String readTextFile(Context context, String name) throws IOException {
        FileInputStream openFileInput = context.openFileInput(name);
        byte[] bytes = SharedUtils.readBytes(openFileInput);
        // Decodes with UTF-8, the encoding writeTextToFile writes, so text saved there reads back
        // unchanged.
        Charset charset = Charsets.UTF_8;
        return new String(bytes, charset);
    }

    public static final void initFespliApplication(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof FespliApplication) {
            FespliApplication application = (FespliApplication) applicationContext;
        }
    }

    /**
     * Access point to the shared store: null when the application object is not FespliApplication,
     * which logAnalyticsEvent, hasMultipleTenants, getDividerDrawable and getUserAgent check
     * before reading state.
     */
    public static final MainStore getAppState(Context context) {
        Context applicationContext = context.getApplicationContext();
        FespliApplication application = applicationContext instanceof FespliApplication ? (FespliApplication) applicationContext : null;
        return application != null ? application.getAppState() : null;
    }

    public static final AdmissionModel getAppConfig(Context context) {
        Context applicationContext = context.getApplicationContext();
        FespliApplication application = applicationContext instanceof FespliApplication ? (FespliApplication) applicationContext : null;
        return application != null ? application.admissionModel : null;
    }

    /**
     * Uses the smallest-width configuration value, so the answer does not change with rotation;
     * 600 dp is the sw600dp resource threshold.
     */
    public static final boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * Returns the first fragment, in FragmentManager order, whose argument under key str equals
     * obj. Only String and Integer values are compared; any other type, or no match, gives null.
     */
    public static final Fragment findFragmentByArgument(FragmentManager fragmentManager, String str, Object obj) {
        if (obj instanceof String) {
            for (Fragment fragment : fragmentManager.getFragments()) {
                Bundle arguments = fragment.getArguments();
                if (Intrinsics.areEqual(arguments == null ? null : arguments.getString(str), obj)) {
                    return fragment;
                }
            }
            return null;
        }
        if (obj instanceof Integer) {
            for (Fragment fragment : fragmentManager.getFragments()) {
                Bundle arguments = fragment.getArguments();
                // getInt returns 0 for a missing key, so searching for 0 also matches fragments
                // that have arguments but lack the key; fragments with no arguments never match.
                if (Intrinsics.areEqual(arguments == null ? null : Integer.valueOf(arguments.getInt(str)), obj)) {
                    return fragment;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Subscribes the upstream on the io scheduler and delivers completion or error on the main
     * thread, through a directly built CompletableObserveOn instead of the observeOn call.
     */
    public static final Completable completableIoObserveMain(Completable completable) {
        Completable subscribeOn = completable.subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        return new io.reactivex.internal.operators.completable.CompletableObserveOn(subscribeOn, mainThread);
    }

    public static final Observable subscribeIoObserveMain(Observable observable) {
        // Subscription and upstream work run on io; onNext, onError and onComplete arrive on the
        // Android main thread, so subscribers can touch views.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static final Observable observableIoObserveMain(Observable observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    // Names callers use for the helpers above; each does the same as the one it calls.
    public static final String getLocalizedString(Context context, String str) {
        return getStringByName(context, str);
    }

    public static final String localizedString(Context context, String str) {
        return getStringByName(context, str);
    }

    public static final String getString(Context context, String str) {
        return getStringByName(context, str);
    }

    public static final Integer getThemeColor(Context context, String str) {
        return resolveColor(context, str);
    }

    public static final Integer resolveColorAttr(Context context, String str) {
        return resolveColor(context, str);
    }

    public static final Integer resolveThemeColor(Context context, String str) {
        return resolveColor(context, str);
    }

    public static final Integer findColorOverride(Context context, String str) {
        return resolveColor(context, str);
    }

    public static final int getColorRes(Context context, int i) {
        return getColor(context, i);
    }

    public static final int getColorResource(Context context, int i) {
        return getColor(context, i);
    }

    public static final Drawable getDrawable(Context context, int i) {
        return getDrawableById(context, i);
    }

    public static final Drawable getDrawable(Context context, String str) {
        return findDrawableByName(context, str);
    }

    public static final Drawable getDrawableByName(Context context, String str) {
        return findDrawableByName(context, str);
    }

    public static final Drawable loadDrawable(Context context, String str) {
        return findDrawableByName(context, str);
    }

    public static final Drawable getThemeDrawable(Context context, String str) {
        return findDrawableByName(context, str);
    }

    public static final Image findImage(Context context, String str) {
        return getImage(context, str);
    }

    public static final MainStore getStore(Context context) {
        return getAppState(context);
    }

    public static final MainStore findStore(Context context) {
        return getAppState(context);
    }

    public static final String getAppVersion(Context context) {
        return getAppVersionName(context);
    }

    public static final String getInfoText(Context context) {
        return getAppVersionString(context);
    }

    public static final void bindText(TextView textView, String str) {
        setTextOrHide(textView, str);
    }

    public static final void setTextOrGone(TextView textView, String str) {
        setTextOrHide(textView, str);
    }

    /**
     * Unlike setTextOrHide, this never changes visibility, so a hidden view stays hidden even with
     * new text.
     */
    public static final void setText(TextView textView, String str) {
        textView.setText(str);
    }

    public static final void applyText(TextView textView, String str) {
        textView.setText(str);
    }

    public static final void setButtonText(TextView textView, String str) {
        textView.setText(str);
    }

    /**
     * Clears the text without hiding the view, unlike setTextOrHide with a null string.
     */
    public static final void resetTextView(TextView textView) {
        textView.setText(null);
    }

    public static final void showView(View view) {
        show(view);
    }

    public static final void hideView(View view) {
        hide(view);
    }

    public static final void collapseView(View view) {
        hide(view);
    }

    public static final void invisible(View view) {
        makeInvisible(view);
    }

    public static final int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static final int screenHeight(Context context) {
        return getScreenHeight(context);
    }

    public static final int screenWidthDp(Context context) {
        return getScreenWidthDp(context);
    }

    public static final float toPixels(View view, float f) {
        return dpToPxForView(view, f);
    }

    public static final Drawable dividerDrawable(Context context) {
        return getDividerDrawable(context);
    }

    public static final void logEvent(Context context, AnalyticsEvent analyticsEvent) {
        logAnalyticsEvent(context, analyticsEvent);
    }

    public static final void sendEvent(Context context, AnalyticsEvent analyticsEvent) {
        logAnalyticsEvent(context, analyticsEvent);
    }

    public static final void trackEvent(Context context, AnalyticsEvent analyticsEvent) {
        logAnalyticsEvent(context, analyticsEvent);
    }

    public static final Observable applySchedulers(Observable observable) {
        return observableIoObserveMain(observable);
    }

    public static final Observable toObservable(Observable observable) {
        return observableIoObserveMain(observable);
    }

    public static final Observable toSingle(Observable observable) {
        return observableIoObserveMain(observable);
    }

    public static final Integer themeColor(Context context, String str) {
        return resolveColor(context, str);
    }

    public static final Integer findColor(Context context, String str) {
        return resolveColor(context, str);
    }

    public static final Integer getColorAttr(Context context, String str) {
        return resolveColor(context, str);
    }

    public static final Integer getAttrColor(Context context, String str) {
        return resolveColor(context, str);
    }

    public static final Integer namedColor(Context context, String str) {
        return resolveColor(context, str);
    }

    public static final String getStringOrNull(Context context, String str) {
        return getStringByName(context, str);
    }

    public static final String localize(Context context, String str) {
        return getStringByName(context, str);
    }

    public static final String localized(Context context, String str) {
        return getStringByName(context, str);
    }

    public static final String stringByName(Context context, String str) {
        return getStringByName(context, str);
    }

    public static final String getStringResource(Context context, String str) {
        return getStringByName(context, str);
    }

    public static final String getStringByKey(Context context, String str) {
        return getStringByName(context, str);
    }

    public static final int color(Context context, int i) {
        return getColor(context, i);
    }

    public static final int getColorCompat(Context context, int i) {
        return getColor(context, i);
    }

    public static final int resourceColor(Context context, int i) {
        return getColor(context, i);
    }

    public static final void setOptionalText(TextView textView, String str) {
        setTextOrHide(textView, str);
    }

    public static final void showText(TextView textView, String str) {
        setTextOrHide(textView, str);
    }

    public static final void setValue(TextView textView, String str) {
        textView.setText(str);
    }

    public static final Image drawableNamed(Context context, String str) {
        return imageNamed(context, str);
    }

    public static final float dpToPx(View view, float f) {
        // Unlike dpToPxForView, there is no fallback for a view whose context is null.
        return dpToPx(view.getContext(), f);
    }

    /** The bundled image of that name, as an Image for the image loader. */
    public static final Image imageNamed(Context context, String str) {
        // Only builds the descriptor. Unlike getImage, it neither consults the shared drawables
        // registry nor calls load, so the image is not loaded yet.
        return new Image(ImageType.NAMED, str, null, null, 12);
    }

    public static final Drawable getIcon(Context context, String str) {
        return findDrawableByName(context, str);
    }

    public static final Integer getOptionalColor(Context context, String str) {
        return resolveColor(context, str);
    }

    public static final float textWidth(Context context, String str, float f) {
        return measureTextWidth(context, str, f);
    }

    public static final AdmissionModel findAdmissionModel(Context context) {
        return getAppConfig(context);
    }

    public static final Observable applyBackgroundSchedulers(Observable observable) {
        return observableIoObserveMain(observable);
    }

    /** The account's property switches are always hidden in this app. */
    public static final boolean shouldHideAccountProperties(Context context) {
        return true;
    }

    public static final Drawable drawableByName(Context context, String str) {
        return findDrawableByName(context, str);
    }

    public static final Drawable getDrawableCompat(Context context, int i) {
        return getDrawableById(context, i);
    }

    public static final Image imageFor(Context context, String str) {
        return getImage(context, str);
    }

    public static final Image imageResource(Context context, String str) {
        return getImage(context, str);
    }

    public static final Image imageByName(Context context, String str) {
        return getImage(context, str);
    }

    public static final Image loadImage(Context context, String str) {
        return getImage(context, str);
    }

    public static final Image getImageResource(Context context, String str) {
        return getImage(context, str);
    }

    public static final Image getImageByName(Context context, String str) {
        return getImage(context, str);
    }

    public static final Observable observeOnMain(Observable observable) {
        return observableIoObserveMain(observable);
    }

    public static final Observable schedule(Observable observable) {
        return observableIoObserveMain(observable);
    }

    public static final float toPx(Context context, float f) {
        return dpToPx(context, f);
    }

    public static final float toPx(View view, float f) {
        // Same as the View overload of dpToPx, with no null-context fallback.
        return dpToPx(view.getContext(), f);
    }

    /** Turns off the over-scroll glow of a scrolling view. */
    public static final void disableOverScroll(View view) {
        view.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public static final float dp(Context context, float f) {
        return dpToPx(context, f);
    }

    public static final float measureText(Context context, String str, float f) {
        return measureTextWidth(context, str, f);
    }

    public static final String readText(Context context, String name) throws IOException {
        return readTextFile(context, name);
    }

    public static final void writeText(Context context, String name, String text) {
        writeTextToFile(context, name, text);
    }

    public static final Device getDeviceInfo(Context context) {
        return getDevice(context);
    }

    public static final Integer getThemeColorOrNull(Context context, String name) {
        // Forwards twice, through getThemeColor, and so ends in resolveColor with its
        // store-then-resource lookup.
        return getThemeColor(context, name);
    }

    public static final Integer findColorRes(Context context, String name) {
        return findColor(context, name);
    }

    public static final boolean shouldShowTenantList(Context context) {
        return hasMultipleTenants(context);
    }

    /** The app's own link for a path, such as "notifications". */
    public static final Uri getDeepLinkUri(Context context, String path) {
        // Parses with Uri.parse directly, whereas getUriForPath builds the same string through
        // buildSchemeUrl and parses it with SharedUtils.parseUri.
        return Uri.parse(FactoryRegistry.appTag + "://" + path);
    }

    public static final Uri resolveUri(Context context, String path) {
        return getDeepLinkUri(context, path);
    }

    public static final void resetNavigation(View view) {
        // Only hides the view with GONE; navigation state elsewhere is not touched.
        hide(view);
    }

    /** Takes the view out of its parent. */
    public static final void conceal(View view) {
        if (view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static final void applyShadow(android.widget.ImageView imageView) {
        // Replaces the image with a top-to-bottom gradient from fully transparent to black at
        // alpha 0x80 (128 of 255), about half opacity at the bottom edge.
        imageView.setImageDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0, 0x80000000}));
    }

    /** Nothing has to be prepared before the account screen opens. */
    public static final void prepareAccountMenu(Context context) {
    }

    /** Runs the work on the io scheduler and delivers on the main thread. */
    public static final Completable scheduleCompletable(Completable completable) {
        // Uses the regular observeOn operator; the threading matches completableIoObserveMain.
        return completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static final Completable toSingle(Completable completable) {
        return scheduleCompletable(completable);
    }

    /** Runs the request on the io scheduler and delivers on the main thread. */
    public static final <T> Observable<T> wrapObservable(Observable<T> observable) {
        // The type parameter keeps the element type, unlike the raw Observable helpers above, so
        // callers need no cast.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static final <T> Observable<T> asObservable(Observable<T> observable) {
        // Keeps the typed signature of wrapObservable.
        return wrapObservable(observable);
    }

    public static final <T> Observable<T> transform(Observable<T> observable) {
        return wrapObservable(observable);
    }
}
