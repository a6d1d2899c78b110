/*
 * Declares three named state symbols used as markers for registration, completion and
 * cancellation.
 */
package app.concurrent.resume

import coroutinesupport.StateSymbol

@JvmField
val stateReg: StateSymbol = StateSymbol("STATE_REG")

@JvmField
val stateCompleted: StateSymbol = StateSymbol("STATE_COMPLETED")

@JvmField
val stateCancelled: StateSymbol = StateSymbol("STATE_CANCELLED")
