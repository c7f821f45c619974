/*
 * Gathers the invoice analytics events as ready-made instances, and every event here carries the
 * "Invoice" category through InvoiceAnalyticsEvent or InvoiceErrorAnalyticsEvent. Events with a
 * fixed label are properties, created once with the object and then reused. Events whose label
 * varies per call, such as a flag reason or an error label type, are functions that build a new
 * instance each time. Many events share one name and differ only by their label.
 */
package com.belremex.cccone.rfmobilex.parts.analytics

import com.belremex.cccone.xrfmobile.common.analytics.ErrorAnalyticsLabelType

/**
 * Analytics events for invoice
 * */
object InvoiceAnalyticsEvents {
    /**
     * Passes only a name, so the label stays null through the constructor default.
     */
    val PageCaptured = InvoiceAnalyticsEvent("is_capture")

    /**
     * Retake, delete and add below share this name, so only the label tells the three actions
     * apart.
     */
    val RetakePage = InvoiceAnalyticsEvent("is_prev_action", "retake")

    val DeletePage = InvoiceAnalyticsEvent("is_prev_action", "delete")

    val AddPage = InvoiceAnalyticsEvent("is_prev_action", "add")

    /**
     * Done and next share one name, so reports must split them by label.
     */
    val PreviewDone = InvoiceAnalyticsEvent("is_prev_upload", "done")
    val NextInvoice = InvoiceAnalyticsEvent("is_prev_upload", "next")

    val NewInvoiceScan = InvoiceAnalyticsEvent("is_list_add")

    /**
     * Has a null label, unlike LaunchNoInvoices, which uses the same name with the "empty" label.
     */
    val Launch = InvoiceAnalyticsEvent("is_launch")
    val LaunchNoInvoices = InvoiceAnalyticsEvent("is_launch", "empty")

    val NotificationReady = InvoiceAnalyticsEvent("is_notif_ready")
    val NotificationError = InvoiceAnalyticsEvent("is_notif_error")

    val InvoiceDetailViewed = InvoiceAnalyticsEvent("is_detail")

    /**
     * The "not_edited" label appears under both the next and the back names, so only the name and
     * label together identify these detail events.
     */
    val InvoiceDetailNextEdited = InvoiceAnalyticsEvent("is_detail_next", "edited")
    val InvoiceDetailNextNotEdited = InvoiceAnalyticsEvent("is_detail_next", "not_edited")
    val InvoiceDetailBackNotEdited = InvoiceAnalyticsEvent("is_detail_back", "not_edited")
    val InvoiceDetailBackSave = InvoiceAnalyticsEvent("is_detail_back", "save")
    val InvoiceDetailBackDiscard = InvoiceAnalyticsEvent("is_detail_back", "discard")
    val InvoiceDetailDelete = InvoiceAnalyticsEvent("is_detail_delete")

    val PartMarkedReceived = InvoiceAnalyticsEvent("is_parts_rec")
    val PartMarkedPending = InvoiceAnalyticsEvent("is_parts_pen")
    /**
     * This is a function, not a property: each call builds a new event labelled with the given
     * reason, so reasons are not limited to a fixed set.
     */
    fun PartFlagged(reason: String) = InvoiceAnalyticsEvent("is_parts_flag", reason)

    val PartLinkPrompt = InvoiceAnalyticsEvent("is_parts_link")
    val AddPartSelected = InvoiceAnalyticsEvent("is_parts_add")

    val PartAdded = InvoiceAnalyticsEvent("is_part_added")
    /**
     * Both finish events share a name, and FinishBlocked differs only by its "non_elec" label.
     */
    val FinishAllPartsReceived = InvoiceAnalyticsEvent("is_finish", "elec")
    val FinishBlocked = InvoiceAnalyticsEvent("is_finish", "non_elec")
    /**
     * The outcome labels used here come back in the finish later and draft events below, so each
     * outcome string matches across those names.
     */
    val FinishResultSuccess = InvoiceAnalyticsEvent("is_finish_result", "success")
    val FinishResultPendingParts = InvoiceAnalyticsEvent("is_finish_result", "pending_parts")
    val FinishResultMissingParts = InvoiceAnalyticsEvent("is_finish_result", "missing_parts")
    val FinishResultVariance = InvoiceAnalyticsEvent("is_finish_result", "variance")

    val FinishLaterPendingParts = InvoiceAnalyticsEvent("is_finish_later", "pending_parts")
    val FinishLaterMissingParts = InvoiceAnalyticsEvent("is_finish_later", "missing_parts")

    val FinishDraftMissingParts = InvoiceAnalyticsEvent("is_finish_draft", "missing_parts")
    val FinishDraftVariance = InvoiceAnalyticsEvent("is_finish_draft", "variance")

    val PartDetailViewed = InvoiceAnalyticsEvent("is_part_detail")
    val PartLinkedToRO = InvoiceAnalyticsEvent("is_part_link")
    val PartDeleted = InvoiceAnalyticsEvent("is_part_delete")

    /**
     *
     * Error analytics events
     *
     */
    fun ErrorInvoiceList(label: ErrorAnalyticsLabelType) = InvoiceErrorAnalyticsEvent("is_error_list", label)
    /**
     * Like the list error above, each of these builds a new event per call and takes its label
     * from the given ErrorAnalyticsLabelType.
     */
    fun ErrorInvoiceUpload(label: ErrorAnalyticsLabelType) = InvoiceErrorAnalyticsEvent("is_error_upload", label)
    fun ErrorInvoiceUpsert(label: ErrorAnalyticsLabelType) = InvoiceErrorAnalyticsEvent("is_error_upsert", label)
    fun ErrorInvoiceDetail(label: ErrorAnalyticsLabelType) = InvoiceErrorAnalyticsEvent("is_error_detail", label)
    fun ErrorInvoiceArchive(label: ErrorAnalyticsLabelType) = InvoiceErrorAnalyticsEvent("is_error_archive", label)
    fun ErrorInvoiceFinalize(label: ErrorAnalyticsLabelType) = InvoiceErrorAnalyticsEvent("is_error_finalize", label)
    fun ErrorInvoiceSaveAsDraft(label: ErrorAnalyticsLabelType) = InvoiceErrorAnalyticsEvent("is_error_save_as_draft", label)
}
