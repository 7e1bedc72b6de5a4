// Stand-in for CameraX CameraInfoInternal: what is known about one camera.
package b0;

public interface t_2 {
}
