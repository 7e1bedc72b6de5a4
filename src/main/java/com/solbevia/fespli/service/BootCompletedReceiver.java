/*
 * Reacts to the boot-completed broadcast by running a RunnableGroup task against the app's store
 * state on a background thread.
 */
package com.solbevia.fespli.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.host.MainStore;
import app.questionnaire.ViewUtils;
import app.state.AppState;
import app.task.RunnableGroup;

import logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

public final class BootCompletedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Alarms do not survive a reboot, so the my-timetable reminders are scheduled again.
        Logger2.logVerbose("BootCompletedReceiver received BOOT_COMPLETED");
        // If ViewUtils finds no store for this context, nothing happens. Otherwise the task runs
        // as a Completable on the RxJava io scheduler, subscribed without callbacks.
        MainStore store = ViewUtils.getStore(context);
        if (store != null) {
            io.reactivex.Completable.create(new RunnableGroup(store.state, 22)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
        }
    }

}
