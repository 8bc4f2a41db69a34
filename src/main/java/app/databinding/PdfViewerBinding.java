/*
 * Declares an abstract binding that holds a PDFView and a ConstraintLayout as final fields, set
 * once by the constructor, which passes the component, the root and 0 to BindingBase.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfViewerBinding extends BindingBase {

    public final PDFView pdfView;

    public final ConstraintLayout rootLayout;

    public PdfViewerBinding(Object bindingComponent, View root,
                               PDFView pdfView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.pdfView = pdfView;
        this.rootLayout = rootLayout;
    }
}
