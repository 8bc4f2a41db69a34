package ui.loadstate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import kh.com.sathapana.referral.R;

import t9.e_2;

import w3.j_2;
import w3.k_2;

/**
 * Binds each load-state item to a single progress bar in load_state_view.
 */
public final class ProgressLoadStateAdapter extends k_2 {

    @Override
    public final void y(RecyclerView.ViewHolder holder, j_2 loadState) {
        // Holders passed here must be LoadStateViewHolder, as built by z; any other type throws
        // ClassCastException.
        LoadStateViewHolder viewHolder = (LoadStateViewHolder) holder;
        e_2.D(loadState, "loadState");
        ProgressBar progress = viewHolder.loadStateView.findViewById(R.id.loadStateProgress);
        // The progress bar is only shown while loading
        int value = 8;
        // Any other state keeps 8 (View.GONE), so the hidden bar takes no space; 0 is
        // View.VISIBLE.
        if (loadState instanceof j_2.b_2) {
            value = 0;
        }
        progress.setVisibility(value);
    }

    @Override
    public final RecyclerView.ViewHolder z(ViewGroup parent, j_2 loadState) {
        e_2.D(parent, "parent");
        e_2.D(loadState, "loadState");
        // attachToRoot is false because RecyclerView adds the holder's view to the parent itself.
        View loadStateView = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_state_view, parent, false);
        e_2.C(loadStateView, "from(parent.context)\n   \u2026tate_view, parent, false)");
        return new LoadStateViewHolder(loadStateView);
    }

    public static final class LoadStateViewHolder extends RecyclerView.ViewHolder {
        public final View loadStateView;

        public LoadStateViewHolder(View view) {
            super(view);
            this.loadStateView = view;
        }
    }
}
