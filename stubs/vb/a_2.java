// Stand-in for Firebase Crashlytics CrashlyticsNativeComponent: the native crash reporter.
package vb;

public interface a_2 {
}
