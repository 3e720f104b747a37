/*
 * Lists countries in the given order and hands the tapped one to the phone-registration view
 * model. Each row shows the country's name and calling code. Its click listener calls setCountry
 * and then the passed dismiss function, so picking a country also closes the picker.
 */
package com.fenlavo.ui.dialog.country

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlavo.R
import com.fenlavo.utils.inflate
import com.fenlavo.viewmodel.onboarding.RegisterPhoneFragmentViewModel
import kotlin.reflect.KFunction0

/**
 * The list is read by index and size without being copied here, so later changes to it show only
 * after the adapter is notified.
 */
class CountryAdapter(private val countries: ArrayList<Country>, private val viewModel: RegisterPhoneFragmentViewModel?, private val dismiss: KFunction0<Unit>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        return CountryViewHolder(parent.inflate(R.layout.li_country))
    }

    override fun getItemCount(): Int {
        return countries.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates CountryViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CountryViewHolder).bind(countries[position], viewModel, dismiss)
    }

    class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val name: TextView = itemView.findViewById(R.id.lblCountryName)
        private val countryCode: TextView = itemView.findViewById(R.id.lblCountryCode)
        fun bind(item: Country, viewModel: RegisterPhoneFragmentViewModel?, dismiss: KFunction0<Unit>) {
            name.text = item.name
            countryCode.text = item.countryNum
            // With a null view model the tap still dismisses, but no country is stored.
            itemView.setOnClickListener {
                viewModel?.setCountry(item)
                dismiss()
            }
        }
    }
}
