package listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import app.ocr.MrzTextAnalyzer;

/**
 * A failed recognition is only logged; the analyzer then takes the next frame.
 */
public final class TaskFailureListener implements OnFailureListener {
    public final MrzTextAnalyzer analyzer;

    public TaskFailureListener(MrzTextAnalyzer analyzer) {
        this.analyzer = analyzer;
    }

    @Override
    public final void onFailure(Exception e) {
        Log.w("VisionProcessorBase", "Text detection failed." + e);
        analyzer.processing.set(false);
    }
}
