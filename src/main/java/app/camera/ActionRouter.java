/*
 * Bundles many small callbacks into one class: each instance carries a behaviour number in type,
 * and most methods switch on that number to pick what to do. As an RxJava Function it maps
 * cursors, API responses, arrays and bitmaps to app or transport objects. As a Consumer it
 * releases a registration or logs a failure. As an ExoPlayer ListenerSet.Event it reports a
 * timeout error to a player listener. Other methods act as an ExoPlayer extractor factory, a
 * bundle reader and a codec scorer, and parse reads JSON. The constants are the shared instances,
 * and type never changes after construction.
 */
package app.camera;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.model.Cart;
import com.solbevia.fespli.model.CustomerAddress;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.model.ShopCart;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class ActionRouter implements com.google.android.exoplayer2.util.ListenerSet.Event,
        io.reactivex.functions.Function, io.reactivex.functions.Consumer, io.reactivex.ObservableOnSubscribe {
    /**
     * Behaviour number fixed at construction. It selects the branch in apply, accept,
     * createDefaultExtractors, fromBundle, createExtractors and parse. score, invoke and subscribe
     * ignore it.
     */
    public final int type;
    /**
     * One shared instance per behaviour number. A number has its own effect only in the methods
     * whose switch lists it, so TYPE_8 yields an MP3 extractor but in apply falls to the default
     * ShopCart mapping.
     */
    public static final ActionRouter TYPE_1 = new ActionRouter(1);
    public static final ActionRouter TYPE_2 = new ActionRouter(2);
    public static final ActionRouter TYPE_3 = new ActionRouter(3);
    public static final ActionRouter TYPE_4 = new ActionRouter(4);
    public static final ActionRouter TYPE_6 = new ActionRouter(6);
    public static final ActionRouter TYPE_7 = new ActionRouter(7);
    public static final ActionRouter TYPE_8 = new ActionRouter(8);
    public static final ActionRouter TYPE_9 = new ActionRouter(9);
    public static final ActionRouter TYPE_10 = new ActionRouter(10);
    public static final ActionRouter TYPE_11 = new ActionRouter(11);
    public static final ActionRouter TYPE_12 = new ActionRouter(12);
    public static final ActionRouter TYPE_17 = new ActionRouter(17);
    public static final ActionRouter TYPE_18 = new ActionRouter(18);
    public static final ActionRouter TYPE_19 = new ActionRouter(19);
    public static final ActionRouter TYPE_20 = new ActionRouter(20);
    public static final ActionRouter TYPE_21 = new ActionRouter(21);
    public static final ActionRouter TYPE_22 = new ActionRouter(22);
    public static final ActionRouter TYPE_23 = new ActionRouter(23);
    public static final ActionRouter TYPE_24 = new ActionRouter(24);
    public static final ActionRouter TYPE_25 = new ActionRouter(25);
    public static final ActionRouter TYPE_26 = new ActionRouter(26);
    public static final ActionRouter TYPE_27 = new ActionRouter(27);
    public static final ActionRouter TYPE_28 = new ActionRouter(28);
    public static final ActionRouter TYPE_29 = new ActionRouter(29);
    // Names other classes use for the behaviours above.
    public static final ActionRouter TRANSPORT_CONTEXT_READER = TYPE_1;
    public static final ActionRouter INSTANCE = TYPE_18;
    public static final ActionRouter TO_CART = TYPE_21;
    public static final ActionRouter ORDER_MAPPER = TYPE_23;
    public static final ActionRouter IGNORE_ERROR = TYPE_27;
    /**
     * Uses number 15, which no switch here lists. invoke ignores type, so this instance always
     * reports the timeout error.
     */
    public static final com.google.android.exoplayer2.util.ListenerSet.Event<com.google.android.exoplayer2.Player.Listener> RELEASE_TIMEOUT_ERROR = new ActionRouter(15);

    public ActionRouter(int type) {
        this.type = type;
    }

    @Override
    public Object apply(Object source) {
        // Any number without its own case, including numbers meant for other methods, treats
        // source as an API response and maps it to a ShopCart. A source of another type then fails
        // with ClassCastException.
        switch (type) {
            case 1: {
                // Turns each remaining cursor row into a transport context: column 1 is the name,
                // column 2 the priority value and column 3 the Base64 extras, while column 0 is
                // not read. The cursor is advanced but not closed, so the caller keeps ownership,
                // and a cursor with no rows left gives an empty list.
                Cursor cursor = (Cursor) source;
                encoding.Encoding defaultEncoding = app.task.MediaCodecs.DEFAULT_ENCODING;
                ArrayList list = new ArrayList<>();

                while (cursor.moveToNext()) {
                    transport.TransportContext.Builder parser = transport.TransportContext.builder();
                    parser.setName(cursor.getString(1));
                    parser.setPriority(priority.Priorities.fromValue(cursor.getInt(2)));
                    String encodedExtras = cursor.getString(3);
                    // A null extras column stays null instead of being decoded.
                    byte[] extras = encodedExtras == null ? null : Base64.decode(encodedExtras, Base64.DEFAULT);
                    // Extras are set through the builder's implementation class, so this cast
                    // fails unless builder() returns a ContextImpl.BuilderImpl.
                    transport.ContextImpl.BuilderImpl builderImpl = (transport.ContextImpl.BuilderImpl) parser;
                    builderImpl.extras = extras;
                    list.add(builderImpl.build());
                }
                return list;
            }
            case 2: {
                Cursor cursor = (Cursor) source;
                encoding.Encoding defaultEncoding = app.task.MediaCodecs.DEFAULT_ENCODING;
                // Reads column 0 of the next row as a boxed Long, or returns null when no row is
                // left.
                if (cursor.moveToNext()) {
                    return cursor.getLong(0);
                }
                return null;
            }
            case 18: {
                APIResource cartResponse = (APIResource) source;
                app.orderedit.CoinOrderPaymentFragment2.Companion companion = app.orderedit.CoinOrderPaymentFragment2.Companion;
                // Throws if the response is null. Its data must be an APIResourceData or the cast
                // on the next line fails.
                Intrinsics.checkNotNull(cartResponse, "it");
                return new CustomerAddress((APIResourceData) cartResponse.data);
            }
            case 20: {
                Object[] it = (Object[]) source;
                app.map.MapFragment.Companion companion = app.map.MapFragment.Companion;
                // newCheckedList only rejects a null array and returns an empty list. The loop
                // then adds just the elements that are Pairs and drops everything else, nulls
                // included; for [Pair(a, 1), "x", null] the list holds only Pair(a, 1).
                ArrayList arrayList = ParcelUtils.newCheckedList(it, "values");
                for (Object obj : it) {
                    Pair pair = obj instanceof Pair ? (Pair) obj : null;
                    if (pair != null) {
                        arrayList.add(pair);
                    }
                }
                return unnamed.ColorBindingAdapter.collect(arrayList);
            }
            case 21: {
                APIResource cartResponse = (APIResource) source;
                Intrinsics.checkNotNull(cartResponse, "it");
                // Throws on a null response; otherwise the Cart mapping alone decides the result.
                return Cart.Companion.fromResource(cartResponse);
            }
            case 22: {
                Bitmap it = (Bitmap) source;
                Image.Companion companion = Image.Companion;
                // A null bitmap throws here, so the OptionalValue built on the next line always
                // wraps a bitmap.
                Intrinsics.checkNotNull(it, "it");
                return new app.analytics.event.OptionalValue<>(it);
            }
            case 23: {
                APIResource cartResponse = (APIResource) source;
                Intrinsics.checkNotNull(cartResponse, "it");
                ReservationOrder order = ReservationOrder.Companion.fromResource(cartResponse);
                // fromResource may give null, so a missing order becomes an empty list and a
                // present one becomes a one-element list. Downstream code therefore always
                // receives a list.
                Object orders = order != null ? CollectionsKt.listOf(order) : null;
                if (orders == null) {
                    orders = EmptyList.INSTANCE;
                }
                return orders;
            }
            default: {
                APIResource cartResponse = (APIResource) source;
                Intrinsics.checkNotNull(cartResponse, "it");
                return ShopCart.Companion.fromResource(cartResponse);
            }
        }
    }

    /**
     * Ranks a decoder by its name whatever the type. Names starting with OMX.google or c2.android
     * score 1, OMX.MTK.AUDIO.DECODER.RAW scores -1 below SDK level 26, and any other name scores
     * 0; the MTK decoder on SDK 28 gets 0.
     */
    public int score(Object source) {
        com.google.android.exoplayer2.mediacodec.MediaCodecInfo request = (com.google.android.exoplayer2.mediacodec.MediaCodecInfo) source;
        Pattern pattern = com.google.android.exoplayer2.mediacodec.MediaCodecUtil.CODEC_ID_PATTERN;
        String name = request.name;
        return (name.startsWith("OMX.google") || name.startsWith("c2.android")) ? 1 : (com.google.android.exoplayer2.util.Util.sdkInt < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
    }

    @Override
    public void accept(Object source) {
        // Type 11 releases the registration's target. Every other branch casts source to Throwable
        // and only logs a warning, so the error is consumed rather than rethrown, and an unlisted
        // number logs it as a failed reservation fetch.
        switch (type) {
            case 11: {
                handlers.HandlerRegistry.Registration registration = (handlers.HandlerRegistry.Registration) source;
                registration.target.release();
                break;
            }
            case 19: {
                Throwable it = (Throwable) source;
                app.help.HelpContentFragment.Companion companion = app.help.HelpContentFragment.Companion;
                logging.Logger2.logWarning(Intrinsics.stringPlus("Failed to fetch help ", it));
                break;
            }
            case 25: {
                logging.Logger2.logWarning(Intrinsics.stringPlus("Failed to login ", (Throwable) source));
                break;
            }
            case 26: {
                Throwable it = (Throwable) source;
                // This message leaves out the throwable, as does the type 27 message.
                logging.Logger2.logWarning("Failed to build primary database");
                break;
            }
            case 27: {
                Throwable it = (Throwable) source;
                logging.Logger2.logWarning("Failed to save user spot");
                break;
            }
            default: {
                Throwable it = (Throwable) source;
                logging.Logger2.logWarning(Intrinsics.stringPlus("Failed to fetch reservation ", it));
                break;
            }
        }
    }

    public com.google.android.exoplayer2.extractor.Extractor[] createDefaultExtractors() {
        // Type 8 gives a single MP3 extractor, type 7 an empty array, and every other number a
        // single transport stream extractor whose timestamp adjuster starts at 0. Each call builds
        // new extractor instances.
        switch (type) {
            default:
                return new com.google.android.exoplayer2.extractor.Extractor[]{new com.google.android.exoplayer2.extractor.ts.TsExtractor(1, new com.google.android.exoplayer2.util.TimestampAdjuster(0L), new com.google.android.exoplayer2.extractor.ts.DefaultTsPayloadReaderFactory(0), 112800)};
            case 8:
                return new com.google.android.exoplayer2.extractor.Extractor[]{new com.google.android.exoplayer2.extractor.mp3.Mp3Extractor()};
            case 7:
                return new com.google.android.exoplayer2.extractor.Extractor[0];
        }
    }

    /**
     * Each key is the field index written in base 36, so indices 0 to 9 become "0" to "9" and 10
     * to 13 become "a" to "d". A missing key yields the default passed to its getter.
     */
    public com.google.android.exoplayer2.Bundleable fromBundle(Bundle bundle) {
        // Fallback for absent start, window start, offset and duration times in the type 6 branch.
        long unsetTime = -9223372036854775807L;
        switch (type) {
            case 4:
                com.google.android.exoplayer2.MediaItem.RequestMetadata.Builder requestBuilder = new com.google.android.exoplayer2.MediaItem.RequestMetadata.Builder();
                // Absent entries come back as null, so the built metadata may lack the URI, the
                // query or the extras.
                requestBuilder.setMediaUri((Uri) bundle.getParcelable(Integer.toString(0, 36)));
                requestBuilder.setSearchQuery(bundle.getString(Integer.toString(1, 36)));
                requestBuilder.setExtras(bundle.getBundle(Integer.toString(2, 36)));
                return requestBuilder.build();
            case 5:
                com.google.android.exoplayer2.PlaybackParameters defaultRate = com.google.android.exoplayer2.PlaybackParameters.DEFAULT;
                // Speed and pitch each default to 1.0, so an empty bundle gives speed 1 and pitch
                // 1.
                float speed = bundle.getFloat(Integer.toString(0, 36), 1.0f);
                float pitch = bundle.getFloat(Integer.toString(1, 36), 1.0f);
                return new com.google.android.exoplayer2.PlaybackParameters(speed, pitch);
            case 6:
                // Nested bundles 1 and 7 hold the media item and the live configuration, and each
                // stays null when absent. The flags default to false, and the default position,
                // the offset and both indices default to 0.
                Bundle bundle3 = bundle.getBundle(Integer.toString(1, 36));
                com.google.android.exoplayer2.MediaItem createFromBundle = bundle3 != null ? com.google.android.exoplayer2.MediaItem.CREATOR.fromBundle(bundle3) : null;
                long startTime = bundle.getLong(Integer.toString(2, 36), unsetTime);
                long windowStart = bundle.getLong(Integer.toString(3, 36), unsetTime);
                long offsetTime = bundle.getLong(Integer.toString(4, 36), unsetTime);
                boolean seekable = bundle.getBoolean(Integer.toString(5, 36), false);
                boolean dynamic = bundle.getBoolean(Integer.toString(6, 36), false);
                Bundle bundle2 = bundle.getBundle(Integer.toString(7, 36));
                com.google.android.exoplayer2.MediaItem.LiveConfiguration createFromBundle2 = bundle2 != null ? com.google.android.exoplayer2.MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle2) : null;
                boolean placeholder = bundle.getBoolean(Integer.toString(8, 36), false);
                long defaultPosition = bundle.getLong(Integer.toString(9, 36), 0L);
                long duration = bundle.getLong(Integer.toString(10, 36), unsetTime);
                int firstIndex = bundle.getInt(Integer.toString(11, 36), 0);
                int lastIndex = bundle.getInt(Integer.toString(12, 36), 0);
                long positionOffset = bundle.getLong(Integer.toString(13, 36), 0L);
                com.google.android.exoplayer2.Timeline.Window entry = new com.google.android.exoplayer2.Timeline.Window();
                entry.set(com.google.android.exoplayer2.Timeline.Window.SINGLE_WINDOW_UID, createFromBundle, null, startTime, windowStart, offsetTime, seekable, dynamic, createFromBundle2, defaultPosition, duration, firstIndex, lastIndex, positionOffset);
                // set() takes no placeholder argument, so the flag read from key 8 is assigned
                // separately after it.
                entry.isPlaceholder = placeholder;
                return entry;
            case 13:
                com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters defaultParameters = com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT;
                // Types 13 and 14 hand the whole bundle to the library's own readers.
                return com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters.CREATOR.fromBundle(bundle);
            case 14:
                com.google.android.exoplayer2.trackselection.TrackSelectionParameters defaultSelection = com.google.android.exoplayer2.trackselection.TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT;
                com.google.android.exoplayer2.trackselection.TrackSelectionParameters selectionBuilder = com.google.android.exoplayer2.trackselection.TrackSelectionParameters.fromBundle(bundle);
                return selectionBuilder;
            default:
                // Any other number reads a video size: width, height and rotation default to 0,
                // and the pixel ratio defaults to 1.0.
                int width = bundle.getInt(Integer.toString(0, 36), 0);
                int height = bundle.getInt(Integer.toString(1, 36), 0);
                int rotation = bundle.getInt(Integer.toString(2, 36), 0);
                float pixelRatio = bundle.getFloat(Integer.toString(3, 36), 1.0f);
                return new com.google.android.exoplayer2.video.VideoSize(width, height, rotation, pixelRatio);
        }
    }

    public com.google.android.exoplayer2.extractor.Extractor[] createExtractors(Uri uri, Map map) {
        // uri and map are never consulted. Every branch returns createDefaultExtractors(), so the
        // result still depends on type.
        switch (type) {
            default:
                return createDefaultExtractors();
            case 8:
                return createDefaultExtractors();
            case 7:
                return createDefaultExtractors();
        }
    }

    @Override
    public void invoke(Object source) {
        com.google.android.exoplayer2.Player.Listener listener = (com.google.android.exoplayer2.Player.Listener) source;
        long flags = com.google.android.exoplayer2.ExoPlayerImpl.TIME_UNSET;
        // Ignores type and builds a new timeout exception on each call, then hands the listener an
        // unexpected-error playback exception wrapping it.
        listener.onPlayerError(com.google.android.exoplayer2.ExoPlaybackException.createForUnexpected(new com.google.android.exoplayer2.ExoTimeoutException(1), 1003));
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) {
        // Ignores type and, on each subscription, passes that subscriber's emitter to
        // BillingManager.startConnection.
        app.sync.BillingManager.startConnection(emitter);
    }

    public Object parse(JsonReader source) throws IOException {
        // Type 16 reads a list through JsonAdapters.parseList, and any other number uses
        // JsonAdapters.parse. IOException from the reader reaches the caller.
        switch (type) {
            case 16:
                return json.JsonAdapters.parseList(source);
            default:
                return json.JsonAdapters.parse(source);
        }
    }
}
