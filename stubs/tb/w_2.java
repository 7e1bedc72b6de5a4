// Stand-in for Firebase Crashlytics CrashlyticsCore: its version code constant.
package tb;

public final class w_2 {
    public static final int c = 0;
}
