// Stand-in for CameraX CameraSelector: which cameras may be used.
package a0;

public class o_2 {
}
