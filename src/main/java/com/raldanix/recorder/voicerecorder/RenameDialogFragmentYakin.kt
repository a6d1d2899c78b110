/*
 * Shows a cancelable rename dialog pre-filled with the current file name and reports the outcome
 * to the handler. On OK, the trimmed input is checked: blank input only raises a centered toast.
 * Otherwise the name is made FAT-safe by replacing control and reserved characters with
 * underscores, then cut in the middle to fit 255 UTF-8 bytes. The field is then cleared, the
 * dialog dismissed, and the result passed to clickRenameFileYakin. setFileName must run before
 * initViews, because the field is filled from it.
 */
package com.raldanix.recorder.voicerecorder

import android.text.TextUtils
import android.view.Gravity
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import app.support.SpecialCharFilterWatcher
import java.nio.charset.Charset

class RenameDialogFragmentYakin(private val handle: IOnHandleRenameClick) : BaseMainDialogFragmentYakin() {
    private var filename = ""
    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(true)
    }

    /**
     * Only the value present when initViews runs reaches the text field; later calls do not update
     * it.
     */
    fun setFileName(name: String) {
        this.filename = name
    }

    override fun initViews() {
        requireView().findViewById<EditText>(R.id.edFileName).setText(filename)
        requireView().findViewById<TextView>(R.id.btnRenameRCancel).click {
            requireView().findViewById<EditText>(R.id.edFileName).setText("")
            handle.clickCancelFile()
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.btnOK).click {
            dismiss()
            val name = requireView().findViewById<EditText>(R.id.edFileName).text.trim().toString()
            requireView().findViewById<EditText>(R.id.edFileName).addTextChangedListener(
                SpecialCharFilterWatcher(
                    requireView().findViewById(R.id.edFileName)
                )
            )
            // name was already trimmed, so this rejects only input that was empty or all
            // whitespace.
            if (name.isNotEmpty() && name.trim().isNotEmpty()) {
                val newName = buildValidFatFilenameYakin(name)
                requireView().findViewById<EditText>(R.id.edFileName).setText("")
                dismiss()
                handle.clickRenameFileYakin(newName)
            } else {
                Toast.makeText(
                    activity, getString(R.string.msg_dialog_rename),
                    Toast.LENGTH_SHORT
                ).also { it.setGravity(Gravity.CENTER, 0, 0) }.show()
            }
        }
        requireView().findViewById<TextView>(R.id.btnRenameRCancel).click {
            dismiss()
            handle.clickCancelFile()
        }
    }

    fun buildValidFatFilenameYakin(name: String): String {
        // "." and ".." are refused outright and become "(invalid)" instead of being sanitized.
        if (TextUtils.isEmpty(name) || name == "." || name == "..") {
            return "(invalid)"
        }
        val res = StringBuilder(name.length)
        // Characters are checked one by one and replaced rather than dropped, so the length is
        // kept; for example "a:b?c" becomes "a_b_c".
        for (c in name) {
            if (isValidFatFilenameCharYakin(c)) {
                res.append(c)
            } else {
                res.append('_')
            }
        }
        // Keep the name within 255 UTF-8 bytes.
        trimFilenameYakin(res, 255)
        return res.toString()
    }

    /**
     * When the encoded size is over the limit, the budget drops by 3 to leave room for "...".
     * Middle characters are then deleted one at a time, re-encoding after each, and "..." is
     * inserted at the middle. For example, a 300-byte ASCII name loses 48 characters to reach 252
     * bytes and ends at 255 bytes.
     */
    private fun trimFilenameYakin(res: StringBuilder, maxBytes: Int) {
        var maxBytes = maxBytes
        var raw = res.toString().toByteArray(Charset.forName("UTF-8"))
        if (raw.size > maxBytes) {
            maxBytes -= 3
            while (raw.size > maxBytes) {
                res.deleteCharAt(res.length / 2)
                raw = res.toString().toByteArray(Charset.forName("UTF-8"))
            }
            res.insert(res.length / 2, "...")
        }
    }

    private fun isValidFatFilenameCharYakin(c: Char): Boolean {
        // Rejects control characters U+0000 to U+001F and the punctuation listed below, which FAT
        // names cannot contain.
        if (0x00.toChar() <= c && c <= 0x1f.toChar()) {
            return false
        }
        when (c) {
            '"', '*', '/', ':', '<', '>', '?', '\\', '|' -> return false
        }
        return true
    }

    override fun layoutRes(): Int = R.layout.fragment_dialog_rename_yakin
}
