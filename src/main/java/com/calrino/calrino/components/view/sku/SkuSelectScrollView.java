package com.calrino.calrino.components.view.sku;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calrino.calrino.components.view.sku.bean.Sku;
import com.calrino.calrino.components.view.sku.bean.SkuAttribute;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The attribute groups of a product's skus (one row of values per key). A value can be picked
 * only while an in-stock sku has it together with the values already picked; once every key has
 * a value the matching sku is reported.
 */
public class SkuSelectScrollView extends ScrollView {

    public interface OnSkuListener {
        /**
         * A key lost its value, so no sku is selected any more.
         */
        void onUnselected();

        void onSkuSelected(Sku sku);
    }

    private LinearLayout container;
    private List<Sku> skuList = new ArrayList<>();
    private Map<String, List<String>> attributes = new LinkedHashMap<>();
    private Map<String, String> selected = new LinkedHashMap<>();
    private OnSkuListener listener;

    public SkuSelectScrollView(Context context) {
        this(context, null);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setListener(OnSkuListener listener) {
        this.listener = listener;
    }

    public void setSkuList(List<Sku> skus) {
        skuList.clear();
        attributes.clear();
        selected.clear();
        if (skus != null) {
            skuList.addAll(skus);
        }
        for (Sku sku : skuList) {
            if (sku.getAttributes() == null) {
                continue;
            }
            for (SkuAttribute attribute : sku.getAttributes()) {
                List<String> values = attributes.get(attribute.getKey());
                if (values == null) {
                    values = new ArrayList<>();
                    attributes.put(attribute.getKey(), values);
                }
                if (!values.contains(attribute.getValue())) {
                    values.add(attribute.getValue());
                }
            }
        }
        render();
    }

    /**
     * Picks every attribute value of this sku; null clears the selection.
     */
    public void setSelectedSku(Sku sku) {
        selected.clear();
        if (sku != null && sku.getAttributes() != null) {
            for (SkuAttribute attribute : sku.getAttributes()) {
                selected.put(attribute.getKey(), attribute.getValue());
            }
        }
        render();
    }

    private void onValueClick(String key, String value) {
        if (value.equals(selected.get(key))) {
            selected.remove(key);
        } else {
            selected.put(key, value);
        }
        render();
        if (listener == null) {
            return;
        }
        Sku sku = selected.size() == attributes.size() ? findSku(selected, null, null) : null;
        if (sku != null) {
            listener.onSkuSelected(sku);
        } else {
            listener.onUnselected();
        }
    }

    /**
     * The first in-stock sku that has all the picked values, with key replaced by value when key
     * is given.
     */
    private Sku findSku(Map<String, String> picked, String key, String value) {
        Map<String, String> wanted = new LinkedHashMap<>(picked);
        if (key != null) {
            wanted.put(key, value);
        }
        for (Sku sku : skuList) {
            if (sku.getStockQuantity() <= 0 || sku.getAttributes() == null) {
                continue;
            }
            int matched = 0;
            for (SkuAttribute attribute : sku.getAttributes()) {
                if (attribute.getValue() != null && attribute.getValue().equals(wanted.get(attribute.getKey()))) {
                    matched++;
                }
            }
            if (matched == wanted.size()) {
                return sku;
            }
        }
        return null;
    }

    private void render() {
        container.removeAllViews();
        Context context = getContext();
        for (Map.Entry<String, List<String>> entry : attributes.entrySet()) {
            String key = entry.getKey();
            TextView title = new TextView(context);
            title.setText(key);
            title.setPadding(0, 20, 0, 10);
            container.addView(title);

            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (String value : entry.getValue()) {
                TextView item = new TextView(context);
                item.setText(value);
                item.setPadding(24, 10, 24, 10);
                boolean isSelected = value.equals(selected.get(key));
                boolean enabled = isSelected || findSku(withoutKey(key), key, value) != null;
                item.setEnabled(enabled);
                item.setTextColor(isSelected ? Color.RED : enabled ? Color.BLACK : Color.LTGRAY);
                item.setOnClickListener(v -> onValueClick(key, value));
                row.addView(item);
            }
            container.addView(row);
        }
    }

    private Map<String, String> withoutKey(String key) {
        Map<String, String> others = new LinkedHashMap<>(selected);
        others.remove(key);
        return others;
    }
}
