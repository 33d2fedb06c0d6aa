/*
 * Converts dates between the server's yyyyMMdd strings, the in-app dd/MM/yyyy strings, epoch
 * milliseconds and seconds, and Calendar objects, and builds localized day and month names. The
 * four formats are static SimpleDateFormat instances shared by every call, using the default
 * locale and time zone. Parse failures are logged, and most methods then continue with a Calendar
 * still set to the current moment. getTimeInSecondsViaInAppFormattedDate instead returns 0, and
 * getServerFormattedDate returns null. Month arguments follow Calendar's zero-based numbering
 * throughout.
 */
package com.prisator.utils.helpers;

import com.prisator.utils.L;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CoreDateHelper {
    public static final String DATE_FORMAT_SERVER = "yyyyMMdd";
    public static final String DATE_FORMAT_IN_APP = "dd/MM/yyyy";
    public static final String DATE_FORMAT_IN_APP_CREDIT_CARD = "MM/yyyy";
    public static final String DATE_AND_HOUR_FORMAT_IN_APP = "dd/MM/yyyy - HH:mm";

    private final static SimpleDateFormat sDateFormatServer = new SimpleDateFormat(DATE_FORMAT_SERVER);
    private final static SimpleDateFormat sDateFormatInApp = new SimpleDateFormat(DATE_FORMAT_IN_APP);
    private final static SimpleDateFormat sDateFormatInAppForCreditCard = new SimpleDateFormat(DATE_FORMAT_IN_APP_CREDIT_CARD);
    private final static SimpleDateFormat sDateAndHourFormatInApp = new SimpleDateFormat(DATE_AND_HOUR_FORMAT_IN_APP);


    /**
     * monthOfYear is zero-based, hence the +1: day 5 with month index 0 yields "05/01/…". %02d
     * pads the year only when it is below 10.
     */
    public static String getFormattedDateUsingDayMonthYear(int dayOfMonth, int monthOfYear, int year) {
        String selectedDay = String.format("%02d", dayOfMonth);
        String selectedMonth = String.format("%02d", monthOfYear + 1);
        String selectedYear = String.format("%02d", year);

        return selectedDay + "/" + selectedMonth + "/" + selectedYear;
    }

    public static String getFormattedDateUsingMonthYear(int monthOfYear, int year) {
        String selectedMonth = String.format("%02d", monthOfYear + 1);
        String selectedYear = String.format("%02d", year);

        return selectedMonth + "/" + selectedYear;
    }

    public static String getFormattedDateFromTimeInMillis(long timeInMillis) {

        final Date date = new Date(timeInMillis);
        // Formats in the default time zone, so the same millis can give a different day on devices
        // in other zones.
        return sDateFormatInApp.format(date);

    }

    /***
     * This method will get the an in app formatted string date and will return a calendar object
     */

    public static Calendar getCalendarFromFormattedDate(String inAppFormattedDate) {

        // On a parse failure the calendar keeps the current time, so the caller cannot tell a
        // failure from today's date.
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sDateFormatInApp.parse(inAppFormattedDate));
        } catch (ParseException e) {
            L.e("Parse date exception", e.toString());
        }

        return calendar;
    }
    
    public static Calendar getCalendarFromFormattedDateForCreditCard(String inAppFormattedDate) {

        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sDateFormatInAppForCreditCard.parse(inAppFormattedDate));
        } catch (ParseException e) {
            L.e("Parse date exception", e.toString());
        }

        return calendar;
    }

    public static long getTimeInSecondsViaInAppFormattedDate(String inAppFormattedDate) {

        long seconds = 0;
        try {
            // getTime() is in milliseconds, and dividing by 1000 gives whole seconds since the
            // epoch for local midnight of that day; 0 is returned on failure.
            seconds = sDateFormatInApp.parse(inAppFormattedDate).getTime() / 1000;
        } catch (ParseException e) {
            L.e("Parse date exception", e.toString());
        }

        return seconds;
    }

    /**
     * Input like yyyyMMdd is reformatted as dd/MM/yyyy; unparsable input yields today's date
     * instead.
     */
    public static String getInAppFormattedDate(String dateFormattedForServer) {
        Calendar calendar = Calendar.getInstance();

        try {
            calendar.setTime(sDateFormatServer.parse(dateFormattedForServer));
        } catch (ParseException e) {
            L.e(e.toString());
        }

        return sDateFormatInApp.format(calendar.getTime());
    }
    
    /**
     * The server format has no time part, so a parsed date always prints " - 00:00". Only a failed
     * parse, which keeps the current time, shows a real hour and minute.
     */
    public static String getInAppFormattedDateAndHour(String dateFormattedForServer) {
        Calendar calendar = Calendar.getInstance();

        try {
            calendar.setTime(sDateFormatServer.parse(dateFormattedForServer));
        } catch (ParseException e) {
            L.e(e.toString());
        }

        return sDateAndHourFormatInApp.format(calendar.getTime());
    }

    /**
     * Unlike its siblings, this returns null on a parse failure, so callers must handle null.
     */
    public static String getServerFormattedDate(String dateFormattedForApp) {
        Calendar calendar = Calendar.getInstance();

        try {
            calendar.setTime(sDateFormatInApp.parse(dateFormattedForApp));
        } catch (ParseException e) {
            L.e(e.toString());
            return null;
        }

        return sDateFormatServer.format(calendar.getTime());
    }

    public static Calendar getServerFormattedCalendar(String dateFormattedForServer) {
        Calendar calendar = Calendar.getInstance();

        try {
            calendar.setTime(sDateFormatServer.parse(dateFormattedForServer));
        } catch (ParseException e) {
            L.e(e.toString());
        }

        return calendar;
    }

    /**
     * Keeps today's day and month and only replaces the year. The logged MONTH value is
     * zero-based.
     */
    public static String getDefaultBirthDate() {

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 1975);

        L.wtf("DAY", "" + calendar.get(Calendar.DAY_OF_MONTH), "MONTH", "" + calendar.get(Calendar.MONTH), "YEAR", "" + calendar.get(Calendar.YEAR));

        return getFormattedDateFromTimeInMillis(calendar.getTimeInMillis());
    }

    /**
     * The Calendar is lenient, so out-of-range values roll over; for example day 32 of month index
     * 0 lands in the next month. The time of day stays at the current time.
     */
    public static String getNameOfDayOfWeek(int year, int monthOfTheYear, int dayOfTheMonth, Locale locale) {
        SimpleDateFormat nameOfTheDay = new SimpleDateFormat("EEEE", locale);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfTheYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfTheMonth);

        return nameOfTheDay.format(calendar.getTime());
    }

    public static String getNameOfMonthOfYear(int year, int monthOfTheYear, int dayOfTheMonth, Locale locale) {

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfTheYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfTheMonth);

        // %tB prints the full month name in the given locale; dayOfTheMonth matters only when it
        // rolls the date into another month.
        return String.format(locale, "%tB", calendar);
    }

    public static String getShortNameOfMonthOfYear(int year, int monthOfTheYear, int dayOfTheMonth, Locale locale) {
        SimpleDateFormat nameOfTheMonth = new SimpleDateFormat("MMM", locale);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfTheYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfTheMonth);

        return nameOfTheMonth.format(calendar.getTime());
    }

    /**
     * Parameters come in day, month, year order, with month zero-based. The hour, minute and
     * second fields keep the current time.
     */
    public static Calendar getCalendarFromDayMonthYear(int day, int month, int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        return calendar;
    }
}
