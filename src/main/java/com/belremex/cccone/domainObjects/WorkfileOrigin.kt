package com.belremex.cccone.domainobjects

import com.belremex.framework.core.common.objectmodel.Identifiable

/**
 * <REMARKS>
 * - "Internal" means that a new Work File was created from within the same estimating product.
 * - "External" means that a new Work File was created from an external source into the estimating
 * product - ie. Importing a work file from another Collaborative Estimate Exchange Partner.
 * - "WorkfileCopy" means that a Work File was copied
</REMARKS> */
enum class WorkfileOrigin(private val enumVal: Int): Identifiable<Int> {
    /**
     * Callers rely on the numeric id values, so renumbering or reordering constants would change
     * what id returns for existing data.
     */
    Internal(1),
    External(2),
    WorkfileCopy(3);

    override val id: Int get() {
        return enumVal
    }
}
