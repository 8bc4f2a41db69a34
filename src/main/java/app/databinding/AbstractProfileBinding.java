/*
 * Holds the header, list and text views of a profile screen together with a mutable userProfile
 * slot. The constructor fills the final view fields and leaves binding the model to the abstract
 * bindProfile that subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.sathapana.referral.data.model.profile.UserProfileModel;
import kh.com.sathapana.referral.ui.custom.CustomTextView;

public abstract class AbstractProfileBinding extends BindingBase {
    public final ConstraintLayout headerLayout;
    public final CircleImageView profileImage;
    public final View divider;
    public final CustomTextView titleText;
    public final CustomTextView profileIdText;
    public final RecyclerView menuList;
    public final CustomTextView emailText;
    public final CustomTextView addressText;
    public final CustomTextView statusText;
    public final View statusBarPlaceholder;
    /**
     * Not set by the constructor, so it stays null until some code assigns it.
     */
    public UserProfileModel userProfile;

    /**
     * Three parameter names differ from the fields they fill: rootLayout becomes headerLayout,
     * subtitleText becomes profileIdText and itemList becomes menuList, so callers must follow
     * this parameter order rather than the field names.
     */
    public AbstractProfileBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout, CircleImageView profileImage, View divider,
        CustomTextView titleText, CustomTextView subtitleText, RecyclerView itemList,
        CustomTextView emailText, CustomTextView addressText, CustomTextView statusText,
        View statusBarPlaceholder) {
        super(_bindingComponent, _root, 0);
        this.headerLayout = rootLayout;
        this.profileImage = profileImage;
        this.divider = divider;
        this.titleText = titleText;
        this.profileIdText = subtitleText;
        this.menuList = itemList;
        this.emailText = emailText;
        this.addressText = addressText;
        this.statusText = statusText;
        this.statusBarPlaceholder = statusBarPlaceholder;
    }
    public abstract void bindProfile(UserProfileModel userProfile);
}
