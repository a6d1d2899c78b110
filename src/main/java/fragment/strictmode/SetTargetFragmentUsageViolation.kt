/*
 * Violation raised when a fragment is given a target fragment; its message names both fragments
 * and the request code.
 */
package fragment.strictmode

import androidx.fragment.app.Fragment

class SetTargetFragmentUsageViolation(
    fragment: Fragment,
    targetFragment: Fragment,
    requestCode: Int
) : FragmentViolation(
    fragment,
    "Attempting to set target fragment $targetFragment with request code " +
        "$requestCode for fragment $fragment"
)
