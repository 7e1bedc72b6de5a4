// Stand-in for Firebase Crashlytics' SessionSettingsData: the "session" part of the settings.
package com.google.firebase.crashlytics.internal.settings.model;

public class SessionSettingsData {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public SessionSettingsData(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
