/*
 * Binds RequestDetail.Item rows into the item_request_detail layout through BaseSelectableAdapter,
 * handing the action callback to the base class. A row shows either a tile with a title and
 * subtitle, or, for signature items, a title, a caption and an image decoded from Base64 text.
 * Visibility is set on every bind, so a recycled view that showed the other kind of row is reset.
 */
package app.ui.sheets;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.BaseSelectableAdapter;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle;


import app.ui.sheets.RequestDetail.Item;



public final class RequestDetailDelegate extends BaseSelectableAdapter {
    public RequestDetailDelegate(Function1<? super Item, Unit> action) {
        super(R.layout.item_request_detail, action);
    }

    @Override
    public final void bindItem(BaseSelectableAdapter.BaseViewHolder baseViewHolder, Object obj) {
        // The cast throws ClassCastException if the adapter holds anything but an Item.
        Item item = (Item) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        ((CustomTileWithSubTitle) baseViewHolder.itemView.findViewById(R.id.itemView)).setVisibility(item.hasSignature ? 8 : 0);
        ((CustomTextView) baseViewHolder.itemView.findViewById(R.id.customerSignatureTitle)).setVisibility(item.hasSignature ? 0 : 8);
        ((ConstraintLayout) baseViewHolder.itemView.findViewById(R.id.customerSignature)).setVisibility(item.hasSignature ? 0 : 8);
        // The visibility values above are View.GONE (8) and View.VISIBLE (0): signature rows hide
        // the tile and show the signature title and box, and plain rows do the reverse.
        if (item.hasSignature) {
            ((CustomTextView) baseViewHolder.itemView.findViewById(R.id.customerSignatureTitle)).setText(item.title);
            ((CustomTextView) baseViewHolder.itemView.findViewById(R.id.drawableTitle)).setText(item.subtitle);
            // Stays null when the string is null, when decoding throws, or when the bytes are not
            // an image.
            Bitmap bitmap = null;
            String str = item.signatureBase64;
            if (str != null) {
                // A signature that cannot be decoded clears the icon
                try {
                    byte[] bytes = str.getBytes(kotlin.text.Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException,
                    // which the empty catch swallows.
                    byte[] decode = Base64.decode(bytes, 0);
                    // decodeByteArray returns null rather than throwing for bytes that are not an
                    // image.
                    bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                } catch (Exception unused) {
                }
            }
            if (bitmap != null) {
                ((ImageView) baseViewHolder.itemView.findViewById(R.id.icon)).setImageBitmap(bitmap);
                return;
            }
            ((ImageView) baseViewHolder.itemView.findViewById(R.id.icon)).setImageBitmap(null);
            return;
        }
        ((CustomTileWithSubTitle) baseViewHolder.itemView.findViewById(R.id.itemView)).setTitle(item.title);
        ((CustomTileWithSubTitle) baseViewHolder.itemView.findViewById(R.id.itemView)).setSubTitle(item.subtitle);
    }
}
