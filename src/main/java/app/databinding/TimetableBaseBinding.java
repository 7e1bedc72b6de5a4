/*
 * Abstract data binding base for a timetable layout with header and body scroll views, a zoom
 * layout, a corner label, a horizontal scroller and a spreadsheet view. The constructor keeps six
 * of the views it receives as public final fields and passes the root and the count of observed
 * fields to ViewDataBinding, while subclasses implement setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.zoom.ZoomLayout;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.view.HorizontalScrollView;
import com.solbevia.fespli.view.timetable.HourHeader;
import com.solbevia.fespli.view.timetable.SpreadSheetView;
import com.solbevia.fespli.view.timetable.StageHeader;

public abstract class TimetableBaseBinding extends ViewDataBinding {

    public final ScrollView headerScroll;
    public final ScrollView bodyScroll;
    public final ZoomLayout zoomLayout;
    public final TextView cornerText;
    public final HorizontalScrollView horizontalScroll;
    public final SpreadSheetView spreadSheet;
    public Colors mColors;




    public TimetableBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollView headerScroll, ScrollView bodyScroll, ZoomLayout zoomLayout, HourHeader hourHeader
        , HourHeader hourHeader3, TextView cornerText, HorizontalScrollView horizontalScroll, SpreadSheetView spreadSheet
        , StageHeader headerScroll2) {
    // The base constructor runs first, so the view fields are assigned only after ViewDataBinding
    // holds the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerScroll = headerScroll;
    this.bodyScroll = bodyScroll;
    this.zoomLayout = zoomLayout;
    this.cornerText = cornerText;
    this.horizontalScroll = horizontalScroll;
    this.spreadSheet = spreadSheet;
    }

    public abstract void setColors(Colors Colors);

}
