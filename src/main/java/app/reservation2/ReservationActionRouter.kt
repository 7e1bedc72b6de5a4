/*
 * Routes reservation actions to the screen, dialog or sheet that fits them, reading tickets,
 * orders, tenant settings and the API from the store's state. openReservation is the entry point:
 * for PARTY reservations it keeps the tickets that match the reservation's area and have no order
 * for it yet, then opens a ticket picker sheet or a party detail dialog. Other reservations go to
 * navigateToDetail. ActionTarget hides whether the caller is a fragment or the activity, which
 * decides where new fragments are delivered and which FragmentManager hosts dialogs. showOrderFlow
 * and showOrderDialog choose an order or payment sheet from the form, putting an account dialog or
 * a quantity picker first when needed.
 */
package app.reservation2

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.account.AccountFragment
import app.host.FragmentResultCallback
import app.host.MainActivity
import app.questionnaire.applySchedulers
import app.questionnaire.localizedString
import app.reservation.payment.ReservationOrderPaymentFragment
import app.reservation.payment.ReservationOrderSheet
import app.reservation3.ReservationSpaceFragment
import app.state2.OrderSelection
import app.state2.PartyDetail
import app.state2.ReservationOrderForm
import app.state2.TicketOrder2
import app.task.CartErrorHandler
import app.ticket.detail.TicketDetailFragment
import app.pelvitec.PelviTecSheet
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.solbevia.fespli.model.Reservation
import com.solbevia.fespli.model.TargetCustomer
import com.solbevia.fespli.model.Ticket
import com.solbevia.fespli.reservation.ReservationMyPageType
import com.solbevia.fespli.reservation.TicketCardinality
import mypage.MyPageFragment
import partydetail.PartyDetailDialog

open class ReservationActionRouter(
    @JvmField val store: app.host.MainStore,
    @JvmField val navigator: ReservationState,
    val showActions: Boolean,
    @JvmField val myPageType: ReservationMyPageType,
    @JvmField val showPartyDetail: Boolean,
    val showPaymentOnly: Boolean,
) {
    /** The store's current state; its `context` is the state itself. */
    val appState: app.host.MainStore get() = store
    /**
     * Exposes the store's state under the name context; being private, only code in this class can
     * use it.
     */
    private val app.host.MainStore.context: app.state.AppState get() = state

    /**
     * Names the place a new screen is delivered to: F wraps a fragment and A wraps the host
     * activity.
     */
    sealed class ActionTarget {
        fun showFragment(fragment: Fragment, tag: String) {
            when (this) {
                is F -> {
                    // The parent fragment gets the new fragment if it implements
                    // FragmentResultCallback; otherwise the wrapped fragment itself is tried; if
                    // neither implements it, nothing is shown.
                    val container = this.fragment.parentFragment
                    if (container is FragmentResultCallback) {
                        container.onFragmentResult(fragment, tag)
                    } else {
                        val target = this.fragment
                        if (target is FragmentResultCallback) {
                            target.onFragmentResult(fragment, tag)
                        }
                    }
                }
                is A -> {
                    // From the activity, the fragment is shown as an overlay instead of going
                    // through a result callback.
                    activity.showOverlay(fragment)
                }
            }
        }

        data class F(val fragment: Fragment) : ActionTarget()
        data class A(val activity: MainActivity) : ActionTarget()
    }

    @get:JvmName("ticketCardinality")
    val ticketCardinality: TicketCardinality
        get() = appState.context.tenant.ticketCardinality

    /**
     * Set by openReservation when more than one ticket can be picked, and cleared again by
     * showPartyDetailDialog.
     */
    @JvmField var pelviTecHandler: PelviTecPresenter? = null

    open fun navigateToDetail(
        handler: ActionTarget,
        reservation: Reservation,
        partyDetail: PartyDetail?,
    ) {
        // Branches on the declaration order of the distribution method.
        when (reservation.distributionMethod.ordinal) {
            // Ordinal 1 needs a ticket and uses the first one in state; with no tickets the method
            // returns and nothing opens.
            1 -> {
                val ticket = appState.context.tickets.firstOrNull() ?: return
                val spacePicker = ReservationSpaceFragment().apply {
                    this.arguments = Bundle().apply {
                        putParcelable("reservation", reservation)
                        putParcelable("ticket", ticket)
                        // partyDetail may be null here, and a null value is stored under the key
                        // as is.
                        putParcelable("party_detail", partyDetail)
                    }
                }
                handler.showFragment(spacePicker, "reservation_space")
            }

            // Ordinal 2 passes only the reservation; partyDetail is not forwarded.
            2 -> {
                val datePicker = ReservationDatesFragment().apply {
                    this.arguments = Bundle().apply {
                        putParcelable("reservation", reservation)
                    }
                }
                handler.showFragment(datePicker, "reservation_dates")
            }

            else -> {
                // Every other ordinal, including 0, opens the detail screen, with the party stored
                // under "party" rather than "party_detail".
                val reservationDetail = ReservationDetailFragment().apply {
                    this.arguments = Bundle().apply {
                        putParcelable("reservation", reservation)
                        putParcelable("party", partyDetail)
                    }
                }
                handler.showFragment(reservationDetail, "reservation_detail")
            }
        }
    }

    open fun createFragment(): Fragment {
        throw NullPointerException()
    }

    open fun createTicketFragment(): Fragment {
        val ticket = appState.context.tickets.firstOrNull()
        // The ticket detail opens only when the tenant allows multiple tickets and exactly one is
        // held; for example, MULTIPLE with 0 or 2 tickets gives MyPageFragment. The null check
        // lets the compiler smart-cast ticket.
        return if (ticketCardinality == TicketCardinality.MULTIPLE && ticket != null && appState.context.tickets.size == 1) {
            TicketDetailFragment().apply { withTicket(ticket) }
        } else {
            MyPageFragment()
        }
    }

    open fun showPartyDetailDialog(handler: ActionTarget, reservation: Reservation, ticket: Ticket) {
        // Drops any presenter left by an earlier ticket picker before this dialog replaces it.
        pelviTecHandler = null

        // A ticket with no parties ends the call without a dialog; only the first party is passed
        // on.
        val party = ticket.parties.firstOrNull() ?: return
        val partyDetail = PartyDetailDialog().apply {
            this.arguments = Bundle().apply {
                putParcelable("reservation", reservation)
                putParcelable("ticket", ticket)
                putParcelable("party", party)
            }
        }
        // A fragment caller shows the dialog through its parent's FragmentManager; the activity
        // uses its own supportFragmentManager.
        val fm = when (handler) {
            is ActionTarget.F -> {
                handler.fragment.parentFragmentManager
            }

            is ActionTarget.A -> {
                handler.activity.supportFragmentManager
            }

            else -> {
                return
            }
        }
        partyDetail.show(fm, "party_detail_dialog")
    }

    open fun showOrderFlow(context: Context, fm: FragmentManager, form: ReservationOrderForm) {
        when (form.orderType) {
            is TicketOrder2.IndividualOrder -> {
                // Only the third declared target customer kind needs a user account first.
                when (form.reservation.targetCustomer.ordinal) {
                    // For ordinal 2, an anonymous primary user gets the account dialog and the
                    // order dialog is skipped, so the flow must be started again after signing in.
                    2 -> {
                        if (appState.context.primaryUser.isAnonymous()) {
                            AccountFragment()
                                .show(fm, "user_account_dialog")
                            return
                        }
                    }

                    else -> {
                    }
                }
                showOrderDialog(context, fm, form)
            }

            is TicketOrder2.BulkOrder -> {
                // Bulk orders open the ticket picker sheet directly, without passing the form and
                // without setting pelviTecHandler.
                PelviTecSheet()
                    .show(fm, "ticket_picker")
            }

            is TicketOrder2.PartyOrder,
            is TicketOrder2.NoneOrder,
            -> {
                showOrderDialog(context, fm, form)
            }

            else -> {
            }
        }
    }

    open fun showOrderDialog(context: Context, fm: FragmentManager, form: ReservationOrderForm) {
        // Payment and PaymentBatch both open the payment fragment with the whole form under the
        // same tag.
        when (val formType = form.formType) {
            is OrderSelection.Payment -> {
                val fragment = ReservationOrderPaymentFragment()
                val args = Bundle().also { it.putParcelable("reservation_order_form", form) }
                fragment.arguments = args

                fragment.show(fm, "reservation_order_payment")
            }

            is OrderSelection.PaymentBatch -> {
                val fragment = ReservationOrderPaymentFragment()
                val args = Bundle().also { it.putParcelable("reservation_order_form", form) }
                fragment.arguments = args

                fragment.show(fm, "reservation_order_payment")
            }

            is OrderSelection.Batch -> {
                // Batch selections skip the quantity picker and pass a null quantity.
                ReservationOrderSheet()
                    .apply { withArguments(form, null) }
                    .show(fm, "reservation_order")
            }

            is OrderSelection.Single -> {
                val orderable = formType.orderable
                // A null maxQuantity counts as 0, so it takes the no-picker branch like a maximum
                // of 1.
                if ((orderable.maxQuantity ?: 0) > 1) {
                    val quantities = mutableListOf<Pair<String, Int>>()
                    // One option is built per allowed quantity; maxQuantity 3 gives options for 1,
                    // 2 and 3.
                    for (data in 1..orderable.maxQuantity!!) {
                        // When the format string is missing, the number itself is used as the
                        // format, and formatting it with no specifiers returns it unchanged, for
                        // example "2".
                        val quantityFormat =
                            context.localizedString("reservation_order_payment_quantity_picker_option_format")
                                ?: data.toString()
                        val quantityName = quantityFormat.format(data)
                        quantities.add(Pair(quantityName, data))
                    }

                    val dialogPropertyName = context.localizedString("reservation_order_payment_quantity_picker")
                    // Picking an item opens the order sheet with the quantity that
                    // DialogClickListener hands to the callback.
                    MaterialAlertDialogBuilder(context)
                        .setTitle(dialogPropertyName)
                        .setItems(quantities.map { it.first }.toTypedArray(), DialogClickListener({ quantity: Int? ->
                            ReservationOrderSheet()
                                .apply { withArguments(form, quantity) }
                                .show(fm, "reservation_order")
                        }, quantities, 0))
                        .show()
                } else {
                    // With at most one unit allowed, the order sheet opens with no quantity set.
                    ReservationOrderSheet()
                        .apply { withArguments(form, null) }
                        .show(fm, "reservation_order")
                }
            }

            else -> {
            }
        }
    }

    /**
     * Wraps the fragment as an ActionTarget.F so that results go back through its parent or
     * itself.
     */
    open fun openFromFragment(fragment: Fragment, reservation: Reservation) =
        openReservation(ActionTarget.F(fragment), reservation)

    open fun openReservation(handler: ActionTarget, reservation: Reservation) {
        when (reservation.targetCustomer) {
            TargetCustomer.PARTY -> {
                // Starts from the tickets that match the reservation's area.
                val tickets = filterTicketsByArea(reservation)
                val availableTickets = mutableListOf<Ticket>()
                for (ticket in tickets) {
                    // Tickets that already have an order for this reservation are left out.
                    if (!ticket.hasOrderForReservation(appState.context.reservationOrders, reservation)) {
                        availableTickets.add(ticket)
                    }
                }

                // With two or more tickets, a presenter holding them is kept in pelviTecHandler
                // and the picker sheet is opened. The when needs no else because ActionTarget is
                // sealed.
                if (availableTickets.size > 1) {
                    pelviTecHandler = PelviTecPresenter(
                        this,
                        handler,
                        reservation,
                        ArrayList(availableTickets)
                    )

                    val fm = when (handler) {
                        is ActionTarget.F -> {
                            handler.fragment.parentFragmentManager
                        }

                        is ActionTarget.A -> {
                            handler.activity.supportFragmentManager
                        }
                    }
                    PelviTecSheet()
                        .show(fm, "ticket_picker")
                    return
                }

                // With no tickets left the call ends silently; with exactly one, the party detail
                // dialog opens directly.
                val ticket = availableTickets.firstOrNull() ?: return
                showPartyDetailDialog(handler, reservation, ticket)
            }

            else -> {
                // Non-party reservations reach navigateToDetail with no party detail.
                navigateToDetail(handler, reservation, null)
            }
        }
    }

    open fun loadTicketQuantities(
        targetId: Int,
        handler: ActionTarget,
    ) {
        // Requests one entry per ticket type: three tickets with type ids 5, 5 and 7 send [5, 7].
        val ticketTypesList = appState.context.tickets.map { it.ticketType }
        val ticketTypes = ticketTypesList.distinctBy { it.ticketTypeId }
        // Without an API object, no request is made.
        val context = appState.context.api ?: return
        // Results go to CartErrorHandler with this router and handler, while errors are only
        // printed.
        context.reservationApi.getReservation(targetId, ticketTypes.map { it.ticketTypeId })
            .applySchedulers()
            .subscribe(
                CartErrorHandler(this, handler, 12),
                { error -> error.printStackTrace() })
    }

    /**
     * A reservation with no area keeps all tickets; otherwise a ticket is kept only when hasArea
     * matches the reservation's area.
     */
    fun filterTicketsByArea(reservation: Reservation): List<Ticket> {
        val filableTickets = mutableListOf<Ticket>()
        val reservationArea = reservation.area
        for (ticket in appState.context.tickets) {
            if (reservationArea == null || ticket.hasArea(reservationArea)) {
                filableTickets.add(ticket)
            }
        }
        return filableTickets
    }
}
