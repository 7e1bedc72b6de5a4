/*
 * A stage filter that is either every stage or one stage with an id and name, labelled for display
 * through Labeled.getLabel.
 */
package app.state2;

import android.content.Context;

import app.callbacks.StringUtil;
import app.questionnaire.ViewUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.StringBuilders;

public abstract class StageSelection implements Labeled {

    public static final class AllStages extends StageSelection {
        /**
         * Shared instance; getLabel identifies this case by type, so any AllStages gives the same
         * label.
         */
        public static final AllStages INSTANCE = new AllStages();

        public AllStages() {
            super((DefaultConstructorMarker) null);
        }
    }

    public StageSelection(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public StageSelection() {
    }

    @Override
    public String getLabel(Context context) {
        if (this instanceof AllStages) {
            return ViewUtils.getStringByName(context, "playlist_maker_stage_all");
        }
        if (this instanceof Stage) {
            return ((Stage) this).name;
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final class Stage extends StageSelection {
        /**
         * Both fields are mutable and feed equals and hashCode, so changing them on a Stage held
         * in a hash set or map breaks lookups.
         */
        public int stageId;
        public String name;

        public Stage(int i, String name) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(name, "name");
            this.stageId = i;
            this.name = name;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Stage)) {
                return false;
            }
            Stage stage = (Stage) obj;
            if (this.stageId != stage.stageId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, stage.name)) {
                return false;
            }
            return true;
        }

        /**
         * For stageId 2 the result is the name's hash plus 62.
         */
        public final int hashCode() {
            return this.name.hashCode() + (this.stageId * 31);
        }

        public final String toString() {
            StringBuilder sb = StringBuilders.newBuilder("Stage(stageId=");
            sb.append(this.stageId);
            sb.append(", name=");
            return StringUtil.appendClosing(sb, this.name, ')');
        }
    }
}
