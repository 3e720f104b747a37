package com.fenlavo.ui.fragment.call

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.fenlavo.R
import com.fenlavo.ui.fragment.BaseFragment
import com.fenlavo.utils.Preferences
import com.fenlavo.viewmodel.call.RoomFragmentViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject

class RoomFragment : BaseFragment<RoomFragmentViewModel>() {

    @Inject
    lateinit var mixpanel: MixpanelAPI

    @Inject
    lateinit var preferences: Preferences

    override fun setLayout(): Int = R.layout.frg_room

    override fun setViewModel(): RoomFragmentViewModel? =
        activity?.let { ViewModelProviders.of(it, viewModelFactory).get(RoomFragmentViewModel::class.java) }

    override fun initViews(savedInstanceState: Bundle?) {
    }
}
