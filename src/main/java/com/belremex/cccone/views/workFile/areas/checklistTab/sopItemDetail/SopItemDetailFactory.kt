/*
 * Maps a work file's SOP items to the presentation model and fragment that display them. A caller
 * first builds a model, either with createViewModelFor, which chooses by the item's SopItemType,
 * or with the dedicated history and note detail builders. It then passes that model to
 * createFragmentFor, which picks the fragment class from the model's runtime type. The only
 * injected dependency, the time format provider, goes solely to the history model.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail

import com.belremex.cccone.domainobjects.SopItemType
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkFileSopItem
import com.belremex.cccone.domainobjects.WorkFileSopItemStatusType
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.checkbox.SopItemBooleanDetailFragment
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.checkbox.SopItemBooleanModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemBaseFragment
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemBaseModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemDetailBaseModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.dashLights.SopItemDashLightsDetailFragment
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.dashLights.SopItemDashLightsModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.history.SopItemHistoryFragment
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.history.SopItemHistoryModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.note.SopItemNoteDetailFragment
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.note.SopItemNoteDetailModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.noteRequired.SopItemNoteRequiredDetailFragment
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.noteRequired.SopItemNoteRequiredModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.passFail.SopItemPassFailDetailFragment
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.passFail.SopItemPassFailModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.photoRequired.SopItemPhotoRequiredDetailFragment
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.photoRequired.SopItemPhotoRequiredModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.SopItemUPDDetailFragment
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.SopItemUPDDetailModel
import com.belremex.framework.core.android.tools.ITimeFormatProvider
import javax.inject.Inject

class SopItemDetailFactory @Inject constructor(
    private val timeFormatProvider: ITimeFormatProvider
) {

    /**
     * This when is an expression over an enum, so the compiler requires every SopItemType to be
     * handled, and a new type fails the build until it is mapped here. Types that share a branch
     * share a model: both PassFail and YesNo give a SopItemPassFailModel.
     */
    fun createViewModelFor(sopItem: WorkFileSopItem, workfile: WorkFile): SopItemDetailBaseModel<*, *> =
        when (sopItem.sopItemType) {
            SopItemType.Checkbox                                                -> SopItemBooleanModel(sopItem, workfile)
            SopItemType.PassFail, SopItemType.YesNo                             -> SopItemPassFailModel(sopItem, workfile)
            SopItemType.NoteRequired                                            -> SopItemNoteRequiredModel(sopItem, workfile)
            SopItemType.PhotoRequired                                           -> SopItemPhotoRequiredModel(sopItem, workfile)
            // Before and after dash light checks use the same model. The model still receives the
            // item itself, which carries its own sopItemType.
            SopItemType.DashLightsBefore, SopItemType.DashLightsAfter           -> SopItemDashLightsModel(sopItem, workfile)
            SopItemType.UPD                                                     -> SopItemUPDDetailModel(sopItem, workfile)
            // These types have no detail model. error() throws IllegalStateException with a
            // message naming the type, for example "SopItemDetailFactory::createViewModelFor
            // Signature not implemented", so callers must not request details for them.
            SopItemType.RadioPresets, SopItemType.SeatPositions, SopItemType.ConvertRO,
            SopItemType.Signature, SopItemType.FormLetter                       -> error("SopItemDetailFactory::createViewModelFor ${sopItem.sopItemType.name} not implemented")
        }

    /**
     * Builds the history model, the only model here that takes timeFormatProvider. It cannot be
     * reached through createViewModelFor.
     */
    fun createHistoryModelFor(sopItem: WorkFileSopItem, workfile: WorkFile) =
        SopItemHistoryModel(sopItem, workfile, timeFormatProvider)

    /**
     * statusOverride is forwarded unchanged and may be null. How a null value is treated is
     * decided inside SopItemNoteDetailModel.
     */
    fun createNoteDetailModelFor(sopItem: WorkFileSopItem,
                                 workfile: WorkFile,
                                 statusOverride: WorkFileSopItemStatusType?) =
        SopItemNoteDetailModel(sopItem, workfile, statusOverride)

    /**
     * Matching is on the runtime class in declaration order, so a model that subclassed another
     * listed model would get the first matching fragment. Any other SopItemBaseModel subtype
     * reaches the final else, which throws IllegalArgumentException naming the model's simple
     * class name.
     */
    fun createFragmentFor(vm: SopItemBaseModel<*>): SopItemBaseFragment =
        when (vm) {
            is SopItemNoteDetailModel     -> SopItemNoteDetailFragment(vm)
            is SopItemBooleanModel        -> SopItemBooleanDetailFragment(vm)
            is SopItemPassFailModel       -> SopItemPassFailDetailFragment(vm)
            is SopItemNoteRequiredModel   -> SopItemNoteRequiredDetailFragment(vm)
            is SopItemPhotoRequiredModel  -> SopItemPhotoRequiredDetailFragment(vm)
            is SopItemDashLightsModel     -> SopItemDashLightsDetailFragment(vm)
            is SopItemUPDDetailModel      -> SopItemUPDDetailFragment(vm)
            is SopItemHistoryModel        -> SopItemHistoryFragment(vm)
            else -> throw IllegalArgumentException("SopItemDetailFactory::createFragmentFor ${vm.javaClass.simpleName} not implemented")
        }
}
