/*
 * Tests the profile screen after sign-in: it checks the cached profile's texts, then replaces the
 * picture twice, first from the camera screen and then from the gallery sheet. Both sources are
 * reached through chooseSource, which opens the camera button's popup menu and taps the row for a
 * label. The camera path passes a temporary photo to the camera screen through a system property
 * and feeds that screen's result back to the main activity. The gallery path registers a fake
 * media store and answers the permission request by hand. Each upload is detected when the picture
 * held in the session store changes.
 */
package auth

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.session.SessionStore
import harness.AppHarness
import kh.com.sathapana.referral.MainActivity
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.ui.custom.photopicker.PhotoPickerFragment
import kh.com.sathapana.referral.ui.profile.subscreen.TakeProfilePictureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * Assigned at the start of the test; chooseSource reads it, so it must not be called before.
     */
    private lateinit var main: MainActivity

    /** A small photo, as the camera or the phone's gallery would hold it. */
    private fun photo(): File = File.createTempFile("photo", ".jpg").apply {
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** The phone's media store holding two photos (one file). */
    class TwoPhotoMediaStore : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query returns the same two rows, ids 7 and 8, whatever the URI, selection or
         * order, so the picker always lists two photos.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media._ID)).apply { addRow(arrayOf(7L)); addRow(arrayOf(8L)) }
        /**
         * Every id opens the one file in the companion, which must be set before the provider is
         * queried.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            /**
             * Reading it before the test assigns it throws, so it is set before the provider is
             * registered.
             */
            lateinit var file: File
        }
    }

    /** Taps the camera button and the option of its menu. */
    private fun chooseSource(labelRes: Int) {
        AppHarness.click(AppHarness.screen(main).findViewById(R.id.btnCamera))
        // The menu is a popup window, so it is reached through the application's latest popup and
        // not through the activity's views.
        val menu = shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow.contentView
        AppHarness.idle()
        val label = AppHarness.find(menu) { it is TextView && it.text.toString() == main.getString(labelRes) }!!
        var row: View = label
        // Climbs from the label to the direct child of the RecyclerView, since the row, not its
        // text view, takes the click.
        while (row.parent !is RecyclerView) row = row.parent as View
        AppHarness.click(row)
        AppHarness.idle()
        // Advancing the main looper 300 ms lets delayed work after the tap run before the caller
        // looks for what it opened.
        shadowOf(main.mainLooper).idleFor(java.time.Duration.ofMillis(300))
    }

    /**
     * Null if the store has no profile; callers compare values before and after an upload to
     * detect the change.
     */
    private fun picture() = SessionStore.INSTANCE.userProfile?.profile?.picture

    @Test
    fun profileShowsTheCachedProfileAndTakesANewPicture() {
        main = AppHarness.launch()
        AppHarness.signIn(main)
        AuthScreens.openMenu(main, R.string.profile)
        AppHarness.waitUntil("the profile screen") { AppHarness.destination(main) == R.id.profileUpdateFragment }
        AppHarness.waitUntil("the cached profile") { "Dara Sok" in AppHarness.texts(AppHarness.screen(main)) }
        val texts = AppHarness.texts(AppHarness.screen(main))
        // Filtering to the three expected texts and comparing as a list checks that each is shown
        // and that they appear in that order.
        assertEquals(listOf("ID: 1", "012 345 678", "14 - May - 1990"), texts.filter { it in listOf("ID: 1", "012 345 678", "14 - May - 1990") })

        // The camera: the camera screen hands over the still image it was shown.
        System.setProperty("camerakit.still", photo().path)
        chooseSource(R.string.take_a_picture)
        val request = shadowOf(main).nextStartedActivityForResult
        // Built from the intent the main activity started, so the camera screen sees the same
        // extras it would in the app.
        val camera = Robolectric.buildActivity(TakeProfilePictureActivity::class.java, request.intent).setup().get()
        // The first tap captures the still; the second, once capturedBitmap is set, ends the
        // screen with RESULT_OK.
        AppHarness.click(camera.findViewById(R.id.imageTakeSelfie))
        AppHarness.waitUntil("the captured photo") { camera.capturedBitmap != null }
        AppHarness.click(camera.findViewById(R.id.imageTakeSelfie))
        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        val before = picture()
        // The previous picture is read first, so the wait below can tell when the upload started
        // by this result has replaced it.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(camera).resultIntent)
        AppHarness.waitUntil("the uploaded camera picture") { picture() != before }
        assertEquals("Profile Updated!", ShadowToast.getTextOfLatestToast())

        // The gallery: the sheet asks for the permission to read the photos; refused, it asks again;
        // given, it lists the phone's photos, and the one tapped and selected is uploaded.
        TwoPhotoMediaStore.file = photo()
        // Registered under the media store's authority, so the app's media queries reach the fake
        // provider.
        Robolectric.setupContentProvider(TwoPhotoMediaStore::class.java, MediaStore.AUTHORITY)
        val fromCamera = picture()
        chooseSource(R.string.phone_gallery)
        // The sheet lives in the parent fragment manager of the current fragment; single() fails
        // if there are none or several.
        val picker = AppHarness.currentFragment(main)!!.parentFragmentManager.fragments.filterIsInstance<PhotoPickerFragment>().single()
        val sheet = picker.requireView()
        /** Taps the grant button and answers the system's permission dialog that it opens. */
        fun answerPermission(result: Int) {
            AppHarness.click(sheet.findViewById(R.id.grant))
            val dialog = shadowOf(main).nextStartedActivityForResult
            val names = dialog.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
            if (result == PackageManager.PERMISSION_GRANTED) {
                shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(*names)
            }
            shadowOf(main).receiveResult(dialog.intent, Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { result }))
            AppHarness.idle()
        }
        answerPermission(PackageManager.PERMISSION_DENIED)
        // After a refusal, both the explanation and the grant button stay on the sheet so the user
        // can ask again.
        assertTrue(sheet.findViewById<View>(R.id.permission_text).isShown && sheet.findViewById<View>(R.id.grant).isShown)
        answerPermission(PackageManager.PERMISSION_GRANTED)
        assertFalse(sheet.findViewById<View>(R.id.grant).isShown)
        val photos = sheet.findViewById<RecyclerView>(R.id.photos)
        AppHarness.waitUntil("the phone's photos") { photos.childCount > 0 }
        AppHarness.click(photos.getChildAt(0))
        // The selection bar sits in the sheet's dialog window and appears only once a photo is
        // tapped.
        AppHarness.waitUntil("the selection bar") { picker.requireDialog().findViewById<View>(R.id.select) != null }
        assertEquals("1 photo selected", picker.requireDialog().findViewById<TextView>(R.id.count).text.toString())
        // The sheet picks one photo: a second is refused.
        AppHarness.click(photos.getChildAt(1))
        assertEquals("You can select only 1 photo", ShadowToast.getTextOfLatestToast())
        assertEquals("1 photo selected", picker.requireDialog().findViewById<TextView>(R.id.count).text.toString())
        AppHarness.click(picker.requireDialog().findViewById(R.id.select))
        AppHarness.waitUntil("the uploaded gallery picture") { picture() != fromCamera }
        assertNotEquals("", picture())
    }
}
