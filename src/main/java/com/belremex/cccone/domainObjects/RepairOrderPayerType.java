/*
 * Lists who pays for a repair order, each with an ID from 0 to 6 and a display label from
 * toString.
 */
package com.belremex.cccone.domainobjects;

import com.belremex.framework.core.common.objectmodel.Identifiable;

public enum RepairOrderPayerType implements Identifiable<Integer> {

    /**
     * Not set value for payer type.
     */
    REPAIR_ORDER_PAYER_TYPE_NOTSET (0),

    /**
     * Fleet payer type.
     */
    REPAIR_ORDER_PAYER_TYPE_FLEET (1),

    /**
     * Insurance company payer type.
     */
    REPAIR_ORDER_PAYER_TYPE_INSURANCE_COMPANY (2),

    /**
     * Internal payer type.
     */
    REPAIR_ORDER_PAYER_TYPE_INTERNAL (3),

    /**
     * Other payer type.
     */
    REPAIR_ORDER_PAYER_TYPE_OTHER (4),

    /**
     * Self pay payer type.
     */
    REPAIR_ORDER_PAYER_TYPE_SELF_PAY (5),

    /**
     * Warranty payer type.
     */
    REPAIR_ORDER_PAYER_TYPE_WARRANTY (6);

    /**
     * Boxed Integer, returned as is by getId.
     */
    private final Integer id;

    RepairOrderPayerType (Integer value) {
        this.id = value;
    }

    @Override
    public Integer getId ( ) {
        return id;
    }

    /**
     * Returns the display label instead of the constant name, for example "Self Pay" for
     * REPAIR_ORDER_PAYER_TYPE_SELF_PAY (ID 5).
     */
    @Override
    public String toString ( ) {
        String string;
        switch (this)
        {
            // NOTSET gives an empty string, the same as the default branch, so an unset payer
            // shows as blank text.
            case REPAIR_ORDER_PAYER_TYPE_NOTSET:
                string = "";
                break;
            case REPAIR_ORDER_PAYER_TYPE_FLEET:
                string = "Fleet";
                break;
            case REPAIR_ORDER_PAYER_TYPE_INSURANCE_COMPANY:
                string = "Insurance Company";
                break;
            case REPAIR_ORDER_PAYER_TYPE_INTERNAL:
                string = "Internal";
                break;
            case REPAIR_ORDER_PAYER_TYPE_OTHER:
                string = "Other";
                break;
            case REPAIR_ORDER_PAYER_TYPE_SELF_PAY:
                string = "Self Pay";
                break;
            case REPAIR_ORDER_PAYER_TYPE_WARRANTY:
                string = "Warranty";
                break;
            // No current constant reaches this branch, since each has its own case; it keeps
            // string definitely assigned, as Java requires before the return.
            default:
                string = "";
                break;
        }
        return string;
    }
}
