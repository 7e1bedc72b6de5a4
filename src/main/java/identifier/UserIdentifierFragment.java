/*
 * Shows the signed-in user's identifiers in a RecyclerView and opens a verification screen when
 * the add row is tapped. onCreateView inflates the layout, sets up the list and builds the rows
 * once. onViewCreated subscribes to the Store through RenderFunctionAlt, so render rebuilds the
 * rows after certain events, and onDestroyView drops that subscription. rebuildItems reads the
 * user from the Store's AppState and sets a new adapter each time. The fragment itself is the
 * ItemListener for the add row.
 */
package identifier;

import app.callbacks.ViewFinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.FragmentUtils;

import com.solbevia.fespli.model.Identity;
import com.solbevia.fespli.model.User;
import com.solbevia.fespli.model.UserVerificationType;

import app.state.Event;
import app.state.AppState;

import app.host.TitledFragment;

import java.util.ArrayList;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import collections.ListFactory;

import app.databinding.UserIdentifierBinding2;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import app.account.AccountFragment;
import app.account.UserAccountFragment;
import app.userregistration.UserVerificationFragment;

public final class UserIdentifierFragment extends Fragment implements TitledFragment, ItemListener {
    
    public static final Companion Companion = new Companion();
    /**
     * Set in onCreateView; rebuildItems uses it, so rebuilding must not run before the view
     * exists.
     */
    public RecyclerView recyclerView;
    /**
     * Held from onViewCreated until onDestroyView, and null when the Store was absent.
     */
    public Subscription subscription;

    public static final void render(UserIdentifierFragment userIdentifierFragment, Event event, AppState appState) {
    
        // A null fragment throws here before any event is checked.
        Objects.requireNonNull(userIdentifierFragment);
        // Only these events cause the list to be rebuilt.
        if (!Objects.equals(event, Event.Exported.INSTANCE) && !Objects.equals(event, Event.Selected.INSTANCE) && !Objects.equals(event, Event.SignedIn.INSTANCE) && !Objects.equals(event, Event.Unlocked.INSTANCE) && !Objects.equals(event, Event.Cancelled.INSTANCE) && !Objects.equals(event, Event.Shared.INSTANCE)) {
            return;
        }

        userIdentifierFragment.rebuildItems();
    }

    public final void rebuildItems() {
        // The header always comes first; after it, email, phone and identity rows follow when
        // present, and the add row comes last. For example, a user with an email and a phone but
        // no identity gives header, email, phone, add.
        ArrayList items = ListFactory.newArrayList(new ListItem[]{ListItem.SectionItem.instance});

        Store store;
        AppState state;
        User user = (store = FragmentUtils.getStore(this)) != null && (state = (AppState) store.state) != null ? state.user : null;
        // With no Store, no state or no user, the method returns before touching the adapter, so
        // the list keeps what it showed before.
        if (user == null) {
            return;
        }

        String email = user.email;
        if (email != null) {
            items.add(new ListItem.ValueItem(email));
        }
        String phone = user.phone;
        if (phone != null) {
            items.add(new ListItem.ValueItem(phone));
        }

        if(user.getIdentity() != null) {
            Identity identity = user.getIdentity();
            String builder = null;

            if (identity != null) {

                StringBuilder StringB = new StringBuilder().append(identity.label).append(": ");

                // The identity's value is shown when it has no display name; a label "Passport"
                // with value "123" and no display name gives "Passport: 123".
                String displayName = identity.displayName == null
                        ? identity.value
                        : identity.displayName;

                String idName = StringB.append(displayName).toString();

                builder = idName != null ? idName : "";

            } else {
                builder = "";
            }

            items.add(new ListItem.ValueItem(builder));
        }
        items.add(ListItem.AddItem.instance);

        // A new adapter is set on every rebuild instead of changing the old one, so the whole list
        // redraws.
        recyclerView.setAdapter(new ItemAdapter(items, this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AppState appState;

        UserIdentifierBinding2 v_binder = (UserIdentifierBinding2) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_user_identifier, viewGroup, false);
        
        Store store = FragmentUtils.getStore(this);
        // Colors come from the current AppState, or null when there is no Store or state.
        v_binder.setColors((store == null || (appState = (AppState) store.state) == null) ? null : appState.colors);
        View v = v_binder.getRoot();
        recyclerView = (RecyclerView) ViewFinder.findView(v, "binding.root", R.id.user_identifier_recycler_view, "v.findViewById(R.id.user_identifier_recycler_view)");

        LinearLayoutManager linearLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(v.getContext());

        recyclerView.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that adapter changes do not alter its own size.
        recyclerView.setHasFixedSize(true);
        // Builds the rows once, so they show before any Store event arrives.
        rebuildItems();

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The subscription is dropped so that no events reach the destroyed view.
        Subscription sub = this.subscription;
        if(sub != null) {
            sub.unsubscribe();
        }

        // Cleared so that a later onViewCreated has nothing left to drop.
        this.subscription = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // Any earlier subscription is dropped before subscribing again, to avoid repeated
        // renders.
        Subscription sub = this.subscription;
        if(sub != null) {
            sub.unsubscribe();
        }

        Store sub2 = FragmentUtils.getStore(this);
        // Without a Store no subscription is made, and the list is built only from onCreateView.
        this.subscription = sub2 == null
                ? null : sub2.subscribe(new RenderFunctionAlt(this));
    }

    @Override
    public Integer getRequestCode() {
        TitledFragment.DefaultImpls.getRequestCode(this);
        // This fragment reports no request code.
        return null;
    }

    @Override
    public String getTitle() {
        // The title is a localized string looked up by key.
        return FragmentUtils.localizedString(this, "user_identifier_title");
    }

    @Override
    public void onAddClick() {
        UserVerificationType type = UserVerificationType.CHANGE;

        Fragment sub = getParentFragment();

        // Both supported parents get a new UserVerificationFragment in CHANGE mode under the same
        // key; with any other parent, or none, a tap does nothing.
        if (sub instanceof UserAccountFragment) {
            UserVerificationFragment fragment = new UserVerificationFragment();
            fragment.setVerificationType(type);
            ((UserAccountFragment)sub).onFragmentResult(fragment, "user_verifiation");
        }
        else if (sub instanceof AccountFragment) {
            UserVerificationFragment fragment = new UserVerificationFragment();
            fragment.setVerificationType(type);
            ((AccountFragment) sub).onFragmentResult(fragment, "user_verifiation");
        }
    }

    public static final class Companion { }

}
