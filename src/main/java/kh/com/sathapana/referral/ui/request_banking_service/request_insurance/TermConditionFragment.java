/*
 * Displays the terms-and-conditions PDF bundled in the app's assets inside a fragment: layoutId2
 * names the layout, and initData takes the PDF viewer from the generated binding and starts
 * loading the asset.
 */
package kh.com.sathapana.referral.ui.request_banking_service.request_insurance;

import com.github.barteksc.pdfviewer.PDFView;

import app.databinding.PdfViewerBinding;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.base.BaseBindingFragment;

public final class TermConditionFragment extends BaseBindingFragment<PdfViewerBinding> {
    @Override
    public void initData() {
        // getBinding must already hold the inflated layout at this point, or the pdfView field
        // cannot be read.
        PDFView pdfView = super.getBinding().pdfView;

        // Load the bundled terms document: vertical scrolling, double-tap zoom, antialiasing
        pdfView.fromAsset("terms_and_conditions.pdf")
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .enableAntialiasing(true)
                .load();
    }

    @Override
    public int layoutId2() {
        return R.layout.fragment_term_and_condition;
    }
}
