package com.raldanix.recorder.voicerecorder.ui.dialog

import android.app.Activity
import android.widget.Toast
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.tap
import com.raldanix.recorder.voicerecorder.databinding.DialogDownloadBinding
import com.raldanix.recorder.voicerecorder.ui.base.BaseDialog
import com.raldanix.recorder.voicerecorder.utils.SystemUtilYakin
import com.raldanix.recorder.voicerecorder.utils.widget.getSpecialCharacterCount
import com.raldanix.recorder.voicerecorder.utils.widget.getWithMetrics
import java.util.Calendar

class DialogDownload(
    var activity: Activity,
    canAble: Boolean,
    var onOk: (String)-> Unit) :
    BaseDialog<DialogDownloadBinding>(activity,canAble) {
    var toast: Toast? = null
    override fun getContentView(): Int {
        return R.layout.dialog_download
    }

    override fun setLanguage() {
        SystemUtilYakin.setLocale(activity)
    }

    override fun initView() {
        // Dialog takes 90% of the width from getWithMetrics, e.g. 1080 gives 972.
        window?.attributes?.width = (getWithMetrics(activity) * 0.9).toInt()
    }

    override fun bindView() {
        // Default name is the current epoch time in milliseconds, which is all digits.
        val text = Calendar.getInstance().time.time.toString()
        dataBinding.input.setText(text)
        dataBinding.tvCancel.tap {
            dismiss()
        }
        dataBinding.tvSet.tap {
            // Input is trimmed first, so whitespace alone counts as empty.
            val textInput = dataBinding.input.text.toString().trim()
            if(textInput == ""){
                // Any toast still showing is cancelled so repeated taps show one message instead
                // of queueing.
                toast?.cancel()
                toast = Toast.makeText(activity, activity.resources.getText(R.string.please_enter_text), Toast.LENGTH_SHORT)
                toast?.show()
                return@tap
            }
            // The dialog closes and onOk runs only when getSpecialCharacterCount returns false;
            // otherwise the dialog stays open with an error.
            if(!getSpecialCharacterCount(textInput)){
                onOk(textInput)
                dismiss()
            }else{
                toast?.cancel()
                toast = Toast.makeText(activity, activity.resources.getText(R.string.there_is_a_special_character), Toast.LENGTH_SHORT)
                toast?.show()
            }
        }
    }


}
