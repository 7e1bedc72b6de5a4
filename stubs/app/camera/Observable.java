// Stand-in for CameraX's Observable (camera-core internal): a data source that observers register with.
package app.camera;

public interface Observable<T> {

    interface Observer<T> {
        void onNewData(T value);

        void onError(Throwable t);
    }
}
