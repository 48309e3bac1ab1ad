/*
 * Picks a drawable for an ImageView from fixed string keys. One method matches category codes and
 * the other matches installment plan names; each falls back to the same home placeholder image
 * when nothing matches. Both compare exact strings and decide nothing else.
 */
package com.calrino.calrino.util;

import android.widget.ImageView;

import com.calrino.calrino.R;

/**
 * 根据分类代码设置占位图
 */
public class CategoryImageHelper {

    /**
     * 根据 categoryCode 设置分类图，未知代码使用默认图
     */
    public static void setCategoryImage(ImageView iv, String code) {
        // Java's switch on a String throws NullPointerException for a null code, so callers must
        // pass a non-null value. Matching is exact and case-sensitive on the full eight-character
        // code, so a code differing in any character, or an empty one, falls to the default.
        switch (code) {
            case "01020000":
                iv.setImageResource(R.drawable.icon_classify_yanwo);
                break;
            case "01030000":
                iv.setImageResource(R.drawable.icon_classify_niuroulei);
                break;
            case "01040000":
                iv.setImageResource(R.drawable.icon_classify_zhuroulei);
                break;
            case "01050000":
                iv.setImageResource(R.drawable.icon_classify_qitaroulei);
                break;
            case "01000000":
                iv.setImageResource(R.drawable.icon_classify_qijiandianqi);
                break;

            case "03010000":
                iv.setImageResource(R.drawable.icon_classify_jishiguoshu);
                break;
            case "03050000":
                iv.setImageResource(R.drawable.icon_classify_rinaipin);
                break;
            case "03070000":
                iv.setImageResource(R.drawable.icon_classify_xianguo);
                break;
            case "03080000":
                iv.setImageResource(R.drawable.icon_classify_shucai);
                break;
            case "03040000":
                iv.setImageResource(R.drawable.icon_classify_mianbao);
                break;
            case "03060000":
                iv.setImageResource(R.drawable.icon_classify_desserts);
                break;
            case "03020000":
                iv.setImageResource(R.drawable.icon_classify_snacks);
                break;
            case "03030000":
                iv.setImageResource(R.drawable.icon_classify_icecream);
                break;
            case "03100000":
                iv.setImageResource(R.drawable.icon_classify_gangbing);
                break;
            case "03090000":
                iv.setImageResource(R.drawable.icon_classify_dougong);
                break;

            // ------- 默认 -------
            default:
                // Any code not listed above, including the empty string, shows the home
                // placeholder instead of leaving the previous image in a recycled view.
                iv.setImageResource(R.drawable.icon_placeholder_home_hot_new);
                break;
        }
    }

    /**
     * 根据分期名称设置分期标识图
     */
    public static void setInstallmentImage(ImageView iv, String fenqiName) {
        // The switch matches the two plan names exactly; any other name gets the home placeholder,
        // and a null name throws NullPointerException.
        switch (fenqiName) {
            case "分期乐":
                iv.setImageResource(R.drawable.icon_placeholder_order_arrival);
                break;
            case "花呗分期":
                iv.setImageResource(R.drawable.icon_placeholder_order_send);
                break;
            default:
                iv.setImageResource(R.drawable.icon_placeholder_home_hot_new);
                break;
        }
    }
}
