/*
 * ButterKnife binding that looks up five required child views by id in a source view and assigns
 * them to the fields of a UserProfileCameraPreviewView. These are the agreement text, the preview
 * image, the agreement checkbox and the cancel and OK buttons; unbind sets all five back to null.
 */
package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belremex.cccone.R;
import com.belremex.framework.ui.CloudImageView;

public final class UserProfileCameraPreviewView_ViewBinding implements Unbinder {
  private UserProfileCameraPreviewView target;

  public UserProfileCameraPreviewView_ViewBinding(UserProfileCameraPreviewView target) {
    // With one argument, the view itself is used as the source, so the ids are searched within the
    // view's own hierarchy.
    this(target, target);
  }

  public UserProfileCameraPreviewView_ViewBinding(UserProfileCameraPreviewView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, naming the
    // field in the message, so a layout change surfaces at bind time.
    target.agreementText = Utils.findRequiredViewAsType(source, R.id.agreementText, "field 'agreementText'", TextView.class);
    target.cameraPreview = Utils.findRequiredViewAsType(source, R.id.cameraPreview, "field 'cameraPreview'", CloudImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.agreementCheckBox, "field 'checkBox'", CheckBox.class);
    target.buttonCancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'buttonCancel'", Button.class);
    target.buttonOk = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'buttonOk'", Button.class);
  }

  @Override
  public void unbind() {
    UserProfileCameraPreviewView target = this.target;
    // target is cleared on the first call, so calling unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agreementText = null;
    target.cameraPreview = null;
    target.checkBox = null;
    target.buttonCancel = null;
    target.buttonOk = null;
  }
}
