/*
 * Lets the user edit their nickname: the screen opens with the current name, shows a hint while
 * the field is empty and sends the entered name through the presenter when the title-bar save is
 * tapped. The presenter reply arrives in dealUpdateNcikName. On success it writes the name into
 * the stored UserData, posts a ClearMarker event and closes the screen. The nickName field carries
 * the submitted value from the click to that reply.
 */
package com.calrino.calrino.module.mine.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseRVActivity;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.components.view.ClearEditText;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.event.ClearMarker;
import com.calrino.calrino.module.mine.presenter2.NicknamePresenter;
import com.calrino.calrino.module.mine.view2.NicknameView;
import com.calrino.calrino.network.bean.UserData;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.KeyboardUtils;
import com.calrino.calrino.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import static com.calrino.calrino.util.ValidationUtils.equalsSameLength;
import static com.calrino.calrino.util.ValidationUtils.isEmpty;

public class UpdateNickNameActivity extends BaseRVActivity<NicknamePresenter> implements NicknameView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R.id.et_name)
    ClearEditText etName;
    @BindView(R.id.tv_hint_name)
    TextView tvHintName;

    /**
     * The text submitted by the last save tap; the success reply stores this value, not the
     * field's current text.
     */
    private String nickName;

    /**
     * nickName pre-fills the field and may be null or empty, in which case the hint shows.
     */
    public static void startActivity(Context context, String nickName) {
        Intent intent = new Intent(context, UpdateNickNameActivity.class);
        intent.putExtra("nickName", nickName);
        context.startActivity(intent);
    }


    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2
                .builder().setModule(appComponent)
                .build()
                .injectUpdateNickNameActivity(this);
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void configViews() {
        // Sets up the status and navigation bars and turns the right title text into a red save
        // action; this is the only place tvTitleRight is made visible.
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();

        tvTitle.setText(R.string.change_nick_name);
        tvTitleRight.setText(R.string.common_save);
        tvTitleRight.setTextColor(getResources().getColor(R.color.color_red_DE1113));
        tvTitleRight.setVisibility(View.VISIBLE);

    }

    @Override
    public void dealUpdateNcikName(BaseBean baseBean) {

        dismissDialog();

        // On success the cached profile is updated in place rather than reloaded; any other code
        // shows the server message and keeps the screen open for another try.
        if (equalsSameLength(NetworkConstants.successCode, baseBean.getCode())) {
            ToastUtils.getInstance().showToast(this, "修改成功");

            UserData.DataBean data = AppPrefs.getUserData(this);
            data.setNickName(nickName);
            AppPrefs.saveUserData(this, data);
            // ClearMarker is posted only after the profile is saved, so subscribers read the
            // updated nickname.
            EventBus.getDefault().post(new ClearMarker());
            finish();
        } else {
            ToastUtils.getInstance().showToast(this, baseBean.getMessage());
        }
    }

    @Override
    public void initData() {

        String name = getIntent().getStringExtra("nickName");
        etName.setText(name);

        // The initial hint state is set by hand because the watcher is attached after setText and
        // only reacts to later edits.
        tvHintName.setVisibility(isEmpty(name) ? View.VISIBLE : View.GONE);

        bindHintVisibility(etName, tvHintName);
    }

    /**
     * 输入框内容为空时显示提示文本，否则隐藏
     *
     * @param editText 编辑框
     * @param textView 提示文本
     */
    private void bindHintVisibility(EditText editText, TextView textView) {

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isEmpty(s.toString())) {
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_nick_name;
    }

    @OnClick({R.id.iv_back, R.id.tv_title_right})
    public void onClick(View v) {
        // The keyboard is hidden before the throttle check, so even an ignored tap closes it.
        KeyboardUtils.hideKeyboard(this);
        if (!ClickThrottle.allowClick(v.getId())) {
            return;
        }

        switch (v.getId()) {

            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_title_right:

                nickName = etName.getText().toString();

                // Empty input is rejected locally and no request is made.
                if (isEmpty(nickName)) {
                    ToastUtils.getInstance().showToast(this, "昵称不能为空！");
                    return;
                }

                showDialog();
                presenter.updateNickname(nickName);
                break;
        }
    }

    /**
     * Shows the base dialog before the save request; complete, showError and the reply handler
     * dismiss it.
     */
    public void showDialog() {
        showDialog("");
    }

    @Override
    public void showError(String message, Throwable e) {
        dismissDialog();
        CommonUtils.showRequestError(this, message, e);
    }
}
