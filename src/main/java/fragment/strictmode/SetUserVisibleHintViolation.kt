/*
 * Violation raised when a fragment's user visible hint is set; its message records the value and
 * the fragment.
 */
package fragment.strictmode

import androidx.fragment.app.Fragment

class SetUserVisibleHintViolation(
    fragment: Fragment,
    isVisibleToUser: Boolean
) : FragmentViolation(
    fragment = fragment,
    message = "Attempting to set user visible hint to $isVisibleToUser " +
        "for fragment $fragment"
)
