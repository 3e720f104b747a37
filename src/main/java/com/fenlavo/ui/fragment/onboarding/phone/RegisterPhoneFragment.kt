/*
 * Runs the phone-number step of onboarding. It logs that the screen was shown and mirrors the view
 * model's country code into the country code view. It reformats the number as it is typed and
 * enables the send button only when the view model accepts the number. Tapping send disables the
 * button and asks the view model to register the full number. The registration observer then
 * either moves to the auth code screen or re-enables the button and shows a connection message.
 * The text of the country code view is shared state, read by formatting, validation and sending.
 */
package com.fenlavo.ui.fragment.onboarding.phone

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.fenlavo.R
import com.fenlavo.ui.dialog.country.CountryDialog
import com.fenlavo.ui.fragment.BaseFragment
import com.fenlavo.utils.showToast
import com.fenlavo.viewmodel.onboarding.RegisterPhoneFragmentViewModel
import javax.inject.Inject

class RegisterPhoneFragment : BaseFragment<RegisterPhoneFragmentViewModel>() {

    @Inject
    lateinit var mixpanel: MixpanelAPI

    /**
     * Holds the watcher so it can remove and re-add itself around its own setText call; it is
     * assigned in initViews before it is first attached.
     */
    lateinit var tw: TextWatcher

    /**
     * Scoped to the activity, so the same view model instance is shared with anything else asking
     * that activity; returns null while the fragment is detached.
     */
    override fun setViewModel(): RegisterPhoneFragmentViewModel? {
        return activity?.let {
            ViewModelProviders.of(it, viewModelFactory).get(RegisterPhoneFragmentViewModel::class.java)
        }
    }

    override fun setLayout(): Int {
        return R.layout.frg_register_phone
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mixpanel.track("login_phone_screen_presented")

        viewModel?.countryCodeNum?.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(integer: Int?) {
                // For example, a code of 44 is shown as "+44".
                requireView().findViewById<TextView>(R.id.editCountryCode)?.text = "+$integer"
            }
        })

        // handling country picker
        requireView().findViewById<TextView>(R.id.editCountryCode)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The chosen country only reaches this screen through the countryCodeNum observer
                // above.
                CountryDialog().show(parentFragmentManager, "Countries")
            }
        })

        // handle edit text change and validate input
        requireView().findViewById<EditText>(R.id.editPhone)?.let { text ->
            requireView().findViewById<EditText>(R.id.editPhone).requestFocus()

            tw = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        checkPhoneNumber(it.toString())
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // Detaching first stops setText from firing this callback again and looping; the
                // watcher is re-attached after formatting.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    tw?.let {
                        text.removeTextChangedListener(it)

                        // format phone number
                        if (s != null && s.isNotEmpty()) {
                            val countryCode = requireView().findViewById<TextView>(R.id.editCountryCode).text
                            if (countryCode != null && countryCode.isNotEmpty()) {
                                // The leading "+" is stripped before conversion, so "+44" is
                                // passed to formatNumber as 44 along with the raw typed text.
                                val format = viewModel?.formatNumber(
                                    requireView().findViewById<TextView>(R.id.editCountryCode)
                                    .text.toString().replace("+", "").toInt(), s.toString()
                                )
                                text.setText(format)
                                // setText resets the cursor, so it is moved back to the end to let
                                // typing continue.
                                text.setSelection(text.text.length)
                            }
                        }

                        text.addTextChangedListener(tw)
                    }
                }
            }
            text.addTextChangedListener(tw)
        }

        // register phone number
        requireView().findViewById<Button>(R.id.btnSendCode)?.let {button ->
            button.setOnClickListener {
                // Disabled at once to block repeat taps; only a failed registration result turns
                // it back on.
                button.isEnabled = false
                val countryCode = requireView().findViewById<TextView>(R.id.editCountryCode).text.toString()
                val phoneNumber = requireView().findViewById<EditText>(R.id.editPhone).text.toString()
                // For example, "+44" and "7700 900123" are joined as "+447700 900123".
                val phone = countryCode + phoneNumber
                viewModel?.let {
                    // If the view model has no countryCode, nothing is sent and the button stays
                    // disabled.
                    it.countryCode?.let { c ->
                        viewModel?.registerPhoneNumber(c, phone)
                    }
                }
            }
        }

        viewModel?.isPhoneRegistered?.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(isRegistered: Boolean?) {
                isRegistered?.let {
                    if (it) {
                        // Cleared before navigating so that a stale true value does not navigate
                        // again when the observer is re-attached.
                        viewModel?.resetRegistration()
                        NavHostFragment.findNavController(this@RegisterPhoneFragment)
                            .navigate(RegisterPhoneFragmentDirections.action_registerPhoneFragment_to_authCodeFragment())
                    } else {
                        requireView().findViewById<Button>(R.id.btnSendCode)?.isEnabled = true
                        context?.let {
                            it.showToast(getString(R.string.internet_connection))
                        }
                    }
                }
            }
        })

        // show keyboard
        activity?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Opens the keyboard for the phone field, which was given focus above.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checks the current text, so the button state matches the number and country code when
        // the screen comes back.
        checkPhoneNumber(requireView().findViewById<EditText>(R.id.editPhone)?.text.toString())
    }

    /**
     * An empty number or an empty country code disables the button. Otherwise the view model's
     * validity check decides. A null result leaves the button unchanged.
     */
    fun checkPhoneNumber(number: String?) =
        if (
            (number.isNullOrEmpty())
            || (requireView().findViewById<TextView>(R.id.editCountryCode).text.isNullOrEmpty())
        ) {
            enableSendButton(false)
        } else {
            enableSendButton(
                viewModel?.isValidPhoneNumber(
                    requireView().findViewById<TextView>(R.id.editCountryCode)
                        .text.toString().toInt(), number)
            )
        }

    /**
     * A null value means no decision was made, so the button keeps its current state.
     */
    private fun enableSendButton(enable: Boolean?) {
        enable?.let {
            requireView().findViewById<Button>(R.id.btnSendCode)?.isEnabled = it
        }
    }

}
