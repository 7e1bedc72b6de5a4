// Stand-in for CameraX CameraThreadConfig: the executor and handler camera work runs on.
package b0;

public class w_2 {
}
