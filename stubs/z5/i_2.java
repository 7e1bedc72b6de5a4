// Stand-in for the Firebase transport runtime's TransportContext (not served), under the name the app's code uses.
package z5;

import priority.Priorities;

public abstract class i_2 {
    /** Backend name. */
    public abstract String b();

    /** Extras, or null. */
    public abstract byte[] c();

    /** Delivery priority. */
    public abstract Priorities d();
}
