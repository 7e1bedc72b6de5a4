/*
 * Routes many unrelated callbacks through one class, where each shared instance's integer kind
 * decides, inside each interface method, which branch runs. Inputs come in as Object and are cast
 * to what the chosen branch expects; outputs are models, lists, rebuilt media objects, extractor
 * arrays or parsed JSON, and error consumers only log. Instances hold no state besides the final
 * kind, so calls on the shared constants need no particular order. A kind with no case in a method
 * takes that method's default branch.
 */
package dispatch;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import app.address.CustomerInfoFragment;

import audio.AudioExtractor;

import app.camera.ActionRouter;
import app.camera.ParcelUtils;


import app.cart.ui.CartListener;



import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

import com.google.android.exoplayer2.video.ColorInfo;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.model.CoinOrder;
import com.solbevia.fespli.model.CustomerAddress;
import com.solbevia.fespli.model.Party;
import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.model.ShopCart;
import com.solbevia.fespli.service.AppVersionChecker;
import com.solbevia.fespli.service.QuestionnaireSubmitter;

import com.google.android.exoplayer2.drm.DrmInitData;

import kotlin.NoWhenBranchMatchedException;

import com.google.android.exoplayer2.extractor.Extractor;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import app.host.MainActivity;

import image.ImageExtractor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import json.JsonAdapters;

import app.lifecycle.Store;

import logging.Logger2;

import app.map.MapFragment;
import app.map.SpotListItem;

import com.google.android.gms.maps.model.BitmapDescriptor;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Timeline;

import com.google.android.exoplayer2.metadata.Metadata;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;

import app.playlistmaker.ParametersFragment;

import com.google.common.primitives.Ints;

import app.questionnaire.QuestionnairePersonalInfoFragment;

import app.reservation.payment.ReservationOrderDetailFragment;


import com.google.android.exoplayer2.source.TrackGroup;

import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;

import app.state.Action;

import app.state2.AppInfo;
import app.state2.SpotListDetail;
import app.state2.ListItem;


import app.task.MediaCodecs;

import text.TextExtractor;



import unnamed.ColorBindingAdapter;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.util.FlagSet;

import video.VideoExtractor;
import kotlin.collections.CollectionsKt;

/**
 * Implements many callback interfaces at once so one object can be passed wherever any of them is
 * expected; the interface the caller uses and the instance's kind together decide what happens.
 */
public final class ActionDispatcher
  implements MediaCodecs.Callback, Bundleable.Creator, ExtractorsFactory, ListenerSet.IterationFinishedEvent,
             f8.f_2, CartListener.Listener, JsonAdapters.JsonAdapter, Consumer, Function {

  /**
   * Each constant differs only in its kind, and every method switches on that value separately, so
   * one kind can hit a specific case in one method and the default in another: kind 10 yields a
   * TextExtractor from createExtractors but reaches the app-version default in apply and the
   * TrackSelectionOverride default in fromBundle.
   */
  public static final ActionDispatcher TRANSPORT_CONTEXT_QUERY = new ActionDispatcher(1);
  public static final ActionDispatcher METADATA_BUNDLE_READER = new ActionDispatcher(2);
  public static final ActionDispatcher TIMELINE_RANGE_READER = new ActionDispatcher(3);
  public static final ActionDispatcher PLAYBACK_INFO_READER = new ActionDispatcher(4);
  public static final ActionDispatcher MEDIA_SESSION_READER = new ActionDispatcher(5);
  public static final ActionDispatcher TRACK_SELECTION_READER = new ActionDispatcher(6);
  public static final ActionDispatcher EXTRACTOR_READER = new ActionDispatcher(7);
  public static final ActionDispatcher METADATA_READER = new ActionDispatcher(10);
  public static final ActionDispatcher ATTRIBUTES_READER = new ActionDispatcher(11);
  public static final ActionDispatcher TITLE_READER = new ActionDispatcher(12);
  public static final ActionDispatcher URI_READER = new ActionDispatcher(13);
  public static final ActionDispatcher DURATION_READER = new ActionDispatcher(14);
  public static final ActionDispatcher SPOT_MARKER_READER = new ActionDispatcher(15);
  public static final ActionDispatcher ADDRESS_READER = new ActionDispatcher(16);
  public static final ActionDispatcher PARTY_READER = new ActionDispatcher(17);
  public static final ActionDispatcher COIN_ORDER_READER = new ActionDispatcher(18);
  public static final ActionDispatcher RESERVATION_READER = new ActionDispatcher(19);
  public static final ActionDispatcher SHOP_CART_READER = new ActionDispatcher(20);
  public static final ActionDispatcher CUSTOMER_ADDRESS_READER = new ActionDispatcher(21);
  public static final ActionDispatcher VALUES_READER = new ActionDispatcher(22);
  public static final ActionDispatcher CHECKOUT_READER = new ActionDispatcher(23);
  public static final ActionDispatcher ORDER_LINES_READER = new ActionDispatcher(24);
  public static final ActionDispatcher PICTURE_READER = new ActionDispatcher(25);
  public static final ActionDispatcher BITMAP_READER = new ActionDispatcher(26);
  public static final ActionDispatcher SETTINGS_READER = new ActionDispatcher(27);
  public static final ActionDispatcher CONFIG_READER = new ActionDispatcher(28);
  public static final ActionDispatcher FALLBACK_READER = new ActionDispatcher(29);

  /**
   * Any int is accepted; values without a case fall through to each method's default branch.
   */
  public ActionDispatcher(final int kind) {
    this.kind = kind;
  }

  // Selects which behaviour every callback of this shared instance performs.
  public final int kind;

  /**
   * Builds a new one-element array on every call, so callers never share extractor instances;
   * kinds 8, 9 and 10 pick audio, video and text extractors and every other kind gets an
   * ImageExtractor.
   */
  public Extractor[] createExtractors() {
    switch (this.kind) {
      case 8: {
        return new Extractor[] { new AudioExtractor(0) };
      }
      case 9: {
        return new Extractor[] { new VideoExtractor(0) };
      }
      case 10: {
        return new Extractor[] { new TextExtractor(0) };
      }
      default: {
        return new Extractor[] { new ImageExtractor() };
      }
    }
  }

  @Override
  public final Object apply(final Object any) {
    switch (this.kind) {
      case 1: {
        final SQLiteDatabase database = (SQLiteDatabase) any;
        final Timeline db = MediaCodecs.Db;
        // DISTINCT is needed because the join with events would otherwise return a context once
        // per event; only contexts with at least one event are listed, and rows are turned into
        // objects by readAll with ActionRouter.TRANSPORT_CONTEXT_READER.
        return (List) MediaCodecs.readAll(database.rawQuery("SELECT distinct t._id,"
            + " t.backend_name, t.priority, t.extras FROM transport_contexts AS t, "
            + "events AS e WHERE e.context_id = t._id", new String[0]),
            ActionRouter.TRANSPORT_CONTEXT_READER);
      }
      case 17: {
        final APIResource it = (APIResource) any;
        MainActivity.Companion companion = MainActivity.Companion;
        // checkNotNullParameter fails fast on a null resource before any conversion starts.
        Intrinsics.checkNotNullParameter(it, "it");
        return Party.Companion.fromResource(it);
      }
      case 18: {
        final APIResource it = (APIResource) any;
        MainActivity.Companion companion = MainActivity.Companion;
        Intrinsics.checkNotNullParameter(it, "it");
        return CoinOrder.Companion.fromResource(it);
      }
      case 27: {
        final APIResource it = (APIResource) any;
        ReservationOrderDetailFragment.Companion companion = ReservationOrderDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(it, "it");
        // Wraps the resource's data directly; data of another type fails the cast with
        // ClassCastException.
        return new CustomerAddress((APIResourceData) it.data);
      }
      case 20: {
        final Object[] values = (Object[]) any;
        MapFragment.Companion companion = MapFragment.Companion;
        // Keeps only BitmapDescriptor elements, in input order, appending them to the list from
        // ParcelUtils.toArrayList; nulls and other types are dropped because instanceof is false
        // for them. For [descA, "x", null, descB] the loop adds descA then descB.
        final ArrayList list = ParcelUtils.toArrayList(values, "values");
        for (int length = values.length, i = 0; i < length; ++i) {
          final Object e = values[i];
          BitmapDescriptor e2;
          if (e instanceof BitmapDescriptor) {
            e2 = (BitmapDescriptor) e;
          }
          else {
            e2 = null;
          }
          if (e2 != null) {
            list.add(e2);
          }
        }
        return ColorBindingAdapter.fromList(list);
      }
      case 22: {
        final APIResource it = (APIResource) any;
        Intrinsics.checkNotNullParameter(it, "it");
        return ReservationOrder.Companion.fromResourceList(it);
      }
      case 24: {
        final List<SpotListItem> it2 = (List) any;
        Intrinsics.checkNotNullParameter(it2, "it");
        final EmptyList empty = EmptyList.INSTANCE;
        // Presizes the output to the input size (collectionSizeOrDefault uses 10 only for
        // non-Collection iterables) and maps each item one to one, keeping order.
        final ArrayList<ListItem> list2 = new ArrayList<ListItem>
          (CollectionsKt.collectionSizeOrDefault(it2, 10));
        for (Iterator<SpotListItem> iterator = it2.iterator(); iterator.hasNext();) {
          final SpotListItem next = iterator.next();
          ListItem spotListDetailItem;
          if (next instanceof SpotListItem.SpotItem) {
            spotListDetailItem = new ListItem.SpotItem(((SpotListItem.SpotItem) next)
                .spot);
          }
          else {
            // Only the two known subtypes are mapped; any other SpotListItem aborts the whole
            // conversion with NoWhenBranchMatchedException rather than being skipped.
            if (!(next instanceof SpotListItem.UserSpotItem)) {
              throw new NoWhenBranchMatchedException();
            }
            spotListDetailItem = new ListItem.UserSpotItem(((SpotListItem.UserSpotItem)
                next).userSpot);
          }
          list2.add(spotListDetailItem);
        }
        // The first two lists of the detail are the shared empty list, so only the third carries
        // the converted items.
        return new SpotListDetail(empty, empty, list2);
      }
      case 23: {
        final APIResource it = (APIResource) any;
        Intrinsics.checkNotNullParameter(it, "it");
        return ShopCart.Companion.fromResource(it);
      }
      default: {
        // Reached by every kind without a case above, such as 29: pushes a CheckAppVersion action
        // built from the resource data into the store, then returns the same resource so the
        // stream continues with it unchanged.
        final APIResource it = (APIResource) any;
        final AppVersionChecker instance = AppVersionChecker.INSTANCE;
        Intrinsics.checkNotNullParameter(it, "it");
        Objects.requireNonNull(AppVersionChecker.INSTANCE);
        final Store store = AppVersionChecker.stateHolder;
        // When stateHolder is unset no action is dispatched, but the resource is still returned.
        if (store != null) {
          store.dispatch(new Action.CheckAppVersion(new AppInfo((APIResourceData)
              it.data)));
        }
        return it;
      }
    }
  }

  @Override
  public final void accept(final Object any) {

    switch (this.kind) {
      case 7: {
        ((m6.f_2.a_2) any).c();
        return;
      }
      case 19: {
        final Throwable it2 = (Throwable) any;
        CustomerInfoFragment.Companion companion = CustomerInfoFragment.Companion;
        // stringPlus appends the Throwable itself, so the log text holds its toString, the class
        // name plus message.
        Logger2.logWarning(Intrinsics.stringPlus("Failed to get address ", it2));
        return;
      }
      case 25: {
        final Throwable it2 = (Throwable) any;
        ParametersFragment.Companion companion = ParametersFragment.Companion;
        return;
      }
      case 21: {
        final Throwable it2 = (Throwable) any;
        MapFragment.Companion companion = MapFragment.Companion;
        Logger2.logVerbose(Intrinsics.stringPlus("Failed to load spot marker ", it2));
        return;
      }
      case 26: {
        final Throwable it2 = (Throwable) any;
        QuestionnairePersonalInfoFragment.Companion companion = QuestionnairePersonalInfoFragment.Companion;
        // Logs the same text as kind 19, so the two sources cannot be told apart from the message
        // alone.
        Logger2.logWarning(Intrinsics.stringPlus("Failed to get address ", it2));
        return;
      }
      default: {
        final Throwable it2 = (Throwable) any;
        final QuestionnaireSubmitter submitter = QuestionnaireSubmitter.INSTANCE;
        // Unlike the branches above, only getMessage() is appended, so the exception class is not
        // logged and a null message appears as the text null.
        Logger2.logVerbose(Intrinsics.stringPlus("Failed to save remote bitmap ", (Object)
            it2.getMessage()));
      }
    }
  }

  @Override
  public final Bundleable fromBundle(final Bundle input) {
    // Counts the numbered init-data keys in the Format branch.
    int i = 0;
    switch (this.kind) {
      case 5: {
        // Reads five entries under keys 0 to 4; absent keys take the getter defaults, where
        // -9223372036854775807L equals Long.MIN_VALUE + 1.
        final int int1 = input
            .getInt(Timeline.Period.keyFor(0), 0);
        final long long1 = input
            .getLong(Timeline.Period.keyFor(1), -9223372036854775807L);
        final long long2 = input
            .getLong(Timeline.Period.keyFor(2), 0L);
        final boolean boolean1 = input
            .getBoolean(Timeline.Period.keyFor(3));
        final Bundle bundle = input
            .getBundle(Timeline.Period.keyFor(4));
        // A missing nested bundle means no ad state, so AdPlaybackState.NONE is used instead of
        // null.
        final AdPlaybackState playlist = bundle != null
            ? AdPlaybackState.CREATOR.fromBundle(bundle)
            : AdPlaybackState.NONE;
        final Timeline.Period builder = new Timeline.Period();
        // The two leading nulls leave the period's id and uid unset.
        builder.set(null, null, int1, long1, long2, playlist, boolean1);
        return builder;
      }
      case 2: {
        final Format defaultTrack = Format.DEFAULT;
        final Format.Builder builder = new Format.Builder();
        if (input != null) {
          // Setting the library's class loader lets getParcelable instantiate Metadata and
          // DrmInitData, which the bundle's default loader may not find.
          final ClassLoader classLoader = Util.class.getClassLoader();
          final int version = Util.sdkInt;
          input.setClassLoader(classLoader);
        }
        final String string = input.getString(Format.keyFor(0));
        final Format defaults = Format.DEFAULT;
        // Each scalar uses Format.DEFAULT's value when its key is missing, so a bundle holding
        // only an id still builds a complete Format.
        builder.id = Format.valueOrDefault(string, defaults.id);
        builder.label = Format.valueOrDefault(input
            .getString(Format.keyFor(1)), defaults.label);
        builder.language = Format.valueOrDefault(input
            .getString(Format.keyFor(2)), defaults.language);
        builder.selectionFlags = input.getInt(Format.keyFor(3), defaults.selectionFlags);
        builder.roleFlags = input.getInt(Format.keyFor(4), defaults.roleFlags);
        builder.bitrate = input.getInt(Format.keyFor(5), defaults.bitrate);
        builder.channelCount = input.getInt(Format.keyFor(6), defaults.channelCount);
        builder.codecs = Format.valueOrDefault(input
            .getString(Format.keyFor(7)), defaults.codecs);
        builder.metadata = Format.valueOrDefault((Metadata) input
            .getParcelable(Format.keyFor(8)), defaults.metadata);
        builder.containerMimeType = Format.valueOrDefault(input
            .getString(Format.keyFor(9)), defaults.containerMimeType);
        builder.sampleMimeType = Format.valueOrDefault(input
            .getString(Format.keyFor(10)), defaults.sampleMimeType);
        builder.maxInputSize = input.getInt(Format.keyFor(11), defaults.maxInputSize);
        final ArrayList list = new ArrayList<>();
        // Init data entries are stored under numbered keys until the first missing one.
        while (true) {
          // Keys are keyFor(12) + "_" + the index in base 36: index 0 gives suffix _0, 10 gives _a
          // and 36 gives _10. Reading stops at the first absent index, so entries after a gap are
          // never read.
          final byte[] byteArray = input
              .getByteArray(Format.keyFor(12) + "_" + Integer.toString(i, 36));
          if (byteArray == null) {
            // Once the list ends, the remaining fields are read and the Format is built inside the
            // loop, which is the loop's only exit.
            builder.initData = list;
            builder.drmInitData = (DrmInitData) input.getParcelable(Format.keyFor(13));
            final String key = Format.keyFor(14);
            final Format defaults2 = Format.DEFAULT;
            builder.subsampleOffsetUs = input.getLong(key, defaults2.subsampleOffsetUs);
            builder.width = input.getInt(Format.keyFor(15), defaults2.width);
            builder.height = input.getInt(Format.keyFor(16), defaults2.height);
            builder.frameRate = input.getFloat(Format.keyFor(17), defaults2.frameRate);
            builder.rotationDegrees = input.getInt(Format.keyFor(18), defaults2.rotationDegrees);
            builder.pixelWidthHeightRatio = input.getFloat(Format.keyFor(19), defaults2.pixelWidthHeightRatio);
            // projectionData has no default and stays null when absent.
            builder.projectionData = input.getByteArray(Format.keyFor(20));
            builder.stereoMode = input.getInt(Format.keyFor(21), defaults2.stereoMode);
            final Bundle bundle2 = input.getBundle(Format.keyFor(22));
            // colorInfo is set only when the nested bundle exists; otherwise the builder's own
            // value is kept.
            if (bundle2 != null) {
              builder.colorInfo = ColorInfo.CREATOR.fromBundle(bundle2);
            }
            builder.encoderDelay = input.getInt(Format.keyFor(23), defaults2.encoderDelay);
            builder.encoderPadding = input.getInt(Format.keyFor(24), defaults2.encoderPadding);
            builder.cueReplacement = input.getInt(Format.keyFor(25), defaults2.cueReplacement);
            builder.sampleRate = input.getInt(Format.keyFor(26), defaults2.sampleRate);
            builder.pcmEncoding = input.getInt(Format.keyFor(27), defaults2.pcmEncoding);
            builder.encodingFlags = input.getInt(Format.keyFor(28), defaults2.encodingFlags);
            builder.auxiliaryFlags = input.getInt(Format.keyFor(29), defaults2.auxiliaryFlags);
            return builder.build();
          }
          list.add(byteArray);
          i++;
        }
      }
      case 4: {
        return new PlaybackException(input);
      }
      case 3: {
        // All five values have sentinel defaults when absent: the three longs default to
        // Long.MIN_VALUE + 1 and the two floats to -Float.MAX_VALUE.
        return new MediaItem.LiveConfiguration(input.getLong(MediaItem.LiveConfiguration.keyFor(0),
            -9223372036854775807L), input.getLong(MediaItem.LiveConfiguration.keyFor(1), -9223372036854775807L),
            input.getLong(MediaItem.LiveConfiguration.keyFor(2), -9223372036854775807L), input.getFloat
            (MediaItem.LiveConfiguration.keyFor(3), -3.4028235E38f), input.getFloat(MediaItem.LiveConfiguration.keyFor(4), -3.4028235E38f));
      }
      case 12: {
        // getLong and getBoolean without a default yield 0 and false for absent keys, while the
        // count defaults to -1.
        final long long1 = input.getLong(AdPlaybackState.AdGroup.keyFor(0));
        final int int1 = input.getInt(AdPlaybackState.AdGroup.keyFor(1), -1);
        final ArrayList parcelableArrayList = input.getParcelableArrayList(AdPlaybackState.AdGroup.keyFor(2));
        final int[] intArray = input.getIntArray(AdPlaybackState.AdGroup.keyFor(3));
        final long[] longArray = input.getLongArray(AdPlaybackState.AdGroup.keyFor(4));
        final long long2 = input.getLong(AdPlaybackState.AdGroup.keyFor(5));
        final boolean boolean1 = input.getBoolean(AdPlaybackState.AdGroup.keyFor(6));
        // Missing arrays become empty arrays so the AdGroup never receives null; the parcelable
        // list is copied into a Uri array, which throws ArrayStoreException if an element is not a
        // Uri.
        return new AdPlaybackState.AdGroup(long1, int1, intArray == null ? new int[0] : intArray,
            parcelableArrayList == null ? new Uri[0]
            : (Uri[]) parcelableArrayList.toArray(new Uri[0]),
            longArray == null ? new long[0] : longArray, long2, boolean1);
      }
      default: {
        final Bundleable.Creator<TrackSelectionOverride> parser = TrackSelectionOverride.CREATOR;
        // Keys are Integer.toString(n, 36), so "0" holds the track group and "1" the selected
        // indices; both are required, and requireNonNull throws NullPointerException when either
        // is absent.
        final Bundle bundle = input.getBundle(Integer.toString(0, 36));
        Objects.requireNonNull(bundle);
        final TrackGroup segment = TrackGroup.CREATOR.fromBundle(bundle);
        final int[] intArray = input.getIntArray(Integer.toString(1, 36));
        Objects.requireNonNull(intArray);
        // An empty index array maps to an immutable empty list; otherwise Ints.asList wraps the
        // array as a fixed-size list view backed by it.
        return new TrackSelectionOverride(segment,
            intArray.length == 0 ? Collections.emptyList() : Ints.asList(intArray));
      }
    }
  }

  @Override
  public final Extractor[] createExtractors(final Uri uri, final Map map) {
    switch (this.kind) {
      case 10: {
        return createExtractors();
      }
      case 9: {
        return createExtractors();
      }
      case 8: {
        return createExtractors();
      }
      default: {
        return createExtractors();
      }
    }
  }

  @Override
  public final void invoke(final Object any, final FlagSet arrays) {
    // Only casts the argument, so anything that is not an AnalyticsListener throws
    // ClassCastException.
    final AnalyticsListener it = (AnalyticsListener) any;
  }

  @Override
  public final Object parseJson(final JsonReader jsonReader) throws IOException {
    switch (this.kind) {
      case 15: {
        return JsonAdapters.parseList(jsonReader);
      }
      default: {
        return JsonAdapters.parse(jsonReader);
      }
    }
  }
}
