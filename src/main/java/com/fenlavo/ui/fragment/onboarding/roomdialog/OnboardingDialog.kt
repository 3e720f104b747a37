/*
 * Shows the onboarding pager as a dialog. onCreateView inflates the layout and attaches a
 * MyFragmentAdapter built on the child fragment manager. It wires a single button that steps to
 * the next page, or on the last page records completion in Preferences and dismisses the dialog. A
 * page-change listener swaps the button's label when the last page is selected. Preferences is
 * injected, so injection must have happened before onCreateView runs.
 */
package com.fenlavo.ui.fragment.onboarding.roomdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.fenlavo.R
import com.fenlavo.di.Injectable
import com.fenlavo.utils.Preferences
import javax.inject.Inject

class OnboardingDialog : DialogFragment() , Injectable {

    @Inject lateinit var preferences : Preferences

    override fun onCreateView(

        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val v =  inflater.inflate(R.layout.frg_dialog_onboard,container,false)
        val viewPager = v.findViewById<ViewPager>(R.id.dialogViewPager)
        // The child fragment manager is used because the pages are nested inside this fragment.
        // context!! throws if the fragment is not attached.
        val adapter = MyFragmentAdapter(childFragmentManager,context!!)
        viewPager.adapter = adapter
        val button = v.findViewById<Button>(R.id.dialogNextButton)
        button.setOnClickListener {
            // 3 is the last index of the adapter's four pages. For example, a click on page 2
            // moves to page 3, and a click on page 3 finishes onboarding.
            if (viewPager.currentItem < 3) {
                viewPager.currentItem = viewPager.currentItem + 1
            } else {
                // Completion is stored only through this button. Closing the dialog any other way
                // leaves the flag unset.
                preferences.setOnboardingDialogComplete()
                dismiss()
            }
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
               // The label follows the selected page whether it was reached by swiping or by the
               // button. Only the last page shows the got-it text.
               if (position == 3) {
                   requireView().findViewById<Button>(R.id.dialogNextButton).text = getString(R.string.onboard_dialog_got_it)
               } else  {
                   requireView().findViewById<Button>(R.id.dialogNextButton).text = getString(R.string.onboard_dialog_next)
               }
            }

        })

        // dialog is null when this fragment is not shown as a dialog, so the title removal and the
        // outside-touch setting are applied only when a dialog exists.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            dialog!!.setCanceledOnTouchOutside(false)
        }

        preferences.getCountryCode()

        return v
    }
}
