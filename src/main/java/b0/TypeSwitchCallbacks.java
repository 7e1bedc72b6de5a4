/*
 * Groups small callbacks that dispatch on one int fixed at construction. Each interface method
 * switches on type to pick its behaviour, and several methods ignore the type entirely. The paths
 * map API resources to models, log stream errors, restore objects from Bundles, supply extractor
 * arrays and call a method on a passed i6.b1.d_2. No state changes after construction, so calls
 * need no particular order.
 */
package b0;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;
import android.util.SparseBooleanArray;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.model.CustomerAddress;
import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.model.ShopCart;
import com.solbevia.fespli.model.Tenant;

import artist.detail.ArtistDetailFragment;
import app.cart.ui.CartFragment;
import app.map.MapFragment;
import app.map.SpotCategoriesFragment;
import logging.Logger2;
import questionnaire2.QuestionnaireMedicalFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * One shared class serves many unrelated callbacks; the int passed to the constructor picks the
 * branch each interface method takes, so a given instance is only valid for the interfaces whose
 * switch handles its type.
 */
public final class TypeSwitchCallbacks implements e6.m_2.b_2, f8.n_2.a_2, i6.h_2.a_2, f8.f_2, n6.l_2, z6.r_2.g, zc.f_2.a_2, rc.a_2.a_3, bc.a_2.a_3, io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    /**
     * The selector read by every switch; a value with no case takes the default branch of each
     * method.
     */
    public final int type;
    /**
     * Shared instances; since only the type is stored, reusing one behaves the same as building a
     * new one.
     */
    public static final TypeSwitchCallbacks TYPE_3 = new TypeSwitchCallbacks(3);
    public static final TypeSwitchCallbacks TYPE_4 = new TypeSwitchCallbacks(4);
    public static final TypeSwitchCallbacks TYPE_5 = new TypeSwitchCallbacks(5);
    public static final TypeSwitchCallbacks TYPE_6 = new TypeSwitchCallbacks(6);
    public static final TypeSwitchCallbacks TYPE_8 = new TypeSwitchCallbacks(8);
    public static final TypeSwitchCallbacks TYPE_11 = new TypeSwitchCallbacks(11);
    public static final TypeSwitchCallbacks TYPE_12 = new TypeSwitchCallbacks(12);
    public static final TypeSwitchCallbacks TYPE_13 = new TypeSwitchCallbacks(13);
    public static final TypeSwitchCallbacks TYPE_14 = new TypeSwitchCallbacks(14);
    public static final TypeSwitchCallbacks TYPE_15 = new TypeSwitchCallbacks(15);
    public static final TypeSwitchCallbacks TYPE_16 = new TypeSwitchCallbacks(16);
    public static final TypeSwitchCallbacks TYPE_17 = new TypeSwitchCallbacks(17);
    public static final TypeSwitchCallbacks TYPE_18 = new TypeSwitchCallbacks(18);
    public static final TypeSwitchCallbacks TYPE_19 = new TypeSwitchCallbacks(19);
    public static final TypeSwitchCallbacks TYPE_20 = new TypeSwitchCallbacks(20);
    public static final TypeSwitchCallbacks TYPE_21 = new TypeSwitchCallbacks(21);
    public static final TypeSwitchCallbacks TYPE_22 = new TypeSwitchCallbacks(22);
    public static final TypeSwitchCallbacks TYPE_23 = new TypeSwitchCallbacks(23);
    public static final TypeSwitchCallbacks TYPE_24 = new TypeSwitchCallbacks(24);
    public static final TypeSwitchCallbacks TYPE_25 = new TypeSwitchCallbacks(25);
    public static final TypeSwitchCallbacks TYPE_26 = new TypeSwitchCallbacks(26);
    public static final TypeSwitchCallbacks TYPE_27 = new TypeSwitchCallbacks(27);
    public static final TypeSwitchCallbacks TYPE_28 = new TypeSwitchCallbacks(28);
    public static final TypeSwitchCallbacks TYPE_29 = new TypeSwitchCallbacks(29);

    /**
     * The type is fixed at construction; the TYPE_n constants reuse one instance per type because
     * each instance holds no state besides that number.
     */
    public TypeSwitchCallbacks(int type) {
        this.type = type;
    }

    /**
     * Type 12 yields a q6.b_2, type 13 a u6.d_2, and every other type an x6.e_2; each call builds
     * fresh instances, so callers never share extractor objects.
     */
    public n6.h_2[] a() {
        switch (this.type) {
            case 12:
                return new n6.h_2[]{new q6.b_2(0)};
            case 13:
                // -9223372036854775807L is Long.MIN_VALUE + 1, passed unchanged to the u6.d_2
                // constructor.
                return new n6.h_2[]{new u6.d_2(0, -9223372036854775807L)};
            default:
                return new n6.h_2[]{new x6.e_2(0)};
        }
    }

    /**
     * Maps the input by type: 22 builds a CustomerAddress, 25 a ReservationOrder and any other
     * type except 2 a ShopCart. Those branches cast the input to APIResource first, so any other
     * input throws ClassCastException.
     */
    @Override
    public Object apply(Object p) {
        switch (this.type) {
            case 2:
                Throwable throwable = (Throwable) p;
                w5.b_2 encoding = e6.m_2.y;
                // Type 2 never returns: it wraps the incoming throwable as the cause and throws
                // f6.a_2 with a timeout message.
                throw new f6.a_2("Timed out while trying to open db.", throwable);
            case 22:
                APIResource apiResource = (APIResource) p;
                CartFragment.Companion companion = CartFragment.Companion;
                // The resource's data is cast to APIResourceData before it is wrapped; data of
                // another type throws ClassCastException.
                return new CustomerAddress((APIResourceData) apiResource.data);
            case 25:
                APIResource apiResource2 = (APIResource) p;
                return ReservationOrder.Companion.fromResource(apiResource2);
            default:
                APIResource apiResource3 = (APIResource) p;
                return ShopCart.Companion.fromResource(apiResource3);
        }
    }

    /**
     * Ignores type: returns 1 when the z6.n_2's a string starts with "OMX.google" and 0 otherwise.
     * For example, "OMX.google.h264.decoder" gives 1 and "OMX.other.decoder" gives 0; an offset of
     * 0 makes this the plain prefix test.
     */
    @Override
    public int b(Object obj) {
        Pattern pattern = z6.r_2.a;
        return ((z6.n_2) obj).a.startsWith("OMX.google", 0) ? 1 : 0;
    }

    /**
     * Consumes the input by type: 11 calls c() on it, 28 only casts it, and every other type
     * treats it as a Throwable and writes one log line. Types 21, 23 and 27 include the error in
     * the line, while 24 and the default log a fixed message.
     */
    @Override
    public void accept(Object object) {
        switch (this.type) {
            case 11:
                ((m6.f_2.a_2) object).c();
                break;
            case 21:
                // String concatenation uses the throwable's toString, so both the class name and
                // the message appear.
                Throwable t21 = (Throwable) object;
                ArtistDetailFragment.Companion companion2 = ArtistDetailFragment.Companion;
                Logger2.logVerbose("Failed to fetch artist detail " + t21);
                break;
            case 23:
                Throwable t23 = (Throwable) object;
                MapFragment.Companion companion4 = MapFragment.Companion;
                Logger2.logVerbose("Overlay image load error " + t23);
                break;
            case 24:
                Throwable t24 = (Throwable) object;
                int i = SpotCategoriesFragment.defaultFlags;
                Logger2.logWarning("Failed to fetch my spot entities");
                break;
            case 27:
                Throwable t27 = (Throwable) object;
                Tenant.Companion companion = Tenant.Companion;
                // Logs only the message, so a throwable with a null message prints "null".
                Logger2.logVerbose("Failed to dispatchActivated " + t27.getMessage());
                break;
            case 28:
                Throwable t28 = (Throwable) object;
                QuestionnaireMedicalFragment.Companion companion3 = QuestionnaireMedicalFragment.Companion;
                break;
            // Any type without its own case lands here; an input that is not a Throwable then
            // throws ClassCastException.
            default:
                Throwable t = (Throwable) object;
                Logger2.logWarning("Failed to save my spot");
                break;
        }
    }

    /**
     * Ignores type: returns the app's targetSdkVersion as decimal text (for example, 34 gives
     * "34"), or "" when getApplicationInfo returns null. The argument must be a Context.
     */
    @Override
    public String e(Object context) {
        ApplicationInfo appInfo;
        appInfo = ((Context) context).getApplicationInfo();
        if (appInfo != null) {
            return String.valueOf(appInfo.targetSdkVersion);
        } else {
            return "";
        }
    }

    /**
     * Rebuilds an object from a Bundle, with the type choosing the class: 5 i6.k0_2, 6 what the
     * i6.p0_2.b_2 builder produces, 7 a command set, 8 i6.l1_2, 9 i6.p1_2, 10 k6.d_2, 16 k7.e0_2,
     * and any other type c8.f_2.e_2. Keys come from each class's static key helper or from
     * Integer.toString(n, 36).
     */
    @Override
    public i6.h_2 g(Bundle bundle) {
        switch (type) {
            case 5:
                int kind = bundle.getInt(i6.k0_2.a(0), -1);
                // Restoring type 5 requires the stored kind to be 0; -1, the value for a missing
                // key, fails this check.
                f8.a_2.a(kind == 0);
                // i6.k0_2.a(n) gives the nth key name: key 0 holds the kind, key 1 whether a value
                // is stored and key 2 the flag.
                boolean hasValue = bundle.getBoolean(i6.k0_2.a(1), false);
                // The flag is read only when the has-value key is true, so a stale flag without it
                // is ignored.
                boolean flagValue = hasValue && bundle.getBoolean(i6.k0_2.a(2), false);
                // For example, keys 1 and 2 both true give new i6.k0_2(true), while a missing key
                // 1 gives new i6.k0_2().
                i6.k0_2 instance = hasValue ? new i6.k0_2(flagValue) : new i6.k0_2();
                return instance;
            case 6:
                i6.p0_2.b_2 builder = new i6.p0_2.b_2();
                // getCharSequence yields null for an absent key, so each missing text field stays
                // null.
                builder.a = bundle.getCharSequence(i6.p0_2.b(0));
                builder.b = bundle.getCharSequence(i6.p0_2.b(1));
                builder.c = bundle.getCharSequence(i6.p0_2.b(2));
                builder.d = bundle.getCharSequence(i6.p0_2.b(3));
                builder.e = bundle.getCharSequence(i6.p0_2.b(4));
                builder.f = bundle.getCharSequence(i6.p0_2.b(5));
                builder.g = bundle.getCharSequence(i6.p0_2.b(6));
                byte[] byteArray = bundle.getByteArray(i6.p0_2.b(10));
                // Key 29 is read only when present, leaving the field null otherwise instead of a
                // default 0.
                Integer storedInteger = bundle.containsKey(i6.p0_2.b(29)) ? androidx.appcompat.widget.d_2.e(29, bundle) : null;
                // The byte array is cloned so the builder does not share storage with the bundle.
                builder.j = byteArray == null ? null : (byte[]) byteArray.clone();
                builder.k = storedInteger;
                // The Uri is read as a Parcelable and then cast; an absent key gives null.
                builder.l = (Uri) bundle.getParcelable(i6.p0_2.b(11));
                builder.w = bundle.getCharSequence(i6.p0_2.b(22));
                builder.x = bundle.getCharSequence(i6.p0_2.b(23));
                builder.y = bundle.getCharSequence(i6.p0_2.b(24));
                builder.B = bundle.getCharSequence(i6.p0_2.b(27));
                builder.C = bundle.getCharSequence(i6.p0_2.b(28));
                builder.D = bundle.getCharSequence(i6.p0_2.b(30));
                builder.E = bundle.getBundle(i6.p0_2.b(1000));
                // Each rating entry is restored only when its key exists and holds a non-null
                // bundle; otherwise the builder field stays unset.
                if (bundle.containsKey(i6.p0_2.b(8))) {
                    Bundle ratingBundle = bundle.getBundle(i6.p0_2.b(8));
                    if (ratingBundle != null) {
                        Object creator = i6.e1_2.c;
                        // The static i6.e1_2.c is used as a RatingAndResponseCallbacks to turn the
                        // nested bundle into an i6.e1_2; key 9 below does the same for field i.
                        builder.h = (i6.e1_2) ((z5.RatingAndResponseCallbacks) creator).ratingFromBundle(ratingBundle);
                    }
                }
                if (bundle.containsKey(i6.p0_2.b(9))) {
                    Bundle secondRatingBundle = bundle.getBundle(i6.p0_2.b(9));
                    if (secondRatingBundle != null) {
                        Object secondCreator = i6.e1_2.c;
                        builder.i = (i6.e1_2) ((z5.RatingAndResponseCallbacks) secondCreator).ratingFromBundle(secondRatingBundle);
                    }
                }
                // Optional integer fields are set only when present, so absent keys keep the
                // builder's own defaults.
                if (bundle.containsKey(i6.p0_2.b(12))) {
                    builder.m = androidx.appcompat.widget.d_2.e(12, bundle);
                }
                if (bundle.containsKey(i6.p0_2.b(13))) {
                    builder.n = androidx.appcompat.widget.d_2.e(13, bundle);
                }
                if (bundle.containsKey(i6.p0_2.b(14))) {
                    builder.o = androidx.appcompat.widget.d_2.e(14, bundle);
                }
                if (bundle.containsKey(i6.p0_2.b(15))) {
                    // Unlike the keys around it, key 15 holds a boolean, so it is read directly
                    // with getBoolean once its presence is known.
                    builder.p = bundle.getBoolean(i6.p0_2.b(15));
                }
                if (bundle.containsKey(i6.p0_2.b(16))) {
                    builder.q = androidx.appcompat.widget.d_2.e(16, bundle);
                }
                if (bundle.containsKey(i6.p0_2.b(17))) {
                    builder.r = androidx.appcompat.widget.d_2.e(17, bundle);
                }
                if (bundle.containsKey(i6.p0_2.b(18))) {
                    builder.s = androidx.appcompat.widget.d_2.e(18, bundle);
                }
                if (bundle.containsKey(i6.p0_2.b(19))) {
                    builder.t = androidx.appcompat.widget.d_2.e(19, bundle);
                }
                if (bundle.containsKey(i6.p0_2.b(20))) {
                    builder.u = androidx.appcompat.widget.d_2.e(20, bundle);
                }
                if (bundle.containsKey(i6.p0_2.b(21))) {
                    builder.v = androidx.appcompat.widget.d_2.e(21, bundle);
                }
                if (bundle.containsKey(i6.p0_2.b(25))) {
                    builder.z = androidx.appcompat.widget.d_2.e(25, bundle);
                }
                if (bundle.containsKey(i6.p0_2.b(26))) {
                    builder.A = androidx.appcompat.widget.d_2.e(26, bundle);
                }
                // builder.a() builds the result from every field set above.
                return builder.a();
            case 7:
                i6.b1.b_2 emptyCommands = i6.b1.b_2.d;
                // Integer.toString(0, 36) is "0", so the id list is stored under key "0".
                ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(Integer.toString(0, 36));
                i6.b1.b_2 commands;
                // A missing list yields the shared empty command set rather than a new empty
                // object.
                if (integerArrayList == null) {
                    commands = i6.b1.b_2.d;
                } else {
                    SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
                    for (int index = 0; index < integerArrayList.size(); index++) {
                        // Each listed int becomes a true entry; a duplicated value just stays
                        // true.
                        sparseBooleanArray.append(integerArrayList.get(index), true);
                    }
                    // The filled array is wrapped in an f8.j_2, which in turn builds the new
                    // command set.
                    commands = new i6.b1.b_2(new f8.j_2(sparseBooleanArray, null), null);
                }
                return commands;
            case 8:
                // Type 8 requires the stored kind to be 2; the max count defaults to 5.
                f8.a_2.a(bundle.getInt(i6.l1_2.a(0), -1) == 2);
                int maxCount = bundle.getInt(i6.l1_2.a(1), 5);
                float floatValue = bundle.getFloat(i6.l1_2.a(2), -1.0f);
                // -1.0f marks an absent float and picks the one-argument constructor, so a stored
                // value of exactly -1.0f is treated as absent too.
                return floatValue == -1.0f ? new i6.l1_2(maxCount) : new i6.l1_2(maxCount, floatValue);
            case 9:
                i6.p1_2 emptyGroups = i6.p1_2.d;
                // Uses the same key "0" as type 7, but here it holds a list of parcelables.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                lb.p_2 groups;
                if (parcelableArrayList == null) {
                    lb.a_2 listConstant = lb.p_2.d;
                    // A missing list gives the shared lb.e0_2.y instead of a newly built list.
                    groups = lb.e0_2.y;
                } else {
                    // Each parcelable element is converted by f8.b_2.a using i6.p1_2.a_2.M1.
                    groups = f8.b_2.a(i6.p1_2.a_2.M1, parcelableArrayList);
                }
                return new i6.p1_2(groups);
            case 10:
                // Missing keys default to 0, 0, 1, 1 and 0 for the five constructor arguments in
                // order.
                int intValue = bundle.containsKey(k6.d_2.b(0)) ? bundle.getInt(k6.d_2.b(0)) : 0;
                // For example, a bundle with only key 2 set to 4 yields the arguments 0, 0, 4, 1,
                // 0.
                return new k6.d_2(intValue, bundle.containsKey(k6.d_2.b(1)) ? bundle.getInt(k6.d_2.b(1)) : 0, bundle.containsKey(k6.d_2.b(2)) ? bundle.getInt(k6.d_2.b(2)) : 1, bundle.containsKey(k6.d_2.b(3)) ? bundle.getInt(k6.d_2.b(3)) : 1, bundle.containsKey(k6.d_2.b(4)) ? bundle.getInt(k6.d_2.b(4)) : 0, null);
            case 16:
                i6.h_2.a_2<k7.e0_2> parser = k7.e0_2.M1;
                ArrayList parcelableArrayList2 = bundle.getParcelableArrayList(Integer.toString(0, 36));
                lb.n_2 formats;
                if (parcelableArrayList2 == null) {
                    lb.a_2 listConstant2 = lb.p_2.d;
                    formats = lb.e0_2.y;
                } else {
                    // Elements are converted with i6.j0_2.o2; a missing list falls back to the
                    // shared lb.e0_2.y.
                    formats = f8.b_2.a(i6.j0_2.o2, parcelableArrayList2);
                }
                // The first key holds the format list and the second the string; a missing string
                // becomes "".
                String string = bundle.getString(Integer.toString(1, 36), "");
                // The list is copied into a new i6.j0_2 array for the constructor.
                return new k7.e0_2(string, (i6.j0_2[]) formats.toArray(new i6.j0_2[0]));
            default:
                // Every type without its own case restores a c8.f_2.e_2 here, and -1 stands for a
                // missing int key. For example, a leading value of 2, a present array and a
                // trailing value of 0 pass the check.
                int leadingValue = bundle.getInt(c8.f_2.e_2.a(0), -1);
                int[] intArray = bundle.getIntArray(c8.f_2.e_2.a(1));
                int trailingValue = bundle.getInt(c8.f_2.e_2.a(2), -1);
                // Both ints must be non-negative and the array must be present, so a bundle
                // lacking any of the three keys fails restoration.
                f8.a_2.a(leadingValue >= 0 && trailingValue >= 0);
                // requireNonNull throws NullPointerException when the array key is missing.
                Objects.requireNonNull(intArray);
                return new c8.f_2.e_2(leadingValue, intArray, trailingValue);
        }
    }

    /**
     * Ignores both arguments, and every case calls a(), so the result depends on the type only
     * through a().
     */
    @Override
    public n6.h_2[] h(Uri ignoredUri, Map ignoredResponseHeaders) {
        switch (this.type) {
            case 12:
                return a();
            case 13:
                return a();
            default:
                return a();
        }
    }

    /**
     * Ignores type and delegates to bc.a_2.d, which reads from the reader; any IOException is
     * passed on to the caller.
     */
    @Override
    public Object d(JsonReader reader) throws IOException {
        return bc.a_2.d(reader);
    }

    @Override
    public void i(rc.b_2 provider) {
        int i = tb.w_2.c;
    }

    /**
     * Calls G() on the i6.b1.d_2 for type 3 and b0() for every other type.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.type) {
            case 3:
                ((i6.b1.d_2) obj).G();
                return;
            default:
                ((i6.b1.d_2) obj).b0();
                return;
        }
    }
}
