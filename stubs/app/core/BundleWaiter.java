// Stand-in for Play services measurement's bundle receiver: waits a bounded time for a bundle.
package app.core;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class BundleWaiter {
    private final CountDownLatch latch = new CountDownLatch(1);
    private Bundle bundle;

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
        latch.countDown();
    }

    public Bundle awaitBundle(long timeoutMillis) {
        try {
            latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return bundle;
    }
}
