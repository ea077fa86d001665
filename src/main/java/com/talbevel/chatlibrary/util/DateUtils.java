package com.talbevel.chatlibrary.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Chat dates: the server's UTC ISO times (yyyy-MM-dd'T'HH:mm:ss.SSS'Z') shown in local time.
 * Text that does not parse gives "".
 */
public class DateUtils {
    private static final String ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final String DATE_FORMAT = "dd MMM yyyy";
    private static final String TIME_FORMAT = "hh:mm a";
    private static final long MINUTE_MILLIS = 60 * 1000;
    private static final long HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final long DAY_MILLIS = 24 * HOUR_MILLIS;

    private static Date parseIso(String isoDate) {
        if (isoDate == null)
            return null;
        SimpleDateFormat format = new SimpleDateFormat(ISO_FORMAT, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(isoDate);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    /**
     * Day of a message, for the date header and the scroll bubble.
     */
    public static String getBubbleDate(String isoDate) {
        return format(parseIso(isoDate), DATE_FORMAT);
    }

    /**
     * True when the two times fall on different local days.
     */
    public static boolean isDiffDate(String firstIsoDate, String secondIsoDate) {
        return !getBubbleDate(firstIsoDate).equals(getBubbleDate(secondIsoDate));
    }

    /**
     * Time of day of a message.
     */
    public static String getTime(String isoDate) {
        return format(parseIso(isoDate), TIME_FORMAT);
    }

    /**
     * How long ago, for the room list: "Just now", minutes, hours, "Yesterday", then the date.
     */
    public static String getTimeAgoDate(String isoDate) {
        Date date = parseIso(isoDate);
        if (date == null)
            return "";
        long diff = getCurrentTimeStamps() - date.getTime();
        if (diff < MINUTE_MILLIS)
            return "Just now";
        if (diff < HOUR_MILLIS)
            return diff / MINUTE_MILLIS + " min ago";
        if (diff < DAY_MILLIS)
            return diff / HOUR_MILLIS + " hr ago";
        if (diff < 2 * DAY_MILLIS)
            return "Yesterday";
        return format(date, DATE_FORMAT);
    }

    /**
     * Date of a group media item from its epoch millis.
     */
    public static String getCaseDate(long millis) {
        return format(new Date(millis), DATE_FORMAT);
    }

    public static String getCurrentIsoDate() {
        return ChatConstants.getCurrentIsoDate();
    }

    public static long getCurrentTimeStamps() {
        return ChatConstants.getCurrentTimeStamps();
    }
}
