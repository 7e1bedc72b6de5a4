package dispatch;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import app.address.CustomerInfoFragment;

import audio.AudioExtractor;

import app.camera.ActionRouter;
import app.camera.ParcelUtils;
import camera.SegmentCreator;

import app.cart.ui.CartListener;

import codec.Codec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

import color.ColorInfo;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.model.CoinOrder;
import com.solbevia.fespli.model.CustomerAddress;
import com.solbevia.fespli.model.Party;
import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.model.ShopCart;
import com.solbevia.fespli.service.AppVersionChecker;
import com.solbevia.fespli.service.QuestionnaireSubmitter;

import drm.DrmInitData;
import drm.Handlers;

import kotlin.NoWhenBranchMatchedException;

import extractor.Extractor;
import extractor.Source;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import handlers.HandlerState;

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

import media.Bundleable;
import media.Rating;
import media.Timings;
import media.Track;
import media.Transformation;

import com.google.android.exoplayer2.metadata.Metadata;

import playlist.Playlist;

import app.playlistmaker.ParametersFragment;

import primitives.Primitives;

import app.questionnaire.QuestionnairePersonalInfoFragment;

import app.reservation.payment.ReservationOrderDetailFragment;


import segments.Segment;

import selection.SegmentGroup;

import app.state.Action;

import app.state2.AppInfo;
import app.state2.SpotListDetail;
import app.state2.ListItem;

import task.ColorInfoCreator;
import app.task.MediaCodecs;

import text.TextExtractor;

import timeline.Timeline;

import unnamed.ColorBindingAdapter;

import util.BundleUtil;
import util.Constants;
import util.Holder;
import util.Providers;
import util.SparseArrayHolder;

import video.VideoExtractor;
import kotlin.collections.CollectionsKt;

/**
 * One class serves many unrelated callback interfaces; the kind field picks the behaviour, so a
 * constant is only meaningful for the interface whose switch handles its kind.
 */
public final class ActionDispatcher
  implements MediaCodecs.Callback, Bundleable.Parser, Providers.ExtractorsFactory, Holder,
             Source, CartListener.Listener, JsonAdapters.JsonAdapter, Consumer, Function {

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
   * Kind is fixed at construction, and unknown kinds silently take each method's default branch.
   */
  public ActionDispatcher(final int kind) {
    this.kind = kind;
  }

  // Selects which behaviour every callback of this shared instance performs.
  public final int kind;

  /**
   * Kinds 8, 9 and 10 each give a single audio, video or text extractor; every other kind gives
   * one image extractor. All constants share one instance per kind, so a new extractor array is
   * built on every call.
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
        // Selects only transport contexts that have at least one event; DISTINCT keeps each
        // context once even when it has many events.
        final SQLiteDatabase database = (SQLiteDatabase) any;
        final Timeline db = MediaCodecs.Db;
        return (List) MediaCodecs.readAll(database.rawQuery("SELECT distinct t._id,"
            + " t.backend_name, t.priority, t.extras FROM transport_contexts AS t, "
            + "events AS e WHERE e.context_id = t._id", new String[0]),
            ActionRouter.TRANSPORT_CONTEXT_READER);
      }
      case 17: {
        final APIResource it = (APIResource) any;
        MainActivity.Companion companion = MainActivity.Companion;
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
        return new CustomerAddress((APIResourceData) it.data);
      }
      case 20: {
        final Object[] values = (Object[]) any;
        MapFragment.Companion companion = MapFragment.Companion;
        // Non-BitmapDescriptor and null elements are skipped rather than failing the whole
        // conversion.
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
        // Output keeps the input order and length; any element that is neither SpotItem nor
        // UserSpotItem throws NoWhenBranchException.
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
            if (!(next instanceof SpotListItem.UserSpotItem)) {
              throw new NoWhenBranchMatchedException();
            }
            spotListDetailItem = new ListItem.UserSpotItem(((SpotListItem.UserSpotItem)
                next).userSpot);
          }
          list2.add(spotListDetailItem);
        }
        // Both leading fields receive the same shared empty list; only the third holds the
        // converted items.
        return new SpotListDetail(empty, empty, list2);
      }
      case 23: {
        final APIResource it = (APIResource) any;
        Intrinsics.checkNotNullParameter(it, "it");
        return ShopCart.Companion.fromResource(it);
      }
      default: {
        final APIResource it = (APIResource) any;
        final AppVersionChecker instance = AppVersionChecker.INSTANCE;
        Intrinsics.checkNotNullParameter(it, "it");
        Objects.requireNonNull(AppVersionChecker.INSTANCE);
        // The state holder may be unset; then no CheckAppVersion action is dispatched, but the
        // resource is still returned unchanged.
        final Store store = AppVersionChecker.stateHolder;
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
        ((Handlers.Handler2) any).handle();
        return;
      }
      case 19: {
        final Throwable it2 = (Throwable) any;
        CustomerInfoFragment.Companion companion = CustomerInfoFragment.Companion;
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
        Logger2.logWarning(Intrinsics.stringPlus("Failed to get address ", it2));
        return;
      }
      default: {
        final Throwable it2 = (Throwable) any;
        final QuestionnaireSubmitter submitter = QuestionnaireSubmitter.INSTANCE;
        // Only the throwable's message is logged here, not its type or stack, so a null message
        // logs as "null".
        Logger2.logVerbose(Intrinsics.stringPlus("Failed to save remote bitmap ", (Object)
            it2.getMessage()));
      }
    }
  }

  @Override
  public final Bundleable fromBundle(final Bundle input) {
    int i = 0;
    switch (this.kind) {
      case 5: {
        final int int1 = input
            .getInt(Transformation.Builder.keyFor(0), 0);
        // -9223372036854775807L is Long.MIN_VALUE + 1, used as the default when the key is absent.
        final long long1 = input
            .getLong(Transformation.Builder.keyFor(1), -9223372036854775807L);
        final long long2 = input
            .getLong(Transformation.Builder.keyFor(2), 0L);
        final boolean boolean1 = input
            .getBoolean(Transformation.Builder.keyFor(3));
        final Bundle bundle = input
            .getBundle(Transformation.Builder.keyFor(4));
        // A missing nested bundle yields the shared Playlist.EMPTY rather than null.
        final Playlist playlist = bundle != null
            ? (Playlist) ((Codec) Playlist.CODEC_PARSER).fromBundle(bundle)
            : Playlist.EMPTY;
        final Transformation.Builder builder = new Transformation.Builder();
        builder.setAll(null, null, int1, long1, long2, playlist, boolean1);
        return builder;
      }
      case 2: {
        final Track defaultTrack = Track.DEFAULT;
        final Track.Builder builder = new Track.Builder();
        if (input != null) {
          // Fixing the bundle's class loader before any read lets getParcelable resolve app
          // classes such as Metadata and DrmInitData; input is still dereferenced below, so a null
          // bundle fails on the first getString.
          final ClassLoader classLoader = BundleUtil.class.getClassLoader();
          final int version = Constants.VERSION;
          input.setClassLoader(classLoader);
        }
        final String string = input.getString(Track.keyFor(0));
        final Track defaults = Track.DEFAULT;
        builder.id = Track.valueOrDefault(string, defaults.defaultId);
        builder.label = Track.valueOrDefault(input
            .getString(Track.keyFor(1)), defaults.defaultLabel);
        builder.language = Track.valueOrDefault(input
            .getString(Track.keyFor(2)), defaults.defaultLanguage);
        builder.selectionFlags = input.getInt(Track.keyFor(3), defaults.defaultSelectionFlags);
        builder.roleFlags = input.getInt(Track.keyFor(4), defaults.defaultRoleFlags);
        builder.bitrate = input.getInt(Track.keyFor(5), defaults.defaultBitrate);
        builder.channelCount = input.getInt(Track.keyFor(6), defaults.defaultChannelCount);
        builder.codecs = Track.valueOrDefault(input
            .getString(Track.keyFor(7)), defaults.defaultCodecs);
        builder.metadata = Track.valueOrDefault((Metadata) input
            .getParcelable(Track.keyFor(8)), defaults.defaultMetadata);
        builder.containerMimeType = Track.valueOrDefault(input
            .getString(Track.keyFor(9)), defaults.defaultContainerMimeType);
        builder.sampleMimeType = Track.valueOrDefault(input
            .getString(Track.keyFor(10)), defaults.defaultSampleMimeType);
        builder.maxInputSize = input.getInt(Track.keyFor(11), defaults.defaultMaxInputSize);
        final ArrayList list = new ArrayList<>();
        // Init data entries are stored under numbered keys until the first missing one.
        while (true) {
          // Suffixes are base 36 (index 10 is "a"), and reading stops at the first missing index,
          // so a gap drops every later entry.
          final byte[] byteArray = input
              .getByteArray(Track.keyFor(12) + "_" + Integer.toString(i, 36));
          if (byteArray == null) {
            // initData is never null; a bundle with no init data yields an empty list.
            builder.initData = list;
            builder.drmInitData = (DrmInitData) input.getParcelable(Track.keyFor(13));
            final String key = Track.keyFor(14);
            final Track defaults2 = Track.DEFAULT;
            builder.subsampleOffsetUs = input.getLong(key, defaults2.defaultSubsampleOffsetUs);
            builder.width = input.getInt(Track.keyFor(15), defaults2.defaultWidth);
            builder.height = input.getInt(Track.keyFor(16), defaults2.defaultHeight);
            builder.frameRate = input.getFloat(Track.keyFor(17), defaults2.defaultFrameRate);
            builder.rotationDegrees = input.getInt(Track.keyFor(18), defaults2.defaultRotationDegrees);
            builder.pixelWidthHeightRatio = input.getFloat(Track.keyFor(19), defaults2.defaultPixelWidthHeightRatio);
            builder.projectionData = input.getByteArray(Track.keyFor(20));
            builder.stereoMode = input.getInt(Track.keyFor(21), defaults2.defaultStereoMode);
            final Bundle bundle2 = input.getBundle(Track.keyFor(22));
            if (bundle2 != null) {
              // colorInfo is set only when the nested bundle exists; otherwise the builder keeps
              // whatever it already held.
              builder.colorInfo = (ColorInfo) ((ColorInfoCreator) ColorInfo.BUNDLE_CREATOR).fromBundle(bundle2);
            }
            builder.encoderDelay = input.getInt(Track.keyFor(23), defaults2.defaultEncoderDelay);
            builder.encoderPadding = input.getInt(Track.keyFor(24), defaults2.defaultEncoderPadding);
            builder.cueReplacement = input.getInt(Track.keyFor(25), defaults2.defaultCueReplacement);
            builder.sampleRate = input.getInt(Track.keyFor(26), defaults2.defaultSampleRate);
            builder.pcmEncoding = input.getInt(Track.keyFor(27), defaults2.defaultPcmEncoding);
            builder.encodingFlags = input.getInt(Track.keyFor(28), defaults2.defaultEncodingFlags);
            builder.auxiliaryFlags = input.getInt(Track.keyFor(29), defaults2.defaultAuxiliaryFlags);
            return builder.build();
          }
          list.add(byteArray);
          i++;
        }
      }
      case 4: {
        return new Rating(input);
      }
      case 3: {
        // Every missing field falls back to a sentinel: Long.MIN_VALUE + 1 for the longs and
        // -Float.MAX_VALUE for the floats, so absence can be told apart from zero.
        return new Timings.Window(input.getLong(Timings.Window.keyFor(0),
            -9223372036854775807L), input.getLong(Timings.Window.keyFor(1), -9223372036854775807L),
            input.getLong(Timings.Window.keyFor(2), -9223372036854775807L), input.getFloat
            (Timings.Window.keyFor(3), -3.4028235E38f), input.getFloat(Timings.Window.keyFor(4), -3.4028235E38f));
      }
      case 12: {
        final long long1 = input.getLong(Playlist.Group.keyFor(0));
        final int int1 = input.getInt(Playlist.Group.keyFor(1), -1);
        final ArrayList parcelableArrayList = input.getParcelableArrayList(Playlist.Group.keyFor(2));
        final int[] intArray = input.getIntArray(Playlist.Group.keyFor(3));
        final long[] longArray = input.getLongArray(Playlist.Group.keyFor(4));
        final long long2 = input.getLong(Playlist.Group.keyFor(5));
        final boolean boolean1 = input.getBoolean(Playlist.Group.keyFor(6));
        // Missing arrays become empty arrays so the group never holds null; the Uri list and the
        // int and long arrays are not checked to have equal lengths.
        return new Playlist.Group(long1, int1, intArray == null ? new int[0] : intArray,
            parcelableArrayList == null ? new Uri[0]
            : (Uri[]) parcelableArrayList.toArray(new Uri[0]),
            longArray == null ? new long[0] : longArray, long2, boolean1);
      }
      default: {
        final Bundleable.Parser<SegmentGroup> parser = SegmentGroup.PARSER;
        // Keys here are the base-36 strings of 0 and 1; both entries are required, and a missing
        // one throws NullPointerException.
        final Bundle bundle = input.getBundle(Integer.toString(0, 36));
        Objects.requireNonNull(bundle);
        final Segment segment = (Segment) ((SegmentCreator) Segment.BUNDLE_CREATOR).fromBundle(bundle);
        final int[] intArray = input.getIntArray(Integer.toString(1, 36));
        Objects.requireNonNull(intArray);
        return new SegmentGroup(segment,
            intArray.length == 0 ? Collections.emptyList() : new Primitives.IntArrayList(intArray));
      }
    }
  }

  @Override
  public final Extractor[] extractorsFor(final Uri uri, final Map map) {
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
  public final void populate(final Object any, final SparseArrayHolder arrays) {
    // Performs no work; the cast alone throws if any is not a HandlerState.
    final HandlerState it = (HandlerState) any;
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
