// Stand-in for a Firebase component that records listeners until its real delegate arrives.
package listeners;

public interface ListenerRegistry extends Listenable {
}
