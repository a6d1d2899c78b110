package com.raldanix.recorder.voicerecorder.ui.fragments.preview

import androidx.lifecycle.ViewModel

/**
 * ViewModel subclass that holds no state and adds no behaviour.
 */
class PreviewViewModel : ViewModel()
