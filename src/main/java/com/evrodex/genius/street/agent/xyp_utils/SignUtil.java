/*
 * Builds the request signing string from a parameter map: it drops null, zero and empty values,
 * sorts the remaining keys, joins them as key=value pairs with "&", logs that text and appends a
 * fixed key parameter.
 */
package com.evrodex.genius.street.agent.xyp_utils;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SignUtil {

    //获取请求参数签名
    public static String getSign(Map<String, Object> typeParameterMap) {
        Map<String, Object> signParameterMap = new HashMap<>();
        //获取不为空的变量值
        for (Map.Entry<String, Object> entry : typeParameterMap.entrySet()) {
            Object object = entry.getValue();
            boolean bound2 = true;
            // An entry is kept only if it is non-null and, for an Integer, not 0, or for a String,
            // neither empty nor "0"; other types such as Long 0 or Double 0.0 are kept.
            if (object instanceof Integer) {
                bound2 = (Integer) object != 0;
            }
            if (object instanceof String) {
                bound2 = !TextUtils.isEmpty((String) object) && !((String) object).equals("0");
            }
            boolean bound1 = object != null;
            boolean bound = bound1 && bound2;
            if (bound) {
                signParameterMap.put(entry.getKey(), entry.getValue());
            }
        }
        String[] keyArray = new String[signParameterMap.size()];
        int i = 0;
        for (Map.Entry<String, Object> entry : signParameterMap.entrySet()) {
            keyArray[i++] = entry.getKey();
        }
        //变量名称升序
        Arrays.sort(keyArray);
        StringBuffer sb = new StringBuffer();
        //拼接参数
        for (int j = 0; j < keyArray.length; j++) {
            if (j != 0) {
                sb.append("&");
            }
            sb.append(keyArray[j]).append("=");
            // Values are appended in their String form; for example, {b:"x", a:5, c:0, d:""} gives
            // "a=5&b=x".
            sb.append(signParameterMap.get(keyArray[j]));
        }
        // Logged before the key suffix is added, so the log never shows it.
        RDZLog.i("请求签名："+sb.toString());
        //拼接appSecret
        sb.append("&key=").append("YOUR_SIGN_KEY");
        return sb.toString();
    }
}
