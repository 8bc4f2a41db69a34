package kh.com.sathapana.referral.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

object FileUtils {
    /**
     * Writes the bitmap as PNG to the app's cache folder under fileName, replacing an earlier file of
     * that name, and returns the file's URI.
     */
    @JvmStatic
    fun saveBitmapImgToCacheFile(context: Context, bitmap: Bitmap, fileName: String): Uri {
        val file = File(context.cacheDir, fileName)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }
}
