package app.samplerate

import android.app.Dialog
import android.os.Bundle
import com.applovin.impl.a.a.b_2
import com.raldanix.recorder.voicerecorder.ui.activities.audio_settings.AudioSettingsActivity
import app.databinding.DialogAudioSettingsBinding

class SampleRateDialog(
    private val context: AudioSettingsActivity,
    val listSpeed: ArrayList<Int>,
    val clickOk: (Int) -> Unit,
) : Dialog(context) {

    private lateinit var binding: DialogAudioSettingsBinding
    /**
     * This holds a list position set by the adapter callback. If no row is tapped, OK reports
     * the position of the saved rate, the row that the list marks.
     */
    var selectedSpeed = listSpeed.indexOf(context.getSharedPreferences("kbps", 0).getInt("count", 64))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAudioSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The dialog cannot be cancelled with Back or an outside touch, so it closes only through
        // the buttons.
        setCancelable(false)

        val adapter = SampleRateAdapter(context, listSpeed) { position ->
            selectedSpeed = position
        }
        binding.recyclerView.adapter = adapter
        // OK stores the chosen kbps, reports the position to clickOk and closes (b_2 kind 3).
        binding.btnOk.setOnClickListener(b_2(this, 3))
        binding.btnCancel.setOnClickListener {
            dismiss()
        }


    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
