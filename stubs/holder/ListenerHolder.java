// Stand-in for a Firebase component's listener holder: the current delegate and the listeners kept for it.
package holder;

import java.util.ArrayList;
import java.util.List;

import listeners.Listenable;
import listeners.Listener;

public class ListenerHolder {
    public Listenable delegate;
    public final List<Listener> listeners = new ArrayList<>();
}
