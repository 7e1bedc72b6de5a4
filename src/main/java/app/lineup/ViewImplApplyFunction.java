/*
 * Ignores its Void input and returns the future from g() on the wrapped object's d field, so an
 * async chain continues with that future.
 */
package app.lineup;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.common.util.concurrent.AsyncFunction;

public final class ViewImplApplyFunction implements AsyncFunction {
    public final androidx.camera.view.a_2 impl;

    @Override // com.google.common.util.concurrent.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        androidx.camera.view.a_2 this$0 = this.impl;
        Void it = (Void) obj;
        return this$0.d.g();
    }

    public ViewImplApplyFunction(androidx.camera.view.a_2 impl) {
        this.impl = impl;
    }
}
