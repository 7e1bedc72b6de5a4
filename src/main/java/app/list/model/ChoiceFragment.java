/*
 * Shows the choice list in a grid whose column count follows the screen width, with headers and
 * items laid out by section. Arguments stored by withArguments are read back in onAttach.
 * onCreateView inflates the layout and finds the RecyclerView, and onViewCreated builds the
 * section record, layout manager, spacing and adapter. As the adapter's ChoiceItemListener, the
 * fragment forwards clicks and per-item value requests to a parent that implements
 * ChoiceDialogCallbacks.
 */
package app.list.model;

import helpers.ViewLookup;
import app.databinding.ColoredRecyclerBaseBinding;
import app.util.FragmentUtils;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.reservation3.AreaInfoProvider;
import app.state.AppState;
import app.ui.GridSpacingItemDecoration;
import app.ui.PageTracker;
import app.ui.SectionSpanSizeLookup;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Image;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Iterator;

import jp.co.renvibex.rsr.RSR.R;

public final class ChoiceFragment extends Fragment
        implements ChoiceItemListener, AreaInfoProvider {
    public static final Companion Companion = new Companion(null);

    public Parcelable category;

    public String title;

    /**
     * Replaced in onAttach by the "view_items" argument, or by an empty list, and passed by
     * reference to the adapter.
     */
    public ArrayList<ListItem> items = new ArrayList<>();

    /**
     * Set in onCreateView; refreshAdapter and onViewCreated depend on it.
     */
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choice, container, false);
        ColoredRecyclerBaseBinding binding2 = (ColoredRecyclerBaseBinding) binding;
        Store fragmentStore = FragmentUtils.getStore(this);
        Colors colors = null;
        if (fragmentStore != null) {
            AppState state = (AppState) fragmentStore.state;
            if (state != null)
                colors = state.colors;
        }

        binding2.setColors(colors);
        View root = binding.getRoot();
        recyclerView = (RecyclerView) ViewLookup.find(root, "binding.root", R.id.choice_recycler_view, "v.findViewById(R.id.choice_recycler_view)");
        return root;
    }

    @Override
    public void onViewCreated(View root, Bundle bundle) {
        super.onViewCreated(root, bundle);
        Context localctx = root.getContext();
        // The column count is screen width divided by the pixel size of 100dp, with at least 2
        // columns. For example, 1080 px at 262 px per 100dp gives 4 columns, while a 400 px width
        // would still give 2.
        final int i = Math.max(ViewUtils.getScreenWidth(localctx) / (int) ViewUtils.dpToPx(localctx, 100.0F), 2);
        int ii = 0;
        // Records each section against the column count, so the span lookup and spacing can tell
        // headers from grouped items.
        PageTracker pageTracker = new PageTracker(i);
        Iterator<ListItem> iterator = items.iterator();

        // Each header is a single entry; the items between two headers form one group.
        while (iterator.hasNext()) {
            ListItem next = iterator.next();
            if (next instanceof ListItem.Header) {
                if (ii != 0)
                    pageTracker.addGroup(ii);

                pageTracker.addSingle();
                ii = 0;
            } else if (next instanceof ListItem.Item)
                ii++;
        }
        // Flushes the last run of items, which has no header after it. For example, [header, item,
        // item, item, header, item] records a single, a group of 3, a single and a group of 1.
        if (ii != 0) {
            pageTracker.addGroup(ii);
        }
        // 8dp in pixels is reused as the spacing; the third spacing value passed is twice this
        // amount.
        ii = (int) ViewUtils.dpToPx(localctx, 8.0F);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(localctx, i);
        gridLayoutManager.setSpanSizeLookup(new SectionSpanSizeLookup(pageTracker));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter shares this items list, so refreshAdapter shows changes made to it in place.
        recyclerView.setAdapter(new ChoiceAdapter(items, this));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(ii, ii, ii * 2, 0, pageTracker));
    }

    /**
     * Must be called before the fragment attaches, because onAttach reads these same keys.
     */
    public final ChoiceFragment withArguments(Parcelable category, String title, ArrayList<ListItem> items) {
        Bundle bundle2 = new Bundle();
        bundle2.putParcelable("category", category);
        bundle2.putString("title", title);
        bundle2.putParcelableArrayList("view_items", items);
        setArguments(bundle2);
        return this;
    }

    /**
     * Works only after onCreateView, because recyclerView is null before that.
     */
    public final void refreshAdapter() {
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public int resolveItemAction(ListItem.Item item) {
        ChoiceDialogCallbacks listener = null;
        int convert = 0;

        Object parent = getParentFragment();
        if (parent instanceof ChoiceDialogCallbacks)
            listener = (ChoiceDialogCallbacks) parent;

        if (listener != null)
            convert = listener.resolveItemSpan(this, item);

        // A zero from the parent, or having no parent listener, falls back to 3.
        if (convert == 0)
            convert = 3;

        return convert;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        category = arguments == null ? null : arguments.getParcelable("category");
        Bundle bundle2 = getArguments();
        title = bundle2 == null ? null : bundle2.getString("title");
        Bundle arguments2 = getArguments();
        ArrayList list = null;
        if (arguments2 != null) {
            list = arguments2.getParcelableArrayList("view_items");
        }
        items = list == null ? new ArrayList<>() : list;
    }

    @Override
    public Image getAreaIcon() {
        return null;
    }

    @Override
    public String getAreaName() {
        // The title argument serves as the area name.
        return title;
    }

    @Override
    public void onItemClicked(ListItem.Item item) {
        ChoiceDialogCallbacks listener = null;

        Object parentFragment = this.getParentFragment();
        if (parentFragment instanceof ChoiceDialogCallbacks)
            listener = (ChoiceDialogCallbacks) parentFragment;

        // Clicks are dropped when the parent does not implement ChoiceDialogCallbacks.
        if (listener != null)
            listener.onItemChosen(this, item);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
