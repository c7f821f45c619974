/*
 * Holds one selectable option: its label, extra text, any value, an optional group and an enabled
 * flag.
 */
package com.belremex.cccone.views.diagnostic.liveScan.chat.messageView

import com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat.SelectionGroupId
import java.util.UUID

class MessageSelectionOption constructor(
    var displayName: String,
    var additionText: String,
    var value: Any,
    var selectionGroupId: SelectionGroupId? = null,
    var isEnabled: Boolean = true) {

    /**
     * Random per instance, so options with equal fields still get distinct ids.
     */
    var id: String = UUID.randomUUID().toString()
}
