/*
 * Adapts subclasses that give a layout id and an initViews to the binding-based dialog base.
 */
package com.raldanix.recorder.voicerecorder

import androidx.viewbinding.ViewBinding
import app.rate.BaseDialogFragment

/** The older dialogs' base: a layout id and a view setup, on the current dialog base. */
abstract class BaseMainDialogFragmentYakin : BaseDialogFragment<ViewBinding>() {
    abstract fun layoutRes(): Int
    abstract fun initViews()

    /**
     * Inflated without a parent, so the XML root's layout params are dropped; the binding's root
     * is just that view.
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(layoutRes(), null)
        return ViewBinding { view }
    }

    override fun setupViews() = initViews()
}
