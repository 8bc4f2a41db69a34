/*
 * Paging load-state adapter that shows one progress bar while a load is in flight and hides it
 * otherwise. onCreateViewHolder inflates the layout into a LoadStateViewHolder, and
 * onBindViewHolder sets the bar's visibility from the LoadState.
 */
package ui.loadstate;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.sathapana.referral.R;

public final class ProgressLoadStateAdapter extends LoadStateAdapter<RecyclerView.ViewHolder> {

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, LoadState loadState) {
        // Holders passed here must be LoadStateViewHolder, as built by onCreateViewHolder; any other type throws
        // ClassCastException.
        LoadStateViewHolder viewHolder = (LoadStateViewHolder) holder;
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // The bar is looked up by id on every bind rather than cached in the holder.
        ProgressBar progress = viewHolder.loadStateView.findViewById(R.id.loadStateProgress);
        // The progress bar is only shown while loading
        int value = 8;
        // 8 is View.GONE and 0 is View.VISIBLE, so NotLoading and Error both remove the bar from
        // the layout instead of leaving blank space.
        if (loadState instanceof LoadState.Loading) {
            value = 0;
        }
        progress.setVisibility(value);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // attachToRoot is false because RecyclerView attaches item views itself; parent is passed
        // only so that layout params are resolved.
        View loadStateView = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_state_view, parent, false);
        Intrinsics.checkNotNullExpressionValue(loadStateView, "from(parent.context)\n   \u2026tate_view, parent, false)");
        return new LoadStateViewHolder(loadStateView);
    }

    /**
     * Keeps the inflated root so that onBindViewHolder can find the progress bar inside it.
     */
    public static final class LoadStateViewHolder extends RecyclerView.ViewHolder {
        public final View loadStateView;

        public LoadStateViewHolder(View view) {
            super(view);
            this.loadStateView = view;
        }
    }
}
