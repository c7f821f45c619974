/*
 * Backs a checklist item detail screen: it seeds the note, status, type and completion flag from
 * the given item, checks photo and note input, and sends a save through the injected service with
 * itself as the callback handler. saveItem shows a loading view and then calls executeSaveItem,
 * and onSopItemUpdated or onSopItemUpdateError later hides and disposes that view. On success it
 * reloads the workfile, merges the returned item and attachment into it, stores it, and after 300
 * ms asks the fragment to end with the new attachment guid and a result code. Subclasses can
 * override the save steps.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.domainobjects.SopItemType
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkFileSopItem
import com.belremex.cccone.domainobjects.WorkFileSopItemStatusType
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository
import com.belremex.cccone.tools.Launcher
import com.belremex.framework.ui.android.ApplicationDialog

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("MemberVisibilityCanBePrivate")
abstract class SopItemDetailBaseModel<VM: ISopItemDetailModel, F : SopItemDetailBaseFragment<VM>>(
    sopItem: WorkFileSopItem,
    workfile: WorkFile)
    : SopItemBaseModel<F>(sopItem, workfile),
        ISopItemDetailModel,
        SopItemUpdateHandler {

    @Inject lateinit var launcher: Launcher
    @Inject lateinit var service: ISopItemsService
    @Inject lateinit var appDialog: ApplicationDialog
    @Inject lateinit var workfileRepository: IWorkfileRepository

    /**
     * Updated through postValue, so it may be called from a background thread; observers see only
     * the read-only LiveData below.
     */
    private val _guidObservable: MutableLiveData<String> = MutableLiveData()
    val guidObservable: LiveData<String>
        get() = _guidObservable

    private val _noteObservable: MutableLiveData<String> = MutableLiveData()
    val noteObservable: LiveData<String>
        get() = _noteObservable

    /**
     * Starts as null; isDirty and validatePhotoInput read it, so a photo must be set here before
     * saving.
     */
    override var attachmentGuid: String? = null
    final override var note: String?
    final override var sopItemIsComplete: Boolean
    final override var status: WorkFileSopItemStatusType
    override val trainingUrl: String?
        get() = sopItem.trainingUrl
    /**
     * True only when the URL is non-null and has non-whitespace text, so a blank URL such as "  "
     * gives false.
     */
    override val shouldLaunchTrainingWebSite: Boolean
        get() = trainingUrl != null && trainingUrl!!.isNotBlank()
    override val workfileID = sopItem.workfileID
    override val repairOrderSopItemID: Long = sopItem.repairOrderSopItemID
    final override val sopItemType: SopItemType

    private var loadingVC: LoadingViewController? = null

    init {
        val historyItems = sopItem.historyItems

        // A completed item takes the notes of its last history entry; an incomplete item, or one
        // with no history, starts with no note.
        note = when {
            sopItem.isComplete() -> if (historyItems.isNotEmpty()) historyItems.last().notes else null
            else -> null
        }

        sopItemIsComplete = sopItem.isComplete()
        status = sopItem.sopItemStatus
        sopItemType = sopItem.sopItemType
    }

    fun updateGuidObservable(guid: String) = _guidObservable.postValue(guid)
    fun updateNoteObservable(note: String) = _noteObservable.postValue(note)

    /**
     * True as soon as either the attachment guid or the note holds non-whitespace text.
     */
    override fun isDirty(): Boolean =
            !attachmentGuid?.trim().isNullOrBlank() ||
            !note?.trim().isNullOrBlank()

    override fun isComplete(): Boolean =
            sopItem.isComplete()

    /**
     * Both validators return null when the input is present and an error message otherwise.
     */
    override fun validatePhotoInput(): String? =
            if (!attachmentGuid.isNullOrBlank()) null else InvalidOrMissingPhotoMessage

    override fun validateNoteInput(): String? =
            if (!note.isNullOrBlank()) null else InvalidOrMissingNoteMessage

    override fun launchTrainingUrl() {
        trainingUrl?.let { launcher.launchWebPage(it, "Training") }
    }

    open fun executeSaveItem() = service.updateSopItem(this, this)

    /**
     * The loading view is created before the save call, so the callbacks have a view to hide even
     * if the service answers at once.
     */
    open fun saveItem(activity: Activity) {
        loadingVC = LoadingViewController.create(activity, "please wait...").also { it.show() }
        executeSaveItem()
    }

    override fun onSopItemUpdated(result: SopItemUpdateResult) {
        super.onSopItemUpdated(result)
        loadingVC?.hide()
        loadingVC?.dispose()

        // Reloads the workfile with true as the second argument; if no workfile or no hosting
        // activity is found, it returns without ending the screen.
        val workfile = workfileRepository.getWorkfile(workfileID, true) ?: return
        val context = fragment?.sopItemActivity ?: return

        // Runs in the activity's coroutine scope and waits 300 ms before ending, passing the new
        // attachment guid and -1 or 0 from onWorkfileSave.
        context.launch {
            delay(300)
            fragment?.endActivity(sopItemID, result.attachment?.guid, onWorkfileSave(result, workfile))
        }
    }

    override fun onSopItemUpdateError(throwable: Throwable) {
        // The error dialog and dispose run in hide's completion callback, so the dialog comes
        // after the loading view is gone.
        loadingVC?.hide(true) {
            appDialog.displayError(throwable, "Failed to update Checklist item")
            loadingVC?.dispose()
        }
    }

    // Returns -1 when the workfile was updated and stored, 0 otherwise
    open fun onWorkfileSave(result: SopItemUpdateResult, workfile: WorkFile): Int {
        // The attachment is added and the workfile stored only when updateSopItem reports true.
        val success = workfile.updateSopItem(result.sopItem).also {
            if (it) {
                result.attachment?.also { workfile.addAttachment(it) }
                workfileRepository.addWorkfile(workfile)
            }
        }
        return when {
            success -> -1
            else -> 0
        }
    }

    /**
     * Reads and writes baseFragment through unchecked casts, reading it as the detail fragment
     * type and storing it as F.
     */
    @Suppress("UNCHECKED_CAST")
    var fragment: SopItemDetailBaseFragment<VM>?
        get() = baseFragment as SopItemDetailBaseFragment<VM>?
        set(ref) { baseFragment = ref as F? }

    companion object {

        private const val InvalidOrMissingPhotoMessage =
                "Photo is required"

        private const val InvalidOrMissingNoteMessage =
                "Note is required"
    }
}
