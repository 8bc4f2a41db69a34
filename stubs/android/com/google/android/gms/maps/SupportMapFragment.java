package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.google.android.gms.maps.model.Marker;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Maps' SupportMapFragment (it needs Google Play services): a plain view that draws
 * the markers of its {@link GoogleMap} (their bitmaps, or a red dot for the default pin) and passes taps to it. The map lives as long as the fragment, so markers
 * survive a re-created view.
 */
public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> pending = new ArrayList<>();

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map.view != null) {
            map.view.post(() -> callback.onMapReady(map));
        } else {
            pending.add(callback);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        map.view = new MapCanvas(inflater.getContext(), map);
        return map.view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (OnMapReadyCallback callback : pending) {
            view.post(() -> callback.onMapReady(map));
        }
        pending.clear();
    }

    @Override
    public void onDestroyView() {
        map.view = null;
        super.onDestroyView();
    }

    private static final class MapCanvas extends View {
        private final GoogleMap map;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float markerSize;

        MapCanvas(Context context, GoogleMap map) {
            super(context);
            this.map = map;
            markerSize = 32 * context.getResources().getDisplayMetrics().density;
            // A flat fill stands in for the map tiles that Google Maps draws, so only the markers
            // appear.
            setBackgroundColor(Color.rgb(0xE5, 0xE3, 0xDF));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            for (Marker marker : map.markers) {
                PointF p = map.toScreen(marker.getPosition());
                RectF box = new RectF(p.x - marker.anchorU * markerSize, p.y - marker.anchorV * markerSize, 0, 0);
                box.right = box.left + markerSize;
                box.bottom = box.top + markerSize;
                if (marker.getIcon() != null && marker.getIcon().getBitmap() != null) {
                    // Icons are squeezed into the fixed square, whereas Google Maps draws a marker
                    // bitmap at its own size.
                    canvas.drawBitmap(marker.getIcon().getBitmap(), null, box, null);
                } else {
                    paint.setColor(Color.RED);
                    canvas.drawCircle(box.centerX(), box.centerY(), markerSize / 3, paint);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only a lifted finger counts, as a tap; unlike Google Maps, no drag or pinch moves
            // the camera.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                map.onTap(event.getX(), event.getY(), markerSize);
                performClick();
            }
            return true;
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }
    }
}
