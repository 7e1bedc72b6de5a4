// Stand-in for CameraX's observer delivery lambda (camera-core LiveDataObservable): hands a result to an active observer.
package runnables;

import app.camera.ObservableData;

public final class RunnableAction implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public RunnableAction(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        ObservableData.ObserverWrapper wrapper = (ObservableData.ObserverWrapper) target;
        ObservableData.Result result = (ObservableData.Result) value;
        if (!wrapper.active.get()) {
            return;
        }
        if (result.isSuccess()) {
            wrapper.observer.onNewData(result.value);
        } else {
            wrapper.observer.onError(result.error);
        }
    }
}
