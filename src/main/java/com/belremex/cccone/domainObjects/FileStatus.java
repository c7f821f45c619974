package com.belremex.cccone.domainobjects;

import com.belremex.framework.core.common.objectmodel.Identifiable;

/**
 * Represents the status of a Workfile
 */
public enum FileStatus implements Identifiable<Integer> {
    /**
     * The file is open
     */
    FILE_STATUS_OPEN(1),

    /**
     * The file is closed
     */
    FILE_STATUS_CLOSED(2),

    /**
     * The file is auto closed.
     */
    FILE_STATUS_AUTO_CLOSED (3);

    /**
     * Numeric codes start at 1; no constant carries 0.
     */
    private final Integer id;

    FileStatus (Integer value) {
        this.id = value;
    }

    @Override
    public Integer getId ( ) {
        return id;
    }
}
