package com.belremex.cccone.domainobjects

/* Parsed from a comma-separated literal of id, display name and short name. */
abstract class EstimateDescriptionComponent(stringLiteral: String) {
   val id: String
   val displayName: String
   val shortName: String
   init {
      // Commas inside a part would change the count and fall to the empty case.
      val parts = stringLiteral.split(",")
      // Exactly three parts are required; any other count leaves all three fields empty.
      when (parts.size) {
         3 -> {
            id = parts[0]
            displayName = parts[1]
            shortName = parts[2]
         }
         else -> {
            id = ""
            displayName = ""
            shortName = ""
         }
      }
   }
   /**
    * Equality compares id, display name and short name.
    */
   override fun equals(other: Any?): Boolean {
      if (this === other ) return true
      if (other is EstimateDescriptionComponent) {
         if ((this.id == other.id) && (this.displayName == other.displayName) && (this.shortName == other.shortName)) return true
      }
      return false
   }
   /**
    * Hashes the same fields that equals compares, keeping the two consistent.
    */
   override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + displayName.hashCode()
      result = 31 * result + shortName.hashCode()
      return result
   }
   override fun toString(): String = """${javaClass.simpleName}(id=$id, displayName=$displayName, shortName=$shortName)"""
}
