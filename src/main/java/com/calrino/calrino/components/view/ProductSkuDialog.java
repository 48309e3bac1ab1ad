/*
 * Runs a full-screen bottom dialog for picking a SKU and a quantity. setData fills the SKU list
 * and may preselect a SKU. Picks in SkuSelectScrollView update selectedSku, and showSku redraws
 * the image, prices, stock and selection text. The plus and minus buttons and the text field drive
 * the quantity, which setQuantity clamps. submit checks the choice, closes the dialog and reports
 * it. fromWhere holds the purchase path set by showFrom; dismiss resets it and the button label,
 * so an opening through plain show() reports the dialog type. setData must run before any SKU
 * event or submit, because showSku reads productSkuData.
 */
package com.calrino.calrino.components.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.sku.SkuSelectScrollView;
import com.calrino.calrino.components.view.sku.bean.ProductSkuData;
import com.calrino.calrino.components.view.sku.bean.Sku;
import com.calrino.calrino.network.bean.Address;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.ValidationUtils;

/**
 * Bottom dialog for choosing a product's SKU and quantity. The confirm button hands the chosen
 * SKU back through SkuSelectListener.onAdded with the place it was opened from (1, 2 buy now,
 * 3 add to cart, the dialog type otherwise).
 */
public class ProductSkuDialog extends Dialog {
    View vBlank;
    ImageView ibSkuClose;
    TextView tvSkuInfo;
    TextView tvSkuSellingPrice;
    TextView tvPriceDesc;
    TextView tvPriceDiscount;
    TextView tvMarketPrice;
    SkuSelectScrollView scrollSkuList;
    TextView btnSubmit;
    ImageView ivSkuLogo;
    TextView tvSkuQuantityLabel;
    TextView tvSkuQuantity;
    ImageView btnSkuQuantityMinus;
    EditText etSkuQuantityInput;
    ImageView btnSkuQuantityPlus;
    View lineAddress;
    LinearLayout llAddress;
    TextView tvAddress;

    private Context context;
    private ProductSkuData productSkuData;
    private Sku selectedSku;
    private SkuSelectListener listener;
    private int quantity = 1;
    private int dialogType;
    private int fromWhere;
    private int skuPosition;

    public ProductSkuDialog(Context context) {
        // The window is pinned to the bottom and stretched over the whole screen. The blank area
        // above the sheet therefore belongs to the dialog, and tapping it closes the dialog.
        super(context, R.style.BottomDialog);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_product_sku, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        Window window = getWindow();
        if (ValidationUtils.isNotNull(window)) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // The listeners in initView use the view fields, so initView runs after binding.
        initView();
    }

    private void initView() {
        vBlank.setOnClickListener(v -> dismiss());
        ibSkuClose.setOnClickListener(v -> dismiss());
        // setFlags replaces every paint flag, so anti-aliasing is set again along with the
        // strike-through.
        tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Plus and minus start from the text field, not the stored quantity, so a hand-typed
        // number is the base. Unreadable text counts as 0: minus then clamps to 1, and plus gives
        // 1.
        btnSkuQuantityMinus.setOnClickListener(v -> setQuantity(readQuantity() - 1));
        btnSkuQuantityPlus.setOnClickListener(v -> setQuantity(readQuantity() + 1));
        btnSubmit.setOnClickListener(v -> submit());
        scrollSkuList.setListener(new SkuSelectScrollView.OnSkuListener() {
            @Override
            public void onSkuSelected(Sku sku) {
                selectedSku = sku;
                showSku();
                // The listener gets the text of the full selection each time a complete SKU is
                // picked.
                if (listener != null) listener.onSelect(scrollSkuList.getSelectedText());
            }

            @Override
            public void onSkuUnselected() {
                selectedSku = null;
                showSku();
                // Clearing the choice makes showSku fall back to the product's minimum SKU for
                // image and prices.
                if (listener != null) listener.reUnSelect();
            }
        });
    }

    /**
     * @param data     all SKUs of the product
     * @param sku      the SKU shown as chosen, may be null
     * @param listener told about choices and the confirm
     * @param quantity the starting quantity
     * @param fromCart the cart changes the spec of a cart line: no delivery address row
     */
    public void setData(ProductSkuData data, Sku sku, SkuSelectListener listener, int quantity, boolean fromCart) {
        this.productSkuData = data;
        this.listener = listener;
        // Stored as given, then clamped to 1..stock when showSku calls setQuantity below.
        this.quantity = quantity;
        scrollSkuList.setSkuList(data.getSkus());
        selectedSku = sku;
        if (ValidationUtils.isNotNull(sku)) {
            scrollSkuList.setSelectedSku(sku);
            // Reports the preselected SKU to the listener the same way a user's pick is reported.
            listener.onSelect(scrollSkuList.getSelectedText());
        }
        llAddress.setVisibility(fromCart ? View.GONE : View.VISIBLE);
        lineAddress.setVisibility(fromCart ? View.GONE : View.VISIBLE);
        showSku();
    }

    public void setAddress(Address.DataBean.ListBean address) {
        // The four address parts are joined with no separator.
        tvAddress.setText(address.getProvince() + address.getCity() + address.getArea() + address.getAddressDetail());
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
        // fromWhere starts as the dialog type; showFrom overrides it for one opening, and dismiss
        // restores it.
        this.fromWhere = dialogType;
    }

    public void setSkuPosition(int skuPosition) {
        this.skuPosition = skuPosition;
    }

    /**
     * Opens the dialog for a purchase path: 1, 2 buy now, 3 add to cart.
     */
    public void showFrom(int fromWhere) {
        this.fromWhere = fromWhere;
        // Path 3 gets the add-to-cart label; every other path gets the buy-now label.
        btnSubmit.setText(fromWhere == 3 ? "加入购物车" : "立即购买");
        show();
    }

    @Override
    public void dismiss() {
        // Every close resets the path and the label: the blank area, the close button and submit
        // all go through here.
        fromWhere = dialogType;
        btnSubmit.setText("确定");
        super.dismiss();
    }

    private void showSku() {
        // With no chosen SKU, the minimum SKU supplies the image and prices. If that is null too,
        // the price and stock texts keep whatever they showed before.
        Sku sku = ValidationUtils.isNotNull(selectedSku) ? selectedSku : productSkuData.getMinSku();
        String pictureUrl = ValidationUtils.isNotNull(sku) && ValidationUtils.isNotEmpty(sku.getPictureUrl())
                ? sku.getPictureUrl() : productSkuData.getPictureUrl();
        Glide.with(context).load(pictureUrl).into(ivSkuLogo);
        if (ValidationUtils.isNotNull(sku)) {
            tvSkuSellingPrice.setText("¥" + sku.getPrice());
            tvMarketPrice.setText(ValidationUtils.isNotEmpty(sku.getMarketPrice()) ? "¥" + sku.getMarketPrice() : "");
            tvPriceDesc.setText(sku.getLabelName());
            tvPriceDiscount.setText(sku.getDiscount());
            tvSkuQuantity.setText("库存" + sku.getStockQuantity() + "件");
        }
        if (ValidationUtils.isNotNull(selectedSku)) {
            tvSkuInfo.setText("已选：" + scrollSkuList.getSelectedText());
        } else {
            String unselected = scrollSkuList.getFirstUnselectedAttributeName();
            tvSkuInfo.setText("请选择：" + (unselected == null ? "" : unselected));
        }
        // Re-clamps the stored quantity to the stock of the SKU now chosen.
        setQuantity(quantity);
    }

    private int readQuantity() {
        String text = etSkuQuantityInput.getText().toString();
        // Only digit strings shorter than 9 characters are parsed, so the value is at most
        // 99,999,999 and fits an int. Longer, empty or non-numeric text reads as 0.
        return NumberMath.isDigits(text) && text.length() < 9 ? Integer.parseInt(text) : 0;
    }

    /**
     * Keeps the quantity between 1 and the chosen SKU's stock.
     */
    private void setQuantity(int quantity) {
        // Example: with stock 5, a request of 8 becomes 5. With stock 0 it becomes 0, and then 1
        // after the lower bound below. With no SKU chosen, only the lower bound applies.
        if (ValidationUtils.isNotNull(selectedSku) && quantity > selectedSku.getStockQuantity()) {
            quantity = selectedSku.getStockQuantity();
        }
        this.quantity = Math.max(1, quantity);
        etSkuQuantityInput.setText(String.valueOf(this.quantity));
        // Puts the cursor at the end of the rewritten text.
        etSkuQuantityInput.setSelection(etSkuQuantityInput.getText().length());
        // Minus is disabled at the lowest allowed quantity.
        btnSkuQuantityMinus.setEnabled(this.quantity > 1);
    }

    private void submit() {
        if (ValidationUtils.isNull(selectedSku)) {
            String unselected = scrollSkuList.getFirstUnselectedAttributeName();
            // Names the first attribute still unpicked, or a generic spec label when the list
            // reports none.
            ToastUtils.getInstance().showToast(context, "请选择：" + (unselected == null ? "规格" : unselected));
            return;
        }
        // Checked here because setQuantity would turn a stock of 0 into a quantity of 1.
        if (selectedSku.getStockQuantity() <= 0) {
            ToastUtils.getInstance().showToast(context, "库存不足");
            return;
        }
        // Picks up a hand-typed quantity and clamps it before reporting.
        setQuantity(readQuantity());
        // Copied first because dismiss resets fromWhere to the dialog type.
        int from = fromWhere;
        dismiss();
        // The listener is called after the dialog has closed, with the path it was opened for.
        if (listener != null) listener.onAdded(selectedSku, quantity, from);
    }

    public interface SkuSelectListener {
        void onAdded(Sku sku, int quantity, int fromWhere);

        void onSelect(String selected);

        void reUnSelect();
    }
}
