/*
 * Full-screen dialog fragment that hosts a PartyDetailFragment, plus any screens stacked after it,
 * in a child fragment manager. On first creation it builds the content from its arguments; after
 * that the child manager restores it. The toolbar title follows the top child screen through the
 * back-stack listener, and the navigation button walks back through the child stack before
 * dismissing.
 */
package partydetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.databinding.PartyDetailDialogBinding;
import app.host.TitledFragment;
import app.lifecycle.Store;
import app.state.AppState;
import app.util.FragmentUtils;

import com.solbevia.fespli.model.Party;
import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.Ticket;

import fg.MenuClickListener;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Full-screen dialog that shows a party's detail for a reservation. Arguments: "reservation",
 * "ticket" and "party". Screens opened from it stack in its content frame.
 */
public final class PartyDetailDialog extends AppCompatDialogFragment implements FragmentManager.OnBackStackChangedListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Set in onCreateView and cleared in onDestroyView; it is null outside the view's lifetime,
     * which refreshToolbar checks for.
     */
    public PartyDetailDialogBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run in onCreate, before the dialog is built, for the full-screen theme to
        // apply; style 0 is STYLE_NORMAL.
        setStyle(0, R.style.FespliTheme_FullScreenSlideDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PartyDetailDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_party_detail_dialog, container, false);
        this.binding = binding;
        Store store = FragmentUtils.getStore(this);
        AppState state = store == null ? null : (AppState) store.state;
        // A missing store or state gives the binding null colours.
        binding.setColors(state == null ? null : state.colors);
        binding.toolbar.inflateMenu(R.menu.dialog);
        // kind 1 dismisses this dialog.
        binding.toolbar.setOnMenuItemClickListener(new MenuClickListener(this, 1));
        // The navigation icon goes through close, not straight to dismiss.
        binding.toolbar.setNavigationOnClickListener(v -> close());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and removed in onDestroyView, so the listener lives exactly as long as
        // the view.
        getChildFragmentManager().addOnBackStackChangedListener(this);
        // Only on first creation: after a configuration change the child manager restores its
        // fragments, and replacing them would drop the stacked screens.
        if (savedInstanceState == null) {
            Bundle arguments = getArguments();
            Reservation reservation = arguments == null ? null : (Reservation) arguments.getParcelable("reservation");
            Ticket ticket = arguments == null ? null : (Ticket) arguments.getParcelable("ticket");
            Party party = arguments == null ? null : (Party) arguments.getParcelable("party");
            // Without a reservation argument the content opens in its default mode; with one, it
            // is built for that reservation.
            PartyDetailFragment.Mode mode = reservation == null ? PartyDetailFragment.Mode.DefaultMode.INSTANCE
                    : new PartyDetailFragment.Mode.ForReservation(reservation);
            PartyDetailFragment content = new PartyDetailFragment().replace(mode, ticket, party);
            // commitNow rather than commit makes the content exist at once, so the refreshToolbar
            // call below can read its title.
            getChildFragmentManager().beginTransaction().replace(R.id.party_detail_dialog_content, content).commitNow();
        }
        refreshToolbar();
    }

    @Override
    public void onDestroyView() {
        getChildFragmentManager().removeOnBackStackChangedListener(this);
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onBackStackChanged() {
        refreshToolbar();
    }

    /** The toolbar shows the title of the screen on show. */
    public final void refreshToolbar() {
        PartyDetailDialogBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        // The top screen is whatever sits in the content frame now; after a pop it is the previous
        // screen.
        Fragment content = getChildFragmentManager().findFragmentById(R.id.party_detail_dialog_content);
        String title = null;
        // Titled is checked before TitledFragment, so a screen implementing both shows
        // getTitleText; a screen with neither gives a null title.
        if (content instanceof Titled) {
            title = ((Titled) content).getTitleText();
        } else if (content instanceof TitledFragment) {
            title = ((TitledFragment) content).getTitle();
        }
        binding.toolbar.setTitle(title);
    }

    /** Back one screen inside the dialog; from its first screen the dialog closes. */
    public final void close() {
        FragmentManager manager = getChildFragmentManager();
        // With one screen pushed over the party detail the count is 1 and the tap pops back; at 0
        // the dialog closes.
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            dismiss();
        }
    }

    /** Closes the dialog after the user left the party. */
    public final void dismissParty() {
        // Closes at once even when screens are stacked, unlike close.
        dismiss();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
