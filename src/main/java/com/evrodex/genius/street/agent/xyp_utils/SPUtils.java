/*
 * Stores and reads app settings in Android SharedPreferences, keeping key names as constants and
 * spreading values over three preference files: one for booleans, one read for the subject id, and
 * a general file shared by the typed put/get, string, object and location helpers. The typed put
 * picks the editor method from the value's runtime class, and get picks the reader from the
 * default's class, so a key must be read with a default of the type it was stored as. Objects are
 * saved as Gson JSON under their class name. Location is saved both as JSON and as separate
 * latitude and longitude keys, and the map-centre lookup falls back through those to fixed
 * coordinates.
 */
package com.evrodex.genius.street.agent.xyp_utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.xyp_model.LngLatListModel;
import com.evrodex.genius.street.agent.xyp_model.LocationModle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class SPUtils {
    public static final String PUSH_OK = "push_ok";
    public static final String PUSH_ID = "push_id";

    //推送是否为服务器返回的token
    public static final String SERVER_PUSH_TOKEN = "server_push_token";

    //经纬度 是否 获取到正确的值
    public static final String LOCATION_OK = "location_ok";

    //拒绝定位的标识
    public static final String REJECT_LOCATION = "reject_location";
    //拒绝拒绝良定位的原因
    public static final String REJECT_REASON = "reject_reson";


    public static final String SHOW_LG_TPIS1 = "show_lg_tpis1";

    public static final String SHOW_LG_TPIS2 = "show_lg_tpis2";

    //是否打电话
    public static final String TAKE_PHONE = "take_phone";
    public static final String TAKE_PHONE2 = "take_phone2";



    //实名的类型
    public static final String RULE_TYPE = "rule_type";
    public static final String RULE = "rule";

    //实名是否审核过
    public static final String RULE_AUTH = "rule_auth";

    //第一次进入程序
    public static final String ISFIRST = "isFirst";
    public static final String ISLOGIN = "islogin";//是否登陆
    public static final String USER_ID = "user_id";//用户ID
    public static final String TOKEN = "token";//用户TOKEN
    /**
     * Holds the same string as USER_NAME, but NAME is used as a key inside a file while USER_NAME
     * is used as a file name.
     */
    public static final String NAME = "user_name";//真实姓名

    public static final String AUTH_STATUS = "auth_status";//认证状态
    //用于筛选 的城市名
    public static final String CITY_NAME = "city_name";
    public static final String LG_CITY_NAME = "lg_city_name";
    //用于筛选 的城市id
    public static final String CITY_ID = "city_id";
    public static final String LG_CITY_ID = "lg_city_id";
    //用于筛选 的城市id
    public static final String CITY_ID2 = "city_id2";
    //用于筛选 的城市名
    public static final String CITY_NAME2 = "city_name2";
    public static final String IS_AUTH = "is_auth";//是否认证
    public static final String PHONE = "phone";
    public static final String WY_ACCID = "wy_accid";//网易accid
    public static final String WY_TOKEN = "wy_token";//网易token
    public static final String PHOTO = "user_photo";//用户头像
    public static final String ID_AREA = "id_area";
    public static final String ID_PROVINCE = "id_province";
    public static final String ID_CITY = "id_city";
    public static final String MI_TOKEN = "mi_token";//小米id
    public static final String BALANCE = "balance";
    public static final String AREA = "area";
    public static final String ADCODE = "adcode";
    public static final String PROVINCE = "province";
    public static final String CITY = "city";
    public static final String SEX = "sex";
    public static final String CLIENT_IP = "client_ip";
    public static final String DEVICE_ID = "device_id";
    public static final String Latitude = "latitude";//纬度
    public static final String Longitude = "longitude";//经度

    public static final String BANKCARD = "bankcard";//绑定的银行卡
    public static final String IS_RELEASE = "is_release";//是否能发布订单
    public static final String USE_EARNEST = "use_earnest";//是否开启保证金
    public static final String EARNEST_AMOUNT = "earnest_amount";//保证金金额


    public static final String SUBJECT_ID = "subject_id";//主体ID




    //是否有工人入驻小蜜付
    public static final String IS_WHITE_LIST = "is_white_list";

    //发布的步骤
    public static final String RELEASE_STEP1 = "release_step1";//第一步 输入地址 类别界面
    public static final String RELEASE_STEP2 = "release_step2";//第二步 选择时间 以及标签
    public static final String RELEASE_STEP3 = "release_step3";//第三部 选择人员以及性别

    //是否 展示 认证结果
    public static final String IS_SHOW_RCB_DIALOG = "isShowRcbDialog";
    //客服信息
    public static final String KEFU_PHONE = "customer_phone";

    //判断 第一次 选择户籍 不做 保存操作
    public static final String IS_REC_CITY = "is_rec_city";


    //当前发布 所选择的 类型 ID名字 和排序位置
    public static final String SEL_CATE_ID = "sel_cate_id";
    public static final String SEL_CATE_NAME = "sel_cate_name";
    public static final String SEL_CATE_POS = "sel_cate_pos";
    //用户获取 首页 code 值
    public static final String XYCODE = "xy_code";
    // 是否是实名认证
    public static final String IS_REAL = "is_real";
    //分支ID
    public static final String BRANCH_CID = "branch_cid";
    //保证金扣除数
    public static final String EARNEST_DEDUCT = "earnest_deduct";
    //标签
    public static final String LG_LABELTEXT0="labelText0";
    public static final String LG_LABELTEXT1="labelText1";
    public static final String LG_LABELTEXT2="labelText2";
    //经纬度
    public static final String LOCATION_MODLE="location_modle";
    //是否去首页
    public static final String FRIT_TO_MAIN = "frit_to_main";

    /**
     * Preference file names: BOOLEAN_NAME holds the getBoolean/putBoolean values, USER_NAME is
     * read by getSubjectId, and FILE_NAME holds everything the other helpers store.
     */
    public static final String BOOLEAN_NAME = "boolean_name";
    public static final String USER_NAME = "user_name";
    public static final String FILE_NAME = "file_name";

    public static final String ACCID = "accid";//用户ID
    public static final String CHAT_ID = "chat_id";//聊天ID
    public static final String COMPANY_ID = "company_id";//大公司ID
    public static final String IS_USER_CHECK = "isUserCheck";//是否需要审核


    public static final String LOGIN_TYPE = "login_type";


    /**
     * Reads from the USER_NAME file and returns 0 when the key is absent; put() writes to
     * FILE_NAME, so a SUBJECT_ID stored through put() is not the value read here.
     */
    public static int getSubjectId() {
        SharedPreferences preferences = UIUtils.getContext().getSharedPreferences(USER_NAME, Context.MODE_PRIVATE);
        int subjectId = preferences.getInt(SUBJECT_ID, 0);
        return subjectId;
    }

    public static boolean getBoolean(String key, boolean defValue) {
        SharedPreferences preferences = UIUtils.getContext().getSharedPreferences(BOOLEAN_NAME, Context.MODE_PRIVATE);
        boolean b = preferences.getBoolean(key, defValue);
        return b;
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences preferences = UIUtils.getContext().getSharedPreferences(BOOLEAN_NAME, Context.MODE_PRIVATE);
        // commit() writes synchronously, so the value is on disk when this returns.
        preferences.edit().putBoolean(key, value).commit();
    }

    /**
     * 存储
     */
    public static void put(String key, Object object) {

        // A null value is dropped silently, and any value already stored under the key stays.
        if (object == null) {
            return;
        }

        // Always uses the application context, so the caller's context plays no part.
        SharedPreferences sp = BaseApplication.getInstance().getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }

        // Applies asynchronously when possible, falling back to a synchronous commit.
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 取出
     */
    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = BaseApplication.getInstance().getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);

        // The default's runtime class selects the typed getter; if the key was stored with a
        // different type, SharedPreferences throws ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else {
            // A null default or an unsupported type such as Double returns null without reading
            // the key.
            return null;
        }
    }

    /**
     * 移除
     */
    public static void remove(String key) {
        SharedPreferences sp = BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 清空用户
     */
    public static void clearUser(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Only the login flag is removed; TOKEN, USER_ID and the other user keys stay in the file.
        editor.remove(ISLOGIN);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 清除所有数据
     */
    public static void clear() {
        SharedPreferences sp = BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Wipes only the FILE_NAME file; the BOOLEAN_NAME and USER_NAME files are untouched.
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 查询某个key是否存在
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);

    }

    /**
     * 返回所有的键值对
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getAll();
    }

    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     */
    private static class SharedPreferencesCompat {
        /**
         * Resolved once, when the nested class is first used; null when Editor has no public
         * apply() method.
         */
        private static final Method sApplyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    // apply() queues the disk write and returns at once.
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            // Reached when apply() is missing or its reflective call threw; commit() writes
            // synchronously instead.
            editor.commit();
        }
    }


    //支持对象的保存
    /**
     * 得到保存数据的泛型对象
     */
    public static <T> T getObject(Context context, Class<T> clazz) {
        // The key is the class's fully qualified name, so only one object per class can be stored;
        // a missing or empty entry returns null.
        String res = getString(context, getKey(clazz), null);
        if (TextUtils.isEmpty(res))
            return null;
        T t = null;
        try {
            // Malformed JSON or JSON of the wrong shape for clazz leaves t null instead of
            // throwing.
            t = new Gson().fromJson(res, clazz);
        } catch (Exception e) {

        }
        return t;
    }

    public static void putObject(Context context, Object object) {
        // object must be non-null because its runtime class names the key; a subclass instance is
        // stored under the subclass name and is not found by getObject with the parent class.
        putString(context, getKey(object.getClass()), new Gson().toJson(object));
    }

    public static void removeObject(Context context, Class<?> clazz) {
        remove(context, getKey(clazz));
    }

    public static String getKey(Class<?> clazz) {
        return clazz.getName();
    }

    /**
     * 保存字符串
     */
    public static void putString(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        // Unlike put(), which applies asynchronously, this commits synchronously.
        editor.commit();
    }

    /**
     * 获得保存的字符串
     */
    public static String getString(Context context, String key, String defValue) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }

    /**
     * 移除某个key值已经对应的值
     */
    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.commit();
    }

    public static void saveLocationMsg(LocationModle model) {
        String locationJson = new Gson().toJson(model, LocationModle.class);
        // Latitude and longitude go through put(), which stores them by runtime type, as text
        // unless they are String, Integer, Boolean, Float or Long.
        SPUtils.put(SPUtils.Latitude,model.getLatitude());
        SPUtils.put(SPUtils.Longitude,model.getLongitude());
        // getSaveLocationMsg reads only this JSON key, not the separate coordinate keys.
        SPUtils.put(SPUtils.LOCATION_MODLE,locationJson);
    }
    //读取本地经纬度；
    public static LocationModle getSaveLocationMsg() {
        // The empty-string default makes get() use getString and return "" when nothing is saved,
        // so the empty check also covers the absent case.
        String locationStr=(String) SPUtils.get(SPUtils.LOCATION_MODLE,"");
        if(!TextUtils.isEmpty(locationStr)){
            LocationModle locationModle = new Gson().fromJson(locationStr, LocationModle.class);
           RDZLog.i("本地位置信息："+locationStr);
            return locationModle;
        }
        return null;
    }
    public static LngLatListModel getLocationMapCenter(){
        LocationModle locationModle = SPUtils.getSaveLocationMsg();
        LngLatListModel lngLatListModel=new LngLatListModel();
        // Preference order: saved model JSON, then the separate longitude/latitude keys, then
        // fixed coordinates; appending "" turns whatever the getters return into text.
        if(locationModle!=null){
            lngLatListModel.setCenterLng(locationModle.getLongitude()+"");
            lngLatListModel.setCenterLat(locationModle.getLatitude()+"");
        }else{
            // The casts assume both keys hold strings.
            String Longitude=(String)SPUtils.get(SPUtils.Longitude,"");
            String Latitude=(String)SPUtils.get(SPUtils.Latitude,"");
            // Only longitude is checked; when it is present, latitude is used as read, even if
            // empty.
            if(TextUtils.isEmpty(Longitude)){
                //北京
                lngLatListModel.setCenterLng("116.40969");
                lngLatListModel.setCenterLat("39.90940");
            }else{
                lngLatListModel.setCenterLng(Longitude);
                lngLatListModel.setCenterLat(Latitude);
            }
        }
        return lngLatListModel;
    }
}
