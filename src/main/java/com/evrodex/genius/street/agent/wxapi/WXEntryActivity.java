/*
 * Receives WeChat SDK callbacks for login and share results: onCreate passes the launching intent
 * to the shared BaseApplication.iwxapi, which then calls onResp. A login result becomes an
 * EventBus "wx_login" message carrying the auth code, or an empty string on failure.
 */
package com.evrodex.genius.street.agent.wxapi;

import android.os.Bundle;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.xyp_event.EventMessage;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onResp(BaseResp resp) {

        //app发送消息给微信，处理返回消息的回调
        if (resp instanceof SendAuth.Resp) {
            // errCode 0 means success; any other code posts an empty code so the waiting
            // subscriber still gets an answer and can treat it as failure.
            if (resp.errCode == 0) {
                String code = ((SendAuth.Resp) resp).code;//授权码
                EventBus.getDefault().post(new EventMessage("wx_login", code));
                RDZLog.i("授权成功 WXEntryActivity");
            } else {
                RDZLog.i("授权 失败 errStr :" + resp.errStr);
                RDZLog.i("授权 失败 openId:" + resp.openId);
                EventBus.getDefault().post(new EventMessage("wx_login", ""));
            }

        } else if (resp instanceof SendMessageToWX.Resp) {
            RDZLog.i("分享信息！！");
            int errCode = resp.errCode;
        }
        // Finishes for every response type, including ones neither branch matched.
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }
}
