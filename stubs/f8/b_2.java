// Stand-in for ExoPlayer 2.18 BundleableUtil: rebuilds a list of Bundleables from their bundles.
package f8;

import android.os.Bundle;

import java.util.List;

public final class b_2 {
    public static lb.p_2 a(i6.h_2.a_2 creator, List bundles) {
        lb.p_2 list = new lb.p_2();
        for (Object bundle : bundles) {
            list.add(creator.g((Bundle) bundle));
        }
        return list;
    }
}
