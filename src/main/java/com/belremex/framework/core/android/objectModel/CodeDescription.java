package com.belremex.framework.core.android.objectModel;

/**
 * Defines a simple data entity for a code/description pair.
 */
public class CodeDescription
{
    /**
     * Package-private fields filled by Gson reflection; field names must match the JSON keys.
     */
    String code;
    String description;
}
