package com.fenlavo.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.fenlavo.R
import com.fenlavo.di.Injectable
import com.fenlavo.viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * Dialog inflated from setLayout, with initViews run on the inflated root.
 */
abstract class BaseDialog : DialogFragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    protected abstract fun setLayout(): Int

    protected abstract fun initViews(rootView: View)

    /**
     * Not attached to the root, because the DialogFragment places the view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(setLayout(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the view exists, so initViews can look up child views on it.
        initViews(view)
    }

    /**
     * Needs the dialog's window, so it is called from onStart.
     */
    protected fun setDialogToMatchParent() {
        // Before the dialog exists, dialog is null and this does nothing.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    protected fun setDialogBackground() {
        dialog?.window?.setBackgroundDrawableResource(R.color.dialog_background)
    }

    protected fun setDialogBackgroundLogo() {
        dialog?.window?.setBackgroundDrawableResource(R.color.violet)
    }
}
