package kh.com.sathapana.referral.ui.request_banking_service.request_insurance;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.b_2;

import app.databinding.PdfViewerBinding;

import g6.c_2;

import java.util.Objects;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.base.BaseBindingFragment;

public final class TermConditionFragment extends BaseBindingFragment<PdfViewerBinding> {
    @Override
    public void initData() {
        PDFView pdfView = super.getBinding().pdfView;

        // Reset the viewer, apply its options and post loading of the bundled terms document
        PDFView.a_2 configurator = pdfView
                .new a_2(new k6.a_2("terms_and_conditions.pdf"));

        pdfView.v();
        PDFView.a(pdfView);
        PDFView.d(pdfView);
        PDFView.e(pdfView);
        PDFView.f(pdfView);
        PDFView.g(pdfView);
        PDFView.h(pdfView);
        PDFView.i(pdfView);


        c_2 gestureHandler = pdfView.A;
        gestureHandler.y = true;
        gestureHandler.w.setOnDoubleTapListener(gestureHandler);

        PDFView.j(pdfView);

        pdfView.setSwipeVertical(true);

        pdfView.n0 = false;

        PDFView.k(pdfView);

        pdfView.o0 = true;
        PDFView.b(pdfView);
        PDFView.c(pdfView);
        c_2 latestHandler = pdfView.A;
        Objects.requireNonNull(latestHandler);
        pdfView.post(new b_2(configurator));

    }

    @Override
    public int layoutId2() {
        return R.layout.fragment_term_and_condition;
    }
}
