/*
 * Shows a bundle of tickets as a bottom sheet, read from the "ticket_bundle" argument in onAttach
 * and drawn by renderTicketBundle from the first ticket's type and the whole ticket list.
 * onCreateView binds every view field, and then onViewCreated subscribes render to the store and
 * draws once. Later TICKET resource events and ticket updates merge fresh tickets into
 * ticketBundle by ticketId and redraw. Pushing the slider to 100 and confirming sends the IDs of
 * all tickets from filterInitTickets in one useTicketBundle request, whose result goes through
 * updateTickets. While the ticket type is AVAILABLE, a chain of single-pass animators cycles the
 * slider background gradient, guarded by the animating flag and stopped in onStop.
 */
package app.ui.gradient

import android.animation.Animator
import android.animation.TimeAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.analytics.event.DialogHost
import app.analytics.event.loadImage
import app.callbacks.EventBus as FragmentHooks
import app.camera.AuthNavigator
import app.databinding.TicketBindingBase
import app.utils.DateFormatter
import app.fragments.indexOfFirstOrNull
import app.fragments.localize
import app.fragments.store
import app.lifecycle.Subscription
import app.questionnaire.applySchedulers
import app.questionnaire.color
import app.questionnaire.dp2px
import extensions.gone
import app.questionnaire.loadLabel
import app.questionnaire.loadLocalImage
import app.questionnaire.setTextOr
import extensions.visible
import app.state2.DeepLink
import app.state2.NavigationTarget
import app.state2.TicketBundle
import app.ticket.row.TicketListener
import app.ticket.row.TicketRowView
import ticket.transfer.TicketTransferFragment
import app.ticket.view.TicketView
import app.ui.HtmlRenderer
import app.ui.HtmlTextHost
import app.ui.DialogFragmentHost
import app.ui.SlideUpDialogListener
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.solbevia.fespli.api.UseTicketBundleParams
import com.solbevia.fespli.model.Ticket
import com.solbevia.fespli.model.TicketStatus
import com.solbevia.fespli.model.TicketTypeStatus
import app.state.Action
import app.state.Event
import app.state.AppState
import com.solbevia.fespli.service.RemoteResourceType
import com.solbevia.fespli.view.TagView
import jp.co.renvibex.rsr.RSR.R

class TicketBundleFragment : BottomSheetDialogFragment(), View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        DialogHost, SlideUpDialogListener, TicketListener, HtmlTextHost {

    /**
     * Store subscription delivering events to render; replaced in onViewCreated and cleared in
     * onDestroyView.
     */
    private var renderSubscription: Subscription? = null
    /**
     * Holds the useTicketBundle request started in onPrimaryButtonClick.
     */
    private var useTicketDisposable: io.reactivex.disposables.Disposable? = null
    /**
     * Never changed in place: render and updateTickets replace it with a new TicketBundle built
     * from a merged list. While it is null, renderTicketBundle, onStart and the slider handlers do
     * nothing.
     */
    private var ticketBundle: TicketBundle? = null
    /**
     * Backing field for the DialogHost progress dialog accessors below.
     */
    private var alertDialog: AlertDialog? = null
    override fun getProgressDialog() = alertDialog
    override fun setProgressDialog(dialog: AlertDialog?) {
        alertDialog = dialog
    }
    /**
     * Created in onViewCreated and handed out by getHtmlRenderer, so it is null before the view
     * exists.
     */
    private var accessibilityHelper: HtmlRenderer? = null
    /**
     * Index in SLIDER_COLORS of the first gradient color of the current pass. It is advanced
     * modulo the list size after each pass, giving 0, 1, 2, 3, 0 and so on.
     */
    private var colorIndex = 0
    /**
     * True while the color loop should keep chaining new passes; onAnimationEnd checks it before
     * starting the next one.
     */
    private var animating = false
    /**
     * The pass now running, kept so stopColorAnimation can cancel it.
     */
    private var colorAnimator: ValueAnimator? = null

    /**
     * All view fields below are assigned in onCreateView; touching them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var closeButton: ImageButton
    lateinit var headerImageView: ImageView
    lateinit var iconImageView: ImageView
    lateinit var titleTextView: TextView
    lateinit var subtitleTextView: TextView
    lateinit var seekBar: SeekBar
    lateinit var sliderBg: ImageView

    lateinit var sliderTrackTextView: TextView
    lateinit var sliderMessageTextView: TextView

    lateinit var badgesContainer: LinearLayout

    lateinit var refNumberTextView: TextView
    lateinit var refNumberValueTextView: TextView

    lateinit var secondaryTextView: TextView
    lateinit var secondaryValueTextView: TextView

    lateinit var tertiaryTextView: TextView
    lateinit var tertiaryValueTextView: TextView

    lateinit var quaternaryTextView: TextView
    lateinit var quaternaryValueTextView: TextView

    lateinit var itemList: LinearLayout

    lateinit var spotContainer: LinearLayout
    lateinit var spotButton: MaterialButton

    lateinit var descriptionContainer: LinearLayout
    lateinit var descriptionTextView: TextView

    companion object {
        /**
         * Opaque colors cycled by the slider gradient. Each pass takes three consecutive entries
         * starting at colorIndex and wraps around, so colorIndex 3 uses entries 3, 0 and 1.
         */
        private var SLIDER_COLORS = arrayOf(
            Color.argb(255, 175, 82, 222),
            Color.argb(255, 238, 229, 15),
            Color.argb(255, 0, 122, 255),
            Color.argb(255, 255, 59, 48)
        ).asList()

        /**
         * Length of one gradient pass in milliseconds.
         */
        private var ANIMATION_DURATION : Long = 3000
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the argument is missing, ticketBundle stays null and the sheet draws nothing.
        ticketBundle = arguments?.getParcelable("ticket_bundle")
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Drops any earlier subscription so a re-created view does not receive every event twice;
        // with no store there is no subscription at all.
        renderSubscription?.unsubscribe()
        renderSubscription = store?.subscribe(::render)

        val context = view.context
        // Created before the first renderTicketBundle call, which passes the description text to
        // setHtml.
        accessibilityHelper = HtmlRenderer(context, this)

        // Both buttons share this fragment as their listener; onClick tells them apart by view id.
        closeButton.setOnClickListener(this)
        spotButton.setOnClickListener(this)
        seekBar.setOnSeekBarChangeListener(this)

        renderTicketBundle()
    }

    private fun render(event: Event, state: AppState) {
        when (event) {
            is Event.OpenUrl -> {
                val context = context
                // The sheet is dismissed only when the URL resolves to an internal app target; any
                // other URL leaves it open.
                if (context != null && event.url.resolve(context) is NavigationTarget.InternalApp) {
                    dismissAllowingStateLoss()
                }
            }
            is Event.RetrievedRemoteResource -> {
                // Each store ticket replaces the bundle ticket with the same ticketId. Store
                // tickets not in the bundle are skipped, and bundle tickets missing from the store
                // stay as they were. Example: bundle ids [4, 7] with store ids [7, 9] give [4, the
                // store's 7].
                if (event.resourceType == RemoteResourceType.TICKET) {
                    val tickets = store?.state?.tickets ?: emptyList()
                    val newTickets = ticketBundle?.tickets?.toMutableList() ?: mutableListOf()
                    for (newTicket in tickets) {
                        val i = newTickets.indexOfFirstOrNull { it.ticketId == newTicket.ticketId } ?: continue
                        newTickets[i] = newTicket
                    }
                    ticketBundle = TicketBundle(newTickets)
                    renderTicketBundle()
                }
            }
            is Event.TicketUpdated -> renderTicketBundle()
        }
    }

    /**
     * Must run before onViewCreated and renderTicketBundle, because it fills every lateinit view
     * field.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: TicketBindingBase = DataBindingUtil.inflate(
            inflater, R.layout.fragment_ticket_bundle, container, false)
        binding.setColors(store?.state?.colors)

        val v = binding.root
        closeButton = v.findViewById(R.id.ticket_bundle_close_button)
        headerImageView = v.findViewById(R.id.ticket_bundle_header_image)
        iconImageView = v.findViewById(R.id.ticket_bundle_icon)
        titleTextView = v.findViewById(R.id.ticket_bundle_title)
        subtitleTextView = v.findViewById(R.id.ticket_bundle_subtitle)
        seekBar = v.findViewById(R.id.ticket_bundle_slider_seekbar)
        sliderBg = v.findViewById(R.id.ticket_bundle_slider_bg)

        sliderTrackTextView = v.findViewById(R.id.ticket_bundle_slider_track_label)
        sliderMessageTextView = v.findViewById(R.id.ticket_bundle_slider_message_label)

        badgesContainer = v.findViewById(R.id.ticket_bundle_badges)

        refNumberTextView = v.findViewById(R.id.ticket_bundle_ref_number_label)
        refNumberValueTextView = v.findViewById(R.id.ticket_bundle_ref_number_value)

        secondaryTextView = v.findViewById(R.id.ticket_bundle_secondary_label)
        secondaryValueTextView = v.findViewById(R.id.ticket_bundle_secondary_value)

        tertiaryTextView = v.findViewById(R.id.ticket_bundle_tertiary_label)
        tertiaryValueTextView = v.findViewById(R.id.ticket_bundle_tertiary_value)

        quaternaryTextView = v.findViewById(R.id.ticket_bundle_quaternary_label)
        quaternaryValueTextView = v.findViewById(R.id.ticket_bundle_quaternary_value)

        itemList = v.findViewById(R.id.ticket_bundle_item_list)

        spotContainer = v.findViewById(R.id.ticket_bundle_spot_container)
        spotButton = v.findViewById(R.id.ticket_bundle_spot_button)

        descriptionContainer = v.findViewById(R.id.ticket_bundle_description_container)
        descriptionTextView = v.findViewById(R.id.ticket_bundle_description_text)

        return v
    }

    /**
     * Restarts the color loop that onStop stopped, but only when the first ticket's type is
     * AVAILABLE.
     */
    override fun onStart() {
        super.onStart()
        FragmentHooks.register(this)

        val ticketBundle = ticketBundle ?: return
        val t = ticketBundle.tickets.firstOrNull() ?: return
        if (t.ticketType.status == TicketTypeStatus.AVAILABLE) {
            if (!animating) {
                // stopColorAnimation clears animating, so the flag is set again only after it,
                // just before the new pass starts.
                stopColorAnimation()
                animating = true
                startColorAnimation()
            }
        } else {
            stopColorAnimation()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ticket_bundle_close_button -> {
                dismiss()
            }
            R.id.ticket_bundle_spot_button -> {
                // Builds a path such as "spots/12" for spotId 12; without a spotId the tap does
                // nothing.
                val spotId = ticketBundle?.tickets?.firstOrNull()?.ticketType?.spotId ?: return
                val url = "spots/$spotId"
                val deepLink = DeepLink.fromPath(url, requireContext())
                // Nothing happens if the path does not parse to a DeepLink or if there is no
                // store.
                if (deepLink != null) {
                    store?.let { AuthNavigator.navigate(deepLink, it) }
                }
            }
        }
    }

    /**
     * Redraws the entire sheet from ticketBundle and returns early when there is no context, no
     * bundle or no ticket. It can be called repeatedly because the badge and row containers are
     * emptied before they are rebuilt.
     */
    fun renderTicketBundle() {
        val context = context ?: return
        val ticketBundle = ticketBundle ?: return
        val t = ticketBundle.tickets.firstOrNull() ?: return
        val ticketType = t.ticketType

        // cover image
        val coverImage = ticketType.loadHeaderImage(context)
        headerImageView.visible()
        headerImageView.loadImage(coverImage)

        // icon
        val icon = ticketType.icon
        if (icon != null) {
            iconImageView.visible()
            // The local image name is built from the icon value, for example "map_icon_" followed
            // by it.
            val mapIconImage = context.loadLocalImage("map_icon_$icon")
            iconImageView.loadImage(mapIconImage)
        } else {
            iconImageView.gone()
        }

        titleTextView.setTextOr(ticketType.title)

        subtitleTextView.setTextOr(ticketType.subtitle)

        // badge
        badgesContainer.removeAllViews()

        val tags = ticketBundle.buildTags(context).withIndex()
        for ((i, tag) in tags) {
            val tagView = TagView(context)
            tagView.bindTag(tag, context)
            tagView.applyCompactStyle()
            val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

            // The first tag gets no start margin and later tags are spaced 2dp apart; every tag
            // gets a 1dp bottom margin.
            if (i > 0) {
                layoutParams.marginStart = context.dp2px(2f).toInt()
            }
            layoutParams.bottomMargin = context.dp2px(1f).toInt()
            tagView.layoutParams = layoutParams
            badgesContainer.addView(tagView)
        }

        // labels
        refNumberTextView.text = ticketType.getBundleText("ref_number", context)
        secondaryTextView.text = ticketType.getBundleText("secondary_text", context)
        tertiaryTextView.text = ticketType.getBundleText("tertiary_text", context)
        quaternaryTextView.text = ticketType.getBundleText("quaternary_text", context)

        // values
        val referenceNumberList = ticketBundle.tickets
                .mapNotNull { it.referenceNumber }
        // Reference numbers of every ticket, nulls skipped, joined with a comma and no space, e.g.
        // "A1,B2"; with none at all the text is empty.
        refNumberValueTextView.text = referenceNumberList.joinToString(",")
        secondaryValueTextView.text = ticketType.secondaryText
        tertiaryValueTextView.text = ticketType.tertiaryText
        quaternaryValueTextView.text = ticketType.quaternaryText

        // Seekbar
        val status = ticketType.status
        // `tickets` is the filterInitTickets property at the end of the class. The slider shows
        // when the type is AVAILABLE or INIT and at least one such ticket exists, but it is
        // enabled only for AVAILABLE. So INIT with tickets shows a disabled slider whose thumb is
        // half transparent.
        val sliderTest = if (status == TicketTypeStatus.AVAILABLE || status == TicketTypeStatus.INIT) tickets else emptyList()
        val sliderEnabled = status == TicketTypeStatus.AVAILABLE && tickets.isNotEmpty()
        val trackLabelColor: Int
        val trackTextSize: Float
        // A hidden slider gets a white track label, a visible one the tertiary dark color.
        if (sliderTest.isEmpty()) {
            seekBar.gone()
            trackLabelColor = android.R.color.white
        } else {
            seekBar.visible()
            trackLabelColor = R.color.textColorTertiaryDark
        }
        sliderTrackTextView.setTextColor(context.color(trackLabelColor))

        // The large 28 size is used only when there are used tickets and no tickets from
        // filterInitTickets, e.g. once every ticket has been used; otherwise 13.
        trackTextSize = if (ticketBundle.filterUsedTickets().isEmpty() || tickets.isNotEmpty()) 13f else 28f
        sliderTrackTextView.textSize = trackTextSize

        seekBar.isEnabled = sliderEnabled

        // mutate keeps the alpha change from reaching other views that share the same thumb
        // drawable.
        seekBar.thumb.mutate().alpha = if (sliderEnabled) 255 else 125

        // Status and type come from the first ticket in filterInitTickets, else from the first in
        // filterUsedTickets; if both are null, the "slider_title_empty" text is used.
        val titleStatus = ticketBundle.filterInitTickets().firstOrNull()?.status
                ?: ticketBundle.filterUsedTickets().firstOrNull()?.status
        val titleType = ticketBundle.filterInitTickets().firstOrNull()?.ticketType
                ?: ticketBundle.filterUsedTickets().firstOrNull()?.ticketType
        val statusLabel =
                if (titleStatus != null && titleType != null) {
                    // Newest statusUpdatedAt across all tickets; when no ticket has one, the date
                    // argument is an empty string.
                    val lastUsedAt = ticketBundle.tickets
                            .mapNotNull { it.statusUpdatedAt }
                            .maxOrNull()
                    val dateTimeString = if (lastUsedAt != null) DateFormatter.formatDateTime(lastUsedAt) else ""

                    // the second and third ticket states have texts of their own, the others use the ticket type's status
                    when (titleStatus.ordinal) {
                        1, 2 -> {
                            String.format(
                                    titleType.getBundleText("slider_title_${titleStatus.name.lowercase()}", context).orEmpty(),
                                    ticketBundle.filterUsedTickets().size,
                                    dateTimeString)
                        }
                        else -> {
                            String.format(
                                    titleType.getBundleText("slider_title_${titleType.status.name.lowercase()}", context).orEmpty(),
                                    ticketBundle.filterUsedTickets().size,
                                    dateTimeString)
                        }
                    }
                } else {
                    ticketBundle.tickets.firstOrNull()?.ticketType?.getBundleText("slider_title_empty", context).orEmpty()
                }

        sliderTrackTextView.setTextOr(statusLabel)

        // Selected the same way as the title, but the format gets only the used-ticket count.
        val messageStatus = ticketBundle.filterInitTickets().firstOrNull()?.status
                ?: ticketBundle.filterUsedTickets().firstOrNull()?.status
        val messageType = ticketBundle.filterInitTickets().firstOrNull()?.ticketType
                ?: ticketBundle.filterUsedTickets().firstOrNull()?.ticketType
        val sliderMessage =
                if (messageStatus != null && messageType != null) {
                    when (messageStatus.ordinal) {
                        1, 2 -> {
                            String.format(
                                    messageType.getBundleText("slider_message_${messageStatus.name.lowercase()}", context).orEmpty(),
                                    ticketBundle.filterUsedTickets().size)
                        }
                        else -> {
                            String.format(
                                    messageType.getBundleText("slider_message_${messageType.status.name.lowercase()}", context).orEmpty(),
                                    ticketBundle.filterUsedTickets().size)
                        }
                    }
                } else {
                    ticketBundle.tickets.firstOrNull()?.ticketType?.getBundleText("slider_message_empty", context).orEmpty()
                }

        sliderMessageTextView.setTextOr(sliderMessage)
        // Every redraw snaps the slider back to 0, including the one after a successful use.
        seekBar.progress = 0

        // item list
        itemList.removeAllViews()
        // One row for every ticket in the bundle, whatever its status.
        for (ti in ticketBundle.tickets) {
            val ticketRowView = TicketRowView(context)
            ticketRowView.apply {
                val c = this.context
                // The avatar depends only on ticketId modulo AVATAR_COUNT, so a ticket keeps the
                // same avatar across redraws.
                val v = c.loadLocalImage("ticket_avatar_${ti.ticketId % TicketView.AVATAR_COUNT}")
                avatarImageView.loadImage(v)

                labelsTextView.text = ti.formatShorthand(this.context)

                // isTransferring is nullable; only true selects the transferring label, while null
                // and false both use "transfer_button".
                val transferButtonLabelKey = if (ti.isTransferring == true) {
                    "transfering_button"
                } else {
                    "transfer_button"
                }
                transferButton.setTextOr(c.loadLabel(transferButtonLabelKey))
                // Only INIT tickets can be transferred from their row.
                if (ti.status == TicketStatus.INIT) {
                    transferButton.visible()
                } else {
                    transferButton.gone()
                }
                transferButton.tag = ti
                layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // Row actions come back to this fragment through onTicketTransfer.
                setListener(this@TicketBundleFragment)
            }
            itemList.addView(ticketRowView)
        }

        // The container is shown only when there is a spotId, the same value onClick needs to
        // build the spot link.
        if (ticketType.spotId == null) {
            spotContainer.gone()
        } else {
            spotContainer.visible()
        }
        spotButton.setTextOr(ticketType.getBundleText("spot_button", context))

        if (ticketType.supportingText.isNullOrEmpty()) {
            descriptionContainer.gone()
        }
        setHtml(descriptionTextView, ticketType.supportingText)

        // Same start rule as onStart, so a status change after a redraw starts or stops the loop.
        // The animating guard keeps a second chain from starting beside a running one.
        if (ticketType.status == TicketTypeStatus.AVAILABLE) {
            if (!animating) {
                stopColorAnimation()
                animating = true
                startColorAnimation()
            }
        } else {
            stopColorAnimation()
        }
    }

    /**
     * Animates the slider background's GradientDrawable through three consecutive SLIDER_COLORS
     * over ANIMATION_DURATION. The background drawable must be a GradientDrawable, or the cast
     * throws ClassCastException. Each pass runs once, and onAnimationEnd starts the next while
     * animating is true, so the loop runs until stopColorAnimation.
     */
    @SuppressLint("RestrictedApi")
    fun startColorAnimation() {
        val color0 = TicketBundleFragment.SLIDER_COLORS[colorIndex]
        val color1 = TicketBundleFragment.SLIDER_COLORS[(colorIndex + 1) % TicketBundleFragment.SLIDER_COLORS.size]
        val color2 = TicketBundleFragment.SLIDER_COLORS[(colorIndex + 2) % TicketBundleFragment.SLIDER_COLORS.size]
        val gradientDrawable = sliderBg.drawable as GradientDrawable
        val colorEvaluator = ArgbEvaluatorCompat()
        val colorAnimator = TimeAnimator.ofFloat(0f, 1f).apply {
            duration = TicketBundleFragment.ANIMATION_DURATION
            // No repeat here; the next pass is started from onAnimationEnd so that it can use the
            // next colorIndex.
            repeatCount = 0
            repeatMode = ValueAnimator.RESTART
            addUpdateListener(GradientColorAnimator(
                    evaluator = colorEvaluator,
                    startColor = color0,
                    centerColor = color1,
                    endColor = color2,
                    gradient = gradientDrawable, mode = 0))
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Example: colorIndex 3 with four colors becomes 0. This also runs after
                    // cancel, so stopping shifts the start color of the next loop by one.
                    colorIndex = (colorIndex + 1) % TicketBundleFragment.SLIDER_COLORS.size
                    if (animating) {
                        startColorAnimation()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
        }

        colorAnimator.start()
        // Stored after start so stopColorAnimation cancels the current pass.
        this.colorAnimator = colorAnimator
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // do nothing
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // do nothing
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Only a release at exactly progress 100 counts as a finished slide; any other release
        // animates the slider back to 0.
        if (seekBar == null) return
        if (seekBar.progress == 100) {
            context?.let {
                val ticketType = ticketBundle?.tickets?.firstOrNull()?.ticketType ?: return

                val message = ticketType.getBundleText("use_confirm_message", it).orEmpty()
                        .let { defaultMessage ->
                            val multipleMessage = ticketType.getBundleText("use_confirm_message_multiple", it).orEmpty()
                            // The plural text is chosen only when there is more than one ticket
                            // from filterInitTickets and that text is not empty.
                            if (tickets.size > 1 && multipleMessage.isNotEmpty()) multipleMessage else defaultMessage
                        }

                val confirmDialog = DialogFragmentHost()
                confirmDialog.withArguments(
                        ticketType.getBundleText("use_confirm_title", it).orEmpty(),
                        message,
                        ticketType.getBundleText("use_confirm_button", it).orEmpty(),
                        localize("cancel_button"))
                // Shown with childFragmentManager, so the confirm dialog lives as a child of this
                // sheet.
                confirmDialog.show(childFragmentManager, "TICKE_ORDER_PUBLISH")
            }
        } else {
            resetSlider()
        }
    }

    /**
     * Confirming the slide dismisses the dialog and sends one request carrying the IDs of the
     * current filterInitTickets list. On success it hides the progress dialog, merges the returned
     * tickets into the store and bundle, and redraws; on failure showError gets the error.
     */
    override fun onPrimaryButtonClick(dialog: DialogFragmentHost) {
        dialog.dismissAllowingStateLoss()

        val context = context ?: return
        val ticketService = store?.state?.api?.ticketApi ?: return

        // IDs are read when the user confirms, not when the slide started.
        val ticketIds = tickets.map { it.ticketId }
        showProgress(context, null, context.loadLabel("progress_title"))
        useTicketDisposable = ticketService.useTicketBundle(UseTicketBundleParams(ticketIds))
                .applySchedulers()
                .subscribe({
                    dismissProgress()
                    // updateTickets must come first because renderTicketBundle reads the merged
                    // ticketBundle.
                    updateTickets(Ticket.fromResource(it))
                    renderTicketBundle()
                }, { showError(context, null, it) })
    }

    /**
     * Cancelling the confirmation slides the thumb back to 0.
     */
    override fun onSecondaryButtonClick(dialog: DialogFragmentHost) {
        dialog.dismissAllowingStateLoss()
        resetSlider()
    }

    override fun onRefresh() {
        // do nothing
    }

    override fun getHtmlRenderer(): HtmlRenderer? {
        return accessibilityHelper
    }

    override fun onLinkClick(widget: TextView, uri: Uri) {
        // Links in the description open with the SYSTEM opener through the store; if render later
        // sees an internal target, it dismisses the sheet.
        store?.dispatch(Action.OpenUrl(DeepLink(uri.toString(), DeepLink.Opener.SYSTEM)))
    }

    /**
     * Animates progress from its current value to 0 over 250 ms, handing each update to
     * ProgressAnimationListener with this fragment.
     */
    private fun resetSlider() {
        val valueAnimator = ValueAnimator.ofInt(seekBar.progress, 0).apply {
            duration = 250
            addUpdateListener(ProgressAnimationListener(this@TicketBundleFragment, 0))
        }
        valueAnimator.start()
    }

    override fun onStop() {
        super.onStop()

        // Stops the color loop while the sheet is not visible; onStart restarts it.
        stopColorAnimation()
    }

    override fun onDestroyView() {
        // Unsubscribes before the views go away so render cannot reach them afterwards.
        renderSubscription?.unsubscribe()
        renderSubscription = null
        super.onDestroyView()
    }

    fun stopColorAnimation() {
        // animating is cleared before cancel because cancelling ends the animator, and
        // onAnimationEnd would otherwise start a new pass.
        animating = false
        colorAnimator?.cancel()
        colorAnimator = null
    }

    /**
     * A ticket already being transferred gets a confirmation whose positive button goes to
     * TicketDialogClickListener. Any other ticket opens TicketTransferFragment, with the ticket
     * passed under "ticket".
     */
    override fun onTicketTransfer(ticketView: TicketRowView, ticket: Ticket) {
        if (ticket.isTransferring == true) {
            val context = context ?: return
            MaterialAlertDialogBuilder(context).apply {
                setMessage(localize("ticket_transfer_cancel_confirm_message"))
                setPositiveButton(localize("ticket_transfer_cancel_confirm_ok"), TicketDialogClickListener(this@TicketBundleFragment, ticket))
                setNegativeButton(localize("ticket_transfer_cancel_confirm_cancel"), null)
                show()
            }
        } else {
            val ticketTransferDialogFragment = TicketTransferFragment()
            val arguments = Bundle()
            arguments.putParcelable("ticket", ticket)
            ticketTransferDialogFragment.arguments = arguments
            ticketTransferDialogFragment.show(childFragmentManager, "ticket_transfer")
        }
    }

    /**
     * Dispatches the tickets to the store, then merges them into the local bundle by ticketId in
     * the same way render does, ignoring tickets not in the bundle. It does not redraw, so callers
     * must call renderTicketBundle afterwards.
     */
    fun updateTickets(updatedTickets: List<Ticket>) {
        // update store
        store?.dispatch(Action.UpdateTickets(updatedTickets))

        // update ticket bundle
        val newTickets = ticketBundle?.tickets?.toMutableList() ?: mutableListOf()
        for (newTicket in updatedTickets) {
            val i = newTickets.indexOfFirstOrNull { it.ticketId == newTicket.ticketId } ?: continue
            newTickets[i] = newTicket
        }

        ticketBundle = TicketBundle(newTickets)
    }

    /**
     * Recomputed on every access from filterInitTickets, and empty when there is no bundle. It
     * drives slider visibility and enabling, the confirm message choice and the request IDs.
     */
    private val tickets: List<Ticket>
        get() = ticketBundle?.filterInitTickets() ?: emptyList()
}
