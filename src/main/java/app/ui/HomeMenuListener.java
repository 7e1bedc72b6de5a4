/*
 * Callback for a click on a home menu entry, given its view and item.
 */
package app.ui;

import android.view.View;

import com.solbevia.fespli.model.HomeMenuItem;

public interface HomeMenuListener {
    void onItemClick(View itemView, HomeMenuItem item);
}
