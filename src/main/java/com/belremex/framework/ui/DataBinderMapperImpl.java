/*
 * Turns an inflated layout into its binding object for five layouts of this module. A resource
 * layout id is first mapped to a local number 1 to 5, then the view's tag must match the exact
 * "layout/<name>_0" string before the matching BindingImpl is built. Tag strings also map back to
 * resource ids, a small table turns local property ids 0 to 3 into names, and two further mappers
 * are reported as dependencies.
 */
package com.belremex.framework.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belremex.framework.ui.databinding.ActivityLogsBindingImpl;
import com.belremex.framework.ui.databinding.DebugToolsHeapDumpListItemBindingImpl;
import com.belremex.framework.ui.databinding.DebugToolsViewBindingImpl;
import com.belremex.framework.ui.databinding.TraceLogFragmentBindingImpl;
import com.belremex.framework.ui.databinding.TraceLogListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout resource id; SparseIntArray.get returns 0 for a key it lacks, which is why
     * the local numbers start at 1.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    private static final int LAYOUT_ACTIVITYLOGS = 1;
    private static final int LAYOUT_DEBUGTOOLSHEAPDUMPLISTITEM = 2;
    private static final int LAYOUT_DEBUGTOOLSVIEW = 3;
    private static final int LAYOUT_TRACELOGFRAGMENT = 4;
    private static final int LAYOUT_TRACELOGLISTITEM = 5;

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.framework.ui.R.layout.activity_logs, LAYOUT_ACTIVITYLOGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.framework.ui.R.layout.debug_tools_heap_dump_list_item, LAYOUT_DEBUGTOOLSHEAPDUMPLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.framework.ui.R.layout.debug_tools_view, LAYOUT_DEBUGTOOLSVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.framework.ui.R.layout.trace_log_fragment, LAYOUT_TRACELOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.framework.ui.R.layout.trace_log_list_item, LAYOUT_TRACELOGLISTITEM);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View innerView, int layoutId) {
        // Example: R.layout.trace_log_fragment gives 4, and a view tagged
        // "layout/trace_log_fragment_0" becomes a TraceLogFragmentBindingImpl; a layout id not in
        // the table gives 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = innerView.getTag();
            // A known layout whose root view carries no tag cannot be matched to a binding, so it
            // fails here instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYLOGS /* 1 */:
                    // The tag is compared as an exact string; any other tag, including one for a
                    // different layout, is rejected with the received tag in the message.
                    if ("layout/activity_logs_0".equals(tag)) {
                        return new ActivityLogsBindingImpl(bindingComponent, innerView);
                    }
                    throw new IllegalArgumentException("The tag for activity_logs is invalid. Received: " + tag);
                case LAYOUT_DEBUGTOOLSHEAPDUMPLISTITEM /* 2 */:
                    if ("layout/debug_tools_heap_dump_list_item_0".equals(tag)) {
                        return new DebugToolsHeapDumpListItemBindingImpl(bindingComponent, innerView);
                    }
                    throw new IllegalArgumentException("The tag for debug_tools_heap_dump_list_item is invalid. Received: " + tag);
                case LAYOUT_DEBUGTOOLSVIEW /* 3 */:
                    if ("layout/debug_tools_view_0".equals(tag)) {
                        return new DebugToolsViewBindingImpl(bindingComponent, innerView);
                    }
                    throw new IllegalArgumentException("The tag for debug_tools_view is invalid. Received: " + tag);
                case LAYOUT_TRACELOGFRAGMENT /* 4 */:
                    if ("layout/trace_log_fragment_0".equals(tag)) {
                        return new TraceLogFragmentBindingImpl(bindingComponent, innerView);
                    }
                    throw new IllegalArgumentException("The tag for trace_log_fragment is invalid. Received: " + tag);
                case LAYOUT_TRACELOGLISTITEM /* 5 */:
                    if ("layout/trace_log_list_item_0".equals(tag)) {
                        return new TraceLogListItemBindingImpl(bindingComponent, innerView);
                    }
                    throw new IllegalArgumentException("The tag for trace_log_list_item is invalid. Received: " + tag);
            }
        }
        // Null means this mapper has no binding for the given layout id.
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout here has a multi-view binding, so this overload never builds one: it returns
        // null for a null or empty array, an unknown layout, or a tagged first view, and throws
        // only for a known layout whose first view is untagged.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer localizedLayoutId;
        // Null and unknown tags both give 0; the assignment inside the condition keeps the lookup
        // result for the return below.
        if (tag == null || (localizedLayoutId = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return localizedLayoutId.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for any id other than 0 to 3.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Held in a nested class so the table is built only the first time convertBrIdToString reads
     * it, through the JVM's lazy class initialization.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "fragment");
            sKeys.put(2, "handler");
            sKeys.put(3, "model");
        }
    }

    /**
     * Same lazy holder pattern; its keys are the tag strings getDataBinder checks and its values
     * the R.layout ids in INTERNAL_LAYOUT_ID_LOOKUP, so a layout added to one table must be added
     * to both.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(5);

        static {
            sKeys.put("layout/activity_logs_0", Integer.valueOf(com.belremex.framework.ui.R.layout.activity_logs));
            sKeys.put("layout/debug_tools_heap_dump_list_item_0", Integer.valueOf(com.belremex.framework.ui.R.layout.debug_tools_heap_dump_list_item));
            sKeys.put("layout/debug_tools_view_0", Integer.valueOf(com.belremex.framework.ui.R.layout.debug_tools_view));
            sKeys.put("layout/trace_log_fragment_0", Integer.valueOf(com.belremex.framework.ui.R.layout.trace_log_fragment));
            sKeys.put("layout/trace_log_list_item_0", Integer.valueOf(com.belremex.framework.ui.R.layout.trace_log_list_item));
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // A new pair of mappers is built on every call; the library base-adapter mapper comes
        // first, then the core module's.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.belremex.framework.core.DataBinderMapperImpl());
        return result;
    }
}
