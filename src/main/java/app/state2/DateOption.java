/*
 * Models a festival date choice as either the AllDatesOption singleton or a NamedDateOption with
 * an id and a display name. getLabel picks the label by concrete subclass: the all-dates choice
 * resolves a string resource through ViewUtils, and a named date returns its stored name. A
 * subclass outside these two makes getLabel throw NoWhenBranchMatchedException.
 */
package app.state2;

import android.content.Context;

import app.callbacks.StringUtil;
import kotlin.NoWhenBranchMatchedException;
import unnamed.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import app.questionnaire.ViewUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DateOption implements Labeled {

    public static final class NamedDateOption extends DateOption {
        public int dateId;
        public String name;

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof NamedDateOption) {
                    NamedDateOption namedDateOption = (NamedDateOption) obj;
                    // Two named options are equal only when both dateId and name match.
                    if (!(this.dateId == namedDateOption.dateId) || !Intrinsics.areEqual(this.name, namedDateOption.name)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // name cannot be null because the constructor rejects it. For example, dateId 3 gives
            // 93 plus the name's hash.
            return (this.dateId * 31) + this.name.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = StringBuilders.of("Date(dateId=");
            sb.append(this.dateId);
            sb.append(", name=");
            return StringUtil.appendAndClose(sb, this.name, ')');
        }

        public NamedDateOption(int dateId, String name) {
            // Passes null as the marker, which selects the marker constructor of the base class.
            super(null);
            Intrinsics.checkNotNull(name, "name");
            this.dateId = dateId;
            this.name = name;
        }
    }

    public DateOption() {
    }

    public DateOption(DefaultConstructorMarker marker) {
    }

    @Override
    public String getLabel(Context context) {
        // The cases are checked by instanceof, so adding a new subclass requires a new branch
        // here.
        if (this instanceof AllDatesOption) {
            return ViewUtils.getString(context, "playlist_maker_festival_date_all");
        }
        if (this instanceof NamedDateOption) {
            return ((NamedDateOption) this).name;
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final class AllDatesOption extends DateOption {
        /**
         * AllDatesOption does not override equals, so two separately created instances are not
         * equal. Compare against this shared instance.
         */
        public static final AllDatesOption INSTANCE = new AllDatesOption();

        public AllDatesOption() {
            super(null);
        }
    }
}
