// Stand-in for ExoPlayer 2.18 ExtractorsFactory: makes the extractors a progressive source tries on its media.
package n6;

import android.net.Uri;

import java.util.Map;

public interface l_2 {
    h_2[] a();

    h_2[] h(Uri uri, Map responseHeaders);
}
