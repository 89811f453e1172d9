/*
 * Receives WeChat payment results. It creates its own IWXAPI with the app id from resources and
 * hands each launching or new intent to it, which then calls onResp. Payment responses are posted
 * on EventBus as a PayEvent with the error code and text, while any other response type is shown
 * as a toast. Either way the activity finishes after one response.
 */
package com.evrodex.genius.street.agent.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_event.PayEvent;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import standin.wechat.WeChatStandIn;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends FragmentActivity implements IWXAPIEventHandler{

	private static final String TAG = "TAG";

    private IWXAPI api;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WeChatStandIn.createWXAPI(this, getResources().getString(R.string.wx_app_id));
    	api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes getIntent return the newest intent; api is created in onCreate, so it
		// already exists when this runs.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	// 微信发送请求到第三方应用时，会回调到该方法
	@Override
	public void onReq(BaseReq req) {
		
	}

	@Override
	public void onResp(BaseResp resp) {
		RDZLog.d(TAG, "微信支付请求回调, errCode = " + resp.errCode+ ";错误信息："+resp.errStr);
		RDZLog.d(TAG, "微信支付请求回调, resp.getType() = " + resp.getType());
		
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode != 0 && resp.errCode != -1) {
			int errCode = resp.errCode;
		}
		
        if(resp.getType()== ConstantsAPI.COMMAND_PAY_BY_WX){
        	//支付完成
        	RDZLog.d(TAG, "onPayFinish,errCode=" + resp.errCode);
        	// Subscribers read success or failure from the raw errCode; no mapping happens here.
        	EventBus.getDefault().post(new PayEvent(resp.errCode,resp.errStr));
        	// Turns off the transition animation for the finish that follows.
        	overridePendingTransition(0, 0);
        } else {

            RDZLog.d(TAG, "onPayexception,errCode=" + resp.errCode);
            Toast.makeText(this, resp.errStr, Toast.LENGTH_SHORT).show();
        }
		finish();
	}
}
