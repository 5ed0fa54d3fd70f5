/*
 * Process-wide atomic counter that hands out notification ids, starting at 1.
 */
package app.notify;

import java.util.concurrent.atomic.AtomicInteger;

public class NotificationIds {
    public static final AtomicInteger notificationId = new AtomicInteger(0);
}
