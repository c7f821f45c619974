package com.belremex.cccone.domainobjects;

import com.belremex.framework.core.common.objectmodel.Identifiable;

/**
 * Represents the stages of the workflow.
 */
public enum CustomerVisitStageType implements Identifiable<Integer> {

    /**
     * Initial stage.
     */
    CUSTOMER_VISIT_STAGE_LEAD (1),

    /**
     * Opportunity stage.
     */
    CUSTOMER_VISIT_STAGE_OPPORTUNITY (2),

    /**
     * Repair order stage.
     */
    CUSTOMER_VISIT_STAGE_REPAIR_ORDER (3),

    /**
     * Pathways work file.
     */
    CUSTOMER_VISIT_STAGE_PATHWAYS4_5_WORK_FILE (4),

    /**
     * Assignment stage.
     */
    CUSTOMER_VISIT_STAGE_ASSIGNMENT (5),

    /**
     * Work file copy stage.
     */
    CUSTOMER_VISIT_STAGE_WORK_FILE_COPY (6),

    /**
     * Supplement assignment stage.
     */
    CUSTOMER_VISIT_STAGE_SUPPLEMENT_ASSIGNMENT (7),

    /**
     * Archived work file stage.
     */
    CUSTOMER_VISIT_STAGE_ARCHIVED_WORK_FILE (8);

    /**
     * The numeric code runs 1 to 8 in declaration order, but lookups should still go through
     * getId().
     */
    private final Integer id;

    CustomerVisitStageType (Integer value) {
        this.id = value;
    }

    @Override
    public Integer getId ( ) {
        return id;
    }
}
