/*
 * Helpers for local-day boundaries based on the default time zone's raw offset, which leaves
 * daylight saving out, plus clock-style formatting and rounding milliseconds up to whole units.
 */
package libx.android.common.time

import java.util.TimeZone
import kotlin.math.ceil

const val TIME_MS_MIN_1 = 60 * 1000L
const val TIME_MS_HOUR_1 = TIME_MS_MIN_1 * 60
const val TIME_MS_DAY_1 = TIME_MS_HOUR_1 * 24

const val TIME_MS_SEC_1 = 1 * 1000L
const val TIME_MS_HOUR_24 = TIME_MS_DAY_1

fun dayZeroUnixTimestamp(unix: Long): Long {
    val timeZone = TimeZone.getDefault().rawOffset.toLong()
    // Shifts to local time, truncates to whole days, then shifts back: with an offset of +8h
    // (28,800,000) and unix 0, (0 + 28,800,000) / 86,400,000 = 0, giving -28,800,000.
    return (unix + timeZone) / TIME_MS_HOUR_24 * TIME_MS_HOUR_24 - timeZone
}

fun deviceTimeZoneCode(): Int {
    // Whole hours only, truncated, so a +5:30 zone gives 5.
    return TimeZone.getDefault().rawOffset / 1000 / 60 / 60
}

fun deviceTimeZoneSecond(): Int = TimeZone.getDefault().rawOffset / 1000

fun formatTimeToPos(millis: Long, following: Boolean = false): String {
    if (millis == 0L) {
        return if (following) "00:00:00" else "00:00"
    }
    val time = millis / 1000
    val hour = time / 60 / 60
    val mineute = time / 60 % 60
    val second = time % 60

    val sb = StringBuilder()

    // 3,725,000 ms gives hour 1, minute 2 and second 5, so "01:02:05"; 65,000 ms without following
    // gives "01:05".
    if (following || hour != 0L) {
        sb.append("" + hour / 10L + hour % 10L + ":")
    }

    sb.append("" + mineute / 10L + mineute % 10L + ":" + second / 10L + second % 10L)
    return sb.toString()
}

fun isSameDay(unix: Long, other: Long): Boolean {
    return dayZeroUnixTimestamp(unix) == dayZeroUnixTimestamp(other)
}

fun isToday(unix: Long): Boolean {
    return dayZeroUnixTimestamp(unix) == todayZeroUnixTimestamp()
}

fun isTodayAsNewDay(unix: Long): Boolean {
    // True when unix falls on an earlier local day than today, which includes 0.
    return todayZeroUnixTimestamp() > dayZeroUnixTimestamp(unix)
}

fun mSeconds2Day(ms: Long): Int {
    return ceil(ms / TIME_MS_DAY_1.toDouble()).toInt()
}

fun mSeconds2Hour(ms: Long): Int {
    return ceil(ms / TIME_MS_HOUR_1.toDouble()).toInt()
}

fun mSeconds2Min(ms: Long): Int {
    // Rounds up, so 90,000 ms gives 2.
    return ceil(ms / TIME_MS_MIN_1.toDouble()).toInt()
}

fun todayZeroUnixTimestamp(): Long {
    return dayZeroUnixTimestamp(System.currentTimeMillis())
}
