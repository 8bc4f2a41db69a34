package com.camerakit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for CameraKit's camera view (com.camerakit:camerakit, not served here; the real one drives
 * the device camera through Camera2 and native code). The lifecycle calls have no camera to drive;
 * a capture hands over, later on the main thread as CameraKit does, the JPEG still image that the
 * run puts in front of the camera: the file named by the system property {@code camerakit.still}.
 * Without one, a capture delivers nothing.
 */
public class CameraKitView extends View {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int facing;

    public interface ImageCallback {
        void onImage(CameraKitView view, byte[] jpeg);
    }

    public CameraKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public int getFacing() {
        return facing;
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public void captureImage(ImageCallback callback) {
        String still = System.getProperty("camerakit.still");
        if (still == null) {
            return;
        }
        try {
            byte[] jpeg = Files.readAllBytes(Paths.get(still));
            mainHandler.post(() -> callback.onImage(this, jpeg));
        } catch (IOException e) {
            Log.e("CameraKitView", "Could not read the still image " + still, e);
        }
    }
}
