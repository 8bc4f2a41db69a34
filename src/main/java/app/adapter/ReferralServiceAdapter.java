/*
 * Binds referral program entries into item_referral_service rows. Each bind passes the model to
 * the layout's data-binding variable and sets the row icon from the model's iconRes through a view
 * lookup. It also attaches a click listener, built with this adapter and the model, to the whole
 * row.
 */
package app.adapter;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ReferralProgramBaseBinding;


import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.data.EReferralProgramModel;


import app.ui.DataBindingAdapter;
import app.ui.ItemClickListener;

public final class ReferralServiceAdapter extends DataBindingAdapter {
    public Function1<? super EReferralProgramModel, Unit> onItemClickListener;

    public final class ReferralViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ReferralProgramBaseBinding binding;

        public ReferralViewHolder(ReferralProgramBaseBinding _binding) {
            super(_binding.getRoot());
            this.binding = _binding;
        }
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder viewHolder, int i, Object data) {
        ReferralViewHolder viewHolder2 = (ReferralViewHolder) viewHolder;
        EReferralProgramModel data2 = (EReferralProgramModel) data;
        viewHolder2.binding.setProgram(data2);
        ((ImageView) viewHolder2.itemView.findViewById(R.id.imvIcon)).setImageResource(data2.iconRes);
        View view = viewHolder2.itemView;
        view.setOnClickListener(new ItemClickListener(this, data2, 1));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_referral_service;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        // Inflates the same layout as getLayoutId, and its binding must be a
        // ReferralProgramBaseBinding for the cast to succeed.
        return new ReferralViewHolder((ReferralProgramBaseBinding) createBinding(viewGroup, R.layout.item_referral_service));
    }
}
