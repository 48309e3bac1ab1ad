// Stand-in for the install attribution SDK (share.install.sdk), not served here: receives a wake-up's data.
package share.install.sdk.listener;

import share.install.sdk.model.InstallData;

public interface WakeUpListener {

    void onResult(InstallData data);
}
