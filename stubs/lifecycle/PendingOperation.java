// Stand-in for Play services' DeferredLifecycleHelper operation (gms.dynamic): a call waiting for the delegate.
package lifecycle;

import com.google.android.gms.dynamic.LifecycleDelegate;

public interface PendingOperation {
    void run(LifecycleDelegate delegate);
}
