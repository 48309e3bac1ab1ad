// Stand-in for JPush (cn.jpush.android), a push service SDK not served here: a custom (in-app) message handed to
// the receiver.
package cn.jpush.android.api;

public class CustomMessage {
}
