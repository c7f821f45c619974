// Stand-in for the Pendo SDK's sdk.pendo.io.exceptions.DefinitionException, which no registry here serves.
package sdk.pendo.io.exceptions

class DefinitionException(message: String) : Exception(message)
