/*
 * Shows a five-star rating dialog that starts with every star checked and a rating of 5. Each star
 * click stores its rating, checks the stars up to and including the clicked one, unchecks the
 * rest, and swaps the face image and the two status texts. The submit button writes a "rated" flag
 * to the "data" shared preferences, then asks for an in-app review flow and passes the task's
 * completion to ReviewCompleteListener. The close button dismisses the dialog and reports the
 * inverse of rateLater to the listener, and onStart turns off cancelling so back presses and
 * outside touches do not close it.
 */
package app.rate

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.raldanix.recorder.voicerecorder.R
import app.databinding.RateDialogBinding

/**
 * The activity Context is used for the toast and the shared preferences, while view setup and the
 * review manager use the fragment's own requireContext().
 */
class RateDialog(
    private val activity: Context,
    private val listener: RateListener?
) :
    BaseDialogFragment<RateDialogBinding>() {
    /**
     * Callers can set this before the dialog closes; the close handlers report it inverted, so
     * false yields onRateResult(true).
     */
    var rateLater = false

    /**
     * Starts at 5 so that it agrees with setupViews, which paints all five stars checked before
     * any click.
     */
    private var selectedRating = 5

    /**
     * requireContext() throws if the fragment is not attached, so the binding can only be created
     * after attachment.
     */
    override fun createBinding() = RateDialogBinding.inflate(LayoutInflater.from(requireContext()))

    /**
     * Puts the dialog in its default five-star state before wiring the click handlers, so the
     * views match selectedRating from the start.
     */
    override fun setupViews() {
        binding.lnRate.setVisible(true)
        binding.textView45.setVisible(false)
        binding.edTextRate.setVisible(false)
        binding.imRate01.setBackgroundResource(R.drawable.ic_rate_check)
        binding.imRate02.setBackgroundResource(R.drawable.ic_rate_check)
        binding.imRate03.setBackgroundResource(R.drawable.ic_rate_check)
        binding.imRate04.setBackgroundResource(R.drawable.ic_rate_check)
        binding.imRate05.setBackgroundResource(R.drawable.ic_rate_check)
        binding.imageButton2.setBackgroundResource(R.drawable.border_select_type_effect)
        binding.imageButton2.isClickable = true
        binding.imageButton2.isEnabled = true
        binding.tvStatusRate.text = getString(R.string.title_rate_no)
        binding.tvMessageRate.text = getString(R.string.title_rate_let_us)

        // Clears any typed feedback, closes the dialog, and only then notifies the listener, which
        // may be null.
        binding.imageButton.setOnSafeClickListener {
            binding.edTextRate.setText("")
            dismiss()
            listener?.onRateResult(!rateLater)
        }

        // A rating of 1 leaves only the first star checked; for example, clicking star 3 and then
        // star 1 unchecks stars 2 and 3.
        binding.imRate01.setOnSafeClickListener {
            selectedRating = 1
            binding.ivStatus.setImageResource(R.drawable.ic_rate_app1)

            binding.imRate01.setBackgroundResource(R.drawable.ic_rate_check)
            binding.imRate02.setBackgroundResource(R.drawable.ic_rate_un_check)
            binding.imRate03.setBackgroundResource(R.drawable.ic_rate_un_check)
            binding.imRate04.setBackgroundResource(R.drawable.ic_rate_un_check)
            binding.imRate05.setBackgroundResource(R.drawable.ic_rate_un_check)

            binding.imageButton2.setBackgroundResource(R.drawable.border_select_type_effect)

            binding.tvStatusRate.text = getString(R.string.title_rate_oh_no)
            binding.tvMessageRate.text = getString(R.string.title_rate_one)
            binding.textView45.setVisible(false)
            binding.edTextRate.setVisible(false)
        }

        // A rating of 2 checks stars 1 and 2 and unchecks stars 3 to 5, with the same texts as
        // ratings 1 and 3.
        binding.imRate02.setOnSafeClickListener {
            selectedRating = 2

            binding.ivStatus.setImageResource(R.drawable.ic_rate_app2)

            binding.imRate02.setBackgroundResource(R.drawable.ic_rate_check)
            binding.imRate01.setBackgroundResource(R.drawable.ic_rate_check)
            binding.imRate03.setBackgroundResource(R.drawable.ic_rate_un_check)
            binding.imRate04.setBackgroundResource(R.drawable.ic_rate_un_check)
            binding.imRate05.setBackgroundResource(R.drawable.ic_rate_un_check)

            binding.imageButton2.setBackgroundResource(R.drawable.border_select_type_effect)

            binding.tvStatusRate.text = getString(R.string.title_rate_oh_no)
            binding.tvMessageRate.text = getString(R.string.title_rate_one)
            binding.textView45.setVisible(false)
            binding.edTextRate.setVisible(false)
        }

        // A rating of 3 checks stars 1 to 3 and unchecks 4 and 5.
        binding.imRate03.setOnSafeClickListener {
            selectedRating = 3

            binding.ivStatus.setImageResource(R.drawable.ic_rate_app3)

            binding.imRate03.setBackgroundResource(R.drawable.ic_rate_check)
            binding.imRate02.setBackgroundResource(R.drawable.ic_rate_check)
            binding.imRate01.setBackgroundResource(R.drawable.ic_rate_check)
            binding.imRate04.setBackgroundResource(R.drawable.ic_rate_un_check)
            binding.imRate05.setBackgroundResource(R.drawable.ic_rate_un_check)

            binding.imageButton2.setBackgroundResource(R.drawable.border_select_type_effect)

            binding.tvStatusRate.text = getString(R.string.title_rate_oh_no)
            binding.tvMessageRate.text = getString(R.string.title_rate_one)

            binding.textView45.setVisible(false)
            binding.edTextRate.setVisible(false)
        }

        // Ratings of 4 and 5 also make lnRate visible again and switch to the positive status
        // texts.
        binding.imRate04.setOnSafeClickListener {
            selectedRating = 4
            binding.lnRate.setVisible(true)
            binding.textView45.setVisible(false)
            binding.edTextRate.setVisible(false)

            binding.ivStatus.setImageResource(R.drawable.ic_rate_app4)

            binding.imRate04.setBackgroundResource(R.drawable.ic_rate_check)
            binding.imRate02.setBackgroundResource(R.drawable.ic_rate_check)
            binding.imRate03.setBackgroundResource(R.drawable.ic_rate_check)
            binding.imRate01.setBackgroundResource(R.drawable.ic_rate_check)
            binding.imRate05.setBackgroundResource(R.drawable.ic_rate_un_check)
            binding.imageButton2.setBackgroundResource(R.drawable.border_select_type_effect)

            binding.tvStatusRate.text = getString(R.string.title_rate_we_love)
            binding.tvMessageRate.text = getString(R.string.title_rate_four)
            binding.textView45.setVisible(false)
            binding.edTextRate.setVisible(false)
        }

        // Checks all five stars and makes sure the submit button is clickable and enabled.
        binding.imRate05.setOnSafeClickListener {
            selectedRating = 5
            binding.lnRate.setVisible(true)
            binding.textView45.setVisible(false)
            binding.edTextRate.setVisible(false)

            binding.ivStatus.setImageResource(R.drawable.ic_rate_app5)

            binding.imRate05.setBackgroundResource(R.drawable.ic_rate_check)
            binding.imRate02.setBackgroundResource(R.drawable.ic_rate_check)
            binding.imRate03.setBackgroundResource(R.drawable.ic_rate_check)
            binding.imRate04.setBackgroundResource(R.drawable.ic_rate_check)
            binding.imRate01.setBackgroundResource(R.drawable.ic_rate_check)

            binding.imageButton2.setBackgroundResource(R.drawable.border_select_type_effect)

            binding.tvStatusRate.text = getString(R.string.title_rate_we_love)
            binding.tvMessageRate.text = getString(R.string.title_rate_four)
            binding.imageButton2.isClickable = true
            binding.imageButton2.isEnabled = true
        }

        // A second close handler is set on the same button; it dismisses and reports !rateLater
        // but does not clear edTextRate.
        binding.imageButton.setOnSafeClickListener {
            dismiss()
            listener?.onRateResult(!rateLater)
        }

        binding.imageButton2.setOnSafeClickListener {
            if (selectedRating == 0) {
                Toast.makeText(activity, activity.resources.getString(R.string.please_rate_us_if_you_like), Toast.LENGTH_SHORT).show()
            } else {
                // The flag is stored before the review is requested, so it stays set whether or
                // not the review flow succeeds; apply() writes it to disk in the background.
                val editor = activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
                editor.putBoolean("rated", true)
                editor.apply()

                // Ask Play for an in-app review and show it once the request completes
                val manager = ReviewManagerFactory.create(requireContext())
                // requestReviewFlow() returns a Task that finishes later; nothing is shown until
                // its completion listener runs.
                val request = manager.requestReviewFlow()

                // The review sheet is launched only when the request succeeds; the dialog is
                // dismissed once the flow ends or the request fails.
                @Suppress("UNCHECKED_CAST")
                (request as Task<Any?>).addOnCompleteListener(ReviewCompleteListener(manager, this))
            }
        }
    }

    /**
     * Cancelling is set in onStart because the Dialog exists by then, so the safe call on dialog
     * normally finds a value.
     */
    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(false)
    }
}
