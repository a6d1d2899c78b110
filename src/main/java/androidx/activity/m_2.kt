package androidx.activity

import com.raldanix.recorder.voicerecorder.ui.activities.SplashActivityYakin

class m_2(@JvmField val b: Any, @JvmField val a: Int) : Runnable {

    override fun run() {
        when (a) {
            15 -> SplashActivityYakin.startLanguageActivity(b as SplashActivityYakin)
        }
    }
}
