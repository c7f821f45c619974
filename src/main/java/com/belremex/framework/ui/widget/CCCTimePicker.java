/*
 * Time picker that, on devices detected as a Samsung S5, widens two of its CheckedTextView
 * children by 10 pixels after the first layout. A one-shot global layout listener runs the fix
 * once measured widths exist and then removes itself. On other devices it behaves as a plain
 * TimePicker.
 */
package com.belremex.framework.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.belremex.framework.core.android.tools.DeviceUtil;
import com.belremex.framework.core.android.tools.ViewUtil;

import java.util.List;

public class CCCTimePicker extends TimePicker {

    public static final int S5_PADDING_FIX = 10;

    public CCCTimePicker(Context context) {
        super(context);
        init();
    }

    public CCCTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CCCTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CCCTimePicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        if(DeviceUtil.Detect.isSamsungS5()) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    s5_widthFix();
                    // Removing the listener after the first pass keeps the widening from being
                    // applied again on each later layout.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    void s5_widthFix() {
        List<View> nodes = ViewUtil.getSubViewByClass(this, CheckedTextView.class);
        if(!nodes.isEmpty()) {
            View view = nodes.get(0);
            // New LinearLayout params replace the old ones and keep only the old height, so any
            // margins or weight on the original params are dropped; a measured width of 60 becomes
            // 70.
            view.setLayoutParams(new LinearLayout.LayoutParams(view.getMeasuredWidth()+ S5_PADDING_FIX ,view.getLayoutParams().height));
            view = nodes.get(1);
            view.setLayoutParams(new LinearLayout.LayoutParams(view.getMeasuredWidth()+ S5_PADDING_FIX ,view.getLayoutParams().height));
        }
    }
}
