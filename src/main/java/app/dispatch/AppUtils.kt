/*
 * Collects small stateless helpers for bundles, string building, formatting, logging and fixed
 * int-to-name lookups, next to a class that implements three outside interfaces. The helpers that
 * take a StringBuilder change the caller's builder in place, so repeated calls on the same builder
 * add up, and most of them return the builder's whole content. The instance methods only forward
 * their input, build a one-element array or cast their argument.
 */
package app.dispatch

import android.os.Bundle
import android.util.Log

import com.google.android.gms.internal.ads.zzfe
import com.google.firebase.abt.component.AbtRegistrar
import com.ironsource.mediationsdk.logger.IronLog

import java.io.IOException
import java.util.Arrays

class AppUtils() : lb.e_2<Any?>, k7.l_2, t8.m_2.a_2<Any?> {

    override fun c(input: lb.w_2): Any? {
      return  AbtRegistrar.a(input)
    }

  /**
   * Ignores every argument and delegates to the no-arg constructor, so an instance built this way
   * is the same as one built with ().
   */
  constructor(
        listener: f7.j_2.a_2,
        dataSource: e8.i_2,
        dataSpec: e8.l_2,
        playbackException: IOException,
        fatalError: Boolean
    ) : this()

    override fun createExtractors(): Array<k7.h_2> {
       // Builds a new single-element array holding a fresh m7.b_2 on each call.
       return arrayOf<k7.h_2>(m7.b_2())
    }

    override fun invoke(mediaSource: Any?) {
        // A null argument or one that is not f7.j_2 makes the cast throw; reading javaClass has no
        // further effect.
        val source = mediaSource as f7.j_2
        source.javaClass
    }

    companion object {

        @JvmStatic
        fun createBundle(key: String, value: String): Bundle {
            return Bundle().apply { putString(key, value) }
        }

        @JvmStatic
        fun concatObject(prefix: String, value: Any?): String {
            // A null value is written as the text "null", e.g. ("id=", null) gives "id=null".
            return "$prefix$value"
        }

        @JvmStatic
        fun appendLong(builder: StringBuilder, number: Long, suffix: String): String {
            builder.append(number).append(suffix)
            // Returns everything in the builder, not only the new part: a builder holding "a" with
            // 5 and "s" gives "a5s".
            return builder.toString()
        }

        @JvmStatic
        fun appendObject(builder: StringBuilder, value: Any?, suffix: String): String {
            builder.append(value).append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun formatString(
            args: Array<Any>,
            num: Int,
            format: String,
            expression: String,
        ): String {

            // Only the first num entries of args are used. A num larger than args.size pads the
            // copy with nulls, which print as "null", and a negative num throws. For example, args
            // ["x","y"] with num 1 and "%s" gives "x".
            val formatted = String.format(format, *Arrays.copyOf(args, num))
            return (formatted)
        }

        @JvmStatic
        fun appendAndCopy(
            stringBuilder: StringBuilder,
            pu: Int,
            mta: String,
            res: StringBuffer,
            entityName: String,
        ): StringBuilder {

            // The caller's builder keeps pu and mta, and its whole content is copied into res. The
            // returned builder is a new one holding only entityName.
            stringBuilder.append(pu).append(mta)
            res.append(stringBuilder.toString())
            val replacementBuilder = StringBuilder(entityName)
            return replacementBuilder
        }

        @JvmStatic
        fun workPolicyName(policy: Int): String {
            // Only 1 and 2 have names; any other value returns the four-letter text "null", not a
            // null reference.
            return when (policy) {
                1 -> "RUN_AS_NON_EXPEDITED_WORK_REQUEST"
                2 -> "DROP_WORK_REQUEST"
                else -> "null"
            }
        }

        @JvmStatic
        fun forwardMessage(msg: String, code: Int, adUnitId: String) {
          // The message and the code are joined with no separator, e.g. "fail" and 3 give "fail3".
          zzfe. zzf(adUnitId, "$msg$code")
        }

        @JvmStatic
        fun logError(message: String, details: String, TAG: String?) {

            Log.e(TAG, message + details)
        }

        @JvmStatic
        fun logVerbose(msgBuilder: StringBuilder, message: String, logger: IronLog) {
            // The builder keeps the appended message after the call, so later logs through it
            // repeat earlier text.
            msgBuilder.append(message)
            logger.verbose(msgBuilder.toString())
        }

        @JvmStatic
        fun appendFour(
            builder: StringBuilder,
            a: String,
            b: String,
            c: String,
            d: String,
        ) {
            builder.append(a).append(b).append(c).append(d)
        }

        @JvmStatic
        fun statusName(status: Int): String {
            // As in workPolicyName, an unmatched status gives the text "null".
            return when (status) {
                1 -> "OK"
                2 -> "BAD_CONFIG"
                else -> "null"
            }
        }
    }
}
