/*
 * Adapts the store's two-argument listener to PhotoDetailFragment. Only a PhotoUpdated event
 * redraws the fragment held as receiver and rebuilds its activity's options menu. The state
 * argument is ignored, and every call returns Unit.
 */
package allphoto;

import android.app.Activity;

import app.state.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PhotoDetailRenderFunction extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object event, Object state) {
        Event appEvent = (Event) event;
        PhotoDetailFragment fragment = (PhotoDetailFragment) this.receiver;
        if (appEvent instanceof Event.PhotoUpdated) {
            fragment.refreshViews();
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.invalidateOptionsMenu();
            }
        }
        return Unit.INSTANCE;
    }

    public PhotoDetailRenderFunction(Object receiver) {
        // The arity of 2 and the receiver passed here are what invoke later casts back to the
        // fragment.
        super(2, receiver, PhotoDetailFragment.class, "render",
                "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
