/*
 * Receives the Media tapped in MediaAdapter's list; MediaListFragment implements it.
 */
package media;

import com.solbevia.fespli.model.Media;

public interface MediaSelectListener {
    void onMediaClicked(Media item);
}
