package app.banner

import androidx.annotation.DrawableRes

/**
 * One banner picture of the home pager.
 */
class BannerImage(@DrawableRes val drawableRes: Int)
