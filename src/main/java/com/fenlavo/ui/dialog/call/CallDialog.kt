/*
 * Shows a full-screen incoming-call dialog built from the arguments set by getFragment. It shows
 * either a round Glide-loaded caller photo or the caller's initials, and always the caller's name.
 * Accept and cancel forward to the host MainActivity's acceptCall(roomId) or rejectCall and then
 * dismiss. If the host is any other activity, the taps do nothing.
 */
package com.fenlavo.ui.dialog.call

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenlavo.R
import com.fenlavo.ui.activity.main.MainActivity
import com.fenlavo.ui.dialog.BaseDialog
import com.fenlavo.utils.ContactUtils

class CallDialog: BaseDialog() {

    override fun setLayout(): Int = R.layout.dlg_call

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogLogoStyle)
    }

    override fun initViews(rootView: View) {
        var callerName = ""
        var roomId = ""
        var photoUrl: String? = null

        // With no arguments the defaults remain: empty name and room, and a null photo, so the
        // initials are shown.
        arguments?.let {
            // Bundle.getString returns the default for a missing key or a stored null, so a null
            // name from getFragment becomes "".
            callerName = it.getString(CALLER_NAME, "")
            roomId = it.getString(ROOM_ID, "")
            photoUrl = it.getString(PHOTO_URL, null)
        }

        rootView.findViewById<ImageView>(R.id.imgContact)?.apply {
            if (photoUrl.isNullOrEmpty()) {
                visibility = View.INVISIBLE
            } else {
                visibility = View.VISIBLE
                Glide.with(this)
                        .load(photoUrl)
                        .apply(RequestOptions.circleCropTransform())
                        .into(this)
            }
        }

        rootView.findViewById<TextView>(R.id.lblContact)?.apply {
            // Exactly one of the photo and the initials label is visible. INVISIBLE keeps their
            // layout space.
            visibility = if (photoUrl.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
            text = getInitials(callerName)
        }

        rootView.findViewById<TextView>(R.id.lblContactName)?.apply {
            text = callerName
        }

        rootView.findViewById<ImageButton>(R.id.btnAccept)?.apply {
            setOnClickListener {
                activity?.run {
                    // The dialog only acts on a MainActivity host. Elsewhere the tap neither calls
                    // back nor dismisses.
                    if (this is MainActivity) {
                        acceptCall(roomId)
                        dismiss()
                    }
                }
            }
        }

        rootView.findViewById<ImageButton>(R.id.btnCancel)?.apply {
            setOnClickListener {
                activity?.run {
                    if (this is MainActivity) {
                        rejectCall()
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, so the sizing and background are set again each time the dialog
        // is shown.
        setDialogToMatchParent()
        setDialogBackgroundLogo()
    }

    /**
     * Splits on single spaces. "Ana" gives "A", and "Ana Lee" is passed to ContactUtils. An empty
     * name, three words, or doubled spaces such as "Ana  Lee" (three parts) give "".
     */
    private fun getInitials(name: String): String {
        val fullName = name.split(" ")
        return when {
            fullName.size == 1 && fullName[0].isNotEmpty() -> fullName[0][0].toString()
            fullName.size == 2 -> ContactUtils.getInitials(fullName[0], fullName[1])
            else -> ""
        }
    }

    companion object {
        const val CALLER_NAME = "callerName"
        const val ROOM_ID = "roomId"
        const val PHOTO_URL = "photoUrl"

        /**
         * The caller name and photo may be null; the room id is required.
         */
        fun getFragment(callerName: String?, photoUrl: String?, roomId: String): CallDialog {
            val dialog = CallDialog()
            val arguments = Bundle().apply {
                putString(CALLER_NAME, callerName)
                putString(PHOTO_URL, photoUrl)
                putString(ROOM_ID, roomId)
            }
            dialog.arguments = arguments
            return dialog
        }
    }
}
