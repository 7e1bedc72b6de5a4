/*
 * Exposes an area's icon image and display name to callers.
 */
package app.reservation3;

import com.solbevia.fespli.model.Image;

public interface AreaInfoProvider {
    Image getAreaIcon();
    String getAreaName();
}
