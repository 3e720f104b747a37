/*
 * Supplies the four pages of the onboarding dialog's pager. Each position builds a new
 * OnboardingDialogItemFragment from a raw animation resource and two strings read through the held
 * Context.
 */
package com.fenlavo.ui.fragment.onboarding.roomdialog

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.fenlavo.R

class MyFragmentAdapter(fragmentManager: FragmentManager,val context: Context) : FragmentPagerAdapter(fragmentManager) {

    /**
     * Every call builds a new fragment, and the strings are resolved at call time.
     * FragmentPagerAdapter calls this only when the fragment manager has no fragment stored for
     * that position.
     */
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 ->   {
                val firstMessage = context.getString(R.string.onboarding_first_top)
                val secondLine = context.getString(R.string.onboarding_first_bottom)
                return OnboardingDialogItemFragment.getFragment(R.raw.instagram,firstMessage,secondLine)
            }
            1 ->    {
                val firstMessage = context.getString(R.string.onboarding_second_top)
                val secondLine = context.getString(R.string.onboarding_second_bottom)
                return OnboardingDialogItemFragment.getFragment(R.raw.messaging,firstMessage,secondLine)
            }
            2 ->     {
                val firstMessage = context.getString(R.string.onboarding_third_top)
                val secondLine = context.getString(R.string.onboarding_third_bottom)
                return OnboardingDialogItemFragment.getFragment(R.raw.dating,firstMessage,secondLine)
            }
            else ->    {
                // Position 3, and any index above it, falls through to this fourth page.
                val firstMessage = context.getString(R.string.onboarding_fourth_top)
                val secondLine = context.getString(R.string.onboarding_fourth_bottom)
                return OnboardingDialogItemFragment.getFragment(R.raw.shopping,firstMessage,secondLine)
            }
        }
    }

    /**
     * The pager's positions are therefore 0 to 3. OnboardingDialog hard-codes 3 as the last index,
     * so changing this count also means changing that check and its page listener.
     */
    override fun getCount(): Int {
        return 4
    }


}
