/*
 * Shows the UPD SOP item detail: a damage panel list and a damage point selector, each driven by a
 * sub-model of the view model. initViews subscribes this fragment to both sub-models, and when the
 * selected damage panel changes it swaps the vehicle image and re-renders the damage points. After
 * the first layout it picks the first panel and damage type if none is chosen. Across recreation
 * it writes the selected panel and damage points to the saved state bundle as strings, and
 * restores them only when both are present.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.belremex.cccone.R
import com.belremex.cccone.databinding.WorkFileChecklistSopitemDetailUpdViewBinding
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemDetailBaseFragment
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damagePanel.DamagePanelImageUtil
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damagePanel.DamagePanelListView
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damagePoints.DamagePointSelectorView
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damagePoints.DamagePointsUtil
import com.belremex.framework.core.android.async.UIThreadExecutor
import com.belremex.framework.core.android.tools.equalsIgnoreCase
import java.beans.PropertyChangeEvent
import java.beans.PropertyChangeListener
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class SopItemUPDDetailFragment : SopItemDetailBaseFragment<SopItemUPDDetailModel>,
        PropertyChangeListener,
        CoroutineScope {
    constructor() : super()
    constructor(vm: SopItemUPDDetailModel) {
        baseModel = vm
    }


    private var _binding: WorkFileChecklistSopitemDetailUpdViewBinding? = null
    /**
     * Nullable rather than asserted, so the view getters below yield null after onDestroyView
     * instead of throwing.
     */
    private val binding get() = _binding
    override val layoutRes: Int
        get() = R.layout.work_file_checklist_sopitem_detail_upd_view

    /**
     * initViews reaches the views only through this binding; if it has not been bound yet, the
     * safe calls there do nothing.
     */
    override fun bindViews(rootView: View) {
        _binding = WorkFileChecklistSopitemDetailUpdViewBinding.bind(rootView)
    }

    override fun initViews(rootView: View) {
        //wire up the damage panel and damage point listeners
        this.viewModel.damagePanelModel.addPropertyChangedListener(this)
        this.viewModel.damagePointSelectorModel.addPropertyChangedListener(this)

        //initialize the damagePanelListView
        this.damagePanelListView?.initView(this.viewModel.damagePanelModel)

        //initialize the damagePointSelectorView
        this.damagePointSelectorView?.initView(this.viewModel.damagePointSelectorModel)

        // Applies a panel selected before the listener was attached, since propertyChange only
        // reacts to later changes.
        this.configureSelectedPanel()
        this.configureCompleteButton()
    }

    private val damagePanelListView: DamagePanelListView? get() = this.binding?.damagePanelListView
    private val damagePointSelectorView: DamagePointSelectorView? get() = this.binding?.damagePointSelectorView

    /**
     * Both sub-models report here, but only selectedDamagePanel, compared ignoring case, is acted
     * on; other properties are ignored.
     */
    override fun propertyChange(evt: PropertyChangeEvent) {
        if (evt.propertyName.equalsIgnoreCase("selectedDamagePanel")) {
            this.configureSelectedPanel()
            this.loadDamagePoints()
        }
    }

    /**
     * Method to configure the selected damage panel [ImageView].
     */
    private fun configureSelectedPanel() {
        val selectedPanel = this.viewModel.damagePanelModel.selectedDamagePanel
        // With no selection the current vehicle image is left as it is.
        if (selectedPanel != null) {
            this.damagePointSelectorView?.mainVehicleImage?.setImageDrawable(DamagePanelImageUtil.getVehicleImageDrawable(requireActivity, selectedPanel.damagePanel, this.viewModel.vehicle))
        }
    }

    /**
     * Method to load damage points for the selected damage panel.
     */
    private fun loadDamagePoints() {
        //clear damage points
        this.damagePointSelectorView?.clearDamagePoints()

        //re-bind damage points
        this.damagePointSelectorView?.renderDamagePoints()
    }

    override fun onViewFinishedLayout() {
        // Draws the points once layout has finished; the selection below can trigger a second
        // render through propertyChange.
        this.damagePointSelectorView?.renderDamagePoints()
        UIThreadExecutor.execute {
            //select first damage panel if no damage panel has been selected
            if (this.viewModel.damagePanelModel.selectedDamagePanel == null) {
                // Index 0 requires both the panel list and the damage type list to be non-empty;
                // the damage type is reset only in this first-selection case.
                this.viewModel.damagePanelModel.selectedDamagePanel = this.viewModel.damagePanelModel.damagePanels[0]
                this.viewModel.damagePointSelectorModel.selectedDamageType = this.viewModel.damagePointSelectorModel.damageTypeListModel.damageTypes[0]
            }
        }
    }

    private fun configureCompleteButton() {
        // The complete button belongs to the hosting activity, so this fragment only supplies the
        // handler; nothing is configured when sopItemActivity is null.
        this.sopItemActivity?.configureCompleteBtn(this.completeButtonClickHandler)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        savedInstanceState?.let {
            val serializedDamagePoints = it.getString(SAVED_DAMAGE_POINTS_STATE)
            // A missing key yields null, and deserialization is then skipped.
            val deserializedDamagePoints = if(serializedDamagePoints != null)
                DamagePointsUtil.deserializeUPDDocument(serializedDamagePoints)
            else null

            val serializedSelectedPanel = it.getString(SAVED_SELECTED_PANEL_STATE)
            val deserializedSelectedPanel = if(serializedSelectedPanel != null)
                DamagePointsUtil.deserializeDamagePanel(serializedSelectedPanel)
            else null

            // Restored only as a pair: if either the points or the panel is missing, the model
            // keeps its current state.
            if(deserializedDamagePoints != null && deserializedSelectedPanel != null){
                this.viewModel.restoreState(deserializedDamagePoints, deserializedSelectedPanel)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same keys that onActivityCreated reads back.
        outState.putString(SAVED_SELECTED_PANEL_STATE, this.viewModel.serializeDamagePanel())
        outState.putString(SAVED_DAMAGE_POINTS_STATE, this.viewModel.serializeDamagePoints())
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Assigned during construction with the other property initializers, so it already exists when
     * initViews passes it to the activity.
     */
    private val completeButtonClickHandler = View.OnClickListener {
        val activity = this.sopItemActivity
        // Saving is skipped when sopItemActivity is null at click time.
        if(activity != null) {
            this.viewModel.saveItem(activity)
        }
    }
}
