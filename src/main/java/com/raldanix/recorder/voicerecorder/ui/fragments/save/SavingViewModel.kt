package com.raldanix.recorder.voicerecorder.ui.fragments.save

import androidx.lifecycle.ViewModel

/**
 * ViewModel subclass that holds no state and adds no behaviour.
 */
class SavingViewModel : ViewModel()
