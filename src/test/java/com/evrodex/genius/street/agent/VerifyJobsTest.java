/*
 * Robolectric tests that drive the company verification screens and check what reaches the stub
 * server's Store. Each test starts with company(status, …), which sets up the logged-in account
 * with a given verification status. The tests then work the activities through clicks, typed text,
 * sheets and the picture picker. Finally they assert on the account's company JsonObject and on
 * the inherited store().uploads map. The private helpers at the end seed draft data, step through
 * the form pages, add photos via the grid adapter and check that a URL is the server base URL plus
 * a stored upload key.
 */
package com.evrodex.genius.street.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.agent.activity.AuthCompanyActivity;
import com.evrodex.genius.street.agent.activity.AuthOkActivity;
import com.evrodex.genius.street.agent.activity.ChooseCityActivity2;
import com.evrodex.genius.street.agent.activity.CompanyAuthIngActivity;
import com.evrodex.genius.street.agent.activity.EditAuthInfoActivity;
import com.evrodex.genius.street.agent.activity.InputCompanyDescActivity;
import com.evrodex.genius.street.agent.activity.MainActivity;
import com.evrodex.genius.street.agent.activity.SelAuthActivity;
import com.evrodex.genius.street.agent.activity.SelWelfareActivity;
import com.evrodex.genius.street.agent.activity.UpCompanyPicActivity;
import com.evrodex.genius.street.agent.activity.UpYyzzActivity;
import com.evrodex.genius.street.agent.activity.WebViewActivity;
import com.evrodex.genius.street.agent.fragment.ComAuthFragment1;
import com.evrodex.genius.street.agent.fragment.ComAuthFragment2;
import com.evrodex.genius.street.agent.xyp_adapter.GridImageAdapter;
import com.evrodex.genius.street.agent.xyp_model.SimpModle;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import stubserver.Store;

/** V1–V4: verifying the company, from the Me tab's 企业认证 row. */
public class VerifyJobsTest extends JobTestBase {

    @Test
    public void verifyCompanyInThreeSteps() {
        // An unverified account (AUTH_NONE) makes the 企业认证 row open the three-step
        // AuthCompanyActivity. In the other tests, AUTH_REVIEW opens CompanyAuthIngActivity and
        // AUTH_OK opens EditAuthInfoActivity.
        MainActivity main = company(Store.AUTH_NONE, 0);
        click(main, R.id.rl_auth);
        AuthCompanyActivity auth = open(AuthCompanyActivity.class);
        album(auth, () -> click(auth, R.id.rl_header_picture));
        pictures(auth, "licence.png");
        // Picking the licence triggers recognition. The test waits for the 无法识别 toast and then
        // fills the licence fields by hand, so nothing depends on recognised values.
        waitFor("licence read", () -> "无法识别".equals(toast()));
        field(auth, R.id.ll_input_code, "91110108MA01ABCD2X");
        field(auth, R.id.ll_input_cname, "星河科技有限公司");
        choose(auth, R.id.ll_input_ctype, "民营企业");
        type(auth, R.id.et_lage_name, "王经理");
        click(auth, R.id.ll_input_ctime);
        // The date row opens a dialog, and confirming it without changes is enough to fill the
        // register date.
        tap(dialog(auth), "确定");
        type(auth, R.id.et_register, "100");
        next(auth, R.id.view_step2);

        album(auth, () -> click(auth, R.id.rl_logo_picture));
        pictures(auth, "logo.png");
        // The count is 2 because the licence picked in step one is already in uploads, and the
        // logo is the second entry.
        waitFor("logo uploaded", () -> store().uploads.size() == 2);
        choose(auth, R.id.ll_input_cate, "互联网/IT");
        choose(auth, R.id.ll_input_scale, "20-99人");
        type(auth, R.id.tv_desc, "专注校园招聘的互联网公司");
        click(auth, R.id.rl_company_address);
        // The three city lists load one after another, so the test waits for the first list before
        // tapping; each tap fills the next list.
        pick(auth, ChooseCityActivity2.class, c -> {
            waitShows(c.findViewById(R.id.rcv_city1), "北京市");
            tap(c.findViewById(R.id.rcv_city1), "北京市");
            tap(c.findViewById(R.id.rcv_city2), "北京市");
            tap(c.findViewById(R.id.rcv_city3), "海淀区");
        });
        type(auth, R.id.tv_addr_detail, "中关村大街27号");
        next(auth, R.id.view_step3);

        type(auth, R.id.et_contact_name, "王经理");
        // The contact phone is not typed; it is expected to come prefilled with the account's
        // PHONE.
        assertEquals(PHONE, text(auth, R.id.et_contact_phone));
        addPhotos(auth, view(auth), "office1.png", "office2.png");
        click(auth, R.id.rl_sel);
        click(auth, R.id.tv_next);
        // ll_auth becoming visible is the sign that the final submission succeeded.
        waitFor("submitted", () -> auth.findViewById(R.id.ll_auth).getVisibility() == View.VISIBLE);
        Store.Account account = store().require(PHONE);
        assertEquals(Store.AUTH_REVIEW, account.auth_status);
        JsonObject c = account.company;
        assertEquals("星河科技有限公司", str(c, "name"));
        assertEquals("91110108MA01ABCD2X", str(c, "xy_code"));
        // 110108 is the area code stored after tapping 海淀区 in the third list; only area is
        // checked, not province or city.
        assertEquals(110108, num(c, "area"));
        assertTrue(uploaded(str(c, "business")) && uploaded(str(c, "avatar")));
        // Two office photos were added, so two entries are expected, and each must be a full
        // upload URL known to the store.
        assertEquals(2, c.getAsJsonArray("image").size());
        for (JsonElement image : c.getAsJsonArray("image")) {
            assertTrue(uploaded(image.getAsString()));
        }
    }

    @Test
    public void editVerifiedInformation() {
        MainActivity main = company(Store.AUTH_OK, 5000);
        JsonObject c = store().require(PHONE).company;
        // Paths are stored relative here, while the check further down expects the kept photo back
        // as base URL plus path.
        c.addProperty("business", "uploads/licence.png");
        c.addProperty("avatar", "uploads/logo.png");
        c.add("image", images("uploads/office.png"));
        click(main, R.id.rl_auth);
        EditAuthInfoActivity edit = open(EditAuthInfoActivity.class);
        View info = fragment(edit, ComAuthFragment1.class).getView();
        // Waiting until the stored introduction appears proves the fragment has loaded before the
        // test edits it; otherwise the load could overwrite the new text.
        waitFor("company loaded", () -> "一家成长中的企业。".equals(shown(info, R.id.tv_desc)));
        ((EditText) info.findViewById(R.id.tv_desc)).setText("专注校园招聘");
        addPhotos(edit, info, "office2.png");
        tap(info, R.id.tv_save);
        waitFor("saved", edit::isFinishing);
        assertEquals("编辑成功", toast());
        // The description field on this page is saved into the company's introduce key.
        assertEquals("专注校园招聘", str(c, "introduce"));
        JsonArray image = c.getAsJsonArray("image");
        // The existing photo is sent back first, in absolute form, followed by the newly uploaded
        // one.
        assertEquals(server.baseUrl() + "uploads/office.png", image.get(0).getAsString());
        assertTrue(image.size() == 2 && uploaded(image.get(1).getAsString()));

        click(main, R.id.rl_auth);
        EditAuthInfoActivity edit2 = open(EditAuthInfoActivity.class);
        // tv_not_idcard2 switches to the licence tab, which is ComAuthFragment2.
        click(edit2, R.id.tv_not_idcard2);
        View licence = fragment(edit2, ComAuthFragment2.class).getView();
        EditText name = licence.findViewById(R.id.ll_input_cname).findViewById(R.id.et_input);
        waitFor("licence loaded", () -> "星河科技有限公司".equals(name.getText().toString()));
        name.setText("星河网络科技有限公司");
        tap(licence, R.id.tv_save);
        // Editing licence data, unlike the introduction, returns the account to review, and the
        // save button then reads 信息审核中.
        waitFor("under review", () -> "信息审核中".equals(shown(licence, R.id.tv_save)));
        assertEquals("星河网络科技有限公司", str(c, "name"));
        assertEquals(Store.AUTH_REVIEW, store().require(PHONE).auth_status);
    }

    @Test
    public void verificationStatusAndCertificationLink() {
        MainActivity main = company(Store.AUTH_REVIEW, 0);
        click(main, R.id.rl_auth);
        CompanyAuthIngActivity ing = open(CompanyAuthIngActivity.class);
        assertTrue(shows(view(ing), "您提交的企业认证信息正在审核中"));
        click(ing, R.id.tv_ok);
        // The only button on the review-status screen just closes it.
        assertTrue(ing.isFinishing());
        SelAuthActivity sel = start(SelAuthActivity.class);
        click(sel, R.id.rl_ali_auth);
        Intent[] web = new Intent[1];
        // The link is opened only after a server round trip, so the poll captures the started
        // intent into a one-element array, because a lambda cannot assign a local variable.
        waitFor("link opened", () -> (web[0] = startedNow(WebViewActivity.class)) != null);
        // The certification link is the server base URL with the account's company id as the
        // query.
        assertEquals(server.baseUrl() + "cert?company_id=" + store().require(PHONE).id, web[0].getStringExtra("url"));
        AuthOkActivity ok = start(AuthOkActivity.class);
        click(ok, R.id.tvInfo);
        started(AuthCompanyActivity.class);
    }

    @Test
    public void singlePageScreensWorkFromAnIntent() {
        company(Store.AUTH_NONE, 0);
        JsonObject c = store().require(PHONE).company;
        UpYyzzActivity licence = start(UpYyzzActivity.class);
        click(licence, R.id.tv_submit);
        // With no picture chosen, submit is refused locally with a toast and no request.
        assertEquals("请先上传图片!", toast());
        album(licence, () -> click(licence, R.id.tv_up));
        pictures(licence, "licence.png");
        waitFor("uploaded", () -> store().uploads.size() == 1);
        click(licence, R.id.tv_submit);
        waitFor("licence saved", licence::isFinishing);
        // The result extra yyzz must match exactly the business URL the server stored.
        assertEquals(str(c, "business"), shadowOf(licence).getResultIntent().getStringExtra("yyzz"));
        assertTrue(uploaded(str(c, "business")));

        String old = server.baseUrl() + "uploads/office.png";
        Intent withOld = new Intent(RuntimeEnvironment.getApplication(), UpCompanyPicActivity.class)
                .putStringArrayListExtra("imgs", new ArrayList<>(Arrays.asList(old)));
        UpCompanyPicActivity pics = start(UpCompanyPicActivity.class, withOld);
        // With the server down, submit shows a network error toast and the screen stays open, so
        // the user can retry with the same photos.
        server.setAvailable(false);
        click(pics, R.id.tv_submit);
        waitFor("error shown", () -> "网络错误，请重试!".equals(toast()));
        assertFalse(pics.isFinishing());
        server.setAvailable(true);
        addPhotos(pics, view(pics), "office2.png");
        click(pics, R.id.tv_submit);
        waitFor("photos saved", pics::isFinishing);
        // imgPath holds the photo passed in through the intent plus the one added after the retry.
        assertEquals(2, shadowOf(pics).getResultIntent().getStringArrayListExtra("imgPath").size());
        assertEquals(old, c.getAsJsonArray("image").get(0).getAsString());
        assertTrue(uploaded(c.getAsJsonArray("image").get(1).getAsString()));

        InputCompanyDescActivity desc = start(InputCompanyDescActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InputCompanyDescActivity.class).putExtra("type", 1));
        assertEquals("公司简介", text(desc, R.id.tv_page_name));
        click(desc, R.id.tv_add);
        assertEquals("请输入内容", toast());
        // The surrounding spaces show that the text is trimmed before it is returned as et_msg.
        type(desc, R.id.et_msg, "  一家做校园招聘的公司 ");
        click(desc, R.id.tv_add);
        assertEquals("一家做校园招聘的公司", shadowOf(desc).getResultIntent().getStringExtra("et_msg"));

        ArrayList<SimpModle> list = new ArrayList<>(Arrays.asList(welfare(1, "五险一金"), welfare(3, "意外险"),
                welfare(7, "带薪年假")));
        SelWelfareActivity sel = start(SelWelfareActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SelWelfareActivity.class).putExtra("list", list).putExtra("selId", "1|3"));
        tap(view(sel), "意外险");
        tap(view(sel), "带薪年假");
        click(sel, R.id.tv_ok);
        assertEquals("五险一金|带薪年假", shadowOf(sel).getResultIntent().getStringExtra("welfare"));
        assertEquals("1|7", shadowOf(sel).getResultIntent().getStringExtra("welfareId"));
    }

    @Test
    public void stepsStopAtMissingFieldsAndATakenName() {
        // A second account already holds 云帆教育科技有限公司, so the server refuses that name for PHONE.
        store().createAccount("13900139000", "");
        store().verifyCompany("13900139000", "云帆教育科技有限公司");
        MainActivity main = company(Store.AUTH_NONE, 0);
        // Seeding a full draft lets each check blank just one field and reach the next validation.
        draft(store().require(PHONE).company);
        AuthCompanyActivity auth = openDraft(main);
        field(auth, R.id.ll_input_code, "");
        click(auth, R.id.tv_next);
        assertEquals("请输入信用代码", toast());
        field(auth, R.id.ll_input_code, "91110108MA01ABCD2X");
        field(auth, R.id.ll_input_cname, "云帆教育科技有限公司");
        click(auth, R.id.tv_next);
        waitFor("name refused", () -> "该企业已被其他账号认证".equals(toast()));
        field(auth, R.id.ll_input_cname, "星河科技有限公司");
        next(auth, R.id.view_step2);
        type(auth, R.id.tv_desc, "");
        click(auth, R.id.tv_next);
        assertEquals("请输入企业简介", toast());
        type(auth, R.id.tv_desc, "专注校园招聘");
        next(auth, R.id.view_step3);
        click(auth, R.id.tv_next);
        assertEquals("请添加公司环境照片", toast());
        addPhotos(auth, view(auth), "office1.png");
        click(auth, R.id.tv_next);
        assertEquals("请认真阅读并勾选承诺内容", toast());
        // None of the refused attempts changed the account's status.
        assertEquals(Store.AUTH_NONE, store().require(PHONE).auth_status);
    }

    @Test
    public void draftsBackStepsAndRetriesKeepThePhotos() {
        MainActivity main = company(Store.AUTH_NONE, 0);
        JsonObject c = store().require(PHONE).company;
        draft(c);
        c.add("image", images("uploads/a.png", "uploads/b.png"));
        AuthCompanyActivity auth = openDraft(main);
        waitFor("photos shown", () -> photoCount(view(auth)) == 2);
        // Leaving mid-form asks whether to keep the draft; 保留 saves it and closes the screen with
        // the two photos intact.
        click(auth, R.id.ll_return);
        tap(dialog(auth), "保留");
        waitFor("kept", auth::isFinishing);
        assertEquals("保存成功", toast());
        assertEquals(2, c.getAsJsonArray("image").size());

        AuthCompanyActivity again = openDraft(main);
        waitFor("photos shown", () -> photoCount(view(again)) == 2);
        next(again, R.id.view_step2);
        next(again, R.id.view_step3);
        // tv_up steps back a page. Going back and returning must not drop the two draft photos.
        click(again, R.id.tv_up);
        album(again, () -> click(again, R.id.rl_logo_picture));
        pictures(again, "logo2.png");
        // The size is 1 because the draft photos were already stored paths, so only the new logo
        // counts as an upload.
        waitFor("logo uploaded", () -> store().uploads.size() == 1);
        assertEquals(2, photoCount(view(again)));
        next(again, R.id.view_step3);
        addPhotos(again, view(again), "c.png");
        click(again, R.id.rl_sel);
        // The status is forced to review to show that the server refuses a second submission while
        // one is pending.
        store().require(PHONE).auth_status = Store.AUTH_REVIEW;
        click(again, R.id.tv_next);
        waitFor("refused", () -> "企业认证信息审核中，请耐心等待".equals(toast()));
        // After rejection, the same screen can resubmit, and the two draft photos plus c.png give
        // three images.
        store().rejectCompany(PHONE, "照片不清晰");
        click(again, R.id.tv_next);
        waitFor("submitted", () -> again.findViewById(R.id.ll_auth).getVisibility() == View.VISIBLE);
        assertEquals(3, c.getAsJsonArray("image").size());
    }

    @Test
    public void keptEditKeepsThePhotos() {
        MainActivity main = company(Store.AUTH_OK, 5000);
        JsonObject c = store().require(PHONE).company;
        c.add("image", images("uploads/office.png"));
        click(main, R.id.rl_auth);
        EditAuthInfoActivity edit = open(EditAuthInfoActivity.class);
        View info = fragment(edit, ComAuthFragment1.class).getView();
        waitFor("photos shown", () -> photoCount(info) == 1);
        edit.onBackPressed();
        tap(dialog(edit), "保留");
        waitFor("kept", edit::isFinishing);
        // The edit screen reports keeping with its own toast text, which differs from the draft
        // screen's 保存成功.
        assertEquals("保留成功!", toast());
        assertEquals(server.baseUrl() + "uploads/office.png", c.getAsJsonArray("image").get(0).getAsString());
    }

    // ------------------------------------------------------------------ helpers

    /** A verification saved earlier as a draft: every field but the photos. */
    private static void draft(JsonObject c) {
        // Codes and ids here match the values the first test enters through the form, including
        // area 110108 for 海淀区.
        c.addProperty("business", "uploads/licence.png");
        c.addProperty("xy_code", "91110108MA01ABCD2X");
        c.addProperty("name", "星河科技有限公司");
        c.addProperty("nature", 1);
        c.addProperty("legal_name", "王经理");
        c.addProperty("legal", "王经理");
        c.addProperty("register_date", "2018-01-01");
        c.addProperty("register_money", "100");
        c.addProperty("avatar", "uploads/logo.png");
        c.addProperty("category", 1);
        c.addProperty("scale", 2);
        c.addProperty("introduce", "一家成长中的企业。");
        c.addProperty("province", 110000);
        c.addProperty("city", 110100);
        c.addProperty("area", 110108);
        c.addProperty("working_address", "中关村大街27号");
    }

    private static AuthCompanyActivity openDraft(MainActivity main) {
        click(main, R.id.rl_auth);
        AuthCompanyActivity auth = open(AuthCompanyActivity.class);
        // working_address is the last field in the draft, so seeing it in tv_addr_detail means the
        // draft has filled the form.
        waitFor("draft loaded", () -> "中关村大街27号".equals(text(auth, R.id.tv_addr_detail)));
        return auth;
    }

    private static JsonArray images(String... paths) {
        JsonArray a = new JsonArray();
        for (String p : paths) {
            a.add(p);
        }
        return a;
    }

    /** Goes on with 下一步 and waits for the step's page. */
    private static void next(AuthCompanyActivity auth, int step) {
        click(auth, R.id.tv_next);
        // Each step id is that page's container, and it becomes visible only after the activity
        // accepts the current page.
        waitFor("next step", () -> auth.findViewById(step).getVisibility() == View.VISIBLE);
    }

    /**
     * Each input row is a compound view, and its editable text lives in an inner view with the id
     * et_input.
     */
    private static void field(Activity activity, int row, String text) {
        ((EditText) activity.findViewById(row).findViewById(R.id.et_input)).setText(text);
    }

    /** Opens the row's choice sheet (loading it if needed) and picks text. */
    private static void choose(Activity activity, int row, String text) {
        click(activity, row);
        // dialog(activity) throws AssertionError while no sheet is showing yet, for example during
        // loading. That is treated as not ready so waitFor keeps polling.
        waitFor("sheet with " + text, () -> {
            try {
                return shows(dialog(activity), text);
            } catch (AssertionError e) {
                return false;
            }
        });
        tap(dialog(activity), text);
    }

    /** Adds picked pictures through the photo grid's add button under root. */
    private static void addPhotos(Activity host, View root, String... names) {
        // RecyclerView only returns view holders for items that are laid out, so root is laid out
        // first.
        RecyclerView grid = laidOut(root).findViewById(R.id.recycler);
        GridImageAdapter adapter = (GridImageAdapter) grid.getAdapter();
        // A copy of the current photos is handed to pictures, so the picker result keeps the
        // earlier photos alongside the new ones.
        ArrayList<LocalMedia> kept = new ArrayList<>(adapter.getData());
        // The last adapter position is the add cell that opens the album.
        album(host, () -> grid.findViewHolderForAdapterPosition(adapter.getItemCount() - 1).itemView
                .findViewById(R.id.fiv).performClick());
        pictures(host, kept, names);
        // For example, one existing photo plus "office2.png" must give a grid of 2.
        assertEquals(kept.size() + names.length, photoCount(root));
    }

    private static int photoCount(View root) {
        RecyclerView grid = laidOut(root).findViewById(R.id.recycler);
        return ((GridImageAdapter) grid.getAdapter()).getData().size();
    }

    private static boolean uploaded(String url) {
        String prefix = server.baseUrl() + "uploads/";
        // For example, base URL + "uploads/logo.png" is checked as key "logo.png" in
        // store().uploads; a relative path fails the prefix test.
        return url.startsWith(prefix) && store().uploads.containsKey(url.substring(prefix.length()));
    }

    private static String shown(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        // idle() runs the work posted by the click before the test reads results.
        idle();
    }

    private static SimpModle welfare(int id, String value) {
        SimpModle m = new SimpModle();
        m.setId(id);
        m.setValue(value);
        return m;
    }
}
