// Stand-in for an ExoPlayer extractor (minified r6.b).
package r6;

import com.google.android.exoplayer2.extractor.Extractor;

public class b_2 implements Extractor {
}
