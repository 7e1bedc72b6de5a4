package app.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import c0.k_2;

import okhttp3.MediaType;

import io.h_2;
import io.i_2;
import io.j_2;
import io.m_2;

import app.core.h9_2;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import km.n_2;

import org.json.JSONException;
import org.json.JSONObject;

import qo.q_2;
import qo.w_2;
import qo.x_2;

import rm.n0;

import sl.a1_2;

import w3.s_2;

import w9.e1_2;
import w9.f1_2;
import w9.g1_2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

/**
 * Static helpers for settings JSON parsing, key encoding and view or binding inflation, plus the
 * two interface methods below.
 */
public class BindingInflater implements fc.d_2, e1_2 {
    public static final int[] DRAWABLE_STATE_ATTRS = new int[]{android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding, android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration};
    public static final int[] ID_DRAWABLE_ATTRS = new int[]{android.R.attr.id, android.R.attr.drawable};
    public static final BindingInflater INSTANCE = new BindingInflater();
    public static final int[] TRANSITION_ATTRS = new int[]{android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId, android.R.attr.reversible};

    public BindingInflater() {
    }

    public BindingInflater(DefaultConstructorMarker source) {
    }

    public BindingInflater(int i) {
    }

    /**
     * A missing "collect_reports" counts as true and a missing "collect_anrs" as false.
     */
    public static d2.b_2 parseFeatures(JSONObject jSONObject) {
        return new d2.b_2(jSONObject.optBoolean("collect_reports", true), jSONObject.optBoolean("collect_anrs", false));
    }

    /**
     * Picks an encoding by the runtime type of keySpec and throws IOException for any type not
     * listed.
     */
    public static n0 createKeyInfo(hn.b_2 keySpec) throws IOException {
        if (keySpec instanceof mo.b_2) {
            mo.b_2 params = (mo.b_2) keySpec;
            return new n0(po.c_2.d(params.d), params.a());
        } else if (keySpec instanceof oo.c_2) {
            oo.c_2 params = (oo.c_2) keySpec;
            return new n0(new rm.b_2(io.e_2.d, new h_2(po.c_2.e(params.a()))), params.b());
        } else if (keySpec instanceof lo.b_2) {
            return new n0(new rm.b_2(io.e_2.e), ((lo.b_2) keySpec).a());
        } else {
            if (keySpec instanceof jo.h_2) {
                ln.f_2 writer = ln.f_2.d();
                writer.g(1);
                writer.b((jo.h_2) keySpec);
                byte[] encoded = writer.a();
                return new n0(new rm.b_2(n_2.x0), new a1_2(encoded));
            } else if (keySpec instanceof jo.c_2) {
                jo.c_2 params = (jo.c_2) keySpec;
                ln.f_2 writer = ln.f_2.d();
                writer.g(params.d);
                writer.b(params.q);
                byte[] encoded = writer.a();
                return new n0(new rm.b_2(n_2.x0), new a1_2(encoded));
            } else if (keySpec instanceof w_2) {
                w_2 params = (w_2) keySpec;
                byte[] firstPart = x_2.b(params.N1);
                byte[] secondPart = x_2.b(params.M1);
                byte[] encoded = params.getEncoded();
                // When the encoded form is longer than the two parts together, the whole encoded
                // bytes are stored under a different identifier instead of the two parts.
                if (encoded.length > firstPart.length + secondPart.length) {
                    return new n0(new rm.b_2(bm.a_2.a), new a1_2(encoded));
                }
                return new n0(new rm.b_2(io.e_2.f, new i_2(params.x.b, po.c_2.g(params.a()))), new m_2(firstPart, secondPart));
            } else if (keySpec instanceof q_2) {
                q_2 params = (q_2) keySpec;
                byte[] firstPart = x_2.b(params.M1);
                byte[] secondPart = x_2.b(params.y);
                byte[] encoded = params.a();
                // Same length rule as above: if the encoded form is longer than both parts
                // together, the encoded bytes are stored as they are.
                if (encoded.length > firstPart.length + secondPart.length) {
                    return new n0(new rm.b_2(bm.a_2.b), new a1_2(encoded));
                }
                return new n0(new rm.b_2(io.e_2.g, new j_2(params.q.c, params.q.d, po.c_2.g(params.d))), new im.e_2(x_2.b(params.M1), x_2.b(params.y)));
            } else if (keySpec instanceof ko.c_2) {
                ko.c_2 params = (ko.c_2) keySpec;
                return new n0(new rm.b_2(io.e_2.c), new io.b_2(params.q, params.x, params.y, po.c_2.a(params.d)));
            } else {
                throw new IOException("key parameters not recognized");
            }
        }
    }

    @Override
    public Object a() {
        f1_2<Long> flag = g1_2.c;
        return (int) h9_2.d.a().b();
    }

    @Override
    public gc.c_2 b(k_2 timeProvider, JSONObject jSONObject) throws JSONException {
        int optInt = jSONObject.optInt("settings_version", 0);
        int optInt2 = jSONObject.optInt("cache_duration", 3600);
        JSONObject jSONObject2 = jSONObject.getJSONObject("app");
        gc.a_2 appData = new gc.a_2(jSONObject2.getString("status"), jSONObject2.getString("url"), jSONObject2.getString("reports_url"), jSONObject2.getString("ndk_reports_url"), jSONObject2.optBoolean("update_required", false));
        s_2 session = new s_2(jSONObject.getJSONObject("session").optInt("max_custom_exception_events", 8), 4);
        d2.b_2 features = parseFeatures(jSONObject.getJSONObject("features"));
        return new gc.c_2(computeExpiresAt(timeProvider, optInt2, jSONObject), appData, session, features, optInt, optInt2);
    }

    public static final ViewDataBinding inflateBinding(ViewGroup viewGroup, int i, boolean z) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), i, viewGroup, z);
        return binding;
    }

    /**
     * Setting bit 2 of i2 replaces the passed z with false, so the inflated view is not attached
     * to viewGroup.
     */
    public static ViewDataBinding inflateBindingWithDefault(ViewGroup viewGroup, int i, boolean z, int i2) {
        if ((i2 & 2) != 0) {
            z = false;
        }
        return inflateBinding(viewGroup, i, z);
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
    public static <T extends ViewDataBinding> T inflate(ViewGroup viewGroup, int i, boolean z, int i2) {
        return (T) inflateBindingWithDefault(viewGroup, i, z, i2);
    }

    /**
     * An explicit "expires_at" wins over the duration. Otherwise the result is now plus
     * durationSeconds in milliseconds, so 3600 gives now + 3,600,000. timeProvider is only
     * null-checked, and the clock used is System.currentTimeMillis().
     */
    public static long computeExpiresAt(k_2 timeProvider, long durationSeconds, JSONObject jSONObject) {
        long expiresAt;
        if (jSONObject.has("expires_at")) {
            expiresAt = jSONObject.optLong("expires_at");
        } else {
            Objects.requireNonNull(timeProvider);
            expiresAt = (durationSeconds * 1000) + System.currentTimeMillis();
        }
        return expiresAt;
    }

    public static final retrofit2.Converter.Factory createCallback(zk.j_2 format, MediaType contentType) {
        return com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory.create(format, contentType);
    }

    /**
     * Passing false for attach uses viewGroup's layout params without adding the view to it.
     */
    public static final View inflateView(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(id, this, false)");
        return inflate;
    }

    /**
     * Collections.singletonMap returns an immutable map.
     */
    public static final Map singletonMapOf(Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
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
        // A negative i is returned unchanged.
        if (i >= 0) {
            if (i < 3) {
                return i + 1;
            }
            // For example, 3 gives 3 / 0.75 + 1 = 5, and 12 gives 17. From 2^30 up, the result is
            // clamped to Integer.MAX_VALUE.
            if (i < 1073741824) {
                return (int) (i / 0.75F + 1.0F);
            }
            return Integer.MAX_VALUE;
        }
        return i;
    }

    /**
     * Throws NoSuchElementException on an empty map. Only the first entry in iteration order is
     * kept.
     */
    public static final Map firstEntryAsMap(Map map) {
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Object key = entry.getKey();
        Object value = entry.getValue();
        Map singletonMap = Collections.singletonMap(key, value);
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singletonMap;
    }
}
