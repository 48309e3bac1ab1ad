/*
 * Declares one injection entry point per screen. Each method takes an Android activity or fragment
 * and returns a value of that same type, so a call can be used in an assignment or chain. The
 * screens come from the car, goods, home, integral, login and mine feature packages and the
 * mine.setting subpackage. Adding a screen means adding a matching method here, because the
 * interface injects nothing by itself until an implementation is bound to it.
 */
package com.calrino.calrino.base.di;

import com.calrino.calrino.module.car.activity.CarActivity;
import com.calrino.calrino.module.car.activity.ConfirmOrderActivity;
import com.calrino.calrino.module.car.activity.PaySelectActivity;
import com.calrino.calrino.module.car.fragment.CarFragment;
import com.calrino.calrino.module.goods.activity.GoodsClassifyActivity;
import com.calrino.calrino.module.goods.activity.GoodsDetailActivity;
import com.calrino.calrino.module.goods.fragment.BrandChildFragment;
import com.calrino.calrino.module.goods.fragment.BrandTypeFragment;
import com.calrino.calrino.module.goods.fragment.EvaluateFragment;
import com.calrino.calrino.module.goods.fragment.GoodsTabFragment;
import com.calrino.calrino.module.goods.fragment.GoodsTypeFragment;
import com.calrino.calrino.module.home.MainActivity;
import com.calrino.calrino.module.home.activity.HomeClassifyActivity;
import com.calrino.calrino.module.home.activity.HomeSecondClassifyActivity;
import com.calrino.calrino.module.home.activity.SearchActivity;
import com.calrino.calrino.module.home.activity.SearchResultActivity;
import com.calrino.calrino.module.home.activity.ThemeGoodsActivity;
import com.calrino.calrino.module.home.activity.WelcomeActivity;
import com.calrino.calrino.module.home.fragment.HomeChildFragment;
import com.calrino.calrino.module.home.fragment.HomeChoiceClassifyFragment;
import com.calrino.calrino.module.home.fragment.HomeClassifyFragment;
import com.calrino.calrino.module.home.fragment.HomeFragment;
import com.calrino.calrino.module.home.fragment.HomeSecondClassifyFragment;
import com.calrino.calrino.module.home.fragment.ProductListFragment;
import com.calrino.calrino.module.home.fragment.ProductListPriceSortFragment;
import com.calrino.calrino.module.home.fragment.ThemeGoodsChildFragment;
import com.calrino.calrino.module.integral.IntegralDetailsFragment;
import com.calrino.calrino.module.integral.activity.IntegralDetailsActivity;
import com.calrino.calrino.module.integral.activity.IntegralGoodsActivity;
import com.calrino.calrino.module.integral.activity.IntegralMallActivity;
import com.calrino.calrino.module.login.activity.RegisterActivity;
import com.calrino.calrino.module.login.activity.RegisterPreActivity;
import com.calrino.calrino.module.mine.activity.AddressActivity;
import com.calrino.calrino.module.mine.activity.AddressAddActivity;
import com.calrino.calrino.module.mine.activity.AskForPartnerActivity;
import com.calrino.calrino.module.mine.activity.BankCardListActivity;
import com.calrino.calrino.module.mine.activity.BindBankCardActivity;
import com.calrino.calrino.module.mine.activity.BorrowActivity;
import com.calrino.calrino.module.mine.activity.CashOutActivity;
import com.calrino.calrino.module.mine.activity.CommentActivity;
import com.calrino.calrino.module.mine.activity.ConcernBrandActivity;
import com.calrino.calrino.module.mine.activity.CouponActivity;
import com.calrino.calrino.module.mine.activity.DelayOrderActivity;
import com.calrino.calrino.module.mine.activity.ExtendMemberCardActivity;
import com.calrino.calrino.module.mine.activity.FaceIdentificationActivity;
import com.calrino.calrino.module.mine.activity.IdentificationActivity;
import com.calrino.calrino.module.mine.activity.MarketPartnerActivity;
import com.calrino.calrino.module.mine.activity.MemberCenterActivity;
import com.calrino.calrino.module.mine.activity.MyAgreementActivity;
import com.calrino.calrino.module.mine.activity.MyInviteActivity;
import com.calrino.calrino.module.mine.activity.MyOrderActivity;
import com.calrino.calrino.module.mine.activity.MyPartnerActivity;
import com.calrino.calrino.module.mine.activity.OrderDetailActivity;
import com.calrino.calrino.module.mine.activity.PartnerActiveActivity;
import com.calrino.calrino.module.mine.activity.PayResultActivity;
import com.calrino.calrino.module.mine.fragment.CouponFragment;
import com.calrino.calrino.module.mine.fragment.InviteDetailFragment;
import com.calrino.calrino.module.mine.fragment.MineFragment;
import com.calrino.calrino.module.mine.fragment.OrderFragment;
import com.calrino.calrino.module.mine.setting.activity.ModifyPasswordActivity;
import com.calrino.calrino.module.mine.setting.activity.ModifyPhoneActivity;
import com.calrino.calrino.module.mine.setting.activity.SettingActivity;
import com.calrino.calrino.module.mine.setting.activity.UnRegisterAccountActivity;
import com.calrino.calrino.module.mine.setting.activity.UpdateNickNameActivity;
import com.calrino.calrino.module.mine.setting.activity.UserInfoActivity;

/**
 * Every method keeps the shape inject<Type>(Type) returning Type. Keep that shape for new entries
 * so the argument and result stay the same class.
 */
public interface ViewInjector {

    /**
     * Entries are not grouped by feature: integral screens appear here and again further down,
     * next to unrelated home and mine screens.
     */
    IntegralMallActivity injectIntegralMallActivity(IntegralMallActivity activity);

    /**
     * GoodsTabFragment is one of several goods fragments listed here. The others are BrandChild,
     * BrandType, Evaluate and GoodsType, and they sit near the end.
     */
    GoodsTabFragment injectGoodsTabFragment(GoodsTabFragment fragment);

    WelcomeActivity injectWelcomeActivity(WelcomeActivity welcomeActivity);

    /**
     * The partner screens from the mine activity package are spread out: PartnerActive here,
     * AskForPartner, MyPartner and MarketPartner further down.
     */
    PartnerActiveActivity injectPartnerActiveActivity(PartnerActiveActivity partnerActiveActivity);

    /**
     * This fragment is imported from the integral package itself, unlike the integral activities,
     * which come from its activity subpackage.
     */
    IntegralDetailsFragment injectIntegralDetailsFragment(IntegralDetailsFragment integralDetailsFragment);

    BankCardListActivity injectBankCardListActivity(BankCardListActivity bankCardListActivity);

    MyOrderActivity injectMyOrderActivity(MyOrderActivity myOrderActivity);

    BorrowActivity injectBorrowActivity(BorrowActivity borrowActivity);

    /**
     * This is the first of the mine.setting screens. ModifyPhone, UpdateNickName, UserInfo,
     * Setting and UnRegisterAccount are the others.
     */
    ModifyPasswordActivity injectModifyPasswordActivity(ModifyPasswordActivity modifyPasswordActivity);

    DelayOrderActivity injectDelayOrderActivity(DelayOrderActivity delayOrderActivity);

    /**
     * The parameter is named homeDrugListFragment, but its type is ProductListFragment from the
     * home fragment package. Only the type decides which members get injected.
     */
    ProductListFragment injectProductListFragment(ProductListFragment homeDrugListFragment);

    InviteDetailFragment injectInviteDetailFragment(InviteDetailFragment inviteDetailFragment);

    CouponFragment injectCouponFragment(CouponFragment couponFragment);

    UserInfoActivity injectUserInfoActivity(UserInfoActivity userInfoActivity);

    IntegralGoodsActivity injectIntegralGoodsActivity(IntegralGoodsActivity integralGoodsActivity);

    HomeClassifyActivity injectHomeClassifyActivity(HomeClassifyActivity homeClassifyActivity);

    AskForPartnerActivity injectAskForPartnerActivity(AskForPartnerActivity askForPartnerActivity);

    /**
     * ConfirmOrderActivity and PaySelectActivity come from the car activity package, while
     * PayResultActivity and OrderDetailActivity come from the mine activity package.
     */
    ConfirmOrderActivity injectConfirmOrderActivity(ConfirmOrderActivity confirmOrderActivity);

    GoodsClassifyActivity injectGoodsClassifyActivity(GoodsClassifyActivity goodsClassifyActivity);

    AddressActivity injectAddressActivity(AddressActivity addressActivity);

    UpdateNickNameActivity injectUpdateNickNameActivity(UpdateNickNameActivity updateNickNameActivity);

    /** 续费会员页面 */
    ExtendMemberCardActivity injectExtendMemberCardActivity(ExtendMemberCardActivity extendMemberCardActivity);

    /**
     * HomeSecondClassifyFragment and HomeSecondClassifyActivity are both declared, so the activity
     * and the fragment each need their own injection call.
     */
    HomeSecondClassifyFragment injectHomeSecondClassifyFragment(HomeSecondClassifyFragment homeSecondClassifyFragment);

    HomeChoiceClassifyFragment injectHomeChoiceClassifyFragment(HomeChoiceClassifyFragment homeChoiceClassifyFragment);

    ModifyPhoneActivity injectModifyPhoneActivity(ModifyPhoneActivity modifyPhoneActivity);

    /**
     * The parameter is named homeDrugListPriceSortFragment, but its type is
     * ProductListPriceSortFragment, the price-sorted counterpart of ProductListFragment above.
     */
    ProductListPriceSortFragment injectProductListPriceSortFragment(ProductListPriceSortFragment homeDrugListPriceSortFragment);

    PaySelectActivity injectPaySelectActivity(PaySelectActivity selectActivity);

    /**
     * The parameter is named transferActivity, but its type is CommentActivity from the mine
     * activity package.
     */
    CommentActivity injectCommentActivity(CommentActivity transferActivity);

    HomeFragment injectHomeFragment(HomeFragment homeFragment);

    /**
     * RegisterPreActivity and RegisterActivity are the only two screens here from the login
     * package.
     */
    RegisterPreActivity injectRegisterPreActivity(RegisterPreActivity registerPreActivity);

    BindBankCardActivity injectBindBankCardActivity(BindBankCardActivity bindBankCardActivity);

    /** 我的合伙人 页面 */
    MyPartnerActivity injectMyPartnerActivity(MyPartnerActivity myPartnerActivity);

    /** 主页面 */
    MainActivity injectMainActivity(MainActivity sd);

    /** 设置页面 */
    SettingActivity injectSettingActivity(SettingActivity sd);

    /** 我的邀请页面 */
    MyInviteActivity injectMyInviteActivity(MyInviteActivity sd);

    /** 我的协议页面 */
    MyAgreementActivity injectMyAgreementActivity(MyAgreementActivity sd);

    /**
     * IntegralDetailsActivity and IntegralDetailsFragment are separate entries, so each one is
     * injected on its own.
     */
    IntegralDetailsActivity injectIntegralDetailsActivity(IntegralDetailsActivity integralDetailsActivity);

    MemberCenterActivity injectMemberCenterActivity(MemberCenterActivity memberCenterActivity);

    GoodsDetailActivity injectGoodsDetailActivity(GoodsDetailActivity goodsDetailActivity);

    /** 注销账号页面 */
    UnRegisterAccountActivity injectUnRegisterAccountActivity(UnRegisterAccountActivity unRegisterAccountActivity);

    PayResultActivity injectPayResultActivity(PayResultActivity payResultActivity);

    /**
     * The parameter is named shoppingCartActivity, but its type is CarActivity. CarFragment,
     * further down, comes from the same car module.
     */
    CarActivity injectCarActivity(CarActivity shoppingCartActivity);

    CashOutActivity injectCashOutActivity(CashOutActivity cashOutActivity);

    /**
     * IdentificationActivity and FaceIdentificationActivity are separate screens, and each has its
     * own entry.
     */
    IdentificationActivity injectIdentificationActivity(IdentificationActivity identificationActivity);

    EvaluateFragment injectEvaluateFragment(EvaluateFragment evaluateFragment);

    MarketPartnerActivity injectMarketPartnerActivity(MarketPartnerActivity marketPartnerActivity);

    CarFragment injectCarFragment(CarFragment carFragment);

    SearchResultActivity injectSearchResultActivity(SearchResultActivity searchResultActivity);

    /**
     * MineFragment, HomeFragment and CarFragment are fragments from three separate feature
     * packages, each declared once here.
     */
    MineFragment injectMineFragment(MineFragment mineFragment);

    SearchActivity injectSearchActivity(SearchActivity searchActivity);

    RegisterActivity injectRegisterActivity(RegisterActivity registerActivity);

    HomeClassifyFragment injectHomeClassifyFragment(HomeClassifyFragment homeClassifyFragment);

    OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity orderDetailActivity);

    /**
     * HomeChildFragment comes from the home fragment package, like the classify and product-list
     * fragments around it.
     */
    HomeChildFragment injectHomeChildFragment(HomeChildFragment homeChildFragment);

    FaceIdentificationActivity injectFaceIdentificationActivity(FaceIdentificationActivity faceIdentificationActivity);

    AddressAddActivity injectAddressAddActivity(AddressAddActivity addressAddActivity);

    OrderFragment injectOrderFragment(OrderFragment orderFragment);

    GoodsTypeFragment injectGoodsTypeFragment(GoodsTypeFragment goodsTypeFragment);

    /**
     * CouponActivity and CouponFragment, declared earlier, each need their own call because
     * activity and fragment are separate types.
     */
    CouponActivity injectCouponActivity(CouponActivity couponActivity);

    BrandChildFragment injectBrandChildFragment(BrandChildFragment brandChildFragment);

    /**
     * BrandTypeFragment and BrandChildFragment, just above, come from the goods fragment package.
     */
    BrandTypeFragment injectBrandTypeFragment(BrandTypeFragment brandTypeFragment);

    HomeSecondClassifyActivity injectHomeSecondClassifyActivity(HomeSecondClassifyActivity homeSecondClassifyActivity);

    ThemeGoodsActivity injectThemeGoodsActivity(ThemeGoodsActivity themeGoodsActivity);

    /**
     * ThemeGoodsChildFragment pairs by name with ThemeGoodsActivity on the line above; both come
     * from the home module.
     */
    ThemeGoodsChildFragment injectThemeGoodsChildFragment(ThemeGoodsChildFragment themeGoodsChildFragment);

    /**
     * ConcernBrandActivity is the last entry and comes from the mine activity package.
     */
    ConcernBrandActivity injectConcernBrandActivity(ConcernBrandActivity concernBrandActivity);
}
