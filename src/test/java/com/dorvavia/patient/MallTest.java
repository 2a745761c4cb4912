/*
 * Robolectric tests that drive the patient app's mall screens and check both what they show and
 * what the test server's database holds after each tap. The helpers build on AppTestBase: mallTab
 * opens the mall tab once its category blocks have filled, submitCart seeds user 1's cart rows and
 * then ticks and submits them in the cart screen, and checkoutScreen waits for the order screen's
 * couriers and total. Server answers arrive asynchronously, so the tests wait on a condition with
 * waitUntil before asserting. After a direct performClick, the main looper is idled so that posted
 * work runs. Cart contents are compared as the string form of a query sorted by medicinal_id.
 */
package com.dorvavia.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorvavia.chat.activity.ChatActivity;
import com.dorvavia.chat.adapter.AddMediaAdapter;
import com.dorvavia.patient.activity.AddMediaActivity;
import com.dorvavia.patient.activity.AddressListActivity;
import com.dorvavia.patient.activity.BuyMediaActivity;
import com.dorvavia.patient.activity.BuyMediaListActivity;
import com.dorvavia.patient.activity.EvaluateLookListActivity;
import com.dorvavia.patient.activity.GouWuCheActivity;
import com.dorvavia.patient.activity.MainActivity;
import com.dorvavia.patient.activity.MediaDetailActivity;
import com.dorvavia.patient.activity.PayMentActivity;
import com.dorvavia.patient.activity.PayOrderListActivity;
import com.dorvavia.patient.activity.PaySucessActivity;
import com.dorvavia.patient.activity.SearchMediaActivity;
import com.dorvavia.patient.activity.YuYueSendMediaActivity;
import com.dorvavia.patient.activity.shopxqqdActivity;
import com.example.router.activity.PhotoViewActivity;
import com.example.router.view.WaveSideBar;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The medicine mall, its search, a medicine's detail, the cart and checking it out. */
public class MallTest extends AppTestBase {

    /** Logged in, the launcher opened on the mall tab, its categories shown. */
    private MainActivity mallTab() {
        // The mall tab needs a logged-in user, so the launcher is opened for PHONE rather than
        // anonymously.
        MainActivity main = main(PHONE);
        click(main, R.id.tv_tab_mall);
        // The first cell of the prescription block gets its text only when the mall data has
        // arrived, so reading any cell before this wait would find it empty.
        waitUntil(() -> cell(main.findViewById(R.id.ll_chufang), 0, 0).getText().length() > 0);
        return main;
    }

    /** The cell (name over picture) at this index of a row (0 or 2) of a category block. */
    private static TextView cell(LinearLayout block, int row, int index) {
        // Assumed layout: each child of the block is a row LinearLayout, each child of a row is a
        // cell LinearLayout, and the name TextView is the cell's first child.
        return (TextView) ((LinearLayout) ((LinearLayout) block.getChildAt(row)).getChildAt(index)).getChildAt(0);
    }

    /** Clicks the view of this id (0: the row itself) in a row of the list. */
    private void clickIn(RecyclerView list, int row, int id) {
        // The row comes from the base class's row helper. An id of 0 means the tap goes to the row
        // view itself, as in the sidebar-filtered list and the address picker.
        View v = row(list, row);
        (id == 0 ? v : v.findViewById(id)).performClick();
        // Click handlers may post their work to the main looper, so idling it makes the effect
        // visible before the caller's next assertion.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The text of the screen's own view of this id (not one in a list's rows). */
    private static String ownText(Activity a, int id) {
        // The search starts at the decor view so that the whole window is covered. Ids such as
        // tv_name and tv_price also appear inside list rows, and skipping RecyclerView subtrees
        // makes them resolve to the screen's own view.
        return ((TextView) own(a.getWindow().getDecorView(), id)).getText().toString();
    }

    /**
     * This is a depth-first, pre-order search that returns the first match. It returns null when
     * no view outside a RecyclerView carries the id.
     */
    private static View own(View v, int id) {
        if (v.getId() == id) {
            return v;
        }
        // RecyclerView is itself a ViewGroup, so it has to be excluded by name. Its own id can
        // still match at the check above, but its children are never searched.
        if (v instanceof android.view.ViewGroup && !(v instanceof RecyclerView)) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = own(((android.view.ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String cart() {
        // The result is the List's toString, for example "[{medicinal_id=6, num=1}]", and an empty
        // cart gives "[]". Ordering by medicinal_id keeps the string the same whatever order the
        // rows were inserted in.
        return server.db().query("SELECT medicinal_id, num FROM cart WHERE user_id = 1 ORDER BY medicinal_id").toString();
    }

    @Test
    public void mallShowsTheCategoriesAndACategoryListsItsMedicines() {
        MainActivity main = mallTab();
        assertEquals("阿莫西林胶囊", cell(main.findViewById(R.id.ll_chufang), 0, 0).getText().toString());
        assertEquals("复方甘草片", cell(main.findViewById(R.id.ll_fchufang), 2, 4).getText().toString());
        // The banner fills from its own request, so the test waits for it to have children instead
        // of asserting right away.
        waitUntil(() -> ((Banner) main.findViewById(R.id.banner)).getChildCount() > 0);
        click(main, R.id.tv_chufang_more);   // 处方药's 更多
        assertEquals("处方", ownText(openStarted(BuyMediaListActivity.class), R.id.tv_topbar_title));

        // The same mall is reached a second way, through the home tab's 商城 entry, which opens it
        // as a separate BuyMediaActivity.
        click(main, R.id.tv_tab_home);
        click(main, R.id.ll_shangcheng);
        BuyMediaActivity mall = openStarted(BuyMediaActivity.class);
        // The wait names a specific medicine, so it passes only once this new screen's own data
        // has loaded.
        waitUntil(() -> cell(mall.findViewById(R.id.ll_fchufang), 0, 0).getText().toString().equals("布洛芬缓释胶囊"));
        click(mall, R.id.tv_chufang_more);
        assertEquals("处方", ownText(openStarted(BuyMediaListActivity.class), R.id.tv_topbar_title));
        ((LinearLayout) mall.findViewById(R.id.ll_label)).getChildAt(1).performClick();
        BuyMediaListActivity list = openStarted(BuyMediaListActivity.class);
        assertEquals("非处方", ownText(list, R.id.tv_topbar_title));
        RecyclerView rows = list.findViewById(R.id.recyclview);
        assertEquals(Arrays.asList("布洛芬缓释胶囊", "板蓝根颗粒", "复方甘草片", "感冒灵颗粒", "蒙脱石散", "维生素C泡腾片"),
                texts(rows, R.id.tv_name));

        // The bar shows five letters, so the third band runs from 2/5 to 3/5 of its height, and y
        // is set to the middle of that band. For example, a 500 px bar gives y = 250.
        WaveSideBar letters = list.findViewById(R.id.side_bar);   // B F G M W: G is the third
        float y = letters.getHeight() * 2.5f / 5;
        // A lone ACTION_DOWN is enough to pick the letter: the list shrinks afterwards without any
        // move or up event.
        letters.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, y, 0));
        waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        // The expected list keeps the entries from G onward (G, M, W) and drops the B and F ones.
        assertEquals(Arrays.asList("感冒灵颗粒", "蒙脱石散", "维生素C泡腾片"), texts(rows, R.id.tv_name));
        clickIn(rows, 0, 0);
        MediaDetailActivity detail = openStarted(MediaDetailActivity.class);
        waitUntil(() -> ownText(detail, R.id.tv_name).equals("感冒灵颗粒"));
    }

    @Test
    public void searchFindsOnlyTheMatchingMedicines() {
        MainActivity main = main();
        click(main, R.id.ll_shangcheng);
        click(openStarted(BuyMediaActivity.class), R.id.tv_search);
        SearchMediaActivity search = openStarted(SearchMediaActivity.class);
        type(search, R.id.et_search, "颗粒");
        RecyclerView rows = search.findViewById(R.id.recyclview);
        // The search for "颗粒" matches two names, and the count is awaited before the names are
        // read because results arrive asynchronously.
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("板蓝根颗粒", "感冒灵颗粒"), texts(rows, R.id.tv_name));
    }

    @Test
    public void detailShowsPriceAndReviewsAndAddsToTheCart() {
        MainActivity main = mallTab();
        ((View) cell(main.findViewById(R.id.ll_fchufang), 0, 0).getParent()).performClick();
        MediaDetailActivity detail = openStarted(MediaDetailActivity.class);
        waitUntil(() -> ownText(detail, R.id.tv_price).equals("18.50元"));
        assertEquals("布洛芬缓释胶囊", ownText(detail, R.id.tv_name));
        // The closing parenthesis here is full-width, matching the screen's text exactly.
        waitUntil(() -> ownText(detail, R.id.tv_pinluncount).equals("商品评价(2）"));
        assertEquals(Arrays.asList("缓释的，一天两次，比较方便。", "退烧效果很好，发货也快。"),
                texts(detail.findViewById(R.id.recyclview), R.id.tv_des));

        ((LinearLayout) detail.findViewById(R.id.ll_conn)).getChildAt(0).performClick();
        startedIntent(PhotoViewActivity.class);
        click(detail, R.id.tv_kefu);
        Intent chat = startedIntent(ChatActivity.class);
        // The customer-service chat receives doctor_id as a String extra.
        assertEquals("611", chat.getStringExtra("doctor_id"));

        // Adding to the cart creates a line for medicine 6 with num 1, and the badge iv_cart_count
        // shows the line count.
        click(detail, R.id.tv_addtocart);
        waitUntil(() -> ownText(detail, R.id.iv_cart_count).equals("1"));
        assertEquals("[{medicinal_id=6, num=1}]", cart());
        // 立即购买 adds one more of the same medicine, so num becomes 2, and it then opens the cart.
        click(detail, R.id.tv_buy_now);
        waitUntil(() -> cart().equals("[{medicinal_id=6, num=2}]"));
        openStarted(GouWuCheActivity.class);

        click(detail, R.id.ll_lookmore);
        EvaluateLookListActivity all = openStarted(EvaluateLookListActivity.class);
        // The full review list shows the reviewers' names under tv_name, in the same order as the
        // two reviews on the detail screen.
        assertEquals(Arrays.asList("李娜", "小张"), texts(all.findViewById(R.id.recyclview), R.id.tv_name));
    }

    @Test
    public void cartCountsFollowTheTotal() {
        MainActivity main = mallTab();
        RecyclerView hot = main.findViewById(R.id.recyclview2);
        // Row 1 of the hot list is medicine 6 (布洛芬缓释胶囊, 18.50) and row 2 is medicine 7 (板蓝根颗粒,
        // 12.00).
        assertEquals(Arrays.asList("阿莫西林胶囊", "布洛芬缓释胶囊", "板蓝根颗粒", "电子血压计"), texts(hot, R.id.tv_name));
        clickIn(hot, 1, R.id.iv_addcart);
        waitUntil(() -> cart().equals("[{medicinal_id=6, num=1}]"));
        clickIn(hot, 2, R.id.iv_addcart);
        // tv_count counts cart lines rather than units, so two different medicines give "2".
        waitUntil(() -> ownText(main, R.id.tv_count).equals("2"));
        click(main, R.id.fl_cart);
        GouWuCheActivity cart = openStarted(GouWuCheActivity.class);
        RecyclerView lines = cart.findViewById(R.id.recyclview);
        assertEquals(Arrays.asList("布洛芬缓释胶囊", "板蓝根颗粒"), texts(lines, R.id.tv_name));
        clickIn(lines, 0, R.id.iv_choice);
        clickIn(lines, 1, R.id.iv_choice);
        // With both lines ticked the total is 18.50 + 12.00 = 30.50.
        assertEquals("30.50元", ownText(cart, R.id.tv_price));

        clickIn(lines, 0, R.id.tv_jia);
        assertEquals("49.00元", ownText(cart, R.id.tv_price));
        waitUntil(() -> cart().equals("[{medicinal_id=6, num=2}, {medicinal_id=7, num=1}]"));

        click(cart, R.id.tv_topbar_commit);
        clickIn(lines, 0, R.id.iv_choice);
        click(cart, R.id.tv_commit);
        waitUntil(() -> cart().equals("[{medicinal_id=6, num=2}]"));
        waitUntil(() -> lines.getAdapter().getItemCount() == 1);
        clickIn(lines, 0, R.id.iv_choice);
        // Only medicine 6 remains, with two units: 2 × 18.50 = 37.00.
        assertEquals("37.00元", ownText(cart, R.id.tv_price));
    }

    // Medicines picked in 添加药品 (from the delivery request of the "me" tab) go into the cart
    @Test
    public void pickedMedicinesGoIntoTheCart() {
        // Medicine 7 is row 0 and medicine 9 is row 1 of the picker's results.
        AddMediaActivity pick = searchedToAdd("颗粒", 2);
        RecyclerView rows = pick.findViewById(R.id.recyclerview);
        assertEquals(Arrays.asList("板蓝根颗粒", "感冒灵颗粒"), texts(rows, R.id.tv_name));
        AddMediaAdapter picked = (AddMediaAdapter) rows.getAdapter();
        clickIn(rows, 0, R.id.iv_add_media);
        clickIn(rows, 0, R.id.iv_add_media);
        // getMed_id lists the ids picked so far, each followed by '#', so two adds of medicine 7
        // end in "7#7#".
        waitUntil(() -> picked.getMed_id().endsWith("7#7#"));
        clickIn(rows, 0, R.id.iv_reduce_media);
        clickIn(rows, 1, R.id.iv_add_media);
        // The reduce button on row 0 takes out one 7, and adding row 1 then appends 9.
        waitUntil(() -> picked.getMed_id().equals("7#9#"));   // one of the two 7s is taken out, one stays
        // The picker writes to the cart itself: each medicine has one line, and num is the count
        // that remains picked.
        assertEquals("[{medicinal_id=7, num=1}, {medicinal_id=9, num=1}]", cart());

        click(pick, R.id.tv_topbar_commit);
        GouWuCheActivity cart = openStarted(GouWuCheActivity.class);
        // Here tv_count on the cart screen shows "2", the same as the number of lines.
        waitUntil(() -> ownText(cart, R.id.tv_count).equals("2"));
        waitUntil(() -> ((RecyclerView) cart.findViewById(R.id.recyclview)).getAdapter().getItemCount() == 2);
        assertEquals("26.50元", ownText(cart, R.id.tv_price));   // both picked lines: 12.00 + 14.50
    }

    // A cart line whose medicine id is only a part of a picked one (1 in 11) is not ticked with it
    @Test
    public void onlyThePickedMedicinesAreTickedInTheCart() {
        // Medicine 1 is put into the cart beforehand with the catalogue's retail_price as
        // unit_price, so the cart opens with a line that was not picked.
        server.db().insert("INSERT INTO cart (user_id, medicinal_id, num, unit_price) SELECT 1, id, 1, retail_price"
                + " FROM medicine WHERE id = 1");
        AddMediaActivity pick = searchedToAdd("蒙脱石", 1);
        RecyclerView rows = pick.findViewById(R.id.recyclerview);
        AddMediaAdapter picked = (AddMediaAdapter) rows.getAdapter();
        clickIn(rows, 0, R.id.iv_add_media);
        // Medicine 11 is the only result for "蒙脱石", so its add appends "11#".
        waitUntil(() -> picked.getMed_id().endsWith("11#"));
        assertEquals("[{medicinal_id=1, num=1}, {medicinal_id=11, num=1}]", cart());

        click(pick, R.id.tv_topbar_commit);
        GouWuCheActivity cart = openStarted(GouWuCheActivity.class);
        RecyclerView lines = cart.findViewById(R.id.recyclview);
        waitUntil(() -> lines.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("阿莫西林胶囊", "蒙脱石散"), texts(lines, R.id.tv_name));
        // The test ticks nothing before submitting, so the single line in the order shows which
        // line came ticked from the picker.
        click(cart, R.id.tv_commit);
        PayOrderListActivity order = checkoutScreen();
        assertEquals(Arrays.asList("蒙脱石散"), texts(order.findViewById(R.id.recyclview), R.id.tv_name));
    }

    /** 添加药品, opened from the delivery request of the "me" tab, once its search has found that many medicines. */
    private AddMediaActivity searchedToAdd(String search, int found) {
        loggedIn(PHONE);
        // fromMe opens the screen reached from this row of the "me" tab, and that screen's tv_med
        // opens 添加药品.
        YuYueSendMediaActivity send = fromMe(R.id.ll_zixun_recorder, YuYueSendMediaActivity.class);
        click(send, R.id.tv_med);
        AddMediaActivity pick = openStarted(AddMediaActivity.class);
        RecyclerView rows = pick.findViewById(R.id.recyclerview);
        // The unfiltered list of 15 must have loaded before typing, so the count awaited after
        // typing comes from the search.
        waitUntil(() -> rows.getAdapter().getItemCount() == 15);
        type(pick, R.id.et_search, search);
        waitUntil(() -> rows.getAdapter().getItemCount() == found);
        return pick;
    }

    /** User 1's cart holds two of each of these medicines: the mall's cart ticks them all and submits them. */
    private void submitCart(int... medicines) {
        for (int m : medicines) {
            // Every line gets num 2 and the medicine's retail_price as unit_price, so a total is
            // twice the sum of the retail prices.
            server.db().insert("INSERT INTO cart (user_id, medicinal_id, num, unit_price) SELECT 1, id, 2, retail_price"
                    + " FROM medicine WHERE id = ?", m);
        }
        MainActivity main = mallTab();
        // The test waits for the cart button to show before tapping it.
        waitUntil(() -> main.findViewById(R.id.fl_cart).getVisibility() == View.VISIBLE);
        click(main, R.id.fl_cart);
        GouWuCheActivity cart = openStarted(GouWuCheActivity.class);
        RecyclerView lines = cart.findViewById(R.id.recyclview);
        // All seeded lines must be listed before ticking; each row is ticked by position, so the
        // order of the arguments does not matter.
        waitUntil(() -> lines.getAdapter().getItemCount() == medicines.length);
        for (int i = 0; i < medicines.length; i++) {
            clickIn(lines, i, R.id.iv_choice);
        }
        click(cart, R.id.tv_commit);
    }

    /** 订单结算, opened, with its couriers and its order (two answers, in either order). */
    private PayOrderListActivity checkoutScreen() {
        PayOrderListActivity order = openStarted(PayOrderListActivity.class);
        // The spinner is ready when it holds four couriers, and the total when its text is
        // non-empty. The two are awaited together because they come from separate answers.
        waitUntil(() -> ((Spinner) order.findViewById(R.id.Spinner01)).getCount() == 4
                && !ownText(order, R.id.tv_total_price).isEmpty());
        return order;
    }

    @Test
    public void cartIsCheckedOutToAnAddressAndPaidByBalance() {
        submitCart(6, 7);
        PayOrderListActivity order = checkoutScreen();
        assertEquals(Arrays.asList("布洛芬缓释胶囊", "板蓝根颗粒"), texts(order.findViewById(R.id.recyclview), R.id.tv_name));
        // Two of medicine 6 and two of medicine 7 give 2 × 18.50 + 2 × 12.00 = 61.0, shown without
        // a currency suffix.
        assertEquals("61.0", ownText(order, R.id.tv_total_price));
        // The screen prefixes the region to the street address, and the prefix is stripped so that
        // only the seeded detail part is compared.
        assertEquals("建国路88号3单元502", ownText(order, R.id.tv_address).replace("北京市北京市朝阳区", ""));

        click(order, R.id.tv_topbar_commit);
        // The intent the order screen started is reused to open the picker, so receiveResult below
        // can match it to that request.
        Intent pickIntent = startedIntent(AddressListActivity.class);
        AddressListActivity picker = open(AddressListActivity.class, pickIntent).get();
        RecyclerView addresses = picker.findViewById(R.id.recyclview);
        waitUntil(() -> addresses.getAdapter().getItemCount() == 2);
        clickIn(addresses, 1, 0);
        // Robolectric does not route a finished child's result back by itself, so the picker's
        // result intent is handed to the order screen by hand.
        shadowOf(order).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("北京市北京市海淀区中关村大街27号公司前台", ownText(order, R.id.tv_address));
        ((Spinner) order.findViewById(R.id.Spinner01)).setSelection(0);   // 顺丰速运, 12.00 within 北京
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Adding courier 0's fee to the goods gives 61.0 + 12.00 = 73.0.
        assertEquals("73.0元", ownText(order, R.id.tv_price));

        commit(order);
        PayMentActivity pay = openStarted(PayMentActivity.class);
        String id = pay.getIntent().getStringExtra("order_id");
        // The stored price includes the courier fee, while the address column holds only the
        // detail part without the region.
        assertEquals("73.00", value("SELECT price FROM medicine_order WHERE id = ?", id));
        assertEquals("中关村大街27号公司前台", value("SELECT address FROM medicine_order WHERE id = ?", id));
        // Placing the order empties the cart.
        assertEquals("[]", cart());
        waitUntil(() -> ownText(pay, R.id.tv_pay_money).equals("73.00元"));
        PaySucessActivity done = payByBalance(pay);
        waitUntil(() -> ownText(done, R.id.tv_four_four).equals("北京市北京市海淀区中关村大街27号公司前台"));
        // Paying from the balance moves the order to state 3.
        assertEquals("3", value("SELECT state FROM medicine_order WHERE id = ?", id));
        // The balance drops from the seeded 200.00 by the order's 73.00, leaving 127.00.
        assertEquals("127.00", balance());
    }

    // A cart holding prescription medicines is registered (需求登记) first; the diagnosis is required
    @Test
    public void prescriptionCartIsRegisteredBeforeCheckout() {
        // Medicine 1 routes the submitted cart to the registration screen instead of straight to
        // 订单结算.
        submitCart(1);
        shopxqqdActivity register = openStarted(shopxqqdActivity.class);
        type(register, R.id.tv_name, "张伟");
        type(register, R.id.tv_phone, "13800138000");
        click(register, R.id.tv_commit);
        // Submitting without a diagnosis only shows this toast, and no screen is started.
        assertEquals("线下已确诊疾病不能为空！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        type(register, R.id.et_renark, "社区获得性肺炎");
        click(register, R.id.firt_s);
        click(register, R.id.tv_commit);

        PayOrderListActivity order = checkoutScreen();
        ((Spinner) order.findViewById(R.id.Spinner01)).setSelection(1);   // 中通快递, 8.00 within 北京
        shadowOf(android.os.Looper.getMainLooper()).idle();
        commit(order);
        PayMentActivity pay = openStarted(PayMentActivity.class);
        // 39.60 minus the 8.00 fee leaves 31.60 for two units, which makes medicine 1's unit price
        // 15.80. The order also stores the name and diagnosis typed on the registration screen.
        assertEquals("{cf=1, patient_name=张伟, diagnosis=社区获得性肺炎, yyhis=1#2#2, price=39.60}",
                server.db().one("SELECT cf, patient_name, diagnosis, yyhis, price FROM medicine_order WHERE id = ?",
                        pay.getIntent().getStringExtra("order_id")).toString());
    }

    // With no address the order is not sent
    @Test
    public void checkingOutWithNoAddressIsRefused() {
        // All of user 1's addresses are removed first, so checkout opens with ll_noaddress
        // showing.
        server.db().update("DELETE FROM address WHERE user_id = 1");
        submitCart(7);
        PayOrderListActivity order = checkoutScreen();
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_noaddress).getVisibility());
        // The order count is read before submitting so the check afterwards does not depend on how
        // many orders earlier steps created.
        String orders = value("SELECT COUNT(*) FROM medicine_order");
        commit(order);
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, value("SELECT COUNT(*) FROM medicine_order"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Taps 提交订单. The screen ignores a tap within a second of the last one it took, in any
     * screen of the run (a static time), so the test starts that second over.
     */
    private static void commit(PayOrderListActivity order) {
        // lastClickTime is static, so setLong takes a null instance. Resetting it to 0 puts the
        // last accepted tap far in the past, and the next tap is taken.
        try {
            Field last = PayOrderListActivity.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            // If the field cannot be found or set, the test fails with an AssertionError instead
            // of tapping into the one-second guard.
            throw new AssertionError(e);
        }
        click(order, R.id.tv_commit);
    }
}
