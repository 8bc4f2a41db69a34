/*
 * Walks through the retail account form with each capture it starts: an ID card scan from a camera
 * frame built in the test, a selfie from a JPEG file and a drawn signature. It then goes on to
 * confirmation, the activation QR, sharing and conversion to a merchant QR with the same referral
 * number. Each capture activity is built by hand from the intent the form started, and its result
 * is handed back through receiveResult. A second test checks that birth dates under 18 or in the
 * future are refused.
 */
package retail

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.Camera
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import dialog.SelectOptionDialogFragment
import harness.AppHarness
import kh.com.sathapana.referral.MainActivity
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.ui.create_merchant.CreateMerchantSuccessfulFragment
import kh.com.sathapana.referral.ui.create_retail_account.CreateRetailAccountConfirmFragment
import kh.com.sathapana.referral.ui.create_retail_account.CreateRetailAccountFragment
import kh.com.sathapana.referral.ui.create_retail_account.CreateRetailSuccessfulFragment
import kh.com.sathapana.referral.ui.create_retail_account.subscreen.CreateRetailCustomerSignatureFragment
import kh.com.sathapana.referral.ui.create_retail_account.subscreen.CreateRetailScanNIDActivity
import kh.com.sathapana.referral.ui.create_retail_account.subscreen.CreateRetailTakeSelfieActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera
import java.io.File
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowYuvImage::class])
class CreateRetailAccountTest {
    /** The machine-readable zone of a national ID card (three 30-character lines). */
    private val idCardMrz = listOf(
        "IDKHM1234567897<<<<<<<<<<<<<<<",
        "9005031M3001019KHM<<<<<<<<<<<8",
        "SOK<<DARA<<<<<<<<<<<<<<<<<<<<<"
    )

    /** Signs in and opens the retail account form from its home tile. */
    private fun openForm(): Pair<MainActivity, CreateRetailAccountFragment> {
        val main = AppHarness.launch()
        AppHarness.signIn(main)
        val tiles = AppHarness.screen(main).findViewById<RecyclerView>(R.id.referralProgramList)
        AppHarness.click(tiles.findViewHolderForAdapterPosition(0)!!.itemView)
        AppHarness.waitUntil("the form") { AppHarness.destination(main) == R.id.createRetailAccountFragment }
        val form = AppHarness.currentFragment(main) as CreateRetailAccountFragment
        return main to form
    }

    @Test
    fun opensAccountWithScannedIdSelfieAndSignatureThenConvertsToMerchant() {
        val (main, form) = openForm()
        // Picking an identifier type needs the option lists loaded; a non-empty gender list is
        // what the test waits for.
        AppHarness.waitUntil("the option lists") { (form.binding.genderRecyclerView.adapter?.itemCount ?: 0) > 0 }
        pickIdentifierType(main, form, "National ID")

        // The ID card in front of the camera: its MRZ is read and the card image comes back.
        tapField(form.binding.signLayout)
        // This intent builds the scan activity and later carries its result back, so the result is
        // matched to the form's request.
        val scanStart = shadowOf(main).nextStartedActivityForResult
        // Registers a back-facing camera 0 with no rotation, so the scan activity has a camera to
        // open.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = 0; orientation = 0 })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The three MRZ lines, joined by newlines, go into the mlkit.text property before the
        // activity is set up.
        System.setProperty("mlkit.text", idCardMrz.joinToString("\n"))
        val scanCtl = Robolectric.buildActivity(CreateRetailScanNIDActivity::class.java, scanStart.intent).setup()
        val scan = scanCtl.get()
        val preview = scan.cameraPreview
        // The fake surface holder does not announce its surface by itself, so each registered
        // callback is told it was created; the camera and preview size are read only after this.
        shadowOf(preview.surfaceView).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(preview.surfaceView.holder) }
        val camera = scan.cameraSource.camera
        val size = scan.cameraSource.previewSize
        // The camera source's first queued buffer is filled in place with an NV21 frame of the
        // preview's own size, then delivered as a preview frame.
        val frame = shadowOf(camera).addedCallbackBuffers.first()
        nv21(card(size.width, size.height)).copyInto(frame)
        shadowOf(camera).invokePreviewCallback(frame)
        AppHarness.waitUntil("the scan result") { scan.isFinishing }
        // -1 is Activity.RESULT_OK, and the MRZ_RESULT extra must contain 123456789, which appears
        // in the first MRZ line.
        assertEquals(-1, shadowOf(scan).resultCode)
        assertTrue(shadowOf(scan).resultIntent.getStringExtra("MRZ_RESULT")!!.contains("123456789"))
        // The scan activity is torn down before its result is delivered, as it would be on leaving
        // the screen.
        scanCtl.pause().stop().destroy()
        // receiveResult finds the request code the original intent was started with and delivers
        // the result code and data to the main activity.
        shadowOf(main).receiveResult(scanStart.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)

        // The selfie: the camera view hands over the still in front of it, confirmed with the check button.
        val still = File.createTempFile("selfie", ".jpg")
        still.outputStream().use { card(320, 320).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        System.setProperty("camerakit.still", still.path)
        tapField(form.binding.secondaryGroup)
        val selfieStart = shadowOf(main).nextStartedActivityForResult
        val selfie = Robolectric.buildActivity(CreateRetailTakeSelfieActivity::class.java, selfieStart.intent).setup().get()
        AppHarness.waitUntil("the selfie") { selfie.selfieBitmap != null }
        // switchCameraButton is pressed only once selfieBitmap is set, and it must finish the
        // activity at once, with no wait.
        AppHarness.click(selfie.binding.switchCameraButton)
        assertTrue(selfie.isFinishing)
        shadowOf(main).receiveResult(selfieStart.intent, shadowOf(selfie).resultCode, shadowOf(selfie).resultIntent)

        AppHarness.type(form.binding.emailLayout, "SOK DARA")
        form.binding.birthdateInput.onDateSet(null, 1990, 4, 3)
        AppHarness.type(form.binding.phoneInput, "012 777 888")
        AppHarness.type(form.binding.loanLayout, "123456789")

        // The signature, drawn on the pad.
        tapField(form.binding.occupationLayout)
        // The signature pad is a destination within the main activity, not another started
        // activity.
        AppHarness.waitUntil("the signature pad") { AppHarness.destination(main) == R.id.createRetailCustomerSignatureFragment }
        val signature = AppHarness.currentFragment(main) as CreateRetailCustomerSignatureFragment
        draw(signature.binding.silkySignaturePad)
        AppHarness.click(signature.binding.optionButtons.rightButton)
        AppHarness.waitUntil("the form again") { AppHarness.destination(main) == R.id.createRetailAccountFragment }

        // The form's rightButton leads to the confirmation destination once all the fields above
        // are filled.
        AppHarness.click(form.binding.twoOptionButton.rightButton)
        AppHarness.waitUntil("the confirmation") { AppHarness.destination(main) == R.id.createRetailAccountConfirmFragment }
        // The ID card image, the selfie and the signature all reach the confirmation.
        val confirm = AppHarness.currentFragment(main) as CreateRetailAccountConfirmFragment
        listOf(confirm.binding.customerNibValue, confirm.binding.customerPhoto, confirm.binding.customerSign)
            .forEach { assertNotNull(it.icon.drawable) }
        AppHarness.click(confirm.binding.twoOptionButton.rightButton)
        AppHarness.waitUntil("the activation QR") { AppHarness.destination(main) == R.id.createRetailSuccessfulFragment }
        val success = AppHarness.currentFragment(main) as CreateRetailSuccessfulFragment
        assertNotNull(success.binding.primaryIcon.drawable)
        // The referral text is kept so that the merchant screen reached later can be checked
        // against the same value.
        val referral = success.binding.captionText.text.toString()
        assertTrue(referral, referral.matches(Regex("Referral No: RF\\d+")))

        AppHarness.click(success.binding.tertiaryButton)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity.action)

        AppHarness.click(success.binding.primaryButton)
        AppHarness.waitUntil("the merchant QR") { AppHarness.destination(main) == R.id.createMerchantSuccessfulFragment }
        val merchant = AppHarness.currentFragment(main) as CreateMerchantSuccessfulFragment
        assertNotNull(merchant.binding.imageView.drawable)
        assertEquals(referral, merchant.binding.textView.text.toString())
    }

    @Test
    fun underageCustomerIsRefusedWithTheAgeMessage() {
        val (main, form) = openForm()
        // A birth date 30 years ahead is refused too, not taken as 30 years of age.
        for (year in listOf(2015, Calendar.getInstance()[Calendar.YEAR] + 30)) {
            form.binding.birthdateInput.onDateSet(null, year, 0, 1)
            AppHarness.click(form.binding.twoOptionButton.rightButton)
            assertEquals(R.id.createRetailAccountFragment, AppHarness.destination(main))
            val birthLayout = form.binding.birthdateInput.findViewById<TextInputLayout>(R.id.textInPutBirthBate)
            // The expected error is built from the same string resource with 18, so the check
            // follows any change to the resource's wording.
            assertEquals(main.getString(R.string.age_must_equals_or_more_than_number_years_old, 18), birthLayout.error)
        }
    }

    private fun pickIdentifierType(main: MainActivity, form: CreateRetailAccountFragment, name: String) {
        tapField(form.binding.incomeLayout)
        // single() fails unless exactly one SelectOptionDialogFragment is attached to the main
        // activity's fragment manager.
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<SelectOptionDialogFragment>().single()
        // If no item has that displayName, indexOfFirst gives -1, findViewHolderForAdapterPosition
        // returns null and the !! throws.
        val position = dialog.items.indexOfFirst { it.displayName == name }
        AppHarness.click(dialog.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView)
        AppHarness.waitUntil("the dialog to close") { !dialog.isAdded }
    }

    /** A tap on a picker field: its edit text hands the tap to the field's click listener. */
    private fun tapField(field: View) = AppHarness.click(AppHarness.find(field) { it is android.widget.EditText }!!)

    /**
     * Draws one diagonal stroke of down, move and up events at x = 20, 120 and 220, with y a third
     * of x (about 6.7, 40 and 73.3).
     */
    private fun draw(pad: View) {
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 220f).forEach { (action, x) ->
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, x / 3, 0))
        }
    }

    /** A plain card: a light background with a dark band where the MRZ sits. */
    private fun card(width: Int, height: Int): Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
        eraseColor(0xFFE8E0C8.toInt())
        // The dark band covers the bottom third in a checker of cells 8 pixels wide and 12 tall.
        // For height 480 it starts at row 320, where pixel (0, 320) is dark because 0/8 + 320/12 =
        // 26 is even.
        for (y in height * 2 / 3 until height) for (x in 0 until width) if ((x / 8 + y / 12) % 2 == 0) setPixel(x, y, 0xFF202020.toInt())
    }

    /** The camera's NV21 layout of a bitmap: the Y plane, then interleaved V and U at half resolution. */
    private fun nv21(bitmap: Bitmap): ByteArray {
        val w = bitmap.width
        val h = bitmap.height
        // The Y plane takes w × h bytes and the V,U pairs half that again; for 640 × 480 this is
        // 307200 + 153600 = 460800 bytes, which the camera buffer must be able to hold.
        val out = ByteArray(w * h * 3 / 2)
        for (y in 0 until h) for (x in 0 until w) {
            val c = bitmap.getPixel(x, y)
            val r = c shr 16 and 0xFF
            val g = c shr 8 and 0xFF
            val b = c and 0xFF
            // shr binds looser than the arithmetic, so the sum plus 128 is shifted before 16 is
            // added. White gives (220 × 255 + 128) shr 8 = 219, plus 16 = 235, and black gives 16.
            out[y * w + x] = ((66 * r + 129 * g + 25 * b + 128 shr 8) + 16).toByte()
            if (y % 2 == 0 && x % 2 == 0) {
                // Each chroma row holds w / 2 pairs and so spans w bytes; an even x puts V at i
                // and U at i + 1. Width and height must be even for the last row to fit in out.
                val i = w * h + (y / 2) * w + x
                out[i] = ((112 * r - 94 * g - 18 * b + 128 shr 8) + 128).toByte()
                out[i + 1] = ((-38 * r - 74 * g + 112 * b + 128 shr 8) + 128).toByte()
            }
        }
        return out
    }
}
