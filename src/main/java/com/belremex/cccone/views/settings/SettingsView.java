/*
 * Shows a list of SettingItem objects in the list from the inflated SettingsViewBinding. Both
 * constructors inflate the layout into this view before anything else. setDatasource stores the
 * items and builds a new adapter in which each row's view comes from the item itself. A row click
 * looks the item up through the adapter and calls its select method.
 */
package com.belremex.cccone.views.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belremex.cccone.databinding.SettingsViewBinding;
import com.belremex.framework.ui.android.ListDataSource;
import com.belremex.framework.ui.views.settings.SettingItem;

import java.util.List;

public final class SettingsView extends ConstraintLayout {
    private SettingsViewBinding binding;
    private List<SettingItem> datasource;

    public SettingsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SettingsView(@NonNull Context context) {
        super(context);
        init(null);
    }

    /**
     * Replaces the adapter on every call rather than updating the old one; binding is always set
     * by this point because both constructors call init.
     */
    public void setDatasource(List<SettingItem> datasource) {
        this.datasource = datasource;
        bindData();
    }

    private void bindData() {
        ListDataSource<SettingItem> adapter = new ListDataSource<SettingItem>(datasource) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // each setting item supplies its own view
                if (SettingsView.this.datasource != null)
                    convertView = SettingsView.this.datasource.get(position).getView();
                // When datasource is null the incoming convertView is returned unchanged, which
                // may itself be null.
                return convertView;
            }
        };
        binding.list.setAdapter(adapter);

        // Reads the item back from the list's current adapter, so a click after a later
        // setDatasource reaches the item in the newer list.
        binding.list.setOnItemClickListener((parent, view, position, id) -> ((SettingItem)((ListDataSource)binding.list.getAdapter()).getItem(position)).select());
    }

    private void init(@Nullable AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Passing this with true attaches the inflated layout as a child of this ConstraintLayout.
        binding = SettingsViewBinding.inflate(inflater, this, true);
    }
}
