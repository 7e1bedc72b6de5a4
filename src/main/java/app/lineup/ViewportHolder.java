/*
 * A UserListAction subclass that only holds a b_2 transform object, set once in the constructor.
 */
package app.lineup;

import android.graphics.PointF;

import app.state.UserListAction;

public class ViewportHolder extends UserListAction {
    public final androidx.camera.view.b_2 transformInfo;

    static {
        new PointF(2.0f, 2.0f);
    }

    public ViewportHolder(androidx.camera.view.b_2 transformInfo) {
        this.transformInfo = transformInfo;
    }
}
