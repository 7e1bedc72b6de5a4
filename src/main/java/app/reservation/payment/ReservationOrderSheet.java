/*
 * Shows a bottom sheet that confirms a reservation order, with a title, a subtitle, an HTML
 * confirmation message and a send button, then submits the order when the button is tapped.
 * withArguments stores the form and an optional quantity in the fragment arguments, and onAttach
 * reads them back into the form and quantity fields. onCreateView inflates the layout and keeps
 * references to the views, and onViewCreated fills them according to which kind of OrderSelection
 * the form holds. A send tap shows a progress dialog, subscribes to form.createOrders and passes
 * results to ActionDispatcher and errors to SheetErrorConsumer. Links tapped in the message become
 * OpenUrl actions sent to the store.
 */
package app.reservation.payment;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import app.callbacks.EventBus;
import app.state.MultiCallback;
import app.callbacks.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.DistributionMethod;
import com.solbevia.fespli.model.FestivalDate;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.Reservation;

import app.databinding.ButtonTextsBinding;

import app.analytics.event.DialogHost;

import app.dispatch.ActionDispatcher;

import io.reactivex.disposables.Disposable;

import kotlin.NoWhenBranchMatchedException;

import app.util.FragmentUtils;

import java.util.HashMap;
import java.util.Locale;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.state2.DeepLink;
import app.state2.OrderSelection;
import app.state2.ReservationOrderBatch;
import app.state2.ReservationOrderForm;

import io.reactivex.Observable;

import io.reactivex.internal.functions.Functions;

import app.state.Action;
import app.state.AppState;

import app.lifecycle.Store;


import app.ui.HtmlRenderer;
import app.ui.LinkMovementHelper;

import app.questionnaire.ViewUtils;

/**
 * Acts as the click listener for both buttons, as the DialogHost that owns the progress dialog,
 * and as the listener for images and links found in the HTML message.
 */
public final class ReservationOrderSheet extends BottomSheetDialogFragment
        implements View.OnClickListener, DialogHost,
        HtmlRenderer.HtmlImageGetter.ImageListener, LinkMovementHelper.ItemListener {
    public static final Companion Companion = new Companion(null);

    /**
     * Read by onClick, where a dialog that is still showing means an order request is already in
     * progress, so further taps are ignored.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;

    public AppCompatImageButton closeButton;

    public MaterialButton sendButton;

    public TextView titleTextView;

    public TextView subtitleTextView;

    public TextView messageTextView;

    /**
     * Holds the subscription made by the latest send tap; each tap that gets past the progress
     * check overwrites it.
     */
    public Disposable disposable;

    /**
     * Set in onAttach from the arguments; it is null when there are no arguments or no form was
     * stored, and then each view text is set to null.
     */
    public ReservationOrderForm form;

    /**
     * Stays null unless the arguments held a quantity greater than zero, and is passed as is to
     * createOrders.
     */
    public Integer quantity;

    @Override
    public void onClick(View view) {
        // A null view yields a null id, which matches neither button, so the tap does nothing.
        Integer id = view == null ? null : view.getId();
        if (id != null && id == R.id.reservation_order_close_button) {
            dismiss();
            return;
        }
        // The send path runs only when no progress dialog is showing, so a second tap during a
        // request cannot start a second createOrders subscription.
        if (id != null && id == R.id.reservation_order_button) {
            androidx.appcompat.app.AlertDialog dialog = this.progressDialog;
            boolean showing = false;
            if (dialog == null) {
                showing = false;
            } else {
                showing = dialog.isShowing();
            }
            if (!showing) {
                Context context = getContext();
                // Without a context or a form nothing is shown or sent, and the tap is dropped
                // silently.
                if (context == null) {
                    return;
                }
                ReservationOrderForm form = this.form;
                if (form == null) {
                    return;
                }
                ReservationOrderSheet reservationOrderSheet = this;
                // The progress dialog is shown before subscribing, so it is already visible if the
                // request finishes quickly and blocks repeat taps while the request runs.
                DialogHost.DefaultImpls.showProgress(
                        reservationOrderSheet,
                        context,
                        context.getString(R.string.ticket_registration_progress),
                        "");
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // createOrders gets the quantity, which may be null, and two null arguments.
                // Emissions go to ActionDispatcher with code 26 and errors go to
                // SheetErrorConsumer with the same context. Completion and the subscription
                // callback are no-ops.
                this.disposable = ViewUtils.applySchedulers(
                                form.createOrders(requireContext, this.quantity, null, null))
                        .subscribe(
                                new ActionDispatcher(reservationOrderSheet, 26),
                                new SheetErrorConsumer(reservationOrderSheet, context),
                                Functions.EMPTY_ACTION,
                                Functions.emptyConsumer());
                return;
            }
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle savedInstanceState) {
        // The layout binding gets theme colors and localized strings from the store's AppState;
        // each is null when there is no store or the store has no state.
        ButtonTextsBinding buttonTextsBinding = (ButtonTextsBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_reservation_order, viewGroup, false);
        Store store = FragmentUtils.getStore(this);
        LocalizableStrings localizableStrings = null;
        AppState appState;
        buttonTextsBinding.setColors((store == null || (appState = (AppState) store.state) == null) ? null : appState.colors);
        Store store2 = FragmentUtils.getStore(this);
        AppState appState2;
        if (store2 != null && (appState2 = (AppState) store2.state) != null) {
            localizableStrings = appState2.strings;
        }
        buttonTextsBinding.setLocalizableStrings(localizableStrings);
        View root = buttonTextsBinding.getRoot();
        // The close button is looked up through ViewFinder; the other views use findViewById, and
        // the not-null checks throw at once if an id is missing from the layout.
        this.closeButton = (AppCompatImageButton) ViewFinder.findView(root, "binding.root", R.id.reservation_order_close_button, "v.findViewById(R.id.rese\u2026ation_order_close_button)");
        View findViewById = root.findViewById(R.id.reservation_order_button);
        Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.reservation_order_button)");
        this.sendButton = (MaterialButton) findViewById;
        View findViewById2 = root.findViewById(R.id.reservation_order_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById(R.id.reservation_order_title)");
        this.titleTextView = (TextView) findViewById2;
        View findViewById3 = root.findViewById(R.id.reservation_order_subtitle);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "v.findViewById(R.id.reservation_order_subtitle)");
        this.subtitleTextView = (TextView) findViewById3;
        View findViewById4 = root.findViewById(R.id.reservation_order_message);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "v.findViewById(R.id.reservation_order_message)");
        this.messageTextView = (TextView) findViewById4;
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // These maps and the tag handler are handed to the HtmlImageGetter so that images in the
        // confirmation message can be tracked while they load.
        HashMap<String, BitmapDrawable> hashMap = new HashMap<>();
        HashMap<String, Disposable> hashMap2 = new HashMap<>();
        HtmlRenderer.StrikethroughTagHandler strikethroughTagHandler = new HtmlRenderer.StrikethroughTagHandler();
        AppCompatImageButton closeButton = this.closeButton;
        if (closeButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("closeButton");
            throw null;
        }
        closeButton.setOnClickListener(this);
        MaterialButton materialButton = this.sendButton;
        if (materialButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sendButton");
            throw null;
        }
        materialButton.setOnClickListener(this);
        MaterialButton materialButton2 = this.sendButton;
        if (materialButton2 != null) {
            String label;
            ReservationOrderForm reservationOrderForm = this.form;
            if (reservationOrderForm == null) {
                label = null;
            } else {
                Context labelContext = view.getContext();
                Intrinsics.checkNotNullExpressionValue(labelContext, "view.context");
                // Single and Payment selections take the label from their reservation's
                // distribution method, or null if either is missing. Batch and PaymentBatch build
                // a resource name instead, and any other subtype throws
                // NoWhenBranchMatchedException.
                OrderSelection orderSelection = reservationOrderForm.formType;
                if (orderSelection instanceof OrderSelection.Single) {
                    Reservation reservation = ((OrderSelection.Single) orderSelection).orderable.reservation;
                    if (reservation == null) {
                        label = null;
                    } else {
                        DistributionMethod distributionMethod = reservation.distributionMethod;
                        if (distributionMethod == null) {
                            label = null;
                        } else {
                            label = distributionMethod.getLabel(labelContext);
                        }
                    }
                } else if (orderSelection instanceof OrderSelection.Payment) {
                    Reservation reservation2 = ((OrderSelection.Payment) orderSelection).orderable.reservation;
                    if (reservation2 == null) {
                        label = null;
                    } else {
                        DistributionMethod distributionMethod = reservation2.distributionMethod;
                        if (distributionMethod == null) {
                            label = null;
                        } else {
                            label = distributionMethod.getLabel(labelContext);
                        }
                    }
                } else {
                    DistributionMethod distributionMethod;
                    int i;
                    if (orderSelection instanceof OrderSelection.Batch) {
                        ReservationOrderBatch reservationOrderBatch = ((OrderSelection.Batch) orderSelection).batch;
                        // Unlike the single cases, the batch path reads
                        // detail.reservation.distributionMethod without null checks.
                        distributionMethod = reservationOrderBatch.detail.reservation.distributionMethod;
                        i = reservationOrderBatch.mode;
                    } else {
                        if (!(orderSelection instanceof OrderSelection.PaymentBatch)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        ReservationOrderBatch reservationOrderBatch2 = ((OrderSelection.PaymentBatch) orderSelection).batch;
                        distributionMethod = reservationOrderBatch2.detail.reservation.distributionMethod;
                        i = reservationOrderBatch2.mode;
                    }
                    // Locale.ROOT keeps the lowercasing the same on every device, so a constant
                    // named ABC always becomes "abc" in the resource name and never picks up
                    // locale-specific letter forms.
                    String methodName = distributionMethod.name().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(methodName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    // The label string resource is looked up by a name built from the distribution method and batch mode
                    label = ViewUtils.getStringByName(labelContext, "reservation_order_batch_" + methodName + '_' + ViewFinder.modeName(i) + "_button");
                }
            }
            materialButton2.setText(label);
            TextView textView = this.titleTextView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                throw null;
            }
            String title;
            ReservationOrderBatch titleBatch;
            ReservationOrderForm reservationOrderForm2 = this.form;
            if (reservationOrderForm2 == null) {
                title = null;
            } else {
                // Single and Payment selections use their orderable's title; both batch kinds use
                // the title of the batch detail's reservation.
                OrderSelection orderSelection2 = reservationOrderForm2.formType;
                if (orderSelection2 instanceof OrderSelection.Single) {
                    title = ((OrderSelection.Single) orderSelection2).orderable.title;
                } else if (orderSelection2 instanceof OrderSelection.Payment) {
                    title = ((OrderSelection.Payment) orderSelection2).orderable.title;
                } else {
                    if (orderSelection2 instanceof OrderSelection.Batch) {
                        titleBatch = ((OrderSelection.Batch) orderSelection2).batch;
                    } else {
                        if (!(orderSelection2 instanceof OrderSelection.PaymentBatch)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        titleBatch = ((OrderSelection.PaymentBatch) orderSelection2).batch;
                    }
                    title = titleBatch.detail.reservation.title;
                }
            }
            textView.setText(title);
            TextView textView2 = this.subtitleTextView;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subtitleTextView");
                throw null;
            }
            String subtitle;
            FestivalDate festivalDate;
            ReservationOrderForm reservationOrderForm3 = this.form;
            if (reservationOrderForm3 == null) {
                subtitle = null;
            } else {
                // Batch selections show the festival date's full title, and a batch with no
                // festival date leaves the subtitle null.
                OrderSelection orderSelection3 = reservationOrderForm3.formType;
                if (orderSelection3 instanceof OrderSelection.Single) {
                    subtitle = ((OrderSelection.Single) orderSelection3).orderable.subtitle;
                } else if (orderSelection3 instanceof OrderSelection.Payment) {
                    subtitle = ((OrderSelection.Payment) orderSelection3).orderable.subtitle;
                } else if (orderSelection3 instanceof OrderSelection.Batch) {
                    festivalDate = ((OrderSelection.Batch) orderSelection3).batch.festivalDate;
                    subtitle = festivalDate == null ? null : festivalDate.getFullTitle();
                } else {
                    if (!(orderSelection3 instanceof OrderSelection.PaymentBatch)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    festivalDate = ((OrderSelection.PaymentBatch) orderSelection3).batch.festivalDate;
                    subtitle = festivalDate == null ? null : festivalDate.getFullTitle();
                }
            }
            // When no subtitle was found, for example a batch without a festival date, the form
            // reservation's title is used; if that is also missing, the subtitle view is cleared.
            if (subtitle == null) {
                Reservation fallbackReservation;
                ReservationOrderForm reservationOrderForm4 = this.form;
                if (reservationOrderForm4 != null && (fallbackReservation = reservationOrderForm4.reservation) != null) {
                    subtitle = fallbackReservation.title;
                }
            }
            textView2.setText(subtitle);
            TextView textView3 = this.messageTextView;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("messageTextView");
                throw null;
            }
            String confirmMessage;
            Spanned fromHtml = null;
            ReservationOrderForm reservationOrderForm5 = this.form;
            // form.reservation is dereferenced without a null check; a null confirmMessage leaves
            // fromHtml null, so the message view is cleared.
            if (reservationOrderForm5 != null && (confirmMessage = reservationOrderForm5.reservation.confirmMessage) != null) {
                HtmlRenderer.HtmlImageGetter htmlImageGetter = new HtmlRenderer.HtmlImageGetter(context, hashMap, hashMap2, this);
                // API 24 and later use the flag-taking overload in compact mode; older versions
                // use the overload without flags. Both get the same image getter and strikethrough
                // handler.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    fromHtml = Html.fromHtml(confirmMessage, Html.FROM_HTML_MODE_COMPACT, htmlImageGetter, strikethroughTagHandler);
                } else {
                    fromHtml = Html.fromHtml(confirmMessage, htmlImageGetter, strikethroughTagHandler);
                }
                Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(source, HtmlCom\u2026s, listener), tagHandler)");
            }
            textView3.setText(fromHtml);
            TextView textView4 = this.messageTextView;
            if (textView4 != null) {
                // The movement method makes links in the message respond to taps and sends them to
                // onLinkClicked on this sheet.
                textView4.setMovementMethod(new LinkMovementHelper(this));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("messageTextView");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("sendButton");
        throw null;
    }

    @Override
    public void onLinkClicked(TextView textView, Uri uri) {
        Intrinsics.checkNotNullParameter(textView, "widget");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Store store = FragmentUtils.getStore(this);
        if (store == null) {
            return;
        }
        String uri2 = uri.toString();
        Intrinsics.checkNotNullExpressionValue(uri2, "uri.toString()");
        store.dispatch(new Action.OpenUrl(new DeepLink(uri2, DeepLink.Opener.SYSTEM)));
    }

    @Override
    public Observable<Boolean> showConfirm(
            Context context,
            String title,
            String message,
            String positiveText,
            String negativeText,
            boolean cancelable) {
        return DialogHost.DefaultImpls.confirm(
                this,
                context,
                title,
                message,
                positiveText,
                negativeText,
                cancelable);
    }

    @Override
    public androidx.appcompat.app.AlertDialog getProgressDialog() {
        return this.progressDialog;
    }

    @Override
    public void setProgressDialog(androidx.appcompat.app.AlertDialog dialog) {
        this.progressDialog = dialog;
    }

    @Override
    public void onRefresh() {
    }

    /**
     * Must be called before the fragment is attached, because onAttach is where the arguments are
     * read. A null quantity is left out of the bundle. Returns this so that creating the sheet and
     * setting its arguments can be chained.
     */
    public final ReservationOrderSheet withArguments(ReservationOrderForm form, Integer quantity) {
        Intrinsics.checkNotNullParameter(form, "form");
        Bundle bundle = new Bundle();
        bundle.putParcelable("reservation_order_form", form);
        if (quantity != null) {
            bundle.putInt("quantity", quantity.intValue());
        }
        setArguments(bundle);
        return this;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Bundle arguments = getArguments();
        this.form = arguments == null ? null : (ReservationOrderForm) arguments.getParcelable("reservation_order_form");
        Bundle arguments2 = getArguments();
        if ((arguments2 == null ? null : Integer.valueOf(arguments2.getInt("quantity"))) != null) {
            Bundle arguments3 = getArguments();
            Integer valueOf = arguments3 == null ? null : Integer.valueOf(arguments3.getInt("quantity"));
            // A stored quantity of zero or less is treated like no quantity, so createOrders
            // receives null.
            if (valueOf.intValue() > 0) {
                Bundle arguments4 = getArguments();
                this.quantity = arguments4 != null ? Integer.valueOf(arguments4.getInt("quantity")) : null;
            }
        }
    }

    @Override
    public void onStart() {
        // Registers this sheet with the EventBus each time it starts.
        super.onStart();
        EventBus.register(this);
    }

    /**
     * Has no members and exists only to back the static Companion field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
