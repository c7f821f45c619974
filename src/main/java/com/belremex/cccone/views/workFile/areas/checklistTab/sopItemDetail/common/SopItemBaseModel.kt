/*
 * Base view model for one sop item screen, holding the item and its workfile and deriving the
 * labels the UI shows. The name and description labels prefer the item's second-language text when
 * a user setting is on and that text is not blank, else the primary text. Because the labels are
 * lazy and read the injected userSettingsService, the model must be injected before the first
 * label read, or UninitializedPropertyAccessException is thrown. The update callbacks only log.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common

import androidx.lifecycle.ViewModel
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkFileSopItem
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.common.api.Tracer
import java.lang.ref.WeakReference
import javax.inject.Inject

abstract class SopItemBaseModel<F: ISopItemFragment>(
        final override val sopItem: WorkFileSopItem,
        final override val workfile: WorkFile
): ViewModel(), ISopItemModel, SopItemUpdateHandler {
    private var fragRef: WeakReference<ISopItemFragment>? = null
    private var isDirty = false

    @Inject
    lateinit var userSettingsService: UserSettingsService

    final override val typeName: String = sopItem.sopItemType.name
    final override val defaultName: String = sopItem.sopItemName

    val sopItemID: Int = sopItem.sopItemID

    /**
     * Read once, default false, so later setting changes are not seen by this instance.
     */
    private val isAlternateLanguageEnabled: Boolean by lazy { userSettingsService.getSetting("IsChecklistSpanishEnabled.userSettingKey", false) }

    override val nameLabel: String by lazy {
        if (isAlternateLanguageEnabled) {
            // With the setting on and sopItemName2 "  ", the blank text is dropped and defaultName
            // is used.
            sopItem.sopItemName2?.takeIf { it.isNotBlank() } ?: defaultName
        }
        else {
            defaultName
        }
    }

    override val descriptionLabel: String by lazy {
        if (isAlternateLanguageEnabled) {
            // Falls back to the primary description when the second one is null or blank.
            sopItem.sopItemDescription2?.takeIf { it.isNotBlank() } ?: sopItem.sopItemDescription
        }
        else {
            sopItem.sopItemDescription
        }
    }

    /**
     * Held weakly so the model does not keep the fragment alive; assigning null clears the
     * reference.
     */
    override var baseFragment: ISopItemFragment?
        get() = fragRef?.get()
        set(ref) { fragRef = ref?.let { WeakReference(it) } }

    override fun onSopItemUpdated(result: SopItemUpdateResult) {
        Tracer.traceDebug("sop-item (ID: ${result.sopItem.sopItemID}, Name: ${result.sopItem.sopItemName}) updated")
    }

    override fun onSopItemUpdateError(throwable: Throwable) {
        Tracer.traceError(throwable, "sop-item update failed")
    }

    override fun isDirty(): Boolean {
        return isDirty
    }
}
