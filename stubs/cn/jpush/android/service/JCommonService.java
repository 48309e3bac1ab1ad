// Stand-in for JPush (cn.jpush.android), a push service SDK not served here: the app's push connection service.
// Without the push service it binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
