/*
 * Connects the goods detail layout to GoodsDetailActivity in a single constructor pass over the
 * source view. Plain display views are found, cast and stored in the activity's fields. Clickable
 * views get a debouncing listener that forwards to the shared onClick. Some views receive both a
 * field and a listener. For these the lookup is either shared (one View is found once, then cast
 * for the field) or split (the field is bound first and a second lookup by the same id later
 * attaches the listener).
 */
package com.calrino.calrino.module.goods.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

/**
 * Binds the detail screen's views and routes every clickable one to target.onClick, which must
 * switch on the view id: the ids are the ones that the activity's @BindView and @OnClick name.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * These hold the views that carry listeners. Only the constructor writes them, and unbind does
     * not read them.
     */
    private View ivBackTopView;
    private View ivCartNumView;
    private View llGoodsSpecsView;
    private View tvInstallmentPeriodView;
    private View llCustomerServiceView;
    private View llCollectionView;
    private View rlBackView;
    private View rlShareView;
    private View rlEvaluateView;
    private View llGoodsDescribeView;
    private View llGouwucheView;
    private View tvBuyGouwucheView;

    public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
        // findRequiredView fails if the id is missing, and castView fails if the view has the
        // wrong class. The quoted text names the member in that error, so it should change when a
        // field or the method is renamed.
        ivBackTopView = Utils.findRequiredView(source, R.id.ivBackTop, "field 'ivBackTop' and method 'onClick'");
        target.ivBackTop = Utils.castView(ivBackTopView, R.id.ivBackTop, "field 'ivBackTop'", ImageView.class);
        // DebouncingOnClickListener ignores a further click that arrives before it re-enables
        // itself on the main thread. This stops a double tap from running onClick twice.
        ivBackTopView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ivCartNumView = Utils.findRequiredView(source, R.id.ivCartNum, "field 'ivCartNum' and method 'onClick'");
        target.ivCartNum = Utils.castView(ivCartNumView, R.id.ivCartNum, "field 'ivCartNum'", ImageView.class);
        ivCartNumView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Display-only views take the single-step lookup. findRequiredViewAsType combines the find
        // and the cast, with the same failure rules.
        target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tvCartNum, "field 'tvCartNum'", TextView.class);
        target.csTitle = Utils.findRequiredViewAsType(source, R.id.csTitle, "field 'csTitle'", CoordinatorLayout.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", LinearLayout.class);
        target.rlToolBar = Utils.findRequiredViewAsType(source, R.id.rlToolBar, "field 'rlToolBar'", RelativeLayout.class);
        // ivBackN is bound here as a field, and it gets its click listener later through
        // rlBackView.
        target.ivBackS = Utils.findRequiredViewAsType(source, R.id.ivBackS, "field 'ivBackS'", ImageView.class);
        target.ivBackN = Utils.findRequiredViewAsType(source, R.id.ivBackN, "field 'ivBackN'", ImageView.class);
        target.ivCollections = Utils.findRequiredViewAsType(source, R.id.ivCollections, "field 'ivCollections'", ImageView.class);
        // ivCollection also gets its listener later, through llCollectionView. Both lookups
        // resolve the same id in the same source view.
        target.ivCollection = Utils.findRequiredViewAsType(source, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
        target.ivShareS = Utils.findRequiredViewAsType(source, R.id.ivShareS, "field 'ivShareS'", ImageView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
        // tvDescribe is clickable through llGoodsDescribeView, which is set near the end of the
        // constructor.
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
        target.viewDescribe = Utils.findRequiredViewAsType(source, R.id.viewDescribe, "field 'viewDescribe'", ImageView.class);
        llGoodsSpecsView = Utils.findRequiredView(source, R.id.llGoodsSpecs, "field 'llGoodsSpecs' and method 'onClick'");
        target.llGoodsSpecs = Utils.castView(llGoodsSpecsView, R.id.llGoodsSpecs, "field 'llGoodsSpecs'", LinearLayout.class);
        llGoodsSpecsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // tvSpecs takes its listener from tvBuyGouwucheView. Tapping the specs text therefore
        // reaches onClick with the tvSpecs id, not the llGoodsSpecs id.
        target.tvSpecs = Utils.findRequiredViewAsType(source, R.id.tvSpecs, "field 'tvSpecs'", TextView.class);
        target.viewSpecs = Utils.findRequiredViewAsType(source, R.id.viewSpecs, "field 'viewSpecs'", ImageView.class);
        // tvEvaluate gets its listener through rlEvaluateView.
        target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tvEvaluate, "field 'tvEvaluate'", TextView.class);
        target.viewEvaluate = Utils.findRequiredViewAsType(source, R.id.viewEvaluate, "field 'viewEvaluate'", ImageView.class);
        target.recyclerGoodsDetail = Utils.findRequiredViewAsType(source, R.id.recyclerGoodsDetail, "field 'recyclerGoodsDetail'", RecyclerView.class);

        tvInstallmentPeriodView = Utils.findRequiredView(source, R.id.tvInstallmentPeriod, "field 'tvInstallmentPeriod' and method 'onClick'");
        // In the layout, this id must belong to a LinearLayout, even though the name suggests a
        // text view. Otherwise the cast fails.
        target.tvInstallmentPeriod = Utils.castView(tvInstallmentPeriodView, R.id.tvInstallmentPeriod, "field 'tvInstallmentPeriod'", LinearLayout.class);
        tvInstallmentPeriodView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


        // tvBuyLeft and tvBuyRight keep no View field in the binding. Their listeners are attached
        // through the activity's own fields right after these are set.
        target.tvBuyLeft = Utils.findRequiredViewAsType(source, R.id.tvBuyLeft, "field 'tvBuyLeft'", TextView.class);
        target.tvBuyLeft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvBuyRight = Utils.findRequiredViewAsType(source, R.id.tvBuyRight, "field 'tvBuyRight'", TextView.class);
        target.tvBuyRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The ivCustomService view has no field in the activity. It exists here only to forward
        // clicks, so onClick must handle R.id.ivCustomService.
        llCustomerServiceView = Utils.findRequiredView(source, R.id.ivCustomService, "method 'onClick'");
        llCustomerServiceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        llCollectionView = Utils.findRequiredView(source, R.id.ivCollection, "method 'onClick'");
        llCollectionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Back navigation goes through ivBackN. ivBackS has a field but no listener.
        rlBackView = Utils.findRequiredView(source, R.id.ivBackN, "method 'onClick'");
        rlBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


        // ivShare forwards clicks, while ivShareS is bound for display only.
        rlShareView = Utils.findRequiredView(source, R.id.ivShare, "method 'onClick'");
        rlShareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


        rlEvaluateView = Utils.findRequiredView(source, R.id.tvEvaluate, "method 'onClick'");
        rlEvaluateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        llGoodsDescribeView = Utils.findRequiredView(source, R.id.tvDescribe, "method 'onClick'");
        llGoodsDescribeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // rl_product_car has no activity field. Its only role in this binding is to send clicks to
        // onClick.
        llGouwucheView = Utils.findRequiredView(source, R.id.rl_product_car, "method 'onClick'");
        llGouwucheView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        tvBuyGouwucheView = Utils.findRequiredView(source, R.id.tvSpecs, "method 'onClick'");
        tvBuyGouwucheView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    /**
     * Leaves the activity's fields and every listener set above in place. The stored View
     * references are not cleared either.
     */
    @Override
    public void unbind() {
    }
}
