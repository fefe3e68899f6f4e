/*
 * Starts a WeChat payment from parameters carried in the launching Intent and returns the outcome
 * to the caller through setResult. onCreate creates and registers the SDK API with the app id from
 * resources, fills a PayReq from the Intent extras and sends it. If sending fails or throws, it
 * finishes at once with return code -3. The SDK's answer comes back through onNewIntent and
 * handleIntent into onResp, which puts the code and error string on the Intent under the
 * WXPayConstants keys and then finishes.
 */
package com.iflytek.tour.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.iflytek.tour.R;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayActivity extends Activity implements IWXAPIEventHandler
{
    /*微信appid*/
    private String wx_appid = "";
    private IWXAPI wxApi;

    private static final String TAG = WXPayActivity.class.getSimpleName();

    /*参数字段通过Intent传入*/
    public static final String KEY_PARTNERID = "KEY_PARTNERID";
    public static final String KEY_PREPAYID = "KEY_PREPAYID";
    public static final String KEY_NONCESTR = "KEY_NONCESTR";
    public static final String KEY_TIMESTAMP = "KEY_TIMESTAMP";
    public static final String KEY_SIGN = "KEY_SIGN";
    public static final String KEY_PACKAGEVALUE = "KEY_PACKAGEVALUE";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        wx_appid = getResources().getString(R.string.wx_appid);

        wxApi = WXAPIFactory.createWXAPI(this, wx_appid, false);
        wxApi.registerApp(wx_appid);

        // Passes the launching Intent to the SDK, which calls onReq or onResp if that Intent
        // already carries a request or response.
        wxApi.handleIntent(getIntent(), this);

        boolean sent = false;
        try
        {
            PayReq request = new PayReq();
            request.appId = wx_appid;
            request.partnerId = getIntent().getStringExtra(KEY_PARTNERID);
            request.prepayId = getIntent().getStringExtra(KEY_PREPAYID);
            request.packageValue = getIntent().getStringExtra(KEY_PACKAGEVALUE);
            request.nonceStr = getIntent().getStringExtra(KEY_NONCESTR);
            request.timeStamp = getIntent().getStringExtra(KEY_TIMESTAMP);
            request.sign = getIntent().getStringExtra(KEY_SIGN);
            sent = wxApi.sendReq(request);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // sent stays false both when sendReq returns false and when building or sending throws, so
        // the caller gets -3 in either case.
        if (!sent)
        {
            Intent intent = getIntent();
            intent.putExtra(WXPayConstants.KEY_WXPAY_RETURNCODE, -3);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // The Intent is replaced first because onResp reads getIntent, so the result is written
        // onto this newest Intent.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq arg0)
    {
    }

    @Override
    public void onResp(BaseResp resp)
    {
        Log.i(TAG, "BaseResp:" + resp.errCode);
        // A response whose type is not 5 keeps the default -3, the same code onCreate reports when
        // the request could not be sent.
        int errCode = -3;
        // 5：微信支付的响应类型
        if (resp.getType() == 5)
        {
            errCode = resp.errCode;
        }
        Intent intent = getIntent();
        intent.putExtra(WXPayConstants.KEY_WXPAY_RETURNCODE, errCode);
        intent.putExtra(WXPayConstants.KEY_WXPAY_RETURNSTR, resp.errStr);
        // RESULT_OK is returned for success and failure alike, so the caller must read the return
        // code extra to tell them apart.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
