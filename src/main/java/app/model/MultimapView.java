/*
 * Contract for adding key-value pairs and viewing them as a Map and a key Set.
 */
package app.model;

import java.util.Map;
import java.util.Set;

public interface MultimapView {
    boolean put(Object key, Object value);

    Map asMap();

    Set keySet();
}
