/*
 * Narrows a list of cameras to those whose lens facing equals the value given at construction,
 * returning a new list in the input order.
 */
package app.camera;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link callbacks.CameraFilter} which keeps the camera infos whose lens facing value matches.
 */
public class CameraIdFilter implements app.callbacks.CameraFilter {

    public int lensFacing;

    @Override
    public FilterIdentifier getIdentifier() {
        return app.callbacks.CameraFilter.DEFAULT_IDENTIFIER;
    }

    public CameraIdFilter(int i) {
        this.lensFacing = i;
    }

    @Override
    public List<app.callbacks.CameraIdentity> filter(List<app.callbacks.CameraIdentity> arrayList) {
        ArrayList<app.callbacks.CameraIdentity> arrayList2 = new ArrayList<>();
        for (app.callbacks.CameraIdentity cameraInfo : arrayList) {
            // Every element must implement CameraInfoInternal, or checkArgument throws
            // IllegalArgumentException and the filtering stops.
            androidx.core.util.Preconditions.checkArgument(cameraInfo instanceof CameraInfoInternal, "The camera info doesn't contain internal implementation.");
            Integer valueOf = ((CameraInfoInternal) cameraInfo).getLensFacing();
            // A null lens facing never matches, so cameras that report none are always dropped.
            if (valueOf != null && valueOf.intValue() == this.lensFacing) {
                arrayList2.add(cameraInfo);
            }
        }
        return arrayList2;
    }
}
