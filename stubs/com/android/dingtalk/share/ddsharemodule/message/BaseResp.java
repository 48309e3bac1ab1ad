// Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule), not served here: a share answer.
package com.android.dingtalk.share.ddsharemodule.message;

public class BaseResp {
}
