/*
 * Formats and parses dates with fixed patterns, mostly numeric month-day-year. Parsed dates are
 * set to one minute past local midnight, so day counts compare like with like. Methods that parse
 * return 0 or an empty string on bad input rather than throwing.
 */
package com.talbevel.organichomes.util;

import android.annotation.SuppressLint;
import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@SuppressLint("SimpleDateFormat")
public class DateUtils {

    private Context context;
    public final SimpleDateFormat mmddyyyySdf = new SimpleDateFormat("MM-dd-yyyy");
    public final String ISO8601DATEFORMATISO = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    private static DateUtils mInstance;

    private final int SECOND_MILLIS = 1000;
    private final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    /**
     * 24 hours in milliseconds, 86,400,000, which still fits in an int.
     */
    private final int DAY_MILLIS = 24 * HOUR_MILLIS;


    public SimpleDateFormat day = new SimpleDateFormat("dd");
    public SimpleDateFormat dayName = new SimpleDateFormat("EEEE");
    public SimpleDateFormat month = new SimpleDateFormat("MMMM");
    public SimpleDateFormat year = new SimpleDateFormat("yyyy");

    /**
     * Only the first call creates the instance and keeps its context; contexts passed later are
     * ignored.
     */
    public static DateUtils getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DateUtils(context);
        }
        return mInstance;
    }

    public DateUtils(Context context) {
        this.context = context;
    }

    //it will return todays date in MM-dd-yyyy
    public String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        return mmddyyyySdf.format(calendar.getTimeInMillis());
    }


    public String getISOTime(long time) {
        Calendar now = Calendar.getInstance(Locale.ENGLISH);
        now.setTimeInMillis(time);
        // Produces milliseconds and a numeric zone offset such as "+0530". The formatter uses the
        // default locale even though the Calendar is built with Locale.ENGLISH.
        return new SimpleDateFormat(ISO8601DATEFORMATISO).format(now.getTime()).toString();
    }

    public long getCurrentTimeStamp() {
        Calendar calendar = Calendar.getInstance();
        return calendar.getTimeInMillis();
    }

    /**
     * Returns 0 for null, empty or unparseable input. Otherwise it returns the parsed day at
     * 00:01:00.000 local time.
     */
    public long getTimeStamp(String timeStamp, SimpleDateFormat simpleDateFormat) {
        if (timeStamp == null || timeStamp.length() == 0)
            return 0;

        long timeInMilli = 0;
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(simpleDateFormat.parse(timeStamp));
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 1);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            timeInMilli = calendar.getTimeInMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeInMilli;
    }

    public String getTimeDifference(String startDate, String endDate) {
        long start = getTimeStamp(startDate, mmddyyyySdf);
        long end = getTimeStamp(endDate, mmddyyyySdf);
        // Counts both end days. Equal dates give 0 + 1 = 1, and an end one day later gives 2.
        // Rounding absorbs the hour gained or lost at a daylight-saving change. A date that fails
        // to parse counts as 0 ms.
        int days = (int) Math.round((end - start) / (double) (DAY_MILLIS)) + 1;

        return days + "";
    }

    /**
     * The input is always parsed as MM-dd-yyyy. The format passed in is used only for the output.
     * Null or unparseable input gives "".
     */
    public String getDate(String dateTime, SimpleDateFormat simpleDateFormat) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(mmddyyyySdf.parse(dateTime));
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 1);
            return simpleDateFormat.format(calendar.getTimeInMillis());
        } catch (ParseException | NullPointerException e) {
            return "";
        }

    }

    /**
     * Formats with mmddyyyySdf, giving numeric month-day-year.
     */
    public String getMMMDDYYYYDate(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return mmddyyyySdf.format(calendar.getTimeInMillis());
    }

    public String getDay(long timeMillis) {
        // Zero is taken as "no time", so the epoch itself can't be formatted by these four
        // getters.
        if (timeMillis == 0)
            return "";
        return day.format(timeMillis).toString();
    }

    public String getMonth(long timeMillis) {
        if (timeMillis == 0)
            return "";
        return month.format(timeMillis).toString();
    }

    public String getDayName(long timeMillis) {
        if (timeMillis == 0)
            return "";
        return dayName.format(timeMillis).toString();
    }

    public String getYear(long timeMillis) {
        if (timeMillis == 0)
            return "";
        return year.format(timeMillis).toString();
    }

}
