/*
 * Name-entry dialog prefilled with the current time in milliseconds. On confirm it shows a toast
 * for blank input or for input that getSpecialCharacterCount flags, and the dialog stays open.
 * Otherwise it passes the trimmed text to onOk and closes.
 */
package com.raldanix.recorder.voicerecorder.ui.dialog

import android.app.Activity
import android.widget.Toast
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.tap
import app.databinding.InputDialogBaseBinding
import com.raldanix.recorder.voicerecorder.ui.base.BaseDialog
import app.support.LocaleHelper
import com.raldanix.recorder.voicerecorder.utils.widget.getSpecialCharacterCount
import app.util.ScreenUtils
import java.util.Calendar

class DialogDownload(
    var activity: Activity,
    canAble: Boolean,
    var onOk: (String)-> Unit) :
    BaseDialog<InputDialogBaseBinding>(activity,canAble) {
    /**
     * Kept so each new toast cancels the previous one rather than queueing behind it.
     */
    var toast: Toast? = null
    override fun getContentView(): Int {
        return R.layout.dialog_download
    }

    override fun setLanguage() {
        LocaleHelper.applyLanguage(activity)
    }

    override fun initView() {
        // 90% of screen width, for example 1080 px gives 972.
        window?.attributes?.width = (ScreenUtils.getScreenWidth(activity) * 0.9).toInt()
    }

    override fun bindView() {
        val text = Calendar.getInstance().time.time.toString()
        dataBinding.inputEdit.setText(text)
        dataBinding.cancelText.tap {
            dismiss()
        }
        dataBinding.confirmText.tap {
            // Trimmed, so whitespace-only input counts as empty.
            val textInput = dataBinding.inputEdit.text.toString().trim()
            if(textInput == ""){
                toast?.cancel()
                toast = Toast.makeText(activity, activity.resources.getText(R.string.please_enter_text), Toast.LENGTH_SHORT)
                toast?.show()
                return@tap
            }
            // A true result blocks confirmation and keeps the dialog open.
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
