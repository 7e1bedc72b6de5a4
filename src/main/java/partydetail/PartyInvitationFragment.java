/*
 * Builds one RecyclerView list of invitation rows from the "party" and "tickets" arguments read in
 * onAttach, and acts on the row taps the adapter forwards through PartyInvitationListener. A
 * method tap asks the server to create a party invitation and hands the response to
 * CallbackHandler. A ticket tap registers that ticket with the party and leaves the screen. Both
 * requests share one progress dialog and one requestDisposable, and onDestroyView disposes the
 * request together with the HTML renderer's downloads. A failure dismisses the spinner and shows
 * an error dialog titled with the screen title.
 */
package partydetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.event.DialogHost;
import app.api.ApiServices;
import app.handlers.CallbackHandler;
import app.host.TitledFragment;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.AppState;
import app.state2.PartyState;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.util.FragmentUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.solbevia.fespli.model.Party;
import com.solbevia.fespli.model.Ticket;

import fg.ImageViewerFragment;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import party.InvitationMethod;
import party.UnsupportedInvitationMethodException;

/**
 * Invites people into a party: by sharing the invitation URL, showing it as a QR code or showing
 * the invitation code, and adds the user's other tickets to the party. Arguments: "party" and
 * "tickets" (the user's tickets not yet in the party).
 */
public final class PartyInvitationFragment extends Fragment implements TitledFragment, DialogHost, HtmlTextHost, PartyInvitationListener {
    /**
     * Set from the "party" argument in onAttach; while it is null, both tap handlers return
     * without sending a request.
     */
    public Party party;
    /**
     * Never null: onAttach replaces a missing list with an empty one, so buildItems can iterate it
     * without a check.
     */
    public ArrayList<Ticket> tickets = new ArrayList<>();
    /**
     * The spinner shown during a request. Each showProgressDialog dismisses and replaces it, and
     * the ticket request's success or failure dismisses it.
     */
    public AlertDialog progressDialog;
    /**
     * Backing field for the DialogHost progress dialog accessors; it is separate from
     * progressDialog above, which those accessors neither read nor write.
     */
    public AlertDialog dialog;
    /**
     * Created for each view in onCreateView and handed out through getHtmlRenderer; null after
     * onDestroyView.
     */
    public HtmlRenderer loader;
    /**
     * The latest request subscription, kept so that onDestroyView can dispose it before callbacks
     * reach a view that is gone.
     */
    public Disposable requestDisposable;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.party = (Party) arguments.getParcelable("party");
            ArrayList<Ticket> list = arguments.getParcelableArrayList("tickets");
            // A bundle without "tickets" gives an empty list rather than null, so the ticket
            // section is simply left out of the rows.
            this.tickets = list == null ? new ArrayList<>() : list;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // The renderer gets this fragment as its HtmlTextHost, so links in rendered text come back
        // to onUriClicked.
        this.loader = new HtmlRenderer(context, this);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Opaque over the host's screen, as the other screens in its container are (their roots take groupedBackground).
        Integer background = ViewUtils.findColor(context, "groupedBackground");
        // With no such colour the background is 0, which is fully transparent.
        recyclerView.setBackgroundColor(background == null ? 0 : background);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The rows are fixed when the view is made; the fragment is passed both as the tap
        // listener and as the HTML host.
        recyclerView.setAdapter(new PartyDetailAdapter2(buildItems(context), this, this));
        return recyclerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here means a response that arrives later never touches dialogs or the fragment
        // manager of a destroyed view.
        if (this.requestDisposable != null) {
            this.requestDisposable.dispose();
            this.requestDisposable = null;
        }
        if (this.loader != null) {
            this.loader.cancelDownloads();
        }
        this.loader = null;
    }

    /** The description, the invitation methods, then the tickets that can be added, if any. */
    public final List<PartyInvitationItem> buildItems(Context context) {
        // With n invitation methods and k tickets there are 2 + n rows, plus 1 + k more when k >
        // 0; for example, 3 methods and 2 tickets give 1 + 1 + 3 + 1 + 2 = 8 rows.
        ArrayList<PartyInvitationItem> items = new ArrayList<>();
        items.add(PartyInvitationItem.DescriptionItem.INSTANCE);
        // A missing localized title becomes an empty header instead of null.
        items.add(new PartyInvitationItem.SectionHeaderItem(orEmpty(ViewUtils.localizedString(context, "party_invitation_method_title"))));
        for (InvitationMethod method : InvitationMethod.values()) {
            items.add(new PartyInvitationItem.InvitationItem(method));
        }
        // With no tickets, the ticket header is left out as well rather than shown empty.
        if (!this.tickets.isEmpty()) {
            items.add(new PartyInvitationItem.SectionHeaderItem(orEmpty(ViewUtils.localizedString(context, "party_invitation_ticket_title"))));
            for (Ticket ticket : this.tickets) {
                items.add(new PartyInvitationItem.TicketItem(ticket));
            }
        }
        return items;
    }

    private static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    /**
     * Null when the fragment has no store or the store has no state; callers treat that as nothing
     * to do.
     */
    private ApiServices api() {
        Store store = FragmentUtils.getStore(this);
        AppState state = store == null ? null : (AppState) store.state;
        return state == null ? null : state.api;
    }

    /**
     * Creates an invitation for the party; the result goes to inviteWithUrl, inviteWithQrCode or
     * inviteWithUid by the method (CallbackHandler kind 8).
     */
    @Override
    public void onInvitationMethodClick(InvitationMethod method) {
        Context context = getContext();
        ApiServices api = api();
        Party party = this.party;
        // A detached fragment, a missing store or a missing party ends the tap silently, with no
        // spinner and no request.
        if (context == null || api == null || party == null) {
            return;
        }
        // The spinner goes up before subscribing, so it is on screen for the whole request.
        showProgressDialog(context);
        // The new subscription replaces requestDisposable. CallbackHandler receives this fragment
        // and the tapped method, and errors go to onRequestError with the context captured here.
        this.requestDisposable = ViewUtils.toObservable(api.partyApi.createPartyInvitation(party.id))
                .subscribe(new CallbackHandler(this, method, 8), error -> onRequestError(context, (Throwable) error));
    }

    /** Adds the tapped ticket to the party, then goes back. */
    @Override
    public void onTicketClick(Ticket ticket) {
        Context context = getContext();
        ApiServices api = api();
        Party party = this.party;
        if (context == null || api == null || party == null) {
            return;
        }
        showProgressDialog(context);
        Observable request = ViewUtils.toObservable(api.partyApi.registerTicket(party.id, ticket.ticketId));
        // On success the spinner is dismissed and a confirmation toast appears if its text is
        // found. Then popBackStack returns to the previous screen.
        this.requestDisposable = request.subscribe(response -> {
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
            }
            String message = FragmentUtils.localizedString(this, "party_invitation_add_ticket_complete");
            if (message != null) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
            getParentFragmentManager().popBackStack();
        }, error -> onRequestError(context, (Throwable) error));
    }

    /**
     * Shared failure path: the spinner is dismissed before the error dialog, so the two never
     * stack. The title is null when the fragment is detached.
     */
    private void onRequestError(Context context, Throwable error) {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        showErrorDialog(context, screenTitle(), error);
    }

    private void showProgressDialog(Context context) {
        // Dismissing the previous spinner keeps at most one on screen when taps follow each other.
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        // Not cancelable, so the user can't close it while the request runs; only the result
        // handlers dismiss it.
        this.progressDialog = new MaterialAlertDialogBuilder(context)
                .setTitle(R.string.progress_title)
                .setMessage("")
                .setCancelable(false)
                .show();
    }

    public final void showErrorDialog(Context context, String title, Throwable error) {
        DialogHost.DefaultImpls.showError(this, context, title, error);
    }

    /** Shares the invitation message and URL with the app the user picks. */
    public final void inviteWithUrl(PartyState invitation) throws UnsupportedInvitationMethodException {
        // Without a URL there is nothing to share, so the method is reported as unsupported rather
        // than sending an empty text.
        if (invitation.url == null) {
            throw new UnsupportedInvitationMethodException(InvitationMethod.URL);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String message = invitation.invitationMessage;
        // For example, the message "Join us" and URL u give the text "Join us\nu"; with no
        // message, the URL alone is sent.
        intent.putExtra(Intent.EXTRA_TEXT, message == null ? invitation.url : message + "\n" + invitation.url);
        // A chooser with no title lets the user pick any app that accepts plain text.
        startActivity(Intent.createChooser(intent, null));
    }

    /** Shows the invitation URL as a QR code for the other person to scan. */
    public final void inviteWithQrCode(PartyState invitation) throws UnsupportedInvitationMethodException {
        if (invitation.url == null) {
            throw new UnsupportedInvitationMethodException(InvitationMethod.QRCODE);
        }
        Bitmap bitmap;
        try {
            // 512 is the side length in pixels requested from the QR encoder.
            bitmap = qrCode(invitation.url, 512);
        } catch (WriterException e) {
            // An encoding failure is reported the same way as a missing URL.
            throw new UnsupportedInvitationMethodException(InvitationMethod.QRCODE);
        }
        ImageViewerFragment viewer = new ImageViewerFragment();
        Bundle args = new Bundle();
        // The bitmap reaches the viewer inside its argument bundle as a Parcelable.
        args.putParcelable("bitmap", bitmap);
        viewer.setArguments(args);
        // Shown through the child fragment manager, so the viewer belongs to this fragment.
        viewer.show(getChildFragmentManager(), "image_viewer");
    }

    /** Shows the invitation code, which the other person enters in their app. */
    public final void inviteWithUid(PartyState invitation) throws UnsupportedInvitationMethodException {
        Context context = getContext();
        // A detached fragment can't show a dialog, so that case is reported like a missing code.
        if (invitation.code == null || context == null) {
            throw new UnsupportedInvitationMethodException(InvitationMethod.UID);
        }
        String ok = ViewUtils.localizedString(context, "ok_button");
        // The invitation message is the title and the code is the body; the button has no listener
        // and only closes the dialog.
        new MaterialAlertDialogBuilder(context)
                .setTitle(invitation.invitationMessage)
                .setMessage(invitation.code)
                .setPositiveButton(ok == null ? "Ok" : ok, null)
                .show();
    }

    /** A width by width QR code of content, dark modules on white. */
    public static Bitmap qrCode(String content, int width) throws WriterException {
        // The matrix is read back for its own width and height, so the bitmap takes the matrix's
        // size rather than the width argument.
        BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, width, width, null);
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Row-major order: pixel (x, y) lands at index y * w + x, so with w = 512 the
                // module at x = 3, y = 2 fills index 1027. Set modules become opaque black and all
                // others opaque white.
                pixels[y * w + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // A stride of w copies every row of the array in one call.
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    public final String screenTitle() {
        Context context = getContext();
        // Null when detached; that null reaches getTitle and the error dialog title.
        return context == null ? null : context.getString(R.string.party_invitation_title);
    }

    @Override
    public String getTitle() {
        return screenTitle();
    }

    @Override
    public AlertDialog getProgressDialog() {
        return this.dialog;
    }

    @Override
    public void setProgressDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Observable<Boolean> showConfirm(Context context, String title, String message, String positive, String negative, boolean cancelable) {
        return DialogHost.DefaultImpls.confirm(this, context, title, message, positive, negative, cancelable);
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return this.loader;
    }

    @Override
    public void onUriClicked(TextView widget, Uri uri) {
        // Links tapped in the rendered description are opened through FragmentUtils.openUri.
        FragmentUtils.openUri(this, uri);
    }
}
