/*
 * Names the four SOP phase kinds, each carrying a fixed integer id from 1 to 4 that getId returns
 * in place of the ordinal.
 */
package com.belremex.cccone.domainobjects;

import com.belremex.framework.core.common.objectmodel.Identifiable;

public enum SopPhaseType implements Identifiable<Integer> {
    SopPhaseTypePreRepair(1),
    SopPhaseTypePostRepair(2),
    SopPhaseTypeRepairPlanPhase(3),
    SopPhaseTypeCustom(4);

    private final Integer id;

    SopPhaseType(Integer id) {
        this.id = id;
    }

    @Override
    public Integer getId() {
        return id;
    }
}
