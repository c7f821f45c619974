/*
 * Hosts a grid of color cells for picking a color and hands the choice back to the launching
 * activity as a result. The view model arrives in the argument bundle under the editColorParcelKey
 * key, and each of its color items becomes one grid cell whose delegate is this fragment. Picking
 * a cell calls onColorSelected, which records the color with source Picker, sets an OK result and
 * finishes the activity. Pressing home also sets the result from the current view model before the
 * toolbar trait handles it. Taps on the grid or the background dismiss the soft keyboard.
 */
package com.belremex.cccone.views.workFile.areas.vehicle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.GridView
import com.belremex.cccone.R
import com.belremex.cccone.SelectColorCellBindingModel_
import com.belremex.cccone.databinding.ColorPickerViewBinding
import com.belremex.cccone.views.workFile.areas.vehicle.controls.ColorPickerGridAdapter
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPickerDelegate
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPickerViewModel
import com.belremex.framework.core.android.base.getKey
import com.belremex.framework.core.android.tools.AndroidResourceResolver
import com.belremex.framework.core.android.tools.AndroidUtilKt
import com.belremex.framework.core.android.tools.KeyboardUtil
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.ui.android.base.ActivityFinishListener
import com.belremex.framework.ui.android.base.BindingViewControllerFragment
import com.belremex.framework.ui.android.base.SingleFragmentActivity
import com.belremex.framework.ui.android.base.TraitToolbarViewController
import com.belremex.framework.ui.widget.ClearableEditTextController

open class EditColorViewController :
    BindingViewControllerFragment<ColorPickerViewModel, ColorPickerViewBinding>(), TraitToolbarViewController, ColorPickerDelegate {
    override val activity: Activity? get() = getActivity()

    override val argumentBundleKey: String by lazy { getKey(R.string.editColorParcelKey) }
    /**
     * Throws if the bundle holds no view model, so the fragment must be built with
     * createColorArgsBundle under this same key.
     */
    override val viewModelProvider: () -> ColorPickerViewModel = { viewModelBundleArgumentProvider<ColorPickerViewModel>()!! }
    /**
     * The cast needs the fragment to be attached, because activity is null otherwise.
     */
    override val onBind: (ColorPickerViewBinding) -> Unit = {
        it.viewModel = viewModel
        it.clearableEditTextController = ClearableEditTextController(activity as Context)
    }

    /**
     * Set in onViewCreated, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var resolver: ResourceResolver

    override fun layoutResourceId(): Int = R.layout.color_picker_view

    private val gridView
        get() = binding.gridView
    private val colorPickerContent
        get() = binding.colorPickerContent

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val app = requireActivity().application
        resolver = AndroidResourceResolver(app)
        configureToolbar(binding.toolbarBinding.toolbar, viewModel.title, textColor = VEHICLE_EDIT_TITLE_COLOR)
        AndroidUtilKt.configureStatusBarWithResources(requireActivity(), false, android.R.color.white)
        configureView()
    }

    private fun configureView() {
        // For example, a span count of 3 with a static limit of 5 gives exactly 3 columns, while a
        // count of 5 or more switches to AUTO_FIT.
        val spanCount = resolver.getInteger(R.integer.colorPickerSpanCount)
        val models = buildModels()
        gridView.adapter = ColorPickerGridAdapter(requireActivity(), models)
        // Fixed column count below the static limit, otherwise let the grid fit as many as it can
        if(spanCount < resolver.getInteger(R.integer.colorPickerGridMaxStatic)) {
            gridView.numColumns = spanCount
        }
        else {
            gridView.numColumns = GridView.AUTO_FIT
        }

        // Hides the keyboard only when the finger lifts, and returns false so the grid still gets
        // the touch for scrolling and cell taps.
        gridView.setOnTouchListener { _, event ->
            if(event.actionMasked == MotionEvent.ACTION_UP && KeyboardUtil.isAcceptingInput(
                    requireActivity()
                )) {
                KeyboardUtil.hideAndClearFocus(requireActivity())
            }
            false
        }
        // Taps on the background outside the grid also dismiss the keyboard when it is open.
        colorPickerContent.setOnClickListener {
            if(KeyboardUtil.isAcceptingInput(requireActivity())) {
                KeyboardUtil.hideAndClearFocus(requireActivity())
            }
        }
    }

    /**
     * Builds one cell model per color item in the view model's order, keyed by item name, with
     * taps reported back through onColorSelected.
     */
    private fun buildModels(): List<SelectColorCellBindingModel_> {
        return arrayListOf<SelectColorCellBindingModel_>().apply {
            viewModel.colorItems.forEach {
                add(SelectColorCellBindingModel_().apply {
                    id(it.name)
                    viewModel(it)
                    delegate(this@EditColorViewController)
                })
            }
        }
    }

    /**
     * Any item that handleOptionsItemSelected rejects falls back to the fragment's default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if(handleOptionsItemSelected(item)) {
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun handleOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The result is set before the trait's home handling, so the caller still gets the
            // current color and source when the user leaves without picking.
            android.R.id.home -> {
                setActivityResult()
                super<TraitToolbarViewController>.handleOptionsItemSelected(item)
            }
            else -> false
        }
    }

    /**
     * Does nothing when detached, because activity is then null. The extra is keyed by the
     * resolved editColorIntentKey string, which getColorPickerResult also reads.
     */
    private fun setActivityResult() {
        activity?.apply {
            setResult(
                Activity.RESULT_OK, Intent().setResult(
                    editColorIntentKey(),
                    ColorPickerResult(viewModel.updatedColor, viewModel.source)
                )
            )
        }
    }

    /**
     * Only a SingleFragmentActivity host gets the finish listener, and with it the slide-out exit
     * animation.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? SingleFragmentActivity)?.listener = activityFinishListener
    }

    /**
     * Initialised during construction, so it is already set when onAttach registers it.
     */
    private val activityFinishListener = object: ActivityFinishListener {
        override fun onActivityFinishing() {
            // Pairs with the slide_in_right and hold entry animation used when this screen is
            // launched.
            activity?.overridePendingTransition(com.belremex.framework.ui.R.anim.hold, com.belremex.framework.ui.R.anim.slide_out_right)
        }
    }

    companion object {
        /**
         * Holds a string resource id, not the key itself; Context.editColorIntentKey resolves it
         * to a string.
         */
        val editColorIntentKey = R.string.editColorIntentKey

        fun createColorArgsBundle(viewModel: ColorPickerViewModel, bundleKey: String): Bundle {
            return Bundle().apply {
                putParcelable(bundleKey, viewModel)
            }
        }
    }

    /**
     * Source and color are stored before setActivityResult reads them, and the result is set
     * before finish so the caller receives it.
     */
    override fun onColorSelected(color: String) {
        viewModel.source = ColorInputSource.Picker
        viewModel.updatedColor = color
        setActivityResult()
        activity?.finish()
    }
}
