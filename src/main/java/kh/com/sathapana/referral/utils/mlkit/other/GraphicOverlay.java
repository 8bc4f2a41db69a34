/*
 * Keeps a list of Graphic objects, each of which draws itself on the overlay's canvas in onDraw.
 * The lock guards the list, so a clear from another thread and a draw never overlap. Graphics
 * scale x coordinates by widthScaleFactor, which starts at 1.
 */
package kh.com.sathapana.referral.utils.mlkit.other;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A view drawn over the camera preview that shows the graphics added for recognized text.
 */
public class GraphicOverlay extends View {
    public final Object lock = new Object();
    public final List<Graphic> graphics = new ArrayList<>();
    public float widthScaleFactor = 1.0f;
    public float heightScaleFactor = 1.0f;

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clear() {
        synchronized (lock) {
            graphics.clear();
        }
        // postInvalidate, unlike invalidate, allows clear to be called off the UI thread and still
        // redraw the now-empty overlay.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }

    public abstract static class Graphic {
        public final GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        public float translateX(float x) {
            // For example, x of 100 with a widthScaleFactor of 1.5 gives 150.
            return x * overlay.widthScaleFactor;
        }
    }
}
