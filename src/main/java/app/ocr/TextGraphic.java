/*
 * Draws one recognized text block on the GraphicOverlay as a rectangle around its bounding box,
 * with its text at the box's lower-left corner. Box coordinates are mapped into overlay space
 * first.
 */
package app.ocr;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.mlkit.vision.text.Text;

import kh.com.sathapana.referral.utils.mlkit.other.GraphicOverlay;

public final class TextGraphic extends GraphicOverlay.Graphic {
    public final Text.TextBlock textBlock;
    public final Paint borderPaint;
    public final Paint textPaint;

    public TextGraphic(GraphicOverlay graphicOverlay, Text.TextBlock _textBlock) {
        super(graphicOverlay);
        this.textBlock = _textBlock;
        // Both paints start white (-1). In the end the text is green (-16711936 is Color.GREEN) at
        // 54 px, and the border is fully transparent because Color.alpha(0) is 0, so only the text
        // shows.
        Paint paint = new Paint();
        this.borderPaint = paint;
        paint.setColor(-1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4.0f);
        Paint paint2 = new Paint();
        this.textPaint = paint2;
        paint2.setColor(-1);
        paint2.setTextSize(54.0f);
        this.overlay.postInvalidate();
        paint2.setColor(-16711936);
        paint.setColor(Color.alpha(0));
        this.overlay.postInvalidate();
    }

    @Override
    public final void draw(Canvas canvas) {
        String str;
        // The text block is required to draw; a null one throws here.
        if (this.textBlock == null) {
            throw new IllegalStateException("Attempting to draw a null text.");
        }
        // Horizontal edges go through translateX, while vertical edges are only multiplied by
        // heightScaleFactor: a top of 100 with a factor of 1.5 draws at 150.
        RectF rectF = new RectF(this.textBlock.getBoundingBox());
        rectF.left = translateX(rectF.left);
        rectF.top *= this.overlay.heightScaleFactor;
        rectF.right = translateX(rectF.right);
        rectF.bottom *= this.overlay.heightScaleFactor;
        canvas.drawRect(rectF, this.borderPaint);
        Text.TextBlock block = this.textBlock;
        String str2 = block.getText();
        if (str2 == null) {
            str = "";
        } else {
            str = str2;
        }
        // drawText places the baseline at the y value, so the text sits on the box's bottom edge.
        canvas.drawText(str, rectF.left, rectF.bottom, this.textPaint);
    }
}
