/*
 * Callback receiving the ButtonGroup and the index passed when a button is checked.
 */
package app.ui;

import com.solbevia.fespli.view.ButtonGroup;

public interface ButtonGroupListener {
    void onButtonChecked(ButtonGroup group, int index);
}
