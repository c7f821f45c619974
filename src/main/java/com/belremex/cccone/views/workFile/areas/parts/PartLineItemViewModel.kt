package com.belremex.cccone.views.workFile.areas.parts

import com.belremex.cccone.domainobjects.BackorderStatus
import com.belremex.cccone.domainobjects.EstimateLineItem
import com.belremex.cccone.domainobjects.PartLineItem
import com.belremex.cccone.domainobjects.toBackorderStatus
import com.belremex.framework.core.android.imaging.Options
import com.belremex.framework.core.android.objectModel.Resource
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.core.common.tools.friendlyDateString
import org.threeten.bp.LocalDate

/**
 * ViewModel to configure display of a [PartLineItem]
 */
class PartLineItemViewModel(private val redColor: Int,
                            private val blackColor: Int) : PartItemLifecycleModel(), IPartLineItemViewModel {

    /**
     * Zero means unknown or absent; the quantity text methods show "-" for it, so a zero and a
     * missing value render alike.
     */
    internal var roQuantity: Int = 0
    internal var orderedQuantity: Int = 0
    internal var receivedQuantity: Int = 0
    internal var partNumber: String? = null
    internal var partDescription: String? = null
    internal var lineNumber: Int? = null
    /**
     * Holds either a formatted delivery date or a status word such as "Received" or the backorder
     * description, so it is display text and not a date.
     */
    internal var dueDate: String? = null
    internal var expectedDeliveryDate: LocalDate? = null
    internal var status: PartStatus = PartStatus.NotOrdered
    internal var backOrderedStatus: BackorderStatus = BackorderStatus.NotBackordered
    /**
     * Set only when an ordered part has an expected delivery date before today; feeds the red
     * indicator and red due date colour.
     */
    var pastDue: Boolean = false

    override fun partNumberText(): String {
        return partNumber.orEmpty()
    }

    override fun lineNumberText(): String {
        return lineNumber?.toString() ?: "-"
    }

    override fun partDescriptionText(): String {
        return partDescription.orEmpty()
    }

    override fun dueDateText(): String {
        return dueDate ?: "-"
    }

    override fun roQuantityText(): String {
        return when (roQuantity > 0) {
            true -> roQuantity.toString()
            else -> "-"
        }
    }

    override fun orderedQuantityText(): String {
        return when (orderedQuantity > 0) {
            true -> orderedQuantity.toString()
            else -> "-"
        }
    }

    override fun receivedQuantityText(): String {
        return when (receivedQuantity > 0) {
            true -> receivedQuantity.toString()
            else -> "-"
        }
    }

    override fun statusText(): String {
        return status.description
    }

    override fun partStatus(): PartStatus {
        return status
    }

    /**
     * Red overrides blue or gray whenever the part is past due or backordered; a received part is
     * always green regardless of those flags.
     */
    override fun statusIndicatorResource(): Resource.Platform.Id {
        return when (status) {
            PartStatus.Received -> greenStatusIndicator
            PartStatus.Ordered -> when (pastDue || backOrderedStatus == BackorderStatus.Backordered) {
                false -> blueStatusIndicator
                true -> redStatusIndicator
            }
            PartStatus.NotOrdered -> when (pastDue || backOrderedStatus == BackorderStatus.Backordered) {
                false -> grayStatusIndicator
                true -> redStatusIndicator
            }
        }
    }

    /**
     * Received parts never show red, even if pastDue or backorder flags were left set.
     */
    override fun dueDateTextColor(): Int {
        return when (status) {
            PartStatus.Received -> blackColor
            PartStatus.Ordered,
            PartStatus.NotOrdered -> when (pastDue || backOrderedStatus == BackorderStatus.Backordered) {
                false -> blackColor
                true -> redColor
            }
        }
    }

    /**
     * Strictly before today, so a part due today is not yet past due. Uses the device's current
     * date.
     */
    private fun isYesterdayOrEarlier(date: LocalDate): Boolean {
        return date.isBefore(LocalDate.now())
    }

    /**
     * Initialize this ViewModel to represent a [PartLineItem]
     * @param part The [PartLineItem] object from which to intialize the ViewModel
     */
    @Throws(PartLineItemStatusInitializationException::class)
    private fun initializeWithPartLineItem(part: PartLineItem, roQuantityValue: Int? = null) {

        this.partDescription = part.partDescription
        this.partNumber = part.partNumber

        // Non-positive quantities are ignored, leaving the field at zero.
        part.recieveQuantity?.let { receiveQty ->
            if (receiveQty > 0) {
                this.receivedQuantity = receiveQty
            }
        }

        part.orderQuantity?.let { orderedQty ->
            if (orderedQty > 0) {
                this.orderedQuantity = orderedQty
            }
        }

        // With an RO quantity, status changes only when received or ordered covers the full
        // requested amount; e.g. roQuantityValue 4, ordered 3 keeps NotOrdered. Received is
        // checked first so a fully received part wins over ordered.
        if (roQuantityValue != null) //used for line item
        {
            // When roQuantityValue is zero or negative, any positive received quantity satisfies
            // this, so the part counts as Received.
            if (receivedQuantity > 0 && receivedQuantity >= roQuantityValue) {
                status = PartStatus.Received
            } else if (orderedQuantity > 0 && orderedQuantity >= roQuantityValue) {
                status = PartStatus.Ordered
            }
        }
        else if (orderedQuantity == 0 && receivedQuantity == 0)
        {
            // Without an RO quantity there is nothing to derive a status from when both quantities
            // are zero, so construction fails instead of defaulting.
            throw PartLineItemStatusInitializationException("roQuantity produced an unkown status state. rcvQ=${part.recieveQuantity}, ordQ=${part.orderQuantity}, paramQ=$roQuantityValue")
        }
        else
        {
            // Ties go to Received; e.g. ordered 5, received 5 gives Received, ordered 5, received
            // 3 gives Ordered.
            status = if (orderedQuantity > receivedQuantity) PartStatus.Ordered else PartStatus.Received
        }

        // Must run before configureNotReceivedState, which reads expectedDeliveryDate to build
        // dueDate and pastDue.
        part.expectedDeliveryDate?.let {
            expectedDeliveryDate = it.toLocalDate()
        }

        when (status) {
            PartStatus.Received -> {
                dueDate = PartStatus.Received.description
            }
            PartStatus.Ordered -> {
                configureNotReceivedState(part, this, true)
            }
            PartStatus.NotOrdered -> {
                // A NotOrdered part only maps its delivery date when more has been ordered than
                // received.
                configureNotReceivedState(part, this, orderedQuantity > receivedQuantity)
            }
        }
    }

    /**
     * Initialize this ViewModel to represent an [EstimateLineItem]
     * @param estimateLine The [EstimateLineItem] object from which to intialize the ViewModel
     */
    private fun initializeWithEstimateLine(estimateLine: EstimateLineItem) {
        // Runs after part initialization in the combined constructor, so the estimate's line
        // number and quantity are added without changing the already derived status.
        estimateLine.lineNumber?.let {
            lineNumber = it.toInt()
        }

        estimateLine.quantity?.let {
            roQuantity = it.toInt()
        }

        // The alternate part number takes priority over the part's own number; if both are empty
        // the value from the part line stays.
        if (!estimateLine.altPartNumber.isNullOrEmpty()) {
            partNumber = estimateLine.altPartNumber
        } else if (!estimateLine.partNumber.isNullOrEmpty()) {
            partNumber = estimateLine.partNumber
        }

        // Keeps the part line's description when present; the estimate's description only fills a
        // gap.
        if (partDescription.isNullOrEmpty()) {
            partDescription = estimateLine.description.orEmpty()
        }
    }

    override fun imageOptions(): Options? {
        // Both the base class and the interface provide imageOptions, so Kotlin requires choosing
        // one explicitly; the interface version is used.
        return super<IPartLineItemViewModel>.imageOptions()
    }

    /**
     * pastDue is left out, so two models differing only in that flag compare equal; hashCode
     * matches this field set.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PartLineItemViewModel

        if (lineNumber != other.lineNumber) return false
        if (partNumber != other.partNumber) return false
        if (partDescription != other.partDescription) return false
        if (roQuantity != other.roQuantity) return false
        if (orderedQuantity != other.orderedQuantity) return false
        if (receivedQuantity != other.receivedQuantity) return false
        if (dueDate != other.dueDate) return false
        if (expectedDeliveryDate != other.expectedDeliveryDate) return false
        if (status != other.status) return false
        if (backOrderedStatus != other.backOrderedStatus) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lineNumber ?: 0
        result = 31 * result + (partNumber?.hashCode() ?: 0)
        result = 31 * result + (partDescription?.hashCode() ?: 0)
        result = 31 * result + roQuantity
        result = 31 * result + orderedQuantity
        result = 31 * result + receivedQuantity
        result = 31 * result + (dueDate?.hashCode() ?: 0)
        result = 31 * result + (expectedDeliveryDate?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + backOrderedStatus.hashCode()
        return result
    }

    companion object {
        /**
         * Helper function to configure the [PartLineItemViewModel] view state
         * when the part is NOT received.
         * @param part: The [PartLineItem] backing the state
         * @param modelToConfigure: The [PartLineItemViewModel] being configured
         * @param tryMapDate: Flag indicating whether the PartLineItem datetimeoffset value should be mapped to the view model value
         */
        private fun configureNotReceivedState(part: PartLineItem, modelToConfigure: PartLineItemViewModel, tryMapDate: Boolean) {
            part.backorderStatus?.let {
                // Only overwrites the default NotBackordered when the part carries a backorder
                // status value.
                modelToConfigure.backOrderedStatus = part.toBackorderStatus()
            }

            // A backorder replaces the due date text with the backorder description and never sets
            // pastDue.
            if (modelToConfigure.backOrderedStatus == BackorderStatus.Backordered) {
                modelToConfigure.dueDate = modelToConfigure.backOrderedStatus.description
            } else {
                if (tryMapDate) {
                    modelToConfigure.expectedDeliveryDate?.let {
                        modelToConfigure.dueDate = it.friendlyDateString()
                        // pastDue also requires a positive ordered quantity, so a date alone never
                        // marks the part late.
                        modelToConfigure.pastDue =
                                modelToConfigure.orderedQuantity > 0 && modelToConfigure.isYesterdayOrEarlier(it)
                    }
                }
            }
        }
    }

    /**
     * Object used to construct PartLineItemViewModel instances.
     */
    class Factory(resolver: ResourceResolver) {

        /**
         * Colours are resolved once per factory and shared by every model it creates.
         */
        private val redColor: Int = resolver.getColor(redColorRes)
        private val blackColor: Int = resolver.getColor(blackColorRes)

        /**
         * Factory method to create an instance of [PartLineItemViewModel] backed by a [PartLineItem]
         * @param part: The [PartLineItem] backing the [PartLineItemViewModel]
         * @param estimateLine: The [EstimateLineItem] which represents the requested part(s)
         */
        @Throws(PartLineItemStatusInitializationException::class)
        fun create(part: PartLineItem, estimateLine: EstimateLineItem): PartLineItemViewModel {
            return PartLineItemViewModel(part, estimateLine, redColor, blackColor)
        }

        /**
         * Factory method to create an instance of [PartLineItemViewModel] backed by a [PartLineItem]
         * @param part: The [PartLineItem] backing the [PartLineItemViewModel]
         */
        @Throws(PartLineItemStatusInitializationException::class)
        fun create(part: PartLineItem): PartLineItemViewModel {
            return PartLineItemViewModel(part, null, redColor, blackColor)
        }

        /**
         * Factory method to create an instance of [PartLineItemViewModel] backed by an [EstimateLineItem]
         * @param estimateLine: The [EstimateLineItem] backing the [PartLineItemViewModel]
         */
        fun create(estimateLine: EstimateLineItem): PartLineItemViewModel {
            return PartLineItemViewModel(estimateLine, redColor, blackColor)
        }
    }

    /**
     * Constructor for creating a PartLineItemViewModel with an [EstimateLineItem] and a related
     * [PartLineItem]
     *
     * @param part The [PartLineItem] object from which to intialize the ViewModel
     * @param estimateLine The [EstimateLineItem] object from which to intialize the ViewModel
     * @param redColor resolved reference to the red color resource
     * @param blackColor resolved reference to the black color resource
     */
    @Throws(PartLineItemStatusInitializationException::class)
    constructor(part: PartLineItem,
                estimateLine: EstimateLineItem,
                redColor: Int,
                blackColor: Int) : this(redColor, blackColor) {

        // A missing estimate quantity becomes 0, so the RO-quantity branch is always taken and the
        // zero-quantity exception cannot occur here.
        this.initializeWithPartLineItem(part, estimateLine.quantity?.toInt() ?: 0)
        this.initializeWithEstimateLine(estimateLine)
    }

    /**
     * Constructor for creating a PartLineItemViewModel with a [PartLineItem]
     *
     * @param part The [PartLineItem] object from which to intialize the ViewModel
     * @param redColor resolved reference to the red color resource
     * @param blackColor resolved reference to the black color resource
     */
    @Throws(PartLineItemStatusInitializationException::class)
    constructor(part: PartLineItem,
                roQuantity: Int? = null,
                redColor: Int,
                blackColor: Int) : this(redColor, blackColor) {
        this.initializeWithPartLineItem(part, roQuantity)
    }

    /**
     * Constructor for creating a PartLineItemViewModel with an [EstimateLineItem]
     *
     * @param estimateLine The [EstimateLineItem] object from which to intialize the ViewModel
     * @param redColor resolved reference to the red color resource
     * @param blackColor resolved reference to the black color resource
     */
    constructor(estimateLine: EstimateLineItem,
                redColor: Int,
                blackColor: Int) : this(redColor, blackColor) {

        this.initializeWithEstimateLine(estimateLine)
    }
}
