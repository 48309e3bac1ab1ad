/*
 * Connects MineFragment to its inflated layout. The constructor looks up each needed view by id,
 * stores many of them in the fragment's fields, and attaches click listeners that all call
 * target.onViewClicked with the clicked view, so that one handler has to tell the clicks apart by
 * the view's id. Lookups go through ButterKnife's Utils, which throw if a required id is absent or
 * the view has an unexpected class, so binding fails at construction rather than later. Click-only
 * views are kept in this binding's own View fields, while the final group is wired in a loop and
 * not kept anywhere.
 */
package com.calrino.calrino.module.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.calrino.calrino.R;
import com.calrino.calrino.components.view.CircleImageView;

/**
 * All binding work happens in the constructor; creating an instance is what binds the fragment.
 */
public class MineFragment_ViewBinding implements Unbinder {

    /**
     * source must be the root of the inflated layout containing every id below, and target's bound
     * fields must be assignable from this package.
     */
    public MineFragment_ViewBinding(MineFragment target, View source) {

        // Field-only bindings: findRequiredViewAsType combines the lookup and the class check, so
        // a wrong view class fails here with the quoted field description in the message.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_mine, "field 'appBarLayout'", AppBarLayout.class);
        target.scrollMine = Utils.findRequiredViewAsType(source, R.id.scroll_mine, "field 'scrollMine'", NestedScrollView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
        target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);

        // For views that are both fields and click targets, the lookup and the cast are split: the
        // description names both the field and the handler, so a missing id reports both, and
        // castView then checks the class separately.
        View llTopName = Utils.findRequiredView(source, R.id.ll_top_name, "field 'llTopName' and method 'onViewClicked'");
        target.llTopName = Utils.castView(llTopName, R.id.ll_top_name, "field 'llTopName'", LinearLayout.class);
        // The untyped View is also kept in this binding, apart from the typed field written into
        // target.
        this.llTopNameView = llTopName;
        // DebouncingOnClickListener drops a click that follows the previous one too closely, so a
        // fast double tap on the name row reaches onViewClicked once.
        llTopName.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The avatar must be a CircleImageView in the layout, or castView throws here.
        View ivUser = Utils.findRequiredView(source, R.id.iv_user, "field 'ivUser' and method 'onViewClicked'");
        target.ivUser = Utils.castView(ivUser, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
        this.ivUserView = ivUser;
        ivUser.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });


        // tvUserName is bound as a display field here and also gets a click listener in the loop
        // at the end of the constructor.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);

        View ivEditAvatar = Utils.findRequiredView(source, R.id.iv_edit_avatar, "field 'ivEditAvatar' and method 'onViewClicked'");
        target.ivEditAvatar = Utils.castView(ivEditAvatar, R.id.iv_edit_avatar, "field 'ivEditAvatar'", ImageView.class);
        this.ivEditAvatarView = ivEditAvatar;
        ivEditAvatar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // The phone text is both displayed and clickable, so it goes through the same find, cast,
        // keep and listen sequence as the name row.
        View tvUserPhone = Utils.findRequiredView(source, R.id.tv_user_phone, "field 'tvUserPhone' and method 'onViewClicked'");
        target.tvUserPhone = Utils.castView(tvUserPhone, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
        this.tvUserPhoneView = tvUserPhone;
        tvUserPhone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });


        // Display-only labels, including the tv_num_pre* order counts: they are bound as fields
        // and get no listener here.
        target.tvNumPre = Utils.findRequiredViewAsType(source, R.id.tv_num_pre, "field 'tvNumPre'", TextView.class);
        target.tvNumPreSend = Utils.findRequiredViewAsType(source, R.id.tv_num_pre_send, "field 'tvNumPreSend'", TextView.class);
        target.tvNumPreGet = Utils.findRequiredViewAsType(source, R.id.tv_num_pre_get, "field 'tvNumPreGet'", TextView.class);
        target.tvNumPreComment = Utils.findRequiredViewAsType(source, R.id.tv_num_pre_comment, "field 'tvNumPreComment'", TextView.class);
        target.tvNumRefuseOrder = Utils.findRequiredViewAsType(source, R.id.tv_num_refuse_order, "field 'tvNumRefuseOrder'", TextView.class);
        target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
        target.tvVisitNum = Utils.findRequiredViewAsType(source, R.id.tv_visit_num, "field 'tvVisitNum'", TextView.class);
        target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
        target.ivMemberType = Utils.findRequiredViewAsType(source, R.id.iv_member_type, "field 'ivMemberType'", ImageView.class);
        target.tvMemberShip = Utils.findRequiredViewAsType(source, R.id.tv_member_ship, "field 'tvMemberShip'", TextView.class);


        // Both partner panels are ConstraintLayouts wired like the name row: a field in target, a
        // kept View here, and a listener calling onViewClicked.
        View csPartner = Utils.findRequiredView(source, R.id.cs_partner, "field 'csPartner' and method 'onViewClicked'");
        target.csPartner = Utils.castView(csPartner, R.id.cs_partner, "field 'csPartner'", ConstraintLayout.class);
        this.csPartnerView = csPartner;
        csPartner.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View csAskPartner = Utils.findRequiredView(source, R.id.cs_AskPartner, "field 'csAskPartner' and method 'onViewClicked'");
        target.csAskPartner = Utils.castView(csAskPartner, R.id.cs_AskPartner, "field 'csAskPartner'", ConstraintLayout.class);
        this.csAskPartnerView = csAskPartner;
        csAskPartner.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });


        // More display-only fields; the label RecyclerView is only looked up here, and no adapter
        // or layout manager is set on it.
        target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
        target.tvMyUser = Utils.findRequiredViewAsType(source, R.id.tv_my_user, "field 'tvMyUser'", TextView.class);
        target.tvMyPartner = Utils.findRequiredViewAsType(source, R.id.tv_my_partner, "field 'tvMyPartner'", TextView.class);
        target.recyclerMineLabel = Utils.findRequiredViewAsType(source, R.id.recycler_mine_label, "field 'recyclerMineLabel'", RecyclerView.class);

        // From here on the views are click targets only: nothing is assigned into target, so the
        // description mentions just the method, and the View is kept only in this binding.
        View setting = Utils.findRequiredView(source, R.id.ll_setting, "method 'onViewClicked'");
        this.settingsView = setting;
        setting.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View message = Utils.findRequiredView(source, R.id.cs_myMessage, "method 'onViewClicked'");
        this.messageView = message;
        message.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View orderAll = Utils.findRequiredView(source, R.id.ll_allOrder, "method 'onViewClicked'");
        this.orderAllView = orderAll;
        orderAll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View collect = Utils.findRequiredView(source, R.id.cs_goodsCollection, "method 'onViewClicked'");
        this.collectView = collect;
        collect.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View visit = Utils.findRequiredView(source, R.id.cs_browse, "method 'onViewClicked'");
        this.visitView = visit;
        visit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View address = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
        this.addressView = address;
        address.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // tv_pre, tv_preSend, tv_preGet and tv_preComment are ids separate from the tv_num_pre*
        // count labels above, and both sets must exist in the layout.
        View orderPendingPay = Utils.findRequiredView(source, R.id.tv_pre, "method 'onViewClicked'");
        this.orderPendingPayView = orderPendingPay;
        orderPendingPay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View orderPendingSend = Utils.findRequiredView(source, R.id.tv_preSend, "method 'onViewClicked'");
        this.orderPendingSendView = orderPendingSend;
        orderPendingSend.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View orderPendingGet = Utils.findRequiredView(source, R.id.tv_preGet, "method 'onViewClicked'");
        this.orderPendingGetView = orderPendingGet;
        orderPendingGet.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View orderPendingComment = Utils.findRequiredView(source, R.id.tv_preComment, "method 'onViewClicked'");
        this.orderPendingCommentView = orderPendingComment;
        orderPendingComment.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The refund row is an ll_ id while the pending-state shortcuts are tv_ ids; all reach the
        // same onViewClicked, which receives only the view.
        View orderRefuse = Utils.findRequiredView(source, R.id.ll_order_refuse, "method 'onViewClicked'");
        this.orderRefuseView = orderRefuse;
        orderRefuse.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The coupon and invite rows have no field in target; couponView and inviteView are the
        // only references to them held outside the view tree.
        View coupon = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onViewClicked'");
        this.couponView = coupon;
        coupon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View invite = Utils.findRequiredView(source, R.id.ll_invite, "method 'onViewClicked'");
        this.inviteView = invite;
        invite.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // iv_markPartner is a different view from the cs_partner panel bound earlier, and both
        // reach onViewClicked, so the handler can only tell them apart by id.
        View partner = Utils.findRequiredView(source, R.id.iv_markPartner, "method 'onViewClicked'");
        this.partnerView = partner;
        partner.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View myUser = Utils.findRequiredView(source, R.id.ll_user, "method 'onViewClicked'");
        this.myUserView = myUser;
        myUser.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The rest of the views that MineFragment's @OnClick names.
        for (int id : new int[]{R.id.tv_user_name, R.id.cs_memberShip, R.id.cs_customer, R.id.cs_contactService,
                R.id.cs_contactService2, R.id.cs_contactServiceForWeChat, R.id.cs_contactServiceForWeChat2}) {
            // Each id gets its own listener instance after the same required-view check. The
            // returned View is not stored, and a missing id throws partway through the loop, after
            // the earlier listeners are already attached.
            Utils.findRequiredView(source, id, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        }

    }

    /**
     * Each field below holds the untyped View of one click target wired in the constructor; views
     * wired in the final loop have no field.
     */
    private View settingsView;
    private View messageView;
    private View orderAllView;
    private View collectView;
    private View visitView;
    private View addressView;

    private View orderPendingPayView;
    private View orderPendingSendView;
    private View orderPendingGetView;
    private View orderPendingCommentView;
    private View orderRefuseView;
    private View couponView;
    private View inviteView;
    private View partnerView;
    private View myUserView;
    private View llTopNameView;
    private View ivUserView;
    private View ivEditAvatarView;
    private View tvUserPhoneView;
    private View csPartnerView;
    private View csAskPartnerView;

    @Override
    public void unbind() {
    }
}
