/*
 * Sets item offsets for a two-column list so adjacent columns and successive rows are separated by
 * spacing pixels, with no top gap on the first row.
 */
package ui.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Add spacing for your grid
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        // Falls back to the layout position when no adapter position exists; a negative position
        // leaves the offsets unchanged.
        int position = holder != null ? holder.getBindingAdapterPosition() : -1;
        if (position == RecyclerView.NO_POSITION && holder != null) {
            position = holder.getLayoutPosition();
        }
        if (position < 0) {
            return;
        }
        int column = position % 2; // Assuming 2 columns

        // For spacing 10, column 0 gets left 0 and right 5, column 1 gets left 5 and right 0.
        outRect.left = column * spacing / 2;
        outRect.right = spacing - (column + 1) * spacing / 2;

        if (position >= 2) { // Skip the first row
            outRect.top = spacing;
        }
    }
}
