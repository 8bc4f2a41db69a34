/*
 * Drives a legacy android.hardware.Camera preview and feeds its frames to an MrzTextAnalyzer on a
 * worker thread. openCamera chooses the camera by facing, the preview size nearest 1280x960, the
 * frame rate range nearest 20 fps and the rotation, then gives the camera four preview buffers
 * that are registered in callbackBuffers. CameraPreviewCallback keeps only the newest frame in
 * FrameProcessingRunnable.pendingFrame. The worker takes that frame, runs the analyzer under
 * processorLock and returns the buffer to the camera. start must run before frames flow;
 * stopCamera halts the worker before it releases the camera, and release also clears the overlay
 * and closes the recognizer.
 */
package camera;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;

import com.google.android.gms.common.images.Size;

import app.ocr.MrzTextAnalyzer;
import kh.com.sathapana.referral.utils.mlkit.other.GraphicOverlay;

public final class CameraSource {
    public final GraphicOverlay graphicOverlay;
    /**
     * Compared with Camera.CameraInfo.facing in openCamera; 0 is CAMERA_FACING_BACK.
     */
    public int cameraFacing = 0;
    public MrzTextAnalyzer frameProcessor;
    public final FrameProcessingRunnable processingRunnable;
    public Thread processingThread;
    public Size previewSize;
    public Activity activity;
    /**
     * Held by the worker while it runs the analyzer and by release while it closes the recognizer,
     * so the two never overlap.
     */
    public final Object processorLock = new Object();
    /**
     * Keys are the raw byte arrays given to the camera and are matched by reference, so the
     * callback can find the ByteBuffer that wraps the array it gets back.
     */
    public final IdentityHashMap callbackBuffers = new IdentityHashMap();
    public Camera camera;
    /**
     * Rotation in degrees, set in openCamera and passed to the analyzer in each frame's metadata.
     */
    public int displayOrientation;

    @SuppressLint("InlinedApi")
    public final Camera openCamera() throws IOException {
        int requestedFacing = this.cameraFacing;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // The first camera with the requested facing wins; if none matches, the value stays -1 and
        // the IOException below is thrown.
        int cameraId = -1;

        int i = 0;
        while (true) {
            if (i >= Camera.getNumberOfCameras()) {
                break;
            }
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == requestedFacing) {
                cameraId = i;
                break;
            }
            ++i;
        }

        if (cameraId == -1) {
            throw new IOException("Could not find requested camera.");
        } else {
            Camera cam = Camera.open(cameraId);
            Camera.Parameters parameters = cam.getParameters();
            List<Camera.Size> previewSizeList = parameters.getSupportedPreviewSizes();
            List<Camera.Size> pictureSizeList = parameters.getSupportedPictureSizes();
            ArrayList<SizePair> sizesList = new ArrayList<>();
            Iterator<Camera.Size> previewIterator = previewSizeList.iterator();

            // Pair each preview size with a picture size of the same aspect ratio.
            while (previewIterator.hasNext()) {
                Camera.Size previewSize = previewIterator.next();
                float manyFaceContourPreviewAspectRatio = (float) previewSize.width / (float) previewSize.height;
                Iterator<Camera.Size> pictureIterator = pictureSizeList.iterator();

                while (pictureIterator.hasNext()) {
                    Camera.Size pictureSize = pictureIterator.next();
                    float picAspectRatio = (float) pictureSize.width / (float) pictureSize.height;
                    // Ratios count as equal within 0.01, and only the first matching picture size
                    // is kept, so each preview size gives at most one pair.
                    if (Math.abs(manyFaceContourPreviewAspectRatio - picAspectRatio) < 0.01F) {
                        sizesList.add(new SizePair(previewSize, pictureSize));
                        break;
                    }
                }
            }

            // If no pair matched, every preview size is paired with a null picture size, and
            // setPictureSize is skipped later.
            if (sizesList.size() == 0) {
                Log.w("MIDemoApp:CameraSource", "No preview sizes have a corresponding same-aspect-ratio picture size");
                Iterator<Camera.Size> fallbackIterator = previewSizeList.iterator();

                while (fallbackIterator.hasNext()) {
                    Camera.Size previewSize = fallbackIterator.next();
                    sizesList.add(new SizePair(previewSize, null));
                }
            }

            SizePair pair;
            int diff;
            int minDiff = Integer.MAX_VALUE;
            SizePair selectedPair = null;
            Iterator<SizePair> pairIterator = sizesList.iterator();

            // Pick the preview size closest to 1280x960.
            while (pairIterator.hasNext()) {
                pair = pairIterator.next();
                Size size = pair.previewSize;
                // Scores distance as the width gap plus the height gap. For example, 1280x720
                // scores 0 + 240 = 240 and 1440x1080 scores 160 + 120 = 280, so 1280x720 wins; on
                // a tie the earlier pair stays because the test is strict.
                diff = Math.abs(size.getWidth() - 1280) + Math.abs(size.getHeight() - 960);
                if (diff < minDiff) {
                    minDiff = diff;
                    selectedPair = pair;
                }
            }

            // This is reached only when the camera reports no preview sizes at all.
            if (selectedPair == null) {
                throw new IOException("Could not find suitable preview size.");
            } else {
                Size picSize = selectedPair.pictureSize;
                this.previewSize = selectedPair.previewSize;

                Camera.Parameters fpsParameters = cam.getParameters();
                // Frame rate ranges are given in frames per second times 1000, so 20000 asks for
                // 20 fps. For example, [15000, 30000] scores 5000 + 10000 = 15000 and [20000,
                // 20000] scores 0, so a fixed 20 fps range wins when the camera offers one.
                int requestedFps = (int) 20000.0F;
                int[] selectedFpsRange = null;
                minDiff = Integer.MAX_VALUE;
                List<int[]> previewFpsRangeList = fpsParameters.getSupportedPreviewFpsRange();
                Iterator<int[]> fpsIterator = previewFpsRangeList.iterator();

                while (fpsIterator.hasNext()) {
                    int[] range = fpsIterator.next();
                    int deltaMin = requestedFps - range[0];
                    int deltaMax = requestedFps - range[1];
                    diff = Math.abs(deltaMin) + Math.abs(deltaMax);
                    if (diff < minDiff) {
                        selectedFpsRange = range;
                        minDiff = diff;
                    }
                }

                if (selectedFpsRange == null) {
                    throw new IOException("Could not find suitable preview frames per second range.");
                } else {
                    Camera.Parameters parameters1 = cam.getParameters();
                    int[] fpsRange = selectedFpsRange;
                    if (picSize != null) {
                        parameters1.setPictureSize(picSize.getWidth(), picSize.getHeight());
                    }

                    parameters1.setPreviewSize(this.previewSize.getWidth(), this.previewSize.getHeight());
                    parameters1.setPreviewFpsRange(fpsRange[0], fpsRange[1]);
                    // Format 17 has to be the same format createPreviewBuffer uses to size the
                    // buffers.
                    parameters1.setPreviewFormat(17);
                    // Turns the display rotation into degrees; an unknown value is logged and
                    // treated as 0.
                    int rotation = ((WindowManager) this.activity.getSystemService("window")).getDefaultDisplay().getRotation();
                    int degrees = 0;
                    switch (rotation) {
                        case Surface.ROTATION_0:
                            degrees = 0;
                            break;
                        case Surface.ROTATION_90:
                            degrees = 90;
                            break;
                        case Surface.ROTATION_180:
                            degrees = 180;
                            break;
                        case Surface.ROTATION_270:
                            degrees = 270;
                            break;
                        default:
                            Log.e("MIDemoApp:CameraSource", "Bad rotation value: " + rotation);
                    }

                    Camera.CameraInfo cameraInfo2 = new Camera.CameraInfo();
                    Camera.getCameraInfo(cameraId, cameraInfo2);
                    int angle;
                    int displayAngle;
                    // Facing 1 is the front camera, whose preview is mirrored, so the display
                    // angle is negated. For example, a front sensor at 270 with the display at 0
                    // gives angle 270 and display angle 90, and a back sensor at 90 with the
                    // display at 0 gives 90 for both.
                    if (cameraInfo2.facing == 1) {
                        angle = (cameraInfo2.orientation + degrees) % 360;
                        displayAngle = (360 - angle) % 360;
                    } else {
                        angle = (cameraInfo2.orientation - degrees + 360) % 360;
                        displayAngle = angle;
                    }

                    // The unmirrored angle is stored for the analyzer and set as the rotation for
                    // captured pictures, while the on-screen preview uses displayAngle.
                    this.displayOrientation = angle;
                    cam.setDisplayOrientation(displayAngle);
                    parameters1.setRotation(angle);
                    List<String> focusModes = parameters1.getSupportedFocusModes();
                    if (focusModes.contains("continuous-video")) {
                        parameters1.setFocusMode("continuous-video");
                    } else {
                        Log.i("MIDemoApp:CameraSource", "Camera auto focus is not supported on this device.");
                    }

                    // All parameters are applied in one setParameters call before the callback and
                    // buffers are installed.
                    cam.setParameters(parameters1);
                    cam.setPreviewCallbackWithBuffer(new CameraPreviewCallback());
                    // Four buffers circulate: one can be pending, one can be in the analyzer, and
                    // the rest stay with the camera. With a buffered callback, the camera drops a
                    // frame when it has no free buffer.
                    cam.addCallbackBuffer(this.createPreviewBuffer(this.previewSize));
                    cam.addCallbackBuffer(this.createPreviewBuffer(this.previewSize));
                    cam.addCallbackBuffer(this.createPreviewBuffer(this.previewSize));
                    cam.addCallbackBuffer(this.createPreviewBuffer(this.previewSize));
                    return cam;
                }
            }
        }
    }

    /**
     * Allocates one frame of format 17 plus one byte, rounding bits up to whole bytes. The long
     * casts keep width times height times bits from overflowing int. For example, 1280x960 at 12
     * bits per pixel gives 1,843,200 + 1 bytes.
     */
    @SuppressLint({"InlinedApi"})
    public final byte[] createPreviewBuffer(Size previewSize) {
        int bpp = ImageFormat.getBitsPerPixel(17);
        byte[] bufferArray = new byte[(int) Math.ceil((double) ((long) previewSize.getHeight() * (long) previewSize.getWidth() * (long) bpp) / 8.0) + 1];
        ByteBuffer buffer = ByteBuffer.wrap(bufferArray);
        // ByteBuffer.wrap shares the array, so this confirms the wrapper is backed by exactly the
        // array the camera will fill.
        if (!buffer.hasArray() || buffer.array() != bufferArray) {
            throw new IllegalStateException("Failed to create valid buffer for camera source.");
        } else {
            this.callbackBuffers.put(bufferArray, buffer);
            return bufferArray;
        }
    }

    /**
     * Opens the camera, shows its preview on the holder and starts the frame processing thread. A
     * source that is already running is left as it is.
     */
    public final synchronized CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        // A second start while a camera is held returns at once and does not create a second
        // worker.
        if (this.camera != null) {
            return this;
        }
        this.camera = openCamera();
        this.camera.setPreviewDisplay(surfaceHolder);
        this.camera.startPreview();
        this.processingThread = new Thread(this.processingRunnable);
        // running has to be set back to true under frameLock because stopCamera leaves it false;
        // the thread is started only after this.
        synchronized (this.processingRunnable.frameLock) {
            this.processingRunnable.running = true;
        }
        this.processingThread.start();
        return this;
    }

    public final void release() {
        // The worker is stopped first, outside processorLock: a worker waiting for that lock could
        // not finish, and stopCamera would wait for it forever.
        this.stopCamera();
        synchronized (this.processorLock) {
            this.graphicOverlay.clear();
            MrzTextAnalyzer processor = this.frameProcessor;
            if (processor != null) {
                processor.textRecognizer.close();
            }
        }
    }

    /**
     * Each step checks its own state first, so a call when nothing is running only clears the flag
     * and the buffer map.
     */
    public final synchronized void stopCamera() {
        FrameProcessingRunnable runnable = this.processingRunnable;
        // Clearing running and notifying while holding frameLock wakes a worker blocked in wait,
        // so it can return.
        synchronized (runnable.frameLock) {
            runnable.running = false;
            runnable.frameLock.notifyAll();
        }

        if (this.processingThread != null) {
            try {
                // Because the join comes before the camera is released, the worker's last
                // addCallbackBuffer still finds camera set.
                this.processingThread.join();
            } catch (InterruptedException e) {
                Log.d("MIDemoApp:CameraSource", "Frame processing thread interrupted on release.");
                // Restores the interrupt flag; the thread reference is still dropped and the
                // camera is still released.
                Thread.currentThread().interrupt();
            }

            this.processingThread = null;
        }

        if (this.camera != null) {
            Camera cam = this.camera;
            cam.stopPreview();
            // The callback is removed before release so that no more frames arrive for buffers
            // that are about to be forgotten.
            cam.setPreviewCallbackWithBuffer(null);

            try {
                cam.setPreviewDisplay(null);
            } catch (Exception e) {
                Log.e("MIDemoApp:CameraSource", "Failed to clear camera preview: " + e);
            }

            cam.release();
            this.camera = null;
        }

        // The buffers from this camera are forgotten; the next openCamera registers new ones.
        this.callbackBuffers.clear();
    }

    /**
     * The overlay is cleared at once. frameProcessor is not set here and has to be assigned before
     * start, because the worker calls it without a null check.
     */
    public CameraSource(Activity activity, GraphicOverlay graphicOverlay) {
        this.activity = activity;
        this.graphicOverlay = graphicOverlay;
        graphicOverlay.clear();
        this.processingRunnable = new FrameProcessingRunnable();
    }

    /**
     * Runs for each preview frame the camera fills. A frame that is still pending is handed back
     * to the camera and replaced, so the worker always gets the newest frame and older ones are
     * dropped; arrays that are not in callbackBuffers are skipped with a log.
     */
    public final class CameraPreviewCallback implements Camera.PreviewCallback {
        @Override
        public final void onPreviewFrame(byte[] data, Camera camera) {
            FrameProcessingRunnable runnable = processingRunnable;
            synchronized (runnable.frameLock) {
                if (runnable.pendingFrame != null) {
                    camera.addCallbackBuffer(runnable.pendingFrame.array());
                    runnable.pendingFrame = null;
                }

                if (!callbackBuffers.containsKey(data)) {
                    Log.d("MIDemoApp:CameraSource", "Skipping frame. Could not find ByteBuffer associated with the image data from the camera.");
                } else {
                    runnable.pendingFrame = (ByteBuffer) callbackBuffers.get(data);
                    runnable.frameLock.notifyAll();
                }
            }
        }
    }

    /**
     * Shares state with the callback through frameLock. It waits until a frame arrives or running
     * drops, and it exits once running is false, even if a frame is pending.
     */
    public final class FrameProcessingRunnable implements Runnable {

        public final Object frameLock = new Object();
        /**
         * Starts true; start sets it again and stopCamera clears it.
         */
        public boolean running = true;
        public ByteBuffer pendingFrame;

        @Override
        @SuppressLint({"InlinedApi"})
        public final void run() {

            while (true) {
                ByteBuffer data;
                synchronized (this.frameLock) {
                    while (running && this.pendingFrame == null) {
                        try {
                            this.frameLock.wait();
                        } catch (InterruptedException e) {
                            Log.d("MIDemoApp:CameraSource", "Frame processing loop terminated.", e);
                            Thread.currentThread().interrupt();
                            return;
                        }
                    }

                    if (this.running) {
                        data = this.pendingFrame;
                        this.pendingFrame = null;
                    } else {
                        return;
                    }
                }

                try {
                    // The analyzer runs outside frameLock, so the callback can queue the next
                    // frame while this one is processed.
                    synchronized (processorLock) {
                        Log.d("MIDemoApp:CameraSource", "Process an image");
                        MrzTextAnalyzer processor = frameProcessor;
                        Size size = previewSize;
                        int width = size.getWidth();
                        int height = size.getHeight();
                        int rotation = displayOrientation;
                        // Width and height come from the chosen preview size and rotation from
                        // displayOrientation; the frame itself has no header.
                        FrameMetadata metadata = new FrameMetadata(width, height, rotation);
                        processor.process(data, metadata, graphicOverlay);
                    }
                } catch (Throwable t) {
                    Log.e("MIDemoApp:CameraSource", "Exception thrown from receiver.", t);
                } finally {
                    // The buffer goes back to the camera even after a failure; otherwise the pool
                    // of four would run out.
                    camera.addCallbackBuffer(data.array());
                }
            }
        }
    }

    /**
     * Copies the camera sizes into Size values; pictureSize stays null when no picture size
     * matched the preview's aspect ratio.
     */
    public static final class SizePair {
        public final Size previewSize;
        public Size pictureSize;

        public SizePair(Camera.Size previewSize, Camera.Size pictureSize) {
            this.previewSize = new Size(previewSize.width, previewSize.height);
            if (pictureSize != null) {
                this.pictureSize = new Size(pictureSize.width, pictureSize.height);
            }

        }
    }
}
