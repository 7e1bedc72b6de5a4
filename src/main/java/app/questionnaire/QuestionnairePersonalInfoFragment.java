/*
 * Drives one questionnaire page where the user fills in personal details, keeping the answers in a
 * QuestionnaireResult and in a User object. onAttach reads the result and the item sections from
 * the arguments. onViewCreated prefills the "name" answer from the matching ticket, turns the
 * sections into list rows and binds them to the adapter. It then takes the user from the store
 * state. Listener callbacks from the adapter write each answer, redraw the affected row and call
 * updateNextButtonState. The next button either hands the result to an AdmissionFragment parent or
 * sends the user to the store and opens an agreement page. An index path pairs a position in rows
 * (section) with an item position inside that row's nested list.
 */
package app.questionnaire;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import admission.AdmissionFragment;

import app.state.Action;
import app.state.AppState;

import kotlin.jvm.internal.Intrinsics;
import app.callbacks.CallbackDispatcher;
import app.callbacks.ViewFinder;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.Questionnaire;
import com.solbevia.fespli.model.QuestionnaireAnswer;
import com.solbevia.fespli.model.QuestionnaireChoice;
import com.solbevia.fespli.model.QuestionnaireItem;
import com.solbevia.fespli.model.QuestionnaireItemInputType;
import com.solbevia.fespli.model.QuestionnaireResult;
import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.model.User;

import app.databinding.RecyclerMenuBinding;

import app.host.DatePickerDialogFragment;
import app.host.DatePickerHost;
import app.host.TitledFragment;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import jp.co.renvibex.rsr.RSR.R;

import lambdas.SubscribeLambda;

import questionnaire3.QuestionnaireAgreementFragment;
import questionnaire3.QuestionnaireChoicesView;
import questionnaire3.QuestionnaireDialogFragment;
import questionnaire3.QuestionnaireRouter;
import questionnaire3.SectionChoiceListener;

import app.lifecycle.Store;

import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;

import app.util.FragmentUtils;

import app.state2.DeepLink;
import app.state2.QuestionnaireItemSection;
import app.state2.QuestionnaireRow;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.Pair;

/**
 * アンケートの個人情報回答ページ.
 */
public final class QuestionnairePersonalInfoFragment
        extends Fragment
        implements QuestionnaireChoicesView,
        SectionChoiceListener,
        QuestionnaireListener,
        View.OnClickListener,
        DatePickerHost,
        HtmlTextHost,
        TitledFragment {

    /** ドラッグ開始時にソフトキーボードを閉じるスクロールリスナー. */
    static public final class HideKeyboardScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Does nothing beyond the parameter null check; only changes of scroll state matter here.
         */
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        }

        /**
         * Only the start of a user drag hides the keyboard; idle and settling states leave it as
         * it is.
         */
        @Override
        public void onScrollStateChanged(RecyclerView view, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                Object service = view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The instanceof check turns a missing or unexpected service into null, so the
                // keyboard is simply left open instead of a cast failing.
                InputMethodManager imm = service instanceof InputMethodManager ? (InputMethodManager) service : null;
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
    }

    /**
     * Has no members; the single instance below is built with a null marker.
     */
    static public final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static public final Companion Companion = new Companion(null);

    /** アンケートの回答結果. */
    public QuestionnaireResult questionnaireResult;

    /** ユーザー情報. */
    public User user;

    /** 回答可能項目のセクションリスト. */
    public ArrayList<QuestionnaireItemSection> sections = new ArrayList<>();

    /** リストに表示する行のリスト. */
    public ArrayList<QuestionnaireListItem> rows = new ArrayList<>();

    /**
     * Created in onViewCreated and returned by getHtmlRenderer; it is null until the view has been
     * created.
     */
    public HtmlRenderer itemHelper;

    /**
     * Tracks the listener currently attached, so that onStart and onStop remove exactly that
     * instance and never stack two of them.
     */
    public RecyclerView.OnScrollListener scrollListener;

    /** 次へボタン. */
    public Button nextButton;

    /** アンケート項目一覧の RecyclerView. */
    public RecyclerView recyclerView;

    /**
     * Keeps the subscription of the most recent postal-code lookup; each new seven-character code
     * replaces the reference.
     */
    public io.reactivex.disposables.Disposable pendingRequest;

    /**
     * 項目がタップされたときの処理.
     * ボタン項目は回答済みにし、日付項目は日付選択ダイアログを表示する.
     */
    @Override
    public void onItemSelected(QuestionnaireItem item, QuestionnairePersonalInfoIndexPath ignored) {
        // The existing answer is read before the switch because the date branch uses it to preset
        // the picker.
        QuestionnaireAnswer answer = null;
        if (questionnaireResult != null) {
            answer = questionnaireResult.findAnswer(item.key);
        }

        // Branches on the enum ordinal: 4 stores "ok" as the answer, 5 opens a date picker, and
        // every other input type is ignored here (text input arrives through onTextChanged).
        switch (item.inputType.ordinal()) {
            case 4:
                if (questionnaireResult != null) {
                    QuestionnaireResult.setChoiceAnswer(questionnaireResult, item.key, "ok", null, null, 8);
                }
                RecyclerView.Adapter<?> adapter = getRecyclerView().getAdapter();
                if (adapter != null) {
                    // The outer row at the section index is notified, so its nested item list is
                    // bound again and shows the item as answered.
                    adapter.notifyItemChanged(ignored.section);
                }
                updateNextButtonState();
                break;
            case 5:
                Context context = getContext();
                if (context == null) {
                    break;
                }

                FragmentManager fragmentManager = getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "parentFragmentManager");
                DatePickerDialogFragment dialogFragment = new DatePickerDialogFragment();
                // The same locale date format is used in onDateSelected to write the answer, so a
                // value stored there parses back here.
                java.text.DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
                Object parsed;
                // Any parse failure is captured as a Result failure and becomes a null date. For
                // example, with no answer the empty string fails to parse, and the picker opens at
                // year 2000, month 1, day 1.
                try {
                    String fallback = answer != null ? answer.value : null;
                    if (fallback == null) {
                        fallback = "";
                    }
                    parsed = dateFormat.parse(fallback);
                } catch (Throwable e) {
                    parsed = ResultKt.createFailure(e);
                }
                Date date = parsed instanceof Result.Failure ? null : (Date) parsed;

                Calendar calendar = null;
                if (date != null) {
                    calendar = Calendar.getInstance();
                    calendar.setTime(date);
                }
                int year = calendar != null ? calendar.get(Calendar.YEAR) : 2000;
                // The month is Calendar's zero-based value; onDateSelected passes the month it
                // gets straight back into Calendar.set, so the two stay consistent.
                int month = calendar != null ? calendar.get(Calendar.MONTH) : 1;
                int day = calendar != null ? calendar.get(Calendar.DAY_OF_MONTH) : 1;

                // item.id travels with the dialog so that onDateSelected can find the item again
                // by id.
                dialogFragment.setDateArguments(item.id, year, month, day);
                // Registers this fragment as the dialog's target, the DatePickerHost whose
                // onDateSelected takes the chosen date.
                dialogFragment.setTargetFragment(this, 0);
                dialogFragment.show(fragmentManager, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTextChanged(EditText editText, QuestionnaireItem item, QuestionnairePersonalInfoIndexPath ignored) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        if (questionnaireResult != null) {
            QuestionnaireResult.setTextAnswer(
                    questionnaireResult,
                    item.key,
                    editText.getText().toString(),
                    "ok",
                    null,
                    8
            );
        }

        // A lookup starts only when the postal code is exactly seven characters. "1234567"
        // triggers it; "123-4567" (eight characters) and partial input do not.
        if (Intrinsics.areEqual(item.key, "address_postal_code")) {
            String postalCode = editText.getText().toString();
            if (postalCode.length() == 7) {
                SubscribeLambda lookup = new SubscribeLambda(this, postalCode, 17);
                // The lookup is wrapped in a Completable and passed through
                // ViewUtils.completableIoObserveMain. On completion it runs a CallbackDispatcher;
                // errors go to RxJava's empty consumer and are dropped.
                pendingRequest = ViewUtils.completableIoObserveMain(new io.reactivex.internal.operators.completable.CompletableCreate(lookup))
                        .subscribe(new CallbackDispatcher(this, 16), io.reactivex.internal.functions.Functions.emptyConsumer());
            }
        }
        updateNextButtonState();
    }

    @Override
    public void onSectionChoice(QuestionnaireRow.ChoicesInline viewItem, QuestionnaireChoice choice) {
        Intrinsics.checkNotNullParameter(viewItem, "viewItem");
        QuestionnaireItem item = viewItem.item;
        Intrinsics.checkNotNullParameter(item, "item");
        int ordinal = item.target.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2 && questionnaireResult != null) {
                    QuestionnaireResult.setChoiceAnswer(questionnaireResult, item.key, choice.value, choice.label, null, 8);
                }
            } else {
                String str = item.key;
                if (user != null) {
                    user.setAttribute(str, choice.value, choice.label);
                }
            }
        } else {
            String item1 = item.key;
            // The hash comparisons only narrow the key; the equals check then decides which of
            // gender, age or area is written. Any other key under target 0 is ignored.
            int hashCode = item1.hashCode();
            if (hashCode != -1249512767) {
                if (hashCode != 96511) {
                    if (hashCode == 3002509 && item1.equals("area")) {
                        if (user != null) {
                            user.area = choice.value;
                        }
                    }
                } else if (item1.equals("age")) {
                    if (user != null) {
                        user.age = choice.value;
                    }
                }
            } else if (item1.equals("gender")) {
                if (user != null) {
                    user.gender = choice.value;
                }
            }
        }

        // Finds the first row that SelectedItemPredicate accepts for this viewItem and redraws
        // only that row. A negative index means no row matched, and nothing is redrawn.
        Integer position = CollectionsKt.indexOfFirst(rows, new SelectedItemPredicate(viewItem));
        if (position != null) {
            int index = position;
            if (index >= 0) {
                RecyclerView.Adapter<?> adapter = getRecyclerView().getAdapter();
                if (adapter != null) {
                    adapter.notifyItemChanged(index);
                }
            }
        }
        updateNextButtonState();
    }

    @Override
    public boolean onEditorAction(EditText editText, QuestionnaireItem item, QuestionnairePersonalInfoIndexPath indexPath) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        if (focusNextItem(indexPath)) {
            return true;
        }
        ViewUtils.hideKeyboard(editText);
        return true;
    }

    @Override
    public void onFocusChanged(EditText editText, QuestionnaireItem item, QuestionnairePersonalInfoIndexPath ignored) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        if (questionnaireResult != null) {
            QuestionnaireResult.setTextAnswer(
                    questionnaireResult,
                    item.key,
                    editText.getText().toString(),
                    "ok",
                    null,
                    8
            );
        }
        updateNextButtonState();
    }


    @Override
    public String getTitle() {
        // Returns the same localized page label as getSelectedValue.
        return FragmentUtils.localizedString(this, "questionnaire_personal_info");
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public String getSelectedValue() {
        return FragmentUtils.localizedString(this, "questionnaire_personal_info");
    }

    @Override
    public void clearChoices() {
    }

    public final void clearFocusOnAllItems() {
        // sectionIndex is advanced for every row, including title and inline rows, so each path
        // matches the adapter position. Only items whose views are currently bound are found;
        // off-screen items are skipped.
        int sectionIndex = 0;
        for (QuestionnaireListItem row : rows) {
            if (row instanceof QuestionnaireListItem.SectionItem) {
                int index = 0;
                for (QuestionnaireItem item : ((QuestionnaireListItem.SectionItem) row).section.items) {
                    View view = findItemView(new QuestionnairePersonalInfoIndexPath(sectionIndex, index));
                    if (view != null) {
                        ViewUtils.hideKeyboard(view);
                    }
                    if (view != null) {
                        view.clearFocus();
                    }
                    index++;
                }
            }
            sectionIndex++;
        }
    }


    public final TextView findValueView(QuestionnairePersonalInfoIndexPath indexPath) {


        // A two-level lookup. The outer holder at the section position must be a
        // SectionViewHolder, and its nested list gives the holder at the item position. Either
        // step returns null when that position is not laid out.
        RecyclerView.ViewHolder holder = getRecyclerView().findViewHolderForAdapterPosition(indexPath.section);
        QuestionnaireAdapter2.QuestionnaireViewHolder.SectionViewHolder sectionHolder = holder instanceof QuestionnaireAdapter2.QuestionnaireViewHolder.SectionViewHolder ? (QuestionnaireAdapter2.QuestionnaireViewHolder.SectionViewHolder) holder : null;
        RecyclerView.ViewHolder itemHolder = null;
        if (sectionHolder != null) {
            RecyclerView recyclerView = sectionHolder.recyclerView;
            itemHolder = recyclerView != null ? recyclerView.findViewHolderForAdapterPosition(indexPath.item) : null;
        }

        TextView view = null;
        // Text fields yield their input view and button items their value label; any other holder
        // type gives null.
        if (itemHolder instanceof QuestionnaireAdapter.ItemViewHolder.TextFieldViewHolder) {
            view = ((QuestionnaireAdapter.ItemViewHolder.TextFieldViewHolder) itemHolder).input;
        } else if (itemHolder instanceof QuestionnaireAdapter.ItemViewHolder.ButtonViewHolder) {
            view = ((QuestionnaireAdapter.ItemViewHolder.ButtonViewHolder) itemHolder).value;
        }
        return view;
    }

    public final View findItemView(QuestionnairePersonalInfoIndexPath indexPath) {


        RecyclerView.ViewHolder holder = getRecyclerView().findViewHolderForAdapterPosition(indexPath.section);
        QuestionnaireAdapter2.QuestionnaireViewHolder.SectionViewHolder sectionHolder = holder instanceof QuestionnaireAdapter2.QuestionnaireViewHolder.SectionViewHolder ? (QuestionnaireAdapter2.QuestionnaireViewHolder.SectionViewHolder) holder : null;
        RecyclerView.ViewHolder itemHolder = null;
        if (sectionHolder != null) {
            RecyclerView recyclerView = sectionHolder.recyclerView;
            itemHolder = recyclerView != null ? recyclerView.findViewHolderForAdapterPosition(indexPath.item) : null;
        }

        View view = null;
        if (itemHolder instanceof QuestionnaireAdapter.ItemViewHolder.TextFieldViewHolder) {
            view = ((QuestionnaireAdapter.ItemViewHolder.TextFieldViewHolder) itemHolder).input;
        } else if (itemHolder instanceof QuestionnaireAdapter.ItemViewHolder.ButtonViewHolder) {
            view = ((QuestionnaireAdapter.ItemViewHolder.ButtonViewHolder) itemHolder).background;
        }
        return view;
    }

    public final QuestionnairePersonalInfoIndexPath findItemPosition(QuestionnaireItem target) {
        // Matches by key, not by identity, and returns the first hit. Inline rows are counted but
        // never searched, so their items give null, as do unknown keys.
        int sectionIndex = 0;
        for (QuestionnaireListItem row : rows) {
            if (row instanceof QuestionnaireListItem.SectionItem) {
                int index = 0;
                for (QuestionnaireItem item : ((QuestionnaireListItem.SectionItem) row).section.items) {
                    String key = item.key;
                    if (Intrinsics.areEqual(target.key, key)) {
                        return new QuestionnairePersonalInfoIndexPath(sectionIndex, index);
                    }
                    index++;
                }
            }
            sectionIndex++;
        }
        return null;
    }


    @Override
    public boolean canSelect(QuestionnaireRow viewItem, QuestionnaireChoice choice) {
        Intrinsics.checkNotNullParameter(viewItem, "viewItem");
        QuestionnaireItem item;
        if (viewItem instanceof QuestionnaireRow.ChoicesDialog) {
            item = ((QuestionnaireRow.ChoicesDialog) viewItem).item;
        } else if (viewItem instanceof QuestionnaireRow.ChoicesInline) {
            item = ((QuestionnaireRow.ChoicesInline) viewItem).item;
        } else {
            return false;
        }
        return isChoiceSelected(item, choice);
    }

    @Override
    public void onDateSelected(int itemId, int year, int month, int dayOfMonth) {
        int i;
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Flattens every section's items and takes the first one whose id equals itemId. An
        // unknown id leaves everything unchanged.
        Iterable iterable = sections;
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            CollectionsKt.addAll(arrayList, ((QuestionnaireItemSection) next).items);
        }
        Iterator it = arrayList.iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            Object next2 = it.next();
            if (((QuestionnaireItem) next2).id == itemId) {
                i = 1;
            } else {
                i = 0;
            }
            if (i != 0) {
                found = next2;
                break;
            }
        }

        QuestionnaireItem item = (QuestionnaireItem) found;
        if (item == null) {
            return;
        }
        Calendar instance = Calendar.getInstance();
        // Calendar.set changes only year, month and day, so the current time of day stays; the
        // short date format drops it anyway.
        instance.set(year, month, dayOfMonth);
        String formatted = android.text.format.DateFormat.getDateFormat(context).format(instance.getTime());
        if (questionnaireResult != null) {
            // The date is stored as a text answer in the locale format, the same form that
            // onItemSelected parses.
            QuestionnaireResult.setTextAnswer(questionnaireResult, item.key, formatted, "ok", null, 8);
        }

        QuestionnairePersonalInfoIndexPath indexPath = findItemPosition(item);
        if (indexPath == null) {
            return;
        }
        // The visible label is updated directly and given the secondary text color, so the row
        // shows the date without being rebound. If the row is not bound, only the stored answer
        // changes.
        TextView view = findValueView(indexPath);
        if (view != null) {
            view.setText(formatted);
            Integer themeColor = ViewUtils.getThemeColor(context, "textColorSecondary");
            view.setTextColor(themeColor != null ? themeColor : ViewUtils.getColor(context, R.color.textColorSecondary));
        }
        // After a date is picked, focus moves on as if the user had pressed next, and the button
        // state is refreshed.
        focusNextItem(indexPath);
        updateNextButtonState();
    }

    public final boolean isChoiceSelected(QuestionnaireItem item, QuestionnaireChoice choice) {
        // Answers false while detached, even for a stored choice.
        boolean z = false;
        Intrinsics.checkNotNullParameter(item, "item");
        Context context = getContext();
        if (context == null) {
            return false;
        }
        int ordinal = item.target.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Ordinals above 2 throw here, whereas onSectionChoice ignores them.
                    throw new NoWhenBranchMatchedException();
                } else {
                    String key = item.key;
                    z = questionnaireResult != null ? questionnaireResult.hasChoice(key, choice.value) : false;
                }
            } else {
                String key = item.key;
                z = user != null ? user.hasAttribute(key, choice.value) : false;
            }
        } else {
            String fieldName = item.key;
            // Compares the matching fixed user field with the choice value. A missing user gives
            // null, which matches only a null choice value. Other keys give false.
            int hashCode = fieldName.hashCode();
            String targetValue = null;
            if (hashCode != -1249512767) {
                if (hashCode != 96511) {
                    if (hashCode == 3002509 && fieldName.equals("area")) {
                        targetValue = user != null ? user.area : null;
                        z = Intrinsics.areEqual(targetValue, choice.value);
                    }
                } else if (fieldName.equals("age")) {
                    targetValue = user != null ? user.age : null;
                    z = Intrinsics.areEqual(targetValue, choice.value);
                }
            } else if (fieldName.equals("gender")) {
                targetValue = user != null ? user.gender : null;
                z = Intrinsics.areEqual(targetValue, choice.value);
            }
        }

        return z;
    }

    @Override
    public String getItemTitle(QuestionnaireItem item) {
        QuestionnaireAnswer answer = null;
        if (questionnaireResult != null) {
            answer = questionnaireResult.findAnswer(item.key);
        }

        String str = answer != null ? answer.value : null;
        return str;
    }

    @Override
    public void onLinkClicked(TextView widget, Uri uri) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            String url = uri.toString();
            Intrinsics.checkNotNullExpressionValue(url, "uri.toString()");
            store.dispatch(new Action.OpenUrl(new DeepLink(url, DeepLink.Opener.SYSTEM)));
        }
    }

    public final boolean focusItem(QuestionnairePersonalInfoIndexPath indexPath) {
        // Returns false when the target view is not bound. An EditText takes focus; any other item
        // view is clicked, which runs whatever click handler that row has.
        View itemView = findItemView(indexPath);
        if (itemView == null) {
            return false;
        }
        if (itemView instanceof EditText) {
            itemView.requestFocus();
        } else {
            itemView.performClick();
        }
        return true;
    }

    public final boolean focusNextItem(QuestionnairePersonalInfoIndexPath indexPath) {
        // Picks the next item in the same section, else the first item of the next row. With three
        // items in row 1, path (1,2) becomes (2,0). The last item of the last row gives false.
        Object obj = rows.get(indexPath.section);
        QuestionnaireListItem.SectionItem sectionItem = obj instanceof QuestionnaireListItem.SectionItem ? (QuestionnaireListItem.SectionItem) obj : null;
        if (sectionItem == null) {
            return false;
        }
        QuestionnairePersonalInfoIndexPath nextPath = indexPath.item + 1 < sectionItem.section.items.size()
                ? new QuestionnairePersonalInfoIndexPath(indexPath.section, indexPath.item + 1)
                : indexPath.section + 1 < rows.size() ? new QuestionnairePersonalInfoIndexPath(indexPath.section + 1, 0) : null;
        // When the next row is not a section row, findItemView finds no SectionViewHolder, so
        // focusItem also returns false.
        if (nextPath == null) {
            return false;
        }
        return focusItem(nextPath);
    }

    @Override
    public void setHtml(TextView textView, String html) {
        // Delegates to the shared binder, which has access to this host's renderer.
        HtmlTextHost.HtmlTextBinder.bindHtml(this, textView, html);
    }

    @Override
    public void setText2(TextView textView, String text) {
        HtmlTextHost.HtmlTextBinder.bindText(this, textView, text);
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        // Null until onViewCreated has run.
        return itemHelper;
    }

    /** 住所2行目以外の全項目が回答済みのときだけ次へボタンを有効にする. */
    public final void updateNextButtonState() {
        // The button is left as it is while the fragment is detached.
        Context context = getContext();
        if (context == null) {
            return;
        }

        Iterable iterable = sections;
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            CollectionsKt.addAll(arrayList, ((QuestionnaireItemSection) next).items);
        }

        // Every item other than address_line2 must have a non-empty answer, and the first missing
        // one stops the scan. Items such as "", a null value or a missing result all count as
        // unanswered. With no items at all the button is enabled.
        Iterator it = arrayList.iterator();
        boolean valid = true;
        while (true) {
            if (!it.hasNext()) {
                break;
            }

            QuestionnaireItem item = (QuestionnaireItem) it.next();

            QuestionnaireAnswer answer = null;
            if (questionnaireResult != null) {
                answer = questionnaireResult.findAnswer(item.key);
            }

            if (Intrinsics.areEqual(item.key, "address_line2")) {
                continue;
            }

            String value = answer != null ? answer.value : null;
            if (value != null && value.length() != 0) {
                valid = true;
            } else {
                valid = false;
            }
            if (!valid) {
                valid = false;
                break;
            }
        }
        // Enabled uses textColorPrimary on colorPrimary, disabled uses textColorTertiary on
        // windowBackgroundTint; each theme lookup falls back to the matching color resource.
        if (valid) {
            Button button = getNextButton();
            Integer color = ViewUtils.getThemeColor(context, "textColorPrimary");
            button.setTextColor(color != null ? color : ViewUtils.getColor(context, R.color.textColorPrimary));

            button = getNextButton();
            color = ViewUtils.getThemeColor(context, "colorPrimary");
            button.setBackgroundColor(color != null ? color : ViewUtils.getColor(context, R.color.colorPrimary));
            getNextButton().setEnabled(true);
        } else {
            Button button = getNextButton();
            Integer color = ViewUtils.getThemeColor(context, "textColorTertiary");
            button.setTextColor(color != null ? color : ViewUtils.getColor(context, R.color.textColorTertiary));

            button = getNextButton();
            color = ViewUtils.getThemeColor(context, "windowBackgroundTint");
            button.setBackgroundColor(color != null ? color : ViewUtils.getColor(context, R.color.windowBackgroundTint));
            getNextButton().setEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
        // Focus is cleared and the keyboard hidden before leaving the page. Nothing more happens
        // while there is no result to pass on.
        clearFocusOnAllItems();
        Fragment parent = getParentFragment();
        QuestionnaireDialogFragment questionnaireDialogFragment = parent instanceof QuestionnaireDialogFragment ? (QuestionnaireDialogFragment) parent : null;

        QuestionnaireResult result = questionnaireResult;
        if (result == null) {
            return;
        }

        Collection questionnaireItems = null;
        Fragment fragment;
        Fragment parentFragment = getParentFragment();
        Integer viewId = view == null ? null : Integer.valueOf(view.getId());
        // Only the next button is handled; clicks from any other view id are ignored.
        if (viewId != null && viewId.intValue() == R.id.questionnaire_personal_info_next_button) {
            if (parentFragment instanceof AdmissionFragment) {
                // Inside admission, this page is popped and the result is handed to the parent to
                // save.
                getParentFragmentManager().popBackStack();
                if (questionnaireResult == null) {
                    return;
                }
                ((AdmissionFragment) parentFragment).saveQuestionnaireResult(questionnaireResult);
            } else {
                if (user != null) {
                    Store store = FragmentUtils.getStore(this);
                    if (store != null) {
                        // Outside admission, the edited user is sent to the store before the
                        // agreement page opens.
                        store.dispatch(new Action.ModifyUser(user));
                    }
                }

                if (questionnaireDialogFragment != null) {
                    QuestionnaireRouter controller = questionnaireDialogFragment.controller;
                    if (controller != null) {
                        Questionnaire questionnaire = controller.questionnaire;
                        if (questionnaire != null) {
                            Iterable iterable = questionnaire.items;
                            if (iterable != null) {
                                // Keeps only the questionnaire items whose category is
                                // "agreement"; those become the next page's item list.
                                Collection arrayList = new ArrayList();
                                for (Object element : iterable) {
                                    if (Intrinsics.areEqual(((QuestionnaireItem) element).category, "agreement")) {
                                        arrayList.add(element);
                                    }
                                }
                                questionnaireItems = arrayList;
                            } else {
                                questionnaireItems = null;
                            }
                        }

                        QuestionnaireAgreementFragment _fragment = new QuestionnaireAgreementFragment();
                        // A missing questionnaire or item list becomes an empty list, so the
                        // agreement page always gets an "items" entry together with the current
                        // result.
                        ArrayList parcelableArrayList = new ArrayList(questionnaireItems == null ? EmptyList.INSTANCE : questionnaireItems);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("result", result);
                        bundle.putParcelableArrayList("items", parcelableArrayList);
                        _fragment.setArguments(bundle);
                        fragment = _fragment;
                    } else {
                        fragment = null;
                    }

                    if (fragment != null) {
                        // The agreement page is shown only when the parent is a
                        // QuestionnaireDialogFragment with a controller; otherwise the click stops
                        // after the user dispatch.
                        questionnaireDialogFragment.showFragment(fragment, "agreement");
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Colors and strings are bound from the store state; without a store both are bound as
        // null.
        RecyclerMenuBinding binding = (RecyclerMenuBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_questionnaire_personal_info,
                container,
                false);

        Store store = FragmentUtils.getStore(this);
        AppState state = store != null ? (AppState) store.state : null;
        Colors colors = state != null ? state.colors : null;
        binding.setColors(colors);
        store = FragmentUtils.getStore(this);
        state = store != null ? (AppState) store.state : null;
        LocalizableStrings strings = state != null ? state.strings : null;
        binding.setStrings(strings);

        View v = binding.getRoot();
        recyclerView = (RecyclerView) ViewFinder.findView(
                v,
                "binding.root",
                R.id.questionnaire_personal_info_recycler_view,
                "v.findViewById(R.id.ques…sonal_info_recycler_view)"
        );
        View buttonView = v.findViewById(R.id.questionnaire_personal_info_next_button);
        Intrinsics.checkNotNullExpressionValue(buttonView, "v.findViewById(R.id.ques…ersonal_info_next_button)");
        nextButton = (Button) buttonView;

        Button button = getNextButton();
        String str;
        // The button reads "done" when the page is part of admission, and the next-step label
        // otherwise.
        if (getParentFragment() instanceof AdmissionFragment) {
            str = "done";
        } else {
            str = "questionnaire_next";
        }
        button.setText(FragmentUtils.localizedString(this, str));
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The renderer is created here, so getHtmlRenderer returns null before this point.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        this.itemHelper = new HtmlRenderer(context, this);
        Store store = FragmentUtils.getStore(this);
        Ticket ticket = null;
        if (store != null && store.state != null) {
            // Looks for the ticket whose ticketId equals the result's ticketId. With no result, or
            // no matching ticket, no name is prefilled.
            Iterable iterable = ((AppState) store.state).tickets;
            if (iterable != null) {
                Iterator it = iterable.iterator();
                Object found;
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }

                    Ticket ticket2 = (Ticket) it.next();
                    int targetId = ticket2.ticketId;
                    QuestionnaireResult result = questionnaireResult;
                    boolean z = false;
                    if (result != null) {
                        Integer num = result.ticketId;
                        if (num != null && targetId == num.intValue()) {
                            z = true;
                        }
                    }

                    if (z) {
                        found = ticket2;
                        break;
                    }
                }
                ticket = (Ticket) found;
            }
        }

        // 対象チケットの名義を「name」項目の回答として設定する
        if (ticket != null) {
            Iterator it = sections.iterator();

            while (it.hasNext()) {
                QuestionnaireItemSection section = (QuestionnaireItemSection) it.next();
                Iterator itemsIt = section.items.iterator();

                while (itemsIt.hasNext()) {
                    QuestionnaireItem item = (QuestionnaireItem) itemsIt.next();
                    // Every "name" item in the sections takes the ticket's name, and a null name
                    // is stored as an empty string. This runs each time the view is created, so it
                    // replaces any earlier name answer.
                    if (Intrinsics.areEqual(item.key, "name")) {
                        QuestionnaireResult result = questionnaireResult;
                        if (result == null) {
                            continue;
                        }

                        String key = item.key;
                        String ticketName = ticket.name;
                        if (ticketName == null) {
                            ticketName = "";
                        }
                        QuestionnaireResult.setTextAnswer(
                                result,
                                key,
                                ticketName,
                                "ok",
                                null,
                                8
                        );
                    }
                }
            }
        }

        // Rows are rebuilt with the message title at position 0, so section rows are shifted by
        // one. Sections [A, B] become rows [title, A, B], and the third item of B has the path (2,
        // 2).
        rows = new ArrayList<>();

        QuestionnaireListItem message = new QuestionnaireListItem.TitleItem(FragmentUtils.localizedString(this, "questionnaire_personal_info_message"));
        rows.add(message);

        Iterator it = sections.iterator();
        while (it.hasNext()) {
            QuestionnaireItemSection section = (QuestionnaireItemSection) it.next();
            QuestionnaireItem firstInSection = CollectionsKt.firstOrNull(section.items);
            // A section whose first item is an inline select becomes a single inline row built
            // from that first item's choices; the rest of that section is not shown.
            boolean inline = firstInSection != null && firstInSection.inputType == QuestionnaireItemInputType.SELECT_INLINE;
            if (inline) {
                ArrayList arrayList = rows;
                ArrayList<QuestionnaireChoice> choices = firstInSection.choices;
                QuestionnaireListItem.ChoicesInlineItem item = new QuestionnaireListItem.ChoicesInlineItem(new QuestionnaireRow.ChoicesInline(firstInSection, choices));
                arrayList.add(item);
            } else {
                rows.add(new QuestionnaireListItem.SectionItem(section));
            }
        }

        Context context2 = view.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context2);
        // The adapter gets this same rows list, with this fragment passed for all three of its
        // listener parameters.
        QuestionnaireAdapter2 adapter = new QuestionnaireAdapter2(rows, this, this, this);

        RecyclerView recyclerView = getRecyclerView();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        getNextButton().setOnClickListener(this);

        store = FragmentUtils.getStore(this);
        AppState state = store != null ? (AppState) store.state : null;
        User stateUser = state != null ? state.user : null;
        // The user is taken from stateUser.copy(). Choices write to this.user, which reaches the
        // store only through the ModifyUser dispatch in onClick.
        this.user = stateUser != null ? stateUser.copy() : null;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);

        Bundle args = getArguments();
        // Reads the result and sections passed as arguments. A missing result leaves the field
        // null, so answers are not stored; missing sections give an empty list.
        questionnaireResult = args == null ? null : (QuestionnaireResult) args.getParcelable("result");

        args = getArguments();
        ArrayList parcelableArrayList = args == null ? null : args.getParcelableArrayList("sections");
        sections = parcelableArrayList == null ? new ArrayList<QuestionnaireItemSection>() : parcelableArrayList;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Any listener left from an earlier start is removed before a new one is added. The button
        // state is then recomputed each time the page starts.
        RecyclerView.OnScrollListener scrollListener = this.scrollListener;
        if (scrollListener != null) {
            getRecyclerView().removeOnScrollListener(scrollListener);
        }

        RecyclerView.OnScrollListener listener = new HideKeyboardScrollListener();
        getRecyclerView().addOnScrollListener(listener);
        this.scrollListener = listener;
        updateNextButtonState();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Detaches the keyboard-hiding listener, forgets it, and clears focus from every bound
        // item so the keyboard closes.
        RecyclerView.OnScrollListener listener = scrollListener;
        if (listener != null) {
            getRecyclerView().removeOnScrollListener(listener);
        }
        scrollListener = null;
        clearFocusOnAllItems();
    }

    @Override
    public Integer getTitleColor() {
        // Always returns null; the default implementation is called, but its value is not used.
        TitledFragment.DefaultImpls.getTitleColor(this);
        return null;
    }

    public final RecyclerView getRecyclerView() {
        // Throws the uninitialized-property exception if called before onCreateView has assigned
        // the view.
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null)
            return recyclerView;
        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        throw null;
    }

    @Override
    public Pair<String, Integer> getChoiceMap() {
        // Pairs the fixed text "1/2" with the tertiary text color, falling back to the color
        // resource. requireContext throws if the fragment is detached.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Integer textColor = ViewUtils.getThemeColor(context, "textColorTertiary");
        if (textColor == null) {
            Context context2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
            textColor = ViewUtils.getColor(context2, R.color.textColorTertiary);
        }
        return new Pair<>("1/2", textColor);
    }

    public final Button getNextButton() {
        // Throws the uninitialized-property exception if called before onCreateView has assigned
        // the button.
        Button button = this.nextButton;
        if (button != null)
            return button;
        Intrinsics.throwUninitializedPropertyAccessException("nextButton");
        throw null;
    }
}
