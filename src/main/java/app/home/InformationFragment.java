/*
 * Shows information entries grouped by category, as a settings-style RecyclerView list. onAttach
 * picks categories from the store's AppState: those named in the "category_names" argument, or,
 * without any names, those that have items. onCreateView then turns the state's information items
 * into header and info rows and hands them to a SettingsAdapter, with this fragment as its event
 * listener. An InfoItem arriving through onIgnoredEvent is looked up again by id in the current
 * state, and its URL is opened. The title follows the selection, so onAttach must have set
 * categories before getTitle or onCreateView give useful results.
 */
package app.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.Information;
import com.solbevia.fespli.model.InformationCategory;
import com.solbevia.fespli.model.LocalizableStrings;

import androidx.core.content.ContextCompat;
import app.databinding.DrawablesColorsStringsBinding;

import app.util.FragmentUtils;

import helpers.Outlined;

import app.host.TitledFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.collections.CollectionsKt;

import app.state2.InformationState;
import app.state2.SettingsItem;

import app.state.AppState;

import app.lifecycle.Store;

import app.ui.SkipItemDecoration;

public final class InformationFragment extends Fragment implements TitledFragment, SettingsEventListener {
    public static final InformationFragmentCompanion Companion = new InformationFragmentCompanion(null);
    /**
     * Starts empty and is replaced in onAttach. Until then the title falls back to the localized
     * "info_title", and onCreateView would build no rows.
     */
    public List<InformationCategory> categories = EmptyList.INSTANCE;
    public RecyclerView recyclerView;
    /**
     * Set to a new LinearLayoutManager on every onCreateView.
     */
    public RecyclerView.LayoutManager viewManager;

    public static final class InformationFragmentCompanion {
        public InformationFragmentCompanion(DefaultConstructorMarker marker) {
        }
    }

    @Override // app.host.TitledFragment
    public String getTitle() {
        // Exactly one selected category gives that category's own title, for example when the
        // arguments name a single category. Zero or several categories give the localized
        // "info_title" string.
        return this.categories.size() == 1 ? CollectionsKt.first(this.categories).title : FragmentUtils.localized(this, "info_title");
    }

    @Override // app.host.TitledFragment
    public Integer getMenuResId() {
        // The default's result is discarded, and null is returned, so this screen has no menu
        // resource.
        TitledFragment.ThemeProviderDefaults.defaultMenuResId(this);
        return null;
    }

    @Override // app.home.SettingsEventListener
    public void onIgnoredEvent(SettingsItem.InfoItem infoItem) {
        // The state is read again at event time instead of from the rows, so the lookup sees the
        // current items. A missing store, state or information section yields an empty list, and
        // nothing opens.
        Store store = FragmentUtils.getStore(this);
        Iterable iterable = null;
        AppState appState = store == null ? null : (AppState) store.state;
        InformationState informationState;
        if (!(appState == null || (informationState = appState.information) == null)) {
            iterable = informationState.items;
        }
        if (iterable == null) {
            iterable = EmptyList.INSTANCE;
        }
        Object information = null;
        Iterator it = iterable.iterator();
        // Linear search that stops at the first item whose id equals the row's itemId. With
        // duplicate ids the first one wins; with no match, information stays null.
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((Information) next).id == infoItem.itemId) {
                    information = next;
                    break;
                }
            } else {
                break;
            }
        }
        Information information2 = (Information) information;
        Uri uri = null;
        String str = information2 == null ? null : information2.url;
        // Nothing opens when the entry is missing, its url is null, or toUri returns null.
        if (str != null) {
            uri = FragmentUtils.toUri(str);
        }
        if (uri != null) {
            FragmentUtils.openUri(this, uri);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Store store;
        AppState appState;
        InformationState informationState;
        super.onAttach(context);
        Bundle arguments = getArguments();
        List<InformationCategory> list;
        // Missing arguments or a missing key fall back to an empty list, which selects categories
        // by item count below.
        ArrayList<String> stringArrayList = arguments == null ? null : arguments.getStringArrayList("category_names");
        if (stringArrayList == null) {
            stringArrayList = new ArrayList<>();
        }
        List<InformationCategory> list2 = ((store = FragmentUtils.getStore(this)) == null || (appState = (AppState) store.state) == null || (informationState = appState.information) == null) ? null : informationState.categories;
        if (list2 == null) {
            list2 = EmptyList.INSTANCE;
        }
        // Without requested names, show every category that has items.
        if (stringArrayList.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            for (Object category : list2) {
                // Categories whose itemCount is zero or less are dropped.
                if (((InformationCategory) category).itemCount > 0) {
                    arrayList.add(category);
                }
            }
            list = arrayList;
        } else {
            ArrayList arrayList2 = new ArrayList();
            // The filter walks the store's categories, so the result keeps store order, not
            // argument order. Names that match nothing are ignored. Example: arguments ["a","b"]
            // with store categories [b, c, a] give [b, a].
            for (Object category : list2) {
                if (stringArrayList.contains(((InformationCategory) category).name)) {
                    arrayList2.add(category);
                }
            }
            list = arrayList2;
        }
        this.categories = list;
    }

    @Override // app.home.SettingsEventListener
    public void onDialogEvent(SettingsItem.CustomItem customItem) {
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        LocalizableStrings localizableStrings;
        Colors colors;
        AppState appState;
        InformationState informationState;
        // Colors, drawables and strings each come from a fresh store lookup; each is bound as null
        // when the store or its state is missing.
        DrawablesColorsStringsBinding drawablesColorsStringsBinding = (DrawablesColorsStringsBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_info, viewGroup, false);
        Store store = FragmentUtils.getStore(this);
        Drawables drawables = null;
        AppState appState2 = store == null ? null : (AppState) store.state;
        if (appState2 == null) {
            colors = null;
        } else {
            colors = appState2.colors;
        }
        drawablesColorsStringsBinding.setColors(colors);
        Store store2 = FragmentUtils.getStore(this);
        if (store2 != null && (appState = (AppState) store2.state) != null) {
            drawables = appState.drawables;
        }
        drawablesColorsStringsBinding.setDrawables(drawables);
        Store store3 = FragmentUtils.getStore(this);
        AppState appState3 = store3 == null ? null : (AppState) store3.state;
        if (appState3 == null) {
            localizableStrings = null;
        } else {
            localizableStrings = appState3.strings;
        }
        drawablesColorsStringsBinding.setStrings(localizableStrings);
        View view2 = drawablesColorsStringsBinding.getRoot();
        // Looks up the list inside the inflated binding root.
        this.recyclerView = (RecyclerView) Outlined.findView(view2, "binding.root", R.id.info_recycler_view, "v.findViewById(R.id.info_recycler_view)");
        Context context = view2.getContext();
        this.viewManager = new LinearLayoutManager(context);
        RecyclerView recyclerView2 = this.recyclerView;
        // The adapter's contents do not change the RecyclerView's own size.
        recyclerView2.setHasFixedSize(true);
        RecyclerView recyclerView3 = this.recyclerView;
        Context context2 = recyclerView3.getContext();
        Drawable divider = ContextCompat.getDrawable(context2, R.drawable.divider);
        // Separators are added only when the divider drawable resolves; otherwise the list has
        // none.
        if (divider != null) {
            Context context3 = view2.getContext();
            DividerItemDecoration skipItemDecoration = new SkipItemDecoration(context3, DividerItemDecoration.VERTICAL);
            skipItemDecoration.setDrawable(divider);
            recyclerView3.addItemDecoration(skipItemDecoration);
        }
        RecyclerView.LayoutManager layoutManager = this.viewManager;
        recyclerView3.setLayoutManager(layoutManager);
        ArrayList arrayList = new ArrayList();
        Store store4 = FragmentUtils.getStore(this);
        AppState appState4 = store4 == null ? null : (AppState) store4.state;
        Iterable iterable = (appState4 == null || (informationState = appState4.information) == null) ? null : informationState.items;
        if (iterable == null) {
            iterable = EmptyList.INSTANCE;
        }
        // One blank header per category, a titled header when several are shown, then its items.
        for (InformationCategory informationCategory : this.categories) {
            // With categories [A, B] the rows are: blank header, header "A", A's items, blank
            // header, header "B", B's items. With one category they are just a blank header
            // followed by its items.
            arrayList.add(new SettingsItem.HeaderItem(""));
            if (this.categories.size() != 1) {
                arrayList.add(new SettingsItem.HeaderItem(informationCategory.title));
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object item : iterable) {
                // Each category scans all items and matches on category id. Items whose category
                // was not selected never appear.
                if (((Information) item).category.id == informationCategory.id) {
                    arrayList2.add(item);
                }
            }
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                Information information = (Information) it.next();
                int id = information.id;
                String title = information.title;
                String url = information.url;
                // hasUrl is true only for a non-null, non-empty url, so an entry with url "" gets
                // false.
                arrayList.add(new SettingsItem.InfoItem(id, title, !(url == null || url.length() == 0)));
            }
        }
        RecyclerView recyclerView4 = this.recyclerView;
        // Rows are built once per view creation, so later state changes show only after the view
        // is created again.
        SettingsAdapter settingsAdapter = new SettingsAdapter(arrayList, this);
        recyclerView4.setAdapter(settingsAdapter);
        return view2;
    }

    @Override // app.home.SettingsEventListener
    public void onQuestionnaireSelected(SettingsItem.QuestionnaireItem2 questionnaireItem) {
    }

    @Override // app.home.SettingsEventListener
    public void onSettingSelected(SettingsItem.TextItem textItem) {
    }

    @Override // app.home.SettingsEventListener
    public void onToggleChanged(SettingsItem.SwitchItem switchItem, boolean checked) {
        // Only the row's own flag changes; nothing is written back to the store.
        switchItem.isChecked = checked;
    }
}
