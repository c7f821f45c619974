/*
 * Names the IDM error code strings as constants and, as a CodeList, loads their readable
 * descriptions from a JSON asset when constructed, so getDescription can map a code such as
 * IDM-001 to its text.
 */
package com.belremex.framework.core.android.objectModel;

import android.content.res.AssetManager;

/**
 * Defines constant values for error codes supported by the IDM service.
 */
@SuppressWarnings("unused")
public final class IdmErrorCodes extends CodeList {
    public static final String FILE_NAME = "idm_error_codes.json";
    /**
     * getDescription compares codes case-insensitively, so "idm-001" also finds this entry's
     * description.
     */
    public static final String UserNotFound = "IDM-001";
    public static final String EnrichmentError = "IDM-002";
    public static final String UserLimitReached = "IDM-003";
    public static final String MissingContract = "IDM-004";
    public static final String InvalidPasswordLength = "IDM-005";
    public static final String CannotAdministerOtherCompanyUsers = "IDM-006";
    public static final String InvalidInvitationKeyCodeCombination = "IDM-007";
    public static final String InvitationCodeExpired = "IDM-008";
    public static final String DuplicateUser = "IDM-009";
    public static final String InvalidPasswordFormat = "IDM-010";
    public static final String PasswordMatchesHistory = "IDM-011";
    public static final String UserUnavailable = "IDM-013";
    public static final String InvalidPasswordMatch = "IDM-012";
    public static final String IDMappingError = "IDM-014";
    public static final String UserInactivatedError = "IDM-015";
    public static final String MaxUserCountZero = "IDM-016";
    public static final String InactiveUser = "IDM-017";
    public static final String SystemError = "IDM-099";
    public static final String IncompleteUserAgreement = "IDM-018";

    /**
     * Creates a new instance of the <see cref="IdmErrorCodes"/>.
     *
     * @param assetManager The application {@link AssetManager} from which to retrieve the JSON file contents.
     */
    public IdmErrorCodes(AssetManager assetManager) {
        // The superclass constructor reads and parses the asset; on an IOException it traces the
        // error and leaves the list empty, so lookups then return an empty string.
        super(assetManager);
    }

    @Override
    protected String getSourceFileName()
    {
        // Called from the CodeList constructor before this subclass finishes initializing;
        // returning a compile-time constant keeps the name available at that point.
        return FILE_NAME;
    }
}
