/*
 * Holds one country-picker entry: display name, "+"-prefixed calling code and region code.
 */
package com.fenlavo.ui.dialog.country

data class Country(val name: String?,
                   val countryNum: String?,
                   val countryCode: String?)
