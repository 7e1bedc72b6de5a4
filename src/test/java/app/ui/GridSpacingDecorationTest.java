/*
 * Lays out an eight-item, three-column grid in a 300 by 300 RecyclerView with
 * GridSpacingDecoration(20, 3) applied, then reads back the offsets that decoration gives the
 * first cell and the cell at position 7. The first cell must get no offsets, and position 7 must
 * be pushed from both its left and its top neighbours.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// The app's own Application is not in the build yet.
@Config(application = android.app.Application.class)
public class GridSpacingDecorationTest {
    @Test
    public void spacesColumnsAfterTheFirstAndRowsAfterTheFirst() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        list.addItemDecoration(new GridSpacingDecoration(20, 3));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View cell = new View(parent.getContext());
                // Fixed 10-pixel-high cells put all eight items in three rows well inside the
                // 300-pixel height, so every position is laid out and child index equals adapter
                // position.
                cell.setLayoutParams(new RecyclerView.LayoutParams(10, 10));
                return new RecyclerView.ViewHolder(cell) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() {
                return 8;
            }
        });
        // Measure and layout must run first; before them the list has no children and getChildAt
        // returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 300);

        Rect first = new Rect();
        // Only one decoration is added, so the rect summed over all decorations holds exactly
        // GridSpacingDecoration's offsets.
        list.getLayoutManager().calculateItemDecorationsForChild(list.getChildAt(0), first);
        assertEquals(new Rect(0, 0, 0, 0), first);
        // Position 7: row 2, column 1.
        Rect seventh = new Rect();
        list.getLayoutManager().calculateItemDecorationsForChild(list.getChildAt(7), seventh);
        // Expected offsets are left 10 and top 20, with nothing on the right or bottom.
        assertEquals(new Rect(10, 20, 0, 0), seventh);
    }
}
