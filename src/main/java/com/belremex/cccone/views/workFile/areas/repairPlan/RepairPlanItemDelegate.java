package com.belremex.cccone.views.workFile.areas.repairPlan;

/**
 * Callback for a row's edit action, receiving the phase model the row shows.
 */
public interface RepairPlanItemDelegate {
	void onEditRepairPhase(RepairPhaseViewModel viewModel);
}
