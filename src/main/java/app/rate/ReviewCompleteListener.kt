/*
 * Turns a finished review-info request into the in-app review flow on the fragment's activity,
 * dismissing the fragment when that flow completes, or at once if the request failed.
 */
package app.rate

import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

class ReviewCompleteListener(
    private val manager: ReviewManager,
    private val fragment: RateDialog
) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        try {
            if (task.isSuccessful) {
                // If the result is not a ReviewInfo, the cast throws, the catch below only prints
                // it, and the fragment stays open.
                val reviewInfo = task.result as ReviewInfo
                val flow = manager.launchReviewFlow(fragment.requireActivity(), reviewInfo)
                flow.addOnCompleteListener { fragment.dismiss() }
            } else {
                fragment.dismiss()
            }
        } catch (e: Exception) {
            val ex = "FeedBackDialogFragment.initViews $e"
            println(ex)
        }
    }
}
