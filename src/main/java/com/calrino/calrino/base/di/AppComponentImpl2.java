/*
 * Wires one presenter provider per screen on top of a single ApiClient source, and exposes one
 * inject method per activity or fragment to fill that screen's fields. Construction goes
 * builder(), then setModule with an AppComponent, then build(), which runs initialize exactly
 * once. initialize wraps the AppComponent in ApiServiceProvider, passes that provider to every
 * presenter factory, and passes each presenter provider to the members injector of the screen or
 * screens that use it. Each inject method runs its stored injector on the instance it is given and
 * returns that same instance. Nine screens get Dagger's shared no-op injector instead of a stored
 * one.
 */
package com.calrino.calrino.base.di;

import com.calrino.calrino.module.register.presenter.RegisterPresenter;
import com.calrino.calrino.module.register.presenter.RegisterPresenter_Factory;
import com.calrino.calrino.product.presenter.CategoryPresenter;
import com.calrino.calrino.product.presenter.CategoryPresenter_Factory;
import com.calrino.calrino.product.presenter.EvaluatePresenter;
import com.calrino.calrino.product.presenter.EvaluatePresenter_Factory;
import com.calrino.calrino.product.presenter.ProductDetailPresenter;
import com.calrino.calrino.product.presenter.ProductDetailPresenter_Factory;
import com.calrino.calrino.product.presenter.ProductSpecPresenter;
import com.calrino.calrino.product.presenter.ProductSpecPresenter_Factory;
import com.calrino.calrino.trade.presenter.CartPresenter;
import com.calrino.calrino.trade.presenter.CartPresenterFactory;
import com.calrino.calrino.trade.presenter.OrderConfirmPresenter;
import com.calrino.calrino.trade.presenter.OrderConfirmPresenterFactory;
import com.calrino.calrino.trade.presenter.PayPresenter;
import com.calrino.calrino.trade.presenter.PayPresenterFactory;
import com.calrino.calrino.module.car.activity.CarActivity;
import com.calrino.calrino.module.car.activity.ConfirmOrderActivity;
import com.calrino.calrino.module.car.activity.ConfirmOrderMembersInjector;
import com.calrino.calrino.module.car.activity.PaySelectActivity;
import com.calrino.calrino.module.car.activity.PaySelectActivityMembersInjector;
import com.calrino.calrino.module.car.fragment.CarFragment;
import com.calrino.calrino.module.car.fragment.CarFragmentMembersInjector;
import com.calrino.calrino.module.goods.activity.GoodsClassifyActivity;
import com.calrino.calrino.module.goods.activity.GoodsDetailActivity;
import com.calrino.calrino.module.goods.activity.GoodsDetailActivity_MembersInjector;
import com.calrino.calrino.module.goods.fragment.EvaluateFragment;
import com.calrino.calrino.module.goods.fragment.EvaluateFragment_MembersInjector;
import com.calrino.calrino.module.goods.fragment.GoodsTabFragment;
import com.calrino.calrino.module.goods.fragment.GoodsTabFragment_MembersInjector;
import com.calrino.calrino.module.goods.fragment.GoodsTypeFragment;
import com.calrino.calrino.module.goods.fragment.GoodsTypeFragment_MembersInjector;
import com.calrino.calrino.module.home.MainActivity;
import com.calrino.calrino.module.home.MainActivityMembersInjector;
import com.calrino.calrino.module.home.activity.HomeClassifyActivity;
import com.calrino.calrino.module.home.activity.HomeClassifyActivity_MembersInjector;
import com.calrino.calrino.module.home.activity.SearchActivity;
import com.calrino.calrino.module.home.activity.SearchActivity_MembersInjector;
import com.calrino.calrino.module.home.activity.SearchResultActivity;
import com.calrino.calrino.module.home.activity.WelcomeActivity;
import com.calrino.calrino.module.home.activity.WelcomeActivity_MembersInjector;
import com.calrino.calrino.module.home.fragment.HomeChildFragment;
import com.calrino.calrino.module.home.fragment.HomeChildFragmentMembersInjector;
import com.calrino.calrino.module.home.fragment.HomeChoiceClassifyFragment;
import com.calrino.calrino.module.home.fragment.HomeChoiceClassifyFragmentMembersInjector;
import com.calrino.calrino.module.home.fragment.HomeClassifyFragment;
import com.calrino.calrino.module.home.fragment.HomeClassifyFragmentMembersInjector;
import com.calrino.calrino.module.home.fragment.HomeFragment;
import com.calrino.calrino.module.home.fragment.HomeFragmentMembersInjector;
import com.calrino.calrino.module.home.fragment.HomeSecondClassifyFragment;
import com.calrino.calrino.module.home.fragment.HomeSecondClassifyFragmentMembersInjector;
import com.calrino.calrino.module.home.fragment.ProductListFragment;
import com.calrino.calrino.module.home.fragment.ProductListFragmentMembersInjector;
import com.calrino.calrino.module.home.fragment.ProductListPriceSortFragment;
import com.calrino.calrino.module.home.fragment.ProductListPriceSortFragmentMembersInjector;
import com.calrino.calrino.module.home.presenter.AppStartPresenter;
import com.calrino.calrino.module.home.presenter.HomePresenterFactory2;
import com.calrino.calrino.module.home.presenter.CategorySearchPresenter;
import com.calrino.calrino.module.home.presenter.CategorySearchPresenterFactory;
import com.calrino.calrino.module.home.presenter.MallIndexPresenter;
import com.calrino.calrino.module.home.presenter.MallIndexPresenterFactory;
import com.calrino.calrino.module.home.presenter.SearchRecommendPresenter;
import com.calrino.calrino.module.home.presenter.SearchRecommendPresenterFactory;
import com.calrino.calrino.module.home.presenter.HomePresenter;
import com.calrino.calrino.module.home.presenter.HomePresenterFactory;
import com.calrino.calrino.module.home.presenter.MinePagePresenter;
import com.calrino.calrino.module.home.presenter.MinePagePresenterFactory;
import com.calrino.calrino.module.home.presenter.CartSearchPresenter;
import com.calrino.calrino.module.home.presenter.CartSearchPresenterFactory;
import com.calrino.calrino.module.home.presenter.SearchPresenter;
import com.calrino.calrino.module.home.presenter.SearchPresenterFactory;
import com.calrino.calrino.module.home.presenter.SecondLevelPresenter;
import com.calrino.calrino.module.home.presenter.SecondLevelPresenterFactory;
import com.calrino.calrino.module.home.presenter.UserInfoPresenter;
import com.calrino.calrino.module.home.presenter.UserInfoPresenterFactory;
import com.calrino.calrino.module.integral.IntegralDetailsFragment;
import com.calrino.calrino.module.integral.IntegralDetailsMembersInjector;
import com.calrino.calrino.module.integral.activity.IntegralDetailsActivity;
import com.calrino.calrino.module.integral.activity.IntegralGoodsActivity;
import com.calrino.calrino.module.integral.activity.IntegralGoodsActivity_MembersInjector;
import com.calrino.calrino.module.integral.activity.IntegralMallActivity;
import com.calrino.calrino.module.integral.activity.IntegralMallActivity_MembersInjector;
import com.calrino.calrino.module.integral.presenter.IntegralListPresenter;
import com.calrino.calrino.module.integral.presenter.IntegralListPresenter_Factory;
import com.calrino.calrino.module.integral.presenter.IntegralGoodsPresenter;
import com.calrino.calrino.module.integral.presenter.IntegralGoodsPresenter_Factory;
import com.calrino.calrino.module.integral.presenter.IntegralMallPresenter;
import com.calrino.calrino.module.integral.presenter.IntegralMallPresenter_Factory;
import com.calrino.calrino.module.login.activity.RegisterActivity;
import com.calrino.calrino.module.login.activity.RegisterActivityMembersInjector;
import com.calrino.calrino.module.login.activity.RegisterPreActivity;
import com.calrino.calrino.module.login.activity.RegisterPreActivityMembersInjector;
import com.calrino.calrino.module.mine.presenter2.ModifyPasswordPresenter;
import com.calrino.calrino.module.mine.presenter2.ModifyPasswordPresenter_Factory;
import com.calrino.calrino.module.mine.presenter2.ModifyPhonePresenter;
import com.calrino.calrino.module.mine.presenter2.ModifyPhonePresenter_Factory;
import com.calrino.calrino.module.mine.presenter2.NicknamePresenter;
import com.calrino.calrino.module.mine.presenter2.NicknamePresenter_Factory;
import com.calrino.calrino.module.mine.presenter2.UserInfoPresenter_Factory;
import com.calrino.calrino.module.mine.presenter2.UnregisterPresenter;
import com.calrino.calrino.module.mine.presenter2.UnregisterPresenter_Factory;
import com.calrino.calrino.module.mine.activity.AddressActivity;
import com.calrino.calrino.module.mine.activity.AddressActivityMembersInjector;
import com.calrino.calrino.module.mine.activity.AddressAddActivity;
import com.calrino.calrino.module.mine.activity.AddressAddActivityMembersInjector;
import com.calrino.calrino.module.mine.activity.AskForPartnerActivity;
import com.calrino.calrino.module.mine.activity.AskForPartnerActivityMembersInjector;
import com.calrino.calrino.module.mine.activity.BankCardListActivity;
import com.calrino.calrino.module.mine.activity.BankCardListMembersInjector;
import com.calrino.calrino.module.mine.activity.BindBankCardActivity;
import com.calrino.calrino.module.mine.activity.BindBankCardActivityMembersInjector;
import com.calrino.calrino.module.mine.activity.BorrowActivity;
import com.calrino.calrino.module.mine.activity.BorrowMembersInjector;
import com.calrino.calrino.module.mine.activity.CashOutActivity;
import com.calrino.calrino.module.mine.activity.CashOutActivityMembersInjector;
import com.calrino.calrino.module.mine.activity.CommentActivity;
import com.calrino.calrino.module.mine.activity.CommentActivityMembersInjector;
import com.calrino.calrino.module.mine.activity.CouponActivity;
import com.calrino.calrino.module.mine.activity.DelayOrderActivity;
import com.calrino.calrino.module.mine.activity.DelayOrderActivityMembersInjector;
import com.calrino.calrino.module.mine.activity.ExtendMemberCardActivity;
import com.calrino.calrino.module.mine.activity.ExtendMemberCardMembersInjector;
import com.calrino.calrino.module.mine.activity.FaceIdentificationActivity;
import com.calrino.calrino.module.mine.activity.FaceIdentificationActivityMembersInjector;
import com.calrino.calrino.module.mine.activity.IdentificationActivity;
import com.calrino.calrino.module.mine.activity.IdentificationActivityMembersInjector;
import com.calrino.calrino.module.mine.activity.MarketPartnerActivity;
import com.calrino.calrino.module.mine.activity.MarketPartnerMembersInjector;
import com.calrino.calrino.module.mine.activity.MemberCenterActivity;
import com.calrino.calrino.module.mine.activity.MemberCenterMembersInjector;
import com.calrino.calrino.module.mine.activity.MyAgreementActivity;
import com.calrino.calrino.module.mine.activity.MyAgreementMembersInjector;
import com.calrino.calrino.module.mine.activity.MyInviteActivity;
import com.calrino.calrino.module.mine.activity.MyOrderActivity;
import com.calrino.calrino.module.mine.activity.MyPartnerActivity;
import com.calrino.calrino.module.mine.activity.MyPartnerMembersInjector;
import com.calrino.calrino.module.mine.activity.OrderDetailActivity;
import com.calrino.calrino.module.mine.activity.OrderDetailMembersInjector;
import com.calrino.calrino.module.mine.activity.PartnerActiveActivity;
import com.calrino.calrino.module.mine.activity.PayResultActivity;
import com.calrino.calrino.module.mine.fragment.CouponFragment;
import com.calrino.calrino.module.mine.fragment.CouponFragment_MembersInjector;
import com.calrino.calrino.module.mine.fragment.InviteDetailFragment;
import com.calrino.calrino.module.mine.fragment.InviteDetailFragment_MembersInjector;
import com.calrino.calrino.module.mine.fragment.MineFragment;
import com.calrino.calrino.module.mine.fragment.MineFragment_MembersInjector;
import com.calrino.calrino.module.mine.fragment.OrderFragment;
import com.calrino.calrino.module.mine.fragment.OrderFragment_MembersInjector;
import com.calrino.calrino.module.mine.presenter.AddressPresenter2;
import com.calrino.calrino.module.mine.presenter.AddressPresenterFactory2;
import com.calrino.calrino.module.mine.presenter.AddressPresenter;
import com.calrino.calrino.module.mine.presenter.AddressPresenterFactory;
import com.calrino.calrino.module.mine.presenter.PlaceholderPresenter;
import com.calrino.calrino.module.mine.presenter.PlaceholderPresenterFactory;
import com.calrino.calrino.module.mine.presenter.FeedbackPresenter;
import com.calrino.calrino.module.mine.presenter.FeedbackPresenterFactory;
import com.calrino.calrino.module.mine.presenter.BankCardPresenter;
import com.calrino.calrino.module.mine.presenter.BankCardPresenterFactory;
import com.calrino.calrino.module.mine.presenter.SimplePresenter;
import com.calrino.calrino.module.mine.presenter.SimplePresenterFactory;
import com.calrino.calrino.module.mine.presenter.CardRegisterPresenter;
import com.calrino.calrino.module.mine.presenter.CardRegisterPresenterFactory;
import com.calrino.calrino.module.mine.presenter.ChannelPresenter;
import com.calrino.calrino.module.mine.presenter.ChannelPresenterFactory;
import com.calrino.calrino.module.mine.presenter.CouponPresenter;
import com.calrino.calrino.module.mine.presenter.CouponPresenterFactory;
import com.calrino.calrino.module.mine.presenter.DelayOrderPresenter;
import com.calrino.calrino.module.mine.presenter.DelayOrderPresenterFactory;
import com.calrino.calrino.module.mine.presenter.DeliveryPresenter;
import com.calrino.calrino.module.mine.presenter.DeliveryPresenterFactory;
import com.calrino.calrino.module.mine.presenter.FaceVerifyPresenter;
import com.calrino.calrino.module.mine.presenter.FaceVerifyPresenterFactory;
import com.calrino.calrino.module.mine.presenter.InviteListPresenter;
import com.calrino.calrino.module.mine.presenter.InviteListPresenterFactory;
import com.calrino.calrino.module.mine.presenter.MinePresenter;
import com.calrino.calrino.module.mine.presenter.MinePresenterFactory;
import com.calrino.calrino.module.mine.presenter.OrderCommentPresenter;
import com.calrino.calrino.module.mine.presenter.OrderCommentPresenterFactory;
import com.calrino.calrino.module.mine.presenter.OrderPresenter2;
import com.calrino.calrino.module.mine.presenter.AccountPresenterFactory;
import com.calrino.calrino.module.mine.presenter.OrderPresenter;
import com.calrino.calrino.module.mine.presenter.OrderPresenterFactory;
import com.calrino.calrino.module.mine.presenter.PartnerPresenter;
import com.calrino.calrino.module.mine.presenter.PartnerPresenterFactory;
import com.calrino.calrino.module.mine.presenter.WithdrawPresenter;
import com.calrino.calrino.module.mine.presenter.WithdrawPresenterFactory;
import com.calrino.calrino.module.mine.setting.activity.ModifyPasswordActivity;
import com.calrino.calrino.module.mine.setting.activity.ModifyPasswordActivity_MembersInjector;
import com.calrino.calrino.module.mine.setting.activity.ModifyPhoneActivity;
import com.calrino.calrino.module.mine.setting.activity.ModifyPhoneActivity_MembersInjector;
import com.calrino.calrino.module.mine.setting.activity.SettingActivity;
import com.calrino.calrino.module.mine.setting.activity.SettingActivity_MembersInjector;
import com.calrino.calrino.module.mine.setting.activity.UnRegisterAccountActivity;
import com.calrino.calrino.module.mine.setting.activity.UnRegisterAccountActivity_MembersInjector;
import com.calrino.calrino.module.mine.setting.activity.UpdateNickNameActivity;
import com.calrino.calrino.module.mine.setting.activity.UpdateNickNameActivity_MembersInjector;
import com.calrino.calrino.module.mine.setting.activity.UserInfoActivity;
import com.calrino.calrino.module.mine.setting.activity.UserInfoActivity_MembersInjector;
import com.calrino.calrino.module.goods.fragment.BrandChildFragment;
import com.calrino.calrino.module.goods.fragment.BrandTypeFragment;
import com.calrino.calrino.module.home.activity.HomeSecondClassifyActivity;
import com.calrino.calrino.module.home.activity.ThemeGoodsActivity;
import com.calrino.calrino.module.home.fragment.ThemeGoodsChildFragment;
import com.calrino.calrino.module.mine.activity.ConcernBrandActivity;
import com.calrino.calrino.module.goods.fragment.BrandChildFragment_MembersInjector;
import com.calrino.calrino.module.goods.fragment.BrandTypeFragment_MembersInjector;
import com.calrino.calrino.module.home.activity.HomeSecondClassifyActivity_MembersInjector;
import com.calrino.calrino.module.home.activity.ThemeGoodsActivity_MembersInjector;
import com.calrino.calrino.module.home.fragment.ThemeGoodsChildFragmentMembersInjector;
import com.calrino.calrino.module.home.presenter.HomeSecondClassifyPresenter;
import com.calrino.calrino.module.home.presenter.HomeSecondClassifyPresenterFactory;
import com.calrino.calrino.module.home.presenter.ThemeGoodsPresenter;
import com.calrino.calrino.module.home.presenter.ThemeGoodsPresenterFactory;
import com.calrino.calrino.module.home.presenter.ThemeGoodsPresenter2;
import com.calrino.calrino.module.home.presenter.ThemeGoodsPresenter2Factory;
import com.calrino.calrino.module.mine.activity.ConcernBrandActivityMembersInjector;
import com.calrino.calrino.module.mine.presenter.ConcernBrandPresenter;
import com.calrino.calrino.module.mine.presenter.ConcernBrandPresenterFactory;
import com.calrino.calrino.product.presenter.BrandChildPresenter;
import com.calrino.calrino.product.presenter.BrandChildPresenter_Factory;
import com.calrino.calrino.product.presenter.BrandTypePresenter;
import com.calrino.calrino.product.presenter.BrandTypePresenter_Factory;
import com.calrino.calrino.network.api.ApiClient;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Component that builds the presenters and injects them into the screens. */
public final class AppComponentImpl2 implements ViewInjector {
  /**
   * Holds the home package UserInfoPresenter, a different type from the one in
   * mineUserInfoPresenterProvider. Only WelcomeActivity's injector is built from it.
   */
  private Provider<UserInfoPresenter> userInfoPresenterProvider;
  /**
   * Built by CategoryPresenter_Factory and given only to GoodsTabFragment's injector.
   */
  private Provider<CategoryPresenter> categoryPresenterProvider;
  /**
   * Assigned in initialize from userInfoPresenterProvider. It is read only by
   * injectWelcomeActivity.
   */
  private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;
  private MembersInjector<GoodsTabFragment> goodsTabFragmentMembersInjector;
  /**
   * Feeds GoodsTypeFragment, not a screen named after product specs, so trace the pairing through
   * initialize rather than by name.
   */
  private Provider<ProductSpecPresenter> productSpecPresenterProvider;
  /**
   * Feeds EvaluateFragment's injector and nothing else.
   */
  private Provider<EvaluatePresenter> evaluatePresenterProvider;
  private MembersInjector<GoodsTypeFragment> goodsTypeFragmentMembersInjector;
  private MembersInjector<EvaluateFragment> evaluateFragmentMembersInjector;
  /**
   * Feeds GoodsDetailActivity's injector only.
   */
  private Provider<ProductDetailPresenter> productDetailPresenterProvider;
  /**
   * Feeds SearchActivity only. The product list fragments use cartSearchPresenterProvider instead.
   */
  private Provider<SearchPresenter> searchPresenterProvider;
  private MembersInjector<GoodsDetailActivity> goodsDetailActivityMembersInjector;
  private MembersInjector<SearchActivity> searchActivityMembersInjector;
  /**
   * Feeds IntegralMallActivity's injector only.
   */
  private Provider<IntegralMallPresenter> integralMallPresenterProvider;
  /**
   * Built once and handed to both ProductListFragment and ProductListPriceSortFragment injectors,
   * so a change to its type touches both screens.
   */
  private Provider<CartSearchPresenter> cartSearchPresenterProvider;
  private MembersInjector<IntegralMallActivity> integralMallActivityMembersInjector;
  private MembersInjector<ProductListFragment> productListFragmentMembersInjector;
  /**
   * Feeds IntegralDetailsFragment. IntegralDetailsActivity gets no presenter from this component
   * at all.
   */
  private Provider<IntegralListPresenter> integralListPresenterProvider;
  private MembersInjector<ProductListPriceSortFragment> productListPriceSortFragmentMembersInjector;
  private MembersInjector<IntegralDetailsFragment> integralDetailsFragmentMembersInjector;
  /**
   * Holds the mine.presenter2 UserInfoPresenter, written out with its full name because the home
   * UserInfoPresenter is the imported one. Both SettingActivity's and UserInfoActivity's injectors
   * are built from it.
   */
  private Provider<com.calrino.calrino.module.mine.presenter2.UserInfoPresenter> mineUserInfoPresenterProvider;
  /**
   * Feeds DelayOrderActivity only.
   */
  private Provider<DelayOrderPresenter> delayOrderPresenterProvider;
  private MembersInjector<SettingActivity> settingActivityMembersInjector;
  private MembersInjector<DelayOrderActivity> delayOrderActivityMembersInjector;
  /**
   * Feeds UnRegisterAccountActivity only.
   */
  private Provider<UnregisterPresenter> unregisterPresenterProvider;
  /**
   * Feeds ExtendMemberCardActivity, whose name does not match the presenter's.
   */
  private Provider<DeliveryPresenter> deliveryPresenterProvider;
  private MembersInjector<UnRegisterAccountActivity> unRegisterAccountActivityMembersInjector;
  private MembersInjector<ExtendMemberCardActivity> extendMemberCardActivityMembersInjector;
  private MembersInjector<UserInfoActivity> userInfoActivityMembersInjector;
  /**
   * Feeds AskForPartnerActivity, a pairing that the names alone would not suggest.
   */
  private Provider<FeedbackPresenter> feedbackPresenterProvider;
  /**
   * Feeds IntegralGoodsActivity only.
   */
  private Provider<IntegralGoodsPresenter> integralGoodsPresenterProvider;
  private MembersInjector<AskForPartnerActivity> askForPartnerActivityMembersInjector;
  private MembersInjector<IntegralGoodsActivity> integralGoodsActivityMembersInjector;
  /**
   * Feeds MarketPartnerActivity's injector.
   */
  private Provider<ChannelPresenter> channelPresenterProvider;
  /**
   * Feeds InviteDetailFragment's injector. MyInviteActivity itself gets the no-op injector.
   */
  private Provider<InviteListPresenter> inviteListPresenterProvider;
  private MembersInjector<MarketPartnerActivity> marketPartnerActivityMembersInjector;
  private MembersInjector<InviteDetailFragment> inviteDetailFragmentMembersInjector;
  /**
   * Feeds MyPartnerActivity only. PartnerActiveActivity gets no presenter here.
   */
  private Provider<PartnerPresenter> partnerPresenterProvider;
  private MembersInjector<MyPartnerActivity> myPartnerActivityMembersInjector;
  /**
   * Typed OrderPresenter, but initialize fills it from AccountPresenterFactory. OrderFragment is
   * the only screen built from it.
   */
  private Provider<OrderPresenter> orderPresenterProvider;
  private MembersInjector<OrderFragment> orderFragmentMembersInjector;
  /**
   * Feeds CouponFragment. CouponActivity gets the no-op injector.
   */
  private Provider<CouponPresenter> couponPresenterProvider;
  private MembersInjector<CouponFragment> couponFragmentMembersInjector;
  /**
   * One provider serves both RegisterPreActivity and RegisterActivity.
   */
  private Provider<RegisterPresenter> registerPresenterProvider;
  private MembersInjector<RegisterPreActivity> registerPreActivityMembersInjector;
  /**
   * The single ApiClient source for the whole graph. Every presenter factory in initialize
   * receives this same Provider object.
   */
  private Provider<ApiClient> apiServiceProvider;
  private MembersInjector<RegisterActivity> registerActivityMembersInjector;
  /**
   * Filled by HomePresenterFactory2 and used only for MainActivity.
   */
  private Provider<AppStartPresenter> appStartPresenterProvider;
  /**
   * Feeds ConfirmOrderActivity only.
   */
  private Provider<OrderConfirmPresenter> orderConfirmPresenterProvider;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private MembersInjector<ConfirmOrderActivity> confirmOrderActivityMembersInjector;
  /**
   * Feeds BorrowActivity only.
   */
  private Provider<SimplePresenter> simplePresenterProvider;
  /**
   * Filled by OrderPresenterFactory, not by the factory behind orderPresenterProvider.
   * OrderDetailActivity is its only consumer.
   */
  private Provider<OrderPresenter2> orderPresenter2Provider;
  private MembersInjector<BorrowActivity> borrowActivityMembersInjector;
  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;
  /**
   * Feeds CashOutActivity only.
   */
  private Provider<WithdrawPresenter> withdrawPresenterProvider;
  /**
   * Feeds CommentActivity only.
   */
  private Provider<OrderCommentPresenter> orderCommentPresenterProvider;
  private MembersInjector<CashOutActivity> cashOutActivityMembersInjector;
  private MembersInjector<CommentActivity> commentActivityMembersInjector;
  /**
   * Feeds BankCardListActivity. Binding a new card goes through cardRegisterPresenterProvider
   * instead.
   */
  private Provider<BankCardPresenter> bankCardPresenterProvider;
  /**
   * Feeds PaySelectActivity only. PayResultActivity receives nothing from this component.
   */
  private Provider<PayPresenter> payPresenterProvider;
  private MembersInjector<BankCardListActivity> bankCardListActivityMembersInjector;
  private MembersInjector<PaySelectActivity> paySelectActivityMembersInjector;
  /**
   * Feeds BindBankCardActivity only.
   */
  private Provider<CardRegisterPresenter> cardRegisterPresenterProvider;
  /**
   * Feeds ModifyPhoneActivity only.
   */
  private Provider<ModifyPhonePresenter> modifyPhonePresenterProvider;
  private MembersInjector<BindBankCardActivity> bindBankCardActivityMembersInjector;
  private MembersInjector<ModifyPhoneActivity> modifyPhoneActivityMembersInjector;
  /**
   * Shared by HomeFragment and HomeClassifyActivity, the only presenter provider here that backs
   * both a fragment and an activity.
   */
  private Provider<MallIndexPresenter> mallIndexPresenterProvider;
  /**
   * Feeds ModifyPasswordActivity only.
   */
  private Provider<ModifyPasswordPresenter> modifyPasswordPresenterProvider;
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;
  private MembersInjector<ModifyPasswordActivity> modifyPasswordActivityMembersInjector;
  /**
   * Feeds HomeChildFragment only.
   */
  private Provider<SearchRecommendPresenter> searchRecommendPresenterProvider;
  /**
   * Feeds UpdateNickNameActivity only.
   */
  private Provider<NicknamePresenter> nicknamePresenterProvider;
  private MembersInjector<HomeChildFragment> homeChildFragmentMembersInjector;
  private MembersInjector<UpdateNickNameActivity> updateNickNameActivityMembersInjector;
  /**
   * Feeds HomeClassifyFragment, whereas HomeClassifyActivity uses mallIndexPresenterProvider.
   */
  private Provider<CategorySearchPresenter> categorySearchPresenterProvider;
  /**
   * Feeds MyAgreementActivity only.
   */
  private Provider<PlaceholderPresenter> placeholderPresenterProvider;
  private MembersInjector<HomeClassifyFragment> homeClassifyFragmentMembersInjector;
  private MembersInjector<MyAgreementActivity> myAgreementActivityMembersInjector;
  /**
   * Feeds HomeSecondClassifyFragment. The activity of the same name uses
   * homeSecondClassifyPresenterProvider instead.
   */
  private Provider<SecondLevelPresenter> secondLevelPresenterProvider;
  /**
   * Filled by AddressPresenterFactory2 and used by AddressActivity. AddressAddActivity takes the
   * other address presenter.
   */
  private Provider<AddressPresenter2> addressPresenter2Provider;
  private MembersInjector<HomeSecondClassifyFragment> homeSecondClassifyFragmentMembersInjector;
  private MembersInjector<AddressActivity> addressActivityMembersInjector;
  /**
   * Feeds HomeChoiceClassifyFragment only.
   */
  private Provider<HomePresenter> homePresenterProvider;
  /**
   * Feeds MemberCenterActivity. MineFragment takes minePagePresenterProvider, not this one.
   */
  private Provider<MinePresenter> minePresenterProvider;
  private MembersInjector<HomeChoiceClassifyFragment> homeChoiceClassifyFragmentMembersInjector;
  private MembersInjector<MemberCenterActivity> memberCenterActivityMembersInjector;
  private MembersInjector<HomeClassifyActivity> homeClassifyActivityMembersInjector;
  /**
   * Feeds AddressAddActivity only.
   */
  private Provider<AddressPresenter> addressPresenterProvider;
  /**
   * Feeds CarFragment. CarActivity gets the no-op injector.
   */
  private Provider<CartPresenter> cartPresenterProvider;
  private MembersInjector<AddressAddActivity> addressAddActivityMembersInjector;
  private MembersInjector<CarFragment> carFragmentMembersInjector;
  /**
   * Serves both IdentificationActivity and FaceIdentificationActivity.
   */
  private Provider<FaceVerifyPresenter> faceVerifyPresenterProvider;
  /**
   * Feeds MineFragment only.
   */
  private Provider<MinePagePresenter> minePagePresenterProvider;
  private MembersInjector<IdentificationActivity> identificationActivityMembersInjector;
  private MembersInjector<MineFragment> mineFragmentMembersInjector;
  private MembersInjector<FaceIdentificationActivity> faceIdentificationActivityMembersInjector;
  private Provider<BrandChildPresenter> brandChildPresenterProvider;
  private MembersInjector<BrandChildFragment> brandChildFragmentMembersInjector;
  private Provider<BrandTypePresenter> brandTypePresenterProvider;
  private MembersInjector<BrandTypeFragment> brandTypeFragmentMembersInjector;
  /**
   * Feeds HomeSecondClassifyActivity only.
   */
  private Provider<HomeSecondClassifyPresenter> homeSecondClassifyPresenterProvider;
  private MembersInjector<HomeSecondClassifyActivity> homeSecondClassifyActivityMembersInjector;
  /**
   * ThemeGoodsPresenter2 goes to ThemeGoodsActivity. ThemeGoodsPresenter in the next provider
   * field goes to the child fragment.
   */
  private Provider<ThemeGoodsPresenter2> themeGoodsPresenter2Provider;
  private MembersInjector<ThemeGoodsActivity> themeGoodsActivityMembersInjector;
  /**
   * Feeds ThemeGoodsChildFragment only.
   */
  private Provider<ThemeGoodsPresenter> themeGoodsPresenterProvider;
  private MembersInjector<ThemeGoodsChildFragment> themeGoodsChildFragmentMembersInjector;
  /**
   * Feeds ConcernBrandActivity only.
   */
  private Provider<ConcernBrandPresenter> concernBrandPresenterProvider;
  private MembersInjector<ConcernBrandActivity> concernBrandActivityMembersInjector;

  /**
   * This is the only way to get a Builder, because the Builder's constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // This must be the first assignment. Each factory below is passed the current value of
    // apiServiceProvider, so moving this line down would hand those factories null. build() has
    // already checked that builder.module is non-null.
    this.apiServiceProvider = new ApiServiceProvider(builder.module);

    // The presenter stored as AppStartPresenter comes from HomePresenterFactory2. Like every
    // factory call here, it is given a members injector that does nothing, so this component adds
    // no field injection on the presenter itself.
    this.appStartPresenterProvider =
        HomePresenterFactory2.create(MembersInjectors.noOp(), apiServiceProvider);
    // Each injector is created after its provider because create receives the field's value at
    // that moment. Swapping the pair would pass null, since the provider field is still
    // unassigned.
    this.mainActivityMembersInjector = MainActivityMembersInjector.create(appStartPresenterProvider);

    this.simplePresenterProvider =
        SimplePresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    // BorrowActivity's presenter is fixed only by this call. Changing which presenter the screen
    // uses means changing this factory and the field types together.
    this.borrowActivityMembersInjector = BorrowMembersInjector.create(simplePresenterProvider);

    this.withdrawPresenterProvider =
        WithdrawPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.cashOutActivityMembersInjector =
        CashOutActivityMembersInjector.create(withdrawPresenterProvider);

    // The bank card list and the card binding screen each get their own provider, built by
    // different factories in this block and the next.
    this.bankCardPresenterProvider =
        BankCardPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.bankCardListActivityMembersInjector =
        BankCardListMembersInjector.create(bankCardPresenterProvider);

    this.cardRegisterPresenterProvider =
        CardRegisterPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.bindBankCardActivityMembersInjector =
        BindBankCardActivityMembersInjector.create(cardRegisterPresenterProvider);

    this.mallIndexPresenterProvider =
        MallIndexPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    // HomeFragment's injector captures mallIndexPresenterProvider, which is reused further down
    // for HomeClassifyActivity.
    this.homeFragmentMembersInjector = HomeFragmentMembersInjector.create(mallIndexPresenterProvider);

    this.searchRecommendPresenterProvider =
        SearchRecommendPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.homeChildFragmentMembersInjector =
        HomeChildFragmentMembersInjector.create(searchRecommendPresenterProvider);

    this.categorySearchPresenterProvider =
        CategorySearchPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.homeClassifyFragmentMembersInjector =
        HomeClassifyFragmentMembersInjector.create(categorySearchPresenterProvider);

    this.secondLevelPresenterProvider =
        SecondLevelPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.homeSecondClassifyFragmentMembersInjector =
        HomeSecondClassifyFragmentMembersInjector.create(secondLevelPresenterProvider);

    // HomePresenterFactory, unlike HomePresenterFactory2 above, produces the presenter for
    // HomeChoiceClassifyFragment.
    this.homePresenterProvider =
        HomePresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.homeChoiceClassifyFragmentMembersInjector =
        HomeChoiceClassifyFragmentMembersInjector.create(homePresenterProvider);

    // HomeClassifyActivity is injected from the same MallIndexPresenter provider as HomeFragment. The
    // two screens share a factory but not necessarily one instance, since nothing here scopes the
    // provider.
    this.homeClassifyActivityMembersInjector =
        HomeClassifyActivity_MembersInjector.create(mallIndexPresenterProvider);

    this.cartPresenterProvider =
        CartPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    // Only the fragment side of the cart is wired. CarActivity's inject method uses the no-op
    // injector.
    this.carFragmentMembersInjector = CarFragmentMembersInjector.create(cartPresenterProvider);

    this.minePagePresenterProvider =
        MinePagePresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.mineFragmentMembersInjector = MineFragment_MembersInjector.create(minePagePresenterProvider);

    // This is the home package factory. The mine package UserInfoPresenter_Factory used for the
    // settings screens is called separately further down.
    this.userInfoPresenterProvider =
        UserInfoPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.welcomeActivityMembersInjector =
        WelcomeActivity_MembersInjector.create(userInfoPresenterProvider);

    this.productSpecPresenterProvider =
        ProductSpecPresenter_Factory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.goodsTypeFragmentMembersInjector =
        GoodsTypeFragment_MembersInjector.create(productSpecPresenterProvider);

    this.productDetailPresenterProvider =
        ProductDetailPresenter_Factory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.goodsDetailActivityMembersInjector =
        GoodsDetailActivity_MembersInjector.create(productDetailPresenterProvider);

    this.integralMallPresenterProvider =
        IntegralMallPresenter_Factory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.integralMallActivityMembersInjector =
        IntegralMallActivity_MembersInjector.create(integralMallPresenterProvider);

    this.integralListPresenterProvider =
        IntegralListPresenter_Factory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.integralDetailsFragmentMembersInjector =
        IntegralDetailsMembersInjector.create(integralListPresenterProvider);

    this.delayOrderPresenterProvider =
        DelayOrderPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.delayOrderActivityMembersInjector =
        DelayOrderActivityMembersInjector.create(delayOrderPresenterProvider);

    this.deliveryPresenterProvider =
        DeliveryPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.extendMemberCardActivityMembersInjector =
        ExtendMemberCardMembersInjector.create(deliveryPresenterProvider);

    this.feedbackPresenterProvider =
        FeedbackPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.askForPartnerActivityMembersInjector =
        AskForPartnerActivityMembersInjector.create(feedbackPresenterProvider);

    this.channelPresenterProvider =
        ChannelPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.marketPartnerActivityMembersInjector =
        MarketPartnerMembersInjector.create(channelPresenterProvider);

    this.partnerPresenterProvider =
        PartnerPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.myPartnerActivityMembersInjector = MyPartnerMembersInjector.create(partnerPresenterProvider);

    // AccountPresenterFactory fills the OrderPresenter field. When tracing which class
    // OrderFragment receives, follow the factory rather than the field name.
    this.orderPresenterProvider =
        AccountPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.orderFragmentMembersInjector = OrderFragment_MembersInjector.create(orderPresenterProvider);

    this.couponPresenterProvider =
        CouponPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.couponFragmentMembersInjector = CouponFragment_MembersInjector.create(couponPresenterProvider);

    // Both registration screens below depend on this one provider, so its factory runs for each of
    // them.
    this.registerPresenterProvider =
        RegisterPresenter_Factory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.registerPreActivityMembersInjector =
        RegisterPreActivityMembersInjector.create(registerPresenterProvider);
    // Reuses the provider from two lines up rather than building a second one.
    this.registerActivityMembersInjector =
        RegisterActivityMembersInjector.create(registerPresenterProvider);

    this.orderConfirmPresenterProvider =
        OrderConfirmPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.confirmOrderActivityMembersInjector =
        ConfirmOrderMembersInjector.create(orderConfirmPresenterProvider);

    // OrderPresenterFactory fills orderPresenter2Provider, the reverse of what the names around it
    // suggest.
    this.orderPresenter2Provider =
        OrderPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.orderDetailActivityMembersInjector =
        OrderDetailMembersInjector.create(orderPresenter2Provider);

    this.orderCommentPresenterProvider =
        OrderCommentPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.commentActivityMembersInjector =
        CommentActivityMembersInjector.create(orderCommentPresenterProvider);

    this.payPresenterProvider =
        PayPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.paySelectActivityMembersInjector = PaySelectActivityMembersInjector.create(payPresenterProvider);

    this.modifyPhonePresenterProvider =
        ModifyPhonePresenter_Factory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.modifyPhoneActivityMembersInjector =
        ModifyPhoneActivity_MembersInjector.create(modifyPhonePresenterProvider);

    this.modifyPasswordPresenterProvider =
        ModifyPasswordPresenter_Factory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.modifyPasswordActivityMembersInjector =
        ModifyPasswordActivity_MembersInjector.create(modifyPasswordPresenterProvider);

    this.nicknamePresenterProvider =
        NicknamePresenter_Factory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.updateNickNameActivityMembersInjector =
        UpdateNickNameActivity_MembersInjector.create(nicknamePresenterProvider);

    this.placeholderPresenterProvider =
        PlaceholderPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.myAgreementActivityMembersInjector =
        MyAgreementMembersInjector.create(placeholderPresenterProvider);

    this.addressPresenter2Provider =
        AddressPresenterFactory2.create(MembersInjectors.noOp(), apiServiceProvider);
    this.addressActivityMembersInjector = AddressActivityMembersInjector.create(addressPresenter2Provider);

    this.minePresenterProvider =
        MinePresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.memberCenterActivityMembersInjector =
        MemberCenterMembersInjector.create(minePresenterProvider);

    this.addressPresenterProvider =
        AddressPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.addressAddActivityMembersInjector =
        AddressAddActivityMembersInjector.create(addressPresenterProvider);

    // Both identity screens below share this provider. A change to FaceVerifyPresenter's
    // dependencies therefore affects both.
    this.faceVerifyPresenterProvider =
        FaceVerifyPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.identificationActivityMembersInjector =
        IdentificationActivityMembersInjector.create(faceVerifyPresenterProvider);
    // Same provider as the line above, so the two activities depend on one factory.
    this.faceIdentificationActivityMembersInjector =
        FaceIdentificationActivityMembersInjector.create(faceVerifyPresenterProvider);

    this.categoryPresenterProvider =
        CategoryPresenter_Factory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.goodsTabFragmentMembersInjector =
        GoodsTabFragment_MembersInjector.create(categoryPresenterProvider);

    this.evaluatePresenterProvider =
        EvaluatePresenter_Factory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.evaluateFragmentMembersInjector =
        EvaluateFragment_MembersInjector.create(evaluatePresenterProvider);

    this.searchPresenterProvider =
        SearchPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.searchActivityMembersInjector = SearchActivity_MembersInjector.create(searchPresenterProvider);

    this.cartSearchPresenterProvider =
        CartSearchPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    // ProductListFragment and ProductListPriceSortFragment share one CartSearchPresenter
    // provider.
    this.productListFragmentMembersInjector =
        ProductListFragmentMembersInjector.create(cartSearchPresenterProvider);
    this.productListPriceSortFragmentMembersInjector =
        ProductListPriceSortFragmentMembersInjector.create(cartSearchPresenterProvider);

    // UserInfoPresenter_Factory comes from the mine.presenter2 package, matching the fully
    // qualified field type.
    this.mineUserInfoPresenterProvider =
        UserInfoPresenter_Factory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.settingActivityMembersInjector = SettingActivity_MembersInjector.create(mineUserInfoPresenterProvider);

    this.unregisterPresenterProvider =
        UnregisterPresenter_Factory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.unRegisterAccountActivityMembersInjector =
        UnRegisterAccountActivity_MembersInjector.create(unregisterPresenterProvider);

    // UserInfoActivity reuses SettingActivity's UserInfoPresenter provider, not a presenter of its
    // own. Any change to that presenter's dependencies also affects this screen.
    this.userInfoActivityMembersInjector =
        UserInfoActivity_MembersInjector.create(mineUserInfoPresenterProvider);

    this.brandChildPresenterProvider =
        BrandChildPresenter_Factory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.brandChildFragmentMembersInjector =
        BrandChildFragment_MembersInjector.create(brandChildPresenterProvider);

    this.brandTypePresenterProvider =
        BrandTypePresenter_Factory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.brandTypeFragmentMembersInjector =
        BrandTypeFragment_MembersInjector.create(brandTypePresenterProvider);

    this.homeSecondClassifyPresenterProvider =
        HomeSecondClassifyPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.homeSecondClassifyActivityMembersInjector =
        HomeSecondClassifyActivity_MembersInjector.create(homeSecondClassifyPresenterProvider);

    this.themeGoodsPresenter2Provider =
        ThemeGoodsPresenter2Factory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.themeGoodsActivityMembersInjector =
        ThemeGoodsActivity_MembersInjector.create(themeGoodsPresenter2Provider);

    this.themeGoodsPresenterProvider =
        ThemeGoodsPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.themeGoodsChildFragmentMembersInjector =
        ThemeGoodsChildFragmentMembersInjector.create(themeGoodsPresenterProvider);

    this.concernBrandPresenterProvider =
        ConcernBrandPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.concernBrandActivityMembersInjector =
        ConcernBrandActivityMembersInjector.create(concernBrandPresenterProvider);

    // The position within initialize only matters relative to each pair's own provider. No inject
    // method can run until the constructor has finished this whole method.
    this.integralGoodsPresenterProvider =
        IntegralGoodsPresenter_Factory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.integralGoodsActivityMembersInjector =
        IntegralGoodsActivity_MembersInjector.create(integralGoodsPresenterProvider);

    // This is the last pair wired. After it, every injector field read by an inject method is
    // assigned.
    this.inviteListPresenterProvider =
        InviteListPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.inviteDetailFragmentMembersInjector =
        InviteDetailFragment_MembersInjector.create(inviteListPresenterProvider);
  }

  @Override
  public IntegralMallActivity injectIntegralMallActivity(IntegralMallActivity activity) {
    // Runs the stored injector on the activity and returns the same object, so a caller can inject
    // and keep using the result in one expression.
    integralMallActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public GoodsTabFragment injectGoodsTabFragment(GoodsTabFragment fragment) {
    // GoodsTabFragment receives a presenter from CategoryPresenter_Factory through this injector.
    goodsTabFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public WelcomeActivity injectWelcomeActivity(WelcomeActivity activity) {
    // WelcomeActivity is the only screen fed by the home UserInfoPresenter.
    welcomeActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public PartnerActiveActivity injectPartnerActiveActivity(PartnerActiveActivity activity) {
    // PartnerActiveActivity has no injector field. The shared no-op injector leaves the instance
    // untouched, so none of its fields are set by this component.
    MembersInjectors.noOp().injectMembers(activity);
    return activity;
  }

  @Override
  public IntegralDetailsFragment injectIntegralDetailsFragment(IntegralDetailsFragment fragment) {
    // The fragment, not IntegralDetailsActivity, is where the integral list presenter arrives.
    integralDetailsFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public BankCardListActivity injectBankCardListActivity(BankCardListActivity activity) {
    bankCardListActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public MyOrderActivity injectMyOrderActivity(MyOrderActivity activity) {
    // MyOrderActivity gets the no-op injector. Order presenters reach OrderFragment and
    // OrderDetailActivity instead.
    MembersInjectors.noOp().injectMembers(activity);
    return activity;
  }

  @Override
  public BorrowActivity injectBorrowActivity(BorrowActivity activity) {
    borrowActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public ModifyPasswordActivity injectModifyPasswordActivity(ModifyPasswordActivity activity) {
    modifyPasswordActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public DelayOrderActivity injectDelayOrderActivity(DelayOrderActivity activity) {
    delayOrderActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public ProductListFragment injectProductListFragment(ProductListFragment fragment) {
    // Uses the injector that shares its CartSearchPresenter provider with the price sort fragment.
    productListFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public InviteDetailFragment injectInviteDetailFragment(InviteDetailFragment fragment) {
    inviteDetailFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public CouponFragment injectCouponFragment(CouponFragment fragment) {
    couponFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public UserInfoActivity injectUserInfoActivity(UserInfoActivity activity) {
    // Runs the injector built over the settings screen's provider.
    userInfoActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public IntegralGoodsActivity injectIntegralGoodsActivity(IntegralGoodsActivity activity) {
    integralGoodsActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public HomeClassifyActivity injectHomeClassifyActivity(HomeClassifyActivity activity) {
    // Injects a MallIndexPresenter-backed presenter, the same provider HomeFragment uses.
    homeClassifyActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public AskForPartnerActivity injectAskForPartnerActivity(AskForPartnerActivity activity) {
    askForPartnerActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public ConfirmOrderActivity injectConfirmOrderActivity(ConfirmOrderActivity activity) {
    confirmOrderActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public GoodsClassifyActivity injectGoodsClassifyActivity(GoodsClassifyActivity activity) {
    // GoodsClassifyActivity gets the no-op injector, so nothing is set on it here.
    MembersInjectors.noOp().injectMembers(activity);
    return activity;
  }

  @Override
  public AddressActivity injectAddressActivity(AddressActivity activity) {
    addressActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public UpdateNickNameActivity injectUpdateNickNameActivity(UpdateNickNameActivity activity) {
    updateNickNameActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public ExtendMemberCardActivity injectExtendMemberCardActivity(ExtendMemberCardActivity activity) {
    extendMemberCardActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public HomeSecondClassifyFragment injectHomeSecondClassifyFragment(
      HomeSecondClassifyFragment fragment) {
    // Fills the fragment from secondLevelPresenterProvider, not from the
    // HomeSecondClassifyPresenter used by the activity variant.
    homeSecondClassifyFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public HomeChoiceClassifyFragment injectHomeChoiceClassifyFragment(
      HomeChoiceClassifyFragment fragment) {
    homeChoiceClassifyFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public ModifyPhoneActivity injectModifyPhoneActivity(ModifyPhoneActivity activity) {
    modifyPhoneActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public ProductListPriceSortFragment injectProductListPriceSortFragment(
      ProductListPriceSortFragment fragment) {
    // Shares its presenter factory with ProductListFragment.
    productListPriceSortFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public PaySelectActivity injectPaySelectActivity(PaySelectActivity activity) {
    paySelectActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public CommentActivity injectCommentActivity(CommentActivity activity) {
    commentActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public HomeFragment injectHomeFragment(HomeFragment fragment) {
    // HomeFragment receives its presenter from MallIndexPresenterFactory through this injector.
    homeFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public RegisterPreActivity injectRegisterPreActivity(RegisterPreActivity activity) {
    // Same presenter provider as RegisterActivity's injector.
    registerPreActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public BindBankCardActivity injectBindBankCardActivity(BindBankCardActivity activity) {
    bindBankCardActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public MyPartnerActivity injectMyPartnerActivity(MyPartnerActivity activity) {
    myPartnerActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public MainActivity injectMainActivity(MainActivity activity) {
    // MainActivity's presenter is the AppStartPresenter built by HomePresenterFactory2.
    mainActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public SettingActivity injectSettingActivity(SettingActivity activity) {
    // Shares mineUserInfoPresenterProvider with UserInfoActivity.
    settingActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public MyInviteActivity injectMyInviteActivity(MyInviteActivity activity) {
    // MyInviteActivity gets the no-op injector. Invite data reaches InviteDetailFragment instead.
    MembersInjectors.noOp().injectMembers(activity);
    return activity;
  }

  @Override
  public MyAgreementActivity injectMyAgreementActivity(MyAgreementActivity activity) {
    myAgreementActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public IntegralDetailsActivity injectIntegralDetailsActivity(IntegralDetailsActivity activity) {
    // IntegralDetailsActivity gets the no-op injector. The integral list presenter goes to
    // IntegralDetailsFragment.
    MembersInjectors.noOp().injectMembers(activity);
    return activity;
  }

  @Override
  public MemberCenterActivity injectMemberCenterActivity(MemberCenterActivity activity) {
    memberCenterActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public GoodsDetailActivity injectGoodsDetailActivity(GoodsDetailActivity activity) {
    goodsDetailActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public UnRegisterAccountActivity injectUnRegisterAccountActivity(UnRegisterAccountActivity activity) {
    unRegisterAccountActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public PayResultActivity injectPayResultActivity(PayResultActivity activity) {
    // PayResultActivity gets the no-op injector and receives no presenter here.
    MembersInjectors.noOp().injectMembers(activity);
    return activity;
  }

  @Override
  public CarActivity injectCarActivity(CarActivity activity) {
    // CarActivity gets the no-op injector. Only CarFragment is given a CartPresenter.
    MembersInjectors.noOp().injectMembers(activity);
    return activity;
  }

  @Override
  public CashOutActivity injectCashOutActivity(CashOutActivity activity) {
    cashOutActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public IdentificationActivity injectIdentificationActivity(IdentificationActivity activity) {
    // Shares faceVerifyPresenterProvider with FaceIdentificationActivity.
    identificationActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public EvaluateFragment injectEvaluateFragment(EvaluateFragment fragment) {
    evaluateFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public MarketPartnerActivity injectMarketPartnerActivity(MarketPartnerActivity activity) {
    marketPartnerActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public CarFragment injectCarFragment(CarFragment fragment) {
    carFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public SearchResultActivity injectSearchResultActivity(SearchResultActivity activity) {
    // SearchResultActivity gets the no-op injector and nothing is set on it.
    MembersInjectors.noOp().injectMembers(activity);
    return activity;
  }

  @Override
  public MineFragment injectMineFragment(MineFragment fragment) {
    mineFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public SearchActivity injectSearchActivity(SearchActivity activity) {
    searchActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public RegisterActivity injectRegisterActivity(RegisterActivity activity) {
    registerActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public HomeClassifyFragment injectHomeClassifyFragment(HomeClassifyFragment fragment) {
    homeClassifyFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity activity) {
    // OrderDetailActivity receives the presenter that OrderPresenterFactory builds.
    orderDetailActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public HomeChildFragment injectHomeChildFragment(HomeChildFragment fragment) {
    homeChildFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public FaceIdentificationActivity injectFaceIdentificationActivity(FaceIdentificationActivity activity) {
    // Same provider as IdentificationActivity's injector.
    faceIdentificationActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public AddressAddActivity injectAddressAddActivity(AddressAddActivity activity) {
    addressAddActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public OrderFragment injectOrderFragment(OrderFragment fragment) {
    // OrderFragment receives what AccountPresenterFactory builds.
    orderFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public GoodsTypeFragment injectGoodsTypeFragment(GoodsTypeFragment fragment) {
    goodsTypeFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public CouponActivity injectCouponActivity(CouponActivity activity) {
    // CouponActivity gets the no-op injector. Only CouponFragment receives a CouponPresenter.
    MembersInjectors.noOp().injectMembers(activity);
    return activity;
  }

  @Override
  public BrandChildFragment injectBrandChildFragment(BrandChildFragment fragment) {
    brandChildFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public BrandTypeFragment injectBrandTypeFragment(BrandTypeFragment fragment) {
    brandTypeFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public HomeSecondClassifyActivity injectHomeSecondClassifyActivity(HomeSecondClassifyActivity activity) {
    homeSecondClassifyActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public ThemeGoodsActivity injectThemeGoodsActivity(ThemeGoodsActivity activity) {
    // ThemeGoodsActivity gets ThemeGoodsPresenter2, while its child fragment gets
    // ThemeGoodsPresenter.
    themeGoodsActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public ThemeGoodsChildFragment injectThemeGoodsChildFragment(ThemeGoodsChildFragment fragment) {
    themeGoodsChildFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public ConcernBrandActivity injectConcernBrandActivity(ConcernBrandActivity activity) {
    concernBrandActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * Private so instances come only from Builder.build. Every field an inject method reads is
   * assigned before this constructor returns.
   */
  private AppComponentImpl2(Builder builder) {
    initialize(builder);
  }

  /**
   * Adapts the AppComponent into a Provider so factories can ask for an ApiClient when they need
   * one. It caches nothing, so each get call goes back to the AppComponent.
   */
  private static class ApiServiceProvider implements Provider<ApiClient> {
    /**
     * The parent component that supplies the client. It is never null here, because Builder.build
     * refuses to run without it.
     */
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      // Only stores the reference and does not call apiService yet, so no client is requested
      // while the graph is being wired.
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      // Whether repeated calls return one client or several is decided by AppComponent.apiService,
      // not by this class.
      ApiClient apiClient = appComponent.apiService();
      // A null client fails here with a NullPointerException carrying this message. That happens
      // at whichever get call receives the null, not during build.
      Preconditions.checkNotNull(apiClient, "Cannot return null from a non-@Nullable component method");
      return apiClient;
    }
  }

  /**
   * Collects the one required dependency. Each build call makes a new, separately wired component,
   * and all of them share the same AppComponent.
   */
  public static final class Builder {
    /**
     * Holds the parent AppComponent despite its name. It stays null until setModule succeeds.
     */
    private AppComponent module;

    public Builder setModule(AppComponent module) {
      // checkNotNull throws a NullPointerException on null, so the field is never set to null. A
      // second call replaces the earlier value.
      this.module = Preconditions.checkNotNull(module);
      // Returning the builder allows chaining such as builder().setModule(c).build().
      return this;
    }

    public ViewInjector build() {
      // This catches only a builder whose setModule was never called, because setModule itself
      // refuses null.
      if (module == null) {
        // The message names the missing type by its canonical class name.
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself so initialize can read the module field directly.
      return new AppComponentImpl2(this);
    }

    /**
     * Private, so a Builder can be obtained only through the static builder() method.
     */
    private Builder() {
    }
  }
}
