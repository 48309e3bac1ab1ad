/*
 * Builds a title bar in code: a full-width bar with the height of mb_title_height and a background
 * colour. Inside it are a square back icon at the left and a single-line title centred in the bar.
 * Both children get resource ids, so callers can look them up. For example, a caller can attach a
 * click listener to the back icon, which this class does not set.
 */
package com.garlevel.mobilebank.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlevel.mobilebank.R;

public class TitleBarView extends RelativeLayout {

    public TitleBarView(Context context, CharSequence titleText) {
        super(context);

        int titleHeight = getResources().getDimensionPixelSize(R.dimen.mb_title_height);

        {// 设置整体外观
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, titleHeight);
            setLayoutParams(layoutParams);

            setBackgroundColor(getResources().getColor(R.color.mb_title_background));
        }

        {// 设置返回按钮
            ImageView btnBack = new ImageView(context);

            // The icon is square and as wide as the bar is tall. With no horizontal rule,
            // RelativeLayout keeps it at the left edge.
            LayoutParams layoutParams = new LayoutParams(titleHeight, titleHeight);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            btnBack.setLayoutParams(layoutParams);

            btnBack.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            btnBack.setImageResource(R.drawable.mb_btn_back);
            btnBack.setId(R.id.mb_iv_title_back);

            addView(btnBack);
        }

        {// 设置标题
            TextView tvTitleText = new TextView(context);

            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The title is centred over the whole bar, not placed beside the icon. A long title
            // stays on one line and is cut in the middle with an ellipsis.
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            tvTitleText.setLayoutParams(layoutParams);

            tvTitleText.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            tvTitleText.setSingleLine(true);
            tvTitleText.setText(titleText);
            tvTitleText.setTextColor(getResources().getColor(R.color.mb_title_text));
            // setTextSize(float) reads 18 as scaled pixels.
            tvTitleText.setTextSize(18);
            tvTitleText.setId(R.id.mb_tv_title_text);

            addView(tvTitleText);
        }
    }

}
