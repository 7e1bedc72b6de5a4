/*
 * Lists the three timetable modes. Each carries the view ids of its page, tab layout, view pager
 * and toggle button, plus its position from 0 to 2. index is passed last to the constructor
 * although it is declared first.
 */
package app.timetable;

import jp.co.renvibex.rsr.RSR.R;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum TimetablePage {
    ALL(R.id.all_timetable_page, R.id.all_timetable_tab_layout,
     R.id.all_timetable_view_pager, R.id.toggle_button_timetable, 0),
    MY(R.id.my_timetable_page, R.id.my_timetable_tab_layout,
     R.id.my_timetable_view_pager, R.id.toggle_button_my, 1),
    IMAGE(R.id.image_timetable_page, R.id.image_timetable_tab_layout,
     R.id.image_timetable_view_pager, R.id.toggle_button_image, 2);

    public static final Companion Companion = new Companion(null);

    public final int index;

    public final int pageId;

    public final int tabLayoutId;

    public final int viewPagerId;

    public final int toggleButtonId;

    private TimetablePage(int pageId, int tabLayoutId, int viewPagerId, int toggleButtonId, int index) {
        this.index = index;
        this.pageId = pageId;
        this.tabLayoutId = tabLayoutId;
        this.viewPagerId = viewPagerId;
        this.toggleButtonId = toggleButtonId;
    }

    /**
     * Joins the constant's name and the position, e.g. IMAGE and 2 give "IMAGE_2".
     */
    public final String fragmentTag(int position) {
        return this.name() + '_' + position;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
