// Stand-in for a minified OkHttp callback type (gl.c) that the shared callback class is registered as; nothing calls its method here.
package gl;

public interface c_2 {
}
