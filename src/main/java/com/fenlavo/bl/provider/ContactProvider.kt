package com.fenlavo.bl.provider

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.fenlavo.SquadApp
import com.fenlavo.ui.dialog.contact.adapter.Contact
import com.fenlavo.utils.ContactUtils
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ContactProvider(var app: SquadApp) {

    private var contacts = arrayListOf<Contact>()
    val contactProcessor = PublishSubject.create<ArrayList<Contact>>()

    fun loadContacts() {

        // Runs off the caller's thread and is tied to no lifecycle, so it outlives any screen.
        GlobalScope.launch {
            // One load at a time, so a second call waits, reuses the list and emits after the first.
            synchronized(this@ContactProvider) {
                // Contacts are read only once, and only when the permission is granted
                if (ContextCompat.checkSelfPermission(app,
                        Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED && contacts.isEmpty()) {
                    // Replaces the empty list; later calls skip the read because the list is no
                    // longer empty.
                    contacts = ContactUtils().getContactList(app)
                }

                // Emits even without permission, so subscribers get an empty list rather than
                // nothing; late subscribers miss it.
                contactProcessor.onNext(contacts)
            }
        }
    }

}
