/*
 * Collects a four-character code through one edit field whose keystrokes are handed to the view
 * model, then mirrors the view model's code into four separate labels. Once four characters are
 * present the view model is asked to check the code. The accepted or rejected result comes back
 * through an observed value and either navigates to the name screen or shows a toast. A resend
 * label triggers a resend whose outcome is also shown as a toast. The view model holds the code
 * state; the fragment only forwards input and redraws.
 */
package com.fenlavo.ui.fragment.onboarding.code

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.fenlavo.R
import com.fenlavo.ui.fragment.BaseFragment
import com.fenlavo.utils.showToast
import com.fenlavo.viewmodel.onboarding.AuthCodeFragmentViewModel

import javax.inject.Inject

class AuthCodeFragment : BaseFragment<AuthCodeFragmentViewModel>() {

    @Inject
    lateinit var mixpanel: MixpanelAPI

    private lateinit var tw: TextWatcher

    override fun setViewModel(): AuthCodeFragmentViewModel? {
        // Fires the analytics event whenever setViewModel runs; mixpanel must be injected before
        // this call, since reading an uninitialised lateinit property throws.
        mixpanel.track("login_phone_confirm_screen_presented")
        // Unlike HomeFragment, the view model is scoped to this fragment, so its code state lives
        // only as long as the fragment; the activity check only decides whether null is returned.
        return activity?.let { ViewModelProviders.of(this, viewModelFactory).get(
            AuthCodeFragmentViewModel::class.java) }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.lblCodeSentTo)?.let { tv ->
            viewModel?.let {
                val formattedPhoneNumber = it.getFormattedPhoneNumber()
                // If the view model has no formatted number, the label keeps its layout text.
                formattedPhoneNumber?.let {
                    tv.text = getString(R.string.code_sent_to, it)
                }
            }
        }

        requireView().findViewById<EditText>(R.id.editAuthCode)?.let { et ->
            et.requestFocus()

            // Each typed char goes to the view model; the field is reset to a single space so deletions can be detected
            tw = object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Detaching the watcher first stops the setText calls below from re-entering
                    // onTextChanged.
                    et.removeTextChangedListener(tw)
                    // A backspace over the single placeholder space leaves the field empty, so
                    // this branch means a deletion.
                    if (s == null || s.length == 0) {
                        viewModel?.removeLastChar()
                        et.setText(" ")
                        et.setSelection(et.text.length)
                    } else {
                        // Trim strips the placeholder space, leaving the new input; pasted text
                        // reaches the view model as the whole trimmed string in one call.
                        viewModel?.addCodeChar(s.toString().trim())
                        et.setText(" ")
                        et.setSelection(et.text.length)
                    }
                    updateCodeView()
                    // Reattached last so the next keystroke is seen again.
                    et.addTextChangedListener(tw)
                }

                override fun afterTextChanged(s: Editable?) { }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) { }
            }

            et.addTextChangedListener(tw)
        }

        requireView().findViewById<TextView>(R.id.lblResendCode)?.setOnClickListener {
            viewModel?.resendCode()
        }

        // Bound to viewLifecycleOwner so the observer is removed when this view is destroyed.
        viewModel?.isCodeResend()?.let {
            it.observe(viewLifecycleOwner, Observer { hasResend ->
                hasResend?.let {
                    // True shows the sent message and false the failure message; a null value is
                    // ignored.
                    val res = if(it) R.string.code_sent else R.string.problem_with_sending_code
                    context?.let { context ->
                        context.showToast(getString(res))
                    }
                }
            })
        }

        viewModel?.isCodeAccepted()?.let {
            it.observe(viewLifecycleOwner, Observer { isCodeAccepted ->
                isCodeAccepted?.let {
                    if(it) {
                        viewModel?.clearValues()
                        NavHostFragment.findNavController(this).let { nc ->
                            nc.currentDestination?.let { dest ->
                                if(dest.id == R.id.authCodeFragment) {
                                    nc.navigate(AuthCodeFragmentDirections.action_authCodeFragment_to_nameFragment())
                                }
                            }
                        }
                    } else {
                        context?.let { context ->
                            context.showToast(getString(R.string.invalid_auth_code))
                        }
                    }
                }
            })
        }

        requireView().findViewById<EditText>(R.id.editAuthCode)?.let { et ->
            et.requestFocus()
        }
    }

    /**
     * Redraws the four labels from the view model's code: slot n shows the nth character once the
     * trimmed code has at least n characters, otherwise it is blanked and given the empty-circle
     * background. Example: code "12" fills labels 1 and 2 and resets 3 and 4. Filling slot 4 also
     * calls checkAuthCode, so every redraw with four or more characters requests another check.
     */
    fun updateCodeView() {
        viewModel?.let {
            it.getAuthCode()?.let { code ->
                val trimmedCode = code.trim()
                requireView().findViewById<TextView>(R.id.lblAuthCode1)?.let { tv ->
                    if(trimmedCode.isNotEmpty()) {
                        tv.text = code[0].toString()
                        tv.background = null
                    } else {
                        tv.text = ""
                        tv.background = resources.getDrawable(R.drawable.bg_contact_circle, tv.context.theme)
                    }
                }

                requireView().findViewById<TextView>(R.id.lblAuthCode2)?.let { tv ->
                    if(trimmedCode.length >= 2) {
                        tv.text = code[1].toString()
                        tv.background = null
                    } else {
                        tv.text = ""
                        tv.background = resources.getDrawable(R.drawable.bg_contact_circle, tv.context.theme)
                    }
                }

                requireView().findViewById<TextView>(R.id.lblAuthCode3)?.let { tv ->
                    if(trimmedCode.length >= 3) {
                        tv.text = code[2].toString()
                        tv.background = null
                    } else {
                        tv.text = ""
                        tv.background = resources.getDrawable(R.drawable.bg_contact_circle, tv.context.theme)
                    }
                }

                requireView().findViewById<TextView>(R.id.lblAuthCode4)?.let { tv ->
                    if(trimmedCode.length >= 4) {
                        tv.text = code[3].toString()
                        tv.background = null
                        viewModel?.checkAuthCode()
                    }
                    else {
                        tv.text = ""
                        tv.background = resources.getDrawable(R.drawable.bg_contact_circle, tv.context.theme)
                    }
                }
            }
        }
    }

    override fun setLayout(): Int {
        return R.layout.frg_auth_code
    }

}
