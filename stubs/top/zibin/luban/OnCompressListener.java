// Stand-in for Luban (top.zibin.luban), an image compression library not served here: its compress listener.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
