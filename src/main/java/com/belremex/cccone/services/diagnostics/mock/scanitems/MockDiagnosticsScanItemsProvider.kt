package com.belremex.cccone.services.diagnostics.mock.scanitems

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanPromptContentType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdate
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdateType

class MockDiagnosticsScanItemsProvider : IDiagnosticsScanItemsProvider {

    override var items: List<DiagnosticLiveScanUpdate> = listOf(
        DiagnosticLiveScanUpdate(
            type = DiagnosticLiveScanUpdateType.Message,
			message = "Vehicle Interface Connected starting procedure"
        ),
        DiagnosticLiveScanUpdate(
            type = DiagnosticLiveScanUpdateType.Message,
			message = "Turn the vehicle to the ON mode, but do not start the engine or turn to the READY TO DRIVE mode."
        ),
        DiagnosticLiveScanUpdate(
            type = DiagnosticLiveScanUpdateType.Message,
            message = "System voltage must be between 10.5V and 15.5V"
        ),
        DiagnosticLiveScanUpdate(
            type = DiagnosticLiveScanUpdateType.Message,
            message = "The vehicle must be stopped with the transmission neutral (M/T) or P or N (A/T, CVT) position/mode"
        ),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Prompt,
			message = "Complete below items to continue\n" +
					"\n" +
					"Turn the vehicle to the ON mode, but do not start the engine or turn to the READY TO DRIVE mode.\n" +
					"\n" +
					"System voltage must be between 10.5V and 15.5V.\n" +
					"\n" +
					"The vehicle must be stopped with the transmission neutral (M/T) or P or N (A/T, CVT) position/mode.\n" +
					"\n" +
					"Set the front wheels in the straight ahead position.",
			promptId = "webprompt",
			contentType = DiagnosticLiveScanPromptContentType.NoSelect,
			labels = listOf("Continue", "Cancel"),
			values = listOf("OK", "CANCEL")
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Unable to determine the vehicle make/model/year"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Prompt,
			message = "Insert a valid VIN number to continue",
			promptId = "vin",
			contentType = DiagnosticLiveScanPromptContentType.Input,
			labels = listOf(),
			values = listOf("OK", "CANCEL")
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "VIN: 1HGBH41JXMN109186"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Retrieved Make/Model/Year Honda Ridgeline 2017"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Full scan started at: July 9 2021, 01:35 PM"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Please turn OFF the ignition."
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Please turn ON the ignition."
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Scanned: PGM-FI"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Scanned: Transmission"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Prompt,
			message = "Vehicle not configured. Invalid Transmission type, please set manually",
			promptId = "webprompt",
			contentType = DiagnosticLiveScanPromptContentType.Select,
			labels = listOf("Automatic", "Manual"),
			values = listOf("AUTO", "MANUAL")
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Scanned: SH-AWD"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Scanned: Tire Pressure Monitoring System"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Scanned: Active Control Mount System"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Scanned: ABS/VSA"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Scanned: EPS"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Scanned: SRS"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Scanned: Gauges"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Driver Seat Position = Far Position"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Seat Weight Sensor = 0.0 kg"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Left Front Airbag, Left Front/Rear Seat Belt Tensioner and/or Left Knee Airbag = Not Deployed"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Right Front Airbag, Right Front/Rear Seat Belt Tensioner and/or Right Knee Airbag = Not Deployed"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Right Side Airbag, Right Side Curtain Airbag, and/or Right Front/Rear Seat Bel)t Tensioner = Not Deployed"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Left Side Airbag, Left Side Curtain Airbag, and/or Left Front/Rear Seat Belt Tensioner = Not Deployed"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "K-Line 92Hm/2 scan started at: [date/time]"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "No DTC information for -module: FI_"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "No DTC information for -module: EAT"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "No DTC information for -module: CVT"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "No DTC information for -module: IMA00"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "No DTC information for -module: EPS"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "K-Line 92HM/2 modules have no DTCs"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "K-Line 95Hm scan started at: July 9 2021, 01:35 PM"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "K-Line 95Hm modules have no active DTCs"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "K-Line 95Hm scan finished at: July 9 2021, 01:35 PM"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "K-Line H/99 scan started at: July 9 2021, 01:35 PM"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "K-Line 99 modules have no DTCs"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "K-Line 99 scan finished at: July 9 2021, 01:35 PM"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "K-Line H/99B scan started at: July 9 2021, 01:35 PM"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Scanned: IMMOBI"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Scanned: One-Push Start (KEYLESS ACCESS Control Unit)"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "K-Line 99B modules have no DTCs"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "KWP2000 scan started at: July 9 2021, 01:35 PM"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Multiplex integrated Control Unit has 10 submodules"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Scanned: Multiplex Integrated Control Unit"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Scanned: Parking Sensor Module"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Scanned: Auto Light ECU"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Scanned: Blind Spot Information"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Scanned: Smart Entry ECU"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Scanned: High beam Support System"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Scanned: Air Conditioning Module"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Scanned: BSI_R"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Scanned: Memory Seat Control Module"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Scanned: Power Window Module"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "MICU(17) has no submodules"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "MICU(DR) has no submodules"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "BCM has no submodules"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "KWP2000 modules have no active DTCs"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "BOSCH ABS/VSA modules have no DTCs"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.Message,
			message = "Scan Ends"
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.ProgressUpdate,
			message = "Scan Complete",
			percentComplete = 100
		),
		DiagnosticLiveScanUpdate(
			type = DiagnosticLiveScanUpdateType.ScanResult,
			message = "Scan result received",
			scanResultId = 1
		)
    )
}
