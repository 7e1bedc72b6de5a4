// Stand-in for ExoPlayer's Id3Decoder (minified f7.g): its frame predicate.
package f7;

public class g {
    public interface a_2 {
        boolean i(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
