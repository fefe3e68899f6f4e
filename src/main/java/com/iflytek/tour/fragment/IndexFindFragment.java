/*
 * Hosts the route list web page inside a tab. onCreateView inflates the layout, binds the WebView
 * with ButterKnife and calls initWebView. initWebView configures the WebView and loads either the
 * remote list page or a bundled offline error page, depending on SystemUtil.checkNetwork. When the
 * tab is shown again, onReview shows the error page while offline and swaps it back out for the
 * remote page once the network returns.
 */
package com.iflytek.tour.fragment;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.iflytek.tour.ITabContent;
import com.iflytek.tour.R;
import com.iflytek.tour.web.utils.BindJSUtil;
import com.iflytek.tour.web.utils.TourWebChromeClient;
import com.iflytek.tour.web.utils.TourWebViewClient;
import com.lanretor.utils.SystemUtil;

public class IndexFindFragment extends BaseFragment implements ITabContent {
    private static final String TAG = IndexFindFragment.class.getSimpleName();

    /**
     * Set by ButterKnife.inject in onCreateView and stays null until then.
     */
    @InjectView(R.id.tourapp_wap_web)
    WebView webView;

    private View view;

    public IndexFindFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A failure while inflating, binding or setting up the page is caught and replaced by an
        // empty View, so the tab still has a view to show.
        try {
            view = inflater.inflate(R.layout.activity_wap, container, false);
            // Must run before initWebView, which reads the injected webView field.
            ButterKnife.inject(this, view);
            initWebView();

        } catch (Exception e) {
            e.printStackTrace();
            view = new View(getActivity());
        }
        return view;
    }

    @SuppressLint({"SetJavaScriptEnabled","NewApi"})
    private void initWebView(){
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Turns on remote debugging of page contents only on API 19 or later and only in
        // debuggable builds; the static call applies to every WebView in the process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        webSettings.setLoadWithOverviewMode(true);
        webView.setHorizontalScrollbarOverlay(true);   //水平方向
        webView.setVerticalScrollbarOverlay(false); //垂直方向
        webSettings.setSupportZoom(false);
        // Exposes BindJSUtil to page scripts under the global name tour; adding it before loadUrl
        // makes it available to the first page loaded.
        webView.addJavascriptInterface(new BindJSUtil(getActivity(), webView), "tour");
        webView.setWebViewClient(new TourWebViewClient(getActivity()));
        webView.setWebChromeClient(new TourWebChromeClient(getActivity()));

        // Picks the start page once: the remote list when a network is available, otherwise the
        // 500 page from the app's assets.
        if(SystemUtil.checkNetwork(getActivity())){
            webView.loadUrl("https://app.tourguide.example/Trip.Web_Android/parts/route/list.html");
        }
        else{
            webView.loadUrl("file:///android_asset/web/500.html");
        }
    }

    private void setDisplayFullScreen() {
        getActivity().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onReview(int clickNum) {
        if(!SystemUtil.checkNetwork(getActivity())){
            webView.loadUrl("file:///android_asset/web/500.html");
        }
        else{
            if(webView.getOriginalUrl().indexOf("500.html")>0){
                webView.loadUrl("https://app.tourguide.example/Trip.Web_Android/parts/route/list.html");
            }
        }
    }

    @Override
    public void onHide() {

    }

    @Override
    public void onFirstView() {

    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
