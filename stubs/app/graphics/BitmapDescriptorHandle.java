// Stand-in for a Play services internal (library internal); the registry does not serve it.
package app.graphics;

import android.os.IInterface;

/**
 * A wrapped object passed to a remote service.
 */
public interface BitmapDescriptorHandle extends IInterface {
}
