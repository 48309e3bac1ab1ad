/*
 * Shows one paged invite list inside MyInviteActivity: the income list when flag is -1, otherwise
 * the channel count list. newInstance puts flag and status in the arguments, and configViews reads
 * them and picks the adapter mode. initData loads the user data and asks the presenter for page 1;
 * both must run before any refresh, load-more or channel event, because those read flag and
 * userData. Each request pages by 20, and replies arrive in dealInviteList or dealInviteListCount,
 * which update the activity's header, replace or append rows and close the footer on the last
 * page, while showError undoes a failed page step.
 */
package com.calrino.calrino.module.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BasePresenterFragment;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.event.PositionHolder;
import com.calrino.calrino.module.mine.activity.MyInviteActivity;
import com.calrino.calrino.module.mine.adapter.InviteListAdapter;
import com.calrino.calrino.module.mine.contract.InviteCallback;
import com.calrino.calrino.module.mine.presenter.InviteListPresenter;
import com.calrino.calrino.network.bean.InviteListBean;
import com.calrino.calrino.network.bean.InviteListCountBean;
import com.calrino.calrino.network.bean.UserData;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InviteDetailFragment extends BasePresenterFragment<InviteListPresenter> implements InviteCallback {
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * -1 selects the income list and its query; any other value selects the channel count list.
     */
    private int flag;
    /**
     * 1-based page of the latest request: loadMore raises it, refresh and a channel change set it
     * to 1, and showError lowers it after a failed load-more.
     */
    private int pageNum;
    /**
     * Channel filter for the income query; a PositionHolder event replaces it, so later refreshes
     * and load-mores keep that channel.
     */
    private int channelId = 1;

    //Status filter passed to the income list query
    private int status;

    //Current user's data, provides member id and channel code
    private UserData.DataBean userData;

    private InviteListAdapter adapter;

    @Override
    public void configViews() {
        // Registered here and unregistered in onDestroy, so channel events only reach this
        // fragment while it exists.
        EventBus.getDefault().register(this);
        llRoot.setBackgroundResource(R.color.main_bg);
        // Reads the arguments set by newInstance; -1 is also the default when flag is absent,
        // which gives the income list.
        flag = getArguments().getInt("flag", -1);
        status = getArguments().getInt("status", 0);
        // Starts at page 1, which initData requests first.
        pageNum = 1;

        refresh.setEnableOverScrollBounce(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        //Pass int value to set income list and count info respectively
        if (flag == -1)
            adapter = new InviteListAdapter(context, 1);
        else
            adapter = new InviteListAdapter(context, 2);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        refresh.setOnRefreshListener(this::refreshData);
        // Load-more stays on for both lists; dealInviteList and dealInviteListCount turn it off on
        // the last page, and a new page-1 reply re-enables it.
        refresh.setOnLoadMoreListener(this::loadMore);
    }

    @Override
    public void initData() {
        // userData is only set here, and refreshData, loadMore and changeChannelSelectionEvent
        // call its getters, so this must run before any of them.
        userData = AppPrefs.getUserData(getContext());
        if (ValidationUtils.isNotNull(getArguments())) {
            loadData();
            // The channel count query takes only page, size and channel code; status and channelId
            // apply only to the income list.
            if (flag == -1)
                presenter.queryIncomeList(pageNum, 20, status, channelId, userData.getMemberId(), userData.getChannelCode());
            else
                presenter.queryChannelList(pageNum, 20, userData.getChannelCode());
        } else {
            ToastUtils.getInstance().showToast(context, "数据异常");
        }
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.builder().setModule(appComponent).build().injectInviteDetailFragment(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common;
    }

    /**
     * Used for the creation of new instance of this fragment
     *
     * @return A new instance of this fragment
     */
    public static InviteDetailFragment newInstance(int flag, int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        bundle.putInt("status", status);
        InviteDetailFragment fragment = new InviteDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void loadData() {
        showDialog("");
    }

    /**
     * Reloads the first page
     *
     * @param refreshLayout scroll reference
     */
    private void refreshData(RefreshLayout refreshLayout) {
        pageNum = 1;
        if (flag == -1)
            presenter.queryIncomeList(pageNum, 20, status, channelId, userData.getMemberId(), userData.getChannelCode());
        else
            presenter.queryChannelList(pageNum, 20, userData.getChannelCode());
    }

    /**
     * Loads the next page
     *
     * @param refreshLayout scroll reference
     */
    private void loadMore(RefreshLayout refreshLayout) {
        // The counter is raised before the request; a failed request rolls it back in showError, so
        // the next load asks for the same page again.
        pageNum++;
        if (flag == -1)
            presenter.queryIncomeList(pageNum, 20, status, channelId, userData.getMemberId(), userData.getChannelCode());
        else
            presenter.queryChannelList(pageNum, 20, userData.getChannelCode());
    }

    /**
     * Reloads the income list for the channel carried by the event
     *
     * @param holder event holding the selected channel
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeChannelSelectionEvent(PositionHolder holder) {
        // Only the income list depends on the channel.
        if (flag != -1)
            return;
        channelId = holder.value;
        pageNum = 1;
        // The dialog is closed by whichever reply or error comes back.
        showDialog("");
        // Sends the income query for the selected channel.
        presenter.queryIncomeList(pageNum, 20, status, holder.value, userData.getMemberId(), userData.getChannelCode());
    }

    /**
     * Handles the income list response
     *
     * @param inviteListBean income list bean
     */
    @Override
    public void dealInviteList(InviteListBean inviteListBean) {
        dismissDialog();
        // Both the refresh and load-more indicators are stopped, since either could have started
        // this request.
        refresh.finishRefresh();
        refresh.finishLoadMore();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, inviteListBean.getCode())) {
            // Casts the host to MyInviteActivity, so hosting this fragment in any other activity
            // throws ClassCastException.
            InviteListBean.DataBean.ChannelBean channelBean = inviteListBean.getData().getChannel();
            //Set base info
            ((MyInviteActivity) getActivity()).setText(channelBean.getBeSettled(), channelBean.getConfirmed(), channelBean.getCumulative(), channelBean.getSettlement());
            InviteListBean.DataBean.ListBeanX listBeanX = inviteListBean.getData().getList();
            // The page number comes from the response, not from pageNum, so a first page replaces
            // the rows and any later page appends.
            if (listBeanX.getPageNum() == 1) {
                // A page-1 reply, from a refresh or a channel change, clears the no-more-data
                // state left by an earlier last page.
                refresh.resetNoMoreData();
                if (ValidationUtils.isListEmpty(listBeanX.getList())) {
                    //Show empty view
                    showEmptyState(true);
                } else {
                    showEmptyState(false);
                    adapter.replaceInviteList(listBeanX.getList());
                }
            } else
                adapter.appendInviteList(listBeanX.getList());
            // Example: pages 3 and pageNum 3 disables load-more; pages 0, as for no results,
            // leaves the footer as it is.
            if (listBeanX.getPages() != 0 && listBeanX.getPageNum() == listBeanX.getPages()) {
                refresh.finishLoadMoreWithNoMoreData();
                refresh.setNoMoreData(true);
            }
        } else
            ToastUtils.getInstance().showToast(context, inviteListBean.getMessage());
    }

    /**
     * Used to show a request error
     *
     * @param error error message
     * @param tr    error cause
     */
    @Override
    public void showError(String error, Throwable tr) {
        dismissDialog();
        // Example: a load-more that raised pageNum from 2 to 3 fails, so it returns to 2 and the
        // next pull asks for page 3 again; a failed page 1 stays at 1.
        if (pageNum > 1)
            pageNum--;
        refresh.finishRefresh();
        refresh.finishLoadMore();
        CommonUtils.showRequestError(context, error, tr);
    }

    /**
     * Handles the invite count list response
     *
     * @param inviteListCountBean invite count bean
     */
    @Override
    public void dealInviteListCount(InviteListCountBean inviteListCountBean) {
        dismissDialog();
        refresh.finishRefresh();
        refresh.finishLoadMore();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, inviteListCountBean.getCode())) {
            // Same flow as dealInviteList, but the header gets the whole, today, month and year
            // counts and the adapter's count list is used.
            InviteListCountBean.DataBean.CountBean countBean = inviteListCountBean.getData().getCount();
            //Set base info
            ((MyInviteActivity) getActivity()).setCountText(countBean.getWhole(), countBean.getToDay(), countBean.getMonth(), countBean.getYear());
            InviteListCountBean.DataBean.ListBeanX listBeanX = inviteListCountBean.getData().getList();
            if (listBeanX.getPageNum() == 1) {
                refresh.resetNoMoreData();
                if (ValidationUtils.isListEmpty(listBeanX.getList())) {
                    //Show empty view
                    showEmptyState(true);
                } else {
                    showEmptyState(false);
                    adapter.replaceCountList(listBeanX.getList());
                }
            } else
                adapter.appendCountList(listBeanX.getList());
            if (listBeanX.getPages() != 0 && listBeanX.getPageNum() == listBeanX.getPages()) {
                refresh.finishLoadMoreWithNoMoreData();
                refresh.setNoMoreData(true);
            }
        } else
            ToastUtils.getInstance().showToast(context, inviteListCountBean.getMessage());
    }

    /**
     * Used to show empty layout
     *
     * @param empty show empty if data list is empty
     */
    private void showEmptyState(boolean empty) {
        if (empty) {
            recyclerView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText("暂时没有数据~");
            // INVISIBLE hides the image while keeping its space in the layout.
            ivEmpty.setVisibility(View.INVISIBLE);
        } else {
            // Both list outcomes pass through here, so a list shown after an empty result is made
            // visible again.
            recyclerView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
