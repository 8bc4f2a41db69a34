package com.google.mlkit.vision.text;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition), whose on-device model
 * is native code that cannot run on the host JVM. The run supplies the text lines that the frames
 * it shows to the camera carry, in the system property {@code mlkit.text} (lines separated by
 * "\n"); without it a frame carries no text. As ML Kit does, the recognizer rejects closed use and
 * completes its task later, on the main thread: the lines come back as the result's text and as
 * one block spanning the image.
 */
public class TextRecognition {
    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new Recognizer();
    }

    private static final class Recognizer implements TextRecognizer {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private volatile boolean closed;

        @Override
        public Task<Text> process(InputImage image) {
            TaskCompletionSource<Text> source = new TaskCompletionSource<>();
            String lines = System.getProperty("mlkit.text", "");
            mainHandler.post(() -> {
                if (closed) {
                    source.setException(new IllegalStateException("closed"));
                } else {
                    List<Text.TextBlock> blocks = new ArrayList<>();
                    if (!lines.isEmpty()) {
                        blocks.add(new Text.TextBlock(lines, new Rect(0, 0, image.getWidth(), image.getHeight())));
                    }
                    source.setResult(new Text(lines, blocks));
                }
            });
            return source.getTask();
        }

        @Override
        public void close() {
            closed = true;
        }
    }
}
