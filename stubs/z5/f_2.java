// Stand-in for the Firebase transport runtime's EventInternal (not served), under the name the app's code uses.
package z5;

import java.util.Map;

public abstract class f_2 {
    /** Metadata pairs. */
    public abstract Map<String, String> b();

    /** Product code, or null. */
    public abstract Integer c();

    /** Encoded payload. */
    public abstract EncodedPayload d();

    /** Event time in milliseconds. */
    public abstract long e();

    /** Transport name. */
    public abstract String g();

    /** Uptime in milliseconds. */
    public abstract long h();
}
