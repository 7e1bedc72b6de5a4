// Stand-in for ExoPlayer 2.18 util.Consumer: takes one value.
package extractor;

public interface Source {
    void accept(Object value);
}
