/*
 * Collects a first and last name, and keeps Done enabled only while both fields hold non-blank
 * text. Tapping Done disables it and passes both names to the view model's updateName. The
 * isUserNameChanged LiveData reports the result: true clears the view model's values and moves on
 * to the username screen, while false re-enables Done and shows a network error toast.
 */
package com.fenlavo.ui.fragment.onboarding.name

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.fenlavo.R
import com.fenlavo.ui.fragment.BaseFragment
import com.fenlavo.utils.showToast
import com.fenlavo.viewmodel.onboarding.NameFragmentViewModel
import javax.inject.Inject

class NameFragment : BaseFragment<NameFragmentViewModel>() {

    @Inject
    lateinit var mixpanel: MixpanelAPI

    override fun setLayout(): Int {
        return R.layout.frg_enter_name
    }

    override fun setViewModel(): NameFragmentViewModel? {

        mixpanel.track("login_user_information_screen_presented")

        return activity?.run {
            ViewModelProviders.of(this@NameFragment, viewModelFactory).get(NameFragmentViewModel::class.java)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {

        requireView().findViewById<Button?>(R.id.btnDone)?.apply {
            setOnClickListener {
                // Disabling on tap keeps repeated taps from sending duplicate updates, and only
                // the failure branch of the observer turns the button back on.
                this.isEnabled = false

                viewModel?.updateName(
                    requireView().findViewById<EditText>(R.id.editFirstName).text.toString(),
                    requireView().findViewById<EditText>(R.id.editLastName).text.toString()
                )

            }
            isEnabled = false
        }

        requireView().findViewById<EditText?>(R.id.editFirstName)?.apply {
            this.addTextChangedListener(object :
                TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                    // Whitespace counts as blank, so with first "Ann" and last "  " Done stays
                    // off, and with last "Lee" it turns on; the other field is read live at each
                    // edit.
                    enableDone(
                        if (s.isNullOrBlank()) false
                        else {
                            !(requireView().findViewById<EditText>(R.id.editLastName))?.text.toString().isBlank()
                        }

                    )

                }

                // These empty overrides exist only because TextWatcher declares them.
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
        }

        requireView().findViewById<EditText?>(R.id.editLastName)?.apply {
            this.addTextChangedListener(object :
                TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                    // Mirrors the first-name watcher, with the two fields swapped.
                    enableDone(
                        if (s.isNullOrBlank()) false
                        else !(requireView().findViewById<EditText>(R.id.editFirstName))?.text.toString().isBlank()
                    )

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
        }

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, and a
        // null value is ignored.
        viewModel?.isUserNameChanged()?.observe(viewLifecycleOwner, Observer { isChanged ->
            isChanged?.apply {
                if (this) {
                    viewModel?.clearValues()

                    // check current destination before navigating
                    val navController = NavHostFragment.findNavController(this@NameFragment)
                    // The check guards against a second true emission arriving after the user has
                    // left this screen, because navigating an action that the current destination
                    // lacks throws IllegalArgumentException.
                    if (navController.currentDestination?.id == R.id.nameFragment) {
                        navController.navigate(NameFragmentDirections.action_nameFragment_to_usernameFragment())
                    }

                } else {
                    // Re-enabling Done lets the user retry after a failed update.
                    enableDone(true)
                    requireView().findViewById<Button?>(R.id.btnDone)?.context?.showToast(getString(R.string.network_error))
                }
            }
        })

    }

    private fun enableDone(enable: Boolean) {
        requireView().findViewById<Button?>(R.id.btnDone)?.apply {
            isEnabled = enable
        }
    }

}
