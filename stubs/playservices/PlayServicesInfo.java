// Stand-in for Play services' GooglePlayServicesUtilLight state flags.
package playservices;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PlayServicesInfo {
    public static final AtomicBoolean flag = new AtomicBoolean();
}
