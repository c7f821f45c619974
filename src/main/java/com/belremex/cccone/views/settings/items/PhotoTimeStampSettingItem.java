/*
 * Switch row for the photo time-stamp option; it adds no behaviour to the base switch item and
 * only supplies its title, hint and storage key.
 */
package com.belremex.cccone.views.settings.items;

import android.content.Context;

import com.belremex.cccone.views.settings.items.base.BooleanSettingItem;
import com.belremex.framework.core.android.base.ForActivity;
import com.belremex.framework.core.android.configuration.UserSettingsService;

import javax.inject.Inject;

public class PhotoTimeStampSettingItem extends BooleanSettingItem {
    private static final String TITLE = "Time Stamp photos";
    private static final String HINT = "Show date and time on photos";
    @Inject
    public PhotoTimeStampSettingItem(@ForActivity Context context, UserSettingsService userSettingsService) {
        super(context, userSettingsService, TITLE, HINT);
    }

    @Override
    protected String getSettingKey() {
        // The stored boolean is looked up by this exact string, so changing it leaves values saved
        // under the old key unread.
        return "IsPhotoTimeStampingEnabled.userSettingKey";
    }
}
