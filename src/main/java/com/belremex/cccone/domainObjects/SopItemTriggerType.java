/*
 * Lists the conditions under which an SOP checklist item fires, each tied to a fixed integer id
 * from 1 to 18 that getId exposes through the Identifiable interface. The ids come from the
 * constructor argument, not from ordinal(), so reordering the constants leaves every getId result
 * unchanged.
 */
package com.belremex.cccone.domainobjects;

import com.belremex.framework.core.common.objectmodel.Identifiable;

public enum SopItemTriggerType implements Identifiable<Integer> {
    SopItemTriggerTypeAlways(1),
    SopItemTriggerTypeRefinishTimeExists(2),
    SopItemTriggerTypeStructuralRepairExists(3),
    SopItemTriggerTypeAirbagReplaced(4),
    SopItemTriggerTypeConvertedToRepairOrder(5),
    SopItemTriggerTypeFrameLaborExists(6),
    SopItemTriggerTypeSectionOperationExists(7),
    SopItemTriggerTypeSuspensionPartsExists(8),
    SopItemTriggerTypeVehicleOwnerIsInsured(9),
    SopItemTriggerTypeSupplementExists(10),
    SopItemTriggerTypeWorkfileClosed(11),
    SopItemTriggerTypeTotalLoss(12),
    SopItemTriggerTypeStructuralOrFrameLaborExists(13),
    SopItemTriggerTypeNotDrivable(14),
    SopItemTriggerTypeLaborExists(15),
    SopItemTriggerTypeReplacementPartExists(16),
    SopItemTriggerTypeSubletPartExists(17),
    SopItemTriggerTypeVehicleMarkedOut(18);
    
    private final Integer id;

    SopItemTriggerType(Integer id) {
        this.id = id;
    }

    @Override
    public Integer getId() {
        return id;
    }
}
