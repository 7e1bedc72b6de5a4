// Stand-in for ExoPlayer's AnalyticsCollector (a decompiled internal): the event times it reports.
package app.handlers;

import android.util.SparseArray;

public class EventCollector {
    public final SparseArray<ActionHandler.EventTime> eventTimes = new SparseArray<>();
}
