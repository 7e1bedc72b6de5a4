/*
 * Ignores its Void input, moves the wrapped object to the STREAMING state through a(), and returns
 * null.
 */
package app.lineup;

import androidx.camera.view.PreviewView;

import androidx.arch.core.util.Function;

public final class StreamingStateSetter implements Function {
    public final androidx.camera.view.a_2 impl;

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        androidx.camera.view.a_2 this$0 = this.impl;
        Void it = (Void) obj;
        this$0.a(PreviewView.f_2.STREAMING);
        return null;
    }

    public StreamingStateSetter(androidx.camera.view.a_2 impl) {
        this.impl = impl;
    }
}
