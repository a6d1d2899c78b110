package fragment.strictmode

import androidx.fragment.app.Fragment

/**
 * A violation for when a bug related to the use of a [Fragment] is detected.
 *
 * @param fragment The tagged Fragment that the violation occurred in.
 * @param message The message to be provided by the exception for the Fragment that was tagged
 */
abstract class FragmentViolation(
    val fragment: Fragment,
    message: String?,
) : RuntimeException(message)
