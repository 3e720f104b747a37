/*
 * Shows a full-screen country picker for phone registration. initViews builds the list from
 * libphonenumber's supported calling codes. It binds the list to a CountryAdapter that writes the
 * choice into the activity-scoped RegisterPhoneFragmentViewModel and then dismisses the dialog.
 */
package com.fenlavo.ui.dialog.country

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlavo.R
import com.fenlavo.ui.dialog.BaseDialog
import com.fenlavo.viewmodel.onboarding.RegisterPhoneFragmentViewModel
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale

class CountryDialog : BaseDialog() {

    private lateinit var phoneUtils: PhoneNumberUtil
    override fun setLayout(): Int {
        return R.layout.dlg_country
    }

    override fun initViews(rootView: View) {

        // Scoped to the activity, so the chosen country lands in the same instance that other
        // screens of that activity get; it is null when the dialog has no activity.
        val viewModel =
            activity?.let {
                ViewModelProviders.of(it, viewModelFactory)
                    .get(RegisterPhoneFragmentViewModel::class.java)
            }
        // Must be set before getCountries runs below, because reading the lateinit phoneUtils
        // before that throws.
        phoneUtils = PhoneNumberUtil.createInstance(context)
        rootView.findViewById<TextView>(R.id.lblClose)?.setOnClickListener {
            dismiss()
        }
        rootView.findViewById<RecyclerView>(R.id.lstCountry)?.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = CountryAdapter(getCountries(), viewModel, ::dismiss)
            val dividerItemDecoration = DividerItemDecoration(context,
                DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(resources.getDrawable(R.drawable.bg_country_txt, context.theme))
            addItemDecoration(dividerItemDecoration)
        }
    }

    override fun onStart() {
        super.onStart()
        // Resizing only happens when a dialog window exists.
        dialog?.let {
            setDialogToMatchParent()
        }
    }

    /**
     * Builds one entry per supported calling code, named after that code's main region in the
     * device language and sorted by that name. For example, code 1 gives countryNum "+1" and its
     * main region code, so regions sharing a code appear once.
     */
    private fun getCountries(): ArrayList<Country> {
        val countries = mutableListOf<Country>()
        for (c in phoneUtils.supportedCallingCodes) {
            val regionCode = phoneUtils.getRegionCodeForCountryCode(c)
            countries.add(Country(Locale("", regionCode).getDisplayCountry(Locale.getDefault()),
                "+$c",
                phoneUtils.getRegionCodeForCountryCode(c)))
        }
        return countries.sortedBy { it.name }.toCollection(ArrayList())
    }
}
