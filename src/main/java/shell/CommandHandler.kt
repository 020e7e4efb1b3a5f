/*
 * Shell command handler contract, plus a global, initially null slot for the active handler.
 */
package shell

import java.io.PrintWriter

interface CommandHandler {
    companion object {
        val holder: HandlerHolder = HandlerHolder
    }

    fun execute(command: String, writer: PrintWriter, args: Array<String>?): Boolean

    object HandlerHolder {
        var handler: CommandHandler? = null
    }
}
