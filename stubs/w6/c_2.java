// Stand-in for an ExoPlayer extractor (minified w6.c).
package w6;

import com.google.android.exoplayer2.extractor.Extractor;

public class c_2 implements Extractor {
}
