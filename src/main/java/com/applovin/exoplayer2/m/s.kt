/*
 * A runnable with a case number and two untyped arguments, which it casts and passes to one call
 * per case. Cases 0 to 4 forward to helpers, and case 5 logs a named event with its parameters.
 * Case 7 shows a read error on the waveform screen. Every other number, 6 included, restores the
 * cut screen's title and shows a write error.
 */
package com.applovin.exoplayer2.m

import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import com.applovin.impl.mediation.MaxErrorImpl
import com.applovin.sdk.AppLovinPostbackListener
import com.raldanix.recorder.voicerecorder.R
import crashshield.CrashShield
import eventlogging.EventLogger
import fbcore.FbSdk
import listeners.LoadWaveformThread
import listeners.SaveCutThread

class s(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) :
    Runnable {
    override fun run() {
        when (a) {
            0 -> n_2.a_2.d(b as n_2.a_2, c as Exception)
            1 -> com.applovin.impl.mediation.d.f_2.i(b as com.applovin.impl.mediation.d.f_2, c as MaxErrorImpl)
            2 -> com.applovin.impl.sdk.n_2.i(b as com.applovin.impl.sdk.n_2, c as String)
            3 -> com.applovin.impl.sdk.utils.l_2.b(b as ImageView, c as Bitmap)
            4 -> com.applovin.impl.sdk.utils.m_2.N(b as AppLovinPostbackListener, c as String)
            5 -> {
                val eventName = b as String
                val parameters = c as Bundle
                // The event is skipped when EventLogger is marked as crashing. Any throwable from
                // building or using the logger is handed to CrashShield instead of leaving run.
                if (!CrashShield.isObjectCrashing(EventLogger::class.java)) {
                    try {
                        val logger = com.facebook.appevents.o_2(FbSdk.context(), null)
                        logger.d(parameters, eventName)
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(EventLogger::class.java, e)
                    }
                }
            }

            7 -> {
                val activity = (b as LoadWaveformThread).activity
                activity.showError(c as Exception, activity.resources.getText(R.string.read_error))
            }

            else -> {
                // Restores the title and reports the write error on the cut-audio screen
                val holder = b as SaveCutThread
                val e = c as Exception
                val context = holder.activity
                // The title is reset to the label before the error is shown.
                context.infoText.setText(context.label)
                context.showError(e, context.resources.getText(R.string.write_error))
            }
        }
    }
}
