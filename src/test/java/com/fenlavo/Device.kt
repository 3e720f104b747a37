package com.fenlavo

import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.MediaStore
import java.io.File
import java.io.OutputStream
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The device's side that the app talks to: its address book (the contacts provider), its gallery
 * (the media provider and a picker) and its camera app.
 */
class Device(private val context: Context) {

    /**
     * Each phone is a number paired with its Phone.TYPE value.
     */
    class DeviceContact(val id: String, val firstName: String?, val lastName: String?, val phones: List<Pair<String, Int>>)

    /** The address book, read through ContactsContract as the system's contacts provider serves it. */
    class ContactsProvider : ContentProvider() {
        val contacts = mutableListOf<DeviceContact>()

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            when (uri) {
                // Phone row ids run from 1 across all contacts, not per contact.
                Phone.CONTENT_URI -> MatrixCursor(arrayOf(Phone._ID, Phone.CONTACT_ID, Phone.NUMBER, Phone.TYPE)).apply {
                    var row = 0
                    for (c in contacts) for ((number, type) in c.phones) addRow(arrayOf<Any?>(++row, c.id, number, type))
                }
                ContactsContract.Data.CONTENT_URI -> MatrixCursor(arrayOf(StructuredName.CONTACT_ID, StructuredName.GIVEN_NAME,
                    StructuredName.FAMILY_NAME, ContactsContract.Data.PHOTO_URI)).apply {
                    // Names are served only when the first selection argument is the
                    // structured-name type. Contacts without phones are left out, and the photo
                    // URI is always null.
                    if (args?.firstOrNull() == StructuredName.CONTENT_ITEM_TYPE) {
                        for (c in contacts.filter { it.phones.isNotEmpty() }) addRow(arrayOf<Any?>(c.id, c.firstName, c.lastName, null))
                    }
                }
                else -> MatrixCursor(arrayOf())
            }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** The gallery's images: each content URI maps to its file, as MediaStore's DATA column does. */
    class MediaProvider : ContentProvider() {
        val files = mutableListOf<File>()

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply {
                // The URI's last segment is a 1-based index into files. An index out of range
                // gives an empty cursor, and a non-number throws.
                files.getOrNull(uri.lastPathSegment!!.toInt() - 1)?.let { addRow(arrayOf<Any?>(it.absolutePath)) }
            }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * Registered under the real authorities, so the app's ContentResolver queries reach these
     * providers.
     */
    private val contacts = Robolectric.buildContentProvider(ContactsProvider::class.java).create(ContactsContract.AUTHORITY).get()
    private val media = Robolectric.buildContentProvider(MediaProvider::class.java).create(MediaStore.AUTHORITY).get()

    init {
        // Registering a camera activity lets the app find a handler for its capture intent.
        val camera = ComponentName("com.example.camera", "com.example.camera.CameraActivity")
        shadowOf(context.packageManager).addActivityIfNotPresent(camera)
        shadowOf(context.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    fun addContact(firstName: String?, lastName: String?, vararg phones: Pair<String, Int>) {
        // Ids are 1-based and follow the order of adding.
        contacts.contacts.add(DeviceContact((contacts.contacts.size + 1).toString(), firstName, lastName, phones.toList()))
    }

    /** A photo of [width] x [height] in the gallery, as a JPEG file; returns its content URI. */
    fun addGalleryPhoto(width: Int = 800, height: Int = 600): Uri {
        // The file number matches the index used in the returned URI.
        val file = File(context.cacheDir, "DCIM/photo${media.files.size + 1}.jpg").apply { parentFile!!.mkdirs() }
        file.outputStream().use { writePhoto(it, width, height) }
        media.files.add(file)
        // The segment is the new list size, which is the photo's 1-based index.
        return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, media.files.size.toString())
    }

    /**
     * Throws for an index with no photo.
     */
    fun galleryFile(uri: Uri): File = media.files[uri.lastPathSegment!!.toInt() - 1]

    /** The gallery's answer to the app's pick request: the photo at [uri]. */
    fun pickFromGallery(activity: Activity, request: Intent, uri: Uri) {
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** The camera app's answer to a capture request: a photo written where the app asked. */
    fun takePhoto(activity: Activity, request: Intent) {
        @Suppress("DEPRECATION")
        val output = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The captured photo is always 640 x 480.
        context.contentResolver.openOutputStream(output)!!.use { writePhoto(it, 640, 480) }
        // No data intent comes back, since the photo is already written to the app's output URI.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null)
    }

    private fun writePhoto(out: OutputStream, width: Int, height: Int) {
        // A solid-colour bitmap compressed at JPEG quality 90.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(91, 43, 217)) }
            .compress(Bitmap.CompressFormat.JPEG, 90, out)
    }
}
