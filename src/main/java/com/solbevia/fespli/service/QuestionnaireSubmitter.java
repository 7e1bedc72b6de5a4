/*
 * Finds stored questionnaire results that have not been submitted and sends each one through the
 * questionnaire API as an Rx chain. Each answer becomes a request parameter. An image answer whose
 * value is "true" first has its stored bitmap uploaded, and the signed id that comes back is put
 * into the parameter. setEnabled runs the whole batch through ViewUtils.observableIoObserveMain
 * and keeps the Disposable in the static subscription. Every step reads the inherited stateHolder
 * store and stops early when the store, state, context or API it needs is missing.
 */
package com.solbevia.fespli.service;

import app.callbacks.BitmapUtils;
import util.Observables;
import app.callbacks.SubmittedResultFunction;

import android.content.Context;
import android.graphics.Bitmap;

import app.lifecycle.Store;

import app.questionnaire.ViewUtils;

import com.solbevia.fespli.api.CreateDirectUploadParams;
import com.solbevia.fespli.api.DirectUploadBlob;
import com.solbevia.fespli.api.QuestionnaireAnswerParam;
import com.solbevia.fespli.model.QuestionnaireAnswer;
import com.solbevia.fespli.model.QuestionnaireResult;

import app.state.AppState;
import app.state.Event;
import app.state.MultiCallback;

import io.reactivex.internal.functions.Functions;

import f0.RxFunctions;

import app.sync.ResultsCombiner;
import app.sync.ResultMapper;

import io.reactivex.internal.operators.observable.ObservableCombineLatest;
import io.reactivex.internal.operators.observable.ObservableJust;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.api.DirectUploadService;
import app.api.ApiServices;
import app.api.QuestionnaireApi;

import app.state2.QuestionnaireResultKey;

import app.dispatch.ActionRouter;

import kotlin.collections.CollectionsKt;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import app.store.QuestionnaireResultStore;
import app.store.AppServices;

import app.view.CallbackDispatcher;

import io.reactivex.disposables.Disposable;

/**
 * Singleton: the private constructor leaves INSTANCE as the only object.
 */
public final class QuestionnaireSubmitter extends UpdaterService {
   /**
    * Replaced by each setEnabled call that gets past its guard.
    */
   public static Disposable subscription;
   public static final QuestionnaireSubmitter INSTANCE = new QuestionnaireSubmitter();

   private QuestionnaireSubmitter() {}
 
   @Override
   public void handleEvent(Event event, AppState state) {
      super.handleEvent(event, state);
      // These three events start a new submission pass after the superclass has handled the event;
      // setEnabled does not read the force flag it is given.
      if (event instanceof Event.Retried || event instanceof Event.Dialed || event instanceof Event.Expanded) {
         setEnabled(true);
      }
   }
 
   @Override
   public void setEnabled(boolean force) {
      Store store = stateHolder;
      AppState state;
      AppState state2;
      AppServices stores;
      Context context;
      QuestionnaireResultStore resultStore;
      // Both the context and the result store are required; if either is null, nothing is
      // subscribed and subscription keeps its old value.
      if ((context = (store == null || (state = (AppState) store.state) == null) ? null : state.context) == null
            || (resultStore = (store == null || (state2 = (AppState) store.state) == null || (stores = state2.stores) == null) ? null : stores.questionnaireResults) == null) {
         return;
      }

      // The batch result goes through MultiCallback with the context, and CallbackDispatcher
      // receives the result store and context; errors go to RxFunctions.ON_ERROR.
      subscription = ViewUtils.observableIoObserveMain(sendUnsubmittedResults()
            .flatMap(new MultiCallback(context, 6)))
            .subscribe(new CallbackDispatcher(resultStore, context, 15), RxFunctions.ON_ERROR, Functions.EMPTY_ACTION, Functions.emptyConsumer());
   }

   /**
    * Emits through ResultsCombiner once every unsubmitted result has a response; emits TRUE at
    * once when there is no store or nothing to send.
    */
   public final Observable<Boolean> sendUnsubmittedResults() {
      Store store = stateHolder;
      if (store != null) {
         QuestionnaireResultStore questionnaireResults = ((AppState) store.state).stores.questionnaireResults;
         Iterable<QuestionnaireResult> results = questionnaireResults.loadResults();
         // A null from loadResults is treated as no results.
         if (results == null) {
            results = new ArrayList<>();
         }

         List<QuestionnaireResult> unsubmittedList = new ArrayList<>();
         for (QuestionnaireResult result : results) {
            if (!result.submitted) {
               unsubmittedList.add(result);
            }
         }

         if (!unsubmittedList.isEmpty()) {
            // The list is a Collection, so its size sets the capacity (3 unsubmitted gives 3); 10
            // is only the fallback for non-collections.
            Collection<Observable> requests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unsubmittedList, 10));
            for (QuestionnaireResult result : unsubmittedList) {
               requests.add(sendResult(result));
            }

            // combineLatest waits until every request has emitted once, and with delayError false
            // the first failing request ends the whole batch.
            return new ObservableCombineLatest(null, requests, ResultsCombiner.INSTANCE, Flowable.bufferSize(), false);
         }
      }
      return Observable.just(Boolean.TRUE);
   }

   /**
    * Checks run in order (store, guest user, questionnaire API), and the first failure returns an
    * error Observable without touching any answer.
    */
   private Observable sendResult(QuestionnaireResult result) {
      Store store = stateHolder;
      if (store == null) {
         return Observables.error("No store");
      } else if (((AppState) store.state).user.isGuest()) {
         return Observables.error("Need login");
      }

      ApiServices api = ((AppState) store.state).api;
      QuestionnaireApi questionnaireApi;
      if ((questionnaireApi = (api == null) ? null : api.questionnaireApi) == null) {
         return Observables.error("No api");
      }
      Iterable<QuestionnaireAnswer> answers = result.answers;

      List<Observable<QuestionnaireAnswerParam>> params = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(answers, 10));
      for (QuestionnaireAnswer answer : answers) {
         // The key is used both to look up the stored bitmap and to build the upload name.
         QuestionnaireResultKey resultKey = result.toKey();
         Observable<QuestionnaireAnswerParam> answerObservable;
         // Objects.equals lets a null type or value fall through to the plain parameter; only type
         // "image" with value "true" triggers an upload.
         if (Objects.equals(answer.type, "image") && Objects.equals(answer.value, "true")) {
            Store answerStore = stateHolder;
            AppState state;
            Context context = (answerStore == null || (state = (AppState) answerStore.state) == null) ? null : state.context;
            if (context == null) {
               // Without a context the image answer is sent with a null signed id and nothing is
               // uploaded.
               answerObservable = new ObservableJust<>(answer.asParam(null));
            } else {
               AppState bitmapState;
               AppServices stores;
               QuestionnaireResultStore resultStore;
               // Null when any link in the chain is missing; uploadImage then emits "".
               Bitmap bitmap = (answerStore == null || (bitmapState = (AppState) answerStore.state) == null || (stores = bitmapState.stores) == null || (resultStore = stores.questionnaireResults) == null) ? null : resultStore.loadBitmap(context, resultKey, answer.type);
               // For example, a key string "R1" and type "image" give the name "R1_image".
               String name = resultKey.toKey() + "_" + answer.type;
               answerObservable = uploadImage(bitmap, name)
                     .map(signedId -> answer.asParam(signedId));
            }
         } else {
            answerObservable = new ObservableJust<>(answer.asParam(null));
         }

         params.add(answerObservable);
      }

      Observable combined;
      // combineLatest over an empty list completes without emitting, so a result with no answers
      // gets an empty list here and is still sent.
      if (params.isEmpty()) {
         combined = new ObservableJust<>(new ArrayList<>());
      } else {
         // TO_ARRAY_LIST gathers the latest parameter from each source, in answer order.
         combined = Observable.combineLatest(params, RxFunctions.TO_ARRAY_LIST);
      }
      // ActionRouter gets the API and the result for the request, and SubmittedResultFunction maps
      // each response with the store and the result.
      return combined.flatMap(new ActionRouter(questionnaireApi, result, 21))
            .map(new SubmittedResultFunction(store, result, 13));
   }

   // Uploads the JPEG bytes of the bitmap and emits the signed id, or "" when there is nothing to upload.
   private Observable<String> uploadImage(Bitmap bitmap, String name) {
      Store store = stateHolder;
      AppState state;
      ApiServices api = (store == null || (state = (AppState) store.state) == null) ? null : state.api;
      if (api == null) {
         // An empty Observable never emits, so the combineLatest in sendResult completes without
         // sending this result.
         return Observable.empty();
      }
      byte[] bytes = (bitmap == null) ? null : BitmapUtils.toByteArray(bitmap);
      if (bytes == null) {
         // An empty signed id stands for "no image" when there are no bytes.
         return new ObservableJust<>("");
      }
      String checksum = DirectUploadService.Companion.checksum(bytes);
      if (checksum == null) {
         return new ObservableJust<>("");
      }
      // The blob metadata holds the name, the content type, the byte count and the checksum of
      // those same bytes.
      DirectUploadBlob blob = new DirectUploadBlob(name, "image/jpeg", bytes.length, checksum);
      // The create response is flat-mapped through ResultMapper, which gets the bytes; what it
      // emits becomes the signed id used in sendResult.
      return api.storageApi.createDirectUpload(new CreateDirectUploadParams(blob, true))
            .flatMap(new ResultMapper(bytes, 2));
   }

}
