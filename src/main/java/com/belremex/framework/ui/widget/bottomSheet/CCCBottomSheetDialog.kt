/*
 * Bottom sheet dialog that cannot be cancelled but still closes through dismiss on a back press or
 * on a tap outside the sheet.
 */
package com.belremex.framework.ui.widget.bottomSheet

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class CCCBottomSheetDialog @JvmOverloads constructor(ctx: Context, theme: Int = 0): BottomSheetDialog(ctx, theme) {
    private lateinit var touchOutsideView: View

    init {
        // Turning off cancel also stops the default back and outside-tap handling, which the key
        // listener and the outside-tap listener in onCreate replace.
        setCancelable(false)
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                dismiss()
                true
            } else {
                false
            }
        }
    }

    fun initContentView (view:View):CCCBottomSheetDialog {
        setContentView(view)

        return this
    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)

        // touch_outside is the Material bottom sheet's area around the sheet.
        touchOutsideView = this.window!!.decorView.findViewById(R.id.touch_outside)
        touchOutsideView.setOnClickListener {
            dismiss()
        }

    }
}
