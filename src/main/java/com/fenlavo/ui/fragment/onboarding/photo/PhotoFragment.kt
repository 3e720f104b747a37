/*
 * Lets the user choose a profile photo from the gallery or take one with the camera during
 * onboarding, shows it cropped to a circle, and uploads a scaled-down PNG of it. Permission
 * requests and the picker and camera launches go through the host activity, which calls back into
 * cameraGranted, storageGranted, imageSelected or imageCaptured. Every successful path sets
 * currentPhotoPath and then calls setPic, which enables Done. Done passes the path and the resized
 * bytes to the view model, whose isPhotoChanged value either moves on to the next screen or
 * re-enables Done and shows a toast.
 */
package com.fenlavo.ui.fragment.onboarding.photo

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.fenlavo.R
import com.fenlavo.bl.provider.SquadFileProvider
import com.fenlavo.ui.activity.main.MainActivity
import com.fenlavo.ui.fragment.BaseFragment
import com.fenlavo.utils.showToast
import com.fenlavo.viewmodel.onboarding.PhotoFragmentViewModel

import kotlinx.android.synthetic.main.frg_photo.*

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

class PhotoFragment : BaseFragment<PhotoFragmentViewModel>() {

    @Inject
    lateinit var mixpanel: MixpanelAPI

    /**
     * Absolute path of the picked or captured image, or null until one exists. setPic,
     * galleryAddPic, resizeImageAndGetBytes and checkImageRotation all read it.
     */
    private var currentPhotoPath: String? = null

    override fun setViewModel(): PhotoFragmentViewModel? {
        // The event is tracked each time this is called, even when no view model is returned.
        mixpanel.track("login_photo_screen_presented")
        // Returns null when the fragment is not attached to an activity.
        return activity?.let { ViewModelProviders.of(this, viewModelFactory).get(PhotoFragmentViewModel::class.java) }
    }

    override fun setLayout(): Int {
        return R.layout.frg_photo
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // A camera photo may come back to a recreated screen; the saved path still names its file.
        savedInstanceState?.getString(PHOTO_PATH)?.let { currentPhotoPath = it }

        btnDone?.let { button ->
            button.setOnClickListener {
                // Disabled before the upload so that repeated taps send one request; the observer
                // re-enables it on failure.
                button.isEnabled = false
                viewModel?.updatePhoto(currentPhotoPath, resizeImageAndGetBytes())
            }
            // Stays disabled until setPic has a photo to show.
            button.isEnabled = false
        }

        lblChoosePhoto?.setOnClickListener {
            if (ContextCompat.checkSelfPermission(it.context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Request code REQUEST_STORAGE is matched to storageGranted and storageRejected by
                // the host activity. The same applies to REQUEST_CAMERA for the camera.
                activity?.let { ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), MainActivity.REQUEST_STORAGE) }
            } else {
                selectImage()
            }
        }

        lblTakePhoto?.setOnClickListener {
            if (ContextCompat.checkSelfPermission(it.context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                activity?.let { ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.CAMERA), MainActivity.REQUEST_CAMERA) }
            } else {
                dispatchTakePictureIntent()
            }
        }

        // True means the upload succeeded; false re-enables Done and shows the connection toast. A
        // null value is ignored.
        viewModel?.isPhotoChanged?.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it) {
                    viewModel?.clearValues()
                    val navController = NavHostFragment.findNavController(this)
                    navController.currentDestination?.let {
                        // Navigates only while this fragment is still the current destination, so
                        // an extra emission does not navigate a second time from another screen.
                        if (it.id == R.id.photoFragment) {
                            // If contacts permission is already granted, the friend screen comes
                            // next. Otherwise onboarding is marked complete and the room screen
                            // opens.
                            if (ContextCompat.checkSelfPermission(btnDone.context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                                navController.navigate(PhotoFragmentDirections.action_photoFragment_to_addFriendFragment())
                            } else {
                                viewModel?.onboardingComplete()
                                navController.navigate(PhotoFragmentDirections.action_photoFragment_to_roomFragment())
                            }

                        }
                    }
                } else {
                    btnDone?.isEnabled = true
                    context?.let { it.showToast(getString(R.string.internet_connection)) }
                }
            }
        })

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the path, which may be null, under PHOTO_PATH for initViews to restore.
        outState.putString(PHOTO_PATH, currentPhotoPath)
    }

    private fun selectImage() {
        val selectedImageIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // The activity starts the picker, so its result comes back with code PICK_IMAGE to the
        // activity and reaches this fragment through imageSelected.
        activity?.startActivityForResult(selectedImageIntent, MainActivity.PICK_IMAGE)
    }

    private fun dispatchTakePictureIntent() {
        activity?.let { currentActivity ->
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
                // Ensure that there's a camera activity to handle the intent
                takePictureIntent.resolveActivity(currentActivity.packageManager)?.also {
                    // Create the File where the photo should go
                    val photoFile: File? = try {
                        createImageFile()
                    } catch (ex: IOException) {
                        // If file creation fails, photoFile is null and the camera is not started.
                        null
                    }
                    // Continue only if the File was successfully created
                    photoFile?.also {
                        // Wraps the new file in a URI from SquadFileProvider under the given
                        // authority string and passes it as the output target.
                        val photoURI: Uri = SquadFileProvider().getUri(currentActivity, "com.fenlavo.bl.provider.SquadFileProvider", it)
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        // The camera writes to the file at photoURI, and currentPhotoPath already
                        // names that file when imageCaptured is called with result CAPTURE_IMAGE.
                        currentActivity.startActivityForResult(takePictureIntent, MainActivity.CAPTURE_IMAGE)
                    }
                }
            }
        }
    }

    private fun galleryAddPic() {
        // Asks the media scanner to index the captured file at currentPhotoPath.
        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).also { mediaScanIntent ->
            mediaScanIntent.data = Uri.fromFile(File(currentPhotoPath))
            activity?.sendBroadcast(mediaScanIntent)
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File? {
        // A timestamp from the current time keeps names apart, and createTempFile adds its own
        // unique part as well.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        return activity?.let {
            // This is the app-specific Pictures directory. If it is null, createTempFile falls
            // back to the default temp directory.
            val storageDir: File? = it.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

            // The inner return leaves the function with the new file, after currentPhotoPath is
            // set to it and before the camera starts. The function returns null only when there is
            // no activity.
            return File.createTempFile("photo_${timeStamp}_", ".jpg", storageDir).apply {
                currentPhotoPath = absolutePath
            }
        }
    }

    private fun setPic() {
        // Does nothing when there is no path. Otherwise it enables Done and has Glide load the
        // file with a circle crop into imgPhoto.
        currentPhotoPath?.let {
            btnDone?.isEnabled = true

            Glide.with(imgPhoto)
                    .load(File(it))
                    .apply(RequestOptions.circleCropTransform())
                    .into(imgPhoto)
        }
    }

    fun imageCaptured() {
        // Called once the camera has written its output to the file already named by
        // currentPhotoPath.
        galleryAddPic()
        setPic()
    }

    fun imageSelected(data: Uri?) {
        data?.let {
            // If uriToImageFile returns null, the earlier choice is cleared and setPic then does
            // nothing.
            currentPhotoPath = uriToImageFile(it)
            setPic()
        }
    }

    private fun uriToImageFile(uri: Uri): String? {
        // Reads the file path from the DATA column of the content URI and closes the cursor on
        // both branches. It returns null when there is no activity, no cursor or no row.
        val column = MediaStore.Images.Media.DATA
        val query = activity?.contentResolver?.query(uri, arrayOf(column), null, null, null)

        query?.let {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndex(column)
                val absoluteFilePath = it.getString(columnIndex)
                it.close()
                return absoluteFilePath
            }

            it.close()
        }

        return null
    }

    internal fun resizeImageAndGetBytes(): ByteArray? {
        // Decodes the file, corrects its EXIF rotation, scales both sides to a quarter, and
        // encodes the result as PNG, which ignores the quality value of 100. For example,
        // 4000x3000 becomes 1000x750; toInt truncates, so a side of 1001 becomes 250.
        currentPhotoPath?.let {
            checkImageRotation(BitmapFactory.decodeFile(it))?.let {
                val resizedBitmap = Bitmap.createScaledBitmap(it, (it.width * 0.25).toInt(), (it.height * 0.25).toInt(), true)

                val byteArrayOutputStream = ByteArrayOutputStream()
                resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                val byteArray = byteArrayOutputStream.toByteArray()

                // The bitmaps are recycled only after compress has written their bytes into the
                // stream.
                it.recycle()

                resizedBitmap.recycle()
                byteArrayOutputStream.close()

                return byteArray
            }
        }

        // Returns null when no path is set or the file cannot be decoded.
        return null
    }

    private fun checkImageRotation(bitmap: Bitmap?): Bitmap? {
        return bitmap?.let { it ->
            val exif = ExifInterface(currentPhotoPath)
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
            var rotatedBitmap: Bitmap? = null

            // Only the 90, 180 and 270 degree values are handled. Flipped or undefined
            // orientations leave the bitmap as decoded.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotatedBitmap = rotateImage(it, 90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> rotatedBitmap = rotateImage(it, 180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> rotatedBitmap = rotateImage(it, 270f)
            }

            // Returns the rotated copy, or the input when no rotation applied.
            return rotatedBitmap ?: it
        }
    }

    private fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        // Creates a new bitmap through the matrix. At 90 or 270 degrees width and height swap, so
        // 4000x3000 becomes 3000x4000.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true)
    }

    /**
     * The host calls this after the REQUEST_CAMERA permission is granted, which resumes the launch
     * that the request held back.
     */
    fun cameraGranted() {
        dispatchTakePictureIntent()
    }

    fun cameraRejected() {

    }

    /**
     * The host calls this after the REQUEST_STORAGE permission is granted, and the gallery picker
     * opens.
     */
    fun storageGranted() {
        selectImage()
    }

    fun storageRejected() {

    }

    companion object {
        /**
         * Bundle key under which currentPhotoPath is saved and restored.
         */
        private const val PHOTO_PATH = "currentPhotoPath"
    }
}
