/*
 * Holds one phone number tagged with an integer type constant.
 */
package com.fenlavo.bl.network.gson

data class BasicPhoneData( var type: Int,  var number: String) {
	companion object {
		const val TYPE_MOBILE = 1
		const val TYPE_WORK = 2
		const val TYPE_HOME = 3
	}
}
