/*
 * Nested concurrent maps that hold GateKeeper entries under an outer and an inner string key.
 */
package gatekeeper

import java.util.concurrent.ConcurrentHashMap

internal class GateKeeperStore {
    val gateKeepers = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()
}
