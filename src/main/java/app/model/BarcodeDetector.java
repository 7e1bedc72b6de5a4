/*
 * Holds per-detector state for barcode logging. The constructor records the app identity and
 * starts two background tasks: one resolves the module name and the other is built from the
 * logger. It also looks up the installed remote module version for the model. logThrottled lets
 * each event type through at most once per 30 seconds, records the time and passes the event to
 * dispatchLog. dispatchLog runs it on the shared background executor along with the resolved
 * module name.
 */
package app.model;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.common.AppIdentity;
import app.common.BackgroundExecutor;
import app.common.EventLogger;
import app.common.TaskExecutors;
import app.lib.LibraryVersion;
import app.tasks.AsyncResult;
import app.vision.LoggerTask;

public final class BarcodeDetector {

    public static final LookupMap moduleNames;
    public static PartyState sharedOptions;

    public final String packageName;
    public final String appSignature;
    public final EventLogger logger;
    public final DetectorOptions options;
    public final String modelName;
    public final AsyncResult localModule;
    public final AsyncResult remoteModule;
    /**
     * Last elapsedRealtime, in milliseconds, at which each event type was dispatched; logThrottled
     * is the only method that writes it.
     */
    public final Map lastLogTimes = new HashMap();
    public final Map pendingLogs = new HashMap();
    public final int dynamiteVersion;
    // The metadata the log tasks fill in: app, versions and instance, and the dispatcher they use.
    public static PartyState languages;
    public String appId;
    public String appVersion;
    public com.google.common.base.Optional versionOverride = com.google.common.base.Optional.absent();
    public VersionProvider versionProvider;
    public String instanceId;
    public LogDispatcher dispatcher;

    static {
        Object[] entries = {"optional-module-barcode", "com.google.android.gms.vision.barcode"};
        Objects.requireNonNull(entries[0]);
        Objects.requireNonNull(entries[1]);
        moduleNames = new ArrayLookupMap(entries, 1);
    }

    public BarcodeDetector(Context context, EventLogger logger, DetectorOptions options, String modelName) {
        this.packageName = context.getPackageName();
        this.appSignature = AppIdentity.signatureOf(context);
        this.logger = logger;
        this.options = options;
        LoggingSetup.init();
        this.modelName = modelName;
        AsyncResult localModule = TaskExecutors.getInstance().submit(new ModuleNameTask(this, 0));
        this.localModule = localModule;
        TaskExecutors executors = TaskExecutors.getInstance();
        Objects.requireNonNull(logger);
        AsyncResult remoteModule = executors.submit(new LoggerTask(logger, 1));
        this.remoteModule = remoteModule;
        LookupMap modules = moduleNames;
        // A model with no entry in moduleNames gets -1; otherwise DynamiteModule.getRemoteVersion
        // supplies the version for the mapped module name.
        this.dynamiteVersion = modules.get(modelName) != null ? DynamiteModule.getRemoteVersion(context, (String) modules.get(modelName)) : -1;
    }

    public final String getModuleName() {
        // Until the name task has completed successfully, the name is resolved from the model name
        // through LibraryVersion.DEFAULT instead.
        if (this.localModule.isSuccessful()) {
            return (String) this.localModule.getResult();
        }
        return LibraryVersion.DEFAULT.resolve(this.modelName);
    }

    /**
     * Nearest-rank pick at index ceil(d10/100 × size) − 1, floored at 0. For 10 entries and d10 =
     * 90 that is ceil(9) − 1 = 8, and d10 = 0 gives −1, which is clamped to 0. An empty list makes
     * get(0) throw IndexOutOfBoundsException.
     */
    public static long percentile(List list, double d10) {
        return ((Long) list.get(Math.max(((int) Math.ceil((d10 / 100.0d) * list.size())) - 1, 0))).longValue();
    }

    public final void dispatchLog(LogEvent event, EventType eventType, String moduleName) {
        Object lock = TaskExecutors.lock;
        BackgroundExecutor.INSTANCE.execute(new LogDispatchTask(this, event, eventType, moduleName));
    }

    public final void logThrottled(LogEventSource source, EventType eventType) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!shouldLog(eventType, elapsedRealtime)) {
            return;
        }
        // The time is stored only when the event passes, so suppressed events do not push the
        // 30-second window forward.
        this.lastLogTimes.put(eventType, Long.valueOf(elapsedRealtime));
        dispatchLog(source.create(), eventType, getModuleName());
    }

    public final boolean shouldLog(EventType eventType, long now) {
        if (this.lastLogTimes.get(eventType) == null) {
            return true;
        }
        // The test is strictly greater: with the last log at 10000 ms, now = 40000 is refused and
        // now = 40001 is allowed.
        return now - ((Long) this.lastLogTimes.get(eventType)).longValue() > TimeUnit.SECONDS.toMillis(30L);
    }
}
