package imageoption

import android.content.Context
import kh.com.sathapana.referral.ui.profile.helper.EImageOption
import ui.callbacks.ItemPopupWindow

/** The profile picture's source menu: camera or gallery. */
class ImageOptionPopup(context: Context, items: ArrayList<EImageOption>, width: Int) :
    ItemPopupWindow<EImageOption>(context, items, width)
