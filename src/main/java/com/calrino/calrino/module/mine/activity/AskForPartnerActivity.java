/*
 * Drives the partner-application screen: it shows the invitation count from the server, lets the
 * user share an invite link and leave one comment, and enables the confirm button once three or
 * more invitations are counted. initData asks the presenter for the feedback record and the share
 * parameters. The presenter answers through the PartnerApplyCallback methods; each one dismisses
 * the loading dialog, then either updates views or toasts the server message. bottomSheetBehavior
 * and scrollThreshold are set in configViews and read by the scroll handler and by onClick.
 * shareJson and commentText are filled in one step and read in a later one.
 */
package com.calrino.calrino.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseRVActivity;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.components.view.MyWebView;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.config.UrlConfig;
import com.calrino.calrino.event.CloseMarker;
import com.calrino.calrino.module.mine.contract.PartnerApplyCallback;
import com.calrino.calrino.module.mine.presenter.FeedbackPresenter;
import com.calrino.calrino.network.bean.FeedbackBean;
import com.calrino.calrino.network.bean.InvitedPartnerBean;
import com.calrino.calrino.pay.ShareHelper;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.KeyboardUtils;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;

import org.greenrobot.eventbus.EventBus;

import java.net.URLDecoder;

public class AskForPartnerActivity extends BaseRVActivity<FeedbackPresenter> implements PartnerApplyCallback {
    @BindView(R.id.ll_bg)
    RelativeLayout llBg;
    @BindView(R.id.bottom_sheet)
    FrameLayout bottomSheet;
    @BindView(R.id.sv_scroll_view)
    NestedScrollView contentLayout;

    //toolbar
    @BindView(R.id.rl_tool_bar)
    RelativeLayout rlToolBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    //头部
    @BindView(R.id.tv_notification)
    TextSwitcher tvNotification;
    @BindView(R.id.iv_partner_desc1)
    ImageView ivPartnerDesc1;
    @BindView(R.id.iv_partner_desc2)
    ImageView ivPartnerDesc2;
    @BindView(R.id.tv_lines)
    TextView tvLines;
    @BindView(R.id.tv_watch_all)
    TextView tvWatchAll;
    @BindView(R.id.iv_watch_all)
    ImageView ivWatchAll;
    @BindView(R.id.ll_bottom_top)
    LinearLayout llBottomTop;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.iv_invite_partner1)
    ImageView ivInvite1;
    @BindView(R.id.iv_invite_partner2)
    ImageView ivInvite2;
    @BindView(R.id.iv_invite_partner3)
    ImageView ivInvite3;
    @BindView(R.id.tv_has_invited)
    TextView tvHasInvited;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    //评论
    @BindView(R.id.et_comment)
    EditText etSuggest;
    @BindView(R.id.ll_has_comment)
    LinearLayout llHasComment;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_comment_submit)
    TextView tvCommentSubmit;

    /**
     * Holds the trimmed text captured when submit is tapped. dealSubmitApplyFeedback shows it only
     * after the server accepts, so it must not change between the two.
     */
    private String commentText;
    /**
     * Holds the last count received in dealApplyFeedback; it decides the invite icons and whether
     * confirm is enabled.
     */
    private int invitedNum;

    private ShareHelper shareHelper;
    /**
     * Stays null until dealInvitePartnerParam succeeds and decodes the link, and that null is what
     * a tap on an invite icon passes to shareHelper before then.
     */
    private String shareJson;

    BottomSheetBehavior bottomSheetBehavior;//bottomSheet布局的行为
    /**
     * Measured in pixels, so the scroll deltas compared against it are pixels too.
     */
    private int scrollThreshold; //scrollThreshold代表的是系统识别为滑动事件的阀值

    /**
     * Toggles clickability, focusability and style together. While disabled, the button ignores
     * taps entirely rather than relying on its grey look.
     */
    private void setConfirmEnabled(boolean enabled){
        if (enabled){
            tvConfirm.setClickable(true);
            tvConfirm.setFocusable(true);
            tvConfirm.setBackgroundResource(R.drawable.bg_gradient_stroke);
            tvConfirm.setTextColor(getResources().getColor(R.color.white));
        }else {
            tvConfirm.setClickable(false);
            tvConfirm.setFocusable(false);
            tvConfirm.setBackgroundResource(R.drawable.bg_stroke_grey_round5);
            tvConfirm.setTextColor(getResources().getColor(R.color.text_999999));
        }
    }

    /**
     * Works from the vertical delta only. Example with a 24 px slop: scrolling from 100 to 130
     * gives dy 30, so the sheet hides. Scrolling from 130 to 100 gives -30, so it collapses.
     * Scrolling from 110 to 120 gives 10, so nothing changes. Deltas inside the slop are ignored
     * so tiny jitters do not toggle the sheet.
     */
    private void handleContentScroll(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY){
        int dy = scrollY - oldScrollY;
        if (dy > scrollThreshold) { //大于scrollThreshold才会显示或者隐藏
            //手指向上滑动，dy为正值，隐藏bottom sheet
            if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                //设置属性防止界面有多次动画
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        } else if (dy < -scrollThreshold) {
            //手指向下滑动，dy为负值，显示收起状态的bottom sheet
            if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
                //设置属性防止界面有多次动画
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }

    /**
     * TextSwitcher calls this factory to build its child views: plain 14sp TextViews in the
     * primary color.
     */
    private View createSwitcherTextView() {
        TextView tv = new TextView(this);
        tv.setTextSize(14);
        tv.setTextColor(getResources().getColor(R.color.colorPrimary));
        return tv;
    }

    /**
     * 跳转到申请合伙人界面
     */
    public static void startActivity(Context context) {
        // Passes no extras; the screen loads everything it needs itself in initData.
        Intent intent = new Intent(context, AskForPartnerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds an AppComponentImpl2 around the app-wide component and lets it inject this
        // activity.
        AppComponentImpl2.Builder builder = AppComponentImpl2.builder();
        builder.setModule(appComponent);
        builder.build().injectAskForPartnerActivity(this);
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    public void configViews() {
        // These ImmersionBar settings only take effect at init(), so init must come last.
        mImmersionBar.statusBarColor(R.color.white);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.navigationBarColor(R.color.white);
        mImmersionBar.init();
        tvTitle.setText(R.string.center_invite_to_be_partner_content);

        // Pushes the toolbar below the status bar. Example: a 72 px status bar, with 8dp = 24 px
        // at density 3, gives a 96 px top margin.
        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) rlToolBar.getLayoutParams();
        llParams.topMargin = getStatusBarHeight() + UiUtils.dipToPx(this, 8);
        llParams.bottomMargin = UiUtils.dipToPx(this, 8);
        rlToolBar.setLayoutParams(llParams);

        // Both description images span the screen minus 40dp and keep fixed aspect ratios.
        // Example: 1080 px wide at density 3 gives 1080 − 120 = 960. Heights are 960×1.82 =
        // 1747.2, truncated to 1747, and 960×1.19 = 1142.4, truncated to 1142.
        int width = UiUtils.getScreenWidth(this) - UiUtils.dipToPx(this, 40);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivPartnerDesc1.getLayoutParams();
        params.width = width;
        params.height = (int) NumberMath.multiplyDoubles(width, 1.82);
        ivPartnerDesc1.setLayoutParams(params);
        // ivPartnerDesc2 sits in a RelativeLayout, so its params need a different cast than the
        // first image's. A wrong cast would throw ClassCastException.
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) ivPartnerDesc2.getLayoutParams();
        params2.width = width;
        params2.height = (int) NumberMath.multiplyDoubles(width, 1.19);
        ivPartnerDesc2.setLayoutParams(params2);

        // Lets a long multi-line comment scroll inside the input instead of growing it.
        etSuggest.setMovementMethod(ScrollingMovementMethod.getInstance());

        // setFlags replaces every paint flag with underline alone. Fake bold and anti-aliasing
        // must be set after it, or they would be wiped.
        tvEvaluate.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvEvaluate.getPaint().setFakeBoldText(true);
        tvEvaluate.getPaint().setAntiAlias(true);//去除锯齿

        // from() requires bottomSheet to be a CoordinatorLayout child carrying a
        // BottomSheetBehavior; otherwise it throws.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet); //通过bottomSheet布局获取 BottomSheetBehavior
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() { //bottomSheetBehavior的回调
            @Override
            public void onSlide(@NonNull View view, float slideOffset) {
            }

            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                // The expanded sheet gets a darker backdrop (black at CC alpha, about 80%). Every
                // other state, hidden included, gets black_40.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    llBg.setBackgroundColor(Color.parseColor("#CC000000"));
                } else {
                    llBg.setBackgroundColor(getResources().getColor(R.color.black_40));
                }
            }
        });

        // The system touch slop becomes the minimum scroll delta that handleContentScroll reacts
        // to.
        scrollThreshold = ViewConfiguration.get(this).getScaledTouchSlop();
        // The cast picks NestedScrollView's listener type, whose first parameter is a
        // NestedScrollView as handleContentScroll expects.
        contentLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::handleContentScroll);

        // The factory has to be set before initData calls setText, which writes into the children
        // the factory creates.
        tvNotification.setFactory(this::createSwitcherTextView);
    }

    @Override
    public void dealApplyFeedback(FeedbackBean baseBean) {
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, baseBean.getCode())) {
            String comment = baseBean.getData().getComment();
            if (ValidationUtils.isNotEmpty(comment)){
                tvComment.setText(comment);
                llHasComment.setVisibility(View.VISIBLE);
                etSuggest.setVisibility(View.GONE);
                tvCommentSubmit.setVisibility(View.GONE);
            }
            invitedNum = baseBean.getData().getInvitedNum();
            tvHasInvited.setText(invitedNum + "");
            if (invitedNum == 0) {
                ivInvite1.setImageResource(R.drawable.partner_no_invite);
                ivInvite2.setImageResource(R.drawable.partner_no_invite);
                ivInvite3.setImageResource(R.drawable.partner_no_invite);
            } else if (invitedNum == 1) {
                ivInvite1.setImageResource(R.drawable.partner_invite);
            } else if (invitedNum == 2) {
                ivInvite1.setImageResource(R.drawable.partner_invite);
                ivInvite2.setImageResource(R.drawable.partner_invite);
            } else {
                ivInvite1.setImageResource(R.drawable.partner_invite);
                ivInvite2.setImageResource(R.drawable.partner_invite);
                ivInvite3.setImageResource(R.drawable.partner_invite);
            }
            // Disabling first and then re-enabling makes the button depend only on the current
            // count. A count dropping below 3 turns it off again.
            setConfirmEnabled(false);
            if (invitedNum >= 3){
                setConfirmEnabled(true);
            }
        } else {
            ToastUtils.getInstance().showToast(this, baseBean.getMessage());
        }
    }

    @Override
    public void dealInvitePartnerParam(InvitedPartnerBean baseBean) {
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, baseBean.getCode())) {
            InvitedPartnerBean.DataBean data = baseBean.getData();
            String webpageUrl = data.getUrl();
            try {
                webpageUrl = URLDecoder.decode(webpageUrl, "UTF-8");
                String title = data.getTitle();
                String content = data.getContent();
                String picture = data.getPicture();
                shareJson = "{\"title\"" + ":\"" + title +
                        "\",\"content\"" + ":\"" + content +
                        "\",\"image\"" + ":\"" + picture +
                        "\",\"webpageUrl\"" + ":\"" + UrlConfig.baseUrl + webpageUrl +
                        "\",\"shareBoardTitle\"" + ":\"" + "发起邀请\"" + "}";
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.getInstance().showToast(this, baseBean.getMessage());
        }
    }

    @Override
    public void dealSubmitApplyFeedback(BaseBean baseBean) {
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, baseBean.getCode())) {
            ToastUtils.getInstance().showToast(this, "提交成功");
            llComment.setVisibility(View.GONE);
            llComment.setAnimation(AnimationUtils.makeOutAnimation(this,true));
            tvComment.setText(commentText);
            llHasComment.setVisibility(View.VISIBLE);
            etSuggest.setVisibility(View.GONE);
            tvCommentSubmit.setVisibility(View.GONE);
        } else {
            ToastUtils.getInstance().showToast(this, baseBean.getMessage());
        }
    }

    @Override
    public void dealUpgradeToChannelPartner(BaseBean baseBean) {
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, baseBean.getCode())) {
            EventBus.getDefault().post(new CloseMarker());
            MarketPartnerActivity.startActivity(this);
            finish();
        } else {
            ToastUtils.getInstance().showToast(this, baseBean.getMessage());
        }
    }

    @Override
    public void initData() {
        tvNotification.setText("欢迎加入星禾市场合伙人。");

        shareHelper = new ShareHelper();

        presenter.queryFeedback();
        presenter.sharePartnerInviteParams(1);
    }

    @OnClick({R.id.back, R.id.iv_invite_partner_info, R.id.tv_watch_all, R.id.tv_evaluate, R.id.tv_confirm,
            R.id.iv_close_comm, R.id.tv_comment_submit, R.id.tv_describe, R.id.tv_privacy,
            R.id.iv_invite_partner1, R.id.iv_invite_partner2, R.id.iv_invite_partner3})
    public void onClick(View view) {
        if (!ClickThrottle.allowClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_invite_partner_info:
                if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case R.id.tv_watch_all:
                // Toggles between 3 lines and 20. If the layout's limit is 3, the first tap
                // expands it; any other value collapses it to 3.
                int maxLines = tvLines.getMaxLines();
                tvLines.setMaxLines(maxLines == 3 ? 20 : 3);
                ivWatchAll.setImageResource(maxLines == 3 ? R.drawable.not_watch_all : R.drawable.watch_all1);
                tvWatchAll.setText(maxLines == 3 ? "收起" : "查看全部");
                break;
            case R.id.tv_evaluate:
                llComment.setVisibility(View.VISIBLE);
                llComment.setAnimation(AnimationUtils.makeInAnimation(this,false));
                break;
            case R.id.tv_confirm:
                // The dialog is closed by dealUpgradeToChannelPartner or by showError.
                showDialog();
                presenter.upgradeToChannelPartner();
                break;
            case R.id.iv_close_comm:
                llComment.setVisibility(View.GONE);
                llComment.setAnimation(AnimationUtils.makeOutAnimation(this,true));
                break;
            case R.id.tv_comment_submit:
                // Stored before the request so the success callback can display the same text; an
                // empty string is still sent.
                commentText = etSuggest.getText().toString().trim();
                presenter.submitFeedback(commentText);
                KeyboardUtils.hideKeyboard(this);
                break;
            case R.id.iv_invite_partner1:
            case R.id.iv_invite_partner2:
            case R.id.iv_invite_partner3:
                // All three icons share the same payload, which is null until the invite
                // parameters arrive.
                shareHelper.share(this, shareJson);
                break;
            case R.id.tv_describe:
                MyWebView.startActivity(this, UrlConfig.marketingUrl, "");
                break;
            case R.id.tv_privacy:
                MyWebView.startActivity(this, UrlConfig.channelUrl, "");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void showError(String message, Throwable e) {
        dismissDialog();
        CommonUtils.showRequestError(this, message, e);
    }

    /**
     * Shows the base dialog with an empty message.
     */
    public void showDialog() {
        showDialog("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ask_for_partner;
    }
}
