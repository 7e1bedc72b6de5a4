/*
 * Gathers unrelated static helpers behind one class that also serves as a Crashlytics settings
 * JSON transform. buildFromJson turns a settings object into SettingsData by reading its nested
 * app, session and features objects, and it derives the expiry time through computeExpiresAt.
 * createKeyInfo encodes BouncyCastle post-quantum public key parameters as an X.509
 * SubjectPublicKeyInfo and picks the algorithm identifier by the parameter class. The remaining
 * helpers inflate views and data bindings from layout resources in a parent's context, build
 * single-entry maps, size hash maps and create a Retrofit converter factory. The class has no
 * instance fields, so no instance carries state between calls.
 */
package app.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;

import okhttp3.MediaType;

import org.bouncycastle.pqc.asn1.SPHINCS256KeyParams;
import org.bouncycastle.pqc.asn1.XMSSKeyParams;
import org.bouncycastle.pqc.asn1.XMSSMTKeyParams;
import org.bouncycastle.pqc.asn1.XMSSPublicKey;

import app.core.h9_2;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

import org.json.JSONException;
import org.json.JSONObject;

import org.bouncycastle.pqc.crypto.xmss.XMSSMTPublicKeyParameters;
import org.bouncycastle.pqc.crypto.xmss.XMSSPublicKeyParameters;
import org.bouncycastle.pqc.crypto.xmss.XMSSUtil;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

import org.bouncycastle.asn1.DEROctetString;

import com.google.firebase.crashlytics.internal.settings.model.SessionSettingsData;

import w9.e1_2;
import w9.f1_2;
import w9.g1_2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import com.google.firebase.crashlytics.internal.settings.model.AppSettingsData;
import com.google.firebase.crashlytics.internal.settings.model.FeatureFlagData;
import com.google.firebase.crashlytics.internal.settings.model.SettingsData;
import org.bouncycastle.asn1.bc.BCObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.internal.asn1.isara.IsaraObjectIdentifiers;
import org.bouncycastle.pqc.asn1.McElieceCCA2PublicKey;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import org.bouncycastle.pqc.asn1.XMSSMTPublicKey;
import org.bouncycastle.pqc.crypto.lms.Composer;
import org.bouncycastle.pqc.crypto.lms.HSSPublicKeyParameters;
import org.bouncycastle.pqc.crypto.lms.LMSPublicKeyParameters;
import org.bouncycastle.pqc.crypto.newhope.NHPublicKeyParameters;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPublicKeyParameters;
import org.bouncycastle.jcajce.provider.util.DigestFactory;
import org.bouncycastle.pqc.legacy.crypto.mceliece.McElieceCCA2PublicKeyParameters;
import org.bouncycastle.pqc.legacy.crypto.qtesla.QTESLAPublicKeyParameters;
import org.bouncycastle.pqc.legacy.crypto.qtesla.QTESLASecurityCategory;

public class BindingInflater implements com.google.firebase.crashlytics.internal.settings.SettingsJsonTransform, e1_2 {
    /**
     * Android attribute ids in a fixed order: a TypedArray read with one of these arrays is
     * indexed by position, so reordering the entries changes which index holds which attribute.
     */
    public static final int[] DRAWABLE_STATE_ATTRS = new int[]{android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding, android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration};
    public static final int[] ID_DRAWABLE_ATTRS = new int[]{android.R.attr.id, android.R.attr.drawable};
    /**
     * Shared instance: every constructor ignores its argument and there are no instance fields, so
     * any other instance behaves exactly like this one.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();
    public static final int[] TRANSITION_ATTRS = new int[]{android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId, android.R.attr.reversible};

    public BindingInflater() {
    }

    public BindingInflater(DefaultConstructorMarker source) {
    }

    public BindingInflater(int i) {
    }

    /**
     * Missing keys fall back to defaults, with report collection on and ANR collection off, so an
     * empty object yields FeatureFlagData(true, false).
     */
    public static FeatureFlagData parseFeatures(JSONObject jSONObject) {
        return new FeatureFlagData(jSONObject.optBoolean("collect_reports", true), jSONObject.optBoolean("collect_anrs", false));
    }

    /**
     * Dispatches on the runtime class of keySpec. A null value or an unlisted type passes every
     * instanceof test and reaches the final IOException, so callers must handle that exception for
     * any key outside these types.
     */
    public static SubjectPublicKeyInfo createKeyInfo(org.bouncycastle.crypto.params.AsymmetricKeyParameter keySpec) throws IOException {
        if (keySpec instanceof QTESLAPublicKeyParameters) {
            QTESLAPublicKeyParameters params = (QTESLAPublicKeyParameters) keySpec;
            // Only PROVABLY_SECURE_I maps to the qTESLA-p-I identifier, and every other category
            // is labelled qTESLA-p-III.
            return new SubjectPublicKeyInfo(new AlgorithmIdentifier(params.getSecurityCategory() == QTESLASecurityCategory.PROVABLY_SECURE_I ? BCObjectIdentifiers.qTESLA_p_I : BCObjectIdentifiers.qTESLA_p_III), params.getPublicData());
        } else if (keySpec instanceof SPHINCSPublicKeyParameters) {
            SPHINCSPublicKeyParameters params = (SPHINCSPublicKeyParameters) keySpec;
            // The tree digest travels as a nested algorithm identifier inside the SPHINCS-256
            // parameters.
            return new SubjectPublicKeyInfo(new AlgorithmIdentifier(PQCObjectIdentifiers.sphincs256, new SPHINCS256KeyParams(new AlgorithmIdentifier(DigestFactory.getOID(params.getTreeDigest())))), params.getKeyData());
        } else if (keySpec instanceof NHPublicKeyParameters) {
            return new SubjectPublicKeyInfo(new AlgorithmIdentifier(PQCObjectIdentifiers.newHope), ((NHPublicKeyParameters) keySpec).getPubData());
        } else {
            if (keySpec instanceof LMSPublicKeyParameters) {
                // A lone LMS key is written as a one-level HSS key, with a 32-bit level count of 1
                // followed by the LMS key bytes, under the same HSS/LMS identifier that the HSS
                // branch uses.
                Composer writer = Composer.compose();
                writer.u32str(1);
                writer.bytes((LMSPublicKeyParameters) keySpec);
                byte[] encoded = writer.build();
                return new SubjectPublicKeyInfo(new AlgorithmIdentifier(PKCSObjectIdentifiers.id_alg_hss_lms_hashsig), new DEROctetString(encoded));
            } else if (keySpec instanceof HSSPublicKeyParameters) {
                HSSPublicKeyParameters params = (HSSPublicKeyParameters) keySpec;
                Composer writer = Composer.compose();
                // Here the level count comes from the key itself and is followed by the top-level
                // LMS public key, so a key with getL() of 2 starts with a four-byte 2.
                writer.u32str(params.getL());
                writer.bytes(params.getLMSPublicKey());
                byte[] encoded = writer.build();
                return new SubjectPublicKeyInfo(new AlgorithmIdentifier(PKCSObjectIdentifiers.id_alg_hss_lms_hashsig), new DEROctetString(encoded));
            } else if (keySpec instanceof XMSSPublicKeyParameters) {
                XMSSPublicKeyParameters params = (XMSSPublicKeyParameters) keySpec;
                byte[] firstPart = XMSSUtil.cloneArray(params.getPublicSeed());
                byte[] secondPart = XMSSUtil.cloneArray(params.getRoot());
                byte[] encoded = params.getEncoded();
                // An encoding longer than seed plus root is emitted whole under the Isara XMSS
                // identifier. For example, a 32-byte seed and a 32-byte root sum to 64, so a
                // 68-byte encoding takes this branch, while a 64-byte one falls through to the
                // structured form with height and tree digest.
                if (encoded.length > firstPart.length + secondPart.length) {
                    return new SubjectPublicKeyInfo(new AlgorithmIdentifier(IsaraObjectIdentifiers.id_alg_xmss), new DEROctetString(encoded));
                }
                return new SubjectPublicKeyInfo(new AlgorithmIdentifier(PQCObjectIdentifiers.xmss, new XMSSKeyParams(params.getParameters().getHeight(), new AlgorithmIdentifier(DigestFactory.getOID(params.getTreeDigest())))), new XMSSPublicKey(firstPart, secondPart));
            } else if (keySpec instanceof XMSSMTPublicKeyParameters) {
                XMSSMTPublicKeyParameters params = (XMSSMTPublicKeyParameters) keySpec;
                byte[] firstPart = XMSSUtil.cloneArray(params.getPublicSeed());
                byte[] secondPart = XMSSUtil.cloneArray(params.getRoot());
                byte[] encoded = params.getEncoded();
                // Same split as the XMSS branch: a longer encoding goes out whole under the Isara
                // XMSS^MT identifier, and the structured form carries height, layer count and tree
                // digest.
                if (encoded.length > firstPart.length + secondPart.length) {
                    return new SubjectPublicKeyInfo(new AlgorithmIdentifier(IsaraObjectIdentifiers.id_alg_xmssmt), new DEROctetString(encoded));
                }
                return new SubjectPublicKeyInfo(new AlgorithmIdentifier(PQCObjectIdentifiers.xmss_mt, new XMSSMTKeyParams(params.getParameters().getHeight(), params.getParameters().getLayers(), new AlgorithmIdentifier(DigestFactory.getOID(params.getTreeDigest())))), new XMSSMTPublicKey(XMSSUtil.cloneArray(params.getPublicSeed()), XMSSUtil.cloneArray(params.getRoot())));
            } else if (keySpec instanceof McElieceCCA2PublicKeyParameters) {
                McElieceCCA2PublicKeyParameters params = (McElieceCCA2PublicKeyParameters) keySpec;
                // The values n, t and G and the digest identifier go into the ASN.1 McEliece CCA2
                // key structure.
                return new SubjectPublicKeyInfo(new AlgorithmIdentifier(PQCObjectIdentifiers.mcElieceCca2), new McElieceCCA2PublicKey(params.getN(), params.getT(), params.getG(), new AlgorithmIdentifier(DigestFactory.getOID(params.getDigest()))));
            } else {
                throw new IOException("key parameters not recognized");
            }
        }
    }

    @Override
    public Object a() {
        f1_2<Long> flag = g1_2.c;
        // The result is cast to int and returned boxed as an Integer.
        return (int) h9_2.d.a().b();
    }

    @Override
    public SettingsData buildFromJson(CurrentTimeProvider timeProvider, JSONObject jSONObject) throws JSONException {
        // settings_version defaults to 0 and cache_duration to 3600 seconds, and both pass
        // unchanged into the last two SettingsData arguments.
        int optInt = jSONObject.optInt("settings_version", 0);
        int optInt2 = jSONObject.optInt("cache_duration", 3600);
        // getJSONObject and getString throw JSONException when a key is absent. That makes app
        // with its four string fields, session and features required, while the opt keys may be
        // missing.
        JSONObject jSONObject2 = jSONObject.getJSONObject("app");
        AppSettingsData appData = new AppSettingsData(jSONObject2.getString("status"), jSONObject2.getString("url"), jSONObject2.getString("reports_url"), jSONObject2.getString("ndk_reports_url"), jSONObject2.optBoolean("update_required", false));
        // A missing max_custom_exception_events defaults to 8, and the second value is always 4,
        // taken from no field of the JSON.
        SessionSettingsData session = new SessionSettingsData(jSONObject.getJSONObject("session").optInt("max_custom_exception_events", 8), 4);
        FeatureFlagData features = parseFeatures(jSONObject.getJSONObject("features"));
        // Unless the JSON gives expires_at, a cache_duration of 3600 becomes 3,600,000 ms added to
        // the current time.
        return new SettingsData(computeExpiresAt(timeProvider, optInt2, jSONObject), appData, session, features, optInt, optInt2);
    }

    /**
     * The parent supplies the context and the layout parameters, and attachToParent decides
     * whether the inflated root is also added to it.
     */
    public static final ViewDataBinding inflateBinding(ViewGroup viewGroup, int layoutId, boolean attachToParent) {
        // Throws before any inflation when viewGroup is null.
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), layoutId, viewGroup, attachToParent);
        return binding;
    }

    /** Inflates the layout's binding without attaching it to the parent. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflateBinding(ViewGroup viewGroup, int layoutId) {
        // The cast is unchecked, so a mismatched T only fails with ClassCastException where the
        // caller stores the result.
        return (T) inflateBinding(viewGroup, layoutId, false);
    }

    /**
     * Setting bit 2 of mask replaces the passed attachToParent with false, so the inflated view is
     * not attached to viewGroup.
     */
    public static ViewDataBinding inflateBindingWithDefault(ViewGroup viewGroup, int layoutId, boolean attachToParent, int mask) {
        if ((mask & 2) != 0) {
            attachToParent = false;
        }
        return inflateBinding(viewGroup, layoutId, attachToParent);
    }

    /**
     * A fragment's binding inflated into container; the two String arguments only name the values
     * in checks.
     */
    public static ViewDataBinding inflate(LayoutInflater checked, String checkedName, LayoutInflater inflater, int layoutId, ViewGroup container, boolean attach, String resultName) {
        return DataBindingUtil.inflate(inflater, layoutId, container, attach);
    }

    // A plain view, not attached to viewGroup.
    public static View inflate(ViewGroup viewGroup, int i) {
        return inflateView(viewGroup, i);
    }

    // The name adapters call inflateBindingWithDefault by.
    public static <T extends ViewDataBinding> T inflate(ViewGroup viewGroup, int layoutId, boolean attachToParent, int mask) {
        return (T) inflateBindingWithDefault(viewGroup, layoutId, attachToParent, mask);
    }

    /**
     * A present expires_at key wins even when its value is not numeric, in which case optLong
     * yields 0. Otherwise the expiry is the current time plus durationSeconds in milliseconds, so
     * 60 seconds at a current time of 1,000 ms gives 61,000.
     */
    public static long computeExpiresAt(CurrentTimeProvider timeProvider, long durationSeconds, JSONObject jSONObject) {
        long expiresAt;
        if (jSONObject.has("expires_at")) {
            expiresAt = jSONObject.optLong("expires_at");
        } else {
            // The provider is only null-checked while the time itself comes from
            // System.currentTimeMillis, so a null timeProvider throws NullPointerException on this
            // path alone.
            Objects.requireNonNull(timeProvider);
            expiresAt = (durationSeconds * 1000) + System.currentTimeMillis();
        }
        return expiresAt;
    }

    /**
     * Builds a Retrofit converter factory backed by the given kotlinx.serialization string format,
     * with contentType as the media type of request bodies.
     */
    public static final retrofit2.Converter.Factory createCallback(kotlinx.serialization.StringFormat format, MediaType contentType) {
        return com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory.create(format, contentType);
    }

    public static final View inflateView(ViewGroup viewGroup, int i) {
        // Because attachToRoot is false, the parent only provides layout parameters and the caller
        // must add the returned view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(id, this, false)");
        return inflate;
    }

    public static final Map singletonMapOf(Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        // Collections.singletonMap is immutable, so put or remove on the result throws
        // UnsupportedOperationException, and null for the pair's key or value is accepted.
        Map singletonMap = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "singletonMap(pair.first, pair.second)");
        return singletonMap;
    }

    public static final el.Node getPrimary(dl.Scope scope) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        return scope.c;
    }

    // Capacity for a hash map that holds the given number of entries at a 0.75 load factor.
    public static final int roundUpCapacity(int i) {
        // Worked values: 0 gives 1, 2 gives 3, and 12 gives 12 / 0.75 + 1 = 17.
        if (i >= 0) {
            if (i < 3) {
                return i + 1;
            }
            // From 2^30 upward the result is clamped to Integer.MAX_VALUE instead of being
            // computed.
            if (i < 1073741824) {
                return (int) (i / 0.75F + 1.0F);
            }
            return Integer.MAX_VALUE;
        }
        // Negative input is returned unchanged.
        return i;
    }

    public static final Map firstEntryAsMap(Map map) {
        // Takes the first entry in the map's iteration order and drops any others. An empty map
        // makes next() throw NoSuchElementException, so callers must pass at least one entry.
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Object key = entry.getKey();
        Object value = entry.getValue();
        Map singletonMap = Collections.singletonMap(key, value);
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singletonMap;
    }
}
