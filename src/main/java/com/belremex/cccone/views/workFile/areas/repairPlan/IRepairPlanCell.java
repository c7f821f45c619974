/*
 * Contract for a repair plan row view that renders one phase model.
 */
package com.belremex.cccone.views.workFile.areas.repairPlan;

public interface IRepairPlanCell
{
    void setDatasource(RepairPhaseViewModel aDatasource);
}
