package imaging

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore

object ImageUtils {
    /**
     * Loads the image behind a URI string; an empty string or an unreadable image gives null.
     */
    fun toLocalBitmap(context: Context, uri: String): Bitmap? {
        if (uri.isEmpty()) return null
        return try {
            MediaStore.Images.Media.getBitmap(context.contentResolver, Uri.parse(uri))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Scales the bitmap down so that its longer side is at most maxSize, keeping the aspect ratio.
     */
    fun decodeScale(bitmap: Bitmap, maxSize: Int): Bitmap {
        val longer = maxOf(bitmap.width, bitmap.height)
        if (longer <= maxSize) return bitmap
        return Bitmap.createScaledBitmap(bitmap, bitmap.width * maxSize / longer, bitmap.height * maxSize / longer, true)
    }
}
