package com.solbevia.fespli.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

public final class BootCompletedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Only logs the boot broadcast; no alarm is rescheduled here.
        Logger2.logVerbose("BootCompletedReceiver received BOOT_COMPLETED");
    }

}
