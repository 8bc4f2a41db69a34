package app.banner

import androidx.fragment.app.Fragment

/**
 * An entry of the banner pager adapter: the fragment that shows the page.
 */
class BannerItem(@JvmField val fragment: Fragment)
