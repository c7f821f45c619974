package com.belremex.cccone.domainobjects.diagnostics

 /**
  * A data identifier and value pair retrieved for a diagnostics scan module.
  * @property name the name of the stamp
  * @property value the value of the stamp
  */
  public data class DiagnosticsScanModuleData(
      var name: String?,
      var value: String?
  )
