// Stands in for the app's server: its in-memory store (accounts, codes, tokens, company records,
// jobs, resume records, messages, orders, transactions, fees, wallet, uploads).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Everything the stand-in server knows, kept in plain maps and lists. Tests set up state through
 * the public methods (verified company, deposit, coins, received resumes, messages, fees).
 * All access goes through the server's lock (the Store instance itself).
 */
public final class Store {

    // auth_status values the app reads: 1 not verified, 2 under review, 3 verified, 4 rejected
    public static final int AUTH_NONE = 1;
    public static final int AUTH_REVIEW = 2;
    public static final int AUTH_OK = 3;
    public static final int AUTH_REJECTED = 4;

    // resume record stages (process) the app reads: 1 new, 3 interview, 4 unsuitable, 5 passed, 6 failed
    public static final int STAGE_NEW = 1;
    public static final int STAGE_INTERVIEW = 3;
    public static final int STAGE_UNSUITABLE = 4;
    public static final int STAGE_PASSED = 5;
    public static final int STAGE_FAILED = 6;

    final Reference ref;
    final SecureRandom random = new SecureRandom();
    String baseUrl = "http://127.0.0.1:" + StandInServer.DEFAULT_PORT + "/";

    public final Map<Integer, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Integer> tokens = new HashMap<>();
    public final List<Sms> sms = new ArrayList<>();
    /** Candidate resumes (copies of the reference ones), by id. */
    public final Map<Integer, JsonObject> candidates = new LinkedHashMap<>();
    /** Jobs by id; each holds the JobEditResult fields plus company_id and status. */
    public final Map<Integer, JsonObject> jobs = new LinkedHashMap<>();
    public final Map<Integer, Record> records = new LinkedHashMap<>();
    public final List<Message> messages = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<Trade> trades = new ArrayList<>();
    public final List<Fee> fees = new ArrayList<>();
    public final List<Withdrawal> withdrawals = new ArrayList<>();
    public final List<Invitee> invitees = new ArrayList<>();
    public final Map<String, Upload> uploads = new LinkedHashMap<>();
    public final List<JsonObject> feedback = new ArrayList<>();
    public final List<JsonObject> reports = new ArrayList<>();
    public JsonObject appVersion;

    private int nextId;

    Store(Reference ref) {
        this.ref = ref;
        reset();
    }

    /** A clean store: only the reference data is left. */
    public synchronized void reset() {
        accounts.clear();
        tokens.clear();
        sms.clear();
        candidates.clear();
        jobs.clear();
        records.clear();
        messages.clear();
        orders.clear();
        trades.clear();
        fees.clear();
        withdrawals.clear();
        invitees.clear();
        uploads.clear();
        feedback.clear();
        reports.clear();
        nextId = 1000;
        for (JsonElement e : ref.copy("candidates")) {
            JsonObject c = e.getAsJsonObject();
            candidates.put(c.get("id").getAsInt(), c);
        }
        appVersion = ref.object("app_version").deepCopy();
    }

    synchronized int nextId() {
        return ++nextId;
    }

    // ---------------------------------------------------------------- accounts, codes, tokens

    public static final class Account {
        public int id;
        public String account = "";
        public String password = "";
        public String openid = "";
        public String tencent_accid = "";
        public String tencent_token = "";
        public String device_token = "";
        /** Talent coins. */
        public int coins;
        /** Coins ever bought or given. */
        public int total_coins;
        /** Candidates whose recommended resume the company has paid to view. */
        public final Set<Integer> viewed = new HashSet<>();
        /** Deposit held (use_earnest); negative when fees exceeded it. */
        public double earnest;
        public boolean earnest_paid_once;
        public int is_excellent;
        public int auth_status = AUTH_NONE;
        public String reject_reson = "";
        /** The company record, with CompanyAuthResult's field names. */
        public final JsonObject company = new JsonObject();
        public String ali_name = "";
        public String ali_account = "";
        public String ali_certify_status = "";
        /** Working addresses used by the company (company/address/list). */
        public final List<JsonObject> addresses = new ArrayList<>();
        /** Invite rewards not yet withdrawn (yuan). */
        public double wallet;
        public String create_time;
    }

    public static final class Sms {
        public String phone;
        public String type;
        public String code;
        public long sentAt;
        public boolean used;
    }

    public synchronized Account account(String phone) {
        for (Account a : accounts.values()) {
            if (a.account.equals(phone)) {
                return a;
            }
        }
        return null;
    }

    public synchronized Account accountByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : accounts.get(id);
    }

    /** Creates an account for this phone (no password, company not verified). */
    public synchronized Account createAccount(String phone, String password) {
        Account a = new Account();
        a.id = nextId();
        a.account = phone;
        a.password = password == null ? "" : password;
        a.tencent_accid = "company_" + a.id;
        a.tencent_token = hex(16);
        a.create_time = now();
        a.company.addProperty("phone", phone);
        accounts.put(a.id, a);
        return a;
    }

    /** Issues a login token for the account. */
    public synchronized String login(Account a) {
        String token = hex(16);
        tokens.put(token, a.id);
        return token;
    }

    /** Creates (or finds) the account and returns a fresh token: for tests that start logged in. */
    public synchronized String loginAs(String phone) {
        Account a = account(phone);
        if (a == null) {
            a = createAccount(phone, "");
        }
        return login(a);
    }

    /** Deletes the account with its tokens, jobs, resume records and messages. */
    synchronized void logoff(Account a) {
        tokens.values().removeIf(id -> id == a.id);
        jobs.values().removeIf(j -> j.get("company_id").getAsInt() == a.id);
        records.values().removeIf(r -> r.company_id == a.id);
        messages.removeIf(m -> m.company_id == a.id);
        accounts.remove(a.id);
    }

    /** Generates a 6-digit code for phone and purpose; printed to the log, never replied. */
    synchronized String sendSms(String phone, String type) {
        Sms s = new Sms();
        s.phone = phone;
        s.type = type;
        s.code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        s.sentAt = System.currentTimeMillis();
        sms.add(s);
        System.out.println("stand-in server: SMS code " + s.code + " to " + phone + " (type " + type + ")");
        return s.code;
    }

    public synchronized String lastSmsCode(String phone) {
        for (int i = sms.size() - 1; i >= 0; i--) {
            if (sms.get(i).phone.equals(phone)) {
                return sms.get(i).code;
            }
        }
        return null;
    }

    /**
     * Checks and uses up a code sent to phone; types limits the purposes accepted (null: any).
     * Returns null when right, else the message to show.
     */
    synchronized String useSmsCode(String phone, String code, String... types) {
        if (code == null || code.isEmpty()) {
            return "请输入验证码";
        }
        long valid = Reference.num(ref.object("terms"), "sms_valid_seconds") * 1000L;
        boolean expired = false;
        for (int i = sms.size() - 1; i >= 0; i--) {
            Sms s = sms.get(i);
            if (!s.phone.equals(phone) || s.used || !typeOk(s.type, types) || !s.code.equals(code)) {
                continue;
            }
            if (System.currentTimeMillis() - s.sentAt > valid) {
                expired = true;
                continue;
            }
            s.used = true;
            return null;
        }
        return expired ? "验证码已过期，请重新获取" : "验证码错误";
    }

    private static boolean typeOk(String type, String... types) {
        if (types == null || types.length == 0) {
            return true;
        }
        for (String t : types) {
            if (t.equals(type)) {
                return true;
            }
        }
        return false;
    }

    /** Makes every code sent so far to phone older than its validity: for tests of expiry. */
    public synchronized void expireSmsCodes(String phone) {
        for (Sms s : sms) {
            if (s.phone.equals(phone)) {
                s.sentAt = 0;
            }
        }
    }

    // ---------------------------------------------------------------- company and money set-up for tests

    /** Marks the company verified, filling its name and the other fields that are still empty. */
    public synchronized void verifyCompany(String phone, String name) {
        Account a = require(phone);
        JsonObject c = a.company;
        c.addProperty("name", name);
        putIfEmpty(c, "legal_name", "王经理");
        putIfEmpty(c, "xy_code", "91110000MA00000000");
        putIfEmpty(c, "register_date", "2018-01-01");
        putIfEmpty(c, "register_money", "100万");
        putIfEmpty(c, "legal", "王经理");
        putIfEmpty(c, "introduce", "一家成长中的企业。");
        if (!c.has("province")) {
            c.addProperty("province", 110000);
            c.addProperty("province_name", "北京市");
            c.addProperty("city", 110100);
            c.addProperty("city_name", "北京市");
            c.addProperty("area", 110108);
            c.addProperty("area_name", "海淀区");
            c.addProperty("working_address", "中关村大街1号");
            c.addProperty("address", "北京市海淀区中关村大街1号");
            c.addProperty("longitude", "116.316");
            c.addProperty("latitude", "39.983");
            address(a, 110000, 110100, 110108, "中关村大街1号", "北京市海淀区中关村大街1号", "116.316", "39.983");
        }
        if (!c.has("category")) {
            c.addProperty("category", 1);
            c.addProperty("nature", 1);
            c.addProperty("scale", 2);
        }
        approveCompany(phone);
    }

    /** Approves the submitted verification (the review the operator would do). */
    public synchronized void approveCompany(String phone) {
        Account a = require(phone);
        boolean first = a.auth_status != AUTH_OK;
        a.auth_status = AUTH_OK;
        a.reject_reson = "";
        if (first) {
            systemMessage(a, "企业认证通过", "您的企业认证已审核通过，现在可以发布岗位啦！");
        }
    }

    /** Rejects the submitted verification with a reason. */
    public synchronized void rejectCompany(String phone, String reason) {
        Account a = require(phone);
        a.auth_status = AUTH_REJECTED;
        a.reject_reson = reason;
        systemMessage(a, "企业认证未通过", "审核未通过：" + reason);
    }

    /** Sets the deposit held (as if paid). */
    public synchronized void setDeposit(String phone, double amount) {
        Account a = require(phone);
        a.earnest = amount;
        a.earnest_paid_once = amount > 0 || a.earnest_paid_once;
    }

    /** Sets the coin balance. */
    public synchronized void setCoins(String phone, int coins) {
        Account a = require(phone);
        a.total_coins += Math.max(0, coins - a.coins);
        a.coins = coins;
    }

    public synchronized void setExcellent(String phone, boolean excellent) {
        require(phone).is_excellent = excellent ? 1 : 0;
    }

    /** Adds a system message for the company. */
    public synchronized Message systemMessage(Account a, String title, String content) {
        Message m = new Message();
        m.id = nextId();
        m.company_id = a.id;
        m.kind = Message.SYSTEM;
        m.title = title;
        m.content = content;
        m.create_time = now();
        messages.add(m);
        return m;
    }

    public synchronized Message systemMessage(String phone, String title, String content) {
        return systemMessage(require(phone), title, content);
    }

    /**
     * A candidate sends a resume to one of the company's jobs (what the student app does):
     * creates the company's resume record and a resume message. Returns the record.
     */
    public synchronized Record receiveResume(int jobId, int candidateId) {
        JsonObject job = jobs.get(jobId);
        JsonObject cand = candidates.get(candidateId);
        if (job == null || cand == null) {
            throw new IllegalArgumentException("no job " + jobId + " or candidate " + candidateId);
        }
        Account a = accounts.get(job.get("company_id").getAsInt());
        Record r = record(a, candidateId);
        if (r == null) {
            r = newRecord(a, candidateId);
        }
        r.type = 1;
        r.job_id = jobId;
        r.send_time = now();
        r.is_read = 0;
        r.update_time = r.send_time;
        Message m = new Message();
        m.id = nextId();
        m.company_id = a.id;
        m.kind = Message.RESUME;
        m.record_id = r.id;
        m.title = Reference.str(cand, "nickname");
        m.content = Reference.str(cand, "nickname") + " 投递了您的职位：" + Reference.str(job, "title");
        m.create_time = r.send_time;
        messages.add(m);
        return r;
    }

    /** The candidate answers an interview invitation (1 accepted, 2 declined): a resume message. */
    public synchronized void answerInvitation(int recordId, int inviteStatus) {
        Record r = records.get(recordId);
        r.invite_status = inviteStatus;
        r.update_time = now();
        JsonObject cand = candidates.get(r.candidate_id);
        Message m = new Message();
        m.id = nextId();
        m.company_id = r.company_id;
        m.kind = Message.RESUME;
        m.record_id = r.id;
        m.title = Reference.str(cand, "nickname");
        m.content = Reference.str(cand, "nickname") + (inviteStatus == 1 ? " 接受了您的面试邀请" : " 拒绝了您的面试邀请");
        m.create_time = r.update_time;
        messages.add(m);
    }

    /**
     * A hired candidate's fee is charged against the deposit (what the operator books when the
     * candidate starts work). is_pay 1 when the deposit covered it, 2 when it is owed.
     */
    public synchronized Fee chargeFee(String phone, int candidateId, String entryDate) {
        Account a = require(phone);
        double deduct = Double.parseDouble(Reference.str(ref.object("terms"), "earnest_deduct"));
        Fee f = new Fee();
        f.id = nextId();
        f.company_id = a.id;
        f.resume_id = candidateId;
        f.amount = deduct;
        f.entry_date = entryDate;
        f.apply_time = now();
        f.check_time = now();
        f.is_pay = a.earnest >= deduct ? 1 : 2;
        a.earnest -= deduct;
        fees.add(f);
        // a hired candidate's resume has been seen: opening it again costs nothing
        a.viewed.add(candidateId);
        systemMessage(a, "保证金扣费", "入职服务费 " + money(deduct) + " 元已从保证金中扣除。");
        return f;
    }

    /** All deposit the company paid: what it holds plus the fees taken from it. */
    public synchronized double earnestPaid(Account a) {
        double paid = a.earnest;
        for (Fee f : fees) {
            if (f.company_id == a.id) {
                paid += f.amount;
            }
        }
        return paid;
    }

    /**
     * A company that registered through this company's invitation hired someone: adds the
     * reward to the wallet.
     */
    public synchronized Invitee addInvitee(String phone, String inviteeName) {
        Account a = require(phone);
        Invitee i = new Invitee();
        i.id = nextId();
        i.company_id = a.id;
        i.name = inviteeName;
        i.reward = Double.parseDouble(Reference.str(ref.object("terms"), "invite_reward"));
        i.create_time = now();
        invitees.add(i);
        a.wallet += i.reward;
        return i;
    }

    public synchronized void setAppVersion(String version, int isForced, String content) {
        appVersion.addProperty("version", version);
        appVersion.addProperty("is_forced", isForced);
        appVersion.addProperty("content", content);
    }

    /** The company's record of one candidate, or null. */
    public synchronized Record record(Account a, int candidateId) {
        for (Record r : records.values()) {
            if (r.company_id == a.id && r.candidate_id == candidateId) {
                return r;
            }
        }
        return null;
    }

    synchronized Record newRecord(Account a, int candidateId) {
        Record r = new Record();
        r.id = nextId();
        r.company_id = a.id;
        r.candidate_id = candidateId;
        r.update_time = now();
        records.put(r.id, r);
        return r;
    }

    public synchronized List<Message> messages(Account a, int kind) {
        List<Message> out = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message m = messages.get(i);
            if (m.company_id == a.id && m.kind == kind) {
                out.add(m);
            }
        }
        return out;
    }

    public synchronized List<JsonObject> jobsOf(Account a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : jobs.values()) {
            if (j.get("company_id").getAsInt() == a.id) {
                out.add(j);
            }
        }
        return out;
    }

    public synchronized Account require(String phone) {
        Account a = account(phone);
        if (a == null) {
            throw new IllegalArgumentException("no account " + phone);
        }
        return a;
    }

    /** A company's relation to one candidate: received (type 1) or found and unlocked (type 2). */
    public static final class Record {
        public int id;
        public int company_id;
        public int candidate_id;
        public int type = 2;
        public int job_id;
        public int is_download;
        public int process = STAGE_NEW;
        /** 0 waiting, 1 accepted, 2 declined. */
        public int invite_status;
        public String interview_time = "";
        public int is_read = 1;
        public String send_time = "";
        public String view_time = "";
        public String refuse_time = "";
        public String download_time = "";
        public String update_time = "";
    }

    public static final class Message {
        public static final int SYSTEM = 1;
        public static final int RESUME = 2;
        public int id;
        public int company_id;
        public int kind;
        public int record_id;
        public String title = "";
        public String content = "";
        public String create_time;
        public int is_read;
    }

    /** An order made by recharge/pay (kind "recharge") or earnest/pay (kind "earnest"). */
    public static final class Order {
        public String order_no;
        public int company_id;
        public String kind;
        public int package_id;
        public int coin;
        public double amount;
        public int pay_type;
        public boolean paid;
        public String create_time;
        public String pay_time = "";
        public JsonObject info;
    }

    /** A coin movement: trade_type 1 recharge, 4 resume download, 6 first-deposit gift, 7 resume view. */
    public static final class Trade {
        public int id;
        public int company_id;
        public int trade_type;
        public int pay_type;
        public int coin;
        public double amount;
        public String order_no = "";
        public String resume_name = "";
        public String create_time;
        public String pay_time = "";
        public String dead_line = "";
    }

    /** A fee charged against the deposit for a hired candidate. */
    public static final class Fee {
        public int id;
        public int company_id;
        public int resume_id;
        public double amount;
        public int is_pay;
        public String entry_date = "";
        public String apply_time = "";
        public String check_time = "";
        public final List<String> refund_img = new ArrayList<>();
    }

    public static final class Withdrawal {
        public int id;
        public int company_id;
        public double amount;
        public String ali_account = "";
        public int status;
        public String create_time;
    }

    public static final class Invitee {
        public int id;
        public int company_id;
        public String name;
        public double reward;
        public String create_time;
    }

    public static final class Upload {
        public String name;
        public String contentType;
        public byte[] data;
    }

    // ---------------------------------------------------------------- districts and addresses

    /** province, city, district objects of a code (later ones null for higher levels). */
    JsonObject[] districtPath(int code) {
        for (JsonElement pe : ref.array("districts")) {
            JsonObject p = pe.getAsJsonObject();
            if (Reference.num(p, "value") == code) {
                return new JsonObject[]{p, null, null};
            }
            for (JsonElement ce : p.getAsJsonArray("children")) {
                JsonObject c = ce.getAsJsonObject();
                if (Reference.num(c, "value") == code) {
                    return new JsonObject[]{p, c, null};
                }
                for (JsonElement de : c.getAsJsonArray("children")) {
                    if (Reference.num(de.getAsJsonObject(), "value") == code) {
                        return new JsonObject[]{p, c, de.getAsJsonObject()};
                    }
                }
            }
        }
        return null;
    }

    public String districtName(int code) {
        JsonObject[] path = code == 0 ? null : districtPath(code);
        if (path == null) {
            return "";
        }
        JsonObject o = path[2] != null ? path[2] : path[1] != null ? path[1] : path[0];
        return Reference.str(o, "label");
    }

    /** Adds a working address to the company's list unless it is there; returns its id. */
    public synchronized int address(Account a, int province, int city, int area, String working, String address,
                                    String lng, String lat) {
        for (JsonObject o : a.addresses) {
            if (Reference.num(o, "city") == city && Reference.num(o, "area") == area
                    && working.equals(Reference.str(o, "working_address"))) {
                return Reference.num(o, "id");
            }
        }
        JsonObject o = new JsonObject();
        int id = nextId();
        o.addProperty("id", id);
        o.addProperty("province", province);
        o.addProperty("province_name", districtName(province));
        o.addProperty("city", city);
        o.addProperty("city_name", districtName(city));
        o.addProperty("area", area);
        o.addProperty("area_name", districtName(area));
        o.addProperty("working_address", working);
        o.addProperty("address", address);
        o.addProperty("longitude", lng);
        o.addProperty("latitude", lat);
        a.addresses.add(0, o);
        return id;
    }

    // ---------------------------------------------------------------- helpers

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static void putIfEmpty(JsonObject o, String key, String value) {
        if (Reference.str(o, key).isEmpty()) {
            o.addProperty(key, value);
        }
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }
}
