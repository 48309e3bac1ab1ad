package com.calrino.calrino.components.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.components.view.sku.SkuSelectScrollView;

/**
 * Fills every ProductSkuDialog field from source; each lookup is required and throws if its view
 * is absent or of the wrong type.
 */
public class ProductSkuDialog_ViewBinding implements Unbinder {

    public ProductSkuDialog_ViewBinding(ProductSkuDialog target, View source) {
        // Only the View type is needed here, so no cast is checked.
        target.vBlank = Utils.findRequiredView(source, 2131363360, "field 'vBlank'");
        target.ibSkuClose = Utils.findRequiredViewAsType(source, 2131362075, "field 'ibSkuClose'", ImageView.class);
        target.tvSkuInfo = Utils.findRequiredViewAsType(source, 2131363264, "field 'tvSkuInfo'", TextView.class);
        target.tvSkuSellingPrice = Utils.findRequiredViewAsType(source, 2131363268, "field 'tvSkuSellingPrice'", TextView.class);
        target.tvPriceDesc = Utils.findRequiredViewAsType(source, 2131363212, "field 'tvPriceDesc'", TextView.class);
        target.tvPriceDiscount = Utils.findRequiredViewAsType(source, 2131363213, "field 'tvPriceDiscount'", TextView.class);
        target.tvMarketPrice = Utils.findRequiredViewAsType(source, 2131363265, "field 'tvMarketPrice'", TextView.class);
        // Cast to the custom SkuSelectScrollView; the layout must declare that class for this id
        // or binding fails.
        target.scrollSkuList = Utils.findRequiredViewAsType(source, 2131362737, "field 'scrollSkuList'", SkuSelectScrollView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, 2131361926, "field 'btnSubmit'", TextView.class);
        target.ivSkuLogo = Utils.findRequiredViewAsType(source, 2131362216, "field 'ivSkuLogo'", ImageView.class);
        target.tvSkuQuantityLabel = Utils.findRequiredViewAsType(source, 2131363267, "field 'tvSkuQuantityLabel'", TextView.class);
        target.tvSkuQuantity = Utils.findRequiredViewAsType(source, 2131363266, "field 'tvSkuQuantity'", TextView.class);
        target.btnSkuQuantityMinus = Utils.findRequiredViewAsType(source, 2131361924, "field 'btnSkuQuantityMinus'", ImageView.class);
        target.etSkuQuantityInput = Utils.findRequiredViewAsType(source, 2131362034, "field 'etSkuQuantityInput'", EditText.class);
        target.btnSkuQuantityPlus = Utils.findRequiredViewAsType(source, 2131361925, "field 'btnSkuQuantityPlus'", ImageView.class);
        // Kept as a plain View; unlike llAddress it is not cast to a layout type.
        target.lineAddress = Utils.findRequiredView(source, 2131363371, "field 'lineAddress'");
        target.llAddress = Utils.findRequiredViewAsType(source, 2131362263, "field 'llAddress'", LinearLayout.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, 2131362871, "field 'tvAddress'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
