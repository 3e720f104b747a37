/*
 * Shows a full-screen dialog of twelve labels, each tied to a fixed package name, and hands a tap
 * on one to startApp. startApp asks isAppInstalled whether that package exists. If it does,
 * startApp launches the package's launch intent; if not, it sends the user to the package's store
 * listing through openAppRating. Failing to open an installed app is reported with a long toast,
 * and the dialog dismisses itself after each attempt that throws no escaping exception. onStart
 * then sizes and styles the window through BaseDialog helpers.
 */
package com.fenlavo.ui.dialog.screenshare

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.fenlavo.R
import com.fenlavo.ui.dialog.BaseDialog

class ScreenShareDialog : BaseDialog() {

    override fun setLayout() = R.layout.dlg_screen_share

    override fun initViews(rootView: View) {
        // DialogFragment reads this style when it builds its dialog, so the call only takes effect
        // if it runs before that point.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)

        // The close icon and the backdrop layout are looked up as nullable, so a layout without
        // them simply gets no listener, and tapping either one only dismisses.
        val imgClose = rootView.findViewById<ImageView?>(R.id.imgClose)
        imgClose?.setOnClickListener { _ ->
            dismiss()
        }
        val layShareScreen = rootView.findViewById<ConstraintLayout?>(R.id.layShareScreen)
        layShareScreen?.setOnClickListener { _ ->
            dismiss()
        }

        // The app labels are not null-checked, so each of the twelve ids must exist in the layout
        // or setting the listener throws. Each label passes exactly one fixed package name to
        // startApp.
        rootView.findViewById<TextView>(R.id.lblApp1).setOnClickListener {
            startApp("com.instagram.android")
        }

        rootView.findViewById<TextView>(R.id.lblApp2).setOnClickListener {
            startApp("com.snapchat.android")
        }

        rootView.findViewById<TextView>(R.id.lblApp3).setOnClickListener {
            startApp("com.twitter.android")
        }

        rootView.findViewById<TextView>(R.id.lblApp4).setOnClickListener {
            startApp("com.google.android.apps.messaging")
        }

        rootView.findViewById<TextView>(R.id.lblApp5).setOnClickListener {
            startApp("com.google.android.apps.photos")
        }

        rootView.findViewById<TextView>(R.id.lblApp6).setOnClickListener {
            startApp("com.facebook.katana")
        }

        rootView.findViewById<TextView>(R.id.lblApp7).setOnClickListener {
            startApp("com.zhiliaoapp.musically")
        }

        rootView.findViewById<TextView>(R.id.lblApp8).setOnClickListener {
            startApp("com.google.android.youtube")
        }

        rootView.findViewById<TextView>(R.id.lblApp9).setOnClickListener {
            startApp("com.whatsapp")
        }

        rootView.findViewById<TextView>(R.id.lblApp10).setOnClickListener {
            startApp("com.amazon.mShop.android.shopping")
        }

        rootView.findViewById<TextView>(R.id.lblApp11).setOnClickListener {
            startApp("com.tinder")
        }

        rootView.findViewById<TextView>(R.id.lblApp12).setOnClickListener {
            startApp("com.android.chrome")
        }
    }

    /**
     * Does nothing if the fragment has no activity. An installed package with a launch intent is
     * started. An installed one without a launch intent, or one whose start throws, gets the
     * can't-open toast. A package that is not found goes to openAppRating.
     */
    private fun startApp(packageName: String) {
        try {
            activity?.let { activity ->
                val packageManager = activity.packageManager
                if (isAppInstalled(activity, packageName)) {
                    val intent = packageManager.getLaunchIntentForPackage(packageName)
                    if (intent != null) {
                        try {
                            activity.startActivity(intent)
                        } catch (e: Exception) {
                            Toast.makeText(activity, getString(R.string.err_can_not_open_app), Toast.LENGTH_LONG).show()
                        }
                    } else {
                        Toast.makeText(activity, getString(R.string.err_can_not_open_app), Toast.LENGTH_LONG).show()
                    }
                } else {
                    openAppRating(activity, packageName)
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // ignore
        }
        // Dismisses after launching, toasting or opening the store listing, and also when there
        // was no activity.
        dismiss()
    }

    /**
     * A package counts as installed when getPackageInfo returns for its name; the
     * NameNotFoundException thrown for an unknown name maps to false.
     */
    private fun isAppInstalled(activity: Activity, packageName: String): Boolean {
        val pm: PackageManager = activity.packageManager
        return try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Among the activities that resolve the market details URI, the first one belonging to
     * com.android.vending is targeted explicitly. If none matches, including when the query
     * returns nothing, the same details page is opened as a web URL through an implicit
     * ACTION_VIEW intent.
     */
    fun openAppRating(context: Context, packageName: String) {
        var found = false
        val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        val otherApps = context.packageManager.queryIntentActivities(marketIntent, 0)
        for (otherApp in otherApps) {
            if (otherApp.activityInfo.applicationInfo.packageName != "com.android.vending") {
                continue
            }
            val otherAppActivity = otherApp.activityInfo
            val componentName = ComponentName(
                otherAppActivity.applicationInfo.packageName,
                otherAppActivity.name
            )
            // NEW_TASK is required when context is not an Activity, which the Context parameter
            // allows.
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            marketIntent.component = componentName
            context.startActivity(marketIntent)
            found = true
            break
        }
        if (!found) {
            val webIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
            context.startActivity(webIntent)
        }
    }

    /**
     * Sizing and background are applied after super.onStart, once the dialog has been shown.
     */
    override fun onStart() {
        super.onStart()
        setDialogToMatchParent()
        setDialogBackground()
    }

}
