/*
 * Tells the user about a new version. On creation it shows "v" plus the version name and lists
 * each update-description line in a vertical RecyclerView through UpdateContentAdapter.
 * forceUpdate decides whether the close icon is shown and is also passed to setCancelable. The
 * back key is consumed, so it does not close the dialog. Clicks on the close icon and the update
 * button pass through ClickThrottle before they are dispatched by view id.
 */
package com.calrino.calrino.module.mine.setting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.module.mine.setting.adapter.UpdateContentAdapter;
import com.calrino.calrino.network.bean.UpdateData;
import com.calrino.calrino.util.ClickThrottle;

/**
 * 自定义升级提示Dialog
 */
public class UpdateDialog extends Dialog {

    @BindView(R.id.recycle_content)
    RecyclerView mRecycleContent;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.image_close)
    ImageView mImageClose;

    private Context context;
    private UpdateData updateData;
    /**
     * When true, the close icon is set to GONE; otherwise it is VISIBLE.
     */
    private boolean forceUpdate;

    private UpdateContentAdapter adapter;

    public UpdateDialog(Context context, UpdateData updateData, boolean forceUpdate) {
        super(context, R.style.CommonDialogTheme);
        this.context = context;
        this.updateData = updateData;
        this.forceUpdate = forceUpdate;
    }

    /**
     * Both ids arrive here. A click is ignored unless ClickThrottle allows that view id.
     */
    @OnClick({R.id.image_close, R.id.btn_update})
    public void onClick(View view) {
        if (ClickThrottle.allowClick(view.getId())) {
            switch (view.getId()) {

                case R.id.image_close:
                    closeDialog();
                    break;
                case R.id.btn_update:
                    onUpdate();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);

        // Binding must follow setContentView so the required views exist; binding earlier would
        // make the lookups throw.
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(false);

        // updateData is read only here and in the adapter setup, so it must be non-null by the
        // time the dialog is created.
        tvVersionName.setText("v" + updateData.getVersionName());

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecycleContent.setLayoutManager(mLayoutManager);
        adapter = new UpdateContentAdapter(context);
        adapter.setContentList(updateData.getUpdateDesc());
        mRecycleContent.setAdapter(adapter);

        if (forceUpdate) {
            mImageClose.setVisibility(View.GONE);
        } else {
            mImageClose.setVisibility(View.VISIBLE);
        }
        setCancelable(forceUpdate);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true without calling the base handler keeps the back key from reaching the
        // dialog's own back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 禁用返回按钮
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onUpdate() {

    }

    private void closeDialog() {
        dismiss();
    }
}
