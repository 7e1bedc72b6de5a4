// Stand-in for an ExoPlayer extractor (minified y6.a).
package y6;

import com.google.android.exoplayer2.extractor.Extractor;

public class a_2 implements Extractor {
}
