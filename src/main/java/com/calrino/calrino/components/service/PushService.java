package com.calrino.calrino.components.service;

import cn.jpush.android.service.JCommonService;

/**
 * JPush通信服务
 */
public class PushService extends JCommonService {
}
