// Stand-in for ML Kit's Cleaner policy object (sdkinternal): the default clean-up behaviour.
package cleaner;

public final class CleanerPolicy {
    public static final CleanerPolicy INSTANCE = new CleanerPolicy();
}
