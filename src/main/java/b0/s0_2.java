/*
 * Contract that exposes a Surface, several integer properties and l_2 items, with a listener
 * registered alongside an Executor.
 */
package b0;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface s0_2 {

    Surface c();

    int a();

    int b();

    int f();

    androidx.camera.core.l_2 e();

    void close();

    void g();

    void h(a_2 listener, Executor executor);

    int i();

    androidx.camera.core.l_2 j();

    interface a_2 {
        void a(s0_2 source);
    }
}
