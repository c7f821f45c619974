/*
 * Shows a single-choice list of EnvironmentConfigEntry items inside a layout inflated from
 * environment_picker_view. The selected entry is drawn in the main color with a visible icon.
 * Selection state lives in the entries themselves: a tap clears every entry's flag, sets the
 * tapped one, refreshes the adapter, then reports the entry to the listener. listView must be
 * bound before setDataSource is called; that happens in the one-argument constructor, or in
 * onFinishInflate when the view comes from XML.
 */
package com.belremex.cccone.views.environment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belremex.cccone.R;
import com.belremex.cccone.app.EnvironmentConfigEntry;
import com.belremex.framework.core.android.tools.ContractUtils;
import com.belremex.framework.core.common.net.NamedUrl;
import com.belremex.framework.ui.android.ListDataSource;

import java.util.List;

public class EnvironmentPickerView extends LinearLayout implements AdapterView.OnItemClickListener {

    @BindView(R.id.environmentsList)
    ListView listView;

    private EnvironmentPickerListener listener;  //Controller
    private List<EnvironmentConfigEntry> dataSource;    //Controller
    /**
     * Field initializers run right after the super constructor returns, so getResources already
     * works here. Both colors are resolved once per view instance.
     */
    private final int defaultTextColor = getResources().getColor(R.color.dark_background_list_view_item_text_color);
    private final int selectedTextColor = getResources().getColor(R.color.main_color);

    /**
     * A view built in code is not itself inflated, so binding and choice mode are set up here
     * rather than in onFinishInflate.
     */
    public EnvironmentPickerView(Context context){
        super (context);
        init (null);
        ButterKnife.bind(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }

    public EnvironmentPickerView(Context context, AttributeSet ats){
        super (context, ats);
        init(ats);
    }

    /**
     * The attributes are not read. Inflating with this view as the root attaches the layout's
     * children before any binding happens.
     */
    private void init (AttributeSet ats){
        LayoutInflater
                .from(getContext())
                .inflate(R.layout.environment_picker_view, this);
    }

    public void setEnvironmentPickerListener(EnvironmentPickerListener listener){
        this.listener = listener;
    };

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        // Clearing every flag first keeps at most one entry selected. This iterates dataSource, so
        // setDataSource must already have been called.
        unselectItems();

        EnvironmentConfigEntry item = (EnvironmentConfigEntry) adapterView.getItemAtPosition(position);
        item.setSelected(true);

        // notifyDataSetChanged makes the list call getView again, so the text colors and icons
        // reflect the new flags.
        BaseAdapter adapter = (BaseAdapter)listView.getAdapter();
        adapter.notifyDataSetChanged();

        if (listener != null){
            listener.onEndPointSelected(item);
        }

    }

    /**
     * Replaces the list and installs a new adapter on every call, so the same list object is
     * shared with whoever passed it in.
     */
    public void setDataSource (List<EnvironmentConfigEntry> dataSource) {
        this.dataSource = dataSource;
        bindData();
    };

    @Override
    protected void onFinishInflate() {

        super.onFinishInflate();
        // When inflated from XML the binding needs the inflated children, so it runs in
        // onFinishInflate and listView is null before this.
        ButterKnife.bind(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

    }

    /**
     * Entries are walked as NamedUrl, which is possible because EnvironmentConfigEntry is used as
     * a NamedUrl throughout this class.
     */
    private void unselectItems (){
        for (NamedUrl item : dataSource){
            item.setSelected(false);
        }
    }

    private void bindData (){

        listView.setAdapter(new ListDataSource<EnvironmentConfigEntry>(dataSource) {
            @Override
            public View getView(int i, View view, ViewGroup viewGroup) {

                // Inflates a fresh row on each call and ignores the recycled view passed in, so
                // every row is rebuilt whenever the list refreshes.
                view = View.inflate(EnvironmentPickerView.this.getContext(), R.layout.environment_picker_listview_item, null);

                NamedUrl item = ContractUtils.requireNotNull(getItem(i));
                TextView name = view.findViewById(R.id.environmentName);
                ImageView selectedIcon = view.findViewById(R.id.selectedIcon);

                name.setText(item.getName());
                name.setTextColor(item.isSelected() ? selectedTextColor : defaultTextColor);
                selectedIcon.setVisibility(item.isSelected() ? VISIBLE : INVISIBLE);

                return view;

            }
        });

        // The click listener is attached each time data is bound, so a tap only reaches
        // onItemClick after setDataSource has run.
        listView.setOnItemClickListener(this);

    }

}
