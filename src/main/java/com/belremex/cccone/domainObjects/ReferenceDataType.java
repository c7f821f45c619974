package com.belremex.cccone.domainobjects;

import com.belremex.framework.core.common.objectmodel.Identifiable;

/**
 * The ids run 0 to 10 and are the values sent to the server; do not reuse the deprecated 6.
 */
public enum ReferenceDataType implements Identifiable<Integer>  {

    /**
     * Represents a collection of note types.
     */
    REFERENCE_DATA_TYPE_NOTE_TYPES (0),

    /**
     * Represents a collection of employees assignable to tasks
     */
    REFERENCE_DATA_TYPE_TASK_ASSIGNABLE_EMPLOYEES (1),

    /**
     * Represents a collection of available features per client.
     */
    REFERENCE_DATA_TYPE_CLIENT_FEATURE (2),

    /**
     * Represents a collection of client urls.
     */
    REFERENCE_DATA_TYPE_CLIENT_URL (3),

    /**
     * Represents a collection of repair facilities
     */
    REFERENCE_DATA_TYPE_REPAIR_FACILITIES (4),

    /**
     * Represents a collection of worker task types
     */
    REFERENCE_DATA_TYPE_WORKER_TASK_TYPES (5),

    /**
     * Represents a collection of diagnostic scan providers
     */
    @Deprecated
    REFERENCE_DATA_TYPE_DIAGNOSTIC_SCAN_PROVIDER (6),

    /**
     * Represents a collection of repair methods make data
     */
    REFERENCE_DATA_TYPE_REPAIR_METHODS_MAKE_DATA (7),

    /**
     * Represents a collection of input field categories
     */
    REFERENCE_DATA_TYPE_INPUT_FIELD_CATEGORY (8),

    /**
     * Represents a collection of vendors.
     */
    REFERENCE_DATA_TYPE_VENDORS (9),

    /**
     * Represents a collection of part accounts.
     */
    REFERENCE_DATA_TYPE_PART_ACCOUNTS (10);

    /**
     * Stored as int and boxed on each getId() call.
     */
    private final int id;

    ReferenceDataType(final int id) {
        this.id = id;
    }

    @Override
    public Integer getId() {
        return id;
    }
}
