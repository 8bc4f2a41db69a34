/*
 * Hosts a camera screen for taking a profile picture. It wires the capture, switch-camera, back
 * and flash buttons. It switches the layout between live capture and captured review with
 * setCaptureMode. It passes lifecycle and permission-result callbacks on to the embedded
 * cameraView. The capture, switch and back clicks go to listener objects built from this activity
 * and a number, so that handling is not in this class. The flash handler is written inline.
 */
package kh.com.sathapana.referral.ui.profile.subscreen

import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import ui.callbacks.SafeOnClickListener
import app.databinding.TakeProfilePictureActivityBinding
import app.hilt.activity.ClickHandler
import kh.com.sathapana.referral.ClickListener
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.base.BaseBindingActivity
import kh.com.sathapana.referral.base.EnumStatusBar
import app.ui.DispatchingClickListener

class TakeProfilePictureActivity: BaseBindingActivity<TakeProfilePictureActivityBinding>() {
    override val layoutId: Int get() = R.layout.activity_take_profile_picture
    /**
     * Holds the captured image between capture and review. It is reset to null each time
     * setCaptureMode(true) runs, so going back to live capture drops the previous picture.
     */
    var capturedBitmap : Bitmap? = null

    companion object {
        private val REQUIRED_PERMISSIONS = mutableListOf(
            Manifest.permission.CAMERA
        ).apply {
            // The storage write permission is only requested up to Android 9
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }.toTypedArray()
        const val REQUEST_CODE_PERMISSIONS = 0
    }

    override fun setupListeners() {
        getViewBinding().captureButton.setOnClickListener( DispatchingClickListener(this, 12))
        getViewBinding().switchCameraButton.setOnClickListener(ClickListener(this, 16))
        getViewBinding().backButton.setOnClickListener(ClickHandler(this, 17))
        getViewBinding().flashButton.setOnClickListener(object : SafeOnClickListener() {
            override fun onSafeClick() {
                // The rotation is relative, so each tap turns the icon a further 180 degrees over
                // 500 ms. Passing a null listener clears any listener left on this view's animator
                // by an earlier call.
                getViewBinding().flashButton.animate()
                    .rotationBy(180F)
                    .setDuration(500)
                    .setListener(null)
                // Toggle between the two camera facings
                when(getViewBinding().cameraView.facing) {
                    1 -> getViewBinding().cameraView.facing = 0
                    else -> getViewBinding().cameraView.facing = 1
                }
            }
        })
    }

    override fun setupStatusBar() {
        setStatusBar(EnumStatusBar.DARK, R.color.black)
    }

    /**
     * true shows the live camera controls, and false shows the captured preview. In review, the
     * title and subtitle become INVISIBLE and keep their space, while the flash button is GONE.
     * The switch-camera button is reused as a confirm button by swapping its icon to a check mark.
     */
    fun setCaptureMode(isCapture: Boolean){
        when {
            isCapture -> {
                capturedBitmap = null
                getViewBinding().titleText.visibility = View.VISIBLE
                getViewBinding().subtitleText.visibility = View.VISIBLE
                getViewBinding().flashButton.visibility = View.VISIBLE
                getViewBinding().previewImage.visibility = View.GONE
                getViewBinding().backButton.visibility = View.GONE
                getViewBinding().switchCameraButton.setImageResource(
                    R.drawable.ic_baseline_flip_camera_ios_24
                )
            }
            else -> {
                getViewBinding().titleText.visibility = View.INVISIBLE
                getViewBinding().subtitleText.visibility = View.INVISIBLE
                getViewBinding().flashButton.visibility = View.GONE
                getViewBinding().previewImage.visibility = View.VISIBLE
                getViewBinding().backButton.visibility = View.VISIBLE
                getViewBinding().switchCameraButton.setImageResource(
                    R.drawable.ic_baseline_check_24
                )
            }
        }
    }

    /**
     * The cameraView is paused before the activity's own pause runs, which mirrors onResume, where
     * the camera resumes after super.
     */
    override fun onPause() {
        getViewBinding().cameraView.onPause()
        super.onPause()
    }

    /**
     * The result is forwarded so the cameraView can see whether its camera permission was granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        getViewBinding().cameraView.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        getViewBinding().cameraView.onResume()
    }

    /**
     * Start and stop are ordered like resume and pause: the camera starts after the activity and
     * stops before it.
     */
    override fun onStart() {
        super.onStart()
        getViewBinding().cameraView.onStart()
    }

    override fun onStop() {
        getViewBinding().cameraView.onStop()
        super.onStop()
    }
}
