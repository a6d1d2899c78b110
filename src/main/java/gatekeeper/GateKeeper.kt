/*
 * Immutable pair of a gate name and its boolean value.
 */
package gatekeeper

data class GateKeeper(val name: String, val value: Boolean)
