/*
 * Keeps local questionnaires in step with the server as a singleton RemoteResourceSync.
 * retrieveObservable fetches the questionnaire list. retrieveItem converts the response, saves the
 * questionnaires to the local store and dispatches them to the app state. Scheduling, staleness,
 * event handling and lifecycle all go to RemoteResourceSync.DefaultImpls, which gets this object
 * and reads and writes the static timer, cache, disposable, handler and store through the getters
 * and setters at the end. setStore must have been called before any retrieval, or the retrieval
 * methods return errors.
 */
package com.solbevia.fespli.service;

import util.Clock;
import util.Observables;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.api.QuestionnaireAttributes;
import com.solbevia.fespli.api.QuestionnaireRelationships;
import com.solbevia.fespli.model.Questionnaire;

import app.help.HelpUtils;

import app.state.Action;
import app.state.AppState;
import app.state.Event;

import app.host.MainStore;

import app.sync.RemoteResourceSync;

import io.reactivex.internal.operators.observable.ObservableJust;

import java.util.Date;
import java.util.List;
import java.util.Timer;

import app.api.ApiServices;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

public final class QuestionnaireUpdater implements RemoteResourceSync {
   public static final QuestionnaireUpdater INSTANCE = new QuestionnaireUpdater();
   /**
    * Returned by getResourceType.
    */
   public static final RemoteResourceType remoteType = RemoteResourceType.QUESTIONNAIRE;

   /**
    * The static fields below hold per-type sync state that DefaultImpls reaches only through the
    * accessors.
    */
   public static Timer timer;
   public static Subscription cache;
   public static Disposable subscription;
   /**
    * Built when the class loads and bound to the main looper.
    */
   public static final Handler handler = new Handler(Looper.getMainLooper());
   /**
    * Null until setStore; every reader here checks for null before use.
    */
   public static MainStore stateHolder;

   private QuestionnaireUpdater() { }

   @Override
   public Observable<APIResource<List<APIResourceData<QuestionnaireAttributes, QuestionnaireRelationships>>, Nothing, APIResourceMeta>> retrieveObservable() {
      Store store = stateHolder;
      ApiServices services = null;
      if (store != null) {
         AppState state = (AppState) store.state;
         if (state != null) {
            services = state.api;
         }
      }
      // An error result is returned when the store, its state or the API services are missing; the
      // second argument is a longer description string.
      if (services == null) {
         return HelpUtils.errorResult("FespliApi isn't initialized", "error(Exception(\"FespliApi isn't initialized\"))");
      }
      // Only services is checked; questionnaireApi is used as it is.
      return services.questionnaireApi.getQuestionnaires();
   }

   @Override
   public Observable retrieveItem(Object o) {
      // Any argument that is not an APIResource fails this cast.
      APIResource resource = (APIResource) o;

      Store store = stateHolder;
      AppState appState = (store == null) ? null : (AppState) store.state;
      if (appState == null) {
         return Observables.error("state isn't initialized");
      }

      Context context = appState.context;
      // The questionnaires are saved with the app context before LoadQuestionnaires is dispatched.
      List<Questionnaire> questionnaires = Questionnaire.Companion.fromApiData(resource);
      appState.stores.questionnaires.save(context, questionnaires);

      // stateHolder is read again; it may differ from the store read above.
      Store store2 = stateHolder;
      if (store2 != null) {
         store2.dispatch(new Action.LoadQuestionnaires(questionnaires));
      }

      // The resource passes on unchanged for the rest of the sync chain.
      return new ObservableJust<>(resource);
   }

   @Override
   public boolean isStale() {
      return RemoteResourceSync.DefaultImpls.isStale(this);
   }

   @Override
   public long getItemUpdatedAt(Object o) {
      APIResource resource = (APIResource) o;
      Long time = null;
      APIResourceMeta meta = (APIResourceMeta) resource.meta;
      if (meta != null) {
         Date date = meta.lastModifiedAt;
         time = (date != null) ? date.getTime() : null;
      }
      return time == null ? Clock.now() : time;
   }

   @Override
   public long getLastUpdatedAt() {
      return RemoteResourceSync.DefaultImpls.getLastUpdatedAt(this);
   }

   @Override
   public boolean isUpdatedSinceSync(Object o) {
      return RemoteResourceSync.DefaultImpls.isUpdatedSinceSync(this, (APIResource) o);
   }

   @Override
   public long getLastModifiedAt() {
      return RemoteResourceSync.DefaultImpls.getLastModifiedAt(this);
   }

   @Override
   public Observable<APIResource<List<APIResourceData<QuestionnaireAttributes, QuestionnaireRelationships>>, Nothing, APIResourceMeta>> createRetrieveObservable() {
      return RemoteResourceSync.DefaultImpls.createRetrieveObservable(this);
   }

   @Override
   public void retrieve() {
      RemoteResourceSync.DefaultImpls.retrieve(this);
   }

   @Override
   public void handleEvent(Event event, AppState state) {
      // Only the default event handling runs here; no event forces a sync in this class.
      RemoteResourceSync.DefaultImpls.onEvent(this, event, state);
   }

   @Override
   public void sync(boolean force) {
      RemoteResourceSync.DefaultImpls.sync(this, force);
   }

   @Override
   public void stop() {
      RemoteResourceSync.DefaultImpls.stopSync(this);
   }

    @Override public RemoteResourceType getResourceType() { return remoteType; }
    @Override public Handler getHandler() { return handler; }
    @Override public MainStore getStore() { return stateHolder; }
    @Override public void setStore(MainStore store) { stateHolder = store; }
    @Override public Subscription getSubscription() { return cache; }
    @Override public void setSubscription(Subscription cache) { QuestionnaireUpdater.cache = cache; }
    @Override public void setDisposable(Disposable disposable) { subscription = disposable; }
    @Override public Timer getTimer() { return timer; }
    @Override public void setTimer(Timer timer) { QuestionnaireUpdater.timer = timer; }
    /**
     * When registered as a lifecycle observer, app start and stop go to the matching DefaultImpls
     * hooks.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START) @Override public void onAppStart() { RemoteResourceSync.DefaultImpls.onAppStart(this); }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP) @Override public void onAppStop() { RemoteResourceSync.DefaultImpls.onAppStop(this); }
}
