/*
 * Runs the search entry screen: a search box with live product-name suggestions, a stored search
 * history and a list of hot words, each of which leads to SearchResultActivity. Hot words and
 * suggestions come from SearchPresenter through the dealHotSearchWords and dealMatchProductName
 * callbacks. History lives in the searchHistories list and is persisted through AppPrefs. Every
 * way of starting a search (history label, hot word, suggestion, keyboard action) starts
 * SearchResultActivity and finishes this screen, so each visit runs one search. History entries
 * carry a keyword, a time and brand and category ids, with -1 used when none applies.
 */
package com.calrino.calrino.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseRVActivity;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.components.view.ClearEditText;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.module.goods.view.LabelsView;
import com.calrino.calrino.module.home.adapter.SearchProductLikeAdapter;
import com.calrino.calrino.module.home.presenter.SearchPresenter;
import com.calrino.calrino.module.home.view2.SearchKeywordView;
import com.calrino.calrino.network.bean.SearchHistoryBean;
import com.calrino.calrino.network.bean.SearchHotListBean;
import com.calrino.calrino.network.bean.SearchLikeListBean;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.KeyboardUtils;
import com.calrino.calrino.util.ValidationUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class SearchActivity extends BaseRVActivity<SearchPresenter> implements SearchKeywordView,
        SearchProductLikeAdapter.OnItemClickListener {

    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_match_search)
    LinearLayout llMatchSearch;
    @BindView(R.id.lv_search_history)
    LabelsView lvSearchHistory;
    @BindView(R.id.lv_search_hot)
    LabelsView lvSearchHot;

    private SearchProductLikeAdapter searchLikeAdapter;
    /**
     * In-memory copy of the history shown by lvSearchHistory. saveSearchHistory replaces it with a
     * new list, and it is saved through searchHistoryBean after each add or reorder.
     */
    private List<SearchHistoryBean.SearchHistory> searchHistories = new ArrayList<>();
    /**
     * Holder handed to AppPrefs.saveSearchHistory, and also the outer instance needed to create
     * SearchHistory inner objects.
     */
    private SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
    /**
     * Read and set only in the keyboard search handler. While it is empty, that handler resolves a
     * keyword from the hint and the typed text.
     */
    private String lastKeyWord; // 最后提交的搜索关键字

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void injectComponent(AppComponent component) {
        AppComponentImpl2.builder()
                .setModule(component)
                .build()
                .injectSearchActivity(this);
    }

    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initData() {
        presenter.loadHotSearchWords(); // 加载热搜关键字

        // "keyWords" pre-fills the box, for example when a search is edited from the results
        // screen. "keyWordsRecommend" becomes the hint, which is also the fallback keyword when
        // nothing is typed.
        String keyWords = getIntent().getStringExtra("keyWords");
        String keyWordsRecommend = getIntent().getStringExtra("keyWordsRecommend");
        etSearch.setHint(keyWordsRecommend);
        // 初始化 like 列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        searchLikeAdapter = new SearchProductLikeAdapter(this);
        searchLikeAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(searchLikeAdapter);

        // 初始化搜索关键词只展示keyWord字段
        SearchHistoryBean historyBean = AppPrefs.getSearchHistory(this);
        // A history is shown and made clickable only when one is stored; with none saved, the
        // history labels stay unset until the first search is saved.
        if (ValidationUtils.isNotNull(historyBean)) {
            searchHistories.addAll(historyBean.getSearchHistories());
            lvSearchHistory.setLabels(searchHistories, (textView, i, searchHistory) -> searchHistory.getKeyWord());
            lvSearchHistory.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView label, Object data, int position) {
                    SearchHistoryBean.SearchHistory searchHistory = (SearchHistoryBean.SearchHistory) data;
                    // 每次点击到历史搜索的关键词重新计算位置
                    searchHistories.get(position).setTime(System.currentTimeMillis());
                    ValidationUtils.sortSearchHistory(searchHistories);
                    // AppPrefs 保存最新的集合
                    searchHistoryBean.setSearchHistories(searchHistories);
                    AppPrefs.saveSearchHistory(SearchActivity.this, searchHistoryBean);
                    // 界面重新刷新显示数据
                    lvSearchHistory.setLabels(searchHistories, (textView, i, history)
                            -> history.getKeyWord());

                    // The stored brand and category ids are replayed, so an entry made from a
                    // suggestion repeats the same filtered search.
                    SearchResultActivity.startActivity(SearchActivity.this, searchHistory.getKeyWord(),
                            searchHistory.getBrandId(), null, searchHistory.getCategoryId(), "home");
                    finish();
                }
            });
        }

        // 搜索框内容发生变化实时匹配商品名称
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String keyWords = editable.toString();
                // An empty box hides the suggestion panel at once. The presenter is still asked to
                // match the empty string, so its reply in dealMatchProductName decides the final
                // visibility.
                if (ValidationUtils.isEmpty(keyWords)) {
                    llMatchSearch.setVisibility(View.GONE);
                }
                // Each edit sends a fresh match request.
                presenter.loadMatchProductNames(keyWords);
            }
        });

        // 将传入的关键词展示在搜索框
        if (ValidationUtils.isNotEmpty(keyWords)) {
            etSearch.setText(keyWords);
        }

        //软键盘搜索按钮监听器
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the IME send action or a hardware Enter key; event can be null for IME
                // actions, hence the null check. While lastKeyWord is empty, the keyword starts as
                // the hint and is then overridden by any typed text.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // 点击键盘搜索之后才触发数据传递
                    if (ValidationUtils.isEmpty(lastKeyWord)) {
                        // 用户没有输入进来的话默认用推荐的关键字
                        lastKeyWord = v.getHint() == null ? "" : v.getHint().toString();
                        // 一旦用户输入进来覆盖掉
                        String inputKey = v.getText().toString();// 有新的输入进来就按照新的
                        // Typed text wins over the hint: with hint "shoes" and an empty box the
                        // search runs for "shoes"; typing "bag" makes it run for "bag".
                        if (ValidationUtils.isNotEmpty(inputKey)) {
                            lastKeyWord = inputKey;
                        }
                        // 到最后进行null的过滤
                        if (ValidationUtils.isNotEmpty(lastKeyWord)) {
                            // If both hint and text are empty, nothing is saved and no search
                            // starts, but the action is still consumed by returning true.
                            saveSearchHistory(lastKeyWord, -1, -1);
                        }
                        return true;
                    }
                }
                // Other actions, and calls made while lastKeyWord already holds a value, fall
                // through so the editor handles them normally.
                return false;
            }
        });
    }

    /**
     * Adds keyWord as a new history entry, removes duplicates by keyword, sorts, caps the list at
     * 15, then persists and redisplays it. It then opens SearchResultActivity with the same
     * keyword and ids and finishes this screen. Typed and hot-word searches pass -1 for both ids.
     */
    private void saveSearchHistory(String keyWord, int brandId, int categoryId) {
        // 保存关键词
        SearchHistoryBean.SearchHistory searchHistory = searchHistoryBean.new SearchHistory();
        searchHistory.setTime(System.currentTimeMillis());
        searchHistory.setKeyWord(keyWord);
        searchHistory.setBrandId(brandId);
        searchHistory.setCategoryId(categoryId);

        // Inserting at index 0 matters for de-duplication. TreeSet.add keeps the first element
        // among equals, so with "bag" already stored, the new "bag" entry (new time and ids)
        // survives and the old one is dropped.
        searchHistories.add(0, searchHistory); // 关键词追加

        // 重复的数据要去掉
        Set<SearchHistoryBean.SearchHistory> set = new TreeSet<>(new Comparator<SearchHistoryBean.SearchHistory>() {
            @Override
            public int compare(SearchHistoryBean.SearchHistory o1, SearchHistoryBean.SearchHistory o2) {
                return o1.getKeyWord().compareTo(o2.getKeyWord());
            }
        });
        set.addAll(searchHistories);
        searchHistories = new ArrayList<>(set);
        // 集合排序
        ValidationUtils.sortSearchHistory(searchHistories);

        // 如果关键词大于15个就要去掉最后一个
        if (searchHistories.size() > 15) {
            // One entry is removed per call, matching the one entry added, so a list of 15
            // keywords plus a new keyword (16) goes back to 15. The entry dropped is whichever
            // sortSearchHistory leaves last.
            searchHistories.remove(searchHistories.size() - 1);
        }
        searchHistoryBean.setSearchHistories(searchHistories);
        AppPrefs.saveSearchHistory(this, searchHistoryBean);
        lvSearchHistory.setLabels(searchHistories, (textView, i, history) -> history.getKeyWord());

        // The history is stored before leaving, so initData loads it on the next visit.
        SearchResultActivity.startActivity(SearchActivity.this, keyWord, brandId, null, categoryId, "home");
        finish();
    }

    @OnClick({R.id.ll_back, R.id.ll_reset})
    public void onClick(View view) {
        // The keyboard is hidden on every tap, even one the throttle then rejects.
        KeyboardUtils.hideKeyboard(this); // 隐藏键盘
        // ClickThrottle decides, per view id, whether this tap is handled.
        if (ClickThrottle.allowClick(view.getId())) {
            switch (view.getId()) {
                case R.id.ll_back:
                    finish();
                    break;
                case R.id.ll_reset:
                    // Clears the in-memory list and the stored "search" entry together, so a
                    // reopened screen also starts empty. setLabels with the empty list empties the
                    // label view.
                    searchHistories.clear();
                    AppPrefs.clearSaved("search", this);
                    lvSearchHistory.setLabels(searchHistories, (textView, i, history)
                            -> history.getKeyWord());
                    break;
            }
        }
    }

    /**
     * 展示热搜关键词
     */
    @Override
    public void dealHotSearchWords(SearchHotListBean searchHotListBean) {

        // Only a response whose code matches NetworkConstants.successCode is shown; otherwise the
        // hot list keeps what it showed before.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode,
                searchHotListBean.getCode())) {
            List<String> keyWords = searchHotListBean.getData();
            // At most 15 hot words are shown. subList views the first 15, so a reply of 20 words
            // shows indices 0 to 14.
            if (searchHotListBean.getData().size() > 15) {
                keyWords = searchHotListBean.getData()
                        .subList(0, 15);
            }
            lvSearchHot.setLabels(keyWords, (textView, i, keyWord) -> keyWord);
            // 对文字添加单击事件
            lvSearchHot.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView label, Object labelData, int position) {
                    String doorName = (String) labelData;
                    // saveSearchHistory starts SearchResultActivity and calls finish. finish does
                    // not stop this method, so the hot-word count is still reported to the
                    // presenter afterwards.
                    saveSearchHistory(doorName, -1, -1);
                    presenter.countHotSearch(doorName);
                }
            });
        }
    }

    @Override
    public void complete() {
        // Closes the progress dialog when the presenter signals completion.
        dismissDialog();
    }

    @Override
    public void dealMatchProductName(SearchLikeListBean searchLikeListBean) {
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode,
                searchLikeListBean.getCode())) {

            List<SearchLikeListBean.DataBean> dataBeans = searchLikeListBean.getData();
            // A successful reply with at least one match fills the adapter and shows the panel. An
            // empty list or a failing code both clear the adapter and hide the panel, so old
            // suggestions are not left on screen.
            if (dataBeans.size() != 0) {
                // 有匹配的数据，显示匹配结果框并赋值
                searchLikeAdapter.replaceItems(dataBeans);
                llMatchSearch.setVisibility(View.VISIBLE);
            } else {
                // 没有匹配的数据，隐藏匹配结果框
                llMatchSearch.setVisibility(View.GONE);
                searchLikeAdapter.clearItems();
            }
        } else {
            // code 错误
            searchLikeAdapter.clearItems();
            llMatchSearch.setVisibility(View.GONE);
        }
    }

    /**
     * A tapped suggestion brings its own brand and category ids, which are stored in history and
     * passed to the result screen.
     */
    @Override
    public void onItemClick(String keyWord, int brandId, int categoryId) {
        // 保存关键词并进入搜索结果界面
        saveSearchHistory(keyWord, brandId, categoryId);
    }

    public void showDialog() {
        showDialog("");
    }

    @Override
    public void showError(String message, Throwable e) {
        // Dismisses the dialog before CommonUtils reports the failed request.
        dismissDialog();
        CommonUtils.showRequestError(this, message, e);
    }

    /**
     * LabelTextProvider reports each hot word it gives a label; the label shows the word as it is,
     * so nothing more is done here.
     */
    static void onLabelSelected(TextView label, int position, String keyWord) {
    }

    /**
     * 重新编辑
     */
    public static void startActivity(Context context, String keyWords) {
        // Opens the screen to edit a search: the keywords fill the box and, through the text
        // watcher, trigger a suggestion lookup.
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("keyWords", keyWords);
        context.startActivity(intent);
    }

    /**
     * 进入搜索界面
     */
    public static void startActivity(Context context, String keyWordsRecommend,
                                    int brandId) {
        // Opens the screen with a recommended keyword as the hint, which the keyboard action
        // searches for when nothing is typed.
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("keyWordsRecommend", keyWordsRecommend);
        context.startActivity(intent);
    }
}
