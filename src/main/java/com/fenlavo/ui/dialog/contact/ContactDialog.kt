package com.fenlavo.ui.dialog.contact

import androidx.fragment.app.DialogFragment
import com.fenlavo.di.Injectable
import com.fenlavo.viewmodel.ViewModelFactory
import javax.inject.Inject

class ContactDialog : DialogFragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
}
