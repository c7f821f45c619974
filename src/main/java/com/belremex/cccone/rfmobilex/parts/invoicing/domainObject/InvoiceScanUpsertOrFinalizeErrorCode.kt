/*
 * Maps the numeric error codes of invoice scan upsert and finalize responses to user-facing
 * messages. Each constant carries its code plus one message for finishing and one for saving as
 * draft. fromCode resolves a received number to a constant, and falls back to the unknown entry
 * for any code not listed.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject

/**
 * descriptionSaveAsDraft defaults to description, so constants that don't pass it show the same
 * text for both actions. Code values should stay distinct, because fromCode returns only the first
 * constant with a matching code.
 */
enum class InvoiceScanUpsertOrFinalizeErrorCode(
    val code: Int,
    val description: String,
    val descriptionSaveAsDraft: String = description
) {
    /**
     * Codes 1 to 13 describe problems with the request's data or with the repair order and invoice
     * it targets, as opposed to the technical failures numbered from 100 up.
     */
    IS_ER_001(
        code = 1,
        description = "The repair facility is invalid."
    ),

    IS_ER_002(
        code = 2,
        description = "The scan status is invalid."
    ),

    IS_ER_003(
        code = 3,
        description = "The repair order could not be found."
    ),

    IS_ER_004(
        code = 4,
        description = "The repair order is closed.  Please try again after re-opening the repair order."
    ),

    IS_ER_005(
        code = 5,
        description = "No matching invoice was found."
    ),

    /**
     * Codes 6, 7, 11, 12 and 13 set a separate draft message because their base text says the scan
     * can't be finished, which would be wrong wording for a save as draft.
     */
    IS_ER_006(
        code = 6,
        description = "This invoice scan can't be finished.  More than one invoice with the same vendor and invoice number already exists.",
        descriptionSaveAsDraft = "This invoice scan can't be saved as draft.  More than one invoice with the same vendor and invoice number already exists."
    ),

    IS_ER_007(
        code = 7,
        description = "This invoice scan can't be finished.  An invoice with the same vendor and invoice number was already posted to accounting.",
        descriptionSaveAsDraft = "This invoice scan can't be saved as draft.  An invoice with the same vendor and invoice number was already posted to accounting."
    ),

    IS_ER_008(
        code = 8,
        description = "The matched invoice has already been completed."
    ),

    IS_ER_009(
        code = 9,
        description = "There is a variance on the invoice."
    ),

    IS_ER_010(
        code = 10,
        description = "The review status is invalid."
    ),

    IS_ER_011(
        code = 11,
        description = "This invoice scan can't be finished.  There are no estimate lines on the repair order.",
        descriptionSaveAsDraft = "This invoice scan can't be saved as draft.  There are no estimate lines on the repair order."
    ),

    IS_ER_012(
        code = 12,
        description = "This invoice can't be finished.  An invoice with the same vendor and invoice number already exists on another repair order.",
        descriptionSaveAsDraft = "This invoice can't be saved as draft.  An invoice with the same vendor and invoice number already exists on another repair order."
    ),

    IS_ER_013(
        code = 13,
        description = "This invoice can't be finished.  An invoice with the same vendor and invoice number was already posted to accounting.",
        descriptionSaveAsDraft = "This invoice can't be saved as draft.  An invoice with the same vendor and invoice number was already posted to accounting."
    ),

    // Technical error codes
    IS_ER_100(
        code = 100,
        description = "Failed to save the invoice scan."
    ),

    IS_ER_101(
        code = 101,
        description = "Failed to upsert the invoice."
    ),

    IS_ER_102(
        code = 102,
        description = "Failed to void the invoice."
    ),

    IS_ER_103(
        code = 103,
        description = "Failed to update the invoice match."
    ),

    // Catch-all for unknown errors - ensures we can handle new error codes
    IS_ER_UNKNOWN(
        code = 1000,
        description = "An unknown error occurred."
    );

    companion object {
        /**
         * Searches the constants in declaration order. For example, 7 returns IS_ER_007, while 14
         * or -1 matches nothing and returns IS_ER_UNKNOWN. The value 1000 also returns
         * IS_ER_UNKNOWN, by a direct match.
         */
        fun fromCode(code: Int): InvoiceScanUpsertOrFinalizeErrorCode {
            return entries.find { it.code == code } ?: IS_ER_UNKNOWN
        }
    }
}
