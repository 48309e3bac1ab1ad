/*
 * Shows download progress as a percentage on a NumberProgressBar in a dialog that cannot be
 * cancelled. show resets the bar to 0 of 100, and updateProgress turns a progress and total pair
 * into a whole percentage.
 */
package com.calrino.calrino.module.mine.setting.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.calrino.calrino.R;

public class DownloadProgressDialog extends AppCompatDialog {

    private boolean progressInitialized = false;
    private NumberProgressBar progressBar;

    public DownloadProgressDialog(Context context) {
        super(context, R.style.DownloadDialog);
        setContentView(R.layout.dialog_download_progress);
        progressBar = (NumberProgressBar) findViewById(R.id.progress_bar);
        setCancelable(false);
        progressInitialized = false;
    }

    /**
     * 更新进度
     *
     * @param progress  当前进度
     * @param max       总数
     */
    public void updateProgress(long progress, long max) {
        // The code multiplies before dividing, in long arithmetic, so small ratios are not
        // truncated to zero. For example, progress 512 with max 2048 gives 51200 / 2048 = 25.
        int newProgress = (int) ((progress * 100) / max);
        // The flag makes the max be set to 100 only on the first update after construction.
        if (!progressInitialized) {
            progressInitialized = true;
            progressBar.setMax(100);
        }
        progressBar.setProgress(newProgress);
    }

    @Override
    public void show() {
        super.show();
        progressBar.setMax(100);
        progressBar.setProgress(0);
    }
}
