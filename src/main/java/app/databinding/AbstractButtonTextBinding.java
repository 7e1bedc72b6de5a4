/*
 * Declares an abstract data-binding base that keeps an action button and a title text view as
 * final fields. It also offers public Colors and LocalizableStrings slots, and leaves setColors
 * and setStrings for subclasses to implement.
 */
package app.databinding;

import android.view.View;

public abstract class AbstractButtonTextBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public com.solbevia.fespli.model.Colors mColors;
    public com.solbevia.fespli.model.LocalizableStrings mStrings;

    /**
     * Subclass constructors pass in views already found in the layout. The local field count tells
     * ViewDataBinding how many observed objects updateRegistration may track for the subclass.
     */
    public AbstractButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout buttonContainer,
        androidx.appcompat.widget.AppCompatButton actionButton, androidx.appcompat.widget.AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
    }
    public abstract void setColors(com.solbevia.fespli.model.Colors Colors);
    public abstract void setStrings(com.solbevia.fespli.model.LocalizableStrings Strings);
}
