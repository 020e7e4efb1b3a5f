/*
 * Static helpers that turn epoch-millisecond timestamps and second counts into display text, parse
 * date strings back into timestamps, and compare two timestamps by calendar fields. Methods that
 * work on timestamps read the device's default time zone through Calendar or SimpleDateFormat, and
 * each call builds its own formatter rather than sharing one. Localized words come from string
 * resources, through ResourceUtil or a passed Context. The relative formatter format(Context,
 * long, boolean) builds on isInSameYear and getDaysBetween, and the shorter format overloads feed
 * into it with future set to false.
 */
package com.zalrimex.utils;

import android.content.Context;
import android.text.TextUtils;

import com.zalrimex.common.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /**
     * 一小时时间
     */
    public static final long _1_HOUR = 1000 * 60 * 60;
    /**
     * 一分钟时间
     */
    public static final long _1_MINUTE = 1000 * 60;
    /**
     * 24 × 3,600,000 = 86,400,000 ms; getDaysBetween divides by this, and format compares time
     * gaps against these constants.
     */
    public static final long _1_DAY = _1_HOUR * 24;
    private static long sInterval = Long.MAX_VALUE;

    /**
     * Maps a timestamp to one of twelve sign names by reading its local month and day as one
     * number and testing fixed ranges; the final else catches both 1222–1231 and 101–119, the span
     * that wraps past the year end.
     */
    public static String constellation(long time) {
        // Pattern Mdd gives an unpadded month and a two-digit day, so day 5 of month 2 reads
        // "205", parses to 205 and lands in the 120–218 branch.
        SimpleDateFormat dateFormat = new SimpleDateFormat("Mdd");
        int formatDate = Integer.parseInt(dateFormat.format(new Date(time)));
        if (formatDate >= 120 && formatDate <= 218) {
            return "水瓶座";
        } else if (formatDate >= 219 && formatDate <= 320) {
            return "双鱼座";
        } else if (formatDate >= 321 && formatDate <= 419) {
            return "白羊座";
        } else if (formatDate >= 420 && formatDate <= 520) {
            return "金牛座";
        } else if (formatDate >= 521 && formatDate <= 621) {
            return "双子座";
        } else if (formatDate >= 622 && formatDate <= 722) {
            return "巨蟹座";
        } else if (formatDate >= 723 && formatDate <= 822) {
            return "狮子座";
        } else if (formatDate >= 823 && formatDate <= 922) {
            return "处女座";
        } else if (formatDate >= 923 && formatDate <= 1023) {
            return "天秤座";
        } else if (formatDate >= 1024 && formatDate <= 1122) {
            return "天蝎座";
        } else if (formatDate >= 1123 && formatDate <= 1221) {
            return "射手座";
        } else {
            return "摩羯座";
        }
    }

    /**
     * Uses the same ranges as constellation; each result is the same name with the escaped
     * characters shown placed in front of it.
     */
    public static String constellationEmoji(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("Mdd");
        int formatDate = Integer.parseInt(dateFormat.format(new Date(time)));
        if (formatDate >= 120 && formatDate <= 218) {
            return "\u2652\ufe0f水瓶座";
        } else if (formatDate >= 219 && formatDate <= 320) {
            return "\u2653\ufe0f双鱼座";
        } else if (formatDate >= 321 && formatDate <= 419) {
            return "\u2648\ufe0f白羊座";
        } else if (formatDate >= 420 && formatDate <= 520) {
            return "\u2649\ufe0f金牛座";
        } else if (formatDate >= 521 && formatDate <= 621) {
            return "\u264a\ufe0f双子座";
        } else if (formatDate >= 622 && formatDate <= 722) {
            return "\u264b\ufe0f巨蟹座";
        } else if (formatDate >= 723 && formatDate <= 822) {
            return "\u264c\ufe0f狮子座";
        } else if (formatDate >= 823 && formatDate <= 922) {
            return "\u264d\ufe0f处女座";
        } else if (formatDate >= 923 && formatDate <= 1023) {
            return "\u264e\ufe0f天秤座";
        } else if (formatDate >= 1024 && formatDate <= 1122) {
            return "\u264f\ufe0f天蝎座";
        } else if (formatDate >= 1123 && formatDate <= 1221) {
            return "\u2650\ufe0f射手座";
        } else {
            return "\u2651\ufe0f摩羯座";
        }
    }

    /**
     * 将时间转换为时间戳
     */
    public static long date2Stamp(String timeString, String formatString) {
        try {
            // Parses with the default locale; a parse exception is logged and, like a null date,
            // yields 0L.
            SimpleDateFormat format = new SimpleDateFormat(formatString, Locale.getDefault());
            Date date = format.parse(timeString);
            if (date != null) {
                return date.getTime();
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
        return 0L;
    }

    public static String format(long timeMillis) {
        // Uses the application context from AppContext and the past-tense wording (future =
        // false).
        return format(AppContext.get(), timeMillis, false);
    }

    /**
     * 将秒转化为分，时，天
     *
     * @param time 秒
     * @return 文字
     */
    public static String formatSeconds(long time) {
        // Builds up from seconds, and each larger unit is split off only while the remaining count
        // is strictly above 60, so exactly 60 stays as "60" plus the seconds label. Trace 3700: 40
        // s remain and 61 minutes; 61 > 60 leaves 1 minute and 1 hour, giving 1 hour 1 minute 40
        // seconds.
        String format = time + ResourceUtil.getString(R.string.date_second);
        if (time > 60) {
            long second = time % 60;
            time /= 60;
            format = time + ResourceUtil.getString(R.string.date_minute) + second + ResourceUtil
                    .getString(R.string.date_second);
            if (time > 60) {
                long minute = time % 60;
                time /= 60;
                format = time + ResourceUtil.getString(R.string.date_hour_other) + minute + ResourceUtil
                        .getString(R.string.date_minute) + second + ResourceUtil.getString(R.string
                        .date_second);
                // When the hour count divides by 24, the result becomes whole days only, without
                // minutes or seconds: 86461 s gives 1 second and 1441 minutes, then 1 minute and
                // 24 hours, so only "1" plus the day label is returned.
                long hour = time % 24;
                if (hour == 0) {
                    time /= 24;
                    format = time + ResourceUtil.getString(R.string.date_day);
                } else if (time > 24) {
                    time /= 24;
                    format = time + ResourceUtil.getString(R.string.date_day) + hour + ResourceUtil.getString(R.string
                            .date_hour_other) + minute + ResourceUtil.getString(R.string.date_minute) + second
                            + ResourceUtil.getString(R.string.date_second);
                }
            }
        }
        return format;
    }

    /**
     * Clock-style text with zero-padded fields: 3725 gives 5 s and 62 min, then 1 h and 2 min, so
     * "01:02:05". Below one minute the hour part is left out, so 45 gives "00:45". Hours above 9
     * print unpadded, so 100 hours shows three digits.
     */
    public static String formatSecondsTo00(int time) {
        int second = time % 60;
        int minute = time / 60;
        if (minute > 0) {
            int hour = minute / 60;
            minute = minute % 60;
            if (hour > 0) {
                return (hour > 9 ? hour + "" : "0" + hour) + ":" + (minute > 9 ? minute + "" : "0" +
                        minute) + ":" + (second > 9 ? second + "" : "0" + second);
            }
            return (minute > 9 ? minute + "" : "0" + minute) + ":" + (second > 9 ? second + "" : "0" + second);
        }
        return "00:" + (second > 9 ? second + "" : "0" + second);
    }

    /**
     * 获取 yyyy-MM
     */
    public static String formatyyyyMM(long timeStamp) {
        // The catch leaves this initial value in place, so the result is an empty string if
        // formatting throws.
        String convertDate1 = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
            Date date = new Date(timeStamp);
            convertDate1 = formatter.format(date);
        } catch (Exception e) {
        }
        return convertDate1;
    }

    /**
     * Format to yyyy-MM-dd
     *
     * @param locateDate 时间
     */
    public static String formatyyyyMMdd(Date locateDate) {
        // A null date gives an empty string; otherwise the long overload does the formatting.
        if (locateDate == null) {
            return "";
        }
        return formatyyyyMMdd(locateDate.getTime());
    }

    public static String formatyyyyMMddHHmmss(long timeStamp) {
        // Uses the 24-hour clock and the default locale, and returns an empty string if anything
        // throws.
        String convertDate = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date date = new Date(timeStamp);
            convertDate = formatter.format(date);
        } catch (Exception e) {
        }
        return convertDate;
    }

    /**
     * 时间戳转换为年龄
     *
     * @param timeStamp 时间戳
     * @return 年龄
     */
    public static int getAge(long timeStamp) {
        // Age counts whole years: the year difference, minus one if this year's birthday (month,
        // then day) has not come yet. With birth month 5 day 20 and today month 5 day 19 thirty
        // years later, m = 0 and d = -1, so the result is 29.
        Calendar now = Calendar.getInstance();
        int Cy = now.get(Calendar.YEAR);
        int Cm = now.get(Calendar.MONTH) + 1;
        int Cd = now.get(Calendar.DATE);

        Calendar birthday = Calendar.getInstance();
        birthday.setTimeInMillis(timeStamp);
        int by = birthday.get(Calendar.YEAR);
        int bm = birthday.get(Calendar.MONTH) + 1;
        int bd = birthday.get(Calendar.DATE);
        int age = Cy - by;
        if (age > 0) {
            int m = Cm - bm;
            int d = Cd - bd;
            if (m < 0 || (m == 0 && d < 0)) {
                age--;
            }
        } else {
            // A birth year equal to or later than the current year gives 0, so a future timestamp
            // never yields a negative age.
            age = 0;
        }
        return age;
    }

    /**
     * 获取当前时间 小时
     *
     * @return 当前时间 小时
     */
    public static int getCurrentHour() {
        // Returns the hour of day, 0–23, in the device's default time zone.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        return cal.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 获取两个时间戳相差天数
     *
     * @param timeMillis1  时间1
     * @param timeMillis2  时间2
     * @return 相差天数
     */
    public static long getDaysBetween(long timeMillis1, long timeMillis2) {
        // Both timestamps are cut to local midnight first, so only calendar days count: 23:59 and
        // 00:01 of the next day are 1 apart, while two times on one day are 0 apart.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(timeMillis1);
        calendar1.set(Calendar.HOUR_OF_DAY, 0);
        calendar1.set(Calendar.MINUTE, 0);
        calendar1.set(Calendar.SECOND, 0);
        calendar1.set(Calendar.MILLISECOND, 0);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(timeMillis2);
        calendar2.set(Calendar.HOUR_OF_DAY, 0);
        calendar2.set(Calendar.MINUTE, 0);
        calendar2.set(Calendar.SECOND, 0);
        calendar2.set(Calendar.MILLISECOND, 0);
        // Because of abs, the order of the arguments does not matter. Rounding instead of
        // truncating keeps a 23- or 25-hour day across a daylight-saving change counting as one:
        // 23 h / 24 h ≈ 0.96 rounds to 1.
        long millis = Math.abs((calendar2.getTimeInMillis() - calendar1.getTimeInMillis()));
        return Math.round(millis / (double) _1_DAY);
    }

    /**
     * 根据时间戳获取月份
     *
     * @param timeMillis 时间戳
     * @return 月份
     */
    public static String getMonthAtTime(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        // Calendar.MONTH is zero-based, so 0 selects the first month's string; any value outside
        // 0–11 falls through to an empty string.
        int month = calendar.get(Calendar.MONTH);
        switch (month) {
            case 0:
                return ResourceUtil.getString(R.string.month_one);
            case 1:
                return ResourceUtil.getString(R.string.month_two);
            case 2:
                return ResourceUtil.getString(R.string.month_three);
            case 3:
                return ResourceUtil.getString(R.string.month_four);
            case 4:
                return ResourceUtil.getString(R.string.month_five);
            case 5:
                return ResourceUtil.getString(R.string.month_six);
            case 6:
                return ResourceUtil.getString(R.string.month_seven);
            case 7:
                return ResourceUtil.getString(R.string.month_eight);
            case 8:
                return ResourceUtil.getString(R.string.month_nine);
            case 9:
                return ResourceUtil.getString(R.string.month_ten);
            case 10:
                return ResourceUtil.getString(R.string.month_eleven);
            case 11:
                return ResourceUtil.getString(R.string.month_twelve);
        }
        return "";
    }

    /**
     * 根据时间戳获取月份
     *
     * @param timeMillis 时间戳
     * @return 月份
     */
    public static String getMonthEnAtTime(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        // Uses the same zero-based mapping as getMonthAtTime, but reads the _en string resources.
        int month = calendar.get(Calendar.MONTH);
        switch (month) {
            case 0:
                return ResourceUtil.getString(R.string.month_one_en);
            case 1:
                return ResourceUtil.getString(R.string.month_two_en);
            case 2:
                return ResourceUtil.getString(R.string.month_three_en);
            case 3:
                return ResourceUtil.getString(R.string.month_four_en);
            case 4:
                return ResourceUtil.getString(R.string.month_five_en);
            case 5:
                return ResourceUtil.getString(R.string.month_six_en);
            case 6:
                return ResourceUtil.getString(R.string.month_seven_en);
            case 7:
                return ResourceUtil.getString(R.string.month_eight_en);
            case 8:
                return ResourceUtil.getString(R.string.month_nine_en);
            case 9:
                return ResourceUtil.getString(R.string.month_ten_en);
            case 10:
                return ResourceUtil.getString(R.string.month_eleven_en);
            case 11:
                return ResourceUtil.getString(R.string.month_twelve_en);
        }
        return "";
    }

    /**
     * 通用的时间格式化转换方法
     *
     * @param inputTime 输入时间
     */
    public static String getTimeFormatText(Date inputTime) {
        // Null input returns null rather than an empty string.
        if (inputTime == null) {
            return null;
        }

        // Today's day of year and year are read before setTime moves this same Calendar instance
        // to the input.
        Calendar calendar = Calendar.getInstance();
        int today = calendar.get(Calendar.DAY_OF_YEAR);
        int year = calendar.get(Calendar.YEAR);

        calendar.setTime(inputTime);
        int inputYear = calendar.get(Calendar.YEAR);
        int inputDay = calendar.get(Calendar.DAY_OF_YEAR);
        int inputMinute = calendar.get(Calendar.MINUTE);
        int inputHour = calendar.get(Calendar.HOUR_OF_DAY);
        String minuteStr;
        // Only the minute is padded; the hour prints as is, giving 9:05 rather than 09:05.
        if (inputMinute < 10) {
            minuteStr = inputHour + ":0" + inputMinute;
        } else {
            minuteStr = inputHour + ":" + inputMinute;
        }
        int week = calendar.get(Calendar.DAY_OF_WEEK);

        // 同一天，显示具体时间:13:14
        if (today == inputDay && year == inputYear) {
            return minuteStr;
        }
        // Yesterday is recognised only within one year: an input on the last day of the previous
        // year, viewed on the first day of the new one, falls through to the full form with the
        // year.
        if ((today - inputDay) == 1 && year == inputYear) {
            return ResourceUtil.getString(R.string.date_yesterday) + " " + minuteStr;
        }
        // Earlier days of this year show month and day labels. A same-year input later than today
        // fails all three checks and also gets the full form with the year.
        if ((today - inputDay) > 1 && year == inputYear) {
            return (calendar.get(Calendar.MONTH) + 1) + ResourceUtil.getString(R.string.date_month) + (calendar.get(Calendar.DATE)) + ResourceUtil.getString(R.string.date_day_other) + " " + minuteStr+" ";
        }
        return inputYear + ResourceUtil.getString(R.string.date_year) + (calendar.get(Calendar.MONTH) + 1) + ResourceUtil.getString(R.string.date_month) + (calendar.get(Calendar.DATE)) + ResourceUtil.getString(R.string.date_day_other)+minuteStr+" ";
    }

    /**
     * 根据时间戳获取星期
     *
     * @param timeMillis 时间戳
     * @return 星期
     */
    public static String getWeekAtTime(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        // DAY_OF_WEEK counts Sunday as 1, so each constant is matched explicitly; Sunday maps to
        // week_seven and Monday to week_one.
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        switch (week) {
            case Calendar.SUNDAY:
                return ResourceUtil.getString(R.string.week_seven);
            case Calendar.MONDAY:
                return ResourceUtil.getString(R.string.week_one);
            case Calendar.TUESDAY:
                return ResourceUtil.getString(R.string.week_two);
            case Calendar.WEDNESDAY:
                return ResourceUtil.getString(R.string.week_three);
            case Calendar.THURSDAY:
                return ResourceUtil.getString(R.string.week_four);
            case Calendar.FRIDAY:
                return ResourceUtil.getString(R.string.week_five);
            case Calendar.SATURDAY:
                return ResourceUtil.getString(R.string.week_six);
        }
        return "";
    }

    /**
     * 获取年份
     *
     * @param timeMillis 时间戳
     * @return 年
     */
    public static int getYearAtTime(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        int year = calendar.get(Calendar.YEAR);
        return year;
    }

    /**
     * 获取两个时间戳是不是同一天（只比较月和日）
     *
     * @param second 第一次时间 毫秒
     * @param first  第二次时间 毫秒
     */
    public static boolean isInSameDay(long second, long first) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(second);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(first);

        // The year is not compared, so the same month and day in different years count as the same
        // day.
        return (calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)) && (calendar1.get(Calendar
                .DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 获取两个时间戳是不是同一周（只比较年内周数）
     *
     * @param second 第一次时间 毫秒
     * @param first  第二次时间 毫秒
     */
    public static boolean isInSameWeek(long second, long first) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(second);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(first);

        // Only WEEK_OF_YEAR is compared, so equal week numbers in different years also return
        // true. That number depends on the default locale's first day of week and its minimal days
        // in the first week.
        return (calendar1.get(Calendar.WEEK_OF_YEAR) == calendar2.get(Calendar.WEEK_OF_YEAR));
    }

    /**
     * Lets format choose between relative text and a full date that includes the year.
     */
    public static boolean isInSameYear(long second, long first) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(second);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(first);

        return (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR));
    }

    /**
     * 将给出的时间字符串转为日期类型的时间
     *
     * @param time   日期字符串
     * @param format 日期格式
     * @return Date
     */
    public static Date parse(final String time, String format) {
        try {
            // Unlike most helpers here, it parses with Locale.CHINA instead of the default locale.
            // Any failure, including a null string or pattern, is logged and gives null.
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            return sdf.parse(time);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }

        return null;
    }

    /**
     * @param str yyyy-MM-dd
     */
    public static Date parseFromyyyyMMdd(String str) {
        // Null or empty input returns null before a formatter is built; parse errors are printed
        // and also give null.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return sdf.parse(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 时间戳无效时 显示 ""
     */
    public static String stampSmartData(long publishTime) {
        // Zero or negative timestamps count as invalid and give an empty string.
        if (publishTime <= 0) {
            return "";
        }
        String convertDate = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm");
            Date date = new Date(publishTime);
            Calendar cal = Calendar.getInstance();
            // The current year must be read before cal.setTime moves this same instance to the
            // target.
            int currentYear = cal.get(Calendar.YEAR);
            cal.setTime(date);
            int targetYear = cal.get(Calendar.YEAR);
            // A timestamp in another year, past or future, gets the year prefix; one in the
            // current year shows only month, day and time.
            if (currentYear != targetYear) {
                // 不是同一年
                formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            }
            convertDate = formatter.format(date);
        } catch (Exception e) {
        }
        return convertDate;


    }

    /**
     * Format time string
     *
     * @param context    Context
     * @param timeMillis 时间戳
     */
    public static String format(Context context, long timeMillis) {
        // Gives the past-tense form of the three-argument method.
        return format(context, timeMillis, false);
    }


    /**
     * 获取 yyyy-MM-dd
     */
    public static String formatyyyyMMdd(long timeStamp) {
        String convertDate1 = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date = new Date(timeStamp);
            // Returns an empty string if formatting throws, because the initial value is left in
            // place.
            convertDate1 = formatter.format(date);
        } catch (Exception e) {
        }
        return convertDate1;
    }

    /**
     * Format time string
     *
     * @param context    Context
     * @param timeMillis 时间戳
     * @param future     显示将来的时间
     */
    public static String format(Context context, long timeMillis, boolean future) {
        // A zero timestamp means no time and gives empty text.
        if (timeMillis == 0) {
            return "";
        }
        long currentMillis = System.currentTimeMillis();
        // 剩余时间
        long spare = (currentMillis - timeMillis);
        // The gap is positive when timeMillis lies in the past. A negative gap is made positive
        // only when future is true. With future false it stays negative, passes the under-a-minute
        // test and reads as just now.
        if (spare < 0 && future) {
            spare = Math.abs(spare);
        }
        if (spare < _1_MINUTE) {
            // 刚刚
            if (future) {
                return context.getString(R.string.common_right_now);
            } else {
                return context.getString(R.string.common_just_now);
            }
        }
        // Minutes are truncated: a gap of 150,000 ms gives 2.
        if (spare >= _1_MINUTE && spare < _1_HOUR) {
            // 显示分钟
            int minutes = (int) (spare / _1_MINUTE);
            if (future) {
                return context.getString(R.string.sv_mins_later, minutes);
            } else {
                return context.getString(R.string.sv_mins_ago, minutes);
            }
        }
        // 如果是同年显示 小时 或者 天
        if (isInSameYear(timeMillis, currentMillis)) {
            // Within one year, days counts calendar days, not 24-hour periods, and it decides
            // between hours, yesterday/tomorrow and a day count.
            int days = (int) getDaysBetween(timeMillis, currentMillis);
            if (days == 0 || days == 1) {
                // 小时
                int hours = (int) (spare / _1_HOUR);
                // On the neighbouring calendar day, a gap of 12 hours or more shows yesterday or
                // tomorrow, and a shorter one still shows hours. 23:00 seen at 01:00 the next day
                // has days = 1 and hours = 2, so the text is 2 hours ago.
                if (days != 0 && (hours >= 12)) {
                    if (future) {
                        return context.getString(R.string.common_tomorrow);
                    } else {
                        return context.getString(R.string.common_yesterday);
                    }
                } else {
                    if (future) {
                        return context.getString(R.string.sv_hours_later, hours);
                    } else {
                        return context.getString(R.string.sv_hours_ago, hours);
                    }
                }
            } else {
                // 天
                if (days >= 2 && days <= 7) {
                    if (future) {
                        return context.getString(R.string.sv_days_later, days);
                    } else {
                        return context.getString(R.string.sv_days_ago, days);
                    }
                } else {
                    // 显示 xx月xx日
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
                    simpleDateFormat.applyPattern(context.getString(R.string.common_month_day_format));
                    // DateFormat.format(Object) accepts a Number and reads it as epoch
                    // milliseconds, so the long is passed in directly.
                    return simpleDateFormat.format(timeMillis);
                }
            }
        } else {
            // 显示 xxxx年xx月xx日
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
            // Any other year, including a time just across the new-year boundary, shows the full
            // date pattern from resources.
            simpleDateFormat.applyPattern(context.getString(R.string.common_year_month_day_format));
            return simpleDateFormat.format(timeMillis);
        }
    }

    /**
     * 获取 已定格式
     *
     * @param formatTo 已定格式
     * @param timeStamp 时间戳
     */
    public static String format(String formatTo, long timeStamp) {
        String convertDate1 = "";
        try {
            // An invalid or null pattern throws here and, like any other failure, yields an empty
            // string.
            SimpleDateFormat formatter = new SimpleDateFormat(formatTo, Locale.getDefault());
            Date date = new Date(timeStamp);
            convertDate1 = formatter.format(date);
        } catch (Exception e) {
        }
        return convertDate1;
    }

    /**
     * OnTimeCallback
     */
    public interface OnTimeCallback {
        /**
         * OnTime
         * @param time 时间
         * */
        void onTime(long time);
    }
}
