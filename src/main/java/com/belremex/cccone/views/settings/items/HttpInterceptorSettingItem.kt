package com.belremex.cccone.views.settings.items

import android.content.Context
import android.widget.CompoundButton
import com.belremex.cccone.views.settings.items.base.BooleanSettingItem
import com.belremex.framework.core.android.base.ForActivity
import com.belremex.framework.core.android.configuration.UserSettingsService
import javax.inject.Inject

class HttpInterceptorSettingItem @Inject constructor(
    @ForActivity context: Context,
    userSettingsService: UserSettingsService
) : BooleanSettingItem(
    context = context,
    applicationSettingsService = userSettingsService,
    header = "Enable Http Interceptor",
    description = "Enable Http proxy interceptor"
) {
    override val settingKey: String
        get() = "IsHttpInterceptorEnabled.settingsKey"
    /**
     * Optional hook for reacting to toggles; when it is null, only the base persistence runs.
     */
    var onChecked: ((isChecked: Boolean) -> Unit)? = null

    /**
     * The hook sees the new state before the base class handles it, so it runs before the value is
     * saved.
     */
    override fun onCheckedChanged(
        compoundButton: CompoundButton,
        isChecked: Boolean
    ) {
        onChecked?.invoke(compoundButton.isChecked)
        super.onCheckedChanged(compoundButton, isChecked)
    }
}
