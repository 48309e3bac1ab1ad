/*
 * Builds one title and one LabelsView row for each attribute key found across the SKUs, then
 * tracks the picked value per key. setSkuList fills attributes, selected and rows in the same key
 * order. Each label change updates selected and reports a match or no match to the listener.
 * setSelectedSku writes selected and the row views without telling the listener. getSelectedSku,
 * getFirstUnselectedAttributeName and getSelectedText all read from selected.
 */
package com.calrino.calrino.components.view.sku;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.sku.bean.Sku;
import com.calrino.calrino.components.view.sku.bean.SkuAttribute;
import com.calrino.calrino.module.goods.view.LabelsView;
import com.calrino.calrino.util.UiUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One row of values per SKU attribute (colour, size...). Picking one value per attribute selects
 * the SKU that has them all; the listener hears each change.
 */
public class SkuSelectScrollView extends ScrollView {

    /**
     * The ScrollView's only child, since a ScrollView takes just one; titles and rows go inside
     * it.
     */
    private final LinearLayout content;
    /**
     * Never null, because setSkuList replaces a null list with an empty one.
     */
    private List<Sku> skuList = new ArrayList<>();
    /** attribute key → its values, in first-seen order */
    private final Map<String, List<String>> attributes = new LinkedHashMap<>();
    /** attribute key → selected value, or null */
    private final Map<String, String> selected = new LinkedHashMap<>();
    /**
     * Holds one LabelsView per attribute, in the order of attributes; setSelectedSku pairs the two
     * by index.
     */
    private final List<LabelsView> rows = new ArrayList<>();
    private OnSkuListener listener;

    public SkuSelectScrollView(Context context) {
        this(context, null);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content);
    }

    public void setListener(OnSkuListener listener) {
        this.listener = listener;
    }

    public void setSkuList(List<Sku> skuList) {
        // Everything is rebuilt from scratch, so earlier picks are dropped without telling the
        // listener.
        this.skuList = skuList == null ? new ArrayList<>() : skuList;
        attributes.clear();
        selected.clear();
        rows.clear();
        content.removeAllViews();
        for (Sku sku : this.skuList) {
            // When no SKU has attributes, selected stays empty and getSelectedSku returns the
            // first SKU.
            if (sku.getAttributes() == null) continue;
            for (SkuAttribute attribute : sku.getAttributes()) {
                // The first time a key appears it gets a value list and an unpicked (null) entry,
                // and each value is added only once. Example: red/S, red/M, blue/S give colour:
                // [red, blue] and size: [S, M].
                if (!attributes.containsKey(attribute.getKey())) {
                    attributes.put(attribute.getKey(), new ArrayList<>());
                    selected.put(attribute.getKey(), null);
                }
                List<String> values = attributes.get(attribute.getKey());
                if (!values.contains(attribute.getValue())) values.add(attribute.getValue());
            }
        }
        Context context = getContext();
        // 12 dp, used as the top and bottom padding of each title.
        int margin = UiUtils.dipToPx(context, 12);
        for (Map.Entry<String, List<String>> entry : attributes.entrySet()) {
            String key = entry.getKey();
            TextView title = new TextView(context);
            title.setText(key);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setTextColor(ContextCompat.getColor(context, R.color.black333));
            title.setPadding(0, margin, 0, margin);
            content.addView(title);
            LabelsView row = new LabelsView(context);
            // Each label shows its value string as it is.
            row.setLabels(entry.getValue(), (label, position, value) -> value);
            row.setOnLabelSelectChangeListener((label, data, isSelect, position) -> {
                // Selecting stores the value. Deselecting sets the key back to null, which makes
                // getSelectedSku return null.
                selected.put(key, isSelect ? (String) data : null);
                notifySelection();
            });
            content.addView(row);
            rows.add(row);
        }
    }

    /**
     * Shows the values of the given SKU as picked, without telling the listener.
     */
    public void setSelectedSku(Sku sku) {
        // index walks rows alongside attributes; both follow the key order built by setSkuList.
        int index = 0;
        for (Map.Entry<String, List<String>> entry : attributes.entrySet()) {
            // A null SKU, or one without this key, leaves the attribute unpicked.
            String value = valueOf(sku, entry.getKey());
            selected.put(entry.getKey(), value);
            LabelsView row = rows.get(index++);
            row.clearAllSelect();
            int position = entry.getValue().indexOf(value);
            // A value not in this row (position -1) leaves the row cleared.
            if (position >= 0) row.getChildAt(position).setSelected(true);
        }
    }

    /**
     * The SKU matching every picked value, or null while a value is missing or no SKU has them.
     */
    public Sku getSelectedSku() {
        // If any attribute is unpicked, no SKU can be chosen yet.
        if (selected.containsValue(null)) return null;
        for (Sku sku : skuList) {
            boolean match = true;
            for (Map.Entry<String, String> entry : selected.entrySet()) {
                // entry.getValue() cannot be null here because of the check above.
                if (!entry.getValue().equals(valueOf(sku, entry.getKey()))) {
                    match = false;
                    break;
                }
            }
            // The first SKU in list order that has every picked value wins; an SKU without one of
            // the keys never matches.
            if (match) return sku;
        }
        return null;
    }

    /**
     * The first attribute without a picked value, or null when all are picked.
     */
    public String getFirstUnselectedAttributeName() {
        // Follows the key order of setSkuList, so the result is the topmost unpicked row.
        for (Map.Entry<String, String> entry : selected.entrySet()) {
            if (entry.getValue() == null) return entry.getKey();
        }
        return null;
    }

    /**
     * The picked values joined by spaces.
     */
    public String getSelectedText() {
        StringBuilder builder = new StringBuilder();
        // Values come in attribute order and unpicked ones are skipped. Example: red and M picked
        // give "red M".
        for (String value : selected.values()) {
            if (value == null) continue;
            if (builder.length() > 0) builder.append(' ');
            builder.append(value);
        }
        return builder.toString();
    }

    private void notifySelection() {
        if (listener == null) return;
        // Each change reports a full match or onSkuUnselected, so onSkuUnselected also fires while
        // some values are still unpicked.
        Sku sku = getSelectedSku();
        if (sku != null) {
            listener.onSkuSelected(sku);
        } else {
            listener.onSkuUnselected();
        }
    }

    private static String valueOf(Sku sku, String key) {
        if (sku == null || sku.getAttributes() == null) return null;
        for (SkuAttribute attribute : sku.getAttributes()) {
            // If an SKU repeats a key, its first value is used.
            if (key.equals(attribute.getKey())) return attribute.getValue();
        }
        return null;
    }

    public interface OnSkuListener {
        void onSkuSelected(Sku sku);

        void onSkuUnselected();
    }
}
