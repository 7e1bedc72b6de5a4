/*
 * Contract that lists camera identifier strings and resolves one identifier to a t_2.
 */
package b0;

import android.content.Context;

import java.util.Set;

public interface r_2 {

    Set<String> a();

    t_2 b(String cameraId)
            throws a0.r_2;

    interface a_2 {
        /**
         * Factory that builds an r_2 from a context, configuration and settings.
         */
        r_2 a(
                Context context,
                w_2 cameraConfig,
                a0.o_2 cameraSettings) throws a0.u0_2;
    }

    Object c();
}
