// Stand-in for JPush (cn.jpush.android), a push service SDK not served here: a command result handed to the receiver.
package cn.jpush.android.api;

public class CmdMessage {
}
