/*
 * File helpers that read text assets, make a rotated and recompressed JPEG copy of a photo, and
 * resolve a content Uri to a file path through MediaStore. recompressImageFile uses copy and
 * getOutputDirectory and writes two files next to the photo folder. getRealPathFromURI first tries
 * a lookup by document id and falls back to getRealPathFromURINew on any runtime error.
 */
package ru.priridex.key.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore

import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream

import kotlin.jvm.JvmStatic

class FileUtils {

    companion object {
        /**
         * Reads an asset line by line and joins the lines with nothing between them, so line
         * breaks are lost. An IOException prints its trace and returns null.
         */
        @JvmStatic
        fun loadStringFromFile(context: Context, filepath: String): String? {
            try {
                val `is` = context.assets.open(filepath)
                val reader = BufferedReader(InputStreamReader(`is`))
                val stringBuffer = StringBuffer()

                var s: String?
                do {
                    s = reader.readLine()
                    if (s == null) {
                        break
                    }

                    stringBuffer.append(s)
                } while (true)

                return stringBuffer.toString()
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }

        }
        /**
         * Treats the last four characters as the extension, so "photo.png" becomes "photo", and
         * names shorter than four characters throw. The input is copied to that name with .jpg,
         * and the rotated copy, saved at JPEG quality 30, gets "_" added; that second file is
         * returned even after a caught FileNotFoundException.
         */
        @JvmStatic
        fun recompressImageFile(inputFile: File, angleRotateImage: Float, contxt: Context) : File {

            val fileName: String = inputFile.name.substring(0, inputFile.name.length - 4)


            // The parent here is filesDir when the photo folder exists, and otherwise the
            // directory above filesDir.
            val compressedImageFile = File(getOutputDirectory(contxt).parent + "/" + fileName + ".jpg")
            copy(inputFile,compressedImageFile)

            val compressedRotatedImageFile = File(getOutputDirectory(contxt).parent + "/" + fileName + "_.jpg")

            var out: OutputStream

            val matrix = Matrix()
            matrix.postRotate(angleRotateImage)

            try {

                out = BufferedOutputStream(FileOutputStream(compressedRotatedImageFile))


                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                val src = BitmapFactory.decodeFile(compressedImageFile.absolutePath)
                // decodeFile returns null for a file it cannot decode, and reading its width then
                // throws.
                val rotatedImage = Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)

                rotatedImage.compress(Bitmap.CompressFormat.JPEG, 30, out)
                out.close()


            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }

            return compressedRotatedImageFile

        }
        /**
         * Streams src into dst in 1 KB chunks. The finally blocks close out before in, and in is
         * closed even if opening dst fails.
         */
        private fun copy(src: File, dst: File) {
            val `in` = FileInputStream(src)
            try {
                val out = FileOutputStream(dst)
                try {
                    // Transfer bytes from in to out
                    val buf = ByteArray(1024)
                    var len: Int
                    while (`in`.read(buf).also { len = it } > 0) {
                        out.write(buf, 0, len)
                    }
                } finally {
                    out.close()
                }
            } finally {
                `in`.close()
            }
        }


        /**
         * Creates filesDir/photo when needed and falls back to the application's filesDir if that
         * folder cannot be made.
         */
        private fun getOutputDirectory(context: Context): File {
            val appContext = context.applicationContext
            val filesDir = context.filesDir

            val dir = filesDir?.let {
                File(it, "photo").apply { mkdirs() }
            }

            return if (dir != null && dir.exists())
                dir else appContext.filesDir
        }
        @JvmStatic
        fun getRealPathFromURI(context: Context, uri: Uri?): String? {
            uri?.encodedPath
            return try {
                var result: String? = null
                // Document ids look like "image:42", and the part after the colon is the
                // MediaStore _ID. An id without a colon throws, and so does a Uri that is not a
                // document.
                val id = DocumentsContract.getDocumentId(uri).split(":").toTypedArray()[1]
                val column = arrayOf(MediaStore.Images.Media.DATA)
                val cursor = context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, column, MediaStore.Images.Media._ID + "=?", arrayOf(id), null)
                val columnIndex = cursor!!.getColumnIndex(column[0])
                // With no matching row the result stays null.
                if (cursor.moveToFirst()) {
                    result = cursor.getString(columnIndex)
                }
                cursor.close()
                result
            } catch (e: RuntimeException) {
                // Any RuntimeException above, including the !! on a null cursor, leads to a direct
                // query of the Uri.
                getRealPathFromURINew(context, uri)
            }

        }

        /**
         * Reads the DATA column from the first row the Uri itself returns, or returns the Uri's
         * path when the resolver gives no cursor; a null Uri throws at the !!.
         */
        private fun getRealPathFromURINew(context: Context, contentURI: Uri?): String? {
            val result: String?
            val cursor = context.contentResolver.query(contentURI!!, null, null, null, null)
            if (cursor == null) {
                result = contentURI.path
            } else {
                cursor.moveToFirst()
                val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                result = cursor.getString(idx)
                cursor.close()
            }
            return result
        }
    }

}
