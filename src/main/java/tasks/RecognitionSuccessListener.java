package tasks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.text.Text;

import app.ocr.MrzTextAnalyzer;
import app.ocr.TextGraphic;
import camera.FrameMetadata;
import kh.com.sathapana.referral.data.model.mrz.DocType;
import kh.com.sathapana.referral.utils.mlkit.other.GraphicOverlay;

/**
 * Looks for the machine-readable zone in each recognized block, by the analyzer's document type,
 * and lets the analyzer take the next frame afterwards.
 */
public final class RecognitionSuccessListener implements OnSuccessListener<Text> {
    public final MrzTextAnalyzer analyzer;
    public final FrameMetadata frameMetadata;
    public final GraphicOverlay graphicOverlay;

    public RecognitionSuccessListener(MrzTextAnalyzer analyzer, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay) {
        this.analyzer = analyzer;
        this.frameMetadata = frameMetadata;
        this.graphicOverlay = graphicOverlay;
    }

    @Override
    public final void onSuccess(Text text) {
        graphicOverlay.clear();
        analyzer.recognizedText = text.getText();
        for (Text.TextBlock block : text.getTextBlocks()) {
            TextGraphic textGraphic = new TextGraphic(graphicOverlay, block);
            boolean found = analyzer.docType == DocType.ID_CARD
                    ? analyzer.detectIdCard(graphicOverlay, textGraphic)
                    : analyzer.detectPassport(graphicOverlay, textGraphic);
            if (found) {
                break;
            }
        }
        analyzer.processing.set(false);
    }
}
