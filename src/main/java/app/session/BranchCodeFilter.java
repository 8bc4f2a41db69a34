/*
 * Predicate that keeps branch models whose branch code equals the captured branch's code, nulls
 * comparing equal; a null element or captured branch throws instead of returning false.
 */
package app.session;

import java.util.function.Predicate;

import kh.com.sathapana.referral.data.model.branch.BranchModel;

import kotlin.jvm.internal.Intrinsics;

public final class BranchCodeFilter implements Predicate {

    public final BranchModel branch;

    public BranchCodeFilter(BranchModel branch) {
        this.branch = branch;
    }

    @Override
    public final boolean test(Object next) {
        BranchModel branch = this.branch;
        BranchModel it = (BranchModel) next;
        Intrinsics.checkNotNullParameter(branch, "$branch");
        Intrinsics.checkNotNullParameter(it, "it");
        return Intrinsics.areEqual(it.getBranchCode(), branch.getBranchCode());
    }
}
