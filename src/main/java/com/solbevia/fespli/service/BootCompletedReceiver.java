package com.solbevia.fespli.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import logging.Logger2;

import checks.Intrinsics;

public final class BootCompletedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParam(context, "context");
        Intrinsics.checkNotNullParam(intent, "intent");
        // Only logs the boot broadcast; no alarm is rescheduled here.
        Logger2.logVerbose("BootCompletedReceiver received BOOT_COMPLETED");
    }

}
