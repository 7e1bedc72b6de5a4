/*
 * Shows a questionnaire screen where the user attaches an image, confirms it and, for vaccination
 * certificates, picks a date, then hands the filled result to a parent admission screen. The
 * questionnaire and its result arrive as parcelable arguments, which onAttach reads. Each user
 * action writes an answer into the result under the keys "image", "date" or "confirmed", then
 * calls render. render rebuilds the shared items list from those answers and from the bitmap kept
 * in the app store's questionnaire-result store, refreshes the adapter, and enables the done
 * button only when the required answers exist. A store subscription is opened in onViewCreated and
 * released, together with the HTML renderer's downloads, in onDestroyView.
 */
package questionnaire;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import admission.AdmissionFragment;

import databinding.FragmentQuestionnaireImageBinding;

import extensions.StoreFragmentKt;

import app.host.DatePickerDialogFragment;
import app.host.DatePickerHost;
import app.host.TitledFragment;

import app.state2.DeepLink;

import app.state.Action;
import app.state.AppState;

import app.store.AppServices;
import app.store.QuestionnaireResultStore;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import app.ui.BottomSpacingItemDecoration;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;

import app.questionnaire.ViewUtils;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Questionnaire;
import com.solbevia.fespli.model.QuestionnaireAnswer;
import com.solbevia.fespli.model.QuestionnaireResult;
import com.solbevia.fespli.model.QuestionnaireType;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import jp.co.renvibex.rsr.RSR.R;

/**
 * A {@link Fragment} subclass.
 *
 */
public final class QuestionnaireImageFragment extends Fragment implements TitledFragment, QuestionnaireImageListener, HtmlTextHost, DatePickerHost, View.OnClickListener, ImageResultListener {
    /**
     * HTML renderer handed out through getHtmlRenderer. It is created in onViewCreated, and
     * onDestroyView cancels its downloads and clears it.
     */
    @Nullable
    public HtmlRenderer imagePicker;
    /**
     * Replaced in onViewCreated and unsubscribed in onDestroyView, so at most one subscription is
     * held per view.
     */
    @Nullable
    public Subscription storeSubscription = null;
    /**
     * Date text in the device's short date format. render overwrites it from the "date" answer
     * each time, so the result stays the source of truth.
     */
    @Nullable
    public String selectedDate = null;
    /**
     * Mirrors the "confirmed" answer. render sets it to true only when that answer's value is
     * exactly "true".
     */
    public boolean confirmed = false;

    @Nullable
    public Questionnaire questionnaire = null;
    @Nullable public QuestionnaireResult result = null;
    @Nullable public Bitmap capturedImage = null;
    /**
     * Both views are assigned in onCreateView only when an activity is present. onViewCreated and
     * render dereference them directly.
     */
    @NonNull public RecyclerView recyclerView = null;
    @NonNull public MaterialButton doneButton = null;
    /**
     * A single list instance shared with the adapter. render clears and refills it in place, so
     * the adapter keeps reading the same list.
     */
    @NonNull public ArrayList<ListItem> items = new ArrayList<>();

    public static final class Companion {
        private Companion() {}
    }

    public static final Companion Companion = new Companion();

    @NonNull
    public final QuestionnaireImageFragment withArguments(@NonNull Questionnaire questionnaire, @NonNull QuestionnaireResult result) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("QUESTIONNAIRE", questionnaire);
        bundle.putParcelable("RESULT", result);
        this.setArguments(bundle);
        return this;
    }

    @Override
    public void onClick(@Nullable View v) {
        // Leaves the screen first. Then, only when a result exists and the parent is an
        // AdmissionFragment, the result is passed up to be saved; otherwise only the pop happens.
        this.getParentFragmentManager().popBackStack();
        QuestionnaireResult result = this.result;
        if (result == null) {
            return;
        }
        Object parent = this.getParentFragment();
        AdmissionFragment f = parent instanceof AdmissionFragment ? (AdmissionFragment) parent : null;
        if (f != null) {
            f.saveQuestionnaireResult(result);
        }
    }

    @Override
    public void onRefresh() {
        this.render();
    }

    @Override
    public void onImageSelected(@NonNull QuestionnaireImageDialog dialog, @Nullable Bitmap image, @Nullable Bitmap thumbnail, @Nullable Date captureDate) {
        QuestionnaireResult result = this.result;
        if (result == null) {
            return;
        }

        if (image == null) {
            return;
        }

        if (captureDate == null) {
            return;
        }
        this.capturedImage = image;
        Store store = StoreFragmentKt.findStore(this);
        if (store != null) {
            AppState state = (AppState) store.state;
            if (state != null) {
                AppServices stores = state.stores;
                if (stores != null) {
                    QuestionnaireResultStore rstore = stores.questionnaireResults;
                    if (rstore != null) {
                        // Throws if the fragment is no longer attached. The bitmap is saved under
                        // the result id with the name "image", the same name render loads it by.
                        Context context = requireContext();
                        rstore.writeBitmap(context, image, result.getId(), "image");
                    }
                }
            }
        }
        QuestionnaireResult imageResult = this.result;
        if (imageResult != null) {
            // The capture date travels with the "image" answer, and render shows that answer's
            // createdAt beside the image.
            imageResult.putAnswer("image", "true", null, captureDate);
        }
        QuestionnaireResult confirmResult = this.result;
        if (confirmResult != null) {
            // Picking an image also marks it confirmed, so the user need not tick the confirm row
            // again.
            QuestionnaireResult.putAnswer$default(confirmResult, "confirmed", "true", null, null, 8);
        }
        this.render();
        dialog.dismiss();
    }

    @Override
    public void onImageClick(@NonNull ListItem.ListItemImage item) {
        Questionnaire questionnaire = this.questionnaire;
        if (questionnaire == null) {
            return;
        }
        QuestionnaireResult result = this.result;
        if (result == null) {
            return;
        }
        QuestionnaireImageDialog fragment = new QuestionnaireImageDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("QUESTIONNAIRE", questionnaire);
        bundle.putParcelable("RESULT", result);
        fragment.setArguments(bundle);
        fragment.show(this.getChildFragmentManager(), "questionnaire_image_camera_dialog");

    }

    @Override
    public void onInfoClick(@NonNull ListItem.ListItemInfo item) {
        Context context = this.getContext();
        if (context == null) {
            return;
        }
        QuestionnaireResult result = this.result;
        QuestionnaireAnswer answer = result != null ? result.getAnswer("date") : null;
        FragmentManager manager = this.getParentFragmentManager();
        DatePickerDialogFragment picker = new DatePickerDialogFragment();
        Calendar date = Calendar.getInstance();
        DateFormat formatter = android.text.format.DateFormat.getDateFormat(context);
        String string = answer != null ? answer.value : null;
        if (string == null) {
            string = "";
        }
        // An unparsable stored date falls back to today
        Date answerDate;
        try {
            answerDate = formatter.parse(string);
        } catch (Throwable e) {
            answerDate = null;
        }
        // A null parse result or a thrown exception both lead here, and the picker then starts on
        // the current day.
        date.setTime(answerDate == null ? new Date() : answerDate);
        picker.setDateArguments(0, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        // Request code 0 and this fragment as target let the picker report back through
        // onDateSelected.
        picker.setTargetFragment(this, 0);
        picker.show(manager, null);
    }

    @Override
    public void onDateSelected(int requestCode, int year, int monthOfYear, int dayOfMonth) {
        Context context = this.getContext();
        if (context == null) {
            return;
        }
        Calendar date = Calendar.getInstance();
        date.set(year, monthOfYear, dayOfMonth);
        String value = android.text.format.DateFormat.getDateFormat(context).format(date.getTime());
        // Set here, but render reloads it from the "date" answer. If there is no result, render
        // returns early and this value stays as set.
        this.selectedDate = value;
        QuestionnaireResult result = this.result;
        if (result != null) {
            String answer = value;
            QuestionnaireResult.putAnswer$default(result, "date", answer, null, null, 8);
        }

        this.render();
    }

    @Override
    public void onConfirmClick(@NonNull ListItem.ListItemConfirm item) {
        // Flips the local flag and stores it as the text "true" or "false". render then reads it
        // back from the answer.
        boolean confirmed = !this.confirmed;
        this.confirmed = confirmed;
        QuestionnaireResult result = this.result;
        if (result != null) {
            QuestionnaireResult.putAnswer$default(result, "confirmed", confirmed ? "true" : "false", null, null, 8);
        }
        this.render();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Colors come from the app state and stay null when no store is found.
        FragmentQuestionnaireImageBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_questionnaire_image, container, false);
        Store store = StoreFragmentKt.findStore(this);
        Colors colors = null;
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                colors = appState.colors;
            }
        }
        binding.setColors(colors);
        View root = binding.getRoot();
        // Without an activity, the recycler view and done button are not wired up.
        if (this.getActivity() == null) {
            return root;
        }
        View recycler = root.findViewById(R.id.questionnaire_image_recycler_view);
        this.recyclerView = (RecyclerView) recycler;
        View button = root.findViewById(R.id.questionnaire_image_done_button);
        (this.doneButton = (MaterialButton) button).setOnClickListener(this);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Subscription subscription = this.storeSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        this.storeSubscription = null;
        HtmlRenderer renderer = this.imagePicker;
        if (renderer != null) {
            renderer.cancelDownloads();
        }
        this.imagePicker = null;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Drops any earlier subscription, so a recreated view does not leave two active.
        Subscription subscription = this.storeSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        Store store = StoreFragmentKt.findStore(this);
        // Null when no store is found, and onDestroyView then has nothing to release.
        this.storeSubscription = store == null ? null : store.subscribe(new ImageFragmentRenderReference(this));
        Context context = this.requireContext();
        this.imagePicker = new HtmlRenderer(context, (HtmlTextHost) this);
        Context ctx = view.getContext();
        LinearLayoutManager manager = new LinearLayoutManager(ctx);
        // The adapter gets the shared items list, so render's in-place rebuild shows up after
        // notifyDataSetChanged.
        QuestionnaireImageAdapter adapter = new QuestionnaireImageAdapter(this.items, (HtmlTextHost) this, (QuestionnaireImageListener) this);
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setHasFixedSize(false);
        // Converts 16 dp of bottom spacing to pixels; for example, 48 px on a screen with density
        // 3.
        int margin = (int) ViewUtils.dpToPxForView(recyclerView, 16.0F);
        recyclerView.addItemDecoration(new BottomSpacingItemDecoration(margin));
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        this.render();
    }

    /**
     * Builds a localized-string key from the lowercased questionnaire type name, an underscore and
     * the given key. For example, type VACCINATION_CERT with key "date" gives
     * "vaccination_cert_date". Returns null when there is no questionnaire or no type.
     */
    public final String resolveString(String key) {
        Questionnaire questionnaire = this.questionnaire;
        if (questionnaire != null) {
            QuestionnaireType type = questionnaire.type;
            if (type != null) {
                String name = type.name();
                if (name != null) {
                    String lowerName = name.toLowerCase(Locale.ROOT);
                    return StoreFragmentKt.getLocalizedString(this, lowerName + "_" + key);
                }
            }
        }
        return null;
    }

    @Nullable
    @Override
    public String getTitle() {
        // Null until onAttach has read the questionnaire argument.
        Questionnaire questionnaire = this.questionnaire;
        return questionnaire == null ? null : questionnaire.title;
    }

    @Override
    public void onLinkClicked(@NonNull TextView widget, @NonNull Uri uri) {
        // Dispatches the clicked link as an OpenUrl action opened by the system. The click is
        // ignored when no store is found.
        Store store = StoreFragmentKt.findStore(this);
        if (store != null) {
            String url = uri.toString();
            DeepLink link = new DeepLink(url, DeepLink.Opener.SYSTEM);
            store.dispatch(new Action.OpenUrl(link));
        }
    }

    @Override
    public void setHtml(@NonNull TextView widget, @NonNull String html) {
        HtmlTextHost.HtmlTextBinder.bindHtml((HtmlTextHost) this, widget, html);
    }

    @Override
    public void setText2(@NonNull TextView widget, @NonNull String text) {
        HtmlTextHost.HtmlTextBinder.bindText((HtmlTextHost) this, widget, text);
    }

    @Nullable
    @Override
    public HtmlRenderer getHtmlRenderer() {
        return this.imagePicker;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Bundle args = this.getArguments();
        // Missing arguments leave both fields null, and render then returns without building any
        // rows.
        this.questionnaire = args != null ? (Questionnaire) args.getParcelable("QUESTIONNAIRE") : null;
        args = this.getArguments();
        this.result = args != null ? (QuestionnaireResult) args.getParcelable("RESULT") : null;
    }

    @Nullable
    @Override
    public Integer getDefaultColor() {
        // Applies the interface defaults and then reports no color of its own.
        TitledFragment.ThemeProviderDefaults.applyDefaults((TitledFragment) this);
        return null;
    }

    public final void render() {
        // Throws when the fragment is detached. It returns before touching items when the
        // questionnaire or the result is missing, so the list keeps its previous rows.
        Context context = this.requireContext();
        Questionnaire questionnaire = this.questionnaire;
        if (questionnaire == null) {
            return;
        }
        QuestionnaireResult result = this.result;
        if (result == null) {
            return;
        }
        this.items.clear();
        ArrayList<ListItem> items = this.items;
        String description = this.resolveString("description");
        // The header row always comes first, even when the description string resolves to null.
        items.add(new ListItem.ListItemHeader(description));
        String date = null;
        QuestionnaireResult currentResult = this.result;
        QuestionnaireAnswer answer;
        if (currentResult != null && (answer = currentResult.getAnswer("date")) != null) {
            date = answer.value;
        }

        this.selectedDate = date;
        QuestionnaireType questionnaireType = questionnaire.type;
        QuestionnaireType type = QuestionnaireType.VACCINATION_CERT;
        // Only vaccination certificates get a date row. Without a date, that row shows the
        // localized "unselected" text.
        if (questionnaireType == type) {
            if (this.selectedDate != null) {
                String title = this.resolveString("date");
                String value = this.selectedDate;
                items.add(new ListItem.ListItemInfo(title, value));
            } else {
                String title = this.resolveString("date");
                String value = StoreFragmentKt.getLocalizedString(this, "questionnaire_unselected");
                items.add(new ListItem.ListItemInfo(title, value));
            }
        }

        Store store = StoreFragmentKt.findStore(this);
        Bitmap image = null;
        if (store != null) {
            AppState state = (AppState) store.state;
            if (state != null) {
                AppServices stores = state.stores;
                if (stores != null) {
                    QuestionnaireResultStore rstore = stores.questionnaireResults;
                    if (rstore != null) {
                        Context storeContext = this.requireContext();
                        // The bitmap is reloaded from the store on every render. It stays null
                        // when there is no store or nothing is stored, which disables the done
                        // button.
                        image = rstore.loadBitmap(storeContext, result.getId(), "image");
                    }
                }
            }
        }

        this.capturedImage = image;

        Date imageDate = null;
        currentResult = this.result;
        if (currentResult != null && (answer = currentResult.getAnswer("image")) != null) {
            imageDate = answer.createdAt;
        }
        String imageDescription = this.resolveString("image_description");
        // The image row is always added, with a null image and date until a picture has been
        // taken.
        items.add(new ListItem.ListItemImage(image, imageDate, imageDescription));
        String confirmedValue = null;
        currentResult = this.result;
        if (currentResult != null && (answer = currentResult.getAnswer("confirmed")) != null) {
            confirmedValue = answer.value;
        }

        this.confirmed = "true".equals(confirmedValue);
        RecyclerView.Adapter<?> adapter = this.recyclerView.getAdapter();
        if (adapter != null) {
            // The whole list was rebuilt, so a full refresh is needed instead of per-item changes.
            adapter.notifyDataSetChanged();
        }

        // Vaccination certificates also need a date before they can be submitted
        boolean enabled = true;
        // A vaccination certificate needs an image, confirmation and a date; other types need only
        // an image and confirmation. For example, a certificate with an image and confirmation but
        // no date leaves the button disabled.
        if (questionnaire.type == type
                ? this.capturedImage == null || !this.confirmed || this.selectedDate == null
                : this.capturedImage == null || !this.confirmed) {
            enabled = false;
        }

        MaterialButton button = this.doneButton;
        button.setText(StoreFragmentKt.getLocalizedString(this, "done"));
        button.setEnabled(enabled);
        // Each color is resolved from a theme attribute first, with the matching color resource as
        // fallback.
        if (enabled) {
            Integer theme = ViewUtils.resolveThemeColor(context, "textColorPrimary");
            int textColor;
            if (theme != null) {
                textColor = theme.intValue();
            } else {
                textColor = ViewUtils.getColorCompat(context, R.color.textColorPrimary);
            }

            button.setTextColor(textColor);

            theme = ViewUtils.resolveThemeColor(context, "colorPrimary");
            int backgroundColor;
            if (theme != null) {
                backgroundColor = theme.intValue();
            } else {
                backgroundColor = ViewUtils.getColorCompat(context,
                        R.color.colorPrimary);
            }

            button.setBackgroundColor(backgroundColor);
        } else {
            // The disabled look uses tertiary text on the window background tint, resolved the
            // same way.
            Integer theme = ViewUtils.resolveThemeColor(context, "textColorTertiary");
            int textColor;
            if (theme != null) {
                textColor = theme.intValue();
            } else {
                textColor = ViewUtils.getColorCompat(context, R.color.textColorTertiary);
            }

            button.setTextColor(textColor);

            theme = ViewUtils.resolveThemeColor(context, "windowBackgroundTint");
            int backgroundColor;
            if (theme != null) {
                backgroundColor = theme.intValue();
            } else {
                backgroundColor = ViewUtils.getColorCompat(context,
                        R.color.windowBackgroundTint);
            }

            button.setBackgroundColor(backgroundColor);
        }

    }

}
