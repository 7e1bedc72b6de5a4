/*
 * Bottom sheet that shows and edits the current user's avatar, display name, status text and
 * linked account, then saves them through the primary tenant's API. onAttach registers the result
 * launchers and onCreateView binds the buttons and list. onViewCreated subscribes RenderFunction
 * to the store, wires the list to the shared items and dispatches RetrieveUser, and onStart loads
 * the user and rebuilds the items. Field edits write straight into the held user object and enable
 * the save button, and a save click uploads any chosen avatar before sending the profile. Store
 * and Rx subscriptions are dropped in onDestroyView and the launchers in onDetach.
 */
package app.useredit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.event.DialogHost;
import app.api.DirectUploadService;
import app.api.ApiServices;
import app.callbacks.BitmapUtils;
import app.callbacks.CallbackDispatcher;
import app.callbacks.EventBus;
import app.callbacks.ViewFinder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import androidx.activity.result.contract.ActivityResultContracts.GetContent;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import app.databinding.ToolbarBinding;
import app.dispatch.OrderConfirmAction;
import io.reactivex.disposables.Disposable;
import app.util.FragmentUtils;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableJust;
import app.host.ProfileField;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.host.MainStore;
import app.lifecycle.Subscription;
import app.account.ProfileRepository;
import app.questionnaire.ViewUtils;
import io.reactivex.Observable;
import app.reservation2.ReservationCallbacks;
import app.state.Action;
import app.state.AppState;
import app.state.Event;
import app.state.MultiCallback;
import app.sync.ResultCallback;
import app.sync.ResultMapper;
import app.sync.SessionHolder;
import app.task.CartErrorHandler;
import app.ui.SkipItemDecoration;
import app.common.Extensions;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.solbevia.fespli.api.CreateDirectUploadParams;
import com.solbevia.fespli.api.DirectUploadBlob;
import com.solbevia.fespli.api.TwitterLoginCallbackAction;
import com.solbevia.fespli.api.TwitterRequestTokenParams;
import com.solbevia.fespli.model.Identity;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.Tenant;
import com.solbevia.fespli.model.User;
import com.solbevia.fespli.model.UserProfile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

public class UserEditFragment extends BottomSheetDialogFragment implements UserEditListener, View.OnClickListener, DialogHost {

    public static final Companion Companion = new Companion(null);
    /**
     * Backing list of the adapter created in onViewCreated; refreshItems clears and refills this
     * same instance, so the field must never point to a new list.
     */
    public final ArrayList<ListItem> items = new ArrayList<>();
    /**
     * Current user as read from the store; edits mutate this object in place, and onClick sends
     * its fields when saving. It is null until loadUser runs, or when the store has no user.
     */
    public User user;
    /**
     * Locally chosen avatar; when non-null it is shown in the image row and JPEG-encoded for
     * upload on save.
     */
    public Bitmap avatarBitmap;
    public AppCompatImageButton leftButton;
    public MaterialButton rightButton;
    public RecyclerView recyclerView;
    /**
     * Store subscription made in onViewCreated and released in onDestroyView.
     */
    public Subscription subscription;
    /**
     * Latest Rx subscription started by an unlink confirmation or a save; disposed in
     * onDestroyView.
     */
    public Disposable pendingSubscription;
    public ActivityResultLauncher<String> imagePickerLauncher;
    public ActivityResultLauncher<Intent> intentLauncher;

    /**
     * Progress dialog slot that the DialogHost defaults use through the getter and setter below.
     */
    public androidx.appcompat.app.AlertDialog dialog;

    @Override
    public androidx.appcompat.app.AlertDialog getProgressDialog() {
        return dialog;
    }

    @Override
    public void setProgressDialog(androidx.appcompat.app.AlertDialog appCompatDialog) {
        dialog = appCompatDialog;
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    /**
     * A missing store or state gives a null user, and refreshItems then builds rows with null
     * values instead of failing.
     */
    public final void loadUser() {
        MainStore store = FragmentUtils.getStore(this);
        AppState state = store == null ? null : store.getState();
        this.user = state == null ? null : state.getUser();
        refreshItems();
    }

    @Override
    public boolean onEditorAction(TextInputEditText textField, ListItem.ProfileItem profileItem) {
        Intrinsics.checkNotNullParameter(textField, "textField");
        FragmentUtils.dismissLoading(this);
        return false;
    }

    @Override
    public void onFieldTextChanged(Editable text, ListItem.ProfileItem profileItem) {
        // Dispatches on the key's hash first and then confirms with equals, so a hash match with a
        // different key changes nothing. Keys outside the three handled ones leave the user
        // unchanged but still enable saving.
        String key = profileItem.key;
        int hashCode = key.hashCode();
        if (hashCode != -891202214) {
            if (hashCode != 28903346) {
                if (hashCode == 1615086568 && key.equals("display_name")) {
                    User localUser = this.user;
                    if (localUser != null) {
                        localUser.setDisplayName(text.toString());
                    }
                }
            } else if (key.equals("instagram")) {
                User localUser2 = this.user;
                if (localUser2 != null) {
                    UserProfile item = new UserProfile("instagram", text.toString());

                    // Rebuilds the profile list without any existing instagram entry and appends
                    // the new one, so afterwards the list holds exactly one such entry; a null
                    // list counts as empty. For example, [instagram=a, x=b] becomes [x=b,
                    // instagram=new text].
                    Iterable profiles = localUser2.getProfiles();
                    Collection collection = null;
                    if (profiles != null) {
                        ArrayList filtered = new ArrayList();
                        for (Object element : profiles) {
                            UserProfile profile = (UserProfile) element;
                            if (!Intrinsics.areEqual(profile.getKey(), "instagram")) {
                                filtered.add(element);
                            }
                        }
                        collection = filtered;
                    }
                    if (collection == null) {
                        collection = EmptyList.INSTANCE;
                    }
                    ArrayList<UserProfile> mutableList = new ArrayList<>(collection);
                    mutableList.add(item);
                    localUser2.setProfiles(mutableList);
                }
            }
        } else if (key.equals("status_text")) {
            User localUser3 = this.user;
            if (localUser3 != null) {
                localUser3.setStatusText(text.toString());
            }
        }
        // Enable SAVE button if the text content changes.
        Context ctx = requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
        // rightButton is set in onCreateView; if text changes before that, this throws instead of
        // enabling the button.
        Button button = this.rightButton;
        if (button != null) {
            button.setEnabled(true);
            Button button2 = this.rightButton;
            if (button2 != null) {
                // Uses the theme's colorPrimary attribute when it resolves, else the colorPrimary
                // resource, to mark the button as active.
                Integer color = ViewUtils.resolveColorAttr(ctx, "colorPrimary");
                button2.setTextColor(color == null ? ViewUtils.getColor(ctx, R.color.colorPrimary) : color.intValue());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rightButton");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rightButton");
            throw null;
        }
    }

    @Override
    public void onSocialItemClick(ListItem.SocialItem item) {
        Context ctx = requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
        User currentUser = this.user;
        // A linked identity makes the click offer to unlink; without one it starts connecting
        // instead.
        if ((currentUser == null ? null : currentUser.getTwitterIdentity()) != null) {
            String message = ViewUtils.getLocalizedString(ctx, "user_edit_unlink_confirm_message");
            BooleanRef forcibly = new BooleanRef();

            User localUser = this.user;
            List<Identity> identities = localUser == null ? null : localUser.getIdentities();
            // With one identity or none (a null list counts as 0), the forced message is used and
            // forcibly is set, and the result handler receives that flag.
            if ((identities == null ? 0 : identities.size()) <= 1) {
                message = ViewUtils.getLocalizedString(ctx, "user_edit_unlink_confirm_message_force");
                forcibly.element = true;
            }
            // Keeping the disposable lets onDestroyView dispose a confirmation that is still
            // pending.
            pendingSubscription = DialogHost.DefaultImpls.confirmWithDefaults(this, ctx, ViewUtils.getLocalizedString(ctx, "user_edit_title"), message, null, null, false, 56, null)
                    .subscribe(new ResultMapper(forcibly, 10), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        } else {
            TwitterLoginCallbackAction action = TwitterLoginCallbackAction.CONNECT;
            // Reads the store and context from SessionHolder rather than from this fragment.
            MainStore store = SessionHolder.store;
            ApiServices tenantApi = null;
            AppState state = store == null ? null : store.getState();
            Context context = state == null ? null : state.getContext();
            // tenantApi stays null unless a store, a state context and a primary tenant all exist;
            // without them nothing is requested and the click has no effect.
            if (context != null && store != null) {
                AppState currentState = store.getState();
                Tenant tenant = currentState == null ? null : currentState.getPrimaryTenant();
                ApiServices createService = tenant == null ? null : tenant.createService(context);
                if (createService != null) {
                    tenantApi = createService;
                }
            }

            if (tenantApi != null) {
                // The request runs on an I/O thread and delivers on the main thread; its
                // subscription goes to SessionHolder rather than this fragment, so onDestroyView
                // does not dispose it.
                SessionHolder.subscription = ViewUtils.observableIoObserveMain(
                        tenantApi.twitterTokenApi.requestTwitterToken(new TwitterRequestTokenParams(action))
                )
                        .subscribe(new MultiCallback(this, 8), ReservationCallbacks.DISCLOSURE, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            }
        }
    }

    @Override
    public void pickImage() {
        ActivityResultLauncher<String> launcher = this.imagePickerLauncher;
        if (launcher != null) {
            // Restricts the picker to image MIME types; when the launcher is null, before onAttach
            // or after onDetach, nothing opens.
            launcher.launch("image/*", null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated through data binding so the store's colors can be bound; a
        // missing store leaves the colors null.
        ToolbarBinding binding = (ToolbarBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_user_edit,
                container, false);
        MainStore store = FragmentUtils.getStore(this);
        AppState state = store == null ? null : store.getState();
        binding.setColors(state == null ? null : state.getColors());
        View root = binding.getRoot();
        // The three views cached here are read later, and the other methods throw if they are used
        // while still null.
        View findRequiredView = ViewFinder.findRequiredView(root, "binding.root", R.id.user_edit_left_button, "v.findViewById(R.id.user_edit_left_button)");
        this.leftButton = (AppCompatImageButton) findRequiredView;
        View findViewById = root.findViewById(R.id.user_edit_right_button);
        Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.user_edit_right_button)");
        this.rightButton = (MaterialButton) findViewById;
        View findViewById2 = root.findViewById(R.id.user_edit_recycler_view);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById(R.id.user_edit_recycler_view)");
        this.recyclerView = (RecyclerView) findViewById2;
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onViewCreated, so recyclerView is already set when refreshItems
        // notifies the adapter.
        loadUser();
        EventBus.register(this);
    }

    @Override
    public Observable<Boolean> showConfirm(Context context, String title, String message, String positiveButtonText, String negativeButtonText, boolean isCancelable) {
        return DialogHost.DefaultImpls.confirm(this, context, title, message, positiveButtonText, negativeButtonText, isCancelable);
    }

    @Override
    public void hideLoading() {
        FragmentUtils.dismissLoading(this);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Launchers must be registered before the fragment is created, which onAttach satisfies;
        // the crop callback receives the attach context and this fragment.
        this.imagePickerLauncher = registerForActivityResult(new GetContent(), new CropResultCallback(context, this));
        this.intentLauncher = registerForActivityResult(new StartActivityForResult(), new ResultDispatcher(this, 0));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both subscriptions are released and nulled, so a recreated view starts with neither.
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        this.subscription = null;
        Disposable disposable = this.pendingSubscription;
        if (disposable != null) {
            Extensions.disposeSafely(disposable);
        }
        this.pendingSubscription = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the launchers makes pickImage a no-op once the fragment is detached.
        this.imagePickerLauncher = null;
        this.intentLauncher = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Drops any earlier store subscription so that only one RenderFunction is registered for
        // this view.
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        MainStore store = FragmentUtils.getStore(this);
        this.subscription = store == null ? null : store.subscribe(new RenderFunction(this));

        Context viewContext = view.getContext();

        LinearLayoutManager manager = new LinearLayoutManager(viewContext);
        // The adapter holds the items list itself, so later refreshes only need to notify it.
        UserEditAdapter userEditAdapter = new UserEditAdapter(this.items, this);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(true);
            Context context = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // The divider uses the themed drawable when one exists, otherwise the decoration's
            // default.
            DividerItemDecoration decoration = new SkipItemDecoration(context, DividerItemDecoration.VERTICAL);
            Context context2 = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            Drawable drawable = ViewUtils.getDividerDrawable(context2);
            if (drawable != null) {
                decoration.setDrawable(drawable);
            }
            recyclerView.addItemDecoration(decoration);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(userEditAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }

        Context ctx = requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
        ImageButton imageButton = this.leftButton;
        if (imageButton != null) {
            imageButton.setOnClickListener(this);
            Button button = this.rightButton;
            if (button != null) {
                button.setOnClickListener(this);
                Button button2 = this.rightButton;
                if (button2 != null) {
                    // Save starts disabled and tertiary-colored; onFieldTextChanged enables it
                    // after the first edit.
                    button2.setEnabled(false);
                    Button button3 = this.rightButton;
                    if (button3 != null) {
                        Integer color = ViewUtils.resolveColorAttr(ctx, "textColorTertiary");
                        button3.setTextColor(color == null ? ViewUtils.getColor(ctx, R.color.textColorTertiary) : color.intValue());
                        MainStore store2 = FragmentUtils.getStore(this);
                        if (store2 != null) {
                            // Asks the store to fetch the user again; a missing store skips this
                            // silently.
                            store2.dispatch(Action.RetrieveUser.INSTANCE);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("rightButton");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("rightButton");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("rightButton");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("leftButton");
        throw null;

    }

    @Override
    public void onClick(View v) {
        Integer valueOf = v == null ? null : Integer.valueOf(v.getId());
        if (valueOf != null) {
            // The left button closes the sheet without saving, and the right button saves.
            if (valueOf.intValue() != R.id.user_edit_left_button) {
                if (valueOf.intValue() == R.id.user_edit_right_button) {
                    Context context = getContext();
                    if (context != null) {

                        MainStore store = FragmentUtils.getStore(this);
                        ApiServices api = null;
                        // Saving needs a store with state and a primary tenant; without one the
                        // click returns before any progress dialog appears.
                        if (!(store == null || store.getState() == null ||
                                store.getState().getPrimaryTenant() == null)) {
                            api = store.getState().getPrimaryTenant().createService(context);
                        }
                        if (api == null) {
                            return;
                        }
                        DialogHost.DefaultImpls.showProgress(this, context, context.getString(R.string.progress_title), "");
                        ProfileRepository nav = new ProfileRepository(context, api);

                        // Values are read once here, so edits made after this click are not part
                        // of this save.
                        final User localUser = this.user;

                        String displayName = localUser == null ? null : localUser.getDisplayName();
                        String statusText = localUser == null ? null : localUser.getStatusText();
                        Bitmap bitmap = this.avatarBitmap;
                        ArrayList<UserProfile> profiles = localUser == null ? null : localUser.getProfiles();
                        // Only a chosen avatar produces bytes; with none, the upload stage emits
                        // an empty string and the update stage still runs.
                        byte[] imageBytes = bitmap == null ? null : BitmapUtils.toJpegBytes(bitmap);
                        Observable upload;

                        if (imageBytes != null) {
                            // The blob carries this checksum and the byte count, so a 2048-byte
                            // JPEG gives a blob of size 2048. A null checksum skips the upload, as
                            // if no avatar had been chosen.
                            String signedId = DirectUploadService.Companion.checksum(imageBytes);
                            if (signedId != null) {
                                DirectUploadBlob blob = new DirectUploadBlob(
                                        "user_profile_image.jpg",
                                        "image/jpeg",
                                        imageBytes.length,
                                        signedId
                                );
                                CreateDirectUploadParams params = new CreateDirectUploadParams(blob, false);
                                // The created upload is chained to a step given the same image
                                // bytes, whose emitted value feeds the profile update.
                                upload = nav.getApi().storageApi
                                        .createDirectUpload(params)
                                        .flatMap(new ResultCallback(
                                        imageBytes, 11));
                            } else {
                                upload = new ObservableJust<String>("");
                            }
                        } else {
                            upload = new ObservableJust<String>("");
                        }

                        // Each value from the upload stage triggers the profile update with the
                        // name, status and profiles captured above.
                        Observable update = upload.flatMap(new OrderConfirmAction(nav, displayName, statusText, profiles));
                        // The work runs on I/O threads and results arrive on the main thread; the
                        // disposable is kept so that onDestroyView can cancel it.
                        pendingSubscription = ViewUtils.observableIoObserveMain(update)
                                .subscribe(new CallbackDispatcher(this, 27), new CartErrorHandler(this, context, 15), Functions.EMPTY_ACTION, Functions.emptyConsumer());

                    }

                }
            } else {
                dismiss();
            }
        }
    }

    /**
     * The saved profile has reached the store, so the editor closes.
     */
    public final void finishEditing() {
        dismiss();
    }

    public final void refreshItems() {
        // Hides any loading indicator first, because a refresh follows a finished load.
        FragmentUtils.dismissLoading(this);
        this.items.clear();
        ArrayList<ListItem> arrayList = this.items;
        User user = this.user;
        Image image = user == null ? null : user.getImage();
        Bitmap bitmap = this.avatarBitmap;
        // The first row is always the avatar row, pairing the stored image with any local bitmap.
        arrayList.add(new ListItem.ImageItem(image, bitmap));

        // Only display name and status text get rows. For example, a user with display name A and
        // no status gives four rows: image, (display key, A), (status key, null) and the footer.
        for (ProfileField item: new ProfileField[] {
                ProfileField.DisplayName.INSTANCE, ProfileField.StatusText.INSTANCE
        }) {
            String key = item.getKey();
            User user2 = this.user;
            // Picks the user value for this field, and with a null user every value is null.
            String displayName = Intrinsics.areEqual(item, ProfileField.DisplayName.INSTANCE) ?
                    (user2 == null ? null : user2.getDisplayName()) :
                    Intrinsics.areEqual(item, ProfileField.StatusText.INSTANCE) ? (user2 == null ? null : user2.getStatusText()) :
                            (user2 == null ? null : user2.getProfiles()) == null ? null : user2.getProfiles().stream().filter(profile ->
                                    Intrinsics.areEqual(profile.getKey(), item.getKey())
                            ).findFirst().map(UserProfile::getValue).orElse(null);

            items.add(new ListItem.ProfileItem(key, displayName));
        }
        items.add(ListItem.FooterItem.instance);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            // Notifies for the whole list because every row was recreated; if no adapter is set
            // yet, nothing is notified.
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            // Reached when refreshItems runs before onCreateView has bound the list, and it
            // throws.
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
    }

    /**
     * Empty holder with no members, exposed through the static Companion field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
