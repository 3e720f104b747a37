/*
 * Builds a list of device contacts from the Android contacts provider in two passes. The first
 * pass groups phone rows by contact id into Contact objects that carry mobile, home and work
 * numbers. The second pass fills in given name, family name and photo URI, but only for contacts
 * the first pass already created. The result is sorted by first name, and the companion helpers
 * build initials and display names from name parts that may be null.
 */
package com.fenlavo.utils

import android.content.Context
import android.provider.ContactsContract
import com.fenlavo.bl.network.gson.BasicPhoneData
import com.fenlavo.ui.dialog.contact.adapter.Contact

class ContactUtils {

    fun getContactList(context: Context): ArrayList<Contact> {
        // Keyed by contact id, so a contact with several phone rows ends up as one Contact with
        // several numbers.
        val contactsLookup = HashMap<String, Contact>()
        val contentResolver = context.contentResolver
        val phoneCursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PHONE_PROJECTION, null, null, null)

        phoneCursor?.let { cursor ->
            while (cursor.moveToNext()) {
                val contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
                // The first row for an id creates the Contact with a null photo and empty names.
                // This happens before the type check, so a contact whose only numbers are of other
                // types is still listed, with an empty phone list.
                val contact = contactsLookup.getOrPut(contactId, {
                    val contactElements = arrayListOf<BasicPhoneData>()
                    Contact(contactId, null, "", "", contactElements, false)
                })

                val phoneNum = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                // Number types other than mobile, home and work (fax, other and so on) are
                // dropped.
                when (cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE))) {
                    ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE ->
                        contact.phoneElements.add(BasicPhoneData(BasicPhoneData.TYPE_MOBILE, phoneNum))
                    ContactsContract.CommonDataKinds.Phone.TYPE_HOME ->
                        contact.phoneElements.add(BasicPhoneData(BasicPhoneData.TYPE_HOME, phoneNum))
                    ContactsContract.CommonDataKinds.Phone.TYPE_WORK ->
                        contact.phoneElements.add(BasicPhoneData(BasicPhoneData.TYPE_WORK, phoneNum))
                }
            }
        }
        phoneCursor?.close()

        // A null projection returns all columns. The selection keeps only structured-name rows of
        // contacts that have at least one phone number.
        val nameCursor = contentResolver.query(
                ContactsContract.Data.CONTENT_URI,
                null,
                ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.Contacts.HAS_PHONE_NUMBER + ">0",
                arrayOf(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE),
                null
        )

        nameCursor?.let { cursor ->
            while (cursor.moveToNext()) {
                val contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.CONTACT_ID))
                val name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME))
                val surname = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME))
                val imageUrl = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.PHOTO_URI))
                // Name rows for ids missing from the first pass are skipped. A null column leaves
                // the default, so a contact without a given name keeps firstName "".
                contactsLookup[contactId]?.let { contact ->
                    name?.let { contact.firstName = it }
                    surname?.let { contact.lastName = it }
                    imageUrl?.let { contact.photoUri = it }
                }
            }
        }
        nameCursor?.close()

        val result = ArrayList(contactsLookup.values)
        // sortBy is a stable, case-sensitive string sort, so contacts with an empty first name
        // come first and uppercase names sort before lowercase ones.
        if (1 < result.size)
            result.sortBy { it.firstName }
        return result
    }

    companion object {
        private val PHONE_PROJECTION = arrayOf(
                ContactsContract.CommonDataKinds.Phone._ID,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.TYPE
        )

        /**
         * Takes the first character of each non-blank part, e.g. ("Ana", "Lee") gives "AL", and
         * (null, "Lee") gives "L".
         */
        fun getInitials(firstName: String?, lastName: String?): String {
            var initials = ""
            if (!firstName.isNullOrBlank()) initials += firstName[0]
            if (!lastName.isNullOrBlank()) initials += lastName[0]
            return initials
        }

        fun getFullName(firstName: String?, lastName: String?): String {
            var fullName = ""
            // A first name that is the literal text "null" is skipped, so ("null", "Lee") gives
            // "Lee" and ("Ana", "Lee") gives "Ana Lee".
            if (!firstName.isNullOrBlank() && "null" != firstName) fullName += firstName
            if (!lastName.isNullOrBlank()) {
                // The space is added only when a first name was actually appended, so no leading
                // space appears.
                if (fullName.isNotBlank() && "null" != firstName) fullName += " "
                fullName += lastName
            }
            return fullName
        }
    }
}
