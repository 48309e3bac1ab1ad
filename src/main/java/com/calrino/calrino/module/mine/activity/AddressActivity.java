/*
 * Shows the user's saved delivery addresses in a vertical list, or an empty-state picture and text
 * when there are none. initData builds the adapter from the "isSelect" extra and asks the
 * presenter for the list. The presenter answers through dealAddressList, which fills the adapter
 * or swaps in the empty view. The activity is registered with EventBus from configViews until
 * onDestroy. While registered, any IntParam event reloads the list, and tapping an item posts an
 * AddressHolder and closes the screen.
 */
package com.calrino.calrino.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseRVActivity;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.event.AddressHolder;
import com.calrino.calrino.event.IntParam;
import com.calrino.calrino.module.mine.adapter.AddressAdapter;
import com.calrino.calrino.module.mine.contract.AddressListCallback;
import com.calrino.calrino.module.mine.presenter.AddressPresenter2;
import com.calrino.calrino.network.bean.Address;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.ValidationUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 地址管理界面
 */
public class AddressActivity extends BaseRVActivity<AddressPresenter2> implements
		AddressListCallback, AddressAdapter.OnAddressItemClickListener {

	@BindView(R.id.tv_common_title)
	TextView tvTitle;
	@BindView(R.id.tv_common_right)
	TextView tvRight;
	@BindView(R.id.recycle_address)
	RecyclerView recyclerView;
	@BindView(R.id.iv_empty)
	ImageView ivEmpty;
	@BindView(R.id.tv_empty)
	TextView tvEmpty;
	@BindView(R.id.ll_empty)
	LinearLayout llEmpty;
	// 存储收获地址列表实体类对象
	private List<Address.DataBean.ListBean> addressList;
	// 收获地址管理
	private AddressAdapter adapter;

	/**
	 * 跳转到当前Activity
	 *
	 * @param context    上下文
	 * @param isOrderUse 是否用于选择地址
	 */
	public static void startActivity(Context context, boolean isOrderUse) {
		Intent intent = new Intent(context, AddressActivity.class);
		// The "isSelect" key must match the one initData reads, where a missing extra falls back
		// to false.
		intent.putExtra("isSelect", isOrderUse);
		context.startActivity(intent);
	}

	@Override
	public void configViews() {
		// This pairs with the unregister in onDestroy. Without it, addressAddEvent never sees the
		// IntParam that AddressAddActivity posts after a change, so the list would stay stale.
		EventBus.getDefault()
				.register(this);
		mImmersionBar.fitsSystemWindows(true)
				.statusBarColor(R.color.color_white)
				.statusBarDarkFont(true)
				.navigationBarColor(R.color.color_white)
				.init();
		tvTitle.setText(R.string.title_address);
		tvRight.setVisibility(View.VISIBLE);
		tvRight.setText(R.string.right_address);
	}

	@Override
	public void initData() {
		boolean isSelect = getIntent().getBooleanExtra("isSelect", false);
		adapter = new AddressAdapter(this, isSelect);
		adapter.setOnAddressItemClickListener(this);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerView.setAdapter(adapter);

		// The loading dialog is dismissed by dealAddressList or complete.
		showDialog();
		// 加载用户的地址列表
		presenter.loadAddressList();
	}

	@Override
	public void dealAddressList(Address address) {
		dismissDialog();
		// Only a success code reads the payload. Any other code shows the server message and
		// leaves the list and empty views as they were.
		if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, address.getCode())) {
			// The list is kept in a field so onClick can tell AddressAddActivity whether this
			// would be the first address.
			addressList = address.getData()
					.getList();
			// 判断是否有收货地址
			if (ValidationUtils.isNotEmptyList(addressList)) {
				showEmptyState(false);
				// 加载adapter
				adapter.setData(addressList);
			} else {
				showEmptyState(true);
			}
		} else {
			ToastUtils.getInstance()
					.showToast(this, address.getMessage());
		}
	}

	@Override
	public void onAddressItemClick(Address.DataBean.ListBean bean) {
		// Hands the chosen address to EventBus subscribers, then closes this screen so the user
		// returns to the screen that opened it.
		EventBus.getDefault()
				.post(new AddressHolder(bean));
		finish();
	}

	@OnClick({R.id.tv_common_right, R.id.ll_common_back})
	public void onClick(View v) {
		// The throttle is keyed by view id, so each button is limited on its own.
		if (ClickThrottle.allowClick(v.getId())) {
			switch (v.getId()) {
				// 返回
				case R.id.ll_common_back:
					finish();
					break;
				case R.id.tv_common_right:
					// Passing whether the list is empty lets the add screen force the new address
					// to be the default. isEdit false with a null bean opens it in add mode.
					AddressAddActivity.startActivity(this,
							ValidationUtils.isListEmpty(addressList),
							false,
							null);
					break;
				default:
					break;
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering stops a destroyed activity from receiving IntParam events.
		EventBus.getDefault()
				.unregister(this);
	}

	/**
	 * MAIN mode delivers on the UI thread, so the dialog and presenter call run there.
	 * AddressAddActivity posts IntParam(0) after each successful add, edit or delete.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void addressAddEvent(IntParam param) {
		// 地址变化后重新获取最新的数据
		showDialog();
		// 加载用户的地址列表
		presenter.loadAddressList();
	}

	@Override
	protected void injectComponent(AppComponent appComponent) {
		// Builds the component that supplies this activity's presenter; this must happen before
		// initData uses presenter.
		AppComponentImpl2.builder()
				.setModule(appComponent)
				.build()
				.injectAddressActivity(this);
	}

	public void showDialog() {
		showDialog("");
	}

	@Override
	public void showError(String msg, Throwable e) {
		CommonUtils.showRequestError(this, msg, e);
	}

	@Override
	public void complete() {
		dismissDialog();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_address;
	}

	/**
	 * The picture and text are set only when the empty view is shown. Hiding it just swaps
	 * visibility back to the list.
	 */
	private void showEmptyState(boolean show) {
		if (show) {
			recyclerView.setVisibility(View.GONE);
			llEmpty.setVisibility(View.VISIBLE);
			ivEmpty.setImageResource(R.mipmap.bg_address_empty);
			tvEmpty.setText(R.string.empty_address);
		} else {
			recyclerView.setVisibility(View.VISIBLE);
			llEmpty.setVisibility(View.GONE);
		}
	}
}
