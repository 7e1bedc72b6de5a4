// Stand-in for a Firebase encoders/transport internal (library internal); the registry does not serve Firebase.
package lc;

public interface StageHandler {
    void handle(Object input, Object context);
}
