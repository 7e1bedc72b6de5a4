// Stand-in for a library callback (a decompiled internal) handed a subscription to dispose of.
package net;

import io.reactivex.disposables.Disposable;

public interface ResponseListener {
    void dispose(Disposable disposable);
}
