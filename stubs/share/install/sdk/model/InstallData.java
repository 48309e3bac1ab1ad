// Stand-in for the install attribution SDK (share.install.sdk), not served here: the channel and parameters an install
// or a wake-up came with. The stand-in SDK never makes one.
package share.install.sdk.model;

public class InstallData {

    public String getChannel() {
        return null;
    }

    public String getData() {
        return null;
    }
}
