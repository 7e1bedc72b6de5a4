/*
 * Shows a user-registration form and sends what the user typed to a provisional-user registration
 * API when the send button is tapped. onAttach reads the registration from the fragment arguments,
 * onCreateView binds every label, input and container by id, and onViewCreated then sets texts,
 * hints and listeners, so the lateinit views must be bound before it runs. Focus changes copy each
 * field's text into the shared address object, focusing a visible prefecture field opens a choice
 * dialog, and a seven-character postal code starts an address lookup that fills the state, city
 * and line inputs. The scroll view's touch listener, which hides the keyboard while dragging, is
 * attached in onStart and removed in onStop.
 */
package app.userregistration

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import questionnaire3.ChoiceDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.solbevia.fespli.api.UserRegistrationParams
import com.solbevia.fespli.model.CustomerAddress
import com.solbevia.fespli.model.EmailSubscriptionStatus
import com.solbevia.fespli.model.Prefecture
import com.solbevia.fespli.model.UserRegistration
import com.solbevia.fespli.model.UserVerificationIdentifierType
import app.databinding.FormBinding
import app.analytics.event.DialogHost
import extensions.applyLabel
import app.questionnaire.applySchedulers
import extensions.applySingleSchedulers
import extensions.hideKeyboard
import app.questionnaire.localizedString
import extensions.prepareSoftInput
import extensions.appStore
import fragments.localizedText
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import jp.co.renvibex.rsr.RSR.R

/**
 * The fragment is its own click, touch and focus listener, so each callback tells views apart by
 * id; as a DialogHost it stores the progress dialog that the send request shows and dismisses.
 */
class UserRegistrationFragment : Fragment(), DialogHost, View.OnClickListener, View.OnTouchListener, View.OnFocusChangeListener {

    private lateinit var scrollView: NestedScrollView
    private lateinit var emailLabel: TextView
    private lateinit var emailInput: TextInputEditText
    private lateinit var phoneNumberLabel: TextView
    private lateinit var phoneNumberInput: TextInputEditText
    private lateinit var lastNameLabel: TextView
    private lateinit var lastNameInput: TextInputEditText
    private lateinit var firstNameLabel: TextView
    private lateinit var firstNameInput: TextInputEditText
    private lateinit var lastNameKanaLabel: TextView
    private lateinit var lastNameKanaInput: TextInputEditText
    private lateinit var firstNameKanaLabel: TextView
    private lateinit var firstNameKanaInput: TextInputEditText
    private lateinit var postalCodeContainer: View
    private lateinit var postalCodeLabel: TextView
    private lateinit var postalCodeInput: TextInputEditText
    private lateinit var stateContainer: View
    private lateinit var stateLabel: TextView
    /**
     * Unlike most views here it is not private, as with cityInput and line1Input, so other code
     * can reach it; reading it before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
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
    private lateinit var emailSubscriptionStatusContainer: View
    private lateinit var emailSubscriptionStatusLabel: TextView
    private lateinit var emailSubscriptionStatusSwitch: SwitchCompat

    private lateinit var sendButton: MaterialButton

    /**
     * Set in onAttach from the "user_registration" argument; while it is null the send button does
     * nothing, and the email and phone fields stay empty and editable.
     */
    private var registration: UserRegistration? = null
    /**
     * Filled one field at a time as inputs lose focus; its state seeds the prefecture dialog, but
     * sending reads the inputs directly rather than this object.
     */
    @JvmField var address = CustomerAddress()
    /**
     * Progress dialog stored through setProgressDialog; both outcomes of the send request dismiss
     * it.
     */
    private var dialog: AlertDialog? = null
    /**
     * Holds the most recent subscription, whether the send request or a postal-code lookup; each
     * new request replaces it.
     */
    private var disposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false, since the fragment manager adds the returned root to
        // the container itself; colors and strings come from the app store state and may be null.
        val binding = DataBindingUtil.inflate<FormBinding>(inflater, R.layout.fragment_user_registration, container, false)
        binding.setColors(appStore()?.state?.colors)
        binding.setStrings(appStore()?.state?.strings)
        return binding.root.apply {
            scrollView = findViewById(R.id.user_registration_scroll)
            emailLabel = findViewById(R.id.user_registration_email_textfield_label)
            emailInput = findViewById(R.id.user_registration_email_textfield_input)
            phoneNumberLabel = findViewById(R.id.user_registration_phone_number_textfield_label)
            phoneNumberInput = findViewById(R.id.user_registration_phone_number_textfield_input)
            lastNameLabel = findViewById(R.id.user_registration_last_name_textfield_label)
            lastNameInput = findViewById(R.id.user_registration_last_name_textfield_input)
            firstNameLabel = findViewById(R.id.user_registration_first_name_textfield_label)
            firstNameInput = findViewById(R.id.user_registration_first_name_textfield_input)
            lastNameKanaLabel = findViewById(R.id.user_registration_last_name_kana_textfield_label)
            lastNameKanaInput = findViewById(R.id.user_registration_last_name_kana_textfield_input)
            firstNameKanaLabel = findViewById(R.id.user_registration_first_name_kana_textfield_label)
            firstNameKanaInput = findViewById(R.id.user_registration_first_name_kana_textfield_input)
            findViewById<View>(R.id.user_registration_address_container)
            postalCodeContainer = findViewById(R.id.user_registration_postal_code)
            postalCodeLabel = findViewById(R.id.user_registration_postal_code_textfield_label)
            postalCodeInput = findViewById(R.id.user_registration_postal_code_textfield_input)
            stateContainer = findViewById(R.id.user_registration_state)
            stateLabel = findViewById(R.id.user_registration_state_textfield_label)
            stateInput = findViewById(R.id.user_registration_state_textfield_input)
            cityContainer = findViewById(R.id.user_registration_city)
            cityLabel = findViewById(R.id.user_registration_city_textfield_label)
            cityInput = findViewById(R.id.user_registration_city_textfield_input)
            line1Container = findViewById(R.id.user_registration_line1)
            line1Label = findViewById(R.id.user_registration_line1_textfield_label)
            line1Input = findViewById(R.id.user_registration_line1_textfield_input)
            line2Container = findViewById(R.id.user_registration_line2)
            line2Label = findViewById(R.id.user_registration_line2_textfield_label)
            line2Input = findViewById(R.id.user_registration_line2_textfield_input)
            emailSubscriptionStatusContainer = findViewById(R.id.user_registration_email_subscription_status)
            emailSubscriptionStatusLabel = findViewById(R.id.user_registration_email_subscription_status_label)
            emailSubscriptionStatusSwitch = findViewById(R.id.user_registration_email_subscription_status_switch)
            sendButton = findViewById(R.id.user_registration_send_button)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sendButton.text = localizedText("user_registration_button")
        sendButton.setOnClickListener(this)

        lastNameInput.onFocusChangeListener = this
        firstNameInput.onFocusChangeListener = this
        phoneNumberInput.onFocusChangeListener = this
        emailInput.onFocusChangeListener = this
        postalCodeInput.onFocusChangeListener = this
        stateInput.onFocusChangeListener = this
        cityInput.onFocusChangeListener = this
        line1Input.onFocusChangeListener = this
        line2Input.onFocusChangeListener = this

        emailLabel.applyLabel(localizedText("customer_info_email"))
        emailInput.hint = localizedText("customer_info_last_name_placeholder")
        // takeIf keeps the identifier only when its type matches this field: with type EMAIL the
        // address is filled and the field locked, with PHONE_NUMBER the email field is set to null
        // text and stays editable.
        emailInput.setText(registration?.identifier?.takeIf { registration?.identifierType == UserVerificationIdentifierType.EMAIL })
        emailInput.isEnabled = registration?.identifierType != UserVerificationIdentifierType.EMAIL

        phoneNumberLabel.applyLabel(localizedText("customer_info_phone_number"))
        phoneNumberInput.hint = localizedText("customer_info_phone_number_placeholder")
        // Same rule as the email field, mirrored, so at most one of the two fields is prefilled
        // and locked.
        phoneNumberInput.setText(registration?.identifier?.takeIf { registration?.identifierType == UserVerificationIdentifierType.PHONE_NUMBER })
        phoneNumberInput.isEnabled = registration?.identifierType != UserVerificationIdentifierType.PHONE_NUMBER

        lastNameLabel.applyLabel(localizedText("customer_info_last_name"))
        lastNameInput.hint = localizedText("customer_info_last_name_placeholder")

        firstNameLabel.applyLabel(localizedText("customer_info_first_name"))
        firstNameInput.hint = localizedText("customer_info_first_name_placeholder")

        lastNameKanaLabel.applyLabel(localizedText("customer_info_last_name_kana"))
        lastNameKanaInput.hint = localizedText("customer_info_last_name_kana_placeholder")

        firstNameKanaLabel.applyLabel(localizedText("customer_info_first_name_kana"))
        firstNameKanaInput.hint = localizedText("customer_info_first_name_kana_placeholder")

        postalCodeLabel.applyLabel(localizedText("customer_info_postal_code"))
        postalCodeInput.hint = localizedText("customer_info_postal_code_placeholder")

        stateLabel.applyLabel(localizedText("customer_info_state"))
        stateInput.hint = localizedText("customer_info_state_placeholder")

        cityLabel.applyLabel(localizedText("customer_info_city"))
        cityInput.hint = localizedText("customer_info_city_placeholder")

        line1Label.applyLabel(localizedText("customer_info_line1"))
        line1Input.hint = localizedText("customer_info_line1_placeholder")

        line2Label.applyLabel(localizedText("customer_info_line2"))
        line2Input.hint = localizedText("customer_info_line2_placeholder")

        emailSubscriptionStatusLabel.applyLabel(localizedText("user_info_email_subscription_status"))
        // Starts switched on; at send time the switch is read only while its container is visible.
        emailSubscriptionStatusSwitch.isChecked = true

        context?.prepareSoftInput()
    }

    /**
     * Any click whose id is not the send button only clears focus and hides the keyboard.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.user_registration_send_button -> {
                // Each of these guards ends the click silently, with no message, when context,
                // registration, tenant or service is unavailable.
                val context = context ?: return
                val registration = this.registration ?: return
                val tenant = appStore()?.state?.primaryTenant ?: return
                val service = tenant.createService(context) ?: return
                // Arguments are positional. A hidden container sends null for its address part
                // even if text was typed, and the subscription status is SUBSCRIBED or
                // UNSUBSCRIBED only while its container is visible, otherwise PENDING. The name,
                // phone and email fields are always sent as strings, possibly empty.
                val params = UserRegistrationParams(registration.id.toString(), registration.token, false, null, null, null,
                        when (emailSubscriptionStatusContainer.visibility) {
                            View.VISIBLE -> if (emailSubscriptionStatusSwitch.isChecked) EmailSubscriptionStatus.SUBSCRIBED else EmailSubscriptionStatus.UNSUBSCRIBED
                            else -> EmailSubscriptionStatus.PENDING
                        }, firstNameInput.text.toString(), lastNameInput.text.toString(), firstNameKanaInput.text.toString(), lastNameKanaInput.text.toString(),
                        if (postalCodeContainer.visibility == View.VISIBLE) postalCodeInput.text.toString() else null,
                        if (stateContainer.visibility == View.VISIBLE) stateInput.text.toString() else null,
                        if (cityContainer.visibility == View.VISIBLE) cityInput.text.toString() else null,
                        if (line1Container.visibility == View.VISIBLE) line1Input.text.toString() else null,
                        if (line2Container.visibility == View.VISIBLE) line2Input.text.toString() else null,
                        phoneNumberInput.text.toString(),
                        emailInput.text.toString())
                // Progress is shown before subscribing so that both callbacks below have a dialog
                // to dismiss.
                DialogHost.DefaultImpls.showProgress(this, context, context.localizedString("progress_title"), "")
                disposable = service.userVerificationApi
                        .registerProvisionalUser(params)
                        .applySchedulers()
                        .subscribe({
                            dialog?.dismiss()
                        }, {
                            dialog?.dismiss()
                            // The failure's throwable goes to showError with no title.
                            showError(context, null, it)
                        })
                return
            }
            else -> clearInputFocus()
        }
    }

    /**
     * Runs for every input given this listener in onViewCreated, and again whenever clearFocus or
     * clearInputFocus takes focus away.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            when (v?.id) {
                R.id.user_registration_state_textfield_input -> {
                    // When the prefecture field is visible it is never typed into. Gaining focus
                    // opens the choice dialog, and clearFocus makes this method run again with
                    // hasFocus false, which copies the field's current text into address.state.
                    if (stateContainer.visibility == View.VISIBLE) {
                        val context = requireContext()
                        val prefectureDialog = ChoiceDialog()
                        // The stored prefecture marks the current choice; an empty string is
                        // passed when no state has been set yet.
                        prefectureDialog.withItem(Prefecture.createQuestionnaireRow(context, address.state ?: ""))
                        prefectureDialog.show(childFragmentManager, "PREFECTURES")
                        v?.clearFocus()
                        return
                    }
                }
            }
        }
        // On focus loss the field's text is copied into the matching address property, and only
        // the postal-code input goes on to the lookup below.
        if (!hasFocus && v is TextInputEditText) {
            val value = v.text.toString()
            when (v.id) {
                R.id.user_registration_last_name_textfield_input -> address.lastName = value
                R.id.user_registration_first_name_textfield_input -> address.firstName = value
                R.id.user_registration_last_name_kana_textfield_input -> address.lastNameKana = value
                R.id.user_registration_first_name_kana_textfield_input -> address.firstNameKana = value
                R.id.user_registration_phone_number_textfield_input -> address.phoneNumber = value
                R.id.user_registration_email_textfield_input -> address.email = value
                R.id.user_registration_postal_code_textfield_input -> address.postalCode = value
                R.id.user_registration_state_textfield_input -> address.state = value
                R.id.user_registration_city_textfield_input -> address.city = value
                R.id.user_registration_line1_textfield_input -> address.line1 = value
                R.id.user_registration_line2_textfield_input -> address.line2 = value
            }
            when (v.id) {
                R.id.user_registration_postal_code_textfield_input -> {
                    val postalCode = v.text.toString()
                    // A complete postal code has seven digits; look up the address for it
                    if (postalCode.length == 7) {
                        // fromCallable defers the search until subscription. Only the first result
                        // is used; an empty list changes nothing, and errors are dropped by the
                        // empty handler. setText does not move focus, so address.state, city,
                        // line1 and line2 stay unchanged until those inputs next lose focus.
                        disposable = Single.fromCallable { ZipCloudApi().search(postalCode) }
                                .applySingleSchedulers()
                                .subscribe({
                                    it.firstOrNull()?.let { item ->
                                        stateInput.setText(item.state)
                                        cityInput.setText(item.city)
                                        line1Input.setText(item.line1)
                                        line2Input.setText(item.line2)
                                    }
                                }, { })
                        return
                    }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_MOVE) {
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v?.windowToken, 0)
        }
        return false
    }

    /**
     * Getter and setter below let DialogHost's default implementations read and replace the stored
     * progress dialog.
     */
    override fun getProgressDialog() = dialog

    override fun setProgressDialog(dialog: AlertDialog?) {
        this.dialog = dialog
    }

    /**
     * Delegates to the interface's default confirm implementation with this fragment as the host.
     */
    override fun showConfirm(context: Context, title: String?, message: String?, positiveButtonText: String, negativeButtonText: String, isCancelable: Boolean) =
        DialogHost.DefaultImpls.confirm(this, context, title, message, positiveButtonText, negativeButtonText, isCancelable)

    /**
     * Clearing focus on the currently focused input fires onFocusChange, so its text is saved into
     * address, and a seven-character postal code starts a lookup.
     */
    private fun clearInputFocus() {
        listOf(
                emailInput,
                phoneNumberInput,
                lastNameInput,
                firstNameInput,
                lastNameKanaInput,
                firstNameKanaInput,
                postalCodeInput,
                stateInput,
                cityInput,
                line1Input,
                line2Input
        ).forEach {
            it.hideKeyboard()
            it.clearFocus()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView and onViewCreated, so the registration is in place
        // when the email and phone fields are prefilled; without arguments it stays null.
        registration = arguments?.getParcelable("user_registration")
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onStart() {
        super.onStart()
        // Attached here and removed in onStop so the listener is active only while the fragment is
        // started.
        scrollView.setOnTouchListener(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onStop() {
        super.onStop()
        scrollView.setOnTouchListener(null)
        // Clearing focus on stop saves whichever field was being edited into address.
        clearInputFocus()
    }

    companion object
}
