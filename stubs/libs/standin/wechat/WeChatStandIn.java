// Stand-in for the WeChat app behind the served WeChat OpenSDK's IWXAPI (no WeChat app exists
// here): sign-in and pay requests are answered in WeChat's place. Used instead of
// WXAPIFactory.createWXAPI.
package standin.wechat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.utils.ILog;

import java.util.UUID;

/**
 * Answers a registered app's requests as WeChat would, by starting the app's callback screen with
 * the response in the intent's extras (BaseResp.toBundle), which handleIntent turns back into the
 * response:
 * - SendAuth.Req (sign-in): SendAuth.Resp, errCode 0, a new one-off code of this device's WeChat
 *   user and the request's state, to &lt;package&gt;.wxapi.WXEntryActivity;
 * - PayReq: PayResp to &lt;package&gt;.wxapi.WXPayEntryActivity, errCode -2 (not paid) unless a
 *   test called setPaidForTest(true) (then 0).
 * Requests whose arguments the SDK rejects (checkArgs) are refused, as WeChat does.
 */
public class WeChatStandIn implements IWXAPI {

    private static final String TAG = "WeChatStandIn";
    /** Where BaseResp.toBundle keeps the response's type. */
    private static final String KEY_COMMAND_TYPE = "_wxapi_command_type";

    /** The WeChat user signed in on this device: each sign-in code is "&lt;user&gt;.&lt;one-off part&gt;". */
    private static final String USER = "wxuser";

    private static volatile boolean paidForTest = false;

    private final Context context;
    private String appId;

    public WeChatStandIn(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    /** Same arguments as WXAPIFactory.createWXAPI. */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    /** Same arguments as WXAPIFactory.createWXAPI; the app still calls registerApp. */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WeChatStandIn(context);
    }

    /** Tests only: true makes pay requests answer errCode 0 (paid). */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    @Override
    public boolean registerApp(String appId) {
        this.appId = appId;
        return true;
    }

    @Override
    public boolean registerApp(String appId, long flags) {
        return registerApp(appId);
    }

    @Override
    public void unregisterApp() {
        appId = null;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || handler == null) {
            return false;
        }
        BaseResp resp;
        switch (extras.getInt(KEY_COMMAND_TYPE, 0)) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                resp = new SendAuth.Resp(extras);
                break;
            case ConstantsAPI.COMMAND_PAY_BY_WX:
                resp = new PayResp(extras);
                break;
            default:
                return false;
        }
        handler.onResp(resp);
        return true;
    }

    @Override
    public boolean isWXAppInstalled() {
        // Always true here, while the SDK reports whether the WeChat app is really installed.
        return true;
    }

    @Override
    public int getWXAppSupportAPI() {
        // Gives the SDK's own Build.SDK_INT, where the SDK reports the API level of the installed
        // WeChat app.
        return Build.SDK_INT;
    }

    @Override
    public boolean openWXApp() {
        // Opens nothing and returns false, unlike the SDK, which launches WeChat.
        return false;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (appId == null || req == null || !req.checkArgs()) {
            Log.e(TAG, "sendReq refused: " + (appId == null ? "app not registered" : "invalid request"));
            return false;
        }
        if (req instanceof SendAuth.Req) {
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.transaction = req.transaction;
            resp.code = USER + "." + UUID.randomUUID().toString().replace("-", "");
            resp.state = ((SendAuth.Req) req).state;
            deliver(resp, "WXEntryActivity");
            return true;
        }
        if (req instanceof PayReq) {
            PayReq payReq = (PayReq) req;
            PayResp resp = new PayResp();
            resp.errCode = paidForTest ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
            resp.transaction = req.transaction;
            resp.prepayId = payReq.prepayId;
            resp.extData = payReq.extData;
            deliver(resp, "WXPayEntryActivity");
            return true;
        }
        Log.e(TAG, "sendReq: unsupported request type " + req.getType());
        return false;
    }

    /** Starts the app's wxapi.&lt;screen&gt; with resp in its extras, after sendReq returns. */
    private void deliver(BaseResp resp, String screen) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        final Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi." + screen);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                context.startActivity(intent);
            }
        });
    }

    @Override
    public boolean sendResp(BaseResp resp) {
        return false;
    }

    @Override
    public void detach() {
    }

    @Override
    public void setLogImpl(ILog log) {
    }
}
