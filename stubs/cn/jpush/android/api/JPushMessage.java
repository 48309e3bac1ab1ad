// Stand-in for JPush (cn.jpush.android), a push service SDK not served here: the result of a tag, alias or mobile
// number operation, handed to the receiver.
package cn.jpush.android.api;

public class JPushMessage {

    public String alias;
    public int sequence;
    public int errorCode;

    @Override
    public String toString() {
        return "JPushMessage{alias=" + alias + ", sequence=" + sequence + ", errorCode=" + errorCode + "}";
    }
}
