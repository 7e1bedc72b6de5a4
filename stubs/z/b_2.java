// Stand-in for CameraX Camera2CameraControl: the executor its requests run on.
package z;

import java.util.concurrent.Executor;

public class b_2 {
    public Executor d;
}
