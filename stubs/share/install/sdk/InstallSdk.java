// Stand-in for the install attribution SDK (share.install.sdk), not served here. Without the service there is no
// install or wake-up data, so the listeners are never called.
package share.install.sdk;

import android.content.Intent;

import share.install.sdk.listener.InstallListener;
import share.install.sdk.listener.WakeUpListener;

public final class InstallSdk {

    private InstallSdk() {
    }

    public static void requestInstall(InstallListener listener) {
    }

    public static void handleWakeUp(Intent intent, WakeUpListener listener) {
    }
}
