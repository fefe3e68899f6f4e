/*
 * Hosts the personal web page inside a tab and reloads it as the signed-in user changes.
 * onCreateView binds the WebView, loads the remote page or a bundled offline error page, then
 * records the current user id in historyUserIID. onResume and onReview both compare that stored id
 * with the current one and post a reload when either is non-empty, updating the stored id first.
 * onReview also shows the error page while offline and replaces it with the remote page once the
 * network is back.
 */
package com.iflytek.tour.fragment;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.iflytek.tour.client.ITabContent;
import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.fragment.BaseFragment;
import com.iflytek.tour.web.utils.BindJSUtil;
import com.iflytek.tour.web.utils.TourWebChromeClient;
import com.iflytek.tour.web.utils.TourWebViewClient;
import com.lanretor.utils.SystemUtil;

public class IndexMineFragment extends BaseFragment implements ITabContent {
    private static final String TAG = IndexMineFragment.class.getSimpleName();

    @InjectView(R.id.tourapp_wap_web)
    WebView webView;

    private View view;

    /**
     * User id seen at the last reload decision; starts empty and is first filled in onCreateView.
     */
    private String historyUserIID = "";

    public IndexMineFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A failure anywhere in setup is caught and an empty View is returned in its place.
        try {
            view = inflater.inflate(R.layout.activity_wap, container, false);
            ButterKnife.inject(this, view);
            initWebView();
            // Captured after the first load so later checks compare against the user the page was
            // opened for.
            historyUserIID = UIAplication.getInstance().getUserId_2();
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
        // Remote debugging of page contents is enabled only on API 19+ in debuggable builds, for
        // every WebView in the process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        webSettings.setLoadWithOverviewMode(true);
        webView.setHorizontalScrollbarOverlay(true);   //水平方向
        webView.setVerticalScrollbarOverlay(false); //垂直方向
        webSettings.setSupportZoom(false);
        // Exposes BindJSUtil to scripts as the global tour object before the first loadUrl.
        webView.addJavascriptInterface(new BindJSUtil(getActivity(), webView), "tour");
        webView.setWebViewClient(new TourWebViewClient(getActivity()));
        webView.setWebChromeClient(new TourWebChromeClient(getActivity()));

        // The start page is the remote personal page when online, otherwise the 500 page from
        // assets.
        if(SystemUtil.checkNetwork(getActivity())){
            webView.loadUrl("https://app.tourguide.example/Trip.Web_Android/parts/personal/personal.html");
        }
        else{
            webView.loadUrl("file:///android_asset/web/500.html");
        }
    }

    @Override
    public void onReview() {
        if(!SystemUtil.checkNetwork(getActivity())){
            webView.loadUrl("file:///android_asset/web/500.html");
        }
        else{
            // The asset error page's original URL contains 500.html past index 0, so that case
            // returns to the remote page.
            if(webView.getOriginalUrl().indexOf("500.html")>0 && SystemUtil.checkNetwork(getActivity())){
                webView.loadUrl("https://app.tourguide.example/Trip.Web_Android/parts/personal/personal.html");
            }
            else {
                final String currentUserIID = UIAplication.getInstance().getUserId_2();
                // Reloads whenever either id is non-empty, which covers sign-in, sign-out and a
                // switch of user. The same user still signed in also reloads (stored a, current
                // a), while both empty skips it.
                if(!TextUtils.isEmpty(historyUserIID) || !TextUtils.isEmpty(currentUserIID)){
                    // Updated before posting, so the next check compares against this id.
                    historyUserIID = currentUserIID;
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            // The network is checked again when the posted load runs on the UI
                            // thread.
                            if(SystemUtil.checkNetwork(getActivity())){
                                webView.loadUrl("https://app.tourguide.example/Trip.Web_Android/parts/personal/personal.html");
                            }
                            else {
                                webView.loadUrl("file:///android_asset/web/500.html");
                            }
                        }
                    });
                }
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
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        final String currentUserIID = UIAplication.getInstance().getUserId_2();
        if(!TextUtils.isEmpty(historyUserIID) || !TextUtils.isEmpty(currentUserIID)){
            historyUserIID = currentUserIID;
            webView.post(new Runnable() {
                @Override
                public void run() {
                    if(SystemUtil.checkNetwork(getActivity())){
                        webView.loadUrl("https://app.tourguide.example/Trip.Web_Android/parts/personal/personal.html");
                    }
                    else {
                        webView.loadUrl("file:///android_asset/web/500.html");
                    }
                }
            });
        }
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
