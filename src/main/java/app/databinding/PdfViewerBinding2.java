/*
 * Binds a PDF viewer screen by mapping its three views and passing the PDFView (slot 2) and the
 * root ConstraintLayout (slot 0) to PdfViewerBinding; customToolbarLayout (slot 1) is found but
 * not handed over. A single dirty flag records whether executeBindings, which sets no view, still
 * needs to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kh.com.sathapana.referral.R;

public final class PdfViewerBinding2 extends app.databinding.PdfViewerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.customToolbarLayout, 1);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.pdfView, 2);
    }
    public long mDirtyFlags = -1L;

    public PdfViewerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A size of 3 covers the root at slot 0 plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PdfViewerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be recovered from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
