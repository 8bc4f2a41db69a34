/*
 * Holds a single SurfaceView that fills the whole group; its holder callback keeps
 * surfaceAvailable in step with the surface. startIfReady starts cameraSource on that surface only
 * when startRequested is set, the surface exists and a source has been assigned. surfaceCreated
 * calls startIfReady, so a start requested before the surface exists runs as soon as the surface
 * appears. Once a start succeeds, startRequested is cleared, so the source starts again only after
 * a new request.
 */
package kh.com.sathapana.referral.utils.mlkit.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

import camera.CameraSource;
import kh.com.sathapana.referral.utils.mlkit.other.GraphicOverlay;

/**
 * Shows the camera preview on a surface and starts the camera source once both a start was
 * requested and the surface exists.
 */
public class CameraSourcePreview extends ViewGroup {
    public final SurfaceView surfaceView;
    public boolean startRequested;
    public boolean surfaceAvailable;
    public CameraSource cameraSource;
    public GraphicOverlay overlay;

    public interface CaptureListener {
        void onCapture(Bitmap bitmap);

        void onFailure();
    }

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView);
    }

    public void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable && cameraSource != null) {
            cameraSource.start(surfaceView.getHolder());
            // The flag is cleared only after start returns. If start throws, the request stays
            // pending and the next surfaceCreated tries again.
            startRequested = false;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child, including the surface, is laid out at the group's origin at the group's
            // full size.
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }

    private final class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            surfaceAvailable = true;
            try {
                startIfReady();
            } catch (IOException e) {
                Log.e("CameraSourcePreview", "Could not start camera source.", e);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Only the flag drops here; nothing stops the source, but startIfReady will no longer
            // start on a destroyed surface.
            surfaceAvailable = false;
        }
    }
}
