package com.fenlavo.ui.adapter

import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.fenlavo.R
import com.fenlavo.bl.model.Friend
import com.fenlavo.ui.dialog.contact.adapter.Contact
import com.fenlavo.ui.dialog.contact.adapter.ContactAdapter
import com.fenlavo.ui.dialog.contact.adapter.ContactDelegateAdapter
import com.fenlavo.ui.dialog.contact.adapter.ContactInRoom
import com.fenlavo.ui.dialog.contact.adapter.ContactInRoomDelegateAdapter
import com.fenlavo.ui.dialog.contact.adapter.FriendDelegateAdapter
import com.fenlavo.ui.dialog.contact.adapter.Title
import com.fenlavo.ui.dialog.contact.adapter.TitleDelegateAdapter
import com.fenlavo.ui.fragment.onboarding.friend.AddFriendDelegateAdapter
import com.fenlavo.ui.fragment.onboarding.friend.FriendAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewTypeTest {
    private val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Translucent))
    private val contact = Contact("1", null, "Ann", "Lee", arrayListOf(), false)

    @Test
    fun contactAdapterPicksTheDelegateOfEachItem() {
        val items = listOf(ContactInRoom(null, "Ann", "Lee", "ann"), Friend("7", null, "Bo", "Ng", "bo", false), contact, Title("Friends"))
        val adapter = ContactAdapter(items, null, ::noKeyboard)
        assertEquals(listOf(1, 2, 3, 4), items.indices.map { adapter.getItemViewType(it) })
        val holders = items.indices.map { adapter.onCreateViewHolder(parent, adapter.getItemViewType(it)) }
        assertTrue(holders[0] is ContactInRoomDelegateAdapter.ContactInRoomViewHolder)
        assertTrue(holders[1] is FriendDelegateAdapter.FriendViewHolder)
        assertTrue(holders[2] is ContactDelegateAdapter.ContactViewHolder)
        assertTrue(holders[3] is TitleDelegateAdapter.TitleViewHolder)
    }

    @Test
    fun friendAdapterShowsContactsAsAddFriendRows() {
        val adapter = FriendAdapter(listOf(contact), null)
        assertTrue(adapter.onCreateViewHolder(parent, adapter.getItemViewType(0)) is AddFriendDelegateAdapter.ContactViewHolder)
    }

    private fun noKeyboard() {}
}
