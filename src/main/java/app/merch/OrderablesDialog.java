/*
 * Dialog that reads its orderables and title from its arguments, flattens them into picker rows
 * with buildItems and shows them in a vertical list. The dialog is the list adapter's click
 * listener and forwards each click to its parent fragment. Row order comes from buildItems alone;
 * the dialog keeps no state of its own.
 */
package app.merch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.MerchOrderable;
import com.solbevia.fespli.model.Variation;

import java.util.ArrayList;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

/**
 * Lets the user pick one of several orderables (arguments "orderables" and "title"). Orderables
 * with variations are grouped under a section per first variation; the pick goes to the parent
 * fragment when it is an OrderableListener.
 */
public final class OrderablesDialog extends DialogFragment implements MerchOrderableListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_merch_orderable_dialog, container, false);
        Bundle args = getArguments();
        // Missing arguments give a null list, so the picker shows only the spacer row.
        List<MerchOrderable> orderables = args == null ? null : args.getParcelableArrayList("orderables");
        String title = args == null ? null : args.getString("title");
        // The title is set only when the layout's first child is a Toolbar.
        if (root instanceof ViewGroup && ((ViewGroup) root).getChildAt(0) instanceof Toolbar) {
            ((Toolbar) ((ViewGroup) root).getChildAt(0)).setTitle(title);
        }
        RecyclerView recyclerView = root.findViewById(R.id.merch_orderable_dialog_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        recyclerView.setAdapter(new MerchOrderableAdapter(buildItems(orderables), this));
        return root;
    }

    /**
     * Example: A without variations, B and D with first variation 1, C with first variation 2 give
     * [space, A, section 1, B, D, section 2, C].
     */
    public static List<OrderableItem> buildItems(List<MerchOrderable> orderables) {
        List<OrderableItem> items = new ArrayList<>();
        // The spacer always heads the list, even when there are no orderables.
        items.add(OrderableItem.SpaceItem.instance);
        if (orderables == null) {
            return items;
        }
        List<Integer> sections = new ArrayList<>();
        for (MerchOrderable orderable : orderables) {
            // Orderables without variations get their own cell, with plain title and subtitle, at
            // their list position.
            if (orderable.variations == null || orderable.variations.isEmpty()) {
                items.add(new OrderableItem.OrderableCellItem(orderable, orderable.title, orderable.subtitle));
                continue;
            }
            Variation first = orderable.variations.get(0);
            // All orderables sharing this first variation were already listed under its section.
            if (sections.contains(first.id)) {
                continue;
            }
            sections.add(first.id);
            items.add(new OrderableItem.VariationSectionItem(first));
            // Gathers every orderable with the same first variation under the section, at the
            // first one's position, titled for that variation's theme.
            for (MerchOrderable other : orderables) {
                if (other.variations != null && !other.variations.isEmpty() && other.variations.get(0).id == first.id) {
                    items.add(new OrderableItem.OrderableCellItem(other, other.getTitle(first.theme), other.getSubtitle(first.theme)));
                }
            }
        }
        return items;
    }

    @Override
    public void onOrderableClick(MerchOrderable orderable) {
        Fragment parent = getParentFragment();
        // A parent that is not an OrderableListener gets nothing, and the click is dropped.
        if (parent instanceof OrderableListener) {
            ((OrderableListener) parent).onOrderableSelected(this, orderable);
        }
    }
}
