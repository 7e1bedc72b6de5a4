/*
 * Picks cameras by running a chain of filters over their identities and keeping, in input order,
 * the cameras whose identity survives. Filters keep insertion order and are applied in that order,
 * each seeing the previous filter's output. Two presets each hold one CameraIdFilter, and
 * getLensFacing reads the lens facing those filters demand.
 */
package app.callbacks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import app.camera.CameraIdFilter;
import app.camera.CameraInternal;

/**
 * Selects cameras by applying a set of {@link CameraFilter}s.
 */
public final class CameraSettings {

    public static final CameraSettings DEFAULT_BACK;

    static {
        // DEFAULT_FRONT is declared below but assigned here, so both presets are set when the
        // class loads.
        LinkedHashSet<CameraFilter> back = new LinkedHashSet<>();
        back.add(new CameraIdFilter(1));
        DEFAULT_BACK = new CameraSettings(back);
        LinkedHashSet<CameraFilter> front = new LinkedHashSet<>();
        front.add(new CameraIdFilter(0));
        DEFAULT_FRONT = new CameraSettings(front);
    }

    public static final CameraSettings DEFAULT_FRONT;

    //CameraFilter的集合
    public LinkedHashSet<CameraFilter> filters;

    /**
     * Returns the lens facing shared by every CameraIdFilter, or null when there is none: filters
     * with 1 and 1 give 1, while 1 and 0 throw IllegalStateException.
     */
    public Integer getLensFacing() {
        Integer num = null;
        for (CameraFilter selector : this.filters) {
            if (selector instanceof CameraIdFilter) {
                Integer lFace = ((CameraIdFilter) selector).lensFacing;
                if (num == null) {
                    num = lFace;
                } else if (!num.equals(lFace)) {
                    throw new IllegalStateException("Multiple conflicting lens facing requirements exist.");
                }
            }
        }
        return num;
    }

    public CameraSettings(LinkedHashSet<CameraFilter> symbianOSFilters) {
        this.filters = symbianOSFilters;
    }

    /**
     * Cameras are matched back by identity equality, so the result keeps the input set's order and
     * drops any camera whose identity a filter removed.
     */
    public LinkedHashSet<CameraInternal> filter(LinkedHashSet<CameraInternal> camerasNeedFilter) {
        ArrayList<CameraIdentity> identities = new ArrayList<>();
        Iterator<CameraInternal> iter = camerasNeedFilter.iterator();
        while (iter.hasNext()) {
            //获取每个camera的CameraIdentity
            CameraIdentity identity = iter.next().getCameraInfoInternal();
            identities.add(identity);
        }
        //过滤CameraIdentity
        List<CameraIdentity> filteredCameraIdentities = filterCameraIds(identities);
        LinkedHashSet<CameraInternal> cameraInternals = new LinkedHashSet<>();
        Iterator<CameraInternal> i = camerasNeedFilter.iterator();
        while (i.hasNext()) {
            CameraInternal camera = i.next();
            //在过滤的结果里，就算通过了
            if (filteredCameraIdentities.contains(camera.getCameraInfoInternal())) {
                cameraInternals.add(camera);
            }
        }
        return cameraInternals;
    }

    public List<CameraIdentity> filterCameraIds(List<CameraIdentity> identities) {
        // each filter is applied in turn; the result is then limited to the given identities
        List<CameraIdentity> result = new ArrayList<>(identities);
        Iterator<CameraFilter> iter = this.filters.iterator();
        while (iter.hasNext()) {
            CameraFilter f = iter.next();
            // Each filter gets a read-only view of the previous result; the list it returns
            // becomes the next input and, after the last filter, must allow retainAll below.
            result = f.filter(Collections.unmodifiableList(result));
        }
        // Drops anything a filter returned that was not among the inputs; with no filters the copy
        // passes unchanged.
        result.retainAll(identities);
        return result;
    }

    /**
     * Returns the first camera left by filter, in the input's iteration order; an empty input, or
     * one where every camera is rejected, throws.
     */
    public CameraInternal select(LinkedHashSet<CameraInternal> cameras) {
        Iterator<CameraInternal> i = filter(cameras).iterator();
        if (i.hasNext()) {
            return i.next();
        }
        throw new IllegalArgumentException("No available camera can be found");
    }
}
