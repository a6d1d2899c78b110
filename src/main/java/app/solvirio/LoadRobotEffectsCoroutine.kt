/*
 * Appends the two robot effects to the shared effects list without clearing it, so repeated calls
 * add duplicates.
 */
package app.solvirio

import android.content.Context
import app.model.EffectItem
import com.raldanix.recorder.voicerecorder.R

internal class LoadRobotEffectsCoroutine(private val viewModel: SolviRioViewModel, private val context: Context) {
    suspend operator fun invoke(): Boolean {
        viewModel.effects.add(EffectItem(context.getString(R.string.robot), 2, "robot", R.drawable.ic_item_robot_ex, 0, false))
        // Returns the last add's result, which for ArrayList is always true.
        return viewModel.effects.add(EffectItem(context.getString(R.string.big_robot), 13, "bigrobot", R.drawable.ic_item_big_robot_ex, 0, false))
    }
}
