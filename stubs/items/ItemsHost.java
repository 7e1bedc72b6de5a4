// Stand-in for a library host (a decompiled internal) that takes a loaded item list on the main thread.
package items;

import java.util.List;

public interface ItemsHost {
    void setItems(List items);
}
