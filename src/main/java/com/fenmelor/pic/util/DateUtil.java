package com.fenmelor.pic.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the app shows, stores and compares them, in the device time zone. Days of the week are
 * numbered as Calendar.DAY_OF_WEEK (1 = Sunday ... 7 = Saturday). A null date formats as "".
 */
public final class DateUtil {

    private static final Locale ES = new Locale("es", "ES");

    public static final String[] weekdayNamesEn = {
            "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"
    };

    private static final String[] WEEKDAY_NAMES_ES = {
            "Domingo", "Lunes", "Martes", "Miércoles", "Jueves", "Viernes", "Sábado"
    };

    private DateUtil() {
    }

    private static String format(String pattern, Date date) {
        return date == null ? "" : new SimpleDateFormat(pattern, ES).format(date);
    }

    private static Date parse(String pattern, String text) {
        if (text == null) return null;
        SimpleDateFormat format = new SimpleDateFormat(pattern, ES);
        format.setLenient(false);
        try {
            return format.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** Midnight (00:00:00.000) of today plus the given days, e.g. -1 yesterday, 1 tomorrow. */
    public static Calendar startOfDay(int days) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c;
    }

    public static Date now() {
        return new Date();
    }

    public static Date addDays(Date date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    public static Date addDaysByDayOfYear(Date date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_YEAR, days);
        return c.getTime();
    }

    /** True when today falls within [from, to], whole days, either bound null meaning open. */
    public static boolean isTodayBetween(Date from, Date to) {
        Date today = startOfDay(0).getTime();
        Date tomorrow = startOfDay(1).getTime();
        return (from == null || from.before(tomorrow)) && (to == null || !to.before(today));
    }

    /** dd/MM/yyyy, with " HH:mm" when withTime. */
    public static String formatDate(long millis, boolean withTime) {
        return format(withTime ? "dd/MM/yyyy HH:mm" : "dd/MM/yyyy", new Date(millis));
    }

    public static String formatDate(Date date) {
        return format("dd/MM/yyyy", date);
    }

    /** dd/MM/yyyy, with " HH:mm" when withTime; 0 (no date) gives "". */
    public static String formatDateEs(long millis, boolean withTime) {
        return millis == 0 ? "" : formatDate(millis, withTime);
    }

    /** dd/MM/yyyy HH:mm, with seconds when withSeconds. */
    public static String formatDateTime(long millis, boolean withSeconds) {
        return format(withSeconds ? "dd/MM/yyyy HH:mm:ss" : "dd/MM/yyyy HH:mm", new Date(millis));
    }

    /** dd/MM, with " HH:mm" when withTime. */
    public static String formatDayMonth(long millis, boolean withTime) {
        return format(withTime ? "dd/MM HH:mm" : "dd/MM", new Date(millis));
    }

    public static String formatDateSlashes(Date date) {
        return format("dd/MM/yyyy", date);
    }

    public static String getDateAr(Date date) {
        return format("dd/MM/yyyy", date);
    }

    public static String getStringDateUSFormat(Date date) {
        return format("MM/dd/yyyy", date);
    }

    public static String formatDateAsIso(Date date) {
        return format("yyyy-MM-dd", date);
    }

    public static String formatMillisAsDate(long millis) {
        return format("dd/MM/yyyy", new Date(millis));
    }

    public static String toIsoString(Calendar calendar) {
        return calendar == null ? "" : format("yyyy-MM-dd HH:mm:ss", calendar.getTime());
    }

    /** Time between two dates as HH:mm:ss; "" when either is missing. */
    public static String formatElapsed(Date start, Date end) {
        if (start == null || end == null) return "";
        long seconds = Math.max(0, (end.getTime() - start.getTime()) / 1000);
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** Today as yyyy-MM-dd. */
    public static String getDate() {
        return format("yyyy-MM-dd", now());
    }

    public static String currentDateTimeString() {
        return format("yyyy-MM-dd HH:mm:ss", now());
    }

    public static String currentDayMonth() {
        return format("ddMM", now());
    }

    public static String currentTimestampCompact() {
        return format("yyyyMMddHHmmss", now());
    }

    public static String currentTimestampSeparated() {
        return format("yyyy-MM-dd_HH-mm-ss-SSS", now());
    }

    /** Digits only: yyyyMMddHHmmss. */
    public static String getCurrentDateStampwithoutSeparator() {
        return format("yyyyMMddHHmmss", now());
    }

    /** Parses yyyy-MM-dd or dd/MM/yyyy; null when it is neither. */
    public static Date parseDate(String text) {
        Date date = parse("yyyy-MM-dd", text);
        return date != null ? date : parse("dd/MM/yyyy", text);
    }

    public static Date parseDateDmy(String text) {
        return parse("dd/MM/yyyy", text);
    }

    /** yyyy-MM-dd, optionally followed by a time ("T..." or " ..."), which is ignored. */
    public static Date parseIsoDate(String text) {
        if (text == null || text.length() < 10) return null;
        return parse("yyyy-MM-dd", text.substring(0, 10));
    }

    public static int weekOfMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.WEEK_OF_MONTH);
    }

    public static LocalDate toLocalDate(Date date) {
        return date == null ? null : date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** Today's day of the week, 1 = Sunday ... 7 = Saturday. */
    public static int getDayOfWeek() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }

    /** The Spanish name of day 1 (Sunday) ... 7 (Saturday); "" for any other number. */
    public static String getDayName(int day) {
        return day >= 1 && day <= 7 ? WEEKDAY_NAMES_ES[day - 1] : "";
    }

    /** As getDayName, with "Todos" for 0 (every day). */
    public static String getWeekdayLabel(int day) {
        return day == 0 ? "Todos" : getDayName(day);
    }

    /** The client's visit days, e.g. "Lunes, Jueves"; "--" when it has none. */
    public static String getVisitDaysLabel(com.fenmelor.pic.model.Cliente cliente) {
        java.util.List<com.fenmelor.pic.model.ClienteDiaVisita> dias = new com.activeandroid.query.Select()
                .from(com.fenmelor.pic.model.ClienteDiaVisita.class)
                .where("ClienteCodigo = ?", cliente.codigo).orderBy("dia").execute();
        StringBuilder sb = new StringBuilder();
        for (com.fenmelor.pic.model.ClienteDiaVisita d : dias) {
            if (sb.length() > 0) sb.append(", ");
            sb.append(getWeekdayLabel(d.dia));
        }
        return sb.length() > 0 ? sb.toString() : "--";
    }

    private static Calendar monthsAgo(int months) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, -months);
        return c;
    }

    /** The month's Spanish name, capitalized, e.g. "Marzo". */
    private static String monthName(Calendar c) {
        String name = new SimpleDateFormat("MMMM", ES).format(c.getTime());
        return name.substring(0, 1).toUpperCase(ES) + name.substring(1);
    }

    public static String getCurrentMonth() {
        return monthName(monthsAgo(0));
    }

    public static String getPreviousMonth() {
        return monthName(monthsAgo(1));
    }

    public static String getCurrentYear() {
        return String.valueOf(monthsAgo(0).get(Calendar.YEAR));
    }

    /** The year of the previous month (last year in January). */
    public static String getPreviousYear() {
        return String.valueOf(monthsAgo(1).get(Calendar.YEAR));
    }

    /** 0 = January ... 11 = December. */
    public static int getCurrentMonthIndex() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    /** 1 = January ... 12 = December. */
    public static int getCurrentMonthNumber() {
        return getCurrentMonthIndex() + 1;
    }
}
