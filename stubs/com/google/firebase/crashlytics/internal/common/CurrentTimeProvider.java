// Stand-in for Firebase Crashlytics' CurrentTimeProvider: the clock settings expiry is measured by.
package com.google.firebase.crashlytics.internal.common;

public interface CurrentTimeProvider {
    long getCurrentTimeMillis();
}
