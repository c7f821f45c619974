package com.belremex.framework.core.android.objectModel;

import android.content.res.AssetManager;

/**
 * Defines constant values for error codes supported by the OAM service.
 */
@SuppressWarnings("unused")
public final class OamErrorCodes extends CodeList {
    /**
     * Package-private, unlike the corresponding IdmErrorCodes constant.
     */
    static final String FILE_NAME = "oam_error_codes.json";
    /**
     * The space inside the code must match the asset entries exactly, though matching ignores
     * case.
     */
    public static final String OAM_PASSWORD_EXPIRED_ERROR_CODE = "OAM_ERR 111";
    public static final String OAM_PASSWORD_RESET_ERROR_CODE = "OAM_ERR 112";

    /**
     * Creates a new instance of the <see cref="OamErrorCodes"/>.
     *
     * @param assetManager The application {@link AssetManager} from which to retrieve the JSON file contents.
     */
    public OamErrorCodes(AssetManager assetManager) {
        super(assetManager);
    }

    @Override
    protected String getSourceFileName()
    {
        return FILE_NAME;
    }
}
