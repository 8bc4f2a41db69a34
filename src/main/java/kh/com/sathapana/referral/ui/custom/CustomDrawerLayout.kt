/*
 * Extends DrawerLayout so that, after each layout pass, reflection reads the left drag helper's
 * edge-size field and raises it to swipeEdgeSize. Edge swipes that open the left drawer can then
 * start from a wider strip.
 */
package kh.com.sathapana.referral.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.customview.widget.ViewDragHelper
import androidx.drawerlayout.widget.DrawerLayout
import java.lang.reflect.Field
import kotlin.math.max

class CustomDrawerLayout(context: Context, attrs: AttributeSet) :
    DrawerLayout(context, attrs, 0) {
    /**
     * Measured in the same units as the helper's edge size. At 0 it leaves the default in place.
     */
    var swipeEdgeSize = 0

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Widens the left drag helper's edge size to at least swipeEdgeSize
        val mLeftDraggerField: Field = DrawerLayout::class.java.getDeclaredField("mLeftDragger")
        mLeftDraggerField.isAccessible = true
        val mLeftDraggerValue = mLeftDraggerField.get(this) as ViewDragHelper

        val helper = mLeftDraggerValue
        val mEdgeSizeField = ViewDragHelper::class.java.getDeclaredField("mEdgeSize")
        mEdgeSizeField.isAccessible = true
        val edgeSizeValue = mEdgeSizeField.get(helper) as Int

        // max only ever widens the edge and never shrinks it below its current value.
        mEdgeSizeField.setInt(
            helper, max(
                swipeEdgeSize, edgeSizeValue
            )
        )
    }
}
