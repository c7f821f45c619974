package com.belremex.cccone.services.authorization;

/**
 * Service for handling permissions and roles.
 */

public interface AuthorizationService {
    /**
     * Returns whether the current user holds the role with this numeric code.
     */
    boolean hasRole(int roleCode);

    /**
     * Checks a permission against the user's authorization data.
     * @param permisionCode  normalized permission code
     * @return boolean indicating user has permission
     * @deprecated Please use {@link #hasFeatureCode(String)} instead.
     */

    @SuppressWarnings("DeprecatedIsStillUsed")
    @Deprecated
    boolean hasPermission(String permisionCode);

    /**
     * Preferred replacement for hasPermission; checks a feature code for the user.
     */
    boolean hasFeatureCode(String featureCode);
}
