/*
 * Lists License entries in a RecyclerView, each row showing a name and optional content.
 * onBindViewHolder stores the row's position as the tag of its item view. The adapter itself, set
 * as the one click listener of every row in onCreateViewHolder, reads that tag back in onClick and
 * hands the matching License to the LicenseSelectListener.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.questionnaire.ViewUtils;

import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

public class LicenseAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * The list is kept as given, not copied, so positions stored in row tags stay valid only while
     * it is unchanged.
     */
    public final List<License> items;
    public final LicenseSelectListener listener;

    public LicenseAdapter(List<License> items, LicenseSelectListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        License item = items.get(position);
        LicenseViewHolder licenseHolder = (LicenseViewHolder) holder;
        // The position is read back in onClick; a row rebound at another position gets its tag
        // overwritten.
        licenseHolder.itemView.setTag(position);
        licenseHolder.nameView.setText(item.name);
        // Content may be null, as for the "Others" entry that LicenseFragment adds.
        ViewUtils.setTextOrGone(licenseHolder.contentView, item.content);
    }

    @Override
    public void onClick(View v) {
        Object obj;
        Integer integer = null;
        if (v == null) {
            obj = null;
        } else {
            obj = v.getTag();
        }
        // A tag that is not an Integer, or a null view, makes the click a no-op.
        if (obj instanceof Integer) {
            integer = (Integer) obj;
        }
        if (integer == null) {
            return;
        } else {
            int i = ((Number) integer).intValue();
            License item = items.get(i);
            listener.onLicenseSelected(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View view = from.inflate(R.layout.license_item, parent, false);
        RecyclerView.ViewHolder holder = new LicenseViewHolder(view);
        // One listener serves every row; the row's tag, not the holder, tells which item was
        // tapped.
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    public static final class LicenseViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView contentView;

        public LicenseViewHolder(View v) {
            super(v);
            View view = v.findViewById(R.id.license_item_name);
            nameView = (TextView) view;
            view = v.findViewById(R.id.license_item_content);
            contentView = (TextView) view;
        }
    }
}
