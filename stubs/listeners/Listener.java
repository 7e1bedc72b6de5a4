// Stand-in for a Firebase component listener (a decompiled internal).
package listeners;

public interface Listener {
}
