/*
 * Drives a RecyclerView from one mixed list of ViewType items by sending each row to a delegate
 * picked by the item's view type. The init block registers four delegates under AdapterConstants
 * keys. getItemViewType reads the key from the item, onCreateViewHolder asks that key's delegate
 * for a holder, and onBindViewHolder gives the holder and item to the same delegate. Only the
 * friend and contact delegates receive the view model and hideKeyboard callback. setData swaps in
 * a new list and redraws every row.
 */
package com.fenlavo.ui.dialog.contact.adapter

import android.view.ViewGroup

import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.RecyclerView

import com.fenlavo.ui.adapter.AdapterConstants
import com.fenlavo.ui.adapter.ViewType
import com.fenlavo.ui.adapter.ViewTypeDelegateAdapter
import com.fenlavo.viewmodel.call.ContactDialogViewModel

import kotlin.reflect.KFunction0

class ContactAdapter(var contactList: List<ViewType>,
                     viewModel: ContactDialogViewModel?,
                     hideKeyboard: KFunction0<Unit>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Registry from view-type key to the delegate that creates and binds that row kind.
     */
    private var delegateAdapters = SparseArrayCompat<ViewTypeDelegateAdapter>()

    init {
        // Keys match the values returned by each item's getViewType()
        delegateAdapters.put(AdapterConstants.CONTACT_IN_ROOM, ContactInRoomDelegateAdapter())
        delegateAdapters.put(AdapterConstants.FRIENDS, FriendDelegateAdapter(viewModel, hideKeyboard))
        delegateAdapters.put(AdapterConstants.CONTACT, ContactDelegateAdapter(viewModel, hideKeyboard))
        delegateAdapters.put(AdapterConstants.TITLE, TitleDelegateAdapter())
    }

    override fun getItemCount(): Int {
        return contactList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Throws if an item reports a view type with no registered delegate, so every ViewType
        // must return one of the AdapterConstants keys.
        return delegateAdapters.get(viewType)!!.onCreateViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val delegateAdapter = delegateAdapters.get(getItemViewType(position))
        // A missing delegate here skips the bind silently, unlike creation, which throws.
        delegateAdapter?.onBindViewHolder(holder, contactList[position])
    }

    override fun getItemViewType(position: Int): Int {
        return contactList[position].getViewType()
    }

    fun setData(items: List<ViewType>) {
        // Stores the given list reference; notifyDataSetChanged must follow so RecyclerView
        // rereads the count and rebinds all rows.
        contactList = items
        notifyDataSetChanged()
    }
}
