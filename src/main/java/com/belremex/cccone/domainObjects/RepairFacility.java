package com.belremex.cccone.domainobjects;

import java.io.Serializable;

/**
 * Represents a repair facility.
 */
public final class RepairFacility implements Serializable {
    /**
     * serialVersionUID is used for IO serial version check.
     */
    private static final long serialVersionUID = 8507907425486013903L;

    /**
     * Gets or sets the ID of the facility.
     */
    public int id;

    /**
     * Whether this is the default facility for the user
     */
    public boolean isDefault;

    /**
     * Gets or sets the name of the facility.
     */
    public String name = "";

    /**
     * stateCode and zip have no default and stay null unless set, unlike name, which starts empty.
     */
    public String stateCode;

    public String zip;
}
