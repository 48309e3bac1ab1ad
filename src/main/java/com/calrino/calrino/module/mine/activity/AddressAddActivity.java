/*
 * A form for creating a delivery address, or for editing or deleting an existing one, chosen by
 * the "isEdit" extra. configViews fills the fields and the default-flag state from the extras. The
 * region picker dialog then sets the province, city and area names and codes through
 * onAddressSelected. The save button checks name, phone, region and detail before calling the
 * presenter's add or update. Each presenter result (add, update, delete) that succeeds shows a
 * toast, posts IntParam(0) so the list screen reloads, and finishes. A failed result shows the
 * server message instead.
 */
package com.calrino.calrino.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseRVActivity;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.components.view.ClearEditText;
import com.calrino.calrino.components.view.address.AddressDialog;
import com.calrino.calrino.components.view.address.AddressView;
import com.calrino.calrino.components.view.dialog.CommonDialog;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.event.IntParam;
import com.calrino.calrino.module.mine.contract.AddressEditCallback;
import com.calrino.calrino.module.mine.presenter.AddressPresenter;
import com.calrino.calrino.network.bean.Address;
import com.calrino.calrino.network.bean.QueryAddress;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.KeyboardUtils;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.ValidationUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加、修改新地址
 */
public class AddressAddActivity extends BaseRVActivity<AddressPresenter> implements
		AddressEditCallback, AddressView.OnAddressSelectedListener {

	@BindView(R.id.tv_toolbar_title)
	TextView tvTitle;
	@BindView(R.id.et_name)
	ClearEditText etName;
	@BindView(R.id.et_phone)
	ClearEditText etPhone;
	@BindView(R.id.tv_common_right)
	TextView tvRight;
	@BindView(R.id.tv_address)
	TextView tvAddress;
	@BindView(R.id.et_describe)
	EditText etDescribe;
	@BindView(R.id.iv_address_default)
	ImageView ivDefault;
	@BindView(R.id.rl_delete_address)
	RelativeLayout rlDeleteAddress;
	/**
	 * 默认为非默认收获地址
	 */
	private boolean isDefault = false;
	/**
	 * 是否为修改收获地址操作
	 */
	private boolean editMode;
	/**
	 * 收货地址id
	 */
	private String addressId;
	/**
	 * 所在省code
	 */
	private int provinceCode = 0;
	/**
	 * 所在省地址
	 */
	private String province;
	/**
	 * 市code
	 */
	private int cityCode = 0;
	/**
	 * 市地址
	 */
	private String city;
	/**
	 * 区code
	 */
	private int areaCode = 0;
	/**
	 * 区地址
	 */
	private String area;
	/**
	 * 是否可以修改默认地址
	 */
	private boolean defaultLocked = true;
	/**
	 * 省市区选择对话框
	 */
	private AddressDialog addressDialog;

	/**
	 * 前往当前页面
	 *
	 * @param context 上下文
	 * @param isEmpty 是否为空地址列表-----用于判断是否为第一条地址
	 * @param isEdit  是否是编辑地址
	 * @param bean    如果为编辑地址,则传递需要编辑的地址实体
	 */
	public static void startActivity(Context context, boolean isEmpty, boolean isEdit, Address.DataBean.ListBean bean) {
		// The extra keys must match those read in configViews. The bean is read back with
		// getSerializableExtra and is used only in edit mode.
		Intent intent = new Intent(context, AddressAddActivity.class);
		intent.putExtra("isEmpty", isEmpty);
		intent.putExtra("isEdit", isEdit);
		intent.putExtra("address", bean);
		context.startActivity(intent);
	}

	@Override
	public void configViews() {
		mImmersionBar.fitsSystemWindows(true)
				.statusBarColor(R.color.color_white)
				.navigationBarColor(R.color.color_white)
				.statusBarDarkFont(true)
				.init();
		//是否为编辑地址
		editMode = getIntent().getBooleanExtra("isEdit", false);
		tvRight.setVisibility(View.VISIBLE);
		tvRight.setText("保存");
		tvRight.setTextColor(getResources().getColor(R.color.color_text_right));
		// In edit mode the "address" extra must be present, or address.getId() throws. The form,
		// region codes and default flag are all copied from it.
		if (editMode) {
			final Address.DataBean.ListBean address = (Address.DataBean
					.ListBean) getIntent().getSerializableExtra("address");
			tvTitle.setText(R.string.address_edit);
			addressId = address.getId();
			provinceCode = address.getProvinceCode();
			province = address.getProvince();
			cityCode = address.getCityCode();
			city = address.getCity();
			areaCode = address.getAreaCode();
			area = address.getArea();
			etPhone.setText(address.getTel());
			etName.setText(address.getName());
			// The region label is the three names joined with no separator. The same rule is used
			// in onAddressSelected.
			tvAddress.setText(address.getProvince() + address.getCity() + address.getArea());
			tvAddress.setTextColor(getResources().getColor(R.color.color_text_address));
			etDescribe.setText(address.getAddressDetail());
			isDefault = address.isIsDefault();
			ImageLoader.getInstance()
					.displayResource(this, ivDefault,
							!isDefault ? R.drawable.address_default_close : R.drawable.address_default_open);
			//显示删除本地址按钮
			rlDeleteAddress.setVisibility(View.VISIBLE);
			// When the edited address is already the default, defaultLocked becomes false. This
			// disables the toggle in onClick, so the default flag cannot be switched off here.
			if (address.isIsDefault()) {
				defaultLocked = false;
			}
		} else {
			tvTitle.setText(R.string.title_address_add);
			//如果没有地址，则添加的设置为默认地址
			if (getIntent().getBooleanExtra("isEmpty", false)) {
				// The first address a user adds is forced to be the default, and the toggle is
				// disabled for it.
				defaultLocked = false;
				isDefault = true;
			}
			ImageLoader.getInstance()
					.displayResource(this, ivDefault,
							!isDefault ? R.drawable.address_default_close : R.drawable.address_default_open);
		}
	}

	@OnClick({R.id.tv_common_right, R.id.iv_address_default, R.id.rl_delete_address, R.id.ll_common_back, R.id.ll_address_add_select, R.id.tv_choose_address})
	public void onClick(View v) {
		// The keyboard is hidden before the throttle check, so even a throttled click hides it.
		KeyboardUtils.hideKeyboard(this);
		if (ClickThrottle.allowClick(v.getId())) {
			switch (v.getId()) {
				case R.id.iv_address_default:
					//默认地址切换
					if (defaultLocked) {
						// The flag flips only while defaultLocked is true; see configViews for
						// when it is cleared.
						isDefault = !isDefault;
						ImageLoader.getInstance()
								.displayResource(this, ivDefault, isDefault ? R.drawable.address_default_open : R.drawable.address_default_close);
					}
					break;
				case R.id.ll_address_add_select:
					//让详细地址获取焦点
					etDescribe.requestFocus();
					//显示省市县地址
					showAreaPicker();
					break;
				case R.id.ll_common_back:
					finish();
					break;
				case R.id.rl_delete_address:
					// Deletion runs only after the user presses the dialog's right button, which
					// calls confirmDeleteAddress.
					CommonDialog.Builder builder = new CommonDialog.Builder(this);
					builder.setFirstContent("确认删除地址？");
					builder.setRightClickListener(this::confirmDeleteAddress);
					builder.show();
					break;
				case R.id.tv_common_right: {
					//保存地址
					String name = etName.getText().toString();
					// The checks run in order: name, phone, region, then detail. The first one
					// that fails shows a toast and returns without calling the presenter.
					if (ValidationUtils.isEmpty(name)) {
						ToastUtils.getInstance()
								.showToast(this, "请输入收货人");
						return;
					}
					String phone = etPhone.getText().toString();
					if (CommonUtils.isPhoneInvalid(phone)) {
						ToastUtils.getInstance()
								.showToastRes(this, R.string.toast_phone_tip);
						return;
					}
					// A code of 0 means no region has been chosen. A new form starts with all
					// three codes at 0. Edit mode loads the codes from the bean, so saving an
					// edited address skips the picker.
					if (provinceCode != 0 && cityCode != 0 && areaCode != 0) {
						String detail = etDescribe.getText().toString();
						if (ValidationUtils.isEmpty(detail)) {
							ToastUtils.getInstance()
									.showToast(this, "请输入详细地址");
							return;
						}
						showDialog();
						// Update sends the default flag as 1 or 0, while add sends a boolean.
						// Neither call sends provinceCode or cityCode, only areaCode and the
						// names.
						if (editMode) {
							presenter.updateAddress(addressId, name, phone, isDefault ? 1 : 0, province, city,
									areaCode, area, detail);
							break;
						}
						presenter.addAddress(name, phone, isDefault, province, city, areaCode, area, detail);
						break;
					}
					// This is reached only when at least one of the three region codes is still 0.
					ToastUtils.getInstance()
							.showToast(this, "请选择所在地区");
					return;
				}
				default:
					break;
			}
		}
	}

	/**
	 * addressId is set only in edit mode, and the delete row is shown only there.
	 */
	private void confirmDeleteAddress(View v) {
		showDialog();
		// 删除地址操作
		presenter.deleteAddress(addressId);
	}

	@Override
	public void dealDeleteAddress(BaseBean baseBean) {
		dismissDialog();
		if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, baseBean.getCode())) {
			ToastUtils.getInstance()
					.showToast(this, "删除成功");
			// IntParam(0) reaches AddressActivity.addressAddEvent, which reloads the address list
			// before this screen finishes.
			EventBus.getDefault()
					.post(new IntParam(0));
			finish();
		} else {
			ToastUtils.getInstance()
					.showToast(this, baseBean.getMessage());
		}
	}

	@Override
	protected void injectComponent(AppComponent appComponent) {
		AppComponentImpl2.builder()
				.setModule(appComponent)
				.build()
				.injectAddressAddActivity(this);
	}

	/**
	 * 显示地址选择器
	 */
	private void showAreaPicker() {
		// A new dialog is made on each open. The field keeps it so onAddressSelected can dismiss
		// it.
		addressDialog = new AddressDialog(this);
		addressDialog.setOnAddressSelectedListener(this);
		addressDialog.show();
	}

	@Override
	public void onAddressSelected(QueryAddress.DataBean province, QueryAddress.DataBean city, QueryAddress.DataBean area) {
		// The codes stored here are what the save check tests against 0. The names are sent with
		// the add or update request.
		provinceCode = province.getCode();
		this.province = province.getName();
		cityCode = city.getCode();
		this.city = city.getName();
		areaCode = area.getCode();
		this.area = area.getName();
		String address = province.getName() + city.getName() + area.getName();
		tvAddress.setText(address);
		tvAddress.setTextColor(getResources().getColor(R.color.color_text_address));
		if (addressDialog != null) {
			addressDialog.dismiss();
		}
	}

	@Override
	public void showError(String msg, Throwable e) {
		// On error the loading dialog is closed first, so the form can be used again.
		dismissDialog();
		CommonUtils.showRequestError(this, msg, e);
	}

	@Override
	public void complete() {
		dismissDialog();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_address_add;
	}

	/**
	 * This is left empty because all setup, including reading the extras, happens in configViews.
	 */
	@Override
	public void initData()
	{

	}

	public void showDialog() {
		showDialog("");
	}

	@Override
	public void dealAddAddress(BaseBean baseBean) {
		dismissDialog();
		if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, baseBean.getCode())) {
			ToastUtils.getInstance()
					.showToast(this, "添加成功");
			EventBus.getDefault()
					.post(new IntParam(0));
			finish();
		} else {
			ToastUtils.getInstance()
					.showToast(this, baseBean.getMessage());
		}
	}

	@Override
	public void dealUpdateAddress(BaseBean baseBean) {
		dismissDialog();
		if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, baseBean.getCode())) {
			ToastUtils.getInstance()
					.showToast(this, "编辑成功");
			EventBus.getDefault()
					.post(new IntParam(0));
			finish();
		} else {
			ToastUtils.getInstance()
					.showToast(this, baseBean.getMessage());
		}
	}
}
