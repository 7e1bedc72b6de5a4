/*
 * Loads and saves a MerchState as three JSON files, one per list. load reads each list with an
 * empty-list default and builds the state from them. save writes the three lists back under the
 * same file names.
 */
package app.store;

import android.content.Context;

import app.state2.MerchState;

import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.MerchCategory;
import com.solbevia.fespli.model.MerchItem;

import java.util.List;

import kotlin.collections.EmptyList;

/** The tenant's merch items, banners and categories, kept as three files. */
public final class MerchesStore extends JsonFileStore {
    public MerchesStore(String prefix) {
        super(prefix);
    }

    public final MerchState load(Context context) {
        // The three reads are independent, so one file may be missing while the others load; a
        // missing file only empties its own list.
        List<MerchItem> items = read(context, "merches.json", listOf(MerchItem.class), (List<MerchItem>) (List) EmptyList.INSTANCE);
        List<Banner> banners = read(context, "merch_banners.json", listOf(Banner.class), (List<Banner>) (List) EmptyList.INSTANCE);
        List<MerchCategory> categories = read(context, "merch_categories.json", listOf(MerchCategory.class), (List<MerchCategory>) (List) EmptyList.INSTANCE);
        return new MerchState(items, banners, categories);
    }

    public final void save(Context context, MerchState merchState) {
        write(context, "merches.json", listOf(MerchItem.class), merchState.items);
        write(context, "merch_banners.json", listOf(Banner.class), merchState.banners);
        write(context, "merch_categories.json", listOf(MerchCategory.class), merchState.categories);
    }
}
