// Stand-in for Firebase Crashlytics' SettingsData: the parsed settings.
package com.google.firebase.crashlytics.internal.settings.model;

public class SettingsData {
    public final long expiresAtMillis;
    public final AppSettingsData appData;
    public final SessionSettingsData sessionData;
    public final FeatureFlagData featureFlagData;
    public final int settingsVersion;
    public final int cacheDuration;

    public SettingsData(long expiresAtMillis, AppSettingsData appData, SessionSettingsData sessionData, FeatureFlagData featureFlagData, int settingsVersion, int cacheDuration) {
        this.expiresAtMillis = expiresAtMillis;
        this.appData = appData;
        this.sessionData = sessionData;
        this.featureFlagData = featureFlagData;
        this.settingsVersion = settingsVersion;
        this.cacheDuration = cacheDuration;
    }
}
