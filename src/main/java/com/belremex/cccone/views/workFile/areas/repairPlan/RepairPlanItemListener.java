/*
 * Receives completion requests; isCompleteNow is true for complete now and false for complete as
 * scheduled.
 */
package com.belremex.cccone.views.workFile.areas.repairPlan;

public interface RepairPlanItemListener {
	void onCompleteRepairPhase(RepairPhaseViewModel viewModel, boolean isCompleteNow);
}
