/*
 * Bundles a dozen small callbacks into one class: each instance carries an owner, an extra value
 * and a kind, and the interface method a caller invokes decides which role it plays. The
 * Observable subscribe method reads the cached map JSON files through MapStore, falls back to
 * MapStore.loadDefault on any failure, marks liked spots from the local database and emits one
 * MapStateData. accept switches on kind to update fragments after network results or errors: it
 * shows error dialogs, places map markers, uploads questionnaire images, fills shop details and
 * forwards user verification. The Completable subscribe method replaces a user spot row, the two
 * invoke methods forward player analytics events to a listener, and run schedules a callback on
 * the main looper.
 */
package app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.event.DialogHost;
import app.analytics.event.OptionalValue;

import app.address.CustomerInfoFragment;

import app.api.ApiSerializers;
import app.api.CacheMode;

import app.callbacks.BitmapUtils;

import app.camera.Config;

import app.db.MySpotDao;
import app.db.UserSpotDao;

import dispatch.ActionDispatcher;

import app.handlers.ActionHandler;

import app.host.FragmentResultCallback;

import app.lifecycle.Store;

import com.google.android.gms.maps.GoogleMap;
import app.map.MapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import app.orderedit.CoinOrderPaymentFragment2;

import app.questionnaire.ViewUtils;

import kotlinx.serialization.SerializersKt;
import app.reservation.payment.ReservationOrderDetailFragment;

import app.shoplist.ShopDetailFragment;

import app.state.Action;
import app.state.AppState;
import app.state.MapAction;

import app.state2.MapStateData;
import app.state2.QuestionnaireResultKey;

import app.ticketorder.TicketOrderPaymentFragment;

import unnamed.ColorBindingAdapter;
import kotlin.collections.EmptyList;
import io.reactivex.internal.operators.completable.CompletableCreate;
import app.ui.gradient.TicketBundleFragment;

import app.userregistration.UserVerificationConfirmFragment;
import app.userregistration.UserVerificationFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.QuestionnaireAnswerAttributes;
import com.solbevia.fespli.api.QuestionnaireAnswerRelationships;
import com.solbevia.fespli.api.ShopData;
import com.solbevia.fespli.data.AppDatabase;
import com.solbevia.fespli.model.Area;
import com.solbevia.fespli.model.GroundOverlay;
import com.solbevia.fespli.model.Map;
import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.model.Shop;
import com.solbevia.fespli.model.ShopDetail;
import com.solbevia.fespli.model.ShopOrderable;
import com.solbevia.fespli.model.Spot;
import com.solbevia.fespli.model.SpotCategory;
import com.solbevia.fespli.model.UserVerification;
import com.solbevia.fespli.model.UserVerificationType;
import com.solbevia.fespli.service.MapUpdater;
import com.solbevia.fespli.service.QuestionnaireSubmitter;

import androidx.appcompat.app.AlertDialog;
import entity.MySpotEntity;
import app.state2.UserSpot;

import functions.Callback1;

import io.reactivex.internal.operators.observable.ObservableCreate;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.collections.CollectionsKt;

import logging.Logger2;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import media.PlaybackDetails;
import com.google.android.exoplayer2.Tracks;

import partydetail.PartyDetailFragment;

import app.sync.ImageUploadOnSubscribe;

import kotlin.jvm.internal.Reflection;

import io.reactivex.CompletableEmitter;
import io.reactivex.ObservableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.ObservableOnSubscribe;
import kotlinx.serialization.modules.SerializersModule;

import app.pass.EmptyAction;

import io.reactivex.functions.Consumer;
import java.lang.Runnable;

import kotlinx.serialization.json.Json;

import app.store.MapStore;
import app.store.QuestionnaireResultStore;

import kotlin.reflect.KTypeProjection;

/**
 * A caller builds an instance with the values a role needs and hands it to an API expecting one of
 * these interfaces. Each entry point casts owner and extra to the types its role needs, so a wrong
 * pairing of kind, owner and extra fails with a ClassCastException only when the callback fires,
 * not at construction.
 */
public final class CallbackDispatcher implements Config.OptionMatcher, com.google.android.exoplayer2.util.ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent, Consumer, Runnable, ObservableOnSubscribe, CompletableOnSubscribe {
   /**
    * Only accept and invoke(Object) read kind. accept handles 6 to 9, 12, 13 and 15 to 18, and
    * invoke(Object) handles 2 and 3. Any other value runs the default branch of whichever method
    * is called, and CaptureRequestOptions.Builder.fromConfig passes 0.
    */
   public final int kind;
   /**
    * First captured value, whose type depends on the entry point: AppState, a fragment, GoogleMap,
    * QuestionnaireResultStore, AppDatabase, EventTime, AnalyticsCollector or Context.
    */
   public final Object owner;
   /**
    * Second captured value, paired with owner per role: Context, MapFragment, ReservationOrder,
    * CacheMode, UserVerificationType, Action, MediaMetadata, PlaybackDetails, Exception, Tracks or
    * Callback1.
    */
   public final Object extra;

   /**
    * The parameter order (owner, extra, kind) must be kept at every call site, because the entry
    * points cast the fields by position.
    */
   public CallbackDispatcher(Object owner, Object extra, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.extra = extra;
   }

   @Override
   public void subscribe(ObservableEmitter emitter) {
      // In this role owner is the AppState and extra the Context used to read files.
      final AppState state = (AppState)this.owner;
      final Context context = (Context)this.extra;
      MapUpdater updater = MapUpdater.INSTANCE;
      // These Kotlin checks throw a NullPointerException naming the parameter. Inside
      // ObservableCreate an exception thrown here reaches the subscriber as onError, so nothing is
      // emitted.
      Intrinsics.checkNotNullParameter(state, "$state");
      Intrinsics.checkNotNullParameter(context, "$context");
      Intrinsics.checkNotNullParameter(emitter, "emitter");
      MapStore mapStore = state.stores.mapStore;
      Objects.requireNonNull(mapStore);
      MapStateData mapStateData;
      // All five files are read and decoded in one try block. If any of them fails (missing file
      // or malformed JSON), every decoded part is discarded and loadDefault supplies the whole
      // MapStateData, so cached and default data are never mixed.
      try {
         Json json = ApiSerializers.createJson(null, 1);
         String mapText = ViewUtils.readTextFile(context, mapStore.fileName("map.json"));
         Map map = (Map)json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Map.class)), mapText);
         // A decoded map whose id is 0 is passed to MapStateData as null, so it counts as no map
         // even though the file parsed.
         Map mapData = map.id == 0 ? null : map;
         String spotsText = ViewUtils.readTextFile(context, mapStore.fileName("spots.json"));
         SerializersModule module = json.getSerializersModule();
         Class<List> listClass = List.class;
         KTypeProjection.Companion helper = KTypeProjection.Companion;
         // The serializer is looked up for the full generic type List<Spot> via an invariant
         // KTypeProjection. The same pattern follows for categories, overlays and areas.
         List spots = (List)json.decodeFromString(SerializersKt.serializer(module, Reflection.typeOf(listClass, helper.invariant(Reflection.typeOf(Spot.class)))), spotsText);
         String categoriesText = ViewUtils.readTextFile(context, mapStore.fileName("spot_categories.json"));
         List spotCategories = (List)json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(List.class, helper.invariant(Reflection.typeOf(SpotCategory.class)))), categoriesText);
         String overlaysText = ViewUtils.readTextFile(context, mapStore.fileName("ground_overlays.json"));
         List groundOverlays = (List)json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(List.class, helper.invariant(Reflection.typeOf(GroundOverlay.class)))), overlaysText);
         String areasText = ViewUtils.readTextFile(context, mapStore.fileName("areas.json"));
         List areas = (List)json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(List.class, helper.invariant(Reflection.typeOf(Area.class)))), areasText);
         mapStateData = new MapStateData(mapData, spots, spotCategories, groundOverlays, areas);
      } catch (Throwable e) {
         // The error is logged before falling back to loadDefault. No error reaches the emitter
         // from this path.
         BitmapUtils.logError(e);
         mapStateData = mapStore.loadDefault(context);
      }

      AppDatabase database = state.database;
      MySpotDao mySpotDao;
      Iterable mySpots;
      // Either a missing database or a null DAO leaves mySpots null, which is then treated as no
      // liked entries.
      if (database != null && (mySpotDao = database.mySpotDao()) != null) {
         mySpots = mySpotDao.getAll();
      } else {
         mySpots = null;
      }

      // Replacing null with an empty list lets the loop below run unconditionally; every spot then
      // ends up not liked.
      if (mySpots == null) {
         mySpots = EmptyList.INSTANCE;
      }

      // Marks each spot with the liked state stored in the local database.
      for (Spot spot : mapStateData.spots) {
         // This is a linear search: the first entity whose id equals spot.spotId wins, so the cost
         // grows as spots times stored entries.
         MySpotEntity match = null;
         for (Object item : mySpots) {
            if (((MySpotEntity)item).id == spot.spotId) {
               match = (MySpotEntity)item;
               break;
            }
         }

         // A spot with no matching row, or with a row whose isLiked is false, is set to false,
         // which overwrites any liked value decoded from spots.json. For example, rows {3: liked,
         // 5: not liked} and spots 3, 5 and 7 give true, false and false.
         spot.isLiked = match != null && match.isLiked;
      }

      io.reactivex.ObservableEmitter completer = emitter;
      // Exactly one MapStateData is emitted, followed by completion, so subscribers see a
      // single-item stream.
      completer.onNext(mapStateData);
      completer.onComplete();
   }

   /**
    * Builds an AnalyticsListener.Events from the given flags and the collector's eventTimes, then
    * passes it with the captured Tracks to the listener o.
    */
   @Override
   public void invoke(Object o, com.google.android.exoplayer2.util.FlagSet flags) {
      // Here owner must be an AnalyticsCollector and extra the Tracks to report.
      AnalyticsCollector collector = (AnalyticsCollector)owner;
      Tracks tracks = (Tracks)extra;
      ((ActionHandler) o).onEvents(tracks, new AnalyticsListener.Events(flags, collector.eventTimes));
   }

   // kind selects which callback this instance stands for.
   @Override
   public void accept(Object o) {
      final int kind = this.kind;
      FragmentResultCallback host = null;
      // Kinds 6, 7, 9, 13, 17 and 18 share one shape: o is a Throwable, owner is the fragment and
      // extra the Context for showError. Kinds 6 and 7 first dismiss a progress dialog if one
      // exists, and kinds 13 and 18 afterwards clear a field holding their request.
      switch (kind) {
         case 6: {
            final CoinOrderPaymentFragment2 fragment = (CoinOrderPaymentFragment2)this.owner;
            final Context context = (Context)this.extra;
            Throwable error = (Throwable)o;
            CoinOrderPaymentFragment2.Companion companion = CoinOrderPaymentFragment2.Companion;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(context, "$c");
            // The progress dialog is dismissed before the error dialog is shown; a null dialog is
            // simply skipped.
            AlertDialog dialog = fragment.dialog;
            if (dialog != null) {
               dialog.dismiss();
            }

            Intrinsics.checkNotNullExpressionValue(error, "it");
            // No title is passed here, unlike kind 9, which supplies the party invitation title.
            DialogHost.DefaultImpls.showError(fragment, context, null, error);
            return;
         }
         case 7: {
            final CustomerInfoFragment fragment = (CustomerInfoFragment)this.owner;
            final Context context = (Context)this.extra;
            Throwable error = (Throwable)o;
            CustomerInfoFragment.Companion companion = CustomerInfoFragment.Companion;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(context, "$c");
            AlertDialog dialog = fragment.getProgressDialog();
            if (dialog != null) {
               dialog.dismiss();
            }

            Intrinsics.checkNotNullExpressionValue(error, "it");
            DialogHost.DefaultImpls.showError(fragment, context, null, error);
            return;
         }
         case 8: {
            // For kind 8, o is a list of pairs whose second element is the MarkerOptions to add
            // and whose first element is the value to associate with the resulting marker.
            final GoogleMap googleMap = (GoogleMap)this.owner;
            final MapFragment fragment = (MapFragment)this.extra;
            ArrayList list = (ArrayList)o;
            MapFragment.Companion companion = MapFragment.Companion;
            Intrinsics.checkNotNullParameter(googleMap, "$gMap");
            Intrinsics.checkNotNullParameter(fragment, "this$0");

            for (Pair pair : (ArrayList<Pair>)list) {
               // addMarker may return null. Such entries are skipped, so spotMarkerList and
               // locationMarkerMap hold only markers actually placed and stay in step with each
               // other.
               Marker marker = googleMap.addMarker((MarkerOptions)pair.getSecond());
               if (marker == null) {
                  continue;
               }
               fragment.spotMarkerList.add(marker);
               ((java.util.Map)fragment.locationMarkerMap).put(marker, pair.getFirst());
            }

            return;
         }
         case 9: {
            // Same error path as the other fragment kinds, but the dialog title comes from the
            // party_invitation_title string resource.
            PartyDetailFragment fragment = (PartyDetailFragment)this.owner;
            Context context = (Context)this.extra;
            Throwable error = (Throwable)o;
            PartyDetailFragment.Companion companion = PartyDetailFragment.Companion;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(context, "$c");
            String title = context.getString(R.string.party_invitation_title);
            Intrinsics.checkNotNullExpressionValue(error, "it");
            DialogHost.DefaultImpls.showError(fragment, context, title, error);
            return;
         }
         case 12: {
            ReservationOrderDetailFragment fragment = (ReservationOrderDetailFragment)this.owner;
            ReservationOrder order = (ReservationOrder)this.extra;
            APIResource resource = (APIResource)o;
            ReservationOrderDetailFragment.Companion companion = ReservationOrderDetailFragment.Companion;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(order, "$order");
            // The response resource in o is not read. The order captured at creation is wrapped in
            // a one-element list and handed to onOrdersReceived.
            fragment.onOrdersReceived(CollectionsKt.listOf(order));
            return;
         }
         case 13: {
            ReservationOrderDetailFragment fragment = (ReservationOrderDetailFragment)this.owner;
            Context context = (Context)this.extra;
            Throwable error = (Throwable)o;
            ReservationOrderDetailFragment.Companion companion = ReservationOrderDetailFragment.Companion;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(context, "$c");
            Intrinsics.checkNotNullExpressionValue(error, "it");
            DialogHost.DefaultImpls.showError(fragment, context, null, error);
            // The disposable field is cleared only after the error dialog is requested.
            fragment.paymentIntentDisposable = null;
            return;
         }
         case 15: {
            QuestionnaireResultStore questionnaireResult = (QuestionnaireResultStore)this.owner;
            Context context = (Context)this.extra;
            // For kind 15, o is a Pair: first is the answer list, second is a list of
            // (APIResourceData, OptionalValue holding a Bitmap) pairs.
            Pair result = (Pair)o;
            QuestionnaireSubmitter submitter = QuestionnaireSubmitter.INSTANCE;
            Intrinsics.checkNotNullParameter(questionnaireResult, "$questionnaireResult");
            Intrinsics.checkNotNullParameter(context, "$context");
            List answers = (List)result.getFirst();

            for (Pair entry : (List<Pair>)result.getSecond()) {
               APIResourceData data = (APIResourceData)entry.getFirst();
               OptionalValue image = (OptionalValue)entry.getSecond();
               // Answers without an image are skipped, so only entries with a present bitmap start
               // an upload.
               if (!image.isPresent()) {
                  continue;
               }
               Bitmap bitmap = (Bitmap)image.get();
               QuestionnaireAnswerAttributes attributes = (QuestionnaireAnswerAttributes)data.attributes;
               QuestionnaireAnswerRelationships relationships = (QuestionnaireAnswerRelationships)data.relationships;
               // The result key combines questionnaire id, category and ticket id; the ticket id
               // is null when the answer has no relationships.
               QuestionnaireResultKey key = new QuestionnaireResultKey(attributes.questionnaireId, attributes.category,
                       relationships == null ? null : relationships.getTicketId());
               ImageUploadOnSubscribe upload = new ImageUploadOnSubscribe(questionnaireResult, context, bitmap, key, data);
               // Each upload is subscribed on its own with an empty completion action and
               // ActionDispatcher.FALLBACK_READER as error consumer. Nothing waits for these
               // uploads, so the answers below are submitted without waiting for the images.
               ViewUtils.completableIoObserveMain(new CompletableCreate(upload)).subscribe(io.reactivex.internal.functions.Functions.EMPTY_ACTION, ActionDispatcher.FALLBACK_READER);
            }

            questionnaireResult.submitAnswers(ColorBindingAdapter.copyOf(answers));
            // QuestionnaireSaved is dispatched only when the submitter's stateHolder is set.
            // Otherwise the answers are still submitted but no action is sent.
            Store store = QuestionnaireSubmitter.INSTANCE.stateHolder;
            if (store != null) {
               store.dispatch(Action.QuestionnaireSaved.INSTANCE);
            }

            Logger2.logVerbose("Submitted questionnaire");
            return;
         }
         case 16: {
            final ShopDetailFragment fragment = (ShopDetailFragment)this.owner;
            final CacheMode mode = (CacheMode)this.extra;
            APIResource resource = (APIResource)o;
            final ShopDetailFragment.Companion companion = ShopDetailFragment.Companion;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(mode, "$mode");
            ShopDetail.Companion shopDetail = ShopDetail.Companion;
            Intrinsics.checkNotNullExpressionValue(resource, "it");
            Objects.requireNonNull(shopDetail);
            // The Shop is built from resource.data, and the orderables come from
            // resource.included, with a null included list treated as empty.
            Shop shop = new Shop((ShopData)resource.data);
            ShopOrderable.Companion orderableCompanion = ShopOrderable.Companion;
            List incl = (List)resource.included;
            List<ShopOrderable> orderables = orderableCompanion.fromIncludedData(incl == null ? EmptyList.INSTANCE : incl);
            ShopDetail detail = new ShopDetail(shop, orderables);
            fragment.shop = detail.shop;
            fragment.orderables = detail.orderables;
            fragment.reloadItems();
            // Only CacheMode.NORMAL stops the refresh indicator; other modes leave it as it is.
            if (mode == CacheMode.NORMAL) {
               SwipeRefreshLayout swipeRefreshLayout = fragment.swipeRefreshLayout;
               if (swipeRefreshLayout == null) {
                  // Reading swipeRefreshLayout before it has been assigned throws
                  // UninitializedPropertyAccessException instead of returning null.
                  Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                  throw null;
               }
               swipeRefreshLayout.setRefreshing(false);
            }

            return;
         }
         case 17: {
            final TicketBundleFragment fragment = (TicketBundleFragment)this.owner;
            final Context context = (Context)this.extra;
            Throwable error = (Throwable)o;
            final TicketBundleFragment.Companion companion = TicketBundleFragment.Companion;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(context, "$c");
            Intrinsics.checkNotNullExpressionValue(error, "it");
            DialogHost.DefaultImpls.showError(fragment, context, null, error);
            return;
         }
         case 18: {
            final TicketOrderPaymentFragment fragment = (TicketOrderPaymentFragment)this.owner;
            final Context context = (Context)this.extra;
            Throwable error = (Throwable)o;
            final TicketOrderPaymentFragment.Companion companion = TicketOrderPaymentFragment.Companion;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(context, "$c");
            Intrinsics.checkNotNullExpressionValue(error, "it");
            DialogHost.DefaultImpls.showError(fragment, context, null, error);
            fragment.setupSubscription = null;
            return;
         }
         default: {
            // The default branch serves every kind not listed above. Here owner is a
            // UserVerificationFragment, extra the verification type, and o the API response.
            final UserVerificationFragment fragment = (UserVerificationFragment)this.owner;
            final UserVerificationType type = (UserVerificationType)this.extra;
            APIResource resource = (APIResource)o;
            final UserVerificationFragment.Companion companion = UserVerificationFragment.Companion;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(type, "$type");
            AlertDialog dialog = fragment.alertDialog;
            if (dialog != null) {
               dialog.dismiss();
            }

            Fragment parentFragment = fragment.getParentFragment();
            // The parent fragment must implement FragmentResultCallback. If it does not, the
            // dialog is still dismissed but no confirmation fragment is created or delivered.
            if (parentFragment instanceof FragmentResultCallback) {
               host = (FragmentResultCallback)parentFragment;
            }

            if (host != null) {
               Fragment confirmFragment = new UserVerificationConfirmFragment();
               UserVerification userVerification = new UserVerification((APIResourceData)resource.data);
               Bundle bundle = new Bundle();
               // The confirmation fragment receives the type and the parsed UserVerification as
               // parcelables under these two keys, so a reader of its arguments must use the same
               // keys.
               bundle.putParcelable("verification_type", type);
               bundle.putParcelable("verification", userVerification);
               confirmFragment.setArguments(bundle);
               // The host receives both the new fragment and this tag string and decides how to
               // show the fragment.
               host.onFragmentResult(confirmFragment, "user_verifiation_confirm");
            }

            return;
         }
      }
   }

   @Override
   public void subscribe(CompletableEmitter emitter) {
      // In this role owner is the database and extra an Action expected to be an Action.Map2
      // wrapping a MapAction.RemoveUserSpot; any other action fails the casts below.
      AppDatabase db = (AppDatabase)this.owner;
      Action action = (Action)this.extra;

      Intrinsics.checkNotNullParameter(db, "$db");
      Intrinsics.checkNotNullParameter(action, "$action");
      UserSpotDao userSpotDao = db.userSpotDao();
      Action.Map2 mapAction = (Action.Map2) action;
      // The existing row is found by the user spot's name, not by an id.
      entity.UserSpotEntity userSpot = userSpotDao.getByName(((MapAction.RemoveUserSpot) mapAction.mapAction).userSpot.name);

      // Deleting the found row before inserting the new one replaces the entry for that name
      // instead of adding a second row beside it.
      if (userSpot != null) {
         db.userSpotDao().delete(userSpot);
      }
      // The inserted entity is built from the same UserSpot with false as its second argument.
      db.userSpotDao().insert(new entity.UserSpotEntity(((MapAction.RemoveUserSpot) mapAction.mapAction).userSpot, false));
      // Completion is signalled only after both DAO calls return. An exception thrown by a DAO
      // call reaches the subscriber through CompletableCreate as onError instead.
      emitter.onComplete();

   }

   @Override
   public void invoke(Object o) {
      // Kind 2 forwards metadata changes and kind 3 forwards playback details. Every other kind,
      // including the 0 passed by CaptureRequestOptions, takes the error branch and casts extra to
      // Exception.
      switch (kind) {
         case 2: {
            AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) owner;
            MediaMetadata metadata = (MediaMetadata) extra;
            ((ActionHandler) o).onMetadataChanged(eventTime, metadata);
            return;
         }
         case 3: {
            AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) owner;
            PlaybackDetails details = (PlaybackDetails) extra;
            ((ActionHandler) o).onDetailsChanged(eventTime, details);
            return;
         }
         default: {
            AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) owner;
            Exception error = (Exception) extra;
            ((ActionHandler) o).onError(eventTime, error);
            return;
         }
      }
   }

   // Posts the emit callback on the main thread after a short delay.
   @Override
   public void run() {
      // In this role owner is the Context whose main looper is used, and extra is the Callback1 to
      // run.
      Context context = (Context)owner;
      Callback1 emit = (Callback1)extra;
      Intrinsics.checkNotNullParameter(context, "$context");
      Intrinsics.checkNotNullParameter(emit, "$emit");
      // A new Handler is bound to the main looper on each call, and the wrapped callback runs
      // about 100 milliseconds later. run() itself returns at once without calling emit.
      new Handler(context.getMainLooper()).postDelayed(
              new androidx.activity.e_2(emit, 11), 100L);
   }
}
