/*
 * Runnable whose kind selects one of two jobs on the three objects it was built with. Kind 0 turns
 * the long samples pending for one event into per-source summary logs and then drops them. Any
 * other kind hands an intent to a handler and releases a connection afterwards.
 */
package app.model;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import app.bridge.ConnectionHolder;
import app.intent.IntentHandler;
import app.options.LineConfig;
import app.request.RequestHolder;

public final class StatsTask implements Runnable {
    /**
     * Selects the branch in run(). The required types of target, input and holder depend on it,
     * and a mismatch fails with ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object input;
    public final Object holder;

    public StatsTask(Object target, Object input, Object holder, int kind) {
        this.kind = kind;
        this.target = target;
        this.input = input;
        this.holder = holder;
    }

    @Override
    public void run() {
        BarcodeDetector barcodeDetector;
        EventType logEvent;
        switch (this.kind) {
            case 0:
                barcodeDetector = (BarcodeDetector) this.target;
                logEvent = (EventType) this.input;
                RequestHolder requestHolder = (RequestHolder) this.holder;
                LogBucket logBucket = (LogBucket) barcodeDetector.pendingLogs.get(logEvent);
                if (logBucket != null) {
                    // Each key yields one log, and its values are copied into a new list so that
                    // sorting leaves the bucket untouched.
                    for (Object key : logBucket.keys()) {
                        ArrayList arrayList = new ArrayList<>(logBucket.valuesFor(key));
                        Collections.sort(arrayList);
                        LogContext statsContext = new LogContext();
                        long sum = 0L;
                        for (Long value : (ArrayList<Long>) arrayList) {
                            sum += value;
                        }
                        // The mean uses integer division, so samples 1 and 2 give 1. Masking with
                        // Long.MAX_VALUE clears the sign bit, and the same mask bounds each
                        // percentile.
                        statsContext.value = Long.valueOf(sum / arrayList.size()) & 0x7fffffffffffffffL;
                        // Percentiles 100 and 0 are used as the maximum and minimum, taken from
                        // the sorted copy.
                        statsContext.max = Long.valueOf(BarcodeDetector.percentile(arrayList, 100.0d)) & 0x7fffffffffffffffL;
                        statsContext.p75 = Long.valueOf(BarcodeDetector.percentile(arrayList, 75.0d)) & 0x7fffffffffffffffL;
                        statsContext.p50 = Long.valueOf(BarcodeDetector.percentile(arrayList, 50.0d)) & 0x7fffffffffffffffL;
                        statsContext.p25 = Long.valueOf(BarcodeDetector.percentile(arrayList, 25.0d)) & 0x7fffffffffffffffL;
                        statsContext.min = Long.valueOf(BarcodeDetector.percentile(arrayList, 0.0d)) & 0x7fffffffffffffffL;
                        LogStats logStats = new LogStats(statsContext);
                        int size = arrayList.size();
                        LineConfig lineConfig = (LineConfig) requestHolder.config;
                        SampleSource sampleSource = (SampleSource) key;
                        LogContext typeContext = new LogContext();
                        PatternType type;
                        // The type recorded is TYPE_THICK when the request's line config is thick
                        // and TYPE_THIN otherwise; TYPE_UNKNOWN and TYPE_GMV are not chosen here.
                        if (lineConfig.thick) {
                            type = PatternType.TYPE_THICK;
                        } else {
                            type = PatternType.TYPE_THIN;
                        }
                        typeContext.value = type;
                        androidx.fragment.app.ValueTriple countHolder = new androidx.fragment.app.ValueTriple();
                        // The sample count is masked to a non-negative int and packed with the
                        // source and the stats into a triple, which is carried in the context's
                        // p75 slot.
                        countHolder.second = Integer.valueOf(size).intValue() & 0x7fffffff;
                        countHolder.first = sampleSource;
                        countHolder.third = logStats;
                        typeContext.p75 = new PairHolder(countHolder);
                        barcodeDetector.dispatchLog(Utf8LogEncoder.create(typeContext), logEvent, barcodeDetector.getModuleName());
                    }
                    // The bucket is removed only after all keys are dispatched, so a throw in the
                    // middle of the loop leaves the samples pending.
                    barcodeDetector.pendingLogs.remove(logEvent);
                    return;
                }
                return;
            default:
                IntentHandler intentHandler = (IntentHandler) this.target;
                Intent intent = (Intent) this.input;
                ConnectionHolder connectionHolder = (ConnectionHolder) this.holder;
                Objects.requireNonNull(intentHandler);
                try {
                    intentHandler.handle(intent);
                    return;
                } finally {
                    connectionHolder.connection.release(null);
                }
        }
    }
}
