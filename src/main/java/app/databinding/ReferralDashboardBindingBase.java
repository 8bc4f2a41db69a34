/*
 * Declares the dashboard's views as final fields that the constructor fills once, and the six
 * bound values as public mutable fields. A subclass's setters write those fields and its
 * executeBindings reads them. Writing a value field directly sets no dirty bit, so
 * ReferralDashboardBinding would not rebind for it; values go through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;

import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;
import kh.com.sathapana.referral.ui.custom.performance_graph.ReferralPerformanceGraph;

public abstract class ReferralDashboardBindingBase extends BindingBase {
    /**
     * In ReferralDashboardBinding, null strings are passed as they are to setText, and a null
     * graphVisible is read as false.
     */
    public String balanceValue;
    public String commissionValue;
    public Boolean graphVisible;
    public String labelValue;
    public String referralValue;
    public String valueAmount;
    public final CustomTextView balanceText;
    public final CustomTextView commissionText;
    public final MaterialCardView graphCard;
    public final View graphSeparator;
    public final CustomTextView referralText;
    public final RecyclerView requestList;
    public final ReferralPerformanceGraph performanceGraph;
    public final SwipeRefreshLayout swipeRefresh;
    public final CustomToolbarLayout toolbar;
    public final TextView labelText;
    public final MaterialCardView summaryCard;
    public final TextView valueText;

    /**
     * The twelve views follow a fixed positional order that subclasses must match. graphCard,
     * toolbar, graphSeparator, performanceGraph, requestList and swipeRefresh are stored here, but
     * ReferralDashboardBinding's executeBindings never writes to them.
     */
    public ReferralDashboardBindingBase(Object component, View root,
                                        MaterialCardView summaryCard,
                                        CustomToolbarLayout toolbar,
                                        CustomTextView balanceText,
                                        MaterialCardView graphCard,
                                        CustomTextView commissionText,
                                        View graphSeparator,
                                        ReferralPerformanceGraph performanceGraph,
                                        CustomTextView referralText,
                                        RecyclerView requestList,
                                        SwipeRefreshLayout swipeRefresh,
                                        TextView labelText,
                                        TextView valueText) {
        super(component, root, 0);
        this.summaryCard = summaryCard;
        this.toolbar = toolbar;
        this.balanceText = balanceText;
        this.graphCard = graphCard;
        this.commissionText = commissionText;
        this.graphSeparator = graphSeparator;
        this.performanceGraph = performanceGraph;
        this.referralText = referralText;
        this.requestList = requestList;
        this.swipeRefresh = swipeRefresh;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    /**
     * Each setter stores its value and marks its own dirty bit. In ReferralDashboardBinding,
     * labelValue is bit 32, balanceValue 1, referralValue 2, graphVisible 4, commissionValue 16
     * and valueAmount 8.
     */
    public abstract void setLabelValue(String value);

    public abstract void setBalanceValue(String value);

    public abstract void setReferralValue(String value);

    public abstract void setGraphVisible(Boolean visible);

    public abstract void setCommissionValue(String value);

    public abstract void setValueAmount(String value);
}
