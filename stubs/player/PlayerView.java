// Stand-in for the video player view (a decompiled library internal): request headers and a refresh.
package player;

import java.util.Collections;
import java.util.Map;

public class PlayerView {
    public static final Map<String, String> HEADERS = Collections.emptyMap();

    public void update() {
    }
}
