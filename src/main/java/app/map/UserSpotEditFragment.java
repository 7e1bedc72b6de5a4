/*
 * Bottom-sheet form for editing a UserSpot received in the fragment arguments under "user_spot".
 * onAttach reads the spot, loads its stored picture when the spot has a non-empty name, and
 * registers the gallery and camera launchers. onCreateView inflates the layout, looks up every
 * view and fills the inputs; onViewCreated then wires the listeners and sets the initial state.
 * updateViewState enables saving only while the name field is non-empty and shows either the
 * chosen bitmap or a placeholder. Saving copies the spot with the edited title and description,
 * dispatches a SaveUserSpot action through the store and closes the sheet. The image button offers
 * camera or library, and a denied camera permission leads to a settings prompt.
 */
package app.map;

import app.callbacks.EventBus;
import app.callbacks.ViewFinder;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.activity.result.contract.ActivityResultContracts.GetContent;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import app.analytics.event.DialogHost;
import app.databinding.ToolbarFormBinding;
import app.host.DialogChoiceListener;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.Action;
import app.state.AppState;
import app.state.MapAction;
import app.state2.UserSpot;
import app.store.AppServices;
import app.task.CartFunctions;
import app.dispatch.ApiMapper;

import app.util.FragmentUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.solbevia.fespli.model.Image;

import io.reactivex.internal.functions.Functions;

import app.image.ImageBindingAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.File;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public class UserSpotEditFragment extends BottomSheetDialogFragment
    implements View.OnClickListener, TextWatcher, DialogHost {

  public static final Companion Companion = new Companion(null);

  public FloatingActionButton imageButton;
  public ImageView imageView;

  public AppCompatImageButton leftButton;
  public MaterialButton rightButton;

  public TextInputEditText nameTextInput;
  public TextInputEditText descriptionTextInput;

  public ActivityResultLauncher<String> photoPickerLauncher;
  public ActivityResultLauncher<Intent> cameraLauncher;

  public AlertDialog alertDialog;
  public Bitmap selectedBitmap;
  public UserSpot userSpot;

  /**
   * Must run before onCreateView, which reads userSpot. Launchers are registered here because
   * AndroidX requires registration before the fragment reaches the created state.
   */
  public void onAttach(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    super.onAttach(context);

    Bundle args = getArguments();
    // A missing bundle or key leaves userSpot null. The form then opens empty, and the save button
    // does nothing.
    userSpot = args != null ? (UserSpot) args.getParcelable("user_spot") : null;

    String name = userSpot != null ? userSpot.name : null;
    // The spot's name is the key for its stored image, so an empty or null name skips the lookup
    // and selectedBitmap stays as it was.
    if (!(name == null || name.length() == 0)) {
      // Each link from store to image store is null-checked, so any missing link leaves
      // selectedBitmap null instead of throwing.
      Store store = FragmentUtils.getStore(this);
      AppState state = store != null ? (AppState) store.state : null;
      AppServices services = state != null ? state.stores : null;
      Bitmap loaded = (services != null && services.spotImageStore != null)
          ? services.spotImageStore.loadSpotImage(context, name) : null;
      selectedBitmap = loaded;
    }

    // Both results go to callbacks built with the context and this fragment. They are created once
    // per attach.
    photoPickerLauncher = registerForActivityResult(new GetContent(),
        new GalleryResultCallback(context, this));
    cameraLauncher = registerForActivityResult(new StartActivityForResult(),
        new CameraResultCallback(this, context));
  }

  public void onClick(View view) {
    if (view != null) {
      int id = view.getId();

      if (id == R.id.user_spot_edit_left_button) {
        dismiss();
      } else if (id == R.id.user_spot_edit_right_button) {
        UserSpot current = userSpot;
        UserSpot edited = null;
        // Edits go onto a new UserSpot built from the current one, so the spot held in userSpot is
        // not changed by these assignments.
        if (current != null) {
          edited = new UserSpot(current.spotId, current.userId, current.name, current.title,
              current.description, current.location, current.createdAt, current.updatedAt,
              current.isDeleted);
        }

        if (edited != null) {
          Editable name = nameTextInput.getText();
          // Null name text becomes an empty string, but a null description below stays null.
          edited.title = name != null ? name.toString() : "";
        }

        if (edited != null) {
          Editable desc = descriptionTextInput.getText();
          edited.description = desc != null ? desc.toString() : null;
        }

        // With no userSpot nothing is saved and the sheet stays open. With a spot the sheet closes
        // even when no store is found, and in that case nothing is dispatched.
        if (edited != null) {
          Store store = FragmentUtils.getStore(this);
          if (store != null) {
            store.dispatch(new Action.Map2(new MapAction.SaveUserSpot(edited)));
          }
          dismiss();
        }
      } else if (id == R.id.user_spot_edit_image_button) {
        Context context = requireContext();

        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(context);
        builder.setCancelable(true);

        String cameraLabel = ViewUtils.getStringOrNull(context, "image_picker_camera");
        String libraryLabel = ViewUtils.getStringOrNull(context, "image_picker_photo_library");
        String cancelLabel = ViewUtils.getStringOrNull(context, "cancel_button");

        // Labels come from string lookups and fall back to fixed English text when a lookup
        // returns null. The order is 0 camera, 1 library, 2 cancel.
        String[] items = new String[3];
        items[0] = cameraLabel != null ? cameraLabel : "Camera";
        items[1] = libraryLabel != null ? libraryLabel : "PhotoLibrary";
        items[2] = cancelLabel != null ? cancelLabel : "Cancel";

        DialogChoiceListener listener = new DialogChoiceListener(this, 2);
        builder.setItems(items, listener);

        builder.show();
      }
    }
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
    ToolbarFormBinding binding = (ToolbarFormBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_user_spot_edit, container, false);

    AppState state;
    Store store = FragmentUtils.getStore(this);
    state = store != null ? (AppState) store.state : null;
    // Colors and strings are bound from the store's current state. Without a store, both bindings
    // receive null.
    binding.setColors(state != null ? state.colors : null);

    Store store2 = FragmentUtils.getStore(this);
    state = store2 != null ? (AppState) store2.state : null;
    binding.setStrings(state != null ? state.strings : null);

    View root = binding.getRoot();
    TextView titleView = (TextView) ViewFinder.findView(root, "binding.root",
        R.id.user_spot_edit_title, "v.findViewById(R.id.user_spot_edit_title)");

    View leftView = root.findViewById(R.id.user_spot_edit_left_button);
    // Throws with the quoted expression as its message if the layout lacks this id. The same check
    // guards each lookup below.
    Intrinsics.checkNotNullExpressionValue(leftView, "v.findViewById(R.id.user_spot_edit_left_button)");
    leftButton = (AppCompatImageButton) leftView;

    View rightView = root.findViewById(R.id.user_spot_edit_right_button);
    Intrinsics.checkNotNullExpressionValue(rightView, "v.findViewById(R.id.user_spot_edit_right_button)");
    rightButton = (MaterialButton) rightView;

    View imgView = root.findViewById(R.id.user_spot_edit_image);
    Intrinsics.checkNotNullExpressionValue(imgView, "v.findViewById(R.id.user_spot_edit_image)");
    imageView = (ImageView) imgView;

    View imgBtnView = root.findViewById(R.id.user_spot_edit_image_button);
    Intrinsics.checkNotNullExpressionValue(imgBtnView, "v.findViewById(R.id.user_spot_edit_image_button)");
    imageButton = (FloatingActionButton) imgBtnView;

    View nameView = root.findViewById(R.id.user_spot_edit_name_text_input);
    Intrinsics.checkNotNullExpressionValue(nameView, "v.findViewById(R.id.user\u2026pot_edit_name_text_input)");
    nameTextInput = (TextInputEditText) nameView;

    View descView = root.findViewById(R.id.user_spot_edit_description_text_input);
    Intrinsics.checkNotNullExpressionValue(descView, "v.findViewById(R.id.user\u2026t_description_text_input)");
    descriptionTextInput = (TextInputEditText) descView;

    // Text is set before onViewCreated adds the text listener, so filling the fields does not
    // trigger updateViewState. onViewCreated calls it explicitly instead.
    EditText nameInput = nameTextInput;
    String initial = "";
    if (nameInput == null) {
      Intrinsics.throwUninitializedPropertyAccessException("nameTextInput");
    }
    String title = userSpot != null ? userSpot.title : null;
    // A missing spot or title shows an empty name field, which leaves the save button disabled.
    if (title != null) initial = title;
    nameInput.setText(initial);

    EditText descInput = descriptionTextInput;
    if (descInput == null) {
      Intrinsics.throwUninitializedPropertyAccessException("descriptionTextInput");
    } else {
      String description = userSpot != null ? userSpot.description : null;
      // TextView treats a null text as empty, so a null description shows an empty field.
      descInput.setText(description);
    }

    return root;
  }

  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    Intrinsics.checkNotNullParameter(permissions, "permissions");
    Intrinsics.checkNotNullParameter(grantResults, "grantResults");

    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // 10: camera permission request
    if (requestCode == 10) {
      // A request with no results, such as a cancelled dialog, counts as denied.
      boolean granted = grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

      if (granted) {
        launchCamera();
      } else {
        Context context = requireContext();
        String denied = ViewUtils.getStringOrNull(context, "error_message_permission_denied");
        String perm = ViewUtils.getStringOrNull(context, "permission_request_message_camera");

        // Joins the two lookups with no separator to form the dialog message.
        String message = Intrinsics.stringPlus(denied, perm);

        String settings = ViewUtils.getStringOrNull(context, "goto_settings_button");
        String settingsLabel = settings != null ? settings : "Settings";

        String cancel = ViewUtils.getStringOrNull(context, "cancel_button");
        String cancelLabel = cancel != null ? cancel : "Cancel";

        // Offers a settings button and a cancel button with an empty title. The chosen answer is
        // handed to ApiMapper built with this fragment, and errors are routed to
        // CartFunctions.LOG_ERROR.
        Observable<Boolean> dialog = DialogHost.DefaultImpls.confirm(
            this, context, "", message, settingsLabel, cancelLabel, false, 32, null);

        ApiMapper mapper = new ApiMapper(this, 14);
        dialog.subscribe(mapper, CartFunctions.LOG_ERROR,
            Functions.EMPTY_ACTION, Functions.emptyConsumer());
      }
    }
  }

  @Override
  public Observable<Boolean> showConfirm(Context context, String title, String message,
                                         String positive, String negative, boolean flag) {
    // Delegates to the DialogHost default implementation with this fragment as host.
    return DialogHost.DefaultImpls.confirm(this, context, title, message, positive, negative, flag);
  }

  @Override
  public AlertDialog getProgressDialog() {
    // The fragment only stores the progress dialog for the DialogHost contract; it never creates
    // one itself.
    return alertDialog;
  }

  @Override
  public void setProgressDialog(AlertDialog dialog) {
    alertDialog = dialog;
  }

  public void afterTextChanged(Editable editable) {
    // Registered only on the name field, so every name edit re-evaluates the save button, while
    // description edits do not.
    updateViewState();
  }

  public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
  public void onTextChanged(CharSequence text, int start, int before, int count) {}

  public final void launchCamera() {
    // The "output" extra tells the camera app to write the full-size picture to the given Uri
    // instead of returning a thumbnail.
    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
    intent.putExtra("output", createTempImageUri());

    // cameraLauncher is set in onAttach. Before that it is null, and nothing is launched.
    if (cameraLauncher != null) {
      cameraLauncher.launch(intent, null);
    }
  }

  /**
   * Every call resolves to the same cache path, user_spot/user_spot.jpg, so each capture
   * overwrites the previous one. mkdirs returns false when the folder already exists, and that
   * result is ignored.
   */
  public final Uri createTempImageUri() {
    Context context = requireContext();
    File dir = new File(requireContext().getCacheDir(), "user_spot");
    dir.mkdirs();

    File file = new File(dir, "user_spot.jpg");
    return ViewUtils.getFileUri(context, file);
  }

  /**
   * Requires an attached context and the views set in onCreateView. It is called after view
   * creation and on each name edit.
   */
  public final void updateViewState() {
    Context context = requireContext();
    CharSequence name = nameTextInput.getText();
    boolean hasName = name != null && name.length() > 0;

    if (hasName) {
      rightButton.setEnabled(true);
      // A theme attribute takes priority, and the color resource is the fallback when the
      // attribute does not resolve.
      Integer secondary = ViewUtils.getColorAttr(context, "textColorSecondary");
      int textColor = secondary != null ? secondary : ViewUtils.getColorRes(context, R.color.textColorSecondary);
      rightButton.setTextColor(textColor);
    } else {
      rightButton.setEnabled(false);
      Integer tertiary = ViewUtils.getColorAttr(context, "textColorTertiary");
      int textColor = tertiary != null ? tertiary : ViewUtils.getColorRes(context, R.color.textColorTertiary);
      rightButton.setTextColor(textColor);
    }

    Bitmap bitmap = selectedBitmap;
    if (bitmap != null) {
      imageView.setImageBitmap(bitmap);
    } else {
      Context ctx = getContext();
      // With no context the image is null, and it is passed to setImage as is.
      Image image = ctx != null ? ViewUtils.getImageByName(ctx, "no_image") : null;
      ImageBindingAdapter.setImage(imageView, image);
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Only the picker launcher reference is cleared here; cameraLauncher is left set.
    photoPickerLauncher = null;
  }

  @Override
  public void onStart() {
    super.onStart();
    EventBus.register(this);
  }

  /**
   * Depends on the view fields assigned in onCreateView. requireContext throws if the fragment is
   * not attached, and its value is unused.
   */
  public void onViewCreated(View view, Bundle savedState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedState);

    requireContext();
    imageButton.setOnClickListener(this);
    leftButton.setOnClickListener(this);
    rightButton.setOnClickListener(this);
    nameTextInput.addTextChangedListener(this);

    // Sets the initial button state and image, since filling the inputs earlier fired no listener.
    updateViewState();
  }

  /**
   * Empty holder; it has no members beyond its constructor.
   */
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {}
  }
}
