package kh.com.sathapana.referral.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * Root container of the profile screen.
 */
class CustomRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs)
