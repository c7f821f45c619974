/*
 * Switch row for the save-to-gallery setting. On devices below Android 13 it checks that storage
 * write permission is available before it keeps an enabled value. onCheckedChanged handles each
 * toggle: turning off is saved at once. Turning on may be refused outright when the permission is
 * marked never ask again, or held back while a runtime request is shown. The request outcome
 * arrives in onCheckPermissionResult, which sets the switch. The base class keeps its listener
 * attached, so each programmatic setChecked that flips the switch runs onCheckedChanged again, and
 * that pass stores the value.
 */
package com.belremex.cccone.views.settings.items;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.CompoundButton;

import com.belremex.cccone.views.settings.items.base.BooleanSettingItem;
import com.belremex.framework.core.android.base.ForActivity;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.security.CheckPermissionResult;
import com.belremex.framework.core.android.security.ICheckPermissionResultHandler;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.security.PermissionRequestInfo;
import com.belremex.framework.core.common.api.Tracer;
import com.belremex.framework.ui.android.ApplicationDialog;

import java.util.List;

import javax.inject.Inject;

public class PhotoSaveCopyToGallerySettingItem extends BooleanSettingItem implements ICheckPermissionResultHandler {
    private static final String TITLE = "Save Photos";
    private static final String HINT = "Save copy of photos to gallery";

    private final IPermissionManager permissionManager;
    private final ApplicationDialog appDialog;
    /**
     * The single permission this row needs; the two strings travel with it to the permission
     * manager's request handling.
     */
    private final List<PermissionRequestInfo> requiredRuntimePermissions = List.of(
            new PermissionRequestInfo(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    "Storage access is required to save a copy of photo to gallery.",
                    "Permission Denied"
            )
    );

    @Inject
    public PhotoSaveCopyToGallerySettingItem(@ForActivity Context context, UserSettingsService userSettingsService, IPermissionManager permissionManager, ApplicationDialog appDialog) {
        super(context, userSettingsService, TITLE, HINT);
        this.permissionManager = permissionManager;
        this.appDialog = appDialog;
    }

    @Override
    protected String getSettingKey() {
        return "IsSavePhotoCopyToGalleryEnabled.userSettingKey";
    }

    @Override
    protected void onCheckedChanged(CompoundButton compoundButton, boolean value) {
        // When the switch ends up off, the off state is saved with no permission work at all.
        if (!getSwitchView().isChecked()) {
            super.onCheckedChanged(compoundButton, compoundButton.isChecked());
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) { // storage permission is only requested below Android 13
            // Check if permission is set to never ask again
            if (this.permissionManager.isNeverAskAgainPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    (Activity) this.context)) {
                // Stores false directly and unchecks the switch; the uncheck re-enters this method
                // through the first branch, and the user sees only the alert, with no new prompt.
                this.applicationSettingsService.setSetting(this.getSettingKey(), false);
                getSwitchView().setChecked(false);
                appDialog.displayAlertBar("Access to the storage has been denied", null);
                return;
            }
            // A false return means a prompt is pending, so the switch is put back to off until
            // onCheckPermissionResult reports the answer.
            if (!this.permissionManager.requestPermissions(requiredRuntimePermissions, 20)) {
                getSwitchView().setChecked(false);
                Tracer.traceDebug("Save Photo to Gallery permission denied, waiting for permission result...");
            } else {
                super.onCheckedChanged(compoundButton, compoundButton.isChecked());
            }
        } else {
            super.onCheckedChanged(compoundButton, compoundButton.isChecked());
        }
    }

    @Override
    public void onCheckPermissionResult(CheckPermissionResult checkPermissionResult) {
        // Granted turns the switch on and denied leaves it off; a change that flips the switch
        // re-enters onCheckedChanged, which does the saving.
        boolean hasPermissions = checkPermissionResult.getPermissionGranted();
        getSwitchView().setChecked(hasPermissions);

        if (!hasPermissions) {
            // Denied permissions are handed back to the manager so it can record them as rejected.
            permissionManager.setRejectedPermissions(checkPermissionResult.getPermissions());
        }
    }
}
