// Stand-in for CameraX's executors (minified bd.c): the direct executor.
package bd;

import java.util.concurrent.Executor;

public class c_2 {
    public static Executor C() {
        return Runnable::run;
    }
}
