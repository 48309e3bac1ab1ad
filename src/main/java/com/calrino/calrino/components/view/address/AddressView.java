/*
 * Lets the user pick a province, then a city, then a county through three tabs that share one
 * ListView, loading each level from ApiClient.getQueryAddress with the parent item's code (0 for
 * provinces). Picking a list item stores its index, clears the lower levels and requests the next
 * level. When that list arrives non-empty, the view moves to the next tab by itself. Tab clicks
 * switch adapters but refuse to open a level whose parent is not yet chosen. The confirm button
 * passes the three chosen DataBean items to the listener only when every level has an index, and
 * the three inner adapters read the outer lists and indexes directly.
 */
package com.calrino.calrino.components.view.address;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calrino.calrino.R;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.QueryAddress;
import com.calrino.calrino.network.bean.QueryAddress.DataBean;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.ValidationUtils;

import java.util.List;

/**
 * 地址view<br>
 */
public class AddressView implements AdapterView.OnItemClickListener, View.OnClickListener {
    private final LayoutInflater inflater;
    private Context context;

    private View rootView;
    private ProgressBar progressBar;
    private ListView listView;

    /**
     * tab 对应的view
     */
    private View provinceIndicator;
    private View cityIndicator;
    private View countyIndicator;

    private TextView provinceTab;
    private TextView cityTab;
    private TextView countyTab;

    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private CountyAdapter countyAdapter;

    /**
     * 当前选中的
     */
    private int currentTab = 0;
    /**
     * Index of the chosen row within provinces, cities or counties, or -1 when that level has
     * nothing chosen. Choosing a higher level resets the lower ones to -1. currentTab uses 0, 1
     * and 2 for province, city and county.
     */
    private int selectedProvince = -1;
    private int selectedCity = -1;
    private int selectedCounty = -1;

    /**
     * Each list holds the last successful response for its level. It is null until loaded and
     * reset to null when a parent is re-chosen, and the adapters report zero rows for null.
     */
    private List<DataBean> provinces;
    private List<QueryAddress.DataBean> cities;
    private List<QueryAddress.DataBean> counties;

    /**
     * Stays null until set; confirm checks for null before calling it.
     */
    private OnAddressSelectedListener listener;

    public interface OnAddressSelectedListener {

        void onAddressSelected(DataBean province, DataBean city, DataBean county);

    }


    /**
     * Views and adapters are built before the request is subscribed, because the callbacks use
     * progressBar, listView and provinceAdapter. Code 0 asks for the top level. Work runs on an IO
     * thread and results are delivered on the main thread.
     */
    public AddressView(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        initViews();
        initAdapters();
        //获取省级
        ApiClient.getExistingInstance().getQueryAddress(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<QueryAddress>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(QueryAddress queryAddress) {
                        // A response with any other code is dropped: the progress bar stays
                        // visible and no toast is shown.
                        if (NetworkConstants.successCode.equals(queryAddress.getCode())) {
                            progressBar.setVisibility(View.GONE);
                            provinces = queryAddress.getData();
                            provinceAdapter.notifyDataSetChanged();
                            listView.setAdapter(provinceAdapter);
                            // currentTab is still 0 here, and -1 matches no unselect case, so this
                            // only styles the province tab as selected.
                            updateTabs(-1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list stays empty and the user is asked to retry. Nothing
                        // re-sends the request from here.
                        progressBar.setVisibility(View.GONE);
                        ToastUtils.getInstance().showToast(context, "加载失败，请重试");
                    }
                });
    }

    private void initAdapters() {
        provinceAdapter = new ProvinceAdapter();
        cityAdapter = new CityAdapter();
        countyAdapter = new CountyAdapter();
    }

    /**
     * 初始化子views
     */
    private void initViews() {
        // Inflated without a parent. AddressDialog uses this root as its content view.
        rootView = inflater.inflate(R.layout.address_view, null);
        progressBar = rootView.findViewById(R.id.progress_bar);
        // Kept only as a local. Its clicks reach onClick, which tells them apart by R.id.confirm.
        TextView confirmButton = rootView.findViewById(R.id.confirm);
        listView = rootView.findViewById(R.id.list_view);

        provinceIndicator = rootView.findViewById(R.id.province_indicator);
        cityIndicator = rootView.findViewById(R.id.city_indicator);
        countyIndicator = rootView.findViewById(R.id.county_indicator);

        provinceTab = rootView.findViewById(R.id.province_tab);
        cityTab = rootView.findViewById(R.id.city_tab);
        countyTab = rootView.findViewById(R.id.county_tab);

        provinceTab.setOnClickListener(this);
        cityTab.setOnClickListener(this);
        countyTab.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    /**
     * 选中tab
     *
     * @param indicator 对应的指示器
     */
    private void selectTab(View indicator, TextView textView) {
        // Selected style: visible indicator and 14sp bold text in main_color. unselectTab reverses
        // each of these settings.
        indicator.setVisibility(View.VISIBLE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        selectTextColor(textView);
    }


    /**
     * 未选中tab
     *
     * @param indicator 对应的指示器
     */
    private void unselectTab(View indicator, TextView textView) {
        indicator.setVisibility(View.GONE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        unSelectTextColor(textView);
    }

    /**
     * 当前选中的状态
     */
    private void selectTextColor(TextView tv) {
        tv.setTextColor(context.getResources().getColor(R.color.main_color));
    }

    /**
     * 当前未选中状态
     */
    private void unSelectTextColor(TextView tv) {
        tv.setTextColor(context.getResources().getColor(R.color.bottom_text));
    }

    /**
     * 更新选中、未选中tab状态
     *
     * @param preTab 之前选中
     */
    private void updateTabs(int preTab) {
        //当前选中的tab禁止点击
        provinceTab.setEnabled(currentTab != 0);
        // Disabling the current tab means clicking it again never reaches onClick.
        cityTab.setEnabled(currentTab != 1);
        countyTab.setEnabled(currentTab != 2);

        // All indicators are hidden first. Then preTab is unstyled and currentTab styled, so a
        // preTab outside 0 to 2, such as -1, unstyles nothing. If preTab equals currentTab, the
        // tab is unstyled and then restyled, so it ends up selected.
        provinceIndicator.setVisibility(View.GONE);
        cityIndicator.setVisibility(View.GONE);
        countyIndicator.setVisibility(View.GONE);
        switch (preTab) {
            case 0:
                unselectTab(provinceIndicator, provinceTab);
                break;
            case 1:
                unselectTab(cityIndicator, cityTab);
                break;
            case 2:
                unselectTab(countyIndicator, countyTab);
                break;
        }
        switch (currentTab) {
            case 0:
                selectTab(provinceIndicator, provinceTab);
                break;
            case 1:
                selectTab(cityIndicator, cityTab);
                break;
            case 2:
                selectTab(countyIndicator, countyTab);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // preTab is captured before the switch so that updateTabs can unstyle the tab being left.
        int preTab = currentTab;

        // A click that ClickThrottle.allowClick rejects for this view id does nothing, not even a
        // tab restyle.
        if(ClickThrottle.allowClick(v.getId())) {
            switch (v.getId()) {
                case R.id.province_tab:
                    currentTab = 0;
                    listView.setAdapter(provinceAdapter);
                    if (selectedProvince != -1) {
                        // Scrolls to the earlier pick, so returning to a tab shows the chosen row.
                        listView.setSelection(selectedProvince);
                    }
                    break;
                case R.id.city_tab:
                    // Each early return skips updateTabs, so currentTab and the tab styling stay
                    // as they were.
                    if (selectedProvince < 0) {
                        ToastUtils.getInstance().showToast(context, "请选择省份");
                        return;
                    }
                    currentTab = 1;
                    listView.setAdapter(cityAdapter);
                    if (selectedCity != -1) {
                        listView.setSelection(selectedCity);
                    }
                    break;
                case R.id.county_tab:
                    if (selectedProvince < 0) {
                        ToastUtils.getInstance().showToast(context, "请选择省份");
                        return;
                    }
                    if (selectedCity < 0) {
                        ToastUtils.getInstance().showToast(context, "请选择城市");
                        return;
                    }
                    currentTab = 2;
                    listView.setAdapter(countyAdapter);
                    if (selectedCounty != -1) {
                        listView.setSelection(selectedCounty);
                    }
                    break;
                // Confirm leaves currentTab unchanged, so the updateTabs call after the switch
                // simply restyles the same tab.
                case R.id.confirm:
                    if (selectedProvince < 0) {
                        ToastUtils.getInstance().showToast(context, "请选择省份");
                        return;
                    }

                    if (selectedCity < 0) {
                        ToastUtils.getInstance().showToast(context, "请选择城市");
                        return;
                    }

                    // Checked in order, so only the first missing level is reported. With province
                    // 3, city -1 and county -1, only the city toast appears.
                    if (selectedCounty < 0) {
                        ToastUtils.getInstance().showToast(context, "请选择区县");
                        return;
                    }

                    if (listener != null) {
                        // The indexes are applied to the lists held now. For example, province 3,
                        // city 0 and county 5 pass provinces.get(3), cities.get(0) and
                        // counties.get(5).
                        DataBean provinceAddress = provinces.get(selectedProvince);
                        QueryAddress.DataBean cityAddress = cities.get(selectedCity);
                        QueryAddress.DataBean countyAddress = counties.get(selectedCounty);
                        listener.onAddressSelected(provinceAddress, cityAddress, countyAddress);
                    }
                    break;
            }
            updateTabs(preTab);
        }
    }

    /**
     * 列表项点击，按当前tab选中省、市、区
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dispatches on currentTab, not on the adapter object. The tab clicks and the load
        // callbacks set the adapter and currentTab together so that the two agree.
        switch (currentTab) {
            case 0:
                final DataBean province = provinceAdapter.getItem(position);
                provinceIndicator.setVisibility(View.GONE);
                provinceTab.setText(province.getName());
                cityTab.setText(R.string.please_select_city);
                countyTab.setText(R.string.please_select_county);
                // Re-choosing a province discards the chosen city and county and their lists.
                // Confirm then demands fresh picks, and the lower adapters count zero rows.
                selectedProvince = position;
                selectedCity = -1;
                selectedCounty = -1;
                cities = null;
                counties = null;
                progressBar.setVisibility(View.VISIBLE);

                ApiClient.getExistingInstance().getQueryAddress(province.getCode())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<QueryAddress>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onNext(QueryAddress queryCityAddress) {
                                if (NetworkConstants.successCode.equals(queryCityAddress.getCode())) {
                                    progressBar.setVisibility(View.GONE);
                                    cities = queryCityAddress.getData();
                                    cityAdapter.notifyDataSetChanged();
                                    // Only a non-empty city list moves to the city tab. With an
                                    // empty list the province tab stays open. The city tab can
                                    // still be opened but shows no rows, and confirm stops at the
                                    // city check.
                                    if (ValidationUtils.isNotEmptyList(cities)) {
                                        listView.setAdapter(cityAdapter);
                                        currentTab = 1;
                                        updateTabs(0);
                                    }
                                    // The province rows are redrawn so that the newly chosen one
                                    // gets the selected background, which getView derives from
                                    // selectedProvince.
                                    provinceAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The chosen province index and tab label stay set even though
                                // cities remains null.
                                progressBar.setVisibility(View.GONE);
                                ToastUtils.getInstance().showToast(context, "加载失败，请重试");
                            }
                        });
                break;
            // Mirrors the province case one level down: it keeps selectedProvince, clears only the
            // county, and requests counties by the city's code.
            case 1:

                final QueryAddress.DataBean city = cityAdapter.getItem(position);
                cityIndicator.setVisibility(View.GONE);
                cityTab.setText(city.getName());
                countyTab.setText(R.string.please_select_county);
                selectedCity = position;
                selectedCounty = -1;
                counties = null;
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getExistingInstance().getQueryAddress(city.getCode())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<QueryAddress>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onNext(QueryAddress queryCountyAddress) {
                                if (NetworkConstants.successCode.equals(queryCountyAddress.getCode())) {
                                    progressBar.setVisibility(View.GONE);
                                    counties = queryCountyAddress.getData();
                                    countyAdapter.notifyDataSetChanged();
                                    // An empty county list keeps the city tab open. Confirm then
                                    // stops at the county check, because selectedCounty stays -1.
                                    if (ValidationUtils.isNotEmptyList(counties)) {
                                        listView.setAdapter(countyAdapter);
                                        currentTab = 2;
                                        updateTabs(1);
                                    }
                                    // Redraws city rows so the chosen city is highlighted.
                                    cityAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                progressBar.setVisibility(View.GONE);
                                ToastUtils.getInstance().showToast(context, "加载失败，请重试");
                            }
                        });
                break;
            case 2:
                // The county is the last level, so no request is made. The index and tab label are
                // recorded, and confirm then has all three indexes.
                final QueryAddress.DataBean county = countyAdapter.getItem(position);
                countyIndicator.setVisibility(View.GONE);
                countyTab.setText(county.getName());
                selectedCounty = position;
        }
    }

    /**
     * 获取根布局
     */
    public View getRootView() {
        // Hands out the inflated root that AddressDialog uses as its content view.
        return rootView;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        // Replaces any earlier listener. Passing null stops confirm from calling back.
        this.listener = listener;
    }

    /**
     * 省份listview
     */
    class ProvinceAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Reports zero rows while provinces is null, so the ListView can hold this adapter
            // before the first response.
            return provinces == null ? 0 : provinces.size();
        }

        @Override
        public DataBean getItem(int position) {
            // Valid only for positions below getCount; it reads the outer list directly.
            return provinces.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is just the position, which matches how onItemClick records indexes.
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ProvinceViewHolder holder;
            // Inflates a row only when none can be reused. Otherwise it reuses the holder stored
            // in the view tag to avoid repeated findViewById calls.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.address_listview_item, parent, false);
                holder = new ProvinceViewHolder();
                holder.textView = convertView.findViewById(R.id.text_view);
                convertView.setTag(holder);
            } else {
                holder = (ProvinceViewHolder) convertView.getTag();
            }

            DataBean item = getItem(position);
            holder.textView.setText(item.getName());

            // A row is highlighted when its code equals the chosen province's code. For example,
            // with selectedProvince 2, any row whose getCode matches row 2's code gets
            // R.color.selected.
            boolean selected = selectedProvince != -1 && provinces.get(selectedProvince).getCode() == item.getCode();
            holder.textView.setBackgroundResource(selected ? R.color.selected : R.color.un_sel);
            return convertView;
        }

        class ProvinceViewHolder {
            TextView textView;
        }
    }

    /**
     * 市lisetview
     */
    class CityAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Reports zero rows while cities is null, before loading or after a province is
            // re-chosen.
            return cities == null ? 0 : cities.size();
        }

        @Override
        public QueryAddress.DataBean getItem(int position) {
            return cities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CityViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.address_listview_item, parent, false);
                holder = new CityViewHolder();
                holder.textView = convertView.findViewById(R.id.text_view);
                convertView.setTag(holder);
            } else {
                holder = (CityViewHolder) convertView.getTag();
            }

            QueryAddress.DataBean item = getItem(position);
            holder.textView.setText(item.getName());

            // Same highlight rule as provinces, keyed on selectedCity. It is reset to -1 when a
            // province is re-chosen, so no city row is highlighted then.
            boolean selected = selectedCity != -1 && cities.get(selectedCity).getCode() == item.getCode();
            holder.textView.setBackgroundResource(selected ? R.color.selected : R.color.un_sel);
            return convertView;
        }

        class CityViewHolder {
            TextView textView;
        }
    }

    /**
     * 区lisetview
     */
    class CountyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Reports zero rows while counties is null, before loading or after a higher level is
            // re-chosen.
            return counties == null ? 0 : counties.size();
        }

        @Override
        public QueryAddress.DataBean getItem(int position) {
            return counties.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CountyViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.address_listview_item, parent, false);
                holder = new CountyViewHolder();
                holder.textView = convertView.findViewById(R.id.text_view);
                convertView.setTag(holder);
            } else {
                holder = (CountyViewHolder) convertView.getTag();
            }

            QueryAddress.DataBean item = getItem(position);
            holder.textView.setText(item.getName());

            // Same highlight rule keyed on selectedCounty. Because picking a county does not call
            // notifyDataSetChanged here, the highlight appears when the rows are next drawn.
            boolean selected = selectedCounty != -1 && counties.get(selectedCounty).getCode() == item.getCode();
            holder.textView.setBackgroundResource(selected ? R.color.selected : R.color.un_sel);
            return convertView;
        }

        class CountyViewHolder {
            TextView textView;
        }
    }
}
