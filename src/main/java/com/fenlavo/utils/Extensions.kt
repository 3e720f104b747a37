/*
 * Extension helpers for views, the soft keyboard, toasts and snackbars. They also turn epoch
 * milliseconds, fractional hours, doubles and dp values into strings or pixels. toDateTimeString
 * joins the date formatter with the Long time-of-day formatter.
 */
package com.fenlavo.utils

import android.content.Context
import android.content.res.Resources
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.LayoutRes
import com.google.android.material.snackbar.Snackbar
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * With attachToRoot false, the parent only supplies layout params and the caller adds the view
 * itself.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(this.context).inflate(layoutRes, this, attachToRoot)

fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * GONE also frees the view's layout space, unlike INVISIBLE.
 */
fun View.hide() {
    this.visibility = View.GONE
}

fun Long.toDateString(dateFormat: Int = DateFormat.MEDIUM): String {
    val formatter = DateFormat.getDateInstance(dateFormat, Locale.getDefault())
    return formatter.format(this)
}

/**
 * Adds the default zone's raw offset, plus DST savings when this instant falls in daylight time.
 * For example, in a UTC+1 zone during summer time it adds 2 hours.
 */
fun Long.convertTimeToUTC() : Long {
    val tz = TimeZone.getDefault()
    return this + tz.rawOffset + if (tz.inDaylightTime(Date(this))) tz.dstSavings else 0
}

/**
 * The pattern carries no zone, so the text is read in the default time zone. Text that cannot be
 * parsed yields 0.
 */
fun String.toMilisec(): Long {
    var milliseconds: Long = 0;
    val f = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    try {
        val d = f.parse(this)
        milliseconds = d.time
    } catch (e: ParseException) {
    }
    return milliseconds
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Time of day comes from the value modulo one day, so it is counted from the UTC midnight of the
 * epoch. For example, 5,400,000 ms gives "01:30".
 */
fun Long.to24HourFormatString(): String {
    val splitRange = 24 * DateUtils.HOUR_IN_MILLIS
    val lastDay = this % splitRange
    val mins = lastDay % DateUtils.HOUR_IN_MILLIS

    val h =
        (lastDay / DateUtils.HOUR_IN_MILLIS).toInt().let { if (it in 0..9) "0$it" else "$it" }
    val m =
        (mins / DateUtils.MINUTE_IN_MILLIS).toInt().let { if (it in 0..9) "0$it" else "$it" }
    return "$h:$m"
}

/**
 * Treats the value as hours with a fraction, e.g. 13.5 gives "13:30". Values above 24 are
 * reduced modulo 24.
 */
fun Float.to24HourFormatString(): String {
    var max24 = this
    // Only values strictly above 24 are reduced, so 24.0 stays "24:00" and 25.5 becomes "01:30".
    if (24f < max24)
        max24 = max24 % 24f

    val splitRange = max24 % 1
    val lastDay = max24 - splitRange

    val h = lastDay.toInt().let { if (it in 0..9) "0$it" else "$it" }
    // Minutes are truncated, not rounded: 13.75 gives "13:45".
    val m = (splitRange * 60).toInt().let { if (it in 0..9) "0$it" else "$it" }
    return "$h:$m"
}

/**
 * The date part uses the device zone, while the time part uses the modulo-day arithmetic above.
 */
fun Long.toDateTimeString(): String {
    return "${this.toDateString()} ${this.to24HourFormatString()}"
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun View.makeIndefiniteSnackBar(message: String) = Snackbar.make(this, message, Snackbar.LENGTH_INDEFINITE)

/**
 * Formats with the default locale, e.g. 3.14159.format(2) gives "3.14" or "3,14" depending on the
 * decimal separator.
 */
fun Double.format(digits: Int) = java.lang.String.format("%." + digits + "f", this)

/**
 * Uses the system display density and truncates, e.g. 16 dp at density 2.75 gives 44 px.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
