// Stand-in for Play services' DeferredLifecycleHelper (gms.dynamic): queues calls until its delegate exists.
package lifecycle;

import android.os.Bundle;

import com.google.android.gms.dynamic.LifecycleDelegate;

import java.util.LinkedList;

public class DeferredLifecycle {
    public LifecycleDelegate delegate;
    public LinkedList<PendingOperation> pendingOperations = new LinkedList<>();
    public Bundle savedState;
}
