/*
 * Describes the tabs of the main screen: seven fixed tabs, each exposed as a single INSTANCE, and
 * a CustomTab that carries its own container id. GetNavigationId maps a tab to a navigation view
 * id by checking its runtime class, and the constructor turns that id into the fragment tag
 * "main_fragment_" followed by the number. The fixed tabs get their tag through that lookup at
 * construction, while CustomTab uses a separate constructor that takes the id directly. Tabs are
 * Serializable.
 */
package app.state2;

import java.io.Serializable;

import kotlin.NoWhenBranchMatchedException;
import jp.co.renvibex.rsr.RSR.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class MainFragmentTab implements Serializable {

    public static final MainFragmentTab.MainFragmentTabCompanion Companion;
    @NotNull
    public final String fragmentTag;

    /**
     * ナビゲーション上のViewId
     */
    public final int getNavigationId() {
        // The checks run in order and each nested tab class, being final, matches exactly one
        // branch; a subclass outside this list reaches the exception.
        if (this instanceof HomeTab) {
            return R.id.navigation_home;
        } else if (this instanceof LineupTab) {
            return R.id.navigation_lineup;
        } else if (this instanceof TimetableTab) {
            return R.id.navigation_timetable;
        } else if (this instanceof MapTab) {
            return R.id.navigation_map;
        } else if (this instanceof ReservationTab) {
            return R.id.navigation_reservation;
        } else if (this instanceof TicketOrderTab) {
            return R.id.navigation_ticket_order;
        } else if (this instanceof MyProfileTab) {
            return R.id.navigation_my_profile;
        } else if (this instanceof CustomTab) {
            // CustomTab returns its stored id, so its navigation id and its tag number are the
            // same value.
            return ((MainFragmentTab.CustomTab) this).containerId;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The marker argument is ignored; the fixed tabs call this with null, which runs the default
     * constructor and its id lookup.
     */
    public MainFragmentTab(DefaultConstructorMarker marker) {
        this();
    }

    public MainFragmentTab() {
        super();
        StringBuilder sb = new StringBuilder();
        sb.append("main_fragment_");
        // This calls getNavigationId before a subclass has set its fields, so a CustomTab
        // passes its containerId through the constructor below instead.
        sb.append(this.getNavigationId());
        this.fragmentTag = sb.toString();
    }

    /**
     * Builds the tag straight from the given number with no lookup; CustomTab(7) gets
     * "main_fragment_7".
     */
    private MainFragmentTab(int navigationId) {
        super();
        this.fragmentTag = "main_fragment_" + navigationId;
    }

    static {
        Companion = new MainFragmentTab.MainFragmentTabCompanion(null);
    }

    public static final class LineupTab extends MainFragmentTab {

        public static final MainFragmentTab.LineupTab INSTANCE;

        static {
            // The instance is created when the class is first initialised, and the constructor
            // already sees a LineupTab, so the lookup picks navigation_lineup.
            MainFragmentTab.LineupTab localLineupTab = new MainFragmentTab.LineupTab();
            INSTANCE = localLineupTab;
        }

        public LineupTab() {
            super(null);
        }
    }

    public static final class HomeTab extends MainFragmentTab {

        public static final MainFragmentTab.HomeTab INSTANCE;

        static {
            MainFragmentTab.HomeTab localHomeTab = new MainFragmentTab.HomeTab();
            INSTANCE = localHomeTab;
        }

        public HomeTab() {
            super(null);
        }
    }

    public static final class CustomTab extends MainFragmentTab {

        public final int containerId;

        public CustomTab(int containerId) {
            // Passing the id to super sets the tag before this.containerId is assigned; the field
            // is set right after.
            super(containerId);
            this.containerId = containerId;
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Custom(containerId=");
            sb.append(this.containerId);
            sb.append(')');
            return sb.toString();
        }

        /**
         * Hashes and compares by containerId alone, so two CustomTab objects with id 7 are equal;
         * the fixed tabs keep Object identity, so two separately created HomeTab objects are not
         * equal.
         */
        @Override
        public int hashCode() {
            return this.containerId;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainFragmentTab.CustomTab)) {
                return false;
            }
            MainFragmentTab.CustomTab that = (MainFragmentTab.CustomTab) other;
            if (this.containerId != that.containerId) {
                return false;
            }
            return true;
        }
    }

    public static final class ReservationTab extends MainFragmentTab {

        public static final MainFragmentTab.ReservationTab INSTANCE;

        static {
            MainFragmentTab.ReservationTab localReservationTab = new MainFragmentTab.ReservationTab();
            INSTANCE = localReservationTab;
        }

        public ReservationTab() {
            super(null);
        }
    }

    public static final class MapTab extends MainFragmentTab {

        public static final MainFragmentTab.MapTab INSTANCE;

        static {
            MainFragmentTab.MapTab localMapTab = new MainFragmentTab.MapTab();
            INSTANCE = localMapTab;
        }

        public MapTab() {
            super(null);
        }
    }

    public static final class MyProfileTab extends MainFragmentTab {

        public static final MainFragmentTab.MyProfileTab INSTANCE;

        static {
            MainFragmentTab.MyProfileTab localMyProfileTab = new MainFragmentTab.MyProfileTab();
            INSTANCE = localMyProfileTab;
        }

        public MyProfileTab() {
            super(null);
        }
    }

    public static final class TicketOrderTab extends MainFragmentTab {

        public static final MainFragmentTab.TicketOrderTab INSTANCE;

        static {
            MainFragmentTab.TicketOrderTab localTicketOrderTab = new MainFragmentTab.TicketOrderTab();
            INSTANCE = localTicketOrderTab;
        }

        public TicketOrderTab() {
            super(null);
        }
    }

    public static final class TimetableTab extends MainFragmentTab {

        public static final MainFragmentTab.TimetableTab INSTANCE;

        static {
            MainFragmentTab.TimetableTab localTimetableTab = new MainFragmentTab.TimetableTab();
            INSTANCE = localTimetableTab;
        }

        public TimetableTab() {
            super(null);
        }
    }

    /**
     * The companion has no members; the static block creates it with a null marker.
     */
    public static final class MainFragmentTabCompanion {
        public MainFragmentTabCompanion(DefaultConstructorMarker marker) {
            super();
        }

    }
}
