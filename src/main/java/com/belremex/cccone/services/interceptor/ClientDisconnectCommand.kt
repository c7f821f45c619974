/*
 * Command object named ClientDisconnectCommand, exposing a read-only ipAddress field.
 */
package com.belremex.cccone.services.interceptor

class ClientDisconnectCommand(): IInterceptorCommand {

    override var name: String = "ClientDisconnectCommand"
    val ipAddress : String = ""

}
