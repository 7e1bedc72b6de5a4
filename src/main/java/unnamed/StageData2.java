/*
 * Builds a tree of header cells: the leaves are StageItem and the inner nodes are GroupItem, and
 * every size is computed from the leaves rather than stored. The span sums leaf columns, the depth
 * counts header rows, and getStages flattens the leaves left to right, which is the column order
 * indexOf counts in. Colours come from a stage's colour key through colorsOf, which never returns
 * null.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.Stage;

import app.questionnaire.ViewUtils;
import theme.colors.StageColors;

/**
 * One cell of a timetable's stage header: a single stage (one column, one header row) or a named
 * group of stages shown as a header row above the cells of its members.
 */
public abstract sealed class StageData2 permits StageData2.StageItem, StageData2.GroupItem {

    public abstract String getTitle();

    public abstract Image getImage();

    /** The nested cells, empty for a single stage. */
    public abstract List<StageData2> getItems();

    /** The stages under this cell, in column order. */
    public abstract List<Stage> getStages();

    /** The number of stage columns this cell spans. */
    public abstract int getSpan();

    /** The number of header rows this cell takes, its own included. */
    public abstract int getDepth();

    public abstract StageColors headerColors(Context context);

    /**
     * getColumnSpan, getRowCount and getCount are aliases: the first returns getSpan and the other
     * two return getDepth.
     */
    public final int getColumnSpan() {
        return getSpan();
    }

    public final int getRowCount() {
        return getDepth();
    }

    public final int getCount() {
        return getDepth();
    }

    /**
     * The column of the stage within the header, counting from offset, or null when the stage is
     * not under this cell.
     */
    public final Integer indexOf(Stage stage, int offset) {
        // The stage list is built once per call, and the first match in column order wins. For
        // example, a group over stages A, B and C with offset 4 gives 5 for B and null for a stage
        // outside the group.
        List<Stage> stages = getStages();
        for (int i = 0; i < stages.size(); i++) {
            if (stages.get(i).id == stage.id) {
                return offset + i;
            }
        }
        return null;
    }

    static StageColors colorsOf(Context context, String colorKey) {
        // A null lookup falls back to StageColors.DEFAULT, so headerColors never returns null.
        StageColors colors = ViewUtils.getStageColors(context, colorKey);
        return colors == null ? StageColors.DEFAULT : colors;
    }

    /**
     * A leaf cell: one column wide, one row deep, and its own single stage.
     */
    public static final class StageItem extends StageData2 {
        private final Stage stage;

        public StageItem(Stage stage) {
            this.stage = stage;
        }

        public Stage getStage() {
            return stage;
        }

        @Override
        public String getTitle() {
            return stage.name;
        }

        @Override
        public Image getImage() {
            return stage.image;
        }

        @Override
        public List<StageData2> getItems() {
            return Collections.emptyList();
        }

        @Override
        public List<Stage> getStages() {
            // Each call returns a new immutable one-element list.
            return Collections.singletonList(stage);
        }

        @Override
        public int getSpan() {
            return 1;
        }

        @Override
        public int getDepth() {
            return 1;
        }

        @Override
        public StageColors headerColors(Context context) {
            return colorsOf(context, stage.colorKey);
        }
    }

    /**
     * The items list is kept as passed rather than copied, so later changes to that list change
     * the span, depth and stages too.
     */
    public static final class GroupItem extends StageData2 {
        private final String name;
        private final ArrayList<StageData2> items;

        public GroupItem(String name, ArrayList<StageData2> items) {
            this.name = name;
            this.items = items;
        }

        @Override
        public String getTitle() {
            return name;
        }

        @Override
        public Image getImage() {
            return null;
        }

        @Override
        public List<StageData2> getItems() {
            return items;
        }

        @Override
        public List<Stage> getStages() {
            // Recurses through nested groups. For a group over stage S1 and an inner group of S2
            // and S3, the result is S1, S2, S3.
            ArrayList<Stage> stages = new ArrayList<>();
            for (StageData2 item : items) {
                stages.addAll(item.getStages());
            }
            return stages;
        }

        @Override
        public int getSpan() {
            // Sums the children's spans, so the example above spans 3 columns and an empty group
            // spans 0.
            int span = 0;
            for (StageData2 item : items) {
                span += item.getSpan();
            }
            return span;
        }

        @Override
        public int getDepth() {
            // The deepest child plus this group's own row. In the example the inner group has
            // depth 2, so the outer group has depth 3; an empty group has depth 1.
            int depth = 0;
            for (StageData2 item : items) {
                depth = Math.max(depth, item.getDepth());
            }
            return depth + 1;
        }

        /** A group takes the colours of its first stage. */
        @Override
        public StageColors headerColors(Context context) {
            // An empty group passes an empty colour key, and colorsOf still supplies DEFAULT if
            // the lookup gives null.
            List<Stage> stages = getStages();
            return colorsOf(context, stages.isEmpty() ? "" : stages.get(0).colorKey);
        }
    }
}
