package app.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import kh.com.sathapana.referral.base.BaseBindingActivity

/**
 * The data-binding activity for callers that name their layout through getLayoutResId().
 */
abstract class BaseActivity<B : ViewDataBinding> : BaseBindingActivity<B>() {

    @LayoutRes
    abstract fun getLayoutResId(): Int

    override val layoutId: Int
        get() = getLayoutResId()
}
