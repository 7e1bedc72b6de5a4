// Stand-in for a Firebase component interface (a decompiled internal) that accepts listeners.
package listeners;

public interface Listenable {
    void addListener(Listener listener);
}
