// Stand-in for the install attribution SDK (share.install.sdk), not served here: receives the install's data.
package share.install.sdk.listener;

import share.install.sdk.model.InstallData;

public interface InstallListener {

    void onResult(InstallData data);
}
