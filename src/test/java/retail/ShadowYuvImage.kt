/*
 * Robolectric sends compressToJpeg calls on any YuvImage to this shadow while a test registers it,
 * with real pointing at the shadowed image. Each pixel inside the rectangle is rebuilt from the Y
 * byte and its shared V,U pair, and compress's result is returned.
 */
package retail

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.YuvImage
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import java.io.OutputStream

/**
 * Stands in for YuvImage's native JPEG encoder, which the host's Android runtime lacks (there it
 * writes nothing and returns false): converts the NV21 frame to RGB and compresses that.
 */
@Implements(YuvImage::class)
class ShadowYuvImage {
    @RealObject
    lateinit var real: YuvImage

    @Implementation
    fun compressToJpeg(rectangle: Rect, quality: Int, stream: OutputStream): Boolean {
        val data = real.yuvData
        val width = real.width
        val pixels = IntArray(rectangle.width() * rectangle.height())
        for (y in rectangle.top until rectangle.bottom) for (x in rectangle.left until rectangle.right) {
            // Row y of the Y plane starts at y × width, so rows are taken to have no padding.
            val luma = (data[y * width + x].toInt() and 0xFF) - 16
            // Clearing the low bit of x makes x and x + 1 share one V,U pair, and y / 2 makes two
            // rows share a chroma row; V comes before U, as NV21 stores them.
            val chroma = width * real.height + (y / 2) * width + (x and 1.inv())
            val v = (data[chroma].toInt() and 0xFF) - 128
            val u = (data[chroma + 1].toInt() and 0xFF) - 128
            // For example, Y 235 with neutral chroma gives 1.164 × 219 ≈ 254.9, truncated to 254
            // on every channel; coerceIn clips anything outside 0..255.
            val r = (1.164 * luma + 1.596 * v).toInt().coerceIn(0, 255)
            val g = (1.164 * luma - 0.392 * u - 0.813 * v).toInt().coerceIn(0, 255)
            val b = (1.164 * luma + 2.017 * u).toInt().coerceIn(0, 255)
            // Pixels are indexed from the rectangle's corner, so a crop starting at (left, top)
            // lands at (0, 0).
            pixels[(y - rectangle.top) * rectangle.width() + x - rectangle.left] = (0xFF shl 24) or (r shl 16) or (g shl 8) or b
        }
        return Bitmap.createBitmap(pixels, rectangle.width(), rectangle.height(), Bitmap.Config.ARGB_8888)
            .compress(Bitmap.CompressFormat.JPEG, quality, stream)
    }
}
