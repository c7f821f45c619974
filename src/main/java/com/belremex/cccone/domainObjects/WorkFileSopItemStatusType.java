/*
 * Maps the four SOP item statuses to fixed ids 1 to 4, with fromId turning an id back into its
 * constant.
 */
package com.belremex.cccone.domainobjects;

import com.belremex.framework.core.common.objectmodel.Identifiable;

public enum WorkFileSopItemStatusType implements Identifiable<Integer> {
    Positive(1),
    Negative(2),
    Unknown(3),
    NotTriggered(4);

    private final Integer id;

    WorkFileSopItemStatusType(Integer id) {
        this.id = id;
    }

    @Override
    public Integer getId() {
        return id;
    }

    //Static cast from Enum Pattern.
    public static WorkFileSopItemStatusType fromId(Integer id){
        // The switch unboxes the Integer, so a null id throws NullPointerException, and any id
        // outside 1 to 4 throws IllegalArgumentException naming that id.
        switch (id) {
            case 1:
                return WorkFileSopItemStatusType.Positive;
            case 2:
                return WorkFileSopItemStatusType.Negative;
            case 3:
                return WorkFileSopItemStatusType.Unknown;
            case 4:
                return WorkFileSopItemStatusType.NotTriggered;
            default:
                throw new IllegalArgumentException(String.format("Cannot create instance of WorkFileSopItemStatusType from %d", id));
        }
    }
}
