/*
 * Stores four views for the QR sharing screen as public final fields, after passing component and
 * root to BindingBase with a 0 argument. ShareQrBinding supplies them from its mapped slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import kh.com.sathapana.referral.ui.custom.CustomTextView;

public abstract class ShareQrBindingBase extends BindingBase {

    public final MaterialButton button;
    public final TextInputEditText editText;
    public final AppCompatImageView imageView;
    public final CustomTextView textView;

    /**
     * The parameters named image and text fill imageView and textView.
     */
    public ShareQrBindingBase(Object component, View root,
                              MaterialButton button,
                              TextInputEditText editText,
                              AppCompatImageView image,
                              CustomTextView text) {
        super(component, root, 0);
        this.button = button;
        this.editText = editText;
        this.imageView = image;
        this.textView = text;
    }
}
