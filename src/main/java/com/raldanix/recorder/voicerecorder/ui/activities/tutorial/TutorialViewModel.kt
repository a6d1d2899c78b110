/*
 * Declares an empty ViewModel that holds no state and defines no methods.
 */
package com.raldanix.recorder.voicerecorder.ui.activities.tutorial

import androidx.lifecycle.ViewModel

class TutorialViewModel : ViewModel() {
}
