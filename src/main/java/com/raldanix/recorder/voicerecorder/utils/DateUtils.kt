/*
 * Converts between Date objects, epoch values and formatted strings, and turns byte counts, media
 * durations and elapsed times into short display text. The two shared formatters sdf and sdf1 are
 * the object's only fields, and sdf is used by both dateToString and stringToDate, so those two
 * agree on a month-first layout. The other methods build their own SimpleDateFormat per call,
 * using the device's default time zone unless they set one. getDurationBase reads a file's length
 * through a short-lived MediaPlayer, and getDisplayableTime measures a past timestamp against the
 * current clock.
 */
package com.raldanix.recorder.voicerecorder.utils

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri

import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtils {

    /**
     * Utility functions for working with dates and time.
     */

    private val sdf = SimpleDateFormat("MM/dd/yyyy")
    private val sdf1 = SimpleDateFormat("MM/dd/yyyy'T'HH:mm:ss")

    /**
     * Converts given epoch time (measured in milliseconds) to a Date object.
     */
    fun longToDate(longTime: Long): Date {
        return Date(longTime)
    }

    /**
     * Converts a Date object to an epoch (time measured in seconds).
     */
    fun dateToLong(date: Date): Long {
        // Integer division drops the millisecond part, so 1500 ms becomes 1.
        return date.time / 1000
    }

    /**
     * Converts a Date object to a date string.
     */
    fun dateToString(date: Date): String {
        return sdf.format(date)
    }

    /**
     * Converts a date string into a Date object.
     */
    @Throws(ParseException::class)
    fun stringToDate(string: String): Date {
        // Unparseable text makes parse throw ParseException; the elvis branch only covers a null
        // result.
        return sdf.parse(string) ?: throw NullPointerException("Could not convert date string to Date object.")
    }

    /**
     * Convert epoch (time measured in milliseconds) to a date string.
     */
    fun convertTime(longTime: Long): String {
        val date = Date(longTime)
        // Year-first layout, unlike the month-first sdf, built per call in the default time zone.
        val format = SimpleDateFormat("yyyy/MM/dd")
        return format.format(date)
    }

    /**
     * Creates a Date representing the time and date indicated
     * at the moment of this function call
     */
    fun createTimestamp(): Date {
        val date = Date()
        return date
    }



    /**
     * Scales by powers of 1024 and picks the largest unit that keeps the value at 1 or more,
     * except that anything under 1 MB is shown in KB: 512 bytes gives "0.50KB", 1536 gives
     * "1.50KB" and 5242880 gives "5.00MB". Sizes of 1024^4 bytes or more return an empty string.
     */
    fun convertByteToMB(byteSize: Long): String {
        val df = DecimalFormat("0.00")

        val sizeKb = 1024.0f
        val sizeMo = sizeKb * sizeKb
        val sizeGo = sizeMo * sizeKb
        val sizeTerra = sizeGo * sizeKb


        // All threshold comparisons and divisions run in Float.
        val size = byteSize.toFloat()

        return if (size < sizeMo)
            df.format((size / sizeKb).toDouble()) + "KB"
        else if (size < sizeGo)
            df.format((size / sizeMo).toDouble()) + "MB"
        else if (size < sizeTerra)
            df.format((size / sizeGo).toDouble()) + "GB"
        else
            ""
    }

    /**
     * Returns the duration as minutes:seconds; if the player cannot be created or read, duration
     * stays 0 and the result is "00:00".
     */
    fun getDurationBase(context: Context, uriOfFile: String): String {
        var duration  = 0
        try {
            val uri = Uri.parse(uriOfFile)
            // MediaPlayer.create returns null on failure, and assigning that to the non-null type
            // throws the NullPointerException caught below.
            val mp: MediaPlayer = MediaPlayer.create(context, uri)
            duration = mp.duration
            mp.release()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

            // The four branches only decide whether minutes and seconds each get a leading zero:
            // 65000 ms gives 1 minute 5 seconds, so "01:05", and 754000 ms gives "12:34". Minutes
            // are not wrapped, so 75 minutes shows "75:00".
            if (TimeUnit.MILLISECONDS.toMinutes(duration.toLong()) < 10  && (TimeUnit.MILLISECONDS.toSeconds(duration.toLong()) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(duration.toLong())
                ) < 10)) {
                return "0%d:0%d".format(
                    TimeUnit.MILLISECONDS.toMinutes(duration.toLong()),
                    TimeUnit.MILLISECONDS.toSeconds(duration.toLong()) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(duration.toLong())
                    )
                )
            } else if ((TimeUnit.MILLISECONDS.toMinutes(duration.toLong()) < 10L) &&  TimeUnit.MILLISECONDS.toSeconds(duration.toLong()) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(duration.toLong())
                ) >= 10){
                return "0%d:%d".format(
                    TimeUnit.MILLISECONDS.toMinutes(duration.toLong()),
                    TimeUnit.MILLISECONDS.toSeconds(duration.toLong()) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(duration.toLong())
                    )
                )
            }else if ((TimeUnit.MILLISECONDS.toMinutes(duration.toLong()) >= 10L) &&  TimeUnit.MILLISECONDS.toSeconds(duration.toLong()) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(duration.toLong())
                ) < 10){
                return "%d:0%d".format(
                    TimeUnit.MILLISECONDS.toMinutes(duration.toLong()),
                    TimeUnit.MILLISECONDS.toSeconds(duration.toLong()) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(duration.toLong())
                    )
                )
            }else{
                return "%d:%d".format(
                    TimeUnit.MILLISECONDS.toMinutes(duration.toLong()),
                    TimeUnit.MILLISECONDS.toSeconds(duration.toLong()) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(duration.toLong())
                    )
                )
            }
    }

    /**
     * Returns null when delta, an epoch time in milliseconds, is not earlier than now; otherwise
     * picks a relative phrase from the elapsed seconds.
     */
    fun getDisplayableTime(context: Context?, delta: Long): String? {
        val nowTime = System.currentTimeMillis()
        if (nowTime > delta) {
            // All units below are expressed in seconds
            val duration: Long = (nowTime - delta) / 1000
            val YEARS: Long = 365
            val MONTHS: Long = 31
            val MINUTES: Long = 60
            val HOURS: Long = 60 * MINUTES
            val DAYS: Long = 24 * HOURS
            if (duration < 0) {
                return "not yet"
            } else
            {
                // Thresholds in seconds, checked in order: 30 gives "30 seconds ago", 100 gives "a
                // minute ago", 600 gives "10 minutes ago", 3000 gives "an hour ago", 7200 gives "2
                // hours ago" and 100000 gives "yesterday".
                if (duration < MINUTES) {
                    return if (duration == 1L)
                        "one second ago"
                    else
                        "$duration seconds ago"
                }
                if (duration < 2 * MINUTES) {
                    return "a minute ago"
                }
                if (duration < 45 * MINUTES) {
                    return "${duration / MINUTES} minutes ago"
                }
                if (duration < 90 * MINUTES) {
                    return "an hour ago"
                }
                if (duration < 24 * HOURS) {
                    return "${duration / HOURS} hours ago"
                }
                if (duration < 48 * HOURS) {
                    return "yesterday"
                } else {
                    // The range checks use 30-day months, but the count divides by 31-day months:
                    // 40 days gives "one month ago" and 100 days gives "3 months ago".
                    return if (duration < (30 * DAYS))
                    "${duration / DAYS} days ago"
                else if (duration < (12 * 30 * DAYS))
                    if ((duration / (DAYS * MONTHS)) <= 1)
                        "one month ago"
                    else
                        "${(duration / (DAYS * MONTHS))} months ago"
                else {
                    // Reached from 360 days onward; 364 days divides to 0 and 400 days to 1, so
                    // both read "one year ago", while 800 days gives "2 years ago".
                    if ((duration / (DAYS * YEARS)) <= 1)
                        "one year ago"
                    else
                        "${(duration / (DAYS * YEARS))} years ago"
                }
                }
            }
        }
        else
            return null
    }

    @Throws(ParseException::class)
    fun convertDateToLong(date: String): Long {
        // Expects a day-first string and returns milliseconds since the epoch for midnight of that
        // day in the default time zone.
        val df = SimpleDateFormat("dd/MM/yyyy")
        return df.parse(date).getTime()
    }

    @Throws(ParseException::class)
    fun convertTimeToLong(time: String): Long {
        // Only hours and minutes are parsed, so the result is an offset from the epoch day,
        // shifted by the default time zone; with UTC, "01:30" gives 5400000.
        val df = SimpleDateFormat("HH:mm")
        return df.parse(time).getTime()
    }


    fun formatSecondsElapsedForChronometer(elapsedTimeInSeconds: Int): String {
        // Minutes wrap past 59, so 3700 seconds shows "01:40". Formatting uses UTC, so the
        // device time zone does not shift the minutes.
        return SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(1000L.times(elapsedTimeInSeconds)))
    }

}
