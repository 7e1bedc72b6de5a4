/*
 * Selects one of several callback behaviours by the final integer type field. The behaviours
 * include logging Rx errors, turning API resources into model objects, rebuilding player objects
 * from Bundles, picking media extractors and reading a filename-and-contents object from JSON.
 * Only accept, apply, fromBundle and the extractor factories switch on type; the other interface
 * methods act the same for every instance. Most branches cast their argument without checking it.
 * A caller must therefore use the instance whose type matches the value it passes, or a
 * ClassCastException follows.
 */
package app.dispatch3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.util.Base64;
import android.util.JsonReader;
import android.view.Surface;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import androidx.camera.core.n_2;
import androidx.camera.core.q_2;

import app.camera.ParcelUtils;

import app.cart.ui.CartFragment;
import app.checkout.CheckoutPaymentFragment;
import app.lifecycle.Store;
import app.map.MapFragment;
import app.orderedit.CoinOrderPaymentFragment2;
import app.reservation2.ReservationDatesFragment;
import app.state.Action;
import app.sync.BillingManager;
import app.sync.SessionHolder;

import coin.orderable.CoinOrderableListFragment;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.CoinOrderableData;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.model.Cart;
import com.solbevia.fespli.model.CoinOrderable;
import com.solbevia.fespli.model.CoinOrderableCategory;
import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.model.User;
import com.solbevia.fespli.service.QuestionnaireSubmitter;

import app.task.MediaCodecs;

import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.Bundleable;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.util.BundleableUtil;

import logging.Logger2;

import partydetail.PartyDetailFragment;

import questionnaire.QuestionnaireImageCameraFragment;

import unnamed.ColorBindingAdapter;
import unnamed.DateHashUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Implements several single-method callbacks at once; {@link #type} selects the behaviour of each call.
 */
public final class MultiTypeDispatcher implements n_2.d_2, MediaCodecs.Callback, com.google.android.exoplayer2.Bundleable.Creator, m6.g.b_2, n6.f_2.a_2.a_3, ExtractorsFactory, f7.g.a_2, zc.f_2.a_2, bc.a_2.a_3, io.reactivex.functions.Function, io.reactivex.functions.Consumer {

    /**
     * Each shared instance carries a type equal to its suffix. The instances hold no other state,
     * so one can be reused for any number of subscriptions or factories.
     */
    public static final MultiTypeDispatcher INSTANCE_0 = new MultiTypeDispatcher(0);
    public static final MultiTypeDispatcher INSTANCE_1 = new MultiTypeDispatcher(1);
    public static final MultiTypeDispatcher INSTANCE_2 = new MultiTypeDispatcher(2);
    public static final MultiTypeDispatcher INSTANCE_3 = new MultiTypeDispatcher(3);
    public static final MultiTypeDispatcher INSTANCE_4 = new MultiTypeDispatcher(4);
    public static final MultiTypeDispatcher INSTANCE_5 = new MultiTypeDispatcher(5);
    public static final MultiTypeDispatcher INSTANCE_6 = new MultiTypeDispatcher(6);
    public static final MultiTypeDispatcher INSTANCE_7 = new MultiTypeDispatcher(7);
    public static final MultiTypeDispatcher INSTANCE_8 = new MultiTypeDispatcher(8);
    public static final MultiTypeDispatcher INSTANCE_9 = new MultiTypeDispatcher(9);
    public static final MultiTypeDispatcher INSTANCE_10 = new MultiTypeDispatcher(10);
    public static final MultiTypeDispatcher INSTANCE_11 = new MultiTypeDispatcher(11);
    public static final MultiTypeDispatcher INSTANCE_12 = new MultiTypeDispatcher(12);
    public static final MultiTypeDispatcher INSTANCE_13 = new MultiTypeDispatcher(13);
    public static final MultiTypeDispatcher INSTANCE_14 = new MultiTypeDispatcher(14);
    public static final MultiTypeDispatcher INSTANCE_15 = new MultiTypeDispatcher(15);
    public static final MultiTypeDispatcher INSTANCE_16 = new MultiTypeDispatcher(16);
    public static final MultiTypeDispatcher INSTANCE_17 = new MultiTypeDispatcher(17);
    public static final MultiTypeDispatcher INSTANCE_18 = new MultiTypeDispatcher(18);
    public static final MultiTypeDispatcher INSTANCE_19 = new MultiTypeDispatcher(19);
    public static final MultiTypeDispatcher INSTANCE_20 = new MultiTypeDispatcher(20);
    public static final MultiTypeDispatcher INSTANCE_21 = new MultiTypeDispatcher(21);
    public static final MultiTypeDispatcher INSTANCE_22 = new MultiTypeDispatcher(22);
    public static final MultiTypeDispatcher INSTANCE_23 = new MultiTypeDispatcher(23);
    public static final MultiTypeDispatcher INSTANCE_24 = new MultiTypeDispatcher(24);
    public static final MultiTypeDispatcher INSTANCE_25 = new MultiTypeDispatcher(25);
    public static final MultiTypeDispatcher INSTANCE_26 = new MultiTypeDispatcher(26);
    public static final MultiTypeDispatcher INSTANCE_27 = new MultiTypeDispatcher(27);
    public static final MultiTypeDispatcher INSTANCE_28 = new MultiTypeDispatcher(28);

    /**
     * The value is set once in the constructor and never changes. Any value that no switch lists
     * falls to that switch's default branch, so it never fails because of the type alone.
     */
    public final int type;

    public MultiTypeDispatcher(final int type) {
        this.type = type;
    }

    @Override
    public void a() {
        int value = m6.h_2.a;
    }

    @Override
    public void accept(final Object obj) {
        // The listed error types treat obj as a Throwable and only log it. Type 27 and every
        // unlisted type treat obj as an APIResource. For example, INSTANCE_0 given a Throwable
        // goes to the default branch and throws a ClassCastException at the cast.
        switch (this.type) {
            case 22: {
                final Throwable throwable = (Throwable) obj;
                Logger2.logVerbose(Intrinsics.stringPlus("Failed to update user ", throwable));
                break;
            }
            case 24: {
                final Throwable throwable = (Throwable) obj;
                ReservationDatesFragment.Companion companion = ReservationDatesFragment.Companion;
                Logger2.logVerbose(Intrinsics.stringPlus("Failed to fetch ticket detail ", throwable));
                break;
            }
            case 18: {
                final Throwable throwable = (Throwable) obj;
                MapFragment.Companion companion = MapFragment.Companion;
                Logger2.logVerbose(Intrinsics.stringPlus("Failed to load spot marker ", throwable));
                break;
            }
            case 16: {
                final Throwable throwable = (Throwable) obj;
                CoinOrderableListFragment.Companion companion = CoinOrderableListFragment.Companion;
                Logger2.logVerbose(Intrinsics.stringPlus("Failed to fetch reservation ", throwable));
                break;
            }
            case 23: {
                final Throwable throwable = (Throwable) obj;
                Logger2.logWarning(Intrinsics.stringPlus("Failed to initialize ", throwable));
                break;
            }
            case 14: {
                final Throwable throwable = (Throwable) obj;
                CheckoutPaymentFragment.Companion companion = CheckoutPaymentFragment.Companion;
                Logger2.logVerbose(Intrinsics.stringPlus("Failed to fetch checkout ", throwable));
                break;
            }
            case 21: {
                final Throwable throwable = (Throwable) obj;
                QuestionnaireImageCameraFragment.Companion companion = QuestionnaireImageCameraFragment.Companion;
                break;
            }
            case 26: {
                final Throwable throwable = (Throwable) obj;
                QuestionnaireSubmitter questionnaireSubmitter = QuestionnaireSubmitter.INSTANCE;
                // Only the message is appended, not the throwable, so the exception class is left
                // out; a null message is appended as the text "null".
                Logger2.logVerbose(Intrinsics.stringPlus("Failed to send questionnaire ", throwable.getMessage()));
                break;
            }
            case 20: {
                final Throwable throwable = (Throwable) obj;
                PartyDetailFragment.Companion companion = PartyDetailFragment.Companion;
                Logger2.logVerbose(Intrinsics.stringPlus("Failed to fetch ticket detail ", throwable));
                break;
            }
            case 27: {
                final APIResource apiResource = (APIResource) obj;
                final Store store = SessionHolder.store;
                // When SessionHolder.store is null the resource is dropped: no User is built and
                // no action is dispatched.
                if (store != null) {
                    // A null resource throws a NullPointerException here, before the User
                    // constructor runs.
                    Intrinsics.checkNotNullExpressionValue(apiResource, "it");
                    store.dispatch(new Action.SignedIn(new User(apiResource)));
                    break;
                }
                break;
            }
            // This branch runs for every type not listed above, including the error-logging types
            // of apply and fromBundle.
            default: {
                final APIResource apiResource = (APIResource) obj;
                final Store store = SessionHolder.store;
                if (store != null) {
                    Intrinsics.checkNotNullExpressionValue(apiResource, "it");
                    store.dispatch(new Action.InvalidateTwitterToken(new User(apiResource)));
                    break;
                }
                break;
            }
        }
    }

    // Matches the frame ids "COMM" and "MLLT"; with major version 2 the fourth byte is not compared.
    @Override
    public boolean i(final int majorVersion, final int id0, final int id1, final int id2, final int id3) {
        final f7.g.a_2 predicate = u6.d_2.u;
        // The values are character codes. For example, ids 67, 79, 77, 0 match with majorVersion 2
        // but not with majorVersion 3, because only version 2 skips the fourth comparison.
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
    }

    // Supplies a surface over a detached texture and releases both once the request is done with them.
    @Override
    public void f(final q_2 request) {
        // The texture is made with name 0 and then detached, so the Surface is not tied to any GL
        // context on this thread. The buffer takes the request's width and height so that frames
        // written to it keep that size.
        final SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(request.b.getWidth(), request.b.getHeight());
        surfaceTexture.detachFromGLContext();
        final Surface surface = new Surface(surfaceTexture);
        // The SurfaceReleaser is handed over with the surface. It releases the Surface and its
        // texture once the request has finished with them; nothing here releases them otherwise.
        request.a(surface, bd.c_2.C(), new SurfaceReleaser(surface, surfaceTexture));
    }

    @Override
    public Object apply(final Object o) {
        // The default branch, used by every unlisted type, treats the input as a List and returns
        // whatever queryProductDetails returns for it. A null list throws at the parameter check.
        switch (this.type) {
            default: {
                final List list = (List) o;
                final BillingManager instance = BillingManager.INSTANCE;
                Intrinsics.checkNotNullParameter(list, "it");
                return BillingManager.INSTANCE.queryProductDetails(list);
            }
            case 13: {
                final APIResource apiResource = (APIResource) o;
                CartFragment.Companion companion = CartFragment.Companion;
                Intrinsics.checkNotNullParameter(apiResource, "it");
                return Cart.Companion.fromResource(apiResource);
            }
            case 15: {
                final APIResource apiResource = (APIResource) o;
                CoinOrderPaymentFragment2.Companion companion = CoinOrderPaymentFragment2.Companion;
                Intrinsics.checkNotNullParameter(apiResource, "it");
                Objects.requireNonNull(CoinOrderable.Companion);
                final CoinOrderableCategory.Companion categoryCompanion = CoinOrderableCategory.Companion;
                final List included = (List) apiResource.included;
                // A null included list is replaced by EmptyList.INSTANCE before categories are
                // built. The result is cast to ArrayList, so any other list type from
                // fromIncludedData throws.
                final Iterator iterator = ((ArrayList) categoryCompanion.fromIncludedData(included == null ? EmptyList.INSTANCE : included)).iterator();
                // This stays null when no category matches, and the branch then returns null
                // instead of a CoinOrderable.
                Object found = null;
                // Picks the first category whose id equals the numeric id referenced by the orderable.
                while (iterator.hasNext()) {
                    final Object candidate = iterator.next();
                    final int categoryId = ((CoinOrderableCategory) candidate).id;
                    // The chain is read again for each candidate. A null link, a null id, or an id
                    // for which StringsKt.toIntOrNull returns null means no candidate can match.
                    final APIResource categoryResource = ((CoinOrderableData) apiResource.data).relationships.category;
                    PartialResourceData categoryData;
                    String idText;
                    Integer parsedId;
                    if (categoryResource != null && (categoryData = (PartialResourceData) categoryResource.data) != null
                            && (idText = categoryData.id) != null && (parsedId = StringsKt.toIntOrNull(idText)) != null
                            && categoryId == parsedId.intValue()) {
                        found = candidate;
                        break;
                    }
                }
                final CoinOrderableCategory category = (CoinOrderableCategory) found;
                // The orderable is built only from the data paired with the matched category. An
                // unmatched or unparsable category reference gives null.
                return category != null ? new CoinOrderable((CoinOrderableData) apiResource.data, category) : null;
            }
            case 17: {
                final Object[] array = (Object[]) o;
                final ArrayList nonNull = ParcelUtils.newListFor(array, "a");
                // Null elements are skipped while the order is kept. For example, [a, null, b]
                // becomes [a, b] before ColorBindingAdapter.fromList runs.
                for (int length = array.length, i = 0; i < length; ++i) {
                    final Object element = array[i];
                    if (element != null) {
                        nonNull.add(element);
                    }
                }
                return ColorBindingAdapter.fromList(nonNull);
            }
            case 19: {
                final APIResource apiResource = (APIResource) o;
                Intrinsics.checkNotNullParameter(apiResource, "it");
                final ReservationOrder fromResource = ReservationOrder.Companion.fromResource(apiResource);
                Object orders = null;
                // A non-null order is wrapped as a one-element list, so callers always get a List.
                if (fromResource != null) {
                    orders = CollectionsKt.listOf(fromResource);
                }
                // A resource that yields no order maps to EmptyList.INSTANCE instead of null.
                return orders == null ? EmptyList.INSTANCE : orders;
            }
            case 1: {
                final Cursor cursor = (Cursor) o;
                final encoding.Encoding constant = MediaCodecs.DEFAULT_ENCODING;
                // Each call moves the cursor one row forward and reads the first column as a long.
                // A cursor with no further rows, including an empty one, gives 0L.
                return cursor.moveToNext() ? cursor.getLong(0) : 0L;
            }
        }
    }

    @Override
    public Object d(final JsonReader jsonReader) throws IOException {
        final lc.a_2 encoder = bc.a_2.a;
        jsonReader.beginObject();
        String filename = null;
        byte[] contents = null;
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            switch (nextName) {
                default: {
                    jsonReader.skipValue();
                    continue;
                }
                case "contents": {
                    // A later duplicate key overwrites the earlier value, for both contents and
                    // filename.
                    contents = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP);
                    if (contents != null) {
                        continue;
                    }
                    throw new NullPointerException("Null contents");
                }
                case "filename": {
                    filename = jsonReader.nextString();
                    if (filename != null) {
                        continue;
                    }
                    throw new NullPointerException("Null filename");
                }
            }
        }
        jsonReader.endObject();
        String missing;
        // Each absent name is appended with a leading space. For example, an object with neither
        // key gives "Missing required properties: filename contents". One with only contents gives
        // "Missing required properties: filename".
        if (filename == null) {
            missing = " filename";
        } else {
            missing = "";
        }
        if (contents == null) {
            missing = DateHashUtils.concatPair(missing, " contents");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException(DateHashUtils.concatPair("Missing required properties:", missing));
        }
        // The third constructor argument is always null here.
        return new ac.f_2(filename, contents, null);
    }
    @Override
    public String e(final Object o) {
        // Returns the manifest minSdkVersion as text. The field exists from API 24 (N), so older
        // devices and a null ApplicationInfo both give an empty string.
        final ApplicationInfo applicationInfo = ((Context)o).getApplicationInfo();
        String valueOf;
        if (applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            valueOf = String.valueOf(applicationInfo.minSdkVersion);
        }
        else {
            valueOf = "";
        }
        return valueOf;
    }
    @Override
    public Constructor b() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final int[] values = n6.f_2.c;
        if (Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
            return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE);
        }
        return null;
    }
    @Override
    public com.google.android.exoplayer2.Bundleable fromBundle(final Bundle bundle) {
        switch (this.type) {
            default: {
                final CharSequence charSequence = bundle.getCharSequence(Cue.keyFor(0));
                final Layout.Alignment alignment = (Layout.Alignment)bundle.getSerializable(Cue.keyFor(1));
                final Layout.Alignment alignment2 = (Layout.Alignment)bundle.getSerializable(Cue.keyFor(2));
                final Bitmap bitmap = (Bitmap)bundle.getParcelable(Cue.keyFor(3));
                float floatAt4;
                int intAt5;
                // Keys 4 and 5 are read only as a pair. If either is absent both take defaults.
                // For example, a bundle with key 4 but not key 5 gives floatAt4 = -3.4028235E38f,
                // and the stored float is ignored.
                if (bundle.containsKey(Cue.keyFor(4)) && bundle.containsKey(Cue.keyFor(5))) {
                    floatAt4 = bundle.getFloat(Cue.keyFor(4));
                    intAt5 = bundle.getInt(Cue.keyFor(5));
                }
                else {
                    floatAt4 = -3.4028235E38f;
                    intAt5 = Integer.MIN_VALUE;
                }
                int intAt6;
                if (bundle.containsKey(Cue.keyFor(6))) {
                    intAt6 = bundle.getInt(Cue.keyFor(6));
                }
                else {
                    intAt6 = Integer.MIN_VALUE;
                }
                float floatAt7;
                if (bundle.containsKey(Cue.keyFor(7))) {
                    floatAt7 = bundle.getFloat(Cue.keyFor(7));
                }
                else {
                    floatAt7 = -3.4028235E38f;
                }
                int intAt8;
                if (bundle.containsKey(Cue.keyFor(8))) {
                    intAt8 = bundle.getInt(Cue.keyFor(8));
                }
                else {
                    intAt8 = Integer.MIN_VALUE;
                }
                float floatAt10;
                int intAt9;
                // Keys 10 and 9 follow the same pair rule as 4 and 5.
                if (bundle.containsKey(Cue.keyFor(10)) && bundle.containsKey(Cue.keyFor(9))) {
                    floatAt10 = bundle.getFloat(Cue.keyFor(10));
                    intAt9 = bundle.getInt(Cue.keyFor(9));
                }
                else {
                    floatAt10 = -3.4028235E38f;
                    intAt9 = Integer.MIN_VALUE;
                }
                float floatAt11;
                if (bundle.containsKey(Cue.keyFor(11))) {
                    floatAt11 = bundle.getFloat(Cue.keyFor(11));
                }
                else {
                    floatAt11 = -3.4028235E38f;
                }
                float floatAt12;
                if (bundle.containsKey(Cue.keyFor(12))) {
                    floatAt12 = bundle.getFloat(Cue.keyFor(12));
                }
                else {
                    floatAt12 = -3.4028235E38f;
                }
                int intAt13;
                boolean hasIntAt13 = true;
                if (bundle.containsKey(Cue.keyFor(13))) {
                    intAt13 = bundle.getInt(Cue.keyFor(13));
                }
                else {
                    hasIntAt13 = false;
                    intAt13 = -16777216;
                }
                // The flag only counts when the value at key 13 is present.
                final boolean flagAt14 = bundle.getBoolean(Cue.keyFor(14), false) && hasIntAt13;
                int intAt15;
                if (bundle.containsKey(Cue.keyFor(15))) {
                    intAt15 = bundle.getInt(Cue.keyFor(15));
                }
                else {
                    intAt15 = Integer.MIN_VALUE;
                }
                float floatAt16;
                if (bundle.containsKey(Cue.keyFor(16))) {
                    floatAt16 = bundle.getFloat(Cue.keyFor(16));
                }
                else {
                    // Unlike the other floats, an absent key 16 defaults to 0.0f.
                    floatAt16 = 0.0f;
                }
                // The arguments follow the constructor's parameter order, with intAt9 before
                // floatAt10 and flagAt14 before intAt13. Reordering them would swap values between
                // fields.
                return new Cue(charSequence, alignment, alignment2, bitmap, floatAt4, intAt5, intAt6, floatAt7, intAt8, intAt9, floatAt10, floatAt11, floatAt12, flagAt14, intAt13, intAt15, floatAt16);
            }
            case 2: {
                // The nested TrackGroup bundle at key 0 is required; without it requireNonNull
                // throws. Absent arrays at keys 1 and 3 become zero-filled arrays as long as the
                // group. For example, a group of 3 tracks with neither array gives {0, 0, 0} and
                // {false, false, false}.
                final Bundleable.Creator<Tracks.Group> creator = Tracks.Group.CREATOR;
                final Bundleable.Creator<TrackGroup> elementCreator = TrackGroup.CREATOR;
                final Bundle elementBundle = bundle.getBundle(Tracks.Group.keyFor(0));
                Objects.requireNonNull(elementBundle);
                final TrackGroup element = elementCreator.fromBundle(elementBundle);
                final int[] intArray = bundle.getIntArray(Tracks.Group.keyFor(1));
                final int[] defaultInts = new int[element.length];
                final int[] ints = intArray == null ? defaultInts : intArray;
                final boolean[] booleanArray = bundle.getBooleanArray(Tracks.Group.keyFor(3));
                final boolean[] defaultBooleans = new boolean[element.length];
                final boolean[] booleans = booleanArray == null ? defaultBooleans : booleanArray;
                final boolean flag = bundle.getBoolean(Tracks.Group.keyFor(4), false);
                return new Tracks.Group(element, flag, ints, booleans);
            }
            case 9: {
                final TrackGroupArray shared = TrackGroupArray.EMPTY;
                // Integer.toString(0, 36) is "0". When no list is stored under that key, a new
                // empty TrackGroupArray is returned, not the shared EMPTY.
                final ArrayList list = bundle.getParcelableArrayList(Integer.toString(0, 36));
                return list == null ? new TrackGroupArray()
                        : new TrackGroupArray((TrackGroup[]) BundleableUtil.fromBundleList(TrackGroup.CREATOR, list).toArray(new TrackGroup[0]));
            }
        }
    }

    @Override
    public Extractor[] createExtractors(final Uri uri, final Map map) {
        // Both branches ignore uri and map and give the same result as the no-argument overload.
        switch (this.type) {
            case 5:
            case 7:
                return this.createExtractors();
            default:
                return this.createExtractors();
        }
    }
    public Extractor[] createExtractors() {
        // Types 7 and 5 each get their own single extractor; every other type gets y6.a_2. Each
        // call returns a new array holding a new extractor.
        switch (this.type) {
            case 7: {
                return new Extractor[] { new w6.c_2() };
            }
            case 5: {
                return new Extractor[] { new r6.b_2() };
            }
            default: {
                return new Extractor[] { new y6.a_2() };
            }
        }
    }
}
