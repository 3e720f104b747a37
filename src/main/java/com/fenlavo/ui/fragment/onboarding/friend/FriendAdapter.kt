/*
 * Feeds the contact list to a RecyclerView by routing each position's view type to a delegate
 * adapter kept in a SparseArrayCompat. Only AddFriendDelegateAdapter is registered, under CONTACT,
 * and it receives the view model for its rows. setData swaps in a new list and redraws every row,
 * since notifyDataSetChanged carries no per-item changes.
 */
package com.fenlavo.ui.fragment.onboarding.friend

import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlavo.ui.adapter.AdapterConstants
import com.fenlavo.ui.adapter.ViewType
import com.fenlavo.ui.adapter.ViewTypeDelegateAdapter
import com.fenlavo.viewmodel.onboarding.AddFriendFragmentViewModel

class FriendAdapter(
    var contactList: List<ViewType>,
    viewModel: AddFriendFragmentViewModel?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var delegateAdapters = SparseArrayCompat<ViewTypeDelegateAdapter>()

    init {
        // The key must equal the viewType that Contact items report, or onCreateViewHolder fails on
        // the !!.
        delegateAdapters.put(AdapterConstants.CONTACT, AddFriendDelegateAdapter(viewModel))
    }

    override fun getItemCount(): Int {
        return contactList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegateAdapters[viewType]!!.onCreateViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val delegateViewType = getItemViewType(position)
        // An unregistered view type is skipped silently here, though onCreateViewHolder would
        // already have thrown for it.
        delegateAdapters[delegateViewType]?.run {
            onBindViewHolder(holder, contactList[position])
        }
    }

    override fun getItemViewType(position: Int): Int {
        return contactList[position].getViewType()
    }

    fun setData(items: List<ViewType>) {
        contactList = items
        notifyDataSetChanged()
    }
}
