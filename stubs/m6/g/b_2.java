// Stand-in for an ExoPlayer callback (minified m6.g.b) that takes no arguments.
package m6.g;

public interface b_2 {
    void a();
}
