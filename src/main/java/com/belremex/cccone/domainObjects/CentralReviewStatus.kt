package com.belremex.cccone.domainobjects

import com.belremex.framework.core.common.objectmodel.Identifiable

/**
 * Enum class representing the status of a central review process.
 *
 * Each status is associated with a unique integer ID.
 *
 * @property id [Int] Integer identifier for the review status.
 */
enum class CentralReviewStatus(override val id: Int) : Identifiable<Int> {

    /**
     * The item is ready for review.
     */
    ReadyForReview(1),

    /**
     * The review process is complete.
     */
    ReviewComplete(2),

    /**
     * Action is required before further progress can be made.
     */
    ActionRequired(3)
}
