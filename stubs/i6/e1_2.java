// Stand-in for ExoPlayer 2.18 Rating: the base of the ratings, with its creator.
package i6;

public abstract class e1_2 implements h_2 {
    public static final z5.RatingAndResponseCallbacks c = new z5.RatingAndResponseCallbacks(0);
}
