/*
 * Base for settings rows shown as one switch backed by a boolean in the application settings
 * store. createView inflates the row binding, then init fills title and hint and loads the stored
 * value into the switch. Only after that does it attach the change listener. From then on every
 * switch change, by the user or by code, reaches onCheckedChanged, which by default saves the
 * value under the key each subclass supplies.
 */
package com.belremex.cccone.views.settings.items.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.belremex.framework.core.android.configuration.ApplicationSettingsService;
import com.belremex.framework.ui.databinding.SettingsListViewSwitchItemBinding;
import com.belremex.framework.ui.views.settings.SettingItem;

public abstract class BooleanSettingItem extends SettingItem {
    protected final ApplicationSettingsService applicationSettingsService;

    protected View view;
    protected SettingsListViewSwitchItemBinding binding;

    /**
     * Usable only after createView has set the binding; before that these accessors throw a
     * NullPointerException.
     */
    protected SwitchCompat getSwitchView() {
        return binding.switch1;
    }

    protected TextView getSettingTitleTextView() {
        return binding.settingTitle;
    }

    protected TextView getSettingHintTextView() {
        return binding.settingHint;
    }

    public BooleanSettingItem(Context context, ApplicationSettingsService applicationSettingsService, String title, String hint) {
        super(title, hint, context);
        this.applicationSettingsService = applicationSettingsService;
    }

    @Override
    public View createView(ViewGroup viewGroup) {
        this.binding = SettingsListViewSwitchItemBinding.inflate(LayoutInflater.from(this.context), viewGroup, false);
        this.view = this.binding.getRoot();
        this.init();

        return this.view;
    }

    protected void init() {
        if (this.binding == null) return;

        this.binding.switch1.setText("");
        this.binding.settingTitle.setText(this.title);
        this.binding.settingHint.setText(this.hint);
        // Detaching first stops bindData's setChecked from firing onCheckedChanged, which would
        // write the loaded value back or, in subclasses, start permission work.
        this.binding.switch1.setOnCheckedChangeListener(null);
        this.bindData();
        this.binding.switch1.setOnCheckedChangeListener(this::onCheckedChanged);
    }

    public boolean isChecked() {
        // Reads the store, not the switch; a missing or non-true value gives false.
        return Boolean.TRUE.equals(this.applicationSettingsService.getSetting(this.getSettingKey()));
    }

    @Override
    public View getView() {
        // Builds the row on first request, with a null parent.
        if (this.view == null) return this.createView(null);
        return this.view;
    }

    protected void onCheckedChanged(CompoundButton compoundButton, boolean value) {
        this.applicationSettingsService.setSetting(this.getSettingKey(), value);
    }

    protected void bindData() {
        if (this.binding == null) return;

        Boolean setting = (Boolean) this.applicationSettingsService.getSetting(this.getSettingKey());
        // A missing setting shows as off; a stored value that is not a Boolean fails the cast
        // above.
        this.binding.switch1.setChecked(setting != null && setting);
    }

    protected abstract String getSettingKey();
}
