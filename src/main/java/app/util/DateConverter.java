package app.util;

import java.util.Date;

/**
 * Room type converter: dates are stored as epoch milliseconds, null as NULL.
 */
public class DateConverter {
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }
}
