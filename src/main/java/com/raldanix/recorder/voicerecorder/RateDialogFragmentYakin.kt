/*
 * Shows a five-star rating dialog and, once the user submits a non-zero rating, asks the Google
 * Play in-app review API to show its review flow. initViews sets up the starting state with all
 * five stars checked, then attaches listeners. The star listeners write the shared rate field and
 * restyle the stars and texts. The submit listener reads rate and requests the review flow, then
 * dismisses the dialog from the asynchronous completion callbacks. The later button dismisses at
 * once and reports to the optional IOnLaterClick, passing the negated isFromMenu flag, which
 * callers set through setFromYakin.
 */
package com.raldanix.recorder.voicerecorder

import android.annotation.SuppressLint
import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.LinearLayout
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import app.support.AdConsentChecker

/**
 * The host context and the later-click listener are both nullable. A null host makes the lazy
 * activity fall back to requireContext(), and a null listener only skips the later-click callback.
 */
class RateDialogFragmentYakin(host: Context?, private val onclickLater:IOnLaterClick?) : BaseMainDialogFragmentYakin(){
    /** The system re-creates a showing dialog through this after a rotation or a restore. */
    constructor() : this(null, null)

    /** The caller's context, or the new host's when the system re-created the dialog. */
    private val activity: Context by lazy { host ?: requireContext() }

    /**
     * Holds the selected star count, from 1 to 5 as written by the star listeners. It starts at 5
     * to match the five checked stars that initViews draws. The submit listener reads it twice:
     * once to refuse a rating of 0, and again inside the review callback to pick the thank-you
     * text.
     */
    var rate = 5
    /**
     * Dialog.setCancelable(false) stops the back key from dismissing the dialog, so it closes only
     * through the button listeners below. The dialog exists only after super.onStart(), hence the
     * order.
     */
    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(false)
    }

    /**
     * Every handler looks up its views again through requireView(). This works because listeners
     * only run while the fragment's view exists, and it would throw IllegalStateException if
     * called with no view.
     */
    @SuppressLint("SuspiciousIndentation")
    override fun initViews() {

        // Initial state: the rating row shows, textView45 and the text field are passed false, and
        // the submit button is styled, clickable and enabled.
        var lnRate = requireView().findViewById<LinearLayout>(R.id.lnRate)
            lnRate.show(true)

        var textView45 = requireView().findViewById<TextView>(R.id.textView45)
            textView45.show(false)

        var edTextRate = requireView().findViewById<EditText>(R.id.edTextRate)

            edTextRate.show(false)

            // All five stars start checked, consistent with rate = 5.
            requireView().findViewById<ImageView>(R.id.imRate05).setBackgroundResource(R.drawable.ic_rate_check)
            requireView().findViewById<ImageView>(R.id.imRate02).setBackgroundResource(R.drawable.ic_rate_check)
            requireView().findViewById<ImageView>(R.id.imRate03).setBackgroundResource(R.drawable.ic_rate_check)
            requireView().findViewById<ImageView>(R.id.imRate04).setBackgroundResource(R.drawable.ic_rate_check)
            requireView().findViewById<ImageView>(R.id.imRate01).setBackgroundResource(R.drawable.ic_rate_check)
            requireView().findViewById<TextView>(R.id.imageButton2).setBackgroundResource(R.drawable.border_select_type_effect)
            requireView().findViewById<TextView>(R.id.imageButton2).isClickable = true
            requireView().findViewById<TextView>(R.id.imageButton2).isEnabled = true
            requireView().findViewById<TextView>(R.id.tvStatusRate).text =
                getString(R.string.title_rate_no)
            requireView().findViewById<TextView>(R.id.tvMessageRate).text =
                getString(R.string.title_rate_let_us)

        // The later button clears the text field before dismissing, then tells the listener
        // whether the dialog was not opened from the menu.
        val imageButton: TextView = requireView().findViewById(R.id.imageButton)

        imageButton.click {
            edTextRate.setText("")
            dismiss()
            onclickLater?.clickLaterYakin(!isFromMenu)
        }
        // Each star listener N sets rate = N, checks stars 1 through N, unchecks the rest and
        // shows ic_rate_appN. For example, star 3 checks imRate01 to imRate03 and unchecks
        // imRate04 and imRate05.
        val imRate01: ImageView = requireView().findViewById(R.id.imRate01)

        // Ratings 1, 2 and 3 all show the same title_rate_oh_no and title_rate_one texts. Only the
        // status image and the checked stars differ between them.
        imRate01.click {
            rate = 1
            requireView().findViewById<ImageView>(R.id.ivStatus)
                .setImageResource(R.drawable.ic_rate_app1)

            requireView().findViewById<ImageView>(R.id.imRate01)
                .setBackgroundResource(R.drawable.ic_rate_check)
            requireView().findViewById<ImageView>(R.id.imRate02)
                .setBackgroundResource(R.drawable.ic_rate_un_check)
            requireView().findViewById<ImageView>(R.id.imRate03)
                .setBackgroundResource(R.drawable.ic_rate_un_check)
            requireView().findViewById<ImageView>(R.id.imRate04)
                .setBackgroundResource(R.drawable.ic_rate_un_check)
            requireView().findViewById<ImageView>(R.id.imRate05)
                .setBackgroundResource(R.drawable.ic_rate_un_check)

            requireView().findViewById<TextView>(R.id.imageButton2)
                .setBackgroundResource(R.drawable.border_select_type_effect)
            requireView().findViewById<TextView>(R.id.tvStatusRate).text =
                getString(R.string.title_rate_oh_no)
            requireView().findViewById<TextView>(R.id.tvMessageRate).text =
                getString(R.string.title_rate_one)
            var textView45 = requireView().findViewById<TextView>(R.id.textView45)
            textView45.show(false)
            var edTextRate = requireView().findViewById<EditText>(R.id.edTextRate)

            edTextRate.show(false)

        }
        val imRate02: ImageView = requireView().findViewById(R.id.imRate02)

        imRate02.click {
            rate = 2
            requireView().findViewById<ImageView>(R.id.ivStatus)
                .setImageResource(R.drawable.ic_rate_app2)

            requireView().findViewById<ImageView>(R.id.imRate02)
                .setBackgroundResource(R.drawable.ic_rate_check)
            requireView().findViewById<ImageView>(R.id.imRate01)
                .setBackgroundResource(R.drawable.ic_rate_check)
            requireView().findViewById<ImageView>(R.id.imRate03)
                .setBackgroundResource(R.drawable.ic_rate_un_check)
            requireView().findViewById<ImageView>(R.id.imRate04)
                .setBackgroundResource(R.drawable.ic_rate_un_check)
            requireView().findViewById<ImageView>(R.id.imRate05)
                .setBackgroundResource(R.drawable.ic_rate_un_check)

            requireView().findViewById<TextView>(R.id.imageButton2)
                .setBackgroundResource(R.drawable.border_select_type_effect)
            requireView().findViewById<TextView>(R.id.tvStatusRate).text =
                getString(R.string.title_rate_oh_no)
            requireView().findViewById<TextView>(R.id.tvMessageRate).text =
                getString(R.string.title_rate_one)
            var textView45 = requireView().findViewById<TextView>(R.id.textView45)
            textView45.show(false)
            var edTextRate = requireView().findViewById<EditText>(R.id.edTextRate)

            edTextRate.show(false)
        }
        val imRate03: ImageView = requireView().findViewById(R.id.imRate03)

        imRate03.click {
            rate = 3

            requireView().findViewById<ImageView>(R.id.ivStatus)
                .setImageResource(R.drawable.ic_rate_app3)

            requireView().findViewById<ImageView>(R.id.imRate03)
                .setBackgroundResource(R.drawable.ic_rate_check)
            requireView().findViewById<ImageView>(R.id.imRate02)
                .setBackgroundResource(R.drawable.ic_rate_check)
            requireView().findViewById<ImageView>(R.id.imRate01)
                .setBackgroundResource(R.drawable.ic_rate_check)
            requireView().findViewById<ImageView>(R.id.imRate04)
                .setBackgroundResource(R.drawable.ic_rate_un_check)
            requireView().findViewById<ImageView>(R.id.imRate05)
                .setBackgroundResource(R.drawable.ic_rate_un_check)

            requireView().findViewById<TextView>(R.id.imageButton2)
                .setBackgroundResource(R.drawable.border_select_type_effect)
            requireView().findViewById<TextView>(R.id.tvStatusRate).text =
                getString(R.string.title_rate_oh_no)
            requireView().findViewById<TextView>(R.id.tvMessageRate).text =
                getString(R.string.title_rate_one)
            var textView45 = requireView().findViewById<TextView>(R.id.textView45)
            textView45.show(false)
            var edTextRate = requireView().findViewById<EditText>(R.id.edTextRate)

            edTextRate.show(false)

        }

        val imRate04: ImageView = requireView().findViewById(R.id.imRate04)

        // Ratings 4 and 5 share title_rate_we_love and title_rate_four. They also pass true to
        // show() for lnRate, as initViews does.
        imRate04.click {
            rate = 4

            var lnRate = requireView().findViewById<LinearLayout>(R.id.lnRate)
                lnRate.show(true)
            var textView45 = requireView().findViewById<TextView>(R.id.textView45)
                textView45.show(false)

                var edTextRate = requireView().findViewById<EditText>(R.id.edTextRate)

                edTextRate.show(false)

            requireView().findViewById<ImageView>(R.id.ivStatus)
                .setImageResource(R.drawable.ic_rate_app4)

            requireView().findViewById<ImageView>(R.id.imRate04)
                .setBackgroundResource(R.drawable.ic_rate_check)
            requireView().findViewById<ImageView>(R.id.imRate02)
                .setBackgroundResource(R.drawable.ic_rate_check)
            requireView().findViewById<ImageView>(R.id.imRate03)
                .setBackgroundResource(R.drawable.ic_rate_check)
            requireView().findViewById<ImageView>(R.id.imRate01)
                .setBackgroundResource(R.drawable.ic_rate_check)
            requireView().findViewById<ImageView>(R.id.imRate05)
                .setBackgroundResource(R.drawable.ic_rate_un_check)

            requireView().findViewById<TextView>(R.id.imageButton2)
                .setBackgroundResource(R.drawable.border_select_type_effect)
            requireView().findViewById<TextView>(R.id.tvStatusRate).text =
                getString(R.string.title_rate_we_love)
            requireView().findViewById<TextView>(R.id.tvMessageRate).text =
                getString(R.string.title_rate_four)
            var textView451 = requireView().findViewById<TextView>(R.id.textView45)
                textView451.show(false)

                var edTextRate1 = requireView().findViewById<EditText>(R.id.edTextRate)

                edTextRate1.show(false)
        }
        val imRate05: ImageView = requireView().findViewById(R.id.imRate05)

        imRate05.click {
            rate = 5
            var lnRate = requireView().findViewById<LinearLayout>(R.id.lnRate)
                lnRate.show(true)
            var textView45 = requireView().findViewById<TextView>(R.id.textView45)
                textView45.show(false)

                var edTextRate = requireView().findViewById<EditText>(R.id.edTextRate)
                edTextRate.show(false)
            requireView().findViewById<ImageView>(R.id.ivStatus)
                .setImageResource(R.drawable.ic_rate_app5)

            requireView().findViewById<ImageView>(R.id.imRate05)
                .setBackgroundResource(R.drawable.ic_rate_check)
            requireView().findViewById<ImageView>(R.id.imRate02)
                .setBackgroundResource(R.drawable.ic_rate_check)
            requireView().findViewById<ImageView>(R.id.imRate03)
                .setBackgroundResource(R.drawable.ic_rate_check)
            requireView().findViewById<ImageView>(R.id.imRate04)
                .setBackgroundResource(R.drawable.ic_rate_check)
            requireView().findViewById<ImageView>(R.id.imRate01)
                .setBackgroundResource(R.drawable.ic_rate_check)

            requireView().findViewById<TextView>(R.id.imageButton2)
                .setBackgroundResource(R.drawable.border_select_type_effect)
            requireView().findViewById<TextView>(R.id.tvStatusRate).text =
                getString(R.string.title_rate_we_love)
            requireView().findViewById<TextView>(R.id.tvMessageRate).text =
                getString(R.string.title_rate_four)
            // Only the five-star listener sets the submit button's clickable and enabled flags
            // again. The lower stars change only its background.
            requireView().findViewById<TextView>(R.id.imageButton2).isClickable = true
            requireView().findViewById<TextView>(R.id.imageButton2).isEnabled = true
        }

        // This looks up the same R.id.imageButton view used at the top of initViews. This listener
        // dismisses without clearing the text field.
        val imageButtonLater: TextView = requireView().findViewById(R.id.imageButton)

        imageButtonLater.click {
            dismiss()
            onclickLater?.clickLaterYakin(!isFromMenu)
        }

        val imageButton2: TextView = requireView().findViewById(R.id.imageButton2)

        // Submit: with rate at 0 only a toast appears and the dialog stays open. Otherwise the
        // review flow is requested.
        imageButton2.click {
            if (rate == 0) {
                Toast.makeText(activity, activity.resources.getString(R.string.please_rate_us_if_you_like), Toast.LENGTH_SHORT).show()
            }else{
                // Called before the review request starts, so it runs even when the request later
                // fails.
                AdConsentChecker.forceRated(activity)
                val reviewManager: ReviewManager = ReviewManagerFactory.create(requireContext())

                // requestReviewFlow is asynchronous. Everything after it happens in the completion
                // listener, after this click handler has returned.
                val request = reviewManager.requestReviewFlow()

                request.addOnCompleteListener { task ->
                    try {
                        // On success the ReviewInfo is handed to launchReviewFlow. On failure the
                        // dialog simply closes, with no toast.
                        if (task.isSuccessful) {
                            // We got the ReviewInfo object
                            val reviewInfo: ReviewInfo = task.result
                            // requireActivity() throws if the fragment has been detached while the
                            // request was pending. The surrounding catch absorbs that exception,
                            // and in that case the dialog is not dismissed.
                            val flow = reviewManager.launchReviewFlow(requireActivity(), reviewInfo)
                            // The Play review API completes this task whether or not a review was
                            // actually left, so the thank-you toast does not confirm a submitted
                            // review. rate is read at completion time, so a star tapped during the
                            // request changes the chosen text: string_thank_you_rate for 5,
                            // msg_thank_you otherwise.
                            flow.addOnCompleteListener { task2: Task<Void?> ->
                                if (rate == 5) {
                                    Toast.makeText(activity, activity.resources.getString(R.string.string_thank_you_rate), Toast.LENGTH_SHORT).show()
                                    dismiss()
                                } else {
                                    Toast.makeText(activity, activity.resources.getString(R.string.msg_thank_you), Toast.LENGTH_SHORT).show()
                                    dismiss()
                                }
                            }
                        } else {
                            // Review flow request failed, just close the dialog.
                            dismiss()
                        }
                    } catch (e: Exception) {
                        // Any exception from the callback is only printed to standard output, and
                        // the dialog stays open.
                        println("FeedBackDialogFragment.initViews $e")
                    }
                }
            }
        }
    }

    /**
     * Defaults to false, so the later-click callback receives true unless setFromYakin(true) was
     * called before the user taps later.
     */
    private var isFromMenu =false
    /**
     * Stores the flag that the later-button listeners negate before passing it to clickLaterYakin.
     * It must be set before the user taps later to take effect.
     */
    fun setFromYakin(isFrom: Boolean){
        isFromMenu=isFrom
    }
    /**
     * Supplies R.layout.rate_dialog, which the views looked up in initViews belong to.
     */
    override fun layoutRes(): Int {
        return R.layout.rate_dialog
    }
}
