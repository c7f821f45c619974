/*
 * Supplies a fixed, scripted run of live diagnostic scan updates through the
 * IDiagnosticsScanItemsProvider contract, with no connection to a vehicle and no logic of its own.
 * The whole run is one list built by a property initializer, and its order is the story:
 * connection and readiness messages, a checklist prompt, a VIN input prompt, module-by-module scan
 * messages interrupted by a transmission selection prompt, and finally a progress update and a
 * scan result. Nothing here paces the list, reacts to answers given at a prompt, or branches on
 * Cancel; whatever reads items decides how and when each entry is shown. The message texts are
 * display strings only and are never parsed here.
 */
package com.belremex.cccone.services.diagnostics.mock.scanitems

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanPromptContentType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdate
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdateType

/**
 * Has no constructor parameters and overrides only items, so each instance builds its own copy of
 * the same list when it is created. Two instances therefore start with equal but separate lists,
 * and replacing items on one leaves the other unchanged.
 */
class MockDiagnosticsScanItemsProvider : IDiagnosticsScanItemsProvider {

    /**
     * A var holding a read-only List: callers can swap in a whole new sequence, but cannot edit
     * entries in place through this type. Prompt entries are the only ones that set method,
     * contentType, content and actions. In the two webprompt prompts, content and actions have the
     * same length: NoSelect pairs Continue/Cancel with OK/CANCEL, and Select pairs
     * Automatic/Manual with AUTO/MANUAL. The vin Input prompt instead has empty content but still
     * two actions. Only the last two entries set percentageCompleted (100) and scanId (1); every
     * other entry relies on the constructor defaults for those fields. The ScanResult entry is
     * always last, so a consumer stepping through in order sees it only after the 100 percent
     * update.
     */
    override var items: List<DiagnosticLiveScanUpdate> = listOf(
        DiagnosticLiveScanUpdate(
            type = DiagnosticLiveScanUpdateType.Message,
			description = "Vehicle Interface Connected starting procedure"
        ),
        DiagnosticLiveScanUpdate(
            type = DiagnosticLiveScanUpdateType.Message,
			description = "Turn the vehicle to the ON mode, but do not start the engine or turn to the READY TO DRIVE mode."
        ),
        DiagnosticLiveScanUpdate(
            type = DiagnosticLiveScanUpdateType.Message,
            description = "System voltage must be between 10.5V and 15.5V"
        ),
        DiagnosticLiveScanUpdate(
            type = DiagnosticLiveScanUpdateType.Message,
            description = "The vehicle must be stopped with the transmission neutral (M/T) or P or N (A/T, CVT) position/mode"
        ),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Prompt,
			description = "Complete below items to continue\n" +
					"\n" +
					"Turn the vehicle to the ON mode, but do not start the engine or turn to the READY TO DRIVE mode.\n" +
					"\n" +
					"System voltage must be between 10.5V and 15.5V.\n" +
					"\n" +
					"The vehicle must be stopped with the transmission neutral (M/T) or P or N (A/T, CVT) position/mode.\n" +
					"\n" +
					"Set the front wheels in the straight ahead position.",
			method = "webprompt",
			contentType = DiagnosticLiveScanPromptContentType.NoSelect,
			content = listOf("Continue", "Cancel"),
			actions = listOf("OK", "CANCEL")
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Unable to determine the vehicle make/model/year"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Prompt,
			description = "Insert a valid VIN number to continue",
			method = "vin",
			contentType = DiagnosticLiveScanPromptContentType.Input,
			content = listOf(),
			actions = listOf("OK", "CANCEL")
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "VIN: 1HGBH41JXMN109186"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Retrieved Make/Model/Year Honda Ridgeline 2017"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Full scan started at: July 9 2021, 01:35 PM"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Please turn OFF the ignition."
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Please turn ON the ignition."
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Scanned: PGM-FI"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Scanned: Transmission"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Prompt,
			description = "Vehicle not configured. Invalid Transmission type, please set manually",
			method = "webprompt",
			contentType = DiagnosticLiveScanPromptContentType.Select,
			content = listOf("Automatic", "Manual"),
			actions = listOf("AUTO", "MANUAL")
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Scanned: SH-AWD"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Scanned: Tire Pressure Monitoring System"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Scanned: Active Control Mount System"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Scanned: ABS/VSA"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Scanned: EPS"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Scanned: SRS"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Scanned: Gauges"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Driver Seat Position = Far Position"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Seat Weight Sensor = 0.0 kg"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Left Front Airbag, Left Front/Rear Seat Belt Tensioner and/or Left Knee Airbag = Not Deployed"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Right Front Airbag, Right Front/Rear Seat Belt Tensioner and/or Right Knee Airbag = Not Deployed"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Right Side Airbag, Right Side Curtain Airbag, and/or Right Front/Rear Seat Bel)t Tensioner = Not Deployed"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Left Side Airbag, Left Side Curtain Airbag, and/or Left Front/Rear Seat Belt Tensioner = Not Deployed"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "K-Line 92Hm/2 scan started at: [date/time]"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "No DTC information for -module: FI_"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "No DTC information for -module: EAT"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "No DTC information for -module: CVT"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "No DTC information for -module: IMA00"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "No DTC information for -module: EPS"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "K-Line 92HM/2 modules have no DTCs"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "K-Line 95Hm scan started at: July 9 2021, 01:35 PM"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "K-Line 95Hm modules have no active DTCs"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "K-Line 95Hm scan finished at: July 9 2021, 01:35 PM"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "K-Line H/99 scan started at: July 9 2021, 01:35 PM"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "K-Line 99 modules have no DTCs"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "K-Line 99 scan finished at: July 9 2021, 01:35 PM"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "K-Line H/99B scan started at: July 9 2021, 01:35 PM"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Scanned: IMMOBI"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Scanned: One-Push Start (KEYLESS ACCESS Control Unit)"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "K-Line 99B modules have no DTCs"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "KWP2000 scan started at: July 9 2021, 01:35 PM"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Multiplex integrated Control Unit has 10 submodules"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Scanned: Multiplex Integrated Control Unit"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Scanned: Parking Sensor Module"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Scanned: Auto Light ECU"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Scanned: Blind Spot Information"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Scanned: Smart Entry ECU"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Scanned: High beam Support System"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Scanned: Air Conditioning Module"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Scanned: BSI_R"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Scanned: Memory Seat Control Module"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Scanned: Power Window Module"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "MICU(17) has no submodules"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "MICU(DR) has no submodules"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "BCM has no submodules"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "KWP2000 modules have no active DTCs"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "BOSCH ABS/VSA modules have no DTCs"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			description = "Scan Ends"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.ProgressUpdate,
			description = "Scan Complete",
			percentageCompleted = 100
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.ScanResult,
			description = "Scan result received",
			scanId = 1
		)
    )
}
