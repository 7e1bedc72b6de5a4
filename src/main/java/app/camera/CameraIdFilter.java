package app.camera;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link callbacks.CameraFilter} which keeps the camera infos whose lens facing value matches.
 */
public class CameraIdFilter implements callbacks.CameraFilter {

    public int lensFacing;

    @Override
    public Identifier getIdentifier() {
        return callbacks.CameraFilter.DEFAULT_IDENTIFIER;
    }

    public CameraIdFilter(int i) {
        this.lensFacing = i;
    }

    @Override
    public List<callbacks.CameraInfo> filter(List<callbacks.CameraInfo> arrayList) {
        ArrayList<callbacks.CameraInfo> arrayList2 = new ArrayList<>();
        for (callbacks.CameraInfo cameraInfo : arrayList) {
            // Every info must be a CameraInfoInternal, or the whole call fails.
            preconditions.Preconditions.checkArgument(cameraInfo instanceof CameraInfoInternal, "The camera info doesn't contain internal implementation.");
            Integer valueOf = ((CameraInfoInternal) cameraInfo).getLensFacing();
            // A null lens facing never matches any filter value.
            if (valueOf != null && valueOf.intValue() == this.lensFacing) {
                arrayList2.add(cameraInfo);
            }
        }
        return arrayList2;
    }
}
