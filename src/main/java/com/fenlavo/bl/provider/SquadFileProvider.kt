package com.fenlavo.bl.provider

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Hands the camera app a content URI for a file in the app's external pictures folder.
 */
class SquadFileProvider : FileProvider() {

    fun getUri(context: Context, authority: String, file: File): Uri =
        getUriForFile(context, authority, file)
}
