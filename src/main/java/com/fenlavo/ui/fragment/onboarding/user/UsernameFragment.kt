/*
 * Runs the username step of onboarding. An InputFilter limits typed text to ASCII letters and
 * digits, and every non-empty edit asks the view model whether the name is taken. Two LiveData
 * observers then drive the status icon, the message label and the Done button. Pressing Done
 * disables the button and asks the view model to save the name. On success the screen hides the
 * keyboard and navigates to the contact screen; on failure it re-enables the button and shows a
 * connection toast.
 */
package com.fenlavo.ui.fragment.onboarding.user

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.fenlavo.R
import com.fenlavo.ui.fragment.BaseFragment
import com.fenlavo.utils.hideKeyboard
import com.fenlavo.utils.showToast
import com.fenlavo.viewmodel.onboarding.UsernameFragmentViewModel
import java.util.regex.Pattern
import javax.inject.Inject

class UsernameFragment : BaseFragment<UsernameFragmentViewModel>() {

    /**
     * Used here only to record that this screen was presented.
     */
    @Inject
    lateinit var mixpanel: MixpanelAPI

    /**
     * Returns null when no activity is attached; this is why every view model call below goes
     * through ?. The view model itself is scoped to this fragment.
     */
    override fun setViewModel(): UsernameFragmentViewModel? {
        return activity?.let {
            ViewModelProviders.of(this,viewModelFactory).get(UsernameFragmentViewModel::class.java)
        }

    }

    /**
     * Under the InputFilter contract, returning null keeps the inserted text as typed, and
     * returning a CharSequence replaces it. For example, pasting "ab_c" inserts "abc" and shows
     * the letters-and-numbers message.
     */
    private val lettersAndDigitsFilter = InputFilter { source, start, end, _, _, _ ->
        if (source == null || source.isEmpty()) return@InputFilter ""
        val filtered = StringBuilder(end - start)
        var fit = true
        for (i in start until end) {
            val c = source[i]
            if (isCharAllowed(c)) {
                filtered.append(c)
            } else {
                fit = false
            }
        }
        // When every character is allowed, the message label is hidden, including any
        // username-taken message still showing.
        if (fit) {
            requireView().findViewById<TextView>(R.id.lblUsernameTaken)?.visibility = View.INVISIBLE
            null
        } else {
            requireView().findViewById<TextView>(R.id.lblUsernameTaken)?.apply {
                visibility = View.VISIBLE
                text = getString(R.string.letter_and_numbers)
            }
            // A Spanned source gets a SpannableString back, so its spans are carried onto the
            // filtered text instead of being dropped.
            if (source is Spanned) {
                val sp = SpannableString(filtered)
                TextUtils.copySpansFrom(source, start, filtered.length, null, sp, 0)
                sp
            } else {
                filtered
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {

        mixpanel.track("login_username_screen_presented")

        requireView().findViewById<EditText>(R.id.editUsername)?.apply {
            requestFocus()
            addTextChangedListener(object: TextWatcher{
                override fun afterTextChanged(s: Editable?) {
                    // Empty text skips the lookup entirely: the status icon is cleared and Done is
                    // disabled.
                    if (s.isNullOrEmpty()) {
                        requireView().findViewById<ImageView>(R.id.imgStatus)?.apply {
                            background = null
                        }
                        requireView().findViewById<Button>(R.id.btnDone)?.apply {
                            isEnabled = false
                        }
                    } else {
                        viewModel?.checkUsername(s.toString())
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })
            // Assigning this array replaces any filters set elsewhere on this EditText, for
            // example in the layout.
            filters = arrayOf(lettersAndDigitsFilter)
        }
        // Null values are ignored. Done is enabled only when the name is reported free, and a
        // taken name also shows the label with the already-taken text.
        viewModel?.isUsernameTaken()?.observe(viewLifecycleOwner,
            Observer<Boolean> { taken ->
                if (taken != null) {
                    val img = requireView().findViewById<ImageView>(R.id.imgStatus)
                    img?.apply {
                        visibility = View.VISIBLE
                        if (taken) {
                            val label = requireView().findViewById<TextView>(R.id.lblUsernameTaken)
                            label?.apply {
                                visibility = View.VISIBLE
                                text = getString(R.string.username_already_taken)
                            }
                            background = resources.getDrawable(R.drawable.ic_cross,context.theme)
                        } else {
                            background = resources.getDrawable(R.drawable.ic_check,context.theme)
                        }
                    }
                    val button = requireView().findViewById<Button>(R.id.btnDone)
                    button?.isEnabled = !taken
                }
            })
        // Done starts disabled and is enabled only after a lookup reports the name as available.
        requireView().findViewById<Button>(R.id.btnDone)?.apply {
            isEnabled = false
            setOnClickListener {
                // Disabled on click so the name cannot be submitted again until isUsernameSet
                // reports a result.
                isEnabled = false
                viewModel?.apply {
                    val text = requireView().findViewById<EditText>(R.id.editUsername).text.toString()
                    setUsername(text)
                }
            }
        }

        // true means the username was saved. false re-enables Done so the user can retry, and
        // shows the internet-connection toast.
        viewModel?.isUsernameSet()?.observe(viewLifecycleOwner,
            Observer<Boolean> {
                 if (it != null) {
                     if (it) {
                         viewModel?.clearValues()
                         activity?.let { it.hideKeyboard(requireView().findViewById(R.id.editUsername)) }
                         val controller = NavHostFragment.findNavController(this)
                         val dest = controller.currentDestination
                         // Navigation happens only while the current destination is still this
                         // screen. A repeated true emission after leaving it therefore does not
                         // fire the action from another destination, where navigate would fail.
                         if (dest != null && dest.id == R.id.usernameFragment) {
                             val action = UsernameFragmentDirections.action_usernameFragment_to_contactFragment()
                             controller.navigate(action)
                         }
                     } else {
                         requireView().findViewById<Button>(R.id.btnDone)?.apply {
                             isEnabled = true
                         }
                         context?.let {
                             val explanation = getString(R.string.internet_connection)
                             it.showToast(explanation)
                         }
                     }
                 }
            })
    }

    /**
     * Checks a single character against ASCII letters and digits, so accented letters, underscores
     * and spaces are rejected. The pattern is compiled again on every call.
     */
    private fun isCharAllowed(c: Char): Boolean {
        val pattern = Pattern.compile("^[a-zA-Z0-9]+$")
        val matcher = pattern.matcher(c.toString())
        return matcher.matches()
    }

    override fun setLayout() = R.layout.frg_username
}
