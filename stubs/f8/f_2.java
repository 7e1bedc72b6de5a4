// Stand-in for ExoPlayer 2.18 util.Consumer: takes one value.
package f8;

public interface f_2<T> {
    void accept(T value);
}
