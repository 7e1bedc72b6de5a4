/*
 * Collects small static helpers alongside two interface implementations. apply combines a
 * CustomerAddress and a ShopCart into a kotlin Pair for an RxJava BiFunction, and a forwards
 * parsing to z6.r_2.f. The remaining statics hash values, register algorithms on a provider, or
 * set localized view text. CombineFunction holds no instance fields, so INSTANCE and INSTANCE2
 * behave alike, and several hash helpers forward to combine, which performs one step of a
 * 31-multiplier field hash.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.callbacks.CombineFunctionCompanion;

import androidx.camera.core.r_2;

import io.reactivex.functions.BiFunction;

import app.questionnaire.ViewUtils;

import com.solbevia.fespli.model.CustomerAddress;
import com.solbevia.fespli.model.ShopCart;

import app.dispatch3.j_2;

import app.sync.SessionHolder;

import app.api.ApiServices;

import cart.ShopCartFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import kotlin.Pair;

import z6.p_2;

public final class CombineFunction implements BiFunction, p_2 {
    public static final CombineFunctionCompanion companion = new CombineFunctionCompanion(null);
    public static final CombineFunction INSTANCE = new CombineFunction();
    public static final CombineFunction INSTANCE2 = new CombineFunction();
    public static final CombineFunctionCompanion fallbackCompanion = new CombineFunctionCompanion(null);

    public static r_2.a_2 applyTransform(j_2 config, r_2.a_2 callback) {
        return config.d(j_2.w, callback);
    }

    public static int[] getFourIntsA() {
        return ItemTypeHelper.values(4);
    }

    public static int[] getFourIntsB() {
        return ItemTypeHelper.values(4);
    }

    /**
     * title is not null-checked, so a null title throws NullPointerException; combine, by
     * contrast, counts null as 0.
     */
    public static int hashWithMultiplier(String title, int base, int multiplier) {
        return (title.hashCode() + base) * multiplier;
    }

    /**
     * apiUrl and apiKey only go through Intrinsics.checkNotNullParameter under their names. The
     * result comes from session.getClient() alone.
     */
    public static ApiServices validateAndBuild(String apiUrl, String nameA, String apiKey, String nameB, SessionHolder session) {
        Intrinsics.checkNotNullParameter(apiUrl, nameA);
        Intrinsics.checkNotNullParameter(apiKey, nameB);
        return session.getClient();
    }

    /**
     * The context null check reports the name l; the text comes from looking up the string
     * resource named id.
     */
    public static void setViewText(View view, String l, String id, TextView textView) {
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, l);
        ViewUtils.setTextOrHide(textView, ViewUtils.getStringByName(context, id));
    }

    /**
     * Registers algoPrefix+algoSuffix as the value for key, linked to the object identifier algo.
     */
    public static void addNamedAlgorithm(String algoPrefix, String algoSuffix, ConfigurableProvider provider, String key, ASN1ObjectIdentifier algo) {
        provider.addAlgorithm(key, algo, algoPrefix + algoSuffix);
    }

    @Override
    public Object apply(Object cust, Object cart) {
        // The casts throw ClassCastException if other types arrive; the first argument must be the
        // address and the second the cart.
        CustomerAddress c = (CustomerAddress)cust;
        ShopCart a = (ShopCart)cart;
        ShopCartFragment.ShopCartCompanion shopCartCompanion = ShopCartFragment.Companion;
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(a, "a");
        // In the resulting pair the address comes first and the cart second.
        return new Pair<>(c, a);
    }

    @Override
    public List a(String input, boolean trim, boolean strict) throws z6.r_2.c_2 {
        // Exceptions of type z6.r_2.c_2 pass straight through to the caller.
        return z6.r_2.f(input, trim, strict);
    }

    /** One hash step of a data class: (hash + value's hash, 0 for null) * multiplier. */
    public static int combine(String value, int hash, int multiplier) {
        // With value "a" (hash 97), hash 1 and multiplier 31, the result is (1+97)*31 = 3038; a
        // null value gives (1+0)*31 = 31.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * combineHash, hashStep, accumulateHash, addHash and hashCombine are call-site names for
     * combine and give identical results.
     */
    public static int combineHash(String value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int hashStep(String value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int accumulateHash(String value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int addHash(String value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int hashCombine(String value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    /**
     * Companion is the same object as companion, while fallbackCompanion is a separate instance.
     */
    public static final CombineFunctionCompanion Companion = companion;

    /** The item types of the answers list. */
    public static int[] allItemTypes() {
        return getFourIntsA();
    }
}
