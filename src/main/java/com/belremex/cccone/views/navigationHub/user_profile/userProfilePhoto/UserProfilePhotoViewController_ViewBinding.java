/*
 * Connects three widgets in an inflated layout to fields of a UserProfilePhotoViewController. The
 * constructor looks up each view by its resource id under source, casts it and assigns it to the
 * target. unbind later drops the target and nulls those fields, and it may run only once for each
 * binding.
 */
package com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belremex.cccone.R;
import com.belremex.framework.ui.CloudImageView;

public final class UserProfilePhotoViewController_ViewBinding implements Unbinder {
  private UserProfilePhotoViewController target;

  public UserProfilePhotoViewController_ViewBinding(UserProfilePhotoViewController target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name is used only in that error message.
    target.profilePreview = Utils.findRequiredViewAsType(source, R.id.profilePreview, "field 'profilePreview'", CloudImageView.class);
    target.buttonRetake = Utils.findRequiredViewAsType(source, R.id.button_retake, "field 'buttonRetake'", Button.class);
    target.buttonDelete = Utils.findRequiredViewAsType(source, R.id.button_delete, "field 'buttonDelete'", Button.class);
  }

  @Override
  public void unbind() {
    UserProfilePhotoViewController target = this.target;
    // A second call to unbind fails here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profilePreview = null;
    target.buttonRetake = null;
    target.buttonDelete = null;
  }
}
