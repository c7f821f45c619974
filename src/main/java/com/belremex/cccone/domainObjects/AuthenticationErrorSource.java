package com.belremex.cccone.domainobjects;

import com.belremex.framework.core.common.objectmodel.Identifiable;

/**
 * The ids are the values exchanged for this enum, so keep them stable when reordering or adding
 * constants.
 */
public enum AuthenticationErrorSource implements Identifiable<Integer> {

    /// <summary>
    /// The error source was not determined while attempting to authenticate.
    /// </summary>
    AUTHENTICATION_ERROR_SOURCE_UNKNOWN (0),

    /// <summary>
    /// The IDM was the source of the authentication error.
    /// </summary>
    AUTHENTICATION_ERROR_SOURCE_IDM (1),

    /// <summary>
    /// The OAM was the source of the authentication error.
    /// </summary>
    AUTHENTICATION_ERROR_SOURCE_OAM (2);

    private final Integer id;

    /**
     * Each constant stores its numeric code; ordinal is not used as the id.
     */
    AuthenticationErrorSource (Integer value) { this.id = value;
    }

    @Override
    public Integer getId ( ) {
        return id;
    }
}
