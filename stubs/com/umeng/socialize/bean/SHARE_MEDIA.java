// Stand-in for Umeng share (com.umeng.socialize), a share SDK not served here: the platforms to share to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA,
    DINGTALK,
    SMS
}
