/*
 * Builds the credit screen: it inflates one layout, gives the host a localized title, and attaches
 * three separate click handlers to the eyecatch image, the service logo and the developer logo. No
 * action bar menu is offered.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.host.TitledFragment;

import app.util.FragmentUtils;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

public final class CreditFragment extends Fragment implements TitledFragment {

    public static final int ZERO = 0;
    @Nullable
    @Override
    public String getTitle() {
        // The title is looked up with the key "settings_credit" and may come back null, which the
        // annotation allows.
        return FragmentUtils.localizedString(this, "settings_credit");
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // machinery adds the returned view itself.
        final View view = inflater.inflate(R.layout.fragment_credit, container, false);

        ((ImageView) view.findViewById(R.id.service_eyecatch)).setOnClickListener(new ClickHandler(this, 0));

        ((ImageView) view.findViewById(R.id.service_logo)).setOnClickListener(new ButtonClickHandler(this, 0));

        ((ImageView) view.findViewById(R.id.developer_logo)).setOnClickListener(new ActionClickHandler(this, 0));

        return view;
    }

    @Override public Integer getActionBarMenu() {
        // The interface default is called but its result is dropped, so the host always receives
        // null here.
        TitledFragment.DefaultImpls.getActionBarMenu(this);
        return null;
    }
}
