/*
 * Builds the display state for one estimate line from an EstimateLineItem. The init block derives
 * the line type, then fills the description, quantity, line number and note, flags frame sheet
 * lines, and makes the line clickable only when it has a note. The companion's
 * buildLineDescription forms the description by putting the operation display name and the part
 * short name in front, then dropping a repeated word from the item's own text. Subclasses hook in
 * through initializeNonGroupHeaderItem, buildLineDescription and configureLineStyle, which the
 * base init calls, so these overrides run before the subclass's own property initializers.
 */
package com.belremex.cccone.views.workFile.areas.common.estimate

import androidx.lifecycle.ViewModel
import com.belremex.cccone.domainobjects.EstimateLineItem
import com.belremex.cccone.domainobjects.EstimateLineType
import com.belremex.cccone.domainobjects.EstimateOperationType
import com.belremex.cccone.domainobjects.EstimatePartType
import com.belremex.cccone.domainobjects.toEstimateLineType
import com.belremex.cccone.views.workFile.areas.estimate.lines.EstimateLineValueFormatter
import com.belremex.cccone.views.workFile.areas.estimate.lines.IEstimateLineValueFormatter

/**
 * The ViewModel for a line in an Estimate.
 */
open class EstimateStyleLineViewModel(
    lineItem: EstimateLineItem? = null,
    formatter: IEstimateLineValueFormatter = EstimateLineValueFormatter.create()) : ViewModel() {

    /**
     * Fixed at construction; setupLineDescription uses it to choose between group-header handling
     * and composed descriptions.
     */
    val type: EstimateLineType
    var description: String? = null
        private set
    var quantity: String? = null
        private set
    var lineNumber: String? = null
        private set
    var note: String? = null
        private set
    var isFrameSheetLine: Boolean = false
        private set
    var isLineClickable: Boolean = false
        protected set(value) {
            field = value
        }

    init {
        this.type = lineItem.toEstimateLineType()

        // setupLineDescription assigns both fields again, and the trimmed note it sets is the
        // value that remains.
        lineNumber = lineItem?.lineNumber?.toString()
        note = lineItem?.lineNotes

        setupLineDescription(lineItem, formatter)

        // if the description is "frame/unibody repair & set up", and the parttype is blank, and the
        // operation is blank, then flag this line as a frame sheet line

        val lineDescription: String = description ?: ""
        // A missing part type or operation becomes an empty string before it is compared with the
        // enum ids.
        val partType: String = lineItem?.partType ?: ""
        val operation: String = lineItem?.operation ?: ""

        this.isFrameSheetLine = isFrameSheetLine(lineDescription, partType, operation)

        // Any non-null note counts, so a note that trims to an empty string still makes the line
        // clickable.
        this.isLineClickable = note != null

        // Runs last, so a configureLineStyle override sees every field already set.
        configureStyles(lineItem)
    }

    /**
     * Only the description is compared case-insensitively; the part type must equal the None id,
     * and the operation must equal one of the two blank ids.
     */
    private fun isFrameSheetLine(lineDescription: String, partType: String, operation: String): Boolean {
        return lineDescription.lowercase() == "frame/unibody repair & set up" &&
                partType == EstimatePartType.None.id &&
                (operation == EstimateOperationType.BlankOper.id || operation == EstimateOperationType.Blank.id)
    }

    private fun setupLineDescription(lineItem: EstimateLineItem?, formatter: IEstimateLineValueFormatter) {
        // Group headers keep their trimmed raw description and get no quantity; every other line
        // gets the composed description.
        if (this.type != EstimateLineType.GroupHeader) {
            initializeNonGroupHeaderItem(lineItem, formatter)
        } else {
            this.description = lineItem?.description?.trim()
        }

        this.lineNumber = lineItem?.lineNumber?.toString()
        this.note = lineItem?.lineNotes?.trim()
    }

    /**
     * A quantity of 0 becomes null, so zero is shown as nothing; a null item leaves both
     * description and quantity null.
     */
    open fun initializeNonGroupHeaderItem(lineItem: EstimateLineItem?, formatter: IEstimateLineValueFormatter) {
        this.description = buildLineDescription(lineItem)

        lineItem?.apply {
            // Initialize quantity
            this@EstimateStyleLineViewModel.quantity = if (this.quantity != 0L) {
                this.quantity?.toString()
            } else {
                null
            }
        }
    }

    private fun configureStyles(lineItem: EstimateLineItem?) {
        configureLineStyle(lineItem)
    }

    fun shouldUnderline(lineType: EstimateLineType,
                        isModified: Boolean?,
                        isFrameSheetLine: Boolean,
                        underliningEnabled: Boolean): Boolean {
        // A null isModified counts as not modified; frame sheet lines and disabled underlining
        // always win over the other conditions.
        return (isModified == true || lineType == EstimateLineType.Manual || lineType == EstimateLineType.PartCode)
                && !isFrameSheetLine && underliningEnabled
    }

    companion object {
        /**
         * For example, if the operation's display name is "Repl" and the part short name is blank,
         * the description "Rt Repl Fender" gives the prefix "Repl", the side word "Rt" and then
         * only "Fender", because the repeated "Repl" is removed, so the result is "Repl Rt
         * Fender".
         */
        fun buildLineDescription(itemDescription: String?, operation: String?, partTypeParam: String?): String {
            // Splitting on single spaces keeps empty pieces, so an empty or blank description
            // still yields one empty component, and this list is empty only when itemDescription
            // is null.
            val components = itemDescription?.trim()?.split(" ")?.toMutableList() ?: mutableListOf()
            val operationType = EstimateOperationType.create(operation)
            val partType = EstimatePartType.create(partTypeParam)

            // An operation that create does not resolve adds nothing to the prefix.
            var lineDescription = operationType?.displayName ?: ""

            if (partType != null) {
                val part = partType.shortName

                lineDescription = if (lineDescription.isNotBlank() && part.isNotBlank()) {
                    "$lineDescription $part"
                } else if (part.isNotBlank()) {
                    part
                } else {
                    lineDescription
                }
            }

            // With a null item description, the prefix alone is returned.
            if (components.isEmpty()) {
                return lineDescription
            }

            // With no prefix, the item's words are returned unchanged apart from the trim.
            if (lineDescription.isEmpty()) {
                return components.joinedComponents()
            }

            val firstItem = components[0].lowercase()

            // Only "rt" or "lt", matched in any case, count as a side word; it stays right after
            // the prefix, and at most one following operation or part word is removed.
            return if (firstItem == "rt" || firstItem == "lt") {
                // remove operation and part type if we are left/right
                val left = components[0].let {
                    components.removeAt(0)
                    removeOpOrPartIfNeeded(components, operationType, partType)
                    it
                }

                if (components.isNotEmpty()) {
                    "$lineDescription $left ${components.joinedComponents()}"
                } else {
                    "$lineDescription $left"
                }
            } else {
                // if this string begins with operation or part type, remove it
                if (!removeOpOrPartIfNeeded(components, operationType, partType)) {
                    "$lineDescription ${components.joinedComponents()}"
                } else if (components.isNotEmpty()) {
                    "$lineDescription ${components.joinedComponents()}"
                } else {
                    lineDescription
                }
            }
        }

        private fun removeOpOrPartIfNeeded(components: MutableList<String>,
                                           operation: EstimateOperationType?,
                                           partType: EstimatePartType?): Boolean {
            // Removes at most the first word, compared case-insensitively with the operation
            // display name and the part short name; a null type never matches a word.
            return if (components.isNotEmpty()) {
                val first: String = components[0].lowercase()

                val opDisplayName: String? = operation?.displayName?.lowercase()
                val ppShortName: String? = partType?.shortName?.lowercase()

                if ((first == opDisplayName) || (first == ppShortName)) {
                    components.removeAt(0)
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }

        private fun MutableList<String>.joinedComponents(): String {
            return this.joinToString(separator = " ")
        }
    }

    /**
     * Passes the item's fields to the companion builder; a null item gives a null description.
     */
    open fun buildLineDescription(lineItem: EstimateLineItem?): String? {
        return lineItem?.let { buildLineDescription(it.description, it.operation, it.partType) }
    }

    /**
     * Empty hook; subclasses override it to style the line after all fields are set.
     */
    open fun configureLineStyle(lineItem: EstimateLineItem?) {
        // Allow derived classes to specialize
    }
}
