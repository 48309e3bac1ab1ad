/*
 * Connects PaySelectActivity to its inflated layout. The constructor looks up each view by id in
 * the source view, casts it to the field's type and assigns it to the activity's field, so every
 * field is set before activity code reads it. The pay button, the two payment-method rows and the
 * back row also get a listener that forwards the click to the activity's onClick, where the view
 * id picks the action. This object keeps references to those four clickable views.
 */
package com.calrino.calrino.module.car.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.CountDownTimerView;

public class PaySelectActivity_ViewBinding implements Unbinder {

    /**
     * Holds the back row, which is bound only for its click and has no field on the activity.
     */
    private View phoneView;
    private View llALiView;
    private View llWeChatView;
    private View tvPayView;

    public PaySelectActivity_ViewBinding(final PaySelectActivity target, View source) {
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.timerView = Utils.findRequiredViewAsType(source, R.id.timer_view, "field 'timerView'", CountDownTimerView.class);
        target.llTimer = Utils.findRequiredViewAsType(source, R.id.ll_timer, "field 'llTimer'", LinearLayout.class);
        target.llPayMoney = Utils.findRequiredViewAsType(source, R.id.ll_pay_money, "field 'llPayMoney'", LinearLayout.class);
        target.tvCashPayDesc = Utils.findRequiredViewAsType(source, R.id.tv_cash_pay_desc, "field 'tvCashPayDesc'", TextView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        // Clickable views are first found as plain View, so one reference serves both the cast
        // field and the listener.
        View tvPay = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
        target.tvPay = Utils.castView(tvPay, R.id.tv_pay, "field 'tvPay'", TextView.class);
        this.tvPayView = tvPay;
        // ButterKnife's debouncing listener drops a further click that arrives before the main
        // thread has handled the first, on top of the per-id throttle inside onClick.
        tvPay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View llALi = Utils.findRequiredView(source, R.id.ll_a_li, "field 'llALi' and method 'onClick'");
        target.llALi = Utils.castView(llALi, R.id.ll_a_li, "field 'llALi'", LinearLayout.class);
        this.llALiView = llALi;
        llALi.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.ivALi = Utils.findRequiredViewAsType(source, R.id.iv_a_li, "field 'ivALi'", ImageView.class);
        target.ivWeChat = Utils.findRequiredViewAsType(source, R.id.iv_wei_chat, "field 'ivWeChat'", ImageView.class);
        View llWeChat = Utils.findRequiredView(source, R.id.ll_wei_chat, "field 'llWeChat' and method 'onClick'");
        target.llWeChat = Utils.castView(llWeChat, R.id.ll_wei_chat, "field 'llWeChat'", LinearLayout.class);
        this.llWeChatView = llWeChat;
        llWeChat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.llPayWay = Utils.findRequiredViewAsType(source, R.id.ll_pay_way, "field 'llPayWay'", LinearLayout.class);
        target.tvDeductionAccountBalanceDesc = Utils.findRequiredViewAsType(source, R.id.tv_deduction_account_balance_desc, "field 'tvDeductionAccountBalanceDesc'", TextView.class);
        target.tvDeductionAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_deduction_account_balance, "field 'tvDeductionAccountBalance'", TextView.class);
        target.llDeductionAccountBalance = Utils.findRequiredViewAsType(source, R.id.ll_deduction_account_balance, "field 'llDeductionAccountBalance'", LinearLayout.class);
        // Looked up without a cast because only its click is used.
        View phone = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        this.phoneView = phone;
        phone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
