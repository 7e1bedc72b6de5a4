// Stand-in for a Firebase component handler (a decompiled internal) that takes a registration.
package handlers;

public interface ActionHandler {
    void dispatch(Registration registration);

    final class Registration {
    }
}
