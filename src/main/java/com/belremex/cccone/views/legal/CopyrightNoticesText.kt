package com.belremex.cccone.views.legal

import org.threeten.bp.LocalDate

private const val fordNotice = "This product contains copyrighted and other protected material owned by Ford Motor Company. Unauthorized use or reproduction, in whole or in part, is prohibited."

/**
 * Read once, when this file's values are first initialised, using the system default time zone, so
 * a process still running after New Year keeps the old year in both notices.
 */
private val currentYear = LocalDate.now().year

/**
 * trimIndent drops the blank first and last lines created by the triple quotes. The lines share no
 * common indent, so nothing else changes, and $currentYear is spliced in as plain digits after the
 * © sign.
 */
internal val fcaUsNotice = """
“©$currentYear by FCA US LLC” or such other notice as is satisfactory to FCA US. Licensee will update the notice with the appropriate year, as provided by FCA US, for updates of FCA US Licensed Materials.
""".trimIndent()

/**
 * Newlines inside this markup collapse to spaces when it is rendered as HTML, so the <br /> tags
 * create the visible gaps: three between the MOTOR paragraphs and two between the lettered
 * manufacturer entries. The <i> blocks italicise both MOTOR licence paragraphs.
 */
internal val motorNotice = """
<i>
The MOTOR Crash Estimating Guides Collision Estimating Database is provided by CCC under license from MOTOR Information Systems, a division of Hearst Business Publishing, Inc. ©$currentYear MOTOR Information Systems, a division of Hearst Business Publishing, Inc. All rights reserved.
</i>
<br />
<br />
<br />

With CCC Products that include the Repair Methods Data:
<br />
<br />
<br />

<i>
Certain data within CCC® Repair Methods is provided by CCC under license from MOTOR Information Systems, a division of Hearst Business Publishing, Inc. ©$currentYear MOTOR Information Systems, a division of Hearst Business Publishing, Inc. All rights reserved.
</i>
<br />
<br />
<br />

a.	Chrysler Copyright. Portions of materials contained herein are sourced by Fiat USA, LLC.
<br />
<br />
b.	FORD Copyright. This product contains copyrighted and other protected material owned by FORD Motor Company. Unauthorized use or reproduction, in whole or in part, is prohibited.
<br />
<br />
c.	General Motors. Portions of materials contained herein have been reprinted under license from General Motors, LLC, License Agreement #1710717.
<br />
<br />
d.	Honda Copyright. Portions of materials contained herein have been reprinted under license from American Honda Corporation, License Agreement 11203AH. The catalog and data included herein cannot be reproduced without the prior written consent of American Honda Motor Co., Inc.
<br />
<br />
e.	Hyundai Copyright. Portions of materials contained herein have been reprinted under license from Hyundai Motor America, License Agreement HMA13004.
<br />
<br />
f.	Land Rover Copyright. This product contains material that is reproduced and distributed under a license from Land Rover. No further reproduction or distribution of the Land Rover material is allowed without the express written permission of Land Rover.
<br />
<br />
g.	Jaguar Copyright. This product contains material that is reproduced and distributed under a license from Jaguar Cards Limited. No further reproduction or distribution of the Jaguar material is allowed without the express written permission of Jaguar Cars Limited.
<br />
<br />
h.	Toyota Copyright. Portions of materials contained herein have been reprinted under license from Toyota Motor Sales, U.S.A., Inc., License Agreement TMS1008.
<br />
<br />
i.	Volkswagen Copyright. Portions of materials contained herein have been reprinted under license from Volkswagen Group of America, Inc., License Agreement 12500VWA.
<br />
<br />
j.	Volvo Copyright. This product contains material that is reproduced and distributed under a license from Volvo Car Corporation. No further reproduction or distribution of the Volvo material is allowed without the express written permission of Volvo Car Corporation.
<br />
<br />
""".trimIndent()
