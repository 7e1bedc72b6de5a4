/*
 * Mirrors a constraint helper's visibility and elevation onto the views it references inside its
 * ConstraintLayout parent. init reads two flags from layout attributes, and setVisibility,
 * setElevation and updatePreLayout then push the current state through f. onAttachedToWindow
 * applies the state once when the helper joins a window. The referenced ids and their count come
 * from ConstraintHelper's mIds and mCount, and any id with no matching view in the container is
 * skipped.
 */
package app.settings;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

import styleables.Styleables;

public abstract class ReferencedViewHelper extends ConstraintHelper {

    /**
     * Both flags start false, and this class sets them to true only in init from attributes; with
     * neither set, nothing here changes a referenced view.
     */
    public boolean applyElevation;
    public boolean applyVisibility;

    @Override
    public void setElevation(float elevation) {
        // The superclass call comes first so that f reads the new elevation through getElevation.
        super.setElevation(elevation);
        ViewParent parent = getParent();
        if (parent != null && (parent instanceof ConstraintLayout)) {
            f((ConstraintLayout) parent);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // As with elevation, the new visibility must be stored before f copies it.
        super.setVisibility(visibility);
        ViewParent parent = getParent();
        if (parent != null && (parent instanceof ConstraintLayout)) {
            f((ConstraintLayout) parent);
        }
    }

    @Override
    public void updatePreLayout(ConstraintLayout container) {
        // Runs on each layout pass of the container, so referenced views changed in between get
        // the helper's state again.
        f(container);
    }


    @Override
    public void init(AttributeSet attrs) {
        // super.init runs first so ConstraintHelper handles its own attributes before the two
        // flags are read.
        super.init(attrs);
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, Styleables.layoutAttrs);
            int indexCount = array.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int attr = array.getIndex(i);
                if (attr == 6) {
                    applyVisibility = true;
                } else if (attr == 22) {
                    applyElevation = true;
                }
            }
            array.recycle();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (applyVisibility || applyElevation) {
            ViewParent parent = getParent();
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout container = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                for (int i = 0; i < mCount; i++) {
                    View view = container.getViewById(mIds[i]);
                    if (view != null) {
                        if (applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        // Here elevation is added to the view's current translationZ, whereas f
                        // overwrites it: a view at 2 with elevation 4 becomes 6 on attach but 4
                        // after f runs.
                        if (applyElevation && elevation > 0){
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    /**
     * Gives the referenced views in the container this helper's visibility and sets their
     * translationZ to its elevation, as far as the flags ask for it.
     */
    public void f(ConstraintLayout container) {
        for (int i = 0; i < mCount; i++) {
            View view = container.getViewById(mIds[i]);
            if (view != null && applyVisibility) {
                view.setVisibility(getVisibility());
            }
            if (view != null && applyElevation && getElevation() > 0) {
                view.setTranslationZ(getElevation());
            }
        }
    }

    protected ReferencedViewHelper() {
        super(null);
    }
}
