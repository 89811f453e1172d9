/*
 * Displays one system notice. The title from the extras shows at once; the presenter's reply then
 * replaces it when non-empty and supplies the time and the HTML body. showContent collects every
 * img src from that HTML and wraps the body in a page with a viewport. Once the page has loaded,
 * it injects script that scales the images and sends each tap to the imagelistener bridge with
 * that picture's index.
 */
package com.evrodex.genius.street.agent.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.utils.ImageJavascriptInterface;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.MsgDetailResult;
import com.evrodex.genius.street.agent.xyp_presenter.MsgDetailPresenter;
import com.evrodex.genius.street.agent.xyp_pview.MsgDetailView;
import com.evrodex.genius.street.agent.xyp_utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * 系统消息详情：extras "id"、"title"；内容为 HTML，点击图片查看大图
 */
public class SystemMsgDetailActivity extends BaseActivity implements MsgDetailView {

    /**
     * Captures the quoted src value of each img tag, ignoring case; e.g. <IMG class="a"
     * src='x.png'> yields x.png, while an unquoted src is not matched.
     */
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?src\\s*=\\s*['\"]([^'\"]+)['\"]", Pattern.CASE_INSENSITIVE);

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_msg_detail_title)
    TextView tv_msg_detail_title;
    @BindView(R.id.tv_msg_detail_time)
    TextView tv_msg_detail_time;
    @BindView(R.id.web_msg_detail)
    WebView web_msg_detail;
    @Inject
    MsgDetailPresenter msgDetailPresenter;
    /**
     * Notice id from the extras, 0 when absent; retry reuses it.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_msg_detail);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        msgDetailPresenter.attachView(this);
        tv_page_name.setText("通知详情");
        id = getIntent().getIntExtra("id", 0);
        tv_msg_detail_title.setText(getIntent().getStringExtra("title"));

        setPageState(PageState.LOADING);
        msgDetailPresenter.getMsgDetailReslut(id);
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            msgDetailPresenter.getMsgDetailReslut(id);
        });
    }

    @Override
    public void getMsgDetailResult(MsgDetailResult msgDetailResult) {
        if (msgDetailResult.getCode() == 1 && msgDetailResult.getData() != null) {
            MsgDetailResult.DataBean data = msgDetailResult.getData();
            // An empty server title keeps the one passed in.
            if (!TextUtils.isEmpty(data.getTitle())) {
                tv_msg_detail_title.setText(data.getTitle());
            }
            tv_msg_detail_time.setText(data.getCreate_time());
            // A null body becomes an empty string, so the regex and the HTML wrapper never see
            // null.
            showContent(data.getContent() == null ? "" : data.getContent());
        } else if (msgDetailResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(msgDetailResult.getMsg());
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void showContent(String content) {
        // Urls are gathered in document order, so the index p in the page script matches position
        // p here as long as every img has a quoted src.
        List<String> imageUrls = new ArrayList<>();
        Matcher matcher = IMG_SRC.matcher(content);
        while (matcher.find()) {
            imageUrls.add(matcher.group(1));
        }
        web_msg_detail.getSettings().setJavaScriptEnabled(true);
        // The bridge name must match window.imagelistener in the script below.
        web_msg_detail.addJavascriptInterface(new ImageJavascriptInterface(this, imageUrls), "imagelistener");
        // The script runs in onPageFinished because the img elements exist only once the page has
        // loaded.
        web_msg_detail.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 图片点击 → 大图
                view.loadUrl("javascript:(function(){var imgs=document.getElementsByTagName('img');"
                        + "for(var i=0;i<imgs.length;i++){imgs[i].style.maxWidth='100%';imgs[i].style.height='auto';"
                        + "(function(p){imgs[p].onclick=function(){window.imagelistener.openImage(this.src,p);};})(i);}})()");
            }
        });
        // The viewport fits the page to the device width, and the body margin is removed.
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"></head>"
                + "<body style=\"margin:0;color:#595959;font-size:15px;line-height:1.6;\">" + content + "</body></html>";
        // Loads the HTML string directly, so no network page is fetched for the wrapper itself.
        web_msg_detail.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy; the null check covers a view that was
        // never bound.
        if (web_msg_detail != null) {
            web_msg_detail.destroy();
        }
        super.onDestroy();
        msgDetailPresenter.detachView();
    }
}
