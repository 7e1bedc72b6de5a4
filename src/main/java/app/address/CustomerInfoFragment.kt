/*
 * Shows a bottom-sheet form for a customer's name, kana name, phone, email and postal address, and
 * edits a CustomerAddress in place. withAddress puts the address and a needs-address flag into the
 * arguments bundle, and onAttach reads them back into fields. onCreateView binds the views, and
 * onViewCreated fills in labels, hints and starting values and hides the address block when no
 * address is needed. Edits reach customerAddress in two ways: through text watchers attached in
 * onStart, and through loss of focus. A seven-character postal code starts a background job when
 * its field loses focus, and the state field opens a prefecture choice dialog instead of taking
 * typing. Save builds UserAddressParams from customerAddress and sends them through the primary
 * tenant's address API behind a progress dialog, and onDestroyView disposes the pending
 * subscription.
 */
package app.address

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import app.callbacks.EventBus
import app.callbacks.CallbackDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.solbevia.fespli.api.UserAddressParams
import com.solbevia.fespli.model.CustomerAddress
import com.solbevia.fespli.model.Prefecture
import com.solbevia.fespli.model.QuestionnaireChoice
import app.databinding.TicketFormBinding
import app.analytics.event.DialogHost
import app.dispatch.ActionRouter
import dispatch.Segue
import errors.ErrorConsumers
import extensions.Extensions
import app.util.FragmentUtils
import app.ui.HtmlRenderer
import app.ui.HtmlTextHost
import jp.co.renvibex.rsr.RSR.R
import app.state2.DeepLink
import app.state2.QuestionnaireRow
import questionnaire3.ChoiceDialog
import questionnaire3.QuestionnaireDialogListener
import app.state.Action

/**
 * The fragment is itself the click, touch and focus listener for its own views, so each callback
 * must branch on the view or view id it receives.
 */
class CustomerInfoFragment :
    BottomSheetDialogFragment(),
    View.OnClickListener,
    View.OnTouchListener,
    View.OnFocusChangeListener,
    DialogHost,
    QuestionnaireDialogListener,
    HtmlTextHost {
    /**
     * This is the working copy that every field writes into and that save reads from. When it is
     * null, each ?. assignment below is skipped, and save sends params whose fields are all null.
     */
    @JvmField var customerAddress: CustomerAddress? = null
    private lateinit var toolbar: androidx.appcompat.widget.Toolbar
    private lateinit var closeButton: ImageButton
    private lateinit var saveButton: MaterialButton
    private lateinit var scrollView: androidx.core.widget.NestedScrollView
    private lateinit var addressContainer: LinearLayout
    private lateinit var lastNameLabel: TextView
    private lateinit var lastNameInput: TextInputEditText
    private lateinit var firstNameLabel: TextView
    private lateinit var firstNameInput: TextInputEditText
    private lateinit var lastNameKanaLabel: TextView
    private lateinit var lastNameKanaInput: TextInputEditText
    private lateinit var firstNameKanaLabel: TextView
    private lateinit var firstNameKanaInput: TextInputEditText
    private lateinit var phoneNumberLabel: TextView
    private lateinit var phoneNumberInput: TextInputEditText
    private lateinit var emailContainer: LinearLayout
    private lateinit var emailLabel: TextView
    private lateinit var emailInput: TextInputEditText
    private lateinit var postalCodeContainer: View
    private lateinit var postalCodeLabel: TextView
    private lateinit var postalCodeInput: TextInputEditText
    private lateinit var stateContainer: View
    private lateinit var stateLabel: TextView
    lateinit var stateInput: TextInputEditText
    private lateinit var cityContainer: View
    private lateinit var cityLabel: TextView
    lateinit var cityInput: TextInputEditText
    private lateinit var line1Container: View
    private lateinit var line1Label: TextView
    lateinit var line1Input: TextInputEditText
    private lateinit var line2Container: View
    private lateinit var line2Label: TextView
    private lateinit var line2Input: TextInputEditText
    private lateinit var messageTextView: TextView
    /**
     * These watcher instances are kept so that onStop can pass the same objects to
     * removeTextChangedListener, which removes a listener only by instance.
     */
    private var lastNameWatcher: AddressFieldWatcher? = null
    private var firstNameWatcher: AddressFieldWatcher? = null
    private var phoneNumberWatcher: AddressFieldWatcher? = null
    private var emailWatcher: AddressFieldWatcher? = null
    private var postalCodeWatcher: AddressFieldWatcher? = null
    private var stateWatcher: AddressFieldWatcher? = null
    private var cityWatcher: AddressFieldWatcher? = null
    private var line1Watcher: AddressFieldWatcher? = null
    private var line2Watcher: AddressFieldWatcher? = null
    /**
     * Defaults to true, and onAttach overwrites it. It decides whether the address block is
     * visible and is also passed to updateMyAddress on save.
     */
    private var needsAddress = true
    /**
     * Backing storage for the DialogHost progress dialog, reached only through the getter and
     * setter pair below.
     */
    private var heldDialog: androidx.appcompat.app.AlertDialog? = null
    override fun getProgressDialog() = heldDialog
    override fun setProgressDialog(alertDialog: androidx.appcompat.app.AlertDialog?) {
        heldDialog = alertDialog
    }
    /**
     * Holds only the most recent background subscription, either the postal-code job or the save
     * request. A later assignment replaces the reference.
     */
    private var disposable: io.reactivex.disposables.Disposable? = null
    /**
     * Created in onViewCreated, so getHtmlRenderer returns null before the view exists.
     */
    private var presenter: HtmlRenderer? = null

    override fun getHtmlRenderer() = presenter

    /**
     * Returns this same instance with its arguments replaced, so call it before the fragment is
     * added. Keeping the values in the arguments lets them be restored when the fragment is
     * recreated, because onAttach reads them back from there.
     */
    fun withAddress(address: CustomerAddress?, needsAddress: Boolean): CustomerInfoFragment {
        fun needs(needs: Boolean): CustomerInfoFragment {
            val ret = this
            val b = Bundle()
            // The keys "address" and "needs_address" must match the ones read in onAttach.
            b.putParcelable("address", address)
            b.putBoolean("needs_address", needsAddress)
            ret.arguments = b
            return ret
        }

        return needs(needsAddress)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing "address" entry leaves customerAddress null.
        this.customerAddress = this.arguments?.getParcelable("address")
        // The ?: true fallback applies only when there are no arguments at all. If a bundle exists
        // but lacks "needs_address", getBoolean returns false and the address block is hidden.
        this.needsAddress = this.arguments?.getBoolean("needs_address") ?: true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding: TicketFormBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_customer_info, container, false)
        // Colors and strings come from the fragment store's state and are null when no store is
        // found. The binding receives them as they are.
        val colors = FragmentUtils.fragmentStore(this)?.state?.colors
        binding.setColors(colors)
        val strings = FragmentUtils.fragmentStore(this)?.state?.strings
        binding.setStrings(strings)
        val view = binding.root
        // Every lateinit view field is assigned here. Touching any of them before onCreateView has
        // run throws UninitializedPropertyAccessException.
        this.toolbar = view.findViewById(R.id.customer_info_toolbar)
        this.closeButton = view.findViewById(R.id.customer_info_close_button)
        this.saveButton = view.findViewById(R.id.customer_info_save_button)
        this.scrollView = view.findViewById(R.id.customer_info_scroll)
        this.addressContainer = view.findViewById(R.id.customer_info_address_container)
        this.lastNameLabel = view.findViewById(R.id.customer_info_last_name_textfield_label)
        this.lastNameInput = view.findViewById(R.id.customer_info_last_name_textfield_input)
        this.firstNameLabel = view.findViewById(R.id.customer_info_first_name_textfield_label)
        this.firstNameInput = view.findViewById(R.id.customer_info_first_name_textfield_input)
        this.lastNameKanaLabel = view.findViewById(R.id.customer_info_last_name_kana_textfield_label)
        this.lastNameKanaInput = view.findViewById(R.id.customer_info_last_name_kana_textfield_input)
        this.firstNameKanaLabel = view.findViewById(R.id.customer_info_first_name_kana_textfield_label)
        this.firstNameKanaInput = view.findViewById(R.id.customer_info_first_name_kana_textfield_input)
        this.phoneNumberLabel = view.findViewById(R.id.customer_info_phone_number_textfield_label)
        this.phoneNumberInput = view.findViewById(R.id.customer_info_phone_number_textfield_input)
        this.emailContainer = view.findViewById(R.id.customer_info_email)
        this.emailLabel = view.findViewById(R.id.customer_info_email_textfield_label)
        this.emailInput = view.findViewById(R.id.customer_info_email_textfield_input)
        this.postalCodeContainer = view.findViewById(R.id.customer_info_postal_code)
        this.postalCodeLabel = view.findViewById(R.id.customer_info_postal_code_textfield_label)
        this.postalCodeInput = view.findViewById(R.id.customer_info_postal_code_textfield_input)
        this.stateContainer = view.findViewById(R.id.customer_info_state)
        this.stateLabel = view.findViewById(R.id.customer_info_state_textfield_label)
        this.stateInput = view.findViewById(R.id.customer_info_state_textfield_input)
        this.cityContainer = view.findViewById(R.id.customer_info_city)
        this.cityLabel = view.findViewById(R.id.customer_info_city_textfield_label)
        this.cityInput = view.findViewById(R.id.customer_info_city_textfield_input)
        this.line1Container = view.findViewById(R.id.customer_info_line1)
        this.line1Label = view.findViewById(R.id.customer_info_line1_textfield_label)
        this.line1Input = view.findViewById(R.id.customer_info_line1_textfield_input)
        this.line2Container = view.findViewById(R.id.customer_info_line2)
        this.line2Label = view.findViewById(R.id.customer_info_line2_textfield_label)
        this.line2Input = view.findViewById(R.id.customer_info_line2_textfield_input)
        this.messageTextView = view.findViewById(R.id.customer_info_message)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = HtmlRenderer(view.context, this)
        // The description text appears only when an address is required; otherwise the message
        // view is hidden.
        if (needsAddress) {
            setText2(messageTextView, FragmentUtils.localizedString(this, "customer_info_description"))
        } else {
            Extensions.hide(messageTextView)
        }
        // Focus listeners go on the nine inputs whose loss of focus must save text. The two kana
        // inputs get none, so their edits reach customerAddress only through the watchers added in
        // onStart.
        closeButton.setOnClickListener(this)
        saveButton.setOnClickListener(this)
        lastNameInput.setOnFocusChangeListener(this)
        firstNameInput.setOnFocusChangeListener(this)
        phoneNumberInput.setOnFocusChangeListener(this)
        emailInput.setOnFocusChangeListener(this)
        postalCodeInput.setOnFocusChangeListener(this)
        stateInput.setOnFocusChangeListener(this)
        cityInput.setOnFocusChangeListener(this)
        line1Input.setOnFocusChangeListener(this)
        line2Input.setOnFocusChangeListener(this)
        this.toolbar.setTitle(FragmentUtils.localizedString(this, "customer_info_title"))

        Extensions.setLabel(lastNameLabel, FragmentUtils.localizedString(this, "customer_info_last_name"))
        lastNameInput.setHint(FragmentUtils.localizedString(this, "customer_info_last_name_placeholder"))
        // Seeding runs before onStart attaches the watchers, so these setText calls do not write
        // back into customerAddress.
        lastNameInput.setText(this.customerAddress?.lastName)

        Extensions.setLabel(firstNameLabel, FragmentUtils.localizedString(this, "customer_info_first_name"))
        firstNameInput.setHint(FragmentUtils.localizedString(this, "customer_info_first_name_placeholder"))
        firstNameInput.setText(this.customerAddress?.firstName)

        Extensions.setLabel(lastNameKanaLabel, FragmentUtils.localizedString(this, "customer_info_last_name_kana"))
        lastNameKanaInput.setHint(FragmentUtils.localizedString(this, "customer_info_last_name_kana_placeholder"))
        lastNameKanaInput.setText(this.customerAddress?.lastNameKana)

        Extensions.setLabel(firstNameKanaLabel, FragmentUtils.localizedString(this, "customer_info_first_name_kana"))
        firstNameKanaInput.setHint(FragmentUtils.localizedString(this, "customer_info_first_name_kana_placeholder"))
        firstNameKanaInput.setText(this.customerAddress?.firstNameKana)

        Extensions.setLabel(phoneNumberLabel, FragmentUtils.localizedString(this, "customer_info_phone_number"))
        phoneNumberInput.setHint(FragmentUtils.localizedString(this, "customer_info_phone_number_placeholder"))
        phoneNumberInput.setText(this.customerAddress?.phoneNumber)

        // The email field gets only its label and hint here. Its text is set at the end, once the
        // fallback below has chosen a value.
        Extensions.setLabel(emailLabel, FragmentUtils.localizedString(this, "customer_info_email"))
        emailInput.setHint(FragmentUtils.localizedString(this, "customer_info_email_placeholder"))

        Extensions.setLabel(postalCodeLabel, FragmentUtils.localizedString(this, "customer_info_postal_code"))
        postalCodeInput.setHint(FragmentUtils.localizedString(this, "customer_info_postal_code_placeholder"))
        postalCodeInput.setText(this.customerAddress?.postalCode)

        Extensions.setLabel(stateLabel, FragmentUtils.localizedString(this, "customer_info_state"))
        stateInput.setHint(FragmentUtils.localizedString(this, "customer_info_state_placeholder"))
        stateInput.setText(this.customerAddress?.state)

        Extensions.setLabel(cityLabel, FragmentUtils.localizedString(this, "customer_info_city"))
        cityInput.setHint(FragmentUtils.localizedString(this, "customer_info_city_placeholder"))
        cityInput.setText(this.customerAddress?.city)

        Extensions.setLabel(line1Label, FragmentUtils.localizedString(this, "customer_info_line1"))
        line1Input.setHint(FragmentUtils.localizedString(this, "customer_info_line1_placeholder"))
        line1Input.setText(this.customerAddress?.line1)

        Extensions.setLabel(line2Label, FragmentUtils.localizedString(this, "customer_info_line2"))
        line2Input.setHint(FragmentUtils.localizedString(this, "customer_info_line2_placeholder"))
        line2Input.setText(this.customerAddress?.line2)

        context?.let { Extensions.setUp(it) }

        // Toggling the whole container is not the only step: each address sub-container is also
        // set one by one just below.
        if (!this.needsAddress) {
            Extensions.hide(this.addressContainer)
        } else {
            Extensions.show(this.addressContainer)
        }

        // Each of the five address rows mirrors needsAddress, so the state-field check in
        // onFocusChange sees GONE when no address is needed.
        this.postalCodeContainer.visibility = if (this.needsAddress) View.VISIBLE else View.GONE
        this.stateContainer.visibility = if (this.needsAddress) View.VISIBLE else View.GONE
        this.cityContainer.visibility = if (this.needsAddress) View.VISIBLE else View.GONE
        this.line1Container.visibility = if (this.needsAddress) View.VISIBLE else View.GONE
        this.line2Container.visibility = if (this.needsAddress) View.VISIBLE else View.GONE

        // An empty address email falls back to the signed-in user's email
        val email = this.customerAddress?.email?.takeIf { !it.isEmpty() } ?: kotlin.run {
            val u = FragmentUtils.fragmentStore(this)?.state?.user?.email ?: ""
            this.customerAddress?.email = u
            u
        }
        val userEmail = FragmentUtils.fragmentStore(this)?.state?.user?.email ?: ""
        // A user email containing "@" hides the email row, and the fallback value above is what
        // gets saved. A user email of "" (no store or no user) leaves the row visible for typing.
        if (userEmail.contains("@")) {
            Extensions.hide(emailContainer)
        } else {
            Extensions.show(emailContainer)
        }

        this.emailInput.setText(email)
    }

    /**
     * A choice counts as selected when the stored state equals either its raw value or the
     * localized string for "questionnaire_area_" plus that value. For choice value "x", state "x"
     * matches, and so does the text of "questionnaire_area_x".
     */
    override fun canSelect(row: QuestionnaireRow, choice: QuestionnaireChoice): Boolean {
        val selectedArea = this.customerAddress?.state
        val areaTranslation = Extensions.localize(requireContext(), "questionnaire_area_${choice.value}")
        return selectedArea == areaTranslation || selectedArea == choice.value
    }

    override fun onChoiceSelected(choicesDialog: QuestionnaireRow.ChoicesDialog, choice: QuestionnaireChoice) {
        // The raw choice value, not a localized label, goes into both the field and the model.
        // Because the field's watcher also copies the text, the model write is repeated.
        this.stateInput.setText(choice.value)
        this.customerAddress?.state = choice.value
    }

    override fun onRefresh() {
        // Re-renders the description even when needsAddress is false and the message view is
        // hidden.
        this.setText2(this.messageTextView, FragmentUtils.localizedString(this, "customer_info_description"))
    }

    override fun onDescriptionLinkClick(widget: TextView, uri: Uri) {
        // With no store found, the link tap is ignored. Otherwise the URL is handed to the system
        // opener.
        FragmentUtils.fragmentStore(this)?.let {
            it.dispatch(Action.OpenUrl(DeepLink(uri.toString(), DeepLink.Opener.SYSTEM)))
        }
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // Focus on the state field opens the prefecture dialog instead of the keyboard, but
            // only while the state row is visible.
            if (view != null && view.getId() == R.id.customer_info_state_textfield_input) {
                if (this.stateContainer.visibility == View.VISIBLE) {
                    val context = requireContext()
                    val choiceDialog = ChoiceDialog()
                    // The dialog row is seeded with the current state, or "" when there is none,
                    // so the matching choice can be marked through canSelect.
                    choiceDialog.withItem(Prefecture.createQuestionnaireRow(context, customerAddress?.state ?: ""))
                    choiceDialog.show(
                        getChildFragmentManager(),
                        "PREFECTURES"
                    )
                    // Clearing focus lets a later tap focus the field again and reopen the dialog.
                    // It also fires this method with hasFocus false, which saves the field's
                    // current text.
                    view.clearFocus()
                }
            }
        }
        // On blur, the field's text is copied into customerAddress before the postal-code check,
        // so the model holds the value even if no lookup starts.
        if (!hasFocus && view is TextInputEditText) {
            this.saveFieldText(view)
            if (view.getId() == R.id.customer_info_postal_code_textfield_input) {
                val postalCode = view.getText().toString()
                // Only a length of exactly seven starts the lookup. "1000001" qualifies, while
                // "100-0001" (eight characters) and a partial entry do not.
                if (postalCode.length == 7) {
                    // Keeping the subscription in disposable lets onDestroyView cancel the lookup
                    // if the view goes away first.
                    this.disposable = Extensions.withBackgroundSchedulers(io.reactivex.internal.operators.completable.CompletableCreate(ActionRouter(this, postalCode, 12)))
                        .subscribe(CallbackDispatcher(this, 6), ErrorConsumers.DEFAULT)
                }
            }
        }
    }

    /**
     * Maps a field's id to the matching property of customerAddress. An unlisted id is ignored,
     * and an empty field stores "" rather than null.
     */
    private fun saveFieldText(text: TextInputEditText){
        val value = text.getText().toString()
        when(text.getId()){
            R.id.customer_info_last_name_textfield_input -> customerAddress?.lastName = value
            R.id.customer_info_first_name_textfield_input -> customerAddress?.firstName = value
            R.id.customer_info_last_name_kana_textfield_input -> customerAddress?.lastNameKana = value
            R.id.customer_info_first_name_kana_textfield_input -> customerAddress?.firstNameKana = value
            R.id.customer_info_phone_number_textfield_input -> customerAddress?.phoneNumber = value
            R.id.customer_info_email_textfield_input -> customerAddress?.email = value
            R.id.customer_info_postal_code_textfield_input -> customerAddress?.postalCode = value
            R.id.customer_info_state_textfield_input -> customerAddress?.state = value
            R.id.customer_info_city_textfield_input -> customerAddress?.city = value
            R.id.customer_info_line1_textfield_input -> customerAddress?.line1 = value
            R.id.customer_info_line2_textfield_input -> customerAddress?.line2 = value
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Only a drag inside the scroll view hides the keyboard, so taps still reach the inputs.
        if (event != null && event.getAction() == MotionEvent.ACTION_MOVE) {
            val inputManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(
                view?.windowToken, 0)
        }
        // Returning false leaves the event unconsumed, so the scroll view still scrolls.
        return false
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onStart() {
        super.onStart()
        // The scroll view's touch listener is cleared again in onStop.
        this.scrollView.setOnTouchListener(this)
        lastNameWatcher = AddressFieldWatcher(this, lastNameInput)
        lastNameInput.addTextChangedListener(lastNameWatcher)
        firstNameWatcher = AddressFieldWatcher(this, firstNameInput)
        firstNameInput.addTextChangedListener(firstNameWatcher)
        // The kana watchers are created inline and not kept in fields.
        lastNameKanaInput.addTextChangedListener(AddressFieldWatcher(this, lastNameKanaInput))
        firstNameKanaInput.addTextChangedListener(AddressFieldWatcher(this, firstNameKanaInput))
        phoneNumberWatcher = AddressFieldWatcher(this, phoneNumberInput)
        phoneNumberInput.addTextChangedListener(phoneNumberWatcher)
        emailWatcher = AddressFieldWatcher(this, emailInput)
        emailInput.addTextChangedListener(emailWatcher)
        postalCodeWatcher = AddressFieldWatcher(this, postalCodeInput)
        postalCodeInput.addTextChangedListener(postalCodeWatcher)
        stateWatcher = AddressFieldWatcher(this, stateInput)
        stateInput.addTextChangedListener(stateWatcher)
        cityWatcher = AddressFieldWatcher(this, cityInput)
        cityInput.addTextChangedListener(cityWatcher)
        line1Watcher = AddressFieldWatcher(this, line1Input)
        line1Input.addTextChangedListener(line1Watcher)
        line2Watcher = AddressFieldWatcher(this, line2Input)
        line2Input.addTextChangedListener(line2Watcher)
        // Registers this fragment on the event bus each time it starts.
        EventBus.register(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onStop() {
        super.onStop()
        // Mirrors onStart by dropping the touch listener and the stored watchers while the
        // fragment is not visible.
        scrollView.setOnTouchListener(null)
        this.lastNameInput.removeTextChangedListener(this.lastNameWatcher)
        this.firstNameInput.removeTextChangedListener(this.firstNameWatcher)
        this.phoneNumberInput.removeTextChangedListener(this.phoneNumberWatcher)
        this.emailInput.removeTextChangedListener(this.emailWatcher)
        this.postalCodeInput.removeTextChangedListener(this.postalCodeWatcher)
        this.stateInput.removeTextChangedListener(this.stateWatcher)
        this.cityInput.removeTextChangedListener(this.cityWatcher)
        this.line1Input.removeTextChangedListener(this.line1Watcher)
        this.line2Input.removeTextChangedListener(this.line2Watcher)
    }

    /**
     * Dismiss requests from the dialog host are ignored; the close button calls dismiss directly.
     */
    override fun onDismissRequested() {}

    override fun onDestroyView() {
        // Disposing before super.onDestroyView stops a pending lookup or save from calling back
        // into a fragment whose views are gone.
        this.disposable?.dispose()
        this.disposable = null
        super.onDestroyView()
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches neither branch, so nothing happens.
        val id = view?.getId()
        if (id == R.id.customer_info_close_button) {
            dismiss()
        } else if (id == R.id.customer_info_save_button) {
            // Save does nothing at all when there is no context, store, primary tenant or service.
            this.context?.let { context ->
                FragmentUtils.fragmentStore(this)?.state?.primaryTenant?.createService(context)?.let { services ->
                    val params = UserAddressParams(
                        this.customerAddress?.postalCode,
                        this.customerAddress?.country,
                        this.customerAddress?.state,
                        this.customerAddress?.city,
                        this.customerAddress?.line1,
                        this.customerAddress?.line2,
                        this.customerAddress?.firstName,
                        this.customerAddress?.lastName,
                        this.customerAddress?.firstNameKana,
                        this.customerAddress?.lastNameKana,
                        this.customerAddress?.phoneNumber,
                        this.customerAddress?.email)
                    // The progress dialog is shown before the request starts, with a localized
                    // title and an empty message.
                    DialogHost.DefaultImpls.showProgress(this, context, Extensions.localize(context, "progress_title"), "")
                    // needsAddress is passed along with the params. The resulting subscription
                    // replaces whatever disposable held before, and onDestroyView disposes it.
                    this.disposable = Extensions.withSchedulers(services.userAddressApi.updateMyAddress(params, this.needsAddress))
                        .subscribe(AddressSavedConsumer(this, 18), app.view.CallbackDispatcher(this, context, 7), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
                }
            }
        }
    }

    /**
     * Copies the whole field text into customerAddress after every change, keeping the model
     * current even while the field still has focus.
     */
    class AddressFieldWatcher(val fragment: CustomerInfoFragment, val inputField: TextInputEditText): TextWatcher{
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        /**
         * Runs saveFieldText on the field this watcher was built for, ignoring the editable it is
         * given.
         */
        override fun afterTextChanged(editable: Editable?) {
            this.fragment.saveFieldText(inputField)
        }
    }

    companion object

}
