/*
 * A popup that lists order items for commenting in a vertical RecyclerView and pushes its content
 * block down by a height the caller gives. The content view comes from popup_comment through
 * onCreateContentView. Views are bound to getContentView() in the constructor, after
 * super(context). CommentAdapter receives this popup along with the context, then gets the data
 * list once it is attached to the RecyclerView.
 */
package com.calrino.calrino.module.mine.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.module.mine.adapter.CommentAdapter;
import com.calrino.calrino.network.bean.OrderListItem;
import com.calrino.calrino.util.UiUtils;

import java.util.List;

import popup.base.BasePopup;

public class CommentPopup extends BasePopup {

    @BindView(R.id.rv_comment_product)
    RecyclerView recyclerView;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;

    public CommentPopup(Context context, List<OrderListItem> dataList, int height) {
        super(context);
        ButterKnife.bind(this, getContentView());
        //根据传入高度设置顶部边距
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) llComment.getLayoutParams();
        // The given height is added without conversion, so it is taken as pixels, while 60 is
        // converted from dp. For example, if 60dp comes to 120px, a height of 100 gives a top
        // margin of 220.
        linearParams.topMargin = UiUtils.dipToPx(context, 60) + height;
        llComment.setLayoutParams(linearParams);
        //加载列表
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        CommentAdapter commentAdapter = new CommentAdapter(context, this);
        recyclerView.setAdapter(commentAdapter);
        // The rows are set after the adapter is attached, so the list fills as soon as the data is
        // set.
        commentAdapter.setData(dataList);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_comment);
    }
}
