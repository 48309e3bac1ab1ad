package com.calrino.calrino.components.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.sku.SkuSelectScrollView;
import com.calrino.calrino.components.view.sku.bean.ProductSkuData;
import com.calrino.calrino.components.view.sku.bean.Sku;
import com.calrino.calrino.components.view.sku.bean.SkuAttribute;
import com.calrino.calrino.network.bean.Address;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.ValidationUtils;

/**
 * Bottom dialog to pick a sku and a quantity. The confirm button hands the choice to the listener
 * with the "from" value the dialog was opened with: 1 and 2 buy now, 3 add to cart (goods
 * detail), 4 change the spec of a cart item (cart, which hides the address row).
 */
public class ProductSkuDialog extends Dialog {

    public interface SkuSelectListener {
        void onAdded(Sku sku, int count, int fromWhere);

        /**
         * The shipping address shown in the dialog.
         */
        void onSelect(String selectedAddress);

        /**
         * A spec value was unselected, so no sku is chosen.
         */
        void reUnSelect();
    }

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
    private ProductSkuData product;
    private Sku selectedSku;
    private SkuSelectListener listener;
    private int quantity = 1;
    private int fromWhere = 3;

    public ProductSkuDialog(Context context) {
        super(context, R.style.BottomDialog);
        this.context = context;
        setContentView(R.layout.dialog_product_sku);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        tvMarketPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        vBlank.setOnClickListener(v -> dismiss());
        ibSkuClose.setOnClickListener(v -> dismiss());
        btnSkuQuantityMinus.setOnClickListener(v -> setQuantity(readQuantity() - 1));
        btnSkuQuantityPlus.setOnClickListener(v -> setQuantity(readQuantity() + 1));
        btnSubmit.setOnClickListener(v -> submit());
        scrollSkuList.setListener(new SkuSelectScrollView.OnSkuListener() {
            @Override
            public void onUnselected() {
                selectedSku = null;
                showSku();
                if (listener != null) {
                    listener.reUnSelect();
                }
            }

            @Override
            public void onSkuSelected(Sku sku) {
                selectedSku = sku;
                showSku();
            }
        });
    }

    /**
     * @param sku      the sku picked when the dialog opens
     * @param quantity the quantity it opens with
     * @param isCart   true for a cart item, which has no address row
     */
    public void setData(ProductSkuData product, Sku sku, SkuSelectListener listener, int quantity,
                        boolean isCart) {
        this.product = product;
        this.selectedSku = sku;
        this.listener = listener;
        lineAddress.setVisibility(isCart ? View.GONE : View.VISIBLE);
        llAddress.setVisibility(isCart ? View.GONE : View.VISIBLE);
        scrollSkuList.setSkuList(product.getSkus());
        scrollSkuList.setSelectedSku(sku);
        showSku();
        setQuantity(quantity);
    }

    public void setAddress(Address.DataBean.ListBean address) {
        String text = address.getProvince() + address.getCity() + address.getArea()
                + address.getAddressDetail();
        tvAddress.setText(text);
        if (listener != null) {
            listener.onSelect(text);
        }
    }

    public void setDialogType(int type) {
        this.fromWhere = type;
    }

    /**
     * The quantity of the cart item whose spec is being changed.
     */
    public void setSkuPosition(int quantity) {
        this.quantity = quantity;
    }

    public void showFrom(int fromWhere) {
        this.fromWhere = fromWhere;
        show();
    }

    private void showSku() {
        Sku sku = ValidationUtils.isNotNull(selectedSku) ? selectedSku : product.getMinSku();
        if (ValidationUtils.isNull(sku)) {
            return;
        }
        String picture = ValidationUtils.isNotEmpty(sku.getPictureUrl()) ? sku.getPictureUrl()
                : product.getPictureUrl();
        ImageLoader.getInstance().displayAllRounded(context, ivSkuLogo, picture, 4);
        tvSkuSellingPrice.setText("￥" + NumberMath.formatPriceSafe(sku.getPrice()));
        tvMarketPrice.setText("￥" + NumberMath.formatPriceSafe(sku.getMarketPrice()));
        tvPriceDesc.setText(sku.getLabelName());
        tvPriceDiscount.setText(sku.getDiscount());
        tvSkuQuantity.setText("库存" + sku.getStockQuantity() + "件");
        if (ValidationUtils.isNotNull(selectedSku) && selectedSku.getAttributes() != null) {
            StringBuilder info = new StringBuilder("已选：");
            for (SkuAttribute attribute : selectedSku.getAttributes()) {
                info.append(attribute.getValue()).append(" ");
            }
            tvSkuInfo.setText(info.toString().trim());
        } else {
            tvSkuInfo.setText("请选择规格");
        }
    }

    private int readQuantity() {
        try {
            return Integer.parseInt(etSkuQuantityInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            return quantity;
        }
    }

    /**
     * Keeps the quantity between 1 and the selected sku's stock.
     */
    private void setQuantity(int count) {
        int stock = ValidationUtils.isNotNull(selectedSku) ? selectedSku.getStockQuantity() : Integer.MAX_VALUE;
        quantity = Math.max(1, Math.min(count, Math.max(stock, 1)));
        etSkuQuantityInput.setText(String.valueOf(quantity));
        etSkuQuantityInput.setSelection(etSkuQuantityInput.getText().length());
    }

    private void submit() {
        if (ValidationUtils.isNull(selectedSku)) {
            ToastUtils.getInstance().showToast(context, "请选择规格");
            return;
        }
        if (selectedSku.getStockQuantity() <= 0) {
            ToastUtils.getInstance().showToast(context, "库存不足");
            return;
        }
        quantity = readQuantity();
        setQuantity(quantity);
        if (listener != null) {
            listener.onAdded(selectedSku, quantity, fromWhere);
        }
        dismiss();
    }
}
