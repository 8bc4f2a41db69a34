package core

import android.graphics.Bitmap
import androidx.core.view.drawToBitmap
import harness.AppHarness
import kh.com.sathapana.referral.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README), not a test of the suite: runs the app from its launcher against the
 * stand-in server until its first real screen shows, and writes a screenshot and the shown texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val main = AppHarness.launch()
        AppHarness.waitUntil("the first screen") { AppHarness.destination(main) == R.id.loginPhoneNumFragment }
        val root = main.window.decorView.rootView
        val out = File(System.getProperty("app.start.dir", "target"))
        out.mkdirs()
        File(out, "app-start.png").outputStream().use { root.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "app-start.txt").writeText(AppHarness.texts(root).joinToString("\n") + "\n")
        println("app started: ${File(out, "app-start.png").absolutePath}")
    }
}
