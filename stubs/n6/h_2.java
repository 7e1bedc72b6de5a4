// Stand-in for ExoPlayer 2.18 Extractor: reads media samples out of a container format.
package n6;

public interface h_2 {
}
