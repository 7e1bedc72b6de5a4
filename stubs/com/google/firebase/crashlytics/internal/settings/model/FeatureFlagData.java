// Stand-in for Firebase Crashlytics' FeatureFlagData: the "features" part of the settings.
package com.google.firebase.crashlytics.internal.settings.model;

public class FeatureFlagData {
    public final boolean collectReports;
    public final boolean collectAnrs;

    public FeatureFlagData(boolean collectReports, boolean collectAnrs) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
    }
}
