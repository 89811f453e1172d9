/*
 * Lets the user pick an address either from a map page in one WebView, whose centre is
 * reverse-geocoded into a current-location card, or from keyword results in a RecyclerView. Those
 * results come from a second search page through JsInteration2, from searchTyped's server lookup,
 * or from searchAddr's remote paging. Whatever is picked goes through backWithArea, which asks the
 * app's server for province, city and area ids and only then returns name, address, coordinates
 * and ids with setResult. Shared state is lngLat (the centre used for distance and search),
 * currentAddrResult (the last reverse-geocode) and the adapter's list. Network callbacks run off
 * the UI thread and post their view work with runOnUiThread.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.widget.SearchView;
import com.evrodex.genius.street.agent.xyp_adapter.SearchMapAddrAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseGpsLocationActivity;
import com.evrodex.genius.street.agent.xyp_base.DataManager;
import com.evrodex.genius.street.agent.xyp_dagger.AppModule;
import com.evrodex.genius.street.agent.xyp_dagger.AppModule_ProvideAPIServiceFactory;
import com.evrodex.genius.street.agent.xyp_model.CityCodeModle;
import com.evrodex.genius.street.agent.xyp_model.LngLatListModel;
import com.evrodex.genius.street.agent.xyp_model.LocationModle;
import com.evrodex.genius.street.agent.xyp_model.PonitLocationResult;
import com.evrodex.genius.street.agent.xyp_model.SeaechAddrResult;
import com.evrodex.genius.street.agent.xyp_model.SearchAddrListModle;
import com.evrodex.genius.street.agent.xyp_model.SearchAddrModle;
import com.evrodex.genius.street.agent.xyp_model.SearchModle;
import com.evrodex.genius.street.agent.xyp_model.SelMapAddrResult;
import com.evrodex.genius.street.agent.xyp_utils.OpenLocalMapUtil;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 地图选择地址2（加载webView形式）
 */
public class SelMapAddrActivity2 extends BaseGpsLocationActivity {
    /**
     * Hosts the search page; it never shows a map, and its results come back through
     * JsInteration2.getSearchLocation.
     */
    @BindView(R.id.webView2)
    WebView webView2;
    /**
     * Hosts the map page; the centre it reports through JsInteration.getLocation is
     * reverse-geocoded into the card.
     */
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_nothing)
    TextView tv_nothing;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * Every text change sends the keyword to the search page, so typing drives the result list.
     */
    @BindView(R.id.et_keyword)
    SearchView et_keyword;
    /**
     * Confirm card for the reverse-geocoded location; showCurrenrAddr makes it visible only after
     * a successful lookup.
     */
    @BindView(R.id.btmInc)
    View btmInc;
    @BindView(R.id.view_emtpy)
    View view_emtpy;
    @BindView(R.id.rlCurrent)
    RelativeLayout rlCurrent;
    @BindView(R.id.searchRcv)
    RecyclerView searchRcv;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.llMap)
    LinearLayout llMap;

    private String title;
    /**
     * Coordinates passed in the intent; when set and not zero-like, they override the saved map
     * centre in the map page's onPageFinished.
     */
    private String longitude;
    private String latitude;
    private LocationModle locationModle;
    private SearchMapAddrAdapter addrAdapter;
    /**
     * Last reverse-geocode result; btmInc's click reads it, so it must be filled before the card
     * is tapped.
     */
    private SelMapAddrResult currentAddrResult;//当前位置
    /**
     * Gson JSON of the map centre, built when the map page finishes loading; it stays null until
     * then, and rlCurrent uses it to recentre the map.
     */
    private String jsonCenterLngLat;//加载webView 参数
    /**
     * Kept in "lng,lat" order, so index 1 of the split is latitude and index 0 is longitude. It is
     * first replaced by the cached location, then by the map centre.
     */
    private String lngLat = "116.48016,39.93136";//经纬度
    /**
     * Holds a result offset, not a page index: after a full page of 20 it becomes the adapter's
     * item count (20, then 40). toEdtSearch resets it to 0.
     */
    private int page=0;//页
    private int size=20;//每一页个数
    /**
     * Set on item click so setAddrOk can read back the clicked item's address.
     */
    private int searchClickPos = -1;//点击搜索列表要对应的原始位置对象
    /**
     * The three ids are filled by backWithArea just before the result is returned, and stay ""
     * until then.
     */
    private String provinceId = ""; // 用户选择位置的省份id
    private String cityId = ""; //用户选择位置的市id
    private String areaId = "";//用户选择位置的地区id
    private HttpEngine httpEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Steps run in order: layout and injection, then the hand-built HttpEngine, intent extras
        // and cached location, then listeners and adapter, and finally the pages and the location
        // thread.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sle_map_addr2);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // 地址解析走自己的服务端（注入组件不给这个页面任何东西，按其他页面的方式构建）
        httpEngine = new HttpEngine(new DataManager(
                AppModule_ProvideAPIServiceFactory.proxyProvideAPIService(new AppModule(BaseApplication.getInstance()))));

        // A blank or missing title falls back to the default heading.
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            tv_page_name.setText(title);
        } else {
            tv_page_name.setText("请选择地址");
        }
        tv_nothing.setText("未查询到地址！");

        // Either value may be null; a missing longitude makes the background thread below ask for
        // a location fix.
        latitude = getIntent().getStringExtra("latitude");
        longitude = getIntent().getStringExtra("longitude");

        // Seeds lngLat from the saved location so distance and search have a centre before the map
        // page reports one.
        locationModle = SPUtils.getSaveLocationMsg();//获取保存的地址信息
        if (locationModle != null) {//判断是否有缓存数据，有则赋值经纬度
            lngLat = locationModle.getLongitude() + "," + locationModle.getLatitude();
        }

        //搜索框内容监听
        et_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // The list is cleared before each new search, so results for an older keyword
                // never mix with the new ones. The adapter is assigned further down in onCreate,
                // before any typing can fire this.
                String keyword = et_keyword.getText().toString();
                addrAdapter.setNewData(null);//清空当前列表数据
                if (TextUtils.isEmpty(keyword)) {
                    llSearch.setVisibility(View.GONE);
                    searchRcv.setVisibility(View.GONE);
                } else {
                    // Backslashes are doubled before quotes are escaped, which keeps the keyword
                    // inside the single-quoted JS literal: typing a'b sends searchByKey('a\'b').
                    // Escaping the quote first would turn its added backslash into \\, ending the
                    // string early.
                    webView2.loadUrl("javascript:searchByKey('" + keyword.replace("\\", "\\\\").replace("'", "\\'") + "')");
                }
            }
        });

        //软键盘搜索键回调
        et_keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key sends the keyword to the search page and also geocodes the raw
                // text on the server. Returning false leaves the IME's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    addrAdapter.setNewData(null);//清空
                    String keyword = et_keyword.getText().toString();
                    webView2.loadUrl("javascript:searchByKey('" + keyword.replace("\\", "\\\\").replace("'", "\\'") + "')");
                    searchTyped(keyword);//输入的地址本身也作为一条结果
                }
                return false;
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        searchRcv.setLayoutManager(layoutManager);
        addrAdapter = new SearchMapAddrAdapter(this);
        searchRcv.setAdapter(addrAdapter);
        addrAdapter.setEnableLoadMore(true);
        addrAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Paging uses the remote search in searchAddr, which appends from the current page
                // offset, and only when a keyword is present.
                String keyword = et_keyword.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    searchAddr(keyword);//搜索地址列表
                }
            }
        }, searchRcv);
        addrAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                searchClickPos = position;
                RDZLog.i("点击了item:" + addrAdapter.getData().get(position).getName());

                // Lonlat is "lng,lat", so element 0 is the longitude and element 1 the latitude;
                // searchTyped builds its items in the same order.
                String lon = addrAdapter.getData().get(position).getLonlat().split(",")[0];
                String lat = addrAdapter.getData().get(position).getLonlat().split(",")[1];

                Intent intent = new Intent();
                // Name and address both get the address followed by the place name. Nothing is
                // returned until backWithArea has fetched the area ids.
                intent.putExtra("name", addrAdapter.getData().get(position).getAddress() + addrAdapter.getData().get(position).getName());
                intent.putExtra("address", addrAdapter.getData().get(position).getAddress() + addrAdapter.getData().get(position).getName());
                intent.putExtra("longitude", lon);
                intent.putExtra("latitude", lat);
                backWithArea(intent, lon, lat);
            }
        });

        //点击确定当前位置
        btmInc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RDZLog.i("点击了当前位置~！！！");

                Intent intent = new Intent();
                // Uses the last reverse-geocode of the map centre; the card is only made visible
                // once that lookup has succeeded.
                intent.putExtra("name", currentAddrResult.getResult().getFormatted_address());//详细地址
                intent.putExtra("address", currentAddrResult.getResult().getFormatted_address());//主要地址
                intent.putExtra("longitude", currentAddrResult.getResult().getLocation().getLon());
                intent.putExtra("latitude", currentAddrResult.getResult().getLocation().getLat());
                backWithArea(intent, currentAddrResult.getResult().getLocation().getLon(), currentAddrResult.getResult().getLocation().getLat());
            }
        });

        //点击当前位置
        rlCurrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recentres the map on the centre saved at page load; this does nothing until the
                // map page has finished loading.
                if (!TextUtils.isEmpty(jsonCenterLngLat)) {
                    webView.loadUrl("javascript:reLoad('" + jsonCenterLngLat + "')");
                }
            }
        });

        // Loads both pages; getLocationOk calls this again, which reloads them and runs their
        // onPageFinished hooks once more.
        initWebView();

        // checkLocation comes from the base activity and is started off the UI thread; a later fix
        // comes back through getLocationOk.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //若第一次未成功定位，开一个线程进行定位查询
                if (TextUtils.isEmpty(longitude)) {
                    checkLocation();
                }

                //若返回经纬度为0
                if (!TextUtils.isEmpty(longitude) && longitude.startsWith("0.00000")) {
                    checkLocation();
                }
            }
        }).start();
    }

    @Override
    protected void getLocationOk(LocationModle modle) {
        // Reloads both pages after the base class has handled the new fix, so the map centre is
        // recomputed.
        super.getLocationOk(modle);
        initWebView();//加载webView
    }

    /**
     * Stops a second remote search from starting while one is in flight; it is cleared on network
     * failure or when a response arrives.
     */
    private boolean loading = false;

    /**
     * 处理搜索
     */
    private void toEdtSearch() {
        String keyword = et_keyword.getText().toString();
        if (!TextUtils.isEmpty(keyword)) {
            // Resetting the offset makes the next searchAddr response replace the list instead of
            // appending to it.
            page=0;
            searchAddr(keyword);//搜索
        } else {
            llSearch.setVisibility(View.GONE);
            searchRcv.setVisibility(View.GONE);
            view_emtpy.setVisibility(View.GONE);
        }
    }

    /**
     * 按输入的文字向服务端解析坐标，解析到就作为第一条搜索结果（地图页的搜索服务不可用时也能选）
     */
    private void searchTyped(final String keyword) {
        // A blank or whitespace-only keyword sends no request.
        if (TextUtils.isEmpty(keyword.trim())) {
            return;
        }
        httpEngine.getPointByAddr(keyword.trim(), new Observer<PonitLocationResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(PonitLocationResult result) {
                // Drops the answer if the screen is closing or the text changed since the request,
                // so a reply for "ab" is ignored once the box holds "abc".
                if (isFinishing() || !keyword.equals(et_keyword.getText().toString())) {
                    return;
                }
                // A code of 1 marks success; anything else, or a missing location, shows the
                // server's message and adds nothing.
                if (result.getCode() != 1 || result.getData() == null || result.getData().getLocation() == null) {
                    showMessage(result.getMsg());
                    return;
                }
                // Builds a result item from the typed text itself, with an empty address and
                // lonlat in "lng,lat" order, so the item-click path parses it like any other
                // result.
                SearchAddrModle modle = new SearchAddrModle();
                modle.setName(keyword.trim());
                modle.setAddress("");
                modle.setLonlat(result.getData().getLocation().getLng() + "," + result.getData().getLocation().getLat());
                // The typed-text item goes first, ahead of whatever results are already listed,
                // and paging is then ended for this list.
                List<SearchAddrModle> list = new ArrayList<>();
                list.add(modle);
                list.addAll(addrAdapter.getData());
                addrAdapter.setNewData(list);
                addrAdapter.loadMoreEnd(false);
                llSearch.setVisibility(View.VISIBLE);
                searchRcv.setVisibility(View.VISIBLE);
                view_emtpy.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                showMessage("网络错误，请重试!");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 选中的位置由服务端换成省、市、区 id（provinceId / cityId / areaId），一起返回
     */
    private void backWithArea(final Intent intent, String lng, String lat) {
        // The dialog is hidden on both success and error, so it never stays on screen after a
        // reply.
        showProgressDialog();
        // Coordinates go to the server as longitude, latitude, with the 1 passed through
        // unchanged.
        httpEngine.getCityByCode(lng, lat, 1, new Observer<CityCodeModle>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CityCodeModle modle) {
                hideProgressDialog();
                // On failure the screen stays open with the server's message and no result is set.
                if (modle.getCode() != 1 || modle.getData() == null || modle.getData().getAddress_id() == null) {
                    showMessage(modle.getMsg());
                    return;
                }
                // Ids are positional: province, city, area. Missing trailing ids become "", so a
                // two-item list gives areaId "".
                List<String> ids = modle.getData().getAddress_id();
                provinceId = ids.size() > 0 ? ids.get(0) : "";
                cityId = ids.size() > 1 ? ids.get(1) : "";
                areaId = ids.size() > 2 ? ids.get(2) : "";
                intent.putExtra("provinceId", provinceId);
                intent.putExtra("cityId", cityId);
                intent.putExtra("areaId", areaId);
                // The only place a search or current-location pick returns its result and closes
                // the screen.
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                hideProgressDialog();
                showMessage("网络错误，请重试!");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 设置地址信息
     */
    private void setAddrOk(final String addrs, final SelMapAddrResult currentAddrResult, boolean isClick) {
        // The province is the geocoder's short form and the formatted address its long form.
        String province = currentAddrResult.getResult().getAddressComponent().getProvince();//略名
        String formatted_address = currentAddrResult.getResult().getFormatted_address();//长

        // If the province is missing, a plain current-location pick gets it put in front of the
        // formatted address.
        if (!isClick) {
            if (!formatted_address.contains(province)) {
                formatted_address = province + formatted_address;//上传地址信息
            }
            RDZLog.i("详细地址1：" + formatted_address);
        } else {
            //点击拼接
            String address = addrAdapter.getData().get(searchClickPos).getAddress();

            String province1 = currentAddrResult.getResult().getAddressComponent().getProvince();
            String city = currentAddrResult.getResult().getAddressComponent().getCity();
            String county = currentAddrResult.getResult().getAddressComponent().getCounty();

            if (!TextUtils.isEmpty(address) && !address.contains(province1)) {
                formatted_address = province1 + address;//上传地址信息
                if (!TextUtils.isEmpty(city) && !address.contains(city)) {
                    formatted_address = province1 + city + address;//上传地址信息
                    if (!TextUtils.isEmpty(county) && !address.contains(county)) {
                        formatted_address = province1 + city + county + address;//上传地址信息
                    }
                }
            }
            RDZLog.i("详细地址2：" + formatted_address);
        }

        Intent intent = new Intent();
        // Any extra text addrs is added in parentheses; the shown address has the POI name removed
        // from it, while the name keeps it.
        if (!TextUtils.isEmpty(addrs)) {
            intent.putExtra("name", formatted_address + "(" + addrs + ")");//上传地址信息
            intent.putExtra("address", formatted_address.replace(currentAddrResult.getResult().getAddressComponent().getPoi(), "") + "(" + addrs + ")");//选择的地址显示
        } else {
            intent.putExtra("name", formatted_address);//上传地址信息
            intent.putExtra("address", formatted_address.replace(currentAddrResult.getResult().getAddressComponent().getPoi(), ""));//选择的地址显示
        }
        intent.putExtra("longitude", currentAddrResult.getResult().getLocation().getLon());
        intent.putExtra("latitude", currentAddrResult.getResult().getLocation().getLat());
        // These ids are whatever backWithArea last stored, or "" if it has not run.
        intent.putExtra("provinceId", provinceId);
        intent.putExtra("cityId", cityId);
        intent.putExtra("areaId", areaId);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 构建WebView的Client，为对应的不同页面做处理
     */
    private void initWebView() {
        //加载搜索webView
        WebSettings settings2 = webView2.getSettings();
        // The search page gets the same settings as the map page: JavaScript, file access, DOM
        // storage and zoom.
        settings2.setJavaScriptCanOpenWindowsAutomatically(true);
        settings2.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        settings2.setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        settings2.setDisplayZoomControls(false);//隐藏webView缩放按钮

        // 支持javascript
        settings2.setJavaScriptEnabled(true);
        //设置可以访问文件
        settings2.setAllowFileAccess(true);
        // 设置出现缩放工具
        settings2.setBuiltInZoomControls(true);
        // 设置可以支持缩放
        settings2.setSupportZoom(true);
        //启用DOM存储
        settings2.setDomStorageEnabled(true);

        webView2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Once the search page loads, a fixed warm-up keyword is searched. If the box is
                // still empty when the results arrive, getSearchLocation fills the adapter but
                // keeps the panel hidden.
                webView2.loadUrl("javascript:searchByKey('中关村')");
            }
        });
        // Both pages call into Java under the name "android"; each WebView gets its own bridge
        // object.
        webView2.addJavascriptInterface(new JsInteration2(), "android");

        webView2.loadUrl("file:///android_asset/searchBykey.html");

        //地图webView
        WebSettings settings = webView.getSettings();
        //对WebView进行自适应的操作
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        settings.setDisplayZoomControls(false);//隐藏webView缩放按钮

        // 支持javascript
        settings.setJavaScriptEnabled(true);
        //设置可以访问文件
        settings.setAllowFileAccess(true);
        // 设置出现缩放工具
        settings.setBuiltInZoomControls(true);
        // 设置可以支持缩放
        settings.setSupportZoom(true);
        //启用DOM存储
        settings.setDomStorageEnabled(true);

        // Picks a default zoom from screen density: 240, 160 and 120 are the Android high, medium
        // and low density values. Any density not listed falls back to MEDIUM.
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mDensity = dm.densityDpi;
        if (mDensity == 240) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        // Mixed-content mode can only be set from Lollipop on, so older devices keep their
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        //如果页面中链接，如果希望点击链接继续在当前browser中响应，
        //而不是新开Android的系统browser中响应该链接，必须覆盖 WebViewClient对象
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The centre starts from the saved map centre and is replaced by the intent's
                // coordinates when those are present and not zero-like. lngLat is then rebuilt
                // from the result.
                LngLatListModel locationParams = SPUtils.getLocationMapCenter();
                if (!TextUtils.isEmpty(longitude) && !longitude.startsWith("0.00000")){
                    locationParams.setCenterLat(latitude);
                    locationParams.setCenterLng(longitude);
                }
                lngLat = locationParams.getCenterLng() + "," + locationParams.getCenterLat();//获取经纬度
                RDZLog.i("WebView 页面加载完成 经纬度：" + lngLat);

                // The JSON is passed inside a single-quoted JS literal to the page's onLoad and
                // kept for rlCurrent's reLoad.
                jsonCenterLngLat = new Gson().toJson(locationParams, LngLatListModel.class);
                RDZLog.i("WebView 页面加载完成 上传字符串：" + jsonCenterLngLat);

                webView.loadUrl("javascript:onLoad('" + jsonCenterLngLat + "')");

                //展示当前地址
                showCurrenrAddr(locationParams.getCenterLng(), locationParams.getCenterLat(), false);
            }
        });

        // 声明注入对象，java对象的中的方法都可以被JS调用
        webView.addJavascriptInterface(new JsInteration(), "android");
        // The client and bridge are set before the load, so the first onPageFinished is caught.
        webView.loadUrl("file:///android_asset/selMapAddr2.html");
    }

    /**
     * 展示当前地址信息
     * @param lng            经度
     * @param lat            纬度
     * @param isClick        是否是点击或OK事件
     */
    public void showCurrenrAddr(String lng, String lat, final boolean isClick) {
        // Reverse-geocodes lon/lat with the remote geocoder; the coordinates are placed straight
        // into the postStr query value.
        String url = "http://api.tianditu.gov.cn/geocoder?postStr={'lon':" + lng + ",'lat':" + lat + ",'ver':1}&type=geocode&tk=YOUR_TIANDITU_KEY";
        RDZLog.i("请求地址:" + url);
        // A new client with 15-second connect and read timeouts is built for each lookup.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();

        Request request = new Request.Builder()
                .get()
                .url(url)
                .build();

        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures are reported only for user-triggered lookups; background centre
                // updates fail silently.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isClick) {
                            showMessage("请求失败，请重试");
                            hideProgressDialog();
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // Skips all view updates once the activity is finishing.
                if (isFinishing()) {
                    return;
                }
                if (response != null) {
                    // The body is read on OkHttp's thread, since string() blocks; only the parsed
                    // view work is posted to the UI thread.
                    final String responseStr = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isClick) {
                                hideProgressDialog();
                            }

                            try {
                                RDZLog.i("请求数据：" + responseStr);
                                currentAddrResult = new Gson().fromJson(responseStr, new TypeToken<SelMapAddrResult>() {}.getType());
                                // A status of "0" means success. The field is overwritten even on
                                // failure, so btmInc's click always sees the latest reply.
                                if (currentAddrResult != null && !TextUtils.isEmpty(currentAddrResult.getStatus()) && currentAddrResult.getStatus().equals("0")) {
                                    if (!isClick) {//当前位置
                                        btmInc.setVisibility(View.VISIBLE);
                                        // The card shows street and POI only when the component's
                                        // info is empty; otherwise it is hidden.
                                        if (TextUtils.isEmpty(currentAddrResult.getResult().getAddressComponent().getInfo())) {
                                            btmInc.setVisibility(View.VISIBLE);

                                            tv_name.setText(currentAddrResult.getResult().getAddressComponent().getAddress());
                                            tv_address.setText(currentAddrResult.getResult().getAddressComponent().getPoi());

                                            if (!TextUtils.isEmpty(lngLat) && lngLat.contains(",")) {
                                                // Distance runs from the centre in lngLat (split
                                                // index 1 as latitude, 0 as longitude) to the
                                                // geocoded point, with both passed latitude first.
                                                // Each ".0" is then removed, so "12.0" shows as
                                                // "12".
                                                String distance = OpenLocalMapUtil.getDistance(Double.valueOf(lngLat.split(",")[1]), Double.valueOf(lngLat.split(",")[0]), Double.valueOf(currentAddrResult.getResult().getLocation().getLat()), Double.valueOf(currentAddrResult.getResult().getLocation().getLon()));
                                                if (!TextUtils.isEmpty(distance)) {
                                                    distance = distance.replaceAll("\\.0", "");
                                                    tv_distance.setText(distance);
                                                }
                                            } else {
                                                tv_distance.setText("");
                                            }
                                        } else {
                                            btmInc.setVisibility(View.INVISIBLE);
                                        }
                                    } else if (isClick) {//点击地址信息展示
                                        showProgressDialog();
                                    }
                                } else {
                                    if (isClick) {
                                        showMessage("请求失败，请重试");
                                    } else {
                                        // For a background lookup, the server's message is shown
                                        // and the card is hidden.
                                        showMessage(currentAddrResult.getMsg());
                                        btmInc.setVisibility(View.INVISIBLE);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A malformed reply hides the card rather than showing stale data.
                                btmInc.setVisibility(View.INVISIBLE);
                                RDZLog.i("解析错误：" + e.getMessage());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 发起地址搜索
     */
    private void searchAddr(String key) {
        // Returns at once while a request is running, so repeated load-more triggers send only one
        // request.
        if (loading) return;
        loading = true;
        RDZLog.i("查询经纬度：" + lngLat);
        // The request is built from the keyword, the centre in lngLat, the current offset and page
        // size 20; the other numbers are passed through unchanged.
        SearchModle searchModle = new SearchModle(key, 10, 9000, lngLat, 3,page,size);
        String searchModleStr = new Gson().toJson(searchModle, SearchModle.class);

        String url = "http://api.tianditu.gov.cn/v2/search?postStr=" + searchModleStr + "&type=query&tk=YOUR_TIANDITU_KEY";
        RDZLog.i("请求地址:" + url);

        // Uses the same 15-second timeouts as the reverse geocode, with a fresh client for each
        // search.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();

        Request request = new Request.Builder()
                .get()
                .url(url)
                .build();

        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                loading = false;
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (isFinishing()) {
                    return;
                }
                if (response != null) {
                    // The flag is cleared before parsing, so a parse error still allows the next
                    // load-more.
                    loading = false;
                    final String responseStr = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                RDZLog.i("请求数据：" + responseStr);
                                llSearch.setVisibility(View.VISIBLE);
                                searchRcv.setVisibility(View.VISIBLE);
                                SeaechAddrResult searchAddrResult = new Gson().fromJson(responseStr, new TypeToken<SeaechAddrResult>() {}.getType());
                                if (searchAddrResult != null) {
                                    // Offset 0 replaces the list and turns paging back on; a later
                                    // offset appends and ends the adapter's loading state.
                                    if (page == 0) {
                                        addrAdapter.setEnableLoadMore(true);
                                        addrAdapter.setNewData(searchAddrResult.getPois());
                                    } else {
                                        addrAdapter.loadMoreComplete();
                                        addrAdapter.addData(searchAddrResult.getPois());
                                    }
                                    if (searchAddrResult.getPois() != null) {
                                        // A full page of 20 moves the offset to the total shown,
                                        // for example 20 then 40; a shorter page ends paging.
                                        if (searchAddrResult.getPois().size()==size){
                                            page = addrAdapter.getData().size();
                                        }else{
                                            addrAdapter.loadMoreEnd(false);
                                        }

                                        // If the box was cleared while the request ran, the panel
                                        // is hidden even though the adapter holds results.
                                        if (!TextUtils.isEmpty(et_keyword.getText().toString())) {
                                            searchRcv.setVisibility(View.VISIBLE);
                                        } else {
                                            llSearch.setVisibility(View.GONE);
                                            searchRcv.setVisibility(View.GONE);
                                        }
                                    } else {
                                        // A null pois list shows the empty view instead of the
                                        // list.
                                        String keyword = et_keyword.getText().toString();
                                        view_emtpy.setVisibility(View.VISIBLE);
                                        searchRcv.setVisibility(View.GONE);
                                        if (TextUtils.isEmpty(keyword)) {
                                            llSearch.setVisibility(View.GONE);
                                        }
                                    }
                                }

                                // Caps paging by offset: after five full pages of 20, page reaches
                                // 100 and loading stops.
                                if (page >= 100) {
                                    addrAdapter.loadMoreEnd(false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                RDZLog.i("解析错误：" + e.getMessage());
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search panel. Clearing the text also makes the TextWatcher
        // empty the list; only a second press leaves the screen.
        if (llSearch.getVisibility() == View.VISIBLE) {
            et_keyword.setText("");//搜索框清空
            llSearch.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * js搜索内容监听
     * java中的方法被JS调用（JavaScriptInterface）
     */
    public class JsInteration2 {
        /**
         * 获取搜索地址对象
         */
        @JavascriptInterface
        public void getSearchLocation(String addrs) {
            // The page sends a bare JSON array, which is wrapped under a "list" key so Gson can
            // map it to SearchAddrListModle. This relies on Gson accepting the unquoted key.
            String json = "{list:"+addrs+"}";
            final SearchAddrListModle listResult=new Gson().fromJson(json, SearchAddrListModle.class);
            RDZLog.i("获取到地址大小:"+listResult.getList().size());

            // JavascriptInterface methods run on a WebView thread, not the UI thread, so adapter
            // and view changes are posted.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Replaces the whole list, since the page returns everything at once, and ends
                    // paging for these results.
                    addrAdapter.setNewData(listResult.getList());//添加新的数据
                    addrAdapter.loadMoreEnd(false);
                    // The panel is shown only if the box still holds text when results land. Zero
                    // results switch to the empty view.
                    if (!TextUtils.isEmpty(et_keyword.getText().toString())) {
                        llSearch.setVisibility(View.VISIBLE);
                        if (listResult.getList().size()>0){
                            searchRcv.setVisibility(View.VISIBLE);
                            view_emtpy.setVisibility(View.GONE);
                        }else{
                            searchRcv.setVisibility(View.GONE);
                            view_emtpy.setVisibility(View.VISIBLE);
                        }
                    } else {
                        llSearch.setVisibility(View.GONE);
                        searchRcv.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * js交互
     * java中的方法被JS调用
     */
    public class JsInteration {
        /**
         * 获取经纬度回调
         */
        @JavascriptInterface
        public void getLocation(String lng, String lat) {
            // Called by the map page with a new position; this refreshes the current-location card
            // silently, with isClick false.
            RDZLog.i("获取到H5 定位 经纬度 lng:" + lng + ";lat:" + lat);
            showCurrenrAddr(lng, lat, false);
        }
    }

}
