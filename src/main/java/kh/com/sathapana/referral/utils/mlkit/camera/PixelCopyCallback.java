/*
 * Built with the target bitmap, a capture listener and the HandlerThread used for the copy. When
 * the copy finishes, the listener gets the bitmap on success, or onFailure for any other result.
 */
package kh.com.sathapana.referral.utils.mlkit.camera;

import android.graphics.Bitmap;
import android.os.HandlerThread;
import android.view.PixelCopy;

/**
 * Hands the copied preview frame to the listener and ends the thread the copy ran on.
 */
public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
    public final Bitmap bitmap;
    public final CameraSourcePreview.CaptureListener listener;
    public final HandlerThread thread;

    public PixelCopyCallback(Bitmap bitmap, CameraSourcePreview.CaptureListener listener, HandlerThread thread) {
        this.bitmap = bitmap;
        this.listener = listener;
        this.thread = thread;
    }

    @Override
    public void onPixelCopyFinished(int copyResult) {
        if (copyResult == PixelCopy.SUCCESS) {
            listener.onCapture(bitmap);
        } else {
            listener.onFailure();
        }
        // The thread ends after the listener returns, whatever the result; quitSafely first lets
        // messages that are already due be handled.
        thread.quitSafely();
    }
}
