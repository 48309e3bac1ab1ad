// Stand-in for JPush (cn.jpush.android), a push service SDK not served here: a notification handed to the receiver.
package cn.jpush.android.api;

public class NotificationMessage {

    /** The extras sent with the notification, as a JSON string. */
    public String notificationExtras;
}
