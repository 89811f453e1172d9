// Stands in for the app's server: the endpoints of http/APIService, common/qiniu/upload_multiple,
// company/resume/print and the uploaded files, answered from the Store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import stubserver.StandInServer.Raw;
import stubserver.StandInServer.Req;
import stubserver.Store.Account;
import stubserver.Store.Fee;
import stubserver.Store.Message;
import stubserver.Store.Order;
import stubserver.Store.Record;
import stubserver.Store.Trade;

/**
 * The router: one handler per endpoint. Paths under company/ (except company/login/) and user/
 * need a valid token; a missing or unknown one answers code -5.
 */
final class Api {

    interface Handler {
        Object handle(Req r, Account a);
    }

    /** Ends a handler with {code, msg} (code 0 unless given). */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg, null, false, false);
            this.code = code;
        }
    }

    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();

    Api(Store store) {
        this.store = store;
        accountRoutes();
        companyRoutes();
        jobRoutes();
        resumeRoutes();
        messageRoutes();
        moneyRoutes();
        commonRoutes();
    }

    Object handle(Req r) {
        if (r.path.startsWith("uploads/") && ("GET".equals(r.method) || "HEAD".equals(r.method))) {
            Store.Upload u = store.uploads.get(r.path.substring("uploads/".length()));
            if (u == null) {
                return new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
            return new Raw(200, u.contentType, u.data);
        }
        Handler h = routes.get(r.path);
        if (h == null) {
            return reply(0, "接口不存在: " + r.path, null);
        }
        try {
            Account a = null;
            if (needsToken(r.path)) {
                a = store.accountByToken(r.token);
                if (a == null) {
                    return reply(-5, "登录已失效", null);
                }
            }
            Object out = h.handle(r, a);
            if (out instanceof Raw) {
                return out;
            }
            if (out instanceof String) {
                return reply(1, (String) out, null);
            }
            return reply(1, "success", (JsonElement) out);
        } catch (Fail f) {
            return reply(f.code, f.getMessage(), null);
        }
    }

    private static boolean needsToken(String path) {
        return (path.startsWith("company/") && !path.startsWith("company/login/")) || path.startsWith("user/");
    }

    static JsonObject reply(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    private void on(String path, Handler h) {
        routes.put(path, h);
    }

    static Fail fail(String msg) {
        return new Fail(0, msg);
    }

    // ==================================================================== accounts

    private void accountRoutes() {
        on("company/login/sendSms", (r, a) -> {
            String phone = r.s("account");
            String type = r.s("type");
            if (!isPhone(phone)) {
                throw fail("请输入正确的手机号");
            }
            if ("2".equals(type) && store.account(phone) != null) {
                throw fail("该手机号已注册");
            }
            if ("3".equals(type) && store.account(phone) == null) {
                throw fail("该手机号未注册");
            }
            store.sendSms(phone, type);
            return "发送成功";
        });
        // type is 2 for both ways in use: a code logs in (and registers a new phone), a password logs in
        on("company/login/login", (r, a) -> {
            String phone = r.s("account");
            if (!isPhone(phone)) {
                throw fail("请输入正确的手机号");
            }
            Account acc = store.account(phone);
            if (!r.s("code").isEmpty()) {
                String err = store.useSmsCode(phone, r.s("code"), "1");
                if (err != null) {
                    throw fail(err);
                }
                if (acc == null) {
                    acc = store.createAccount(phone, "");
                }
            } else if (!r.s("password").isEmpty()) {
                if (acc == null || acc.password.isEmpty() || !acc.password.equals(r.s("password"))) {
                    throw fail("账号或密码错误");
                }
            } else {
                throw fail("请输入验证码或密码");
            }
            acc.device_token = r.s("device_token");
            return loginData(acc, "");
        });
        on("company/login/register", (r, a) -> {
            String phone = r.s("account");
            if (!isPhone(phone)) {
                throw fail("请输入正确的手机号");
            }
            checkPassword(r.s("password"), r.s("check_password"));
            if (store.account(phone) != null) {
                throw fail("该手机号已注册");
            }
            String err = store.useSmsCode(phone, r.s("code"), "2");
            if (err != null) {
                throw fail(err);
            }
            store.createAccount(phone, r.s("password"));
            return "注册成功";
        });
        on("company/login/forgetPassword", (r, a) -> {
            String phone = r.s("account");
            Account acc = store.account(phone);
            if (acc == null) {
                throw fail("该手机号未注册");
            }
            checkPassword(r.s("password"), r.s("password"));
            String err = store.useSmsCode(phone, r.s("code"), "3");
            if (err != null) {
                throw fail(err);
            }
            acc.password = r.s("password");
            return "密码修改成功";
        });
        // WeChat: the code stands for one WeChat user; unbound users get their openid back (no token)
        on("company/login/appWechat", (r, a) -> {
            String code = r.s("wechat_code");
            if (code.isEmpty()) {
                throw fail("授权失败");
            }
            String openid = openid(code);
            for (Account acc : store.accounts.values()) {
                if (openid.equals(acc.openid)) {
                    return loginData(acc, "");
                }
            }
            JsonObject d = new JsonObject();
            for (String key : new String[]{"token", "accid", "account", "tencent_accid", "tencent_token"}) {
                d.addProperty(key, "");
            }
            d.addProperty("openid", openid);
            return d;
        });
        on("company/login/bind", (r, a) -> {
            String openid = r.s("open_id");
            String phone = r.s("account");
            if (openid.isEmpty()) {
                throw fail("微信授权已失效，请重新授权");
            }
            if (!isPhone(phone)) {
                throw fail("请输入正确的手机号");
            }
            String err = store.useSmsCode(phone, r.s("code"), "1");
            if (err != null) {
                throw fail(err);
            }
            Account acc = store.account(phone);
            if (acc == null) {
                acc = store.createAccount(phone, "");
            } else if (!acc.openid.isEmpty() && !acc.openid.equals(openid)) {
                throw fail("该手机号已绑定其他微信");
            }
            for (Account other : store.accounts.values()) {
                if (other != acc && openid.equals(other.openid)) {
                    throw fail("该微信已绑定其他手机号");
                }
            }
            acc.openid = openid;
            return loginData(acc, "");
        });
        on("company/login/appUpdate", (r, a) -> store.appVersion.deepCopy());

        on("company/we/index", (r, a) -> userInfo(a));
        on("company/we/changePassword", (r, a) -> {
            if (!a.password.isEmpty() && !a.password.equals(r.s("origin_password"))) {
                throw fail("原密码错误");
            }
            checkPassword(r.s("password"), r.s("check_password"));
            a.password = r.s("password");
            return "密码修改成功";
        });
        on("company/we/changePhone", (r, a) -> {
            String phone = r.s("account");
            if (!isPhone(phone)) {
                throw fail("请输入正确的手机号");
            }
            if (phone.equals(a.account)) {
                throw fail("新手机号与当前手机号相同");
            }
            if (store.account(phone) != null) {
                throw fail("该手机号已被其他账号使用");
            }
            String err = store.useSmsCode(phone, r.s("code"), "4");
            if (err != null) {
                throw fail(err);
            }
            a.account = phone;
            return "手机号修改成功";
        });
        on("company/center/logoff", (r, a) -> {
            store.logoff(a);
            return "注销成功";
        });
        on("company/feedback/add", (r, a) -> {
            if (r.s("content").isEmpty()) {
                throw fail("请输入反馈内容");
            }
            JsonObject f = new JsonObject();
            f.addProperty("id", store.nextId());
            f.addProperty("company_id", a.id);
            f.addProperty("content", r.s("content"));
            f.add("image", splitList(r.s("image")));
            f.addProperty("create_time", Store.now());
            store.feedback.add(f);
            return "提交成功";
        });
    }

    private JsonObject loginData(Account acc, String openid) {
        JsonObject d = new JsonObject();
        d.addProperty("token", store.login(acc));
        d.addProperty("accid", acc.tencent_accid);
        d.addProperty("account", acc.account);
        d.addProperty("openid", openid);
        d.addProperty("tencent_accid", acc.tencent_accid);
        d.addProperty("tencent_token", acc.tencent_token);
        return d;
    }

    // a sign-in code is "<WeChat user>.<one-off part>" (standin.wechat.WeChatStandIn): the openid stands for the user
    private String openid(String wechatCode) {
        int dot = wechatCode.indexOf('.');
        String user = dot < 0 ? wechatCode : wechatCode.substring(0, dot);
        // WeChat's OAuth yields an openid only by exchanging the code with WeChat's servers; here
        // it is computed from the code's user part, so every code of one user maps to the same
        // openid.
        return "o" + Integer.toHexString(user.hashCode()) + Integer.toHexString(user.length());
    }

    private static void checkPassword(String password, String check) {
        if (password.length() < 6 || password.length() > 20) {
            throw fail("密码为6-20位");
        }
        if (!password.equals(check)) {
            throw fail("确认密码与原密码不一致");
        }
    }

    static boolean isPhone(String s) {
        return s.matches("1\\d{10}");
    }

    private JsonObject userInfo(Account a) {
        JsonObject c = a.company;
        JsonObject terms = store.ref.object("terms");
        JsonObject d = new JsonObject();
        d.addProperty("name", Reference.str(c, "name"));
        d.addProperty("username", Reference.str(c, "legal"));
        d.addProperty("account", a.account);
        d.addProperty("avatar", Reference.str(c, "avatar"));
        d.addProperty("is_auth", a.auth_status == Store.AUTH_OK);
        d.addProperty("auth_status", a.auth_status);
        d.addProperty("ali_certify_status", a.ali_certify_status);
        d.addProperty("is_excellent", a.is_excellent);
        d.addProperty("company_id", String.valueOf(a.id));
        d.addProperty("nature", paramName("nature", Reference.num(c, "nature")));
        d.addProperty("scale", paramName("scale", Reference.num(c, "scale")));
        d.addProperty("company_category", paramName("companyIndustry", Reference.num(c, "category")));
        d.addProperty("balance", String.valueOf(a.coins));
        d.addProperty("use_earnest", plain(a.earnest));
        // all deposit paid (QybzjActivity shows the fees taken as earnest_amount - use_earnest)
        d.addProperty("earnest_amount", plain(store.earnestPaid(a)));
        d.addProperty("earnest_amount_line", Reference.str(terms, "earnest_amount_line"));
        d.addProperty("earnest_deduct", Reference.str(terms, "earnest_deduct"));
        int open = 0;
        for (JsonObject j : store.jobsOf(a)) {
            if (Reference.num(j, "status") == 1) {
                open++;
            }
        }
        int received = 0;
        int downloaded = 0;
        int invited = 0;
        for (Record rec : store.records.values()) {
            if (rec.company_id != a.id) {
                continue;
            }
            if (rec.type == 1) {
                received++;
            }
            if (rec.is_download == 1) {
                downloaded++;
            }
            if (!rec.interview_time.isEmpty()) {
                invited++;
            }
        }
        d.addProperty("job_count", String.valueOf(open));
        d.addProperty("receive_count", String.valueOf(received));
        d.addProperty("download_count", String.valueOf(downloaded));
        d.addProperty("invitation_count", String.valueOf(invited));
        d.addProperty("receive_msg_count", unread(a, Message.RESUME));
        return d;
    }

    int unread(Account a, int kind) {
        int n = 0;
        for (Message m : store.messages(a, kind)) {
            if (m.is_read == 0) {
                n++;
            }
        }
        return n;
    }

    // ==================================================================== company and verification

    private static final String[] REGISTRATION = {"name", "xy_code", "legal_name", "register_date", "register_money",
            "business"};
    private static final String[] REGISTRATION_NAMES = {"公司名称", "信用代码", "法定负责人", "注册时间", "注册资本", "营业执照"};

    private void companyRoutes() {
        on("company/company/index", (r, a) -> companyData(a));
        on("company/company/edit", (r, a) -> {
            JsonObject c = a.company;
            boolean submit = r.i("is_submit", 0) == 1;
            if (r.has("name") && !r.s("name").isEmpty()) {
                Account other = companyNamed(r.s("name"), a);
                if (other != null) {
                    throw fail("该企业已被其他账号认证");
                }
            }
            if (submit && a.auth_status == Store.AUTH_REVIEW) {
                throw fail("企业认证信息审核中，请耐心等待");
            }
            for (String key : new String[]{"name", "avatar", "legal", "phone", "introduce", "xy_code", "register_date",
                    "legal_name", "register_money", "working_address", "address", "longitude", "latitude", "business"}) {
                if (r.has(key)) {
                    c.addProperty(key, r.s(key));
                }
            }
            if (r.has("image")) {
                c.add("image", splitList(r.s("image")));
            }
            for (String key : new String[]{"category", "nature", "scale", "province", "city", "area"}) {
                if (r.has(key) && parseInt(r.s(key), 0) != 0) {
                    c.addProperty(key, parseInt(r.s(key), 0));
                }
            }
            if (submit) {
                for (int i = 0; i < REGISTRATION.length; i++) {
                    if (Reference.str(c, REGISTRATION[i]).isEmpty()) {
                        throw fail("请完善" + REGISTRATION_NAMES[i]);
                    }
                }
                a.auth_status = Store.AUTH_REVIEW;
                a.reject_reson = "";
                store.systemMessage(a, "企业认证已提交", "您的企业认证信息已提交，工作人员会尽快审核。");
            }
            if (!Reference.str(c, "working_address").isEmpty() && Reference.num(c, "city") != 0) {
                store.address(a, Reference.num(c, "province"), Reference.num(c, "city"), Reference.num(c, "area"),
                        Reference.str(c, "working_address"), Reference.str(c, "address"),
                        Reference.str(c, "longitude"), Reference.str(c, "latitude"));
            }
            return submit ? "提交成功，人工审核中" : "保存成功";
        });
        // the Alipay certification is an outside service: the link opens the stand-in's own page
        on("company/company/cert", (r, a) -> {
            JsonObject d = new JsonObject();
            d.addProperty("link", store.baseUrl + "cert?company_id=" + a.id);
            return d;
        });
        on("cert", (r, a) -> {
            Account acc = store.accounts.get(parseInt(r.s("company_id"), 0));
            String name = acc == null ? "" : Reference.str(acc.company, "name");
            String html = "<html><head><meta charset=\"utf-8\"><title>企业认证</title></head><body><p>" + esc(name)
                    + "</p><p>支付宝企业认证由支付宝提供，本服务器不提供该认证。</p></body></html>";
            return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
        on("company/center/checkIdCard", (r, a) -> {
            if (r.s("name").isEmpty()) {
                throw fail("请输入姓名");
            }
            if (!idCardOk(r.s("id_card"))) {
                throw fail("身份证号码不正确");
            }
            return "校验通过";
        });
        on("common/param/checkCompany", (r, a) -> {
            String name = r.s("name");
            if (name.isEmpty()) {
                throw fail("请输入公司名称");
            }
            Account self = store.accountByToken(r.token);
            if (self == null) {
                self = store.accounts.get(parseInt(r.s("company_id"), 0));
            }
            if (companyNamed(name, self) != null) {
                throw fail("该企业已被其他账号认证");
            }
            return "校验通过";
        });
        // licence recognition is an outside OCR service that is not rebuilt: the user types the fields
        on("common/Baidu/license", (r, a) -> {
            throw fail("无法识别");
        });
        on("company/address/list", (r, a) -> page(r, a.addresses));
    }

    /** Another account whose company has this name and is verified or under review. */
    private Account companyNamed(String name, Account self) {
        for (Account acc : store.accounts.values()) {
            if (acc != self && name.equals(Reference.str(acc.company, "name"))
                    && (acc.auth_status == Store.AUTH_REVIEW || acc.auth_status == Store.AUTH_OK)) {
                return acc;
            }
        }
        return null;
    }

    private JsonObject companyData(Account a) {
        JsonObject c = a.company;
        JsonObject d = new JsonObject();
        for (String key : new String[]{"name", "xy_code", "legal", "legal_name", "register_date", "register_money", "phone",
                "introduce", "avatar", "business", "address", "working_address", "longitude", "latitude"}) {
            d.addProperty(key, Reference.str(c, key));
        }
        d.addProperty("avatar_str", fullUrl(Reference.str(c, "avatar")));
        d.addProperty("business_str", fullUrl(Reference.str(c, "business")));
        JsonArray image = c.has("image") ? c.getAsJsonArray("image") : new JsonArray();
        JsonArray imageStr = new JsonArray();
        for (JsonElement e : image) {
            imageStr.add(fullUrl(e.getAsString()));
        }
        d.add("image", image.deepCopy());
        d.add("image_str", imageStr);
        int category = Reference.num(c, "category");
        int nature = Reference.num(c, "nature");
        int scale = Reference.num(c, "scale");
        d.addProperty("category", category);
        d.addProperty("category_name", paramName("companyIndustry", category));
        d.addProperty("nature", nature);
        d.addProperty("nature_name", paramName("nature", nature));
        d.addProperty("scale", scale);
        d.addProperty("scale_name", paramName("scale", scale));
        int province = Reference.num(c, "province");
        int city = Reference.num(c, "city");
        int area = Reference.num(c, "area");
        d.addProperty("province", province);
        d.addProperty("province_name", store.districtName(province));
        d.addProperty("city", city);
        d.addProperty("city_name", store.districtName(city));
        d.addProperty("area", area);
        d.addProperty("area_name", store.districtName(area));
        d.addProperty("auth_status", a.auth_status);
        d.addProperty("reject_reson", a.reject_reson);
        return d;
    }

    String fullUrl(String path) {
        if (path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return store.baseUrl + (path.startsWith("/") ? path.substring(1) : path);
    }

    static boolean idCardOk(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String check = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * w[i];
        }
        return Character.toUpperCase(id.charAt(17)) == check.charAt(sum % 11);
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ==================================================================== jobs

    private void jobRoutes() {
        on("company/job/create", (r, a) -> {
            canPublish(a);
            JsonObject job = new JsonObject();
            job.addProperty("id", store.nextId());
            job.addProperty("company_id", a.id);
            job.addProperty("status", 1);
            job.addProperty("create_time", Store.now());
            job.addProperty("refresh_at", "");
            fillJob(a, job, r);
            store.jobs.put(job.get("id").getAsInt(), job);
            return "发布成功";
        });
        on("company/job/edit", (r, a) -> {
            JsonObject job = ownJob(a, r.i("id", 0));
            canPublish(a);
            fillJob(a, job, r);
            return "编辑成功";
        });
        on("company/job/detail", (r, a) -> jobDetail(ownJob(a, r.i("id", 0))));
        on("company/job/list", (r, a) -> {
            int status = parseInt(r.s("status"), 0);
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> mine = store.jobsOf(a);
            sortByTime(mine, "update_time");
            for (JsonObject j : mine) {
                if (status == 0 || Reference.num(j, "status") == status) {
                    rows.add(jobRow(j));
                }
            }
            JsonObject d = page(r, rows);
            d.add("job", new JsonObject());
            return d;
        });
        on("company/job/publish", (r, a) -> {
            Set<String> ids = splitSet(r.s("id"));
            if (ids.isEmpty()) {
                throw fail("请选择职位");
            }
            canPublish(a);
            List<JsonObject> jobs = new ArrayList<>();
            for (String id : ids) {
                jobs.add(ownJob(a, parseInt(id, 0)));
            }
            for (JsonObject j : jobs) {
                j.addProperty("status", 1);
                j.addProperty("update_time", Store.now());
            }
            return "上架成功";
        });
        on("company/job/unPublish", (r, a) -> {
            JsonObject j = ownJob(a, r.i("id", 0));
            if (Reference.num(j, "status") != 1) {
                throw fail("职位已下架");
            }
            j.addProperty("status", 2);
            j.addProperty("update_time", Store.now());
            return "下架成功";
        });
        on("company/job/patchRefresh", (r, a) -> {
            Set<String> ids = splitSet(r.s("ids"));
            if (ids.isEmpty()) {
                throw fail("请选择职位");
            }
            List<JsonObject> jobs = new ArrayList<>();
            for (String id : ids) {
                JsonObject j = ownJob(a, parseInt(id, 0));
                if (Reference.num(j, "status") != 1) {
                    throw fail("职位已下架，不能刷新");
                }
                if (refreshedToday(j)) {
                    throw fail("职位今日已刷新");
                }
                jobs.add(j);
            }
            for (JsonObject j : jobs) {
                j.addProperty("refresh_at", Store.now());
                j.addProperty("update_time", Store.now());
            }
            return "刷新成功";
        });
        // home tabs (HomeJobResult) and the job picker with name/page/count (SelSchoolResult)
        on("company/index/getJob", (r, a) -> {
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> mine = store.jobsOf(a);
            sortByTime(mine, "update_time");
            for (JsonObject j : mine) {
                if (Reference.num(j, "status") != 1 || !Reference.str(j, "title").contains(r.s("name"))) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("id", Reference.num(j, "id"));
                o.addProperty("name", Reference.str(j, "title"));
                o.addProperty("value", Reference.str(j, "title"));
                rows.add(o);
            }
            if (!r.has("page")) {
                JsonObject d = new JsonObject();
                d.add("list", Store.array(rows));
                return d;
            }
            return page(r, rows);
        });
    }

    /** Publishing needs a verified company and a paid deposit (or the excellent list). */
    private void canPublish(Account a) {
        if (a.auth_status != Store.AUTH_OK) {
            throw fail("请先完成企业认证");
        }
        if (!depositOk(a)) {
            throw fail(a.earnest <= 0 && !a.earnest_paid_once ? "请先缴纳企业保证金" : "您的保证金不足，请您及时补充");
        }
    }

    boolean depositOk(Account a) {
        if (a.is_excellent == 1) {
            return a.earnest >= 0;
        }
        double line = Double.parseDouble(Reference.str(store.ref.object("terms"), "earnest_amount_line"));
        return a.earnest >= line;
    }

    private JsonObject ownJob(Account a, int id) {
        JsonObject j = store.jobs.get(id);
        if (j == null || j.get("company_id").getAsInt() != a.id) {
            throw fail("职位不存在");
        }
        return j;
    }

    private void fillJob(Account a, JsonObject job, Req r) {
        String title = r.s("title");
        if (title.isEmpty()) {
            throw fail("请输入职位标题");
        }
        int category = parseInt(r.s("category"), 0);
        int jobId = parseInt(r.s("job_id"), 0);
        JsonObject cat = findById(store.ref.array("categories"), category);
        if (cat == null) {
            throw fail("请选择行业类型");
        }
        JsonObject sub = findById(cat.getAsJsonArray("children"), jobId);
        int type = r.i("type", 0);
        if (type != 1 && type != 2) {
            throw fail("请选择职业类型");
        }
        int province = parseInt(r.s("province"), 0);
        int city = parseInt(r.s("city"), 0);
        int area = parseInt(r.s("area"), 0);
        JsonObject picked = null;
        int addressId = r.i("address_id", 0);
        for (JsonObject o : a.addresses) {
            if (addressId != 0 && Reference.num(o, "id") == addressId) {
                picked = o;
            }
        }
        String working = r.s("working_address");
        String lng = r.s("longitude");
        String lat = r.s("latitude");
        String addr = r.s("address");
        if (picked != null && city == 0) {
            province = Reference.num(picked, "province");
            city = Reference.num(picked, "city");
            area = Reference.num(picked, "area");
            working = Reference.str(picked, "working_address");
            addr = Reference.str(picked, "address");
            lng = Reference.str(picked, "longitude");
            lat = Reference.str(picked, "latitude");
        }
        if (city == 0 || working.isEmpty()) {
            throw fail("请选择工作地址");
        }
        addressId = store.address(a, province, city, area, working, addr, lng, lat);

        job.addProperty("title", title);
        job.addProperty("category", category);
        job.addProperty("category_name", Reference.str(cat, "name"));
        job.addProperty("job_id", jobId);
        job.addProperty("job_name", sub == null ? "" : Reference.str(sub, "name"));
        job.addProperty("type", type);
        job.addProperty("type_name", paramName("job_type", type));
        job.addProperty("salary_start", r.s("salary_start"));
        job.addProperty("salary_end", r.s("salary_end"));
        job.addProperty("salary", salary(r.s("salary_start"), r.s("salary_end")));
        job.addProperty("education", r.i("education", 0));
        job.addProperty("education_name", paramName("education", r.i("education", 0)));
        job.addProperty("work_age", r.i("work_age", 0));
        job.addProperty("work_age_name", paramName("work_age", r.i("work_age", 0)));
        job.addProperty("major_id", r.s("major_id"));
        job.addProperty("major_str", majorNames(r.s("major_id")));
        JsonArray welfare = new JsonArray();
        List<String> welfareNames = new ArrayList<>();
        for (String w : splitSet(r.s("welfare"))) {
            String name = welfareName(w);
            welfare.add(w);
            welfareNames.add(name.isEmpty() ? w : name);
        }
        job.add("welfare", welfare);
        job.addProperty("welfare_name", String.join("/", welfareNames));
        job.addProperty("duty", r.s("duty"));
        job.addProperty("demand", r.s("demand"));
        job.addProperty("province", province);
        job.addProperty("province_name", store.districtName(province));
        job.addProperty("city", city);
        job.addProperty("city_name", store.districtName(city));
        job.addProperty("area", area);
        job.addProperty("area_name", store.districtName(area));
        job.addProperty("address", addr);
        job.addProperty("working_address", working);
        job.addProperty("longitude", lng);
        job.addProperty("latitude", lat);
        job.addProperty("address_id", addressId);
        job.addProperty("update_time", Store.now());
    }

    private JsonObject jobDetail(JsonObject j) {
        JsonObject d = j.deepCopy();
        Account owner = store.accounts.get(j.get("company_id").getAsInt());
        JsonObject c = owner == null ? new JsonObject() : owner.company;
        d.addProperty("avatar", fullUrl(Reference.str(c, "avatar")));
        d.addProperty("company_name", Reference.str(c, "name"));
        d.addProperty("company_category", paramName("companyIndustry", Reference.num(c, "category")));
        d.addProperty("nature", paramName("nature", Reference.num(c, "nature")));
        d.addProperty("scale", paramName("scale", Reference.num(c, "scale")));
        d.addProperty("is_refresh", refreshedToday(j) ? 1 : 0);
        return d;
    }

    private JsonObject jobRow(JsonObject j) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "title", "salary", "area_name", "city_name", "education_name", "type_name",
                "update_time", "status"}) {
            o.add(key, j.get(key));
        }
        o.addProperty("is_refresh", refreshedToday(j) ? 1 : 0);
        return o;
    }

    private static boolean refreshedToday(JsonObject j) {
        return Reference.str(j, "refresh_at").startsWith(Store.today());
    }

    static String salary(String start, String end) {
        if (start.isEmpty() && end.isEmpty()) {
            return "面议";
        }
        return k(start) + (end.isEmpty() ? "" : "-" + k(end));
    }

    private static String k(String v) {
        if (v.matches("\\d+(\\.\\d+)?")) {
            double d = Double.parseDouble(v);
            return d >= 1000 ? plain(d / 1000) + "K" : plain(d) + "K";
        }
        return v;
    }

    private String majorNames(String ids) {
        List<String> names = new ArrayList<>();
        for (String id : splitSet(ids)) {
            int n = parseInt(id, -1);
            for (JsonElement e : store.ref.array("majors")) {
                JsonObject root = e.getAsJsonObject();
                if (Reference.num(root, "id") == n) {
                    names.add(Reference.str(root, "name"));
                }
                JsonObject child = findById(root.getAsJsonArray("children"), n);
                if (child != null) {
                    names.add(Reference.str(child, "name"));
                }
            }
            if (n == -1) {
                names.add(id);
            }
        }
        return names.isEmpty() ? "专业不限" : String.join("、", names);
    }

    private String welfareName(String idOrName) {
        int id = parseInt(idOrName, -1);
        for (JsonElement g : store.ref.object("job_params").getAsJsonArray("welfare")) {
            for (JsonElement e : g.getAsJsonObject().getAsJsonArray("list")) {
                JsonObject o = e.getAsJsonObject();
                if (Reference.num(o, "id") == id || Reference.str(o, "value").equals(idOrName)) {
                    return Reference.str(o, "value");
                }
            }
        }
        return "";
    }

    static JsonObject findById(JsonArray arr, int id) {
        if (arr == null) {
            return null;
        }
        for (JsonElement e : arr) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && o.get("id").getAsInt() == id) {
                return o;
            }
        }
        return null;
    }

    /** Newest first by a "yyyy-MM-dd HH:mm:ss" field. */
    static void sortByTime(List<JsonObject> list, String key) {
        list.sort((x, y) -> {
            int c = Reference.str(y, key).compareTo(Reference.str(x, key));
            return c != 0 ? c : Integer.compare(Reference.num(y, "id"), Reference.num(x, "id"));
        });
    }

    // ==================================================================== resumes

    private void resumeRoutes() {
        on("company/index/index", (r, a) -> homeData(a, page(r, candidateRows(a, r, -1))));
        on("company/index/majorResume", (r, a) -> homeData(a, page(r, candidateRows(a, r, -1))));
        on("company/index/schoolResume", (r, a) -> homeData(a, page(r, candidateRows(a, r, -1))));
        on("company/index/search", (r, a) -> page(r, candidateRows(a, r, r.i("search_type", 0))));
        on("company/index/resumeList", (r, a) -> page(r, schoolRows(a, r.i("type", 1), r.i("city", 0))));
        on("company/index/searchRecommend", (r, a) -> jobParams(a, false));
        on("company/index/list", (r, a) -> {
            int location = parseInt(r.s("status"), 1);
            int invite = r.i("invite_status", 0);
            String keyword = r.s("keyword");
            int jobId = r.i("job_id", 0);
            List<Record> recs = new ArrayList<>();
            for (Record rec : store.records.values()) {
                if (rec.company_id != a.id || (jobId != 0 && rec.job_id != jobId)) {
                    continue;
                }
                boolean in;
                switch (location) {
                    case 1:
                        in = rec.type == 1;
                        break;
                    case 5:
                        in = rec.is_download == 1;
                        break;
                    case 3:
                        in = !rec.interview_time.isEmpty() && rec.process != Store.STAGE_UNSUITABLE
                                && inviteState(rec) == invite;
                        break;
                    case 4:
                        in = rec.process == Store.STAGE_UNSUITABLE;
                        break;
                    default:
                        in = false;
                }
                if (in && (keyword.isEmpty() || matches(store.candidates.get(rec.candidate_id), keyword, 0)
                        || jobTitle(rec.job_id).contains(keyword))) {
                    recs.add(rec);
                }
            }
            recs.sort((x, y) -> {
                int c = y.update_time.compareTo(x.update_time);
                return c != 0 ? c : Integer.compare(y.id, x.id);
            });
            List<JsonObject> rows = new ArrayList<>();
            for (Record rec : recs) {
                rows.add(recordRow(rec, store.candidates.get(rec.candidate_id)));
            }
            return homeData(a, page(r, rows));
        });
        on("company/resume/detail", (r, a) -> {
            if (r.i("is_recommend", 0) == 1) {
                chargeView(a, r.i("id", 0));
            }
            return resumeDetail(a, r.i("id", 0), r.i("is_recommend", 0) == 1);
        });
        on("company/resume/accidCompany", (r, a) -> resumeDetail(a, candidateByAccid(r.s("accid")), true));
        on("company/resume/accid", (r, a) -> resumeDetail(a, candidateByAccid(r.s("accid")), true));
        on("company/resume/download", (r, a) -> {
            int id = r.i("id", 0);
            Record rec = store.records.get(id);
            if (rec == null || rec.company_id != a.id) {
                if (!store.candidates.containsKey(id)) {
                    throw fail("简历不存在");
                }
                rec = store.record(a, id);
            }
            JsonObject d = new JsonObject();
            if (rec != null && rec.is_download == 1) {
                d.addProperty("id", rec.id);
                d.addProperty("status", 0);
                return d;
            }
            if (a.auth_status != Store.AUTH_OK) {
                throw fail("请先完成企业认证");
            }
            if (!depositOk(a)) {
                throw fail("请先缴纳企业保证金");
            }
            int price = Reference.num(store.ref.object("terms"), "resume_coin");
            if (a.coins < price) {
                // status 1: the app offers to buy coins
                d.addProperty("id", rec == null ? id : rec.id);
                d.addProperty("status", 1);
                return d;
            }
            if (rec == null) {
                rec = store.newRecord(a, id);
            }
            JsonObject cand = store.candidates.get(rec.candidate_id);
            a.coins -= price;
            rec.is_download = 1;
            rec.download_time = Store.now();
            rec.update_time = rec.download_time;
            Trade t = trade(a, 4, -price, 0, "");
            t.resume_name = Reference.str(cand, "nickname");
            d.addProperty("id", rec.id);
            d.addProperty("status", 0);
            return d;
        });
        on("company/resume/operation", (r, a) -> {
            Record rec = ownRecord(a, r.i("id", 0), true);
            int status = r.i("status", 0);
            switch (status) {
                case Store.STAGE_INTERVIEW: {
                    int jobId = r.i("job_id", 0);
                    if (jobId == 0) {
                        jobId = rec.job_id;
                    }
                    JsonObject job = store.jobs.get(jobId);
                    if (job == null || job.get("company_id").getAsInt() != a.id) {
                        throw fail("请选择面试岗位");
                    }
                    if (r.s("interview_time").isEmpty()) {
                        throw fail("请选择面试时间");
                    }
                    if (rec.process == Store.STAGE_UNSUITABLE) {
                        throw fail("该简历已标记为不合适");
                    }
                    rec.job_id = jobId;
                    rec.interview_time = r.s("interview_time");
                    rec.invite_status = 0;
                    rec.process = Store.STAGE_INTERVIEW;
                    break;
                }
                case Store.STAGE_UNSUITABLE:
                    rec.process = Store.STAGE_UNSUITABLE;
                    rec.refuse_time = Store.now();
                    break;
                case Store.STAGE_PASSED:
                case Store.STAGE_FAILED:
                    if (rec.process != Store.STAGE_INTERVIEW) {
                        throw fail("请先邀请面试");
                    }
                    if (rec.invite_status == 2) {
                        throw fail("对方已拒绝面试邀请");
                    }
                    rec.process = status;
                    break;
                default:
                    throw fail("操作类型不正确");
            }
            rec.update_time = Store.now();
            return "操作成功";
        });
        on("company/message/rejectResume", (r, a) -> {
            Record rec = ownRecord(a, r.i("id", 0), false);
            rec.process = Store.STAGE_UNSUITABLE;
            rec.refuse_time = Store.now();
            rec.update_time = rec.refuse_time;
            return "操作成功";
        });
        on("company/resume/report", (r, a) -> {
            if (r.s("content").isEmpty()) {
                throw fail("请输入举报内容");
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", store.nextId());
            o.addProperty("company_id", a.id);
            o.addProperty("user_id", r.s("id"));
            o.addProperty("content", r.s("content"));
            o.add("image", splitList(r.s("image")));
            o.addProperty("create_time", Store.now());
            store.reports.add(o);
            return "提交成功";
        });
        on("company/resume/print", (r, a) -> {
            JsonObject d = resumeDetail(a, r.i("id", 0), r.i("is_recommend", 0) == 1);
            return new Raw(200, "application/pdf", Pdf.write(resumeLines(d)));
        });
        on("company/resume/accidUsers", (r, a) -> {
            JsonArray list = new JsonArray();
            for (String accid : splitSet(r.s("accids"))) {
                for (JsonObject c : store.candidates.values()) {
                    if (accid.equals(Reference.str(c, "accid"))) {
                        JsonObject o = new JsonObject();
                        o.addProperty("accid", accid);
                        o.addProperty("nickname", Reference.str(c, "nickname"));
                        o.addProperty("avatar", Reference.str(c, "avatar"));
                        o.addProperty("id", Reference.num(c, "id"));
                        list.add(o);
                    }
                }
            }
            return list;
        });
    }

    /** A HomeSubListResult page with the company's state around it. */
    private JsonObject homeData(Account a, JsonObject d) {
        d.addProperty("is_auth", a.auth_status == Store.AUTH_OK ? 1 : 0);
        d.addProperty("auth_status", a.auth_status);
        d.addProperty("company_id", String.valueOf(a.id));
        d.addProperty("reject_reson", a.reject_reson);
        boolean published = false;
        for (JsonObject j : store.jobsOf(a)) {
            published |= Reference.num(j, "status") == 1;
        }
        d.addProperty("is_published", published ? 1 : 0);
        d.addProperty("view_count", unviewed(a));
        d.add("major_list", majorList());
        return d;
    }

    /** Candidate rows after the request's filters; searchType -1 for list filters, 0..3 for search. */
    private List<JsonObject> candidateRows(Account a, Req r, int searchType) {
        String city = r.s("city");
        Set<String> education = splitSet(r.s("education"));
        Set<String> schools = splitSet(r.s("school_id"));
        Set<String> majors = splitSet(r.s("root_major_id"));
        String jobName = r.s("job_name");
        String keyword = r.s("keyword");
        int type = parseInt(r.s("type"), 0);
        int[] years = years(r.s("time"));
        JsonObject job = r.s("job_id").isEmpty() ? null : store.jobs.get(parseInt(r.s("job_id"), 0));
        List<JsonObject> cands = new ArrayList<>(store.candidates.values());
        sortByTime(cands, "update_time");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : cands) {
            if (!city.isEmpty() && !"0".equals(city) && !inCity(c, parseInt(city, 0))) {
                continue;
            }
            if (job != null && Reference.num(c, "intention_category_id") != Reference.num(job, "category")) {
                continue;
            }
            if (!education.isEmpty() && !education.contains(String.valueOf(Reference.num(c, "education_id")))) {
                continue;
            }
            if (!schools.isEmpty() && !schools.contains(String.valueOf(Reference.num(c, "school_id")))) {
                continue;
            }
            if (!majors.isEmpty() && !majors.contains(String.valueOf(Reference.num(c, "root_major_id")))
                    && !majors.contains(String.valueOf(Reference.num(c, "major_id")))) {
                continue;
            }
            if (type != 0 && Reference.num(c, "intention_type") != type) {
                continue;
            }
            if (!jobName.isEmpty() && !Reference.str(c, "intention_job").contains(jobName)
                    && !jobName.contains(Reference.str(c, "intention_job"))) {
                continue;
            }
            if (years != null) {
                int end = parseInt(Reference.str(c, "school_end").split("-")[0], 0);
                if (end < years[0] || end > years[1]) {
                    continue;
                }
            }
            if (!keyword.isEmpty() && !matches(c, keyword, Math.max(0, searchType))) {
                continue;
            }
            rows.add(candidateRow(a, c));
        }
        return rows;
    }

    /** "2021|2023" or "2022" as an inclusive range of graduation years; null for no filter. */
    private static int[] years(String time) {
        List<Integer> ys = new ArrayList<>();
        for (String p : splitSet(time)) {
            int y = parseInt(p, 0);
            if (y > 0) {
                ys.add(y);
            }
        }
        if (ys.isEmpty()) {
            return null;
        }
        return new int[]{Collections.min(ys), Collections.max(ys)};
    }

    private boolean inCity(JsonObject c, int code) {
        for (String key : new String[]{"intention_city_id", "city_id"}) {
            int v = Reference.num(c, key);
            if (v == code || (code % 10000 == 0 && v / 10000 == code / 10000)) {
                return true;
            }
        }
        return false;
    }

    /** searchType 0 any field, 1 job, 2 school, 3 major. */
    private static boolean matches(JsonObject c, String keyword, int searchType) {
        if (c == null) {
            return false;
        }
        String[] fields;
        switch (searchType) {
            case 1:
                fields = new String[]{"intention_job", "intention_category"};
                break;
            case 2:
                fields = new String[]{"school"};
                break;
            case 3:
                fields = new String[]{"major"};
                break;
            default:
                fields = new String[]{"nickname", "intention_job", "intention_category", "school", "major", "evaluate"};
        }
        for (String f : fields) {
            if (Reference.str(c, f).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** A candidate's row (id = candidate id) with the company's record of it, if any. */
    private JsonObject candidateRow(Account a, JsonObject c) {
        Record rec = store.record(a, Reference.num(c, "id"));
        if (rec == null) {
            rec = new Record();
        }
        JsonObject o = recordRow(rec, c);
        o.addProperty("id", Reference.num(c, "id"));
        o.add("update_time", c.get("update_time"));
        return o;
    }

    /** A record's row (id = record id); rec.id 0 stands for no record. */
    private JsonObject recordRow(Record rec, JsonObject c) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"nickname", "avatar", "sex", "age", "education", "school", "major",
                "intention_job", "intention_salary", "client_type"}) {
            o.add(key, c.get(key));
        }
        o.addProperty("id", rec.id);
        o.addProperty("name", Reference.str(c, "nickname"));
        o.addProperty("process", rec.process);
        o.addProperty("invite_status", rec.invite_status);
        o.addProperty("interview_time", rec.interview_time);
        o.addProperty("is_read", rec.is_read);
        o.addProperty("is_download", rec.is_download);
        o.addProperty("is_fee", rec.is_download);
        o.addProperty("lastly_send", rec.id != 0 && rec.type == 1 ? 1 : 0);
        o.addProperty("send_resume_id", rec.id);
        o.addProperty("has_chat", 0);
        o.addProperty("job_id", String.valueOf(rec.job_id));
        o.addProperty("job", jobTitle(rec.job_id));
        o.addProperty("job_name", jobTitle(rec.job_id));
        o.addProperty("send_time", rec.send_time);
        o.addProperty("view_time", rec.view_time);
        o.addProperty("refuse_time", rec.refuse_time);
        o.addProperty("update_time", rec.update_time);
        return o;
    }

    /** The invited tab a record is under: its invite_status, or 3 when unanswered past the interview time. */
    private static int inviteState(Record rec) {
        if (rec.invite_status == 0 && rec.process == Store.STAGE_INTERVIEW) {
            Date t = parseTime(rec.interview_time);
            if (t != null && t.before(new Date())) {
                return 3;
            }
        }
        return rec.invite_status;
    }

    private String jobTitle(int jobId) {
        JsonObject j = store.jobs.get(jobId);
        return j == null ? "" : Reference.str(j, "title");
    }

    private int unviewed(Account a) {
        int n = 0;
        for (Record rec : store.records.values()) {
            if (rec.company_id == a.id && rec.type == 1 && rec.view_time.isEmpty()) {
                n++;
            }
        }
        return n;
    }

    private JsonArray majorList() {
        JsonArray arr = new JsonArray();
        for (JsonElement e : store.ref.array("majors")) {
            JsonObject m = new JsonObject();
            m.addProperty("id", Reference.num(e.getAsJsonObject(), "id"));
            m.addProperty("name", Reference.str(e.getAsJsonObject(), "name"));
            arr.add(m);
        }
        return arr;
    }

    /** Colleges by kind (1 double first-class, 2 985/211, 3 local to city) with their resume counts. */
    private List<JsonObject> schoolRows(Account a, int type, int city) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.ref.array("colleges")) {
            JsonObject col = e.getAsJsonObject();
            boolean in;
            if (type == 1) {
                in = Reference.num(col, "double_first") == 1;
            } else if (type == 2) {
                in = Reference.num(col, "is_211") == 1;
            } else {
                in = Reference.num(col, "city_id") == city || Reference.num(col, "province_id") == city;
            }
            if (!in) {
                continue;
            }
            JsonArray resumes = new JsonArray();
            for (JsonObject c : store.candidates.values()) {
                if (Reference.num(c, "school_id") == Reference.num(col, "id")) {
                    resumes.add(candidateRow(a, c));
                }
            }
            if (resumes.size() == 0) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", Reference.num(col, "id"));
            o.addProperty("name", Reference.str(col, "name"));
            o.addProperty("resume_count", resumes.size());
            o.add("list", resumes);
            rows.add(o);
        }
        return rows;
    }

    private JsonArray localSchools(Account a) {
        int city = a == null ? 0 : Reference.num(a.company, "city");
        JsonArray names = new JsonArray();
        for (JsonElement e : store.ref.array("colleges")) {
            JsonObject col = e.getAsJsonObject();
            if (city == 0 || Reference.num(col, "city_id") == city) {
                names.add(Reference.str(col, "name"));
            }
        }
        return names;
    }

    private int candidateByAccid(String accid) {
        for (JsonObject c : store.candidates.values()) {
            if (accid.equals(Reference.str(c, "accid"))) {
                return Reference.num(c, "id");
            }
        }
        throw fail("简历不存在");
    }

    /**
     * A record of this company by record id, or (allowCandidate) a candidate id, making the
     * record on first use.
     */
    private Record ownRecord(Account a, int id, boolean allowCandidate) {
        Record rec = store.records.get(id);
        if (rec != null && rec.company_id == a.id) {
            return rec;
        }
        if (allowCandidate && store.candidates.containsKey(id)) {
            rec = store.record(a, id);
            return rec != null ? rec : store.newRecord(a, id);
        }
        throw fail("简历不存在");
    }

    /**
     * The first view of a recommended resume costs the company a coin (trade type 7); later views,
     * delivered resumes and downloaded ones cost nothing.
     */
    private void chargeView(Account a, int candidateId) {
        JsonObject c = store.candidates.get(candidateId);
        Record rec = store.record(a, candidateId);
        if (c == null || a.viewed.contains(candidateId) || rec != null && (rec.type == 1 || rec.is_download == 1)) {
            return;
        }
        int price = Reference.num(store.ref.object("terms"), "resume_view_coin");
        if (a.coins < price) {
            throw fail("您的人才币已不足，请您先充值再查看哦");
        }
        a.coins -= price;
        a.viewed.add(candidateId);
        trade(a, 7, -price, 0, "").resume_name = Reference.str(c, "nickname");
    }

    /**
     * The resume as ResumeDetailResult reads it. A candidate id (recommended) shows the company's
     * record of that candidate when it has one; contact fields only once downloaded.
     */
    private JsonObject resumeDetail(Account a, int id, boolean recommended) {
        Record rec = null;
        JsonObject c;
        if (recommended) {
            c = store.candidates.get(id);
            if (c != null) {
                rec = store.record(a, id);
            }
        } else {
            rec = store.records.get(id);
            if (rec != null && rec.company_id != a.id) {
                rec = null;
            }
            c = rec == null ? null : store.candidates.get(rec.candidate_id);
        }
        if (c == null) {
            throw fail("简历不存在");
        }
        if (rec != null && rec.type == 1 && rec.view_time.isEmpty()) {
            rec.view_time = Store.now();
        }
        if (rec != null) {
            rec.is_read = 1;
            for (Message m : store.messages(a, Message.RESUME)) {
                if (m.record_id == rec.id) {
                    m.is_read = 1;
                }
            }
        }
        JsonObject d = new JsonObject();
        for (String key : new String[]{"user_id", "accid", "nickname", "avatar", "sex", "age", "mobile", "email", "education",
                "school", "school_start", "school_end", "school_suffer", "major", "evaluate", "city_name",
                "intention_category", "intention_city_name", "intention_job", "intention_salary", "intention_type",
                "client_type"}) {
            d.add(key, c.get(key));
        }
        d.add("work_suffer", c.get("work_suffer").deepCopy());
        boolean downloaded = rec != null && rec.is_download == 1;
        d.addProperty("id", rec != null ? rec.id : Reference.num(c, "id"));
        d.addProperty("is_download", downloaded ? 1 : 0);
        d.addProperty("use_coin", Reference.num(store.ref.object("terms"), "resume_coin"));
        d.addProperty("process", rec == null ? Store.STAGE_NEW : rec.process);
        d.addProperty("invite_status", rec == null ? 0 : rec.invite_status);
        d.addProperty("interview_time", rec == null ? "" : rec.interview_time);
        d.addProperty("job_id", rec == null ? 0 : rec.job_id);
        d.addProperty("job_name", rec == null ? "" : jobTitle(rec.job_id));
        d.addProperty("send_time", rec == null ? "" : rec.send_time);
        d.addProperty("type", rec == null ? 0 : rec.type);
        if (!downloaded) {
            String m = Reference.str(c, "mobile");
            d.addProperty("mobile", m.length() == 11 ? m.substring(0, 3) + "****" + m.substring(7) : "");
            d.addProperty("email", "");
        }
        return d;
    }

    private static List<String> resumeLines(JsonObject d) {
        List<String> lines = new ArrayList<>();
        lines.add(Reference.str(d, "nickname") + "  " + (Reference.num(d, "sex") == 1 ? "男" : "女") + "  "
                + Reference.str(d, "age") + "岁");
        lines.add("电话：" + Reference.str(d, "mobile") + "    邮箱：" + Reference.str(d, "email"));
        lines.add("");
        lines.add("教育经历");
        lines.add(Reference.str(d, "school") + "  " + Reference.str(d, "major") + "  " + Reference.str(d, "education"));
        lines.add(Reference.str(d, "school_start") + " 至 " + Reference.str(d, "school_end"));
        lines.add("");
        lines.add("求职意向");
        lines.add(Reference.str(d, "intention_job") + "  " + Reference.str(d, "intention_category") + "  "
                + Reference.str(d, "intention_city_name") + "  " + Reference.str(d, "intention_salary") + "  "
                + (Reference.num(d, "intention_type") == 1 ? "全职" : "实习"));
        lines.add("");
        lines.add("工作经历");
        JsonArray work = d.getAsJsonArray("work_suffer");
        if (work == null || work.size() == 0) {
            lines.add("暂无工作经历");
        } else {
            for (JsonElement e : work) {
                JsonObject w = e.getAsJsonObject();
                lines.add(Reference.str(w, "start_time") + " 至 " + Reference.str(w, "end_time") + "  "
                        + Reference.str(w, "company_name") + "  " + Reference.str(w, "job_name"));
                lines.add("    " + Reference.str(w, "content"));
            }
        }
        lines.add("");
        lines.add("在校经历");
        lines.add(Reference.str(d, "school_suffer"));
        lines.add("");
        lines.add("自我评价");
        lines.add(Reference.str(d, "evaluate"));
        return lines;
    }

    // ==================================================================== messages

    private void messageRoutes() {
        on("company/message/index", (r, a) -> {
            JsonObject d = new JsonObject();
            d.addProperty("resume_count", unread(a, Message.RESUME));
            d.addProperty("system_count", unread(a, Message.SYSTEM));
            List<Message> resume = store.messages(a, Message.RESUME);
            if (!resume.isEmpty()) {
                JsonObject o = new JsonObject();
                o.addProperty("name", resume.get(0).title);
                o.addProperty("message", resume.get(0).content);
                o.addProperty("time", resume.get(0).create_time);
                d.add("resume", o);
            }
            List<Message> system = store.messages(a, Message.SYSTEM);
            if (!system.isEmpty()) {
                JsonObject o = new JsonObject();
                o.addProperty("title", system.get(0).title);
                o.addProperty("create_time", system.get(0).create_time);
                d.add("system", o);
            }
            return d;
        });
        on("company/message/resumeList", (r, a) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Message m : store.messages(a, Message.RESUME)) {
                JsonObject c = candidateOfRecord(m.record_id);
                JsonObject o = new JsonObject();
                o.addProperty("id", m.record_id);
                o.addProperty("avatar", c == null ? "" : Reference.str(c, "avatar"));
                o.addProperty("name", m.title);
                o.addProperty("message", m.content);
                o.addProperty("time", m.create_time);
                o.addProperty("is_read", m.is_read);
                rows.add(o);
            }
            return page(r, rows);
        });
        on("company/message/systemList", (r, a) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Message m : store.messages(a, Message.SYSTEM)) {
                rows.add(systemMessage(m));
            }
            return page(r, rows);
        });
        on("company/message/systemDetail", (r, a) -> {
            int id = r.i("id", 0);
            for (Message m : store.messages(a, Message.SYSTEM)) {
                if (m.id == id) {
                    m.is_read = 1;
                    return systemMessage(m);
                }
            }
            throw fail("消息不存在");
        });
        on("company/message/resumeCount", (r, a) -> {
            JsonObject d = new JsonObject();
            d.addProperty("count", unread(a, Message.RESUME));
            return d;
        });
    }

    private static JsonObject systemMessage(Message m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("title", m.title);
        o.addProperty("content", m.content);
        o.addProperty("create_time", m.create_time);
        o.addProperty("is_read", m.is_read);
        return o;
    }

    private JsonObject candidateOfRecord(int recordId) {
        Record rec = store.records.get(recordId);
        return rec == null ? null : store.candidates.get(rec.candidate_id);
    }

    // ==================================================================== coins, deposit, wallet

    private void moneyRoutes() {
        on("company/we/balance", (r, a) -> {
            JsonObject d = new JsonObject();
            d.addProperty("balance", String.valueOf(a.coins));
            d.addProperty("total_balance", String.valueOf(a.total_coins));
            d.add("charge_list", store.ref.copy("recharge_packages"));
            return d;
        });
        on("company/recharge/pay", (r, a) -> {
            if (a.auth_status != Store.AUTH_OK) {
                throw fail("请先完成企业认证");
            }
            JsonObject pack = findById(store.ref.array("recharge_packages"), r.i("id", 0));
            if (pack == null) {
                throw fail("请选择充值套餐");
            }
            Order o = order(a, "recharge", parseDouble(Reference.str(pack, "money")), r.i("pay_type", 1));
            o.package_id = Reference.num(pack, "id");
            o.coin = Reference.num(pack, "coin");
            return o.info;
        });
        on("company/earnest/pay", (r, a) -> {
            if (a.auth_status != Store.AUTH_OK) {
                throw fail("请先完成企业认证");
            }
            double amount = parseDouble(r.s("amount"));
            if (amount <= 0) {
                throw fail("缴纳金额不正确");
            }
            return order(a, "earnest", amount, r.i("pay_type", 1)).info;
        });
        on("company/recharge/notify", (r, a) -> {
            Order o = paidOrder(a, r.s("order_no"), "recharge");
            a.coins += o.coin;
            a.total_coins += o.coin;
            Trade t = trade(a, 1, o.coin, o.amount, o.order_no);
            t.pay_type = o.pay_type;
            t.pay_time = o.pay_time;
            store.systemMessage(a, "充值成功", "您已成功充值 " + o.coin + " 人才币。");
            return "充值成功";
        });
        on("company/earnest/notify", (r, a) -> {
            Order o = paidOrder(a, r.s("order_no"), "earnest");
            a.earnest += o.amount;
            if (a.earnest >= 0) {
                // the top-up covered the fees that were owed
                for (Fee f : store.fees) {
                    if (f.company_id == a.id && f.is_pay == 2) {
                        f.is_pay = 1;
                    }
                }
            }
            store.systemMessage(a, "保证金缴纳成功", "您已成功缴纳保证金 " + Store.money(o.amount) + " 元。");
            if (!a.earnest_paid_once) {
                a.earnest_paid_once = true;
                int gift = Reference.num(store.ref.object("terms"), "earnest_gift_coin");
                a.coins += gift;
                a.total_coins += gift;
                Trade t = trade(a, 6, gift, o.amount, o.order_no);
                t.pay_time = o.pay_time;
                t.dead_line = oneYearLater();
            }
            return "缴纳成功";
        });
        on("company/recharge/list", (r, a) -> page(r, trades(a, r.s("type"))));
        on("company/we/transactionList", (r, a) -> page(r, trades(a, r.s("status"))));
        on("company/we/transaction", (r, a) -> {
            int id = r.i("id", 0);
            for (Trade t : store.trades) {
                if (t.id == id && t.company_id == a.id) {
                    JsonObject d = new JsonObject();
                    d.addProperty("id", t.id);
                    d.addProperty("trade_type", t.trade_type);
                    d.addProperty("pay_type", t.pay_type);
                    d.addProperty("coin", String.valueOf(Math.abs(t.coin)));
                    d.addProperty("amount", Store.money(t.amount));
                    d.addProperty("order_no", t.order_no);
                    d.addProperty("pay_time", t.pay_time.isEmpty() ? t.create_time : t.pay_time);
                    d.addProperty("resume_name", t.resume_name);
                    return d;
                }
            }
            throw fail("交易记录不存在");
        });
        on("company/earnest/list", (r, a) -> {
            String keyword = r.s("keyword");
            int isPay = r.i("is_pay", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (int i = store.fees.size() - 1; i >= 0; i--) {
                Fee f = store.fees.get(i);
                JsonObject c = store.candidates.get(f.resume_id);
                if (f.company_id != a.id || (isPay != 0 && f.is_pay != isPay)
                        || (!keyword.isEmpty() && !Reference.str(c, "nickname").contains(keyword))) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("id", f.id);
                o.addProperty("resume_id", f.resume_id);
                o.addProperty("username", Reference.str(c, "nickname"));
                o.addProperty("avatar", Reference.str(c, "avatar"));
                o.addProperty("sex", Reference.num(c, "sex"));
                o.addProperty("age", Reference.str(c, "age"));
                o.addProperty("education", Reference.str(c, "education"));
                o.addProperty("major", Reference.str(c, "major"));
                o.addProperty("amount", Store.money(f.amount));
                o.addProperty("is_pay", f.is_pay);
                o.addProperty("entry_date", f.entry_date);
                o.addProperty("apply_time", f.apply_time);
                o.addProperty("check_time", f.check_time);
                JsonArray imgs = new JsonArray();
                for (String img : f.refund_img) {
                    imgs.add(img);
                }
                o.add("refund_img", imgs);
                rows.add(o);
            }
            return page(r, rows);
        });
        on("user/agent/wallet", (r, a) -> {
            int type = r.i("type", 1);
            List<JsonObject> rows = new ArrayList<>();
            if (type == 2) {
                for (int i = store.withdrawals.size() - 1; i >= 0; i--) {
                    Store.Withdrawal w = store.withdrawals.get(i);
                    if (w.company_id == a.id) {
                        JsonObject o = new JsonObject();
                        o.addProperty("id", w.id);
                        o.addProperty("name", w.ali_account);
                        o.addProperty("amount", Store.money(w.amount));
                        o.addProperty("status", w.status);
                        o.addProperty("create_time", w.create_time);
                        rows.add(o);
                    }
                }
            } else {
                for (int i = store.invitees.size() - 1; i >= 0; i--) {
                    Store.Invitee v = store.invitees.get(i);
                    if (v.company_id == a.id) {
                        JsonObject o = new JsonObject();
                        o.addProperty("id", v.id);
                        o.addProperty("name", v.name);
                        o.addProperty("status", 1);
                        o.addProperty("amount", Store.money(v.reward));
                        o.addProperty("create_time", v.create_time);
                        rows.add(o);
                    }
                }
            }
            JsonObject d = page(r, rows);
            double income = 0;
            int invited = 0;
            for (Store.Invitee v : store.invitees) {
                if (v.company_id == a.id) {
                    income += v.reward;
                    invited++;
                }
            }
            d.addProperty("balance", Store.money(a.wallet));
            d.addProperty("total_income", Store.money(income));
            d.addProperty("invite_count", invited);
            d.addProperty("allowance_amount", Reference.str(store.ref.object("terms"), "invite_reward"));
            return d;
        });
        // binds the Alipay account withdrawals go to; the code is one sent to the login phone for it (type 5)
        on("user/agent/bind", (r, a) -> {
            if (r.s("ali_name").isEmpty()) {
                throw fail("请输入支付宝实名姓名");
            }
            if (r.s("ali_account").isEmpty()) {
                throw fail("请输入支付宝账号");
            }
            String err = store.useSmsCode(a.account, r.s("code"), "5");
            if (err != null) {
                throw fail(err);
            }
            a.ali_name = r.s("ali_name");
            a.ali_account = r.s("ali_account");
            return "绑定成功";
        });
        // a withdrawal (coin, yuan) to the bound Alipay account
        on("user/agent/apply", (r, a) -> {
            if (a.ali_account.isEmpty()) {
                throw fail("请先绑定支付宝账号");
            }
            double amount = parseDouble(r.s("coin"));
            double min = Double.parseDouble(Reference.str(store.ref.object("terms"), "min_withdraw"));
            if (amount < min) {
                throw fail("提现金额不能少于" + plain(min) + "元");
            }
            if (amount > a.wallet + 1e-9) {
                throw fail("可提现余额不足");
            }
            Store.Withdrawal w = new Store.Withdrawal();
            w.id = store.nextId();
            w.company_id = a.id;
            w.amount = amount;
            w.ali_account = a.ali_account;
            w.status = 0;
            w.create_time = Store.now();
            store.withdrawals.add(w);
            a.wallet -= amount;
            return "提现申请已提交";
        });
    }

    /** An unpaid order with the fields the WeChat and Alipay SDKs take (values generated). */
    private Order order(Account a, String kind, double amount, int payType) {
        Order o = new Order();
        o.order_no = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + store.nextId();
        o.company_id = a.id;
        o.kind = kind;
        o.amount = amount;
        o.pay_type = payType;
        o.create_time = Store.now();
        String nonce = store.hex(16);
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        JsonObject info = new JsonObject();
        info.addProperty("order_no", o.order_no);
        info.addProperty("amount", Store.money(amount));
        info.addProperty("pay_str", payType == 2 ? "app_id=standin&method=alipay.trade.app.pay&charset=utf-8"
                + "&biz_content=%7B%22out_trade_no%22%3A%22" + o.order_no + "%22%2C%22total_amount%22%3A%22"
                + Store.money(amount) + "%22%7D&timestamp=" + ts + "&sign=" + store.hex(32) : "");
        info.addProperty("appid", "wxstandin0000000");
        info.addProperty("partnerid", "1900000000");
        info.addProperty("prepayid", "wx" + store.hex(14));
        info.addProperty("noncestr", nonce);
        info.addProperty("timestamp", ts);
        info.addProperty("package_str", "Sign=WXPay");
        info.addProperty("sign", store.hex(16).toUpperCase(Locale.ROOT));
        o.info = info;
        store.orders.put(o.order_no, o);
        return o;
    }

    private Order paidOrder(Account a, String orderNo, String kind) {
        Order o = store.orders.get(orderNo);
        if (o == null || o.company_id != a.id || !kind.equals(o.kind)) {
            throw fail("订单不存在");
        }
        if (o.paid) {
            throw fail("订单已支付");
        }
        o.paid = true;
        o.pay_time = Store.now();
        return o;
    }

    Trade trade(Account a, int type, int coin, double amount, String orderNo) {
        Trade t = new Trade();
        t.id = store.nextId();
        t.company_id = a.id;
        t.trade_type = type;
        t.coin = coin;
        t.amount = amount;
        t.order_no = orderNo;
        t.create_time = Store.now();
        store.trades.add(t);
        return t;
    }

    /** type "1": recharges and gifts; anything else: coins spent. */
    private List<JsonObject> trades(Account a, String type) {
        boolean recharge = "1".equals(type);
        List<JsonObject> rows = new ArrayList<>();
        for (int i = store.trades.size() - 1; i >= 0; i--) {
            Trade t = store.trades.get(i);
            boolean in = t.trade_type == 1 || t.trade_type == 6;
            if (t.company_id != a.id || in != recharge) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", t.id);
            o.addProperty("trade_type", t.trade_type);
            o.addProperty("pay_type", t.trade_type == 6 ? 3 : t.pay_type);
            o.addProperty("coin", String.valueOf(Math.abs(t.coin)));
            o.addProperty("amount", Store.money(t.amount));
            o.addProperty("order_no", t.order_no);
            o.addProperty("create_time", t.create_time);
            o.addProperty("dead_line", t.dead_line);
            rows.add(o);
        }
        return rows;
    }

    private static String oneYearLater() {
        Date d = new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(d);
    }

    // ==================================================================== reference data, districts, uploads

    private static final String[] PARAM_LISTS = {"companyIndustry", "grade", "date_type", "education", "work_age",
            "job_type", "nature", "scale"};

    private void commonRoutes() {
        // the job form (type=...) and the filters (is_all=1): every option list with "全部" first
        on("common/param/job", (r, a) -> jobParams(store.accountByToken(r.token), true));
        on("common/param/industry", (r, a) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.ref.object("job_params").getAsJsonArray("companyIndustry")) {
                JsonObject o = e.getAsJsonObject();
                list.add(option(Reference.num(o, "id"), Reference.str(o, "value")));
            }
            return list;
        });
        on("common/param/category", (r, a) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.ref.array("categories")) {
                list.add(idName(e.getAsJsonObject()));
            }
            return list;
        });
        on("common/param/getCategory", (r, a) -> {
            JsonObject cat = findById(store.ref.array("categories"), parseInt(r.s("pid"), 0));
            List<JsonObject> rows = new ArrayList<>();
            if (cat != null) {
                for (JsonElement e : cat.getAsJsonArray("children")) {
                    JsonObject o = idName(e.getAsJsonObject());
                    o.addProperty("pid", Reference.num(cat, "id"));
                    rows.add(o);
                }
            }
            return page(r, rows).getAsJsonArray("list");
        });
        on("common/param/categorySearch", (r, a) -> {
            String keyword = r.s("keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : store.ref.array("categories")) {
                JsonObject cat = e.getAsJsonObject();
                for (JsonElement s : cat.getAsJsonArray("children")) {
                    JsonObject sub = s.getAsJsonObject();
                    if (keyword.isEmpty() || Reference.str(sub, "name").contains(keyword)
                            || Reference.str(cat, "name").contains(keyword)) {
                        JsonObject o = idName(sub);
                        o.addProperty("pid", Reference.num(cat, "id"));
                        o.addProperty("parent_name", Reference.str(cat, "name"));
                        rows.add(o);
                    }
                }
            }
            JsonObject d = new JsonObject();
            d.add("list", Store.array(rows));
            return d;
        });
        on("common/param/weal", (r, a) -> {
            JsonArray groups = new JsonArray();
            for (JsonElement g : store.ref.object("job_params").getAsJsonArray("welfare")) {
                groups.add(welfareGroup(g.getAsJsonObject()));
            }
            return groups;
        });

        on("common/district/list", (r, a) -> {
            int pid = parseInt(r.s("pid"), 0);
            JsonArray level = pid == 0 ? store.ref.array("districts") : children(pid);
            JsonArray list = new JsonArray();
            if (level != null) {
                for (JsonElement e : level) {
                    JsonObject o = e.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.addProperty("id", Reference.num(o, "value"));
                    item.addProperty("name", Reference.str(o, "label"));
                    item.addProperty("pid", pid);
                    list.add(item);
                }
            }
            return list;
        });
        on("common/district/search", (r, a) -> {
            String keyword = r.s("keyword");
            JsonArray list = new JsonArray();
            for (JsonElement e : store.ref.array("districts")) {
                JsonObject p = tree(e.getAsJsonObject());
                if (!keyword.isEmpty() && !Reference.str(p, "label").contains(keyword)) {
                    JsonArray cities = new JsonArray();
                    for (JsonElement c : p.getAsJsonArray("children")) {
                        if (Reference.str(c.getAsJsonObject(), "label").contains(keyword)) {
                            cities.add(c);
                        }
                    }
                    if (cities.size() == 0) {
                        continue;
                    }
                    p.add("children", cities);
                }
                list.add(p);
            }
            JsonObject d = new JsonObject();
            d.add("list", list);
            return d;
        });
        on("common/district/codeToCity", (r, a) -> {
            int code = parseInt(r.s("code"), 0);
            JsonObject[] path = store.districtPath(code);
            if (path == null || path[1] == null) {
                throw fail("未找到该城市");
            }
            return cityData(path, true);
        });
        on("common/district/getArea", (r, a) -> {
            double lng = parseDouble(r.s("lng"));
            double lat = parseDouble(r.s("lat"));
            JsonObject[] best = null;
            double bestDist = Double.MAX_VALUE;
            for (JsonElement pe : store.ref.array("districts")) {
                JsonObject p = pe.getAsJsonObject();
                for (JsonElement ce : p.getAsJsonArray("children")) {
                    JsonObject c = ce.getAsJsonObject();
                    double dist = distance(c, lng, lat);
                    if (dist < bestDist) {
                        bestDist = dist;
                        best = new JsonObject[]{p, c, null};
                    }
                }
            }
            if (best == null || bestDist > 4.0) {
                throw fail("当前位置不在服务范围内");
            }
            double areaDist = Double.MAX_VALUE;
            for (JsonElement de : best[1].getAsJsonArray("children")) {
                JsonObject d = de.getAsJsonObject();
                if (distance(d, lng, lat) < areaDist) {
                    areaDist = distance(d, lng, lat);
                    best[2] = d;
                }
            }
            return cityData(best, r.has("type"));
        });
        on("common/district/getPoint", (r, a) -> {
            String address = r.s("address");
            // the named district's point, else the named city's; a city and district named together win
            JsonObject place = null;
            int best = 0;
            for (JsonElement pe : store.ref.array("districts")) {
                for (JsonElement ce : pe.getAsJsonObject().getAsJsonArray("children")) {
                    JsonObject c = ce.getAsJsonObject();
                    JsonObject named = null;
                    for (JsonElement de : c.getAsJsonArray("children")) {
                        if (address.contains(Reference.str(de.getAsJsonObject(), "label"))) {
                            named = de.getAsJsonObject();
                        }
                    }
                    int score = (address.contains(Reference.str(c, "label")) ? 2 : 0) + (named != null ? 1 : 0);
                    if (score > best) {
                        best = score;
                        place = named != null ? named : c;
                    }
                }
            }
            if (place == null) {
                throw fail("地址解析失败，请填写省市区");
            }
            JsonObject loc = new JsonObject();
            loc.addProperty("lng", Reference.str(place, "lng"));
            loc.addProperty("lat", Reference.str(place, "lat"));
            JsonObject d = new JsonObject();
            d.add("location", loc);
            return d;
        });

        on("common/college/list", (r, a) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : store.ref.array("colleges")) {
                JsonObject c = e.getAsJsonObject();
                if (Reference.str(c, "name").contains(r.s("name"))) {
                    rows.add(idName(c));
                }
            }
            return page(r, rows);
        });
        on("common/college/getMajor", (r, a) -> {
            String name = r.s("name");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : store.ref.array("majors")) {
                JsonObject m = e.getAsJsonObject();
                boolean in = Reference.str(m, "name").contains(name);
                for (JsonElement ch : m.getAsJsonArray("children")) {
                    in |= Reference.str(ch.getAsJsonObject(), "name").contains(name);
                }
                if (in) {
                    rows.add(idName(m));
                }
            }
            return page(r, rows);
        });

        on("common/qiniu/upload_multiple", (r, a) -> {
            if (r.files.isEmpty()) {
                throw fail("请选择文件");
            }
            JsonArray list = new JsonArray();
            for (StandInServer.Part part : r.files) {
                String ext = "";
                int dot = part.filename == null ? -1 : part.filename.lastIndexOf('.');
                if (dot >= 0 && part.filename.length() - dot <= 6) {
                    ext = part.filename.substring(dot).toLowerCase(Locale.ROOT);
                }
                Store.Upload u = new Store.Upload();
                u.name = store.hex(8) + ext;
                u.contentType = part.contentType != null ? part.contentType : contentType(ext);
                u.data = part.data;
                store.uploads.put(u.name, u);
                JsonObject o = new JsonObject();
                o.addProperty("path_url", "uploads/" + u.name);
                o.addProperty("all_path_url", store.baseUrl + "uploads/" + u.name);
                list.add(o);
            }
            return list;
        });
    }

    private JsonObject jobParams(Account a, boolean all) {
        JsonObject params = store.ref.object("job_params");
        JsonObject d = new JsonObject();
        for (String key : PARAM_LISTS) {
            JsonArray list = new JsonArray();
            if (all) {
                list.add(option(0, "全部"));
            }
            for (JsonElement e : params.getAsJsonArray(key)) {
                JsonObject o = e.getAsJsonObject();
                list.add(option(Reference.num(o, "id"), Reference.str(o, "value")));
            }
            d.add(key, list);
        }
        JsonArray groups = new JsonArray();
        for (JsonElement g : params.getAsJsonArray("welfare")) {
            groups.add(welfareGroup(g.getAsJsonObject()));
        }
        d.add("welfare", groups);
        d.add("hot_major", params.getAsJsonArray("hot_major").deepCopy());
        d.add("local_school", localSchools(a));
        return d;
    }

    private static JsonObject welfareGroup(JsonObject src) {
        JsonObject grp = new JsonObject();
        grp.addProperty("type", Reference.num(src, "type"));
        grp.addProperty("type_name", Reference.str(src, "type_name"));
        JsonArray list = new JsonArray();
        for (JsonElement e : src.getAsJsonArray("list")) {
            JsonObject o = e.getAsJsonObject();
            list.add(option(Reference.num(o, "id"), Reference.str(o, "value")));
        }
        grp.add("list", list);
        return grp;
    }

    private static JsonObject option(int id, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", value);
        o.addProperty("value", value);
        return o;
    }

    private static JsonObject idName(JsonObject src) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Reference.num(src, "id"));
        o.addProperty("name", Reference.str(src, "name"));
        return o;
    }

    private static String contentType(String ext) {
        switch (ext) {
            case ".png":
                return "image/png";
            case ".jpg":
            case ".jpeg":
                return "image/jpeg";
            case ".gif":
                return "image/gif";
            case ".webp":
                return "image/webp";
            default:
                return "application/octet-stream";
        }
    }

    /** Squared distance in degrees from a city's or district's map point. */
    private static double distance(JsonObject place, double lng, double lat) {
        double dx = parseDouble(Reference.str(place, "lng")) - lng;
        double dy = parseDouble(Reference.str(place, "lat")) - lat;
        return dx * dx + dy * dy;
    }

        /** A district level as {value, label, children} without the stand-in's coordinates. */
    private static JsonObject tree(JsonObject src) {
        JsonObject o = new JsonObject();
        o.addProperty("value", Reference.num(src, "value"));
        o.addProperty("label", Reference.str(src, "label"));
        JsonArray kids = new JsonArray();
        if (src.has("children")) {
            for (JsonElement e : src.getAsJsonArray("children")) {
                kids.add(tree(e.getAsJsonObject()));
            }
        }
        o.add("children", kids);
        return o;
    }

    private JsonArray children(int code) {
        JsonObject[] path = store.districtPath(code);
        if (path == null || path[2] != null) {
            return null;
        }
        return (path[1] != null ? path[1] : path[0]).getAsJsonArray("children");
    }

    /** CityCodeModle (withId) or CityCodeModle2 for a province/city/district path. */
    private static JsonObject cityData(JsonObject[] path, boolean withId) {
        JsonObject d = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(String.valueOf(Reference.num(path[0], "value")));
        ids.add(String.valueOf(Reference.num(path[1], "value")));
        if (path[2] != null) {
            ids.add(String.valueOf(Reference.num(path[2], "value")));
        }
        JsonObject comp = new JsonObject();
        comp.addProperty("province", Reference.str(path[0], "label"));
        comp.addProperty("city", Reference.str(path[1], "label"));
        if (withId) {
            d.addProperty("id", Reference.num(path[1], "value"));
            d.addProperty("name", Reference.str(path[1], "label"));
            comp.addProperty("district", path[2] == null ? "" : Reference.str(path[2], "label"));
        }
        d.add("address_id", ids);
        d.add("addressComponent", comp);
        return d;
    }

    // ==================================================================== helpers

    static JsonObject obj() {
        return new JsonObject();
    }

    /** {total, list} of one page (page from 1). */
    static JsonObject page(Req r, List<? extends JsonElement> all) {
        int page = Math.max(1, r.i("page", 1));
        int count = r.i("count", 10);
        if (count <= 0) {
            count = 10;
        }
        JsonArray list = new JsonArray();
        int from = (page - 1) * count;
        for (int i = from; i < all.size() && i < from + count; i++) {
            list.add(all.get(i));
        }
        JsonObject d = new JsonObject();
        d.addProperty("total", all.size());
        d.add("list", list);
        return d;
    }

    /** "a|b|c" (or comma separated) as a JSON array of strings. */
    static JsonArray splitList(String s) {
        JsonArray a = new JsonArray();
        for (String part : s.split("[|,]")) {
            if (!part.trim().isEmpty()) {
                a.add(part.trim());
            }
        }
        return a;
    }

    static Set<String> splitSet(String s) {
        Set<String> out = new LinkedHashSet<>();
        for (String part : s.split("[|,]")) {
            if (!part.trim().isEmpty() && !"0".equals(part.trim())) {
                out.add(part.trim());
            }
        }
        return out;
    }

    static String plain(double v) {
        if (v == Math.rint(v)) {
            return String.valueOf((long) v);
        }
        return Store.money(v);
    }

    /** The value of one option of a common/param/job list, or "". */
    String paramName(String list, int id) {
        JsonArray arr = store.ref.object("job_params").getAsJsonArray(list);
        for (JsonElement e : arr) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsInt() == id) {
                return Reference.str(o, "value");
            }
        }
        return "";
    }

    static int parseInt(String s, int def) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double parseDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw fail("金额格式不正确");
        }
    }

    static Date parseTime(String s) {
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(f, Locale.ROOT).parse(s);
            } catch (ParseException ignored) {
                // next format
            }
        }
        return null;
    }

    @SuppressWarnings("unused")
    private static <T> List<T> reversed(List<T> in) {
        List<T> out = new ArrayList<>(in);
        Collections.reverse(out);
        return out;
    }
}
