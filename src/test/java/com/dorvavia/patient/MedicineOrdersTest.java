/*
 * Drives the patient app's medicine-order screens under Robolectric against the stub server,
 * checking both what each screen shows and what the server wrote to its database. Each test logs
 * in and reaches a screen through the AppTestBase helpers, clicks rows or buttons, then takes the
 * activity the click started with openStarted. Clicks and openStarted calls therefore alternate in
 * a fixed order. Lists fill asynchronously, so rows are read only after waitUntil sees the
 * expected count or text. The orderList, tab and reviewList helpers are shared by several tests.
 * Database checks go through value or server.db().one.
 */
package com.dorvavia.patient;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dorvavia.chat.activity.ChatActivity;
import com.dorvavia.chat.bean.ReceiveMessageBean.EntityBean.DataBean;
import com.dorvavia.patient.activity.BuyMediaOrderListActivity;
import com.dorvavia.patient.activity.BuyMediaOrderListDetailActivity;
import com.dorvavia.patient.activity.ChuFangDengJiActivity;
import com.dorvavia.patient.activity.EvaluateActivity;
import com.dorvavia.patient.activity.EvaluateListActivity;
import com.dorvavia.patient.activity.EvaluateLookActivity;
import com.dorvavia.patient.activity.GouWuCheActivity;
import com.dorvavia.patient.activity.MainActivity;
import com.dorvavia.patient.activity.MediaDetailActivity;
import com.dorvavia.patient.activity.MediaServiceDetailActivity;
import com.dorvavia.patient.activity.PayMentActivity;
import com.dorvavia.patient.activity.PaySucessActivity;
import com.dorvavia.patient.activity.SendMediaServiceActivity;
import com.dorvavia.patient.activity.SendMediaServiceLiuYanActivity;
import com.dorvavia.patient.activity.WebViewActivity;
import com.dorvavia.patient.activity.WuLiuActivity;
import com.dorvavia.patient.activity.YuYueSendMediaActivity;
import com.dorvavia.patient.activity.YuYueSendMediaOrderActivity;
import com.dorvavia.patient.activity.yuYueChuFangDoctorActivity;
import com.dorvavia.patient.bean.MediaOrderDetail;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 张伟's medicine orders in each state (seed section 19), their logistics, registering a
 * turned-down prescription, reviews, messages to the pharmacy, booking a delivery, ordering a
 * doctor's prescription from the chat, and the delivery bookings list.
 */
public class MedicineOrdersTest extends AppTestBase {
    /** A picture on the device, picked in the screens' picture grids. */
    private static final String PICTURE = new File("stubs/server/files/upload/medicine/detail.png").getAbsolutePath();

    /** 药品订单 from the "me" tab. */
    private BuyMediaOrderListActivity orderList() {
        // The helper logs in again each time it is called, so a test can call it a second time and
        // get a new list screen with freshly loaded tabs.
        loggedIn(PHONE);
        return fromMe(R.id.ll_order_list, BuyMediaOrderListActivity.class);
    }

    /** The list of the order list's tab, shown, once it holds this many rows. */
    private RecyclerView tab(BuyMediaOrderListActivity list, int index, int rows) {
        // page returns the pager page at index. The tests' own notes place 待付款 at 1, 待收货 at 2, 已完成
        // at 3 and 已取消 at 5, and tab 6 holds the 审核未通过 order.
        RecyclerView view = page(list, index).findViewById(R.id.recyclview);
        // The wait needs the exact count, not a minimum, so a list that settles at any other size
        // never satisfies it.
        waitUntil(() -> view.getAdapter().getItemCount() == rows);
        return view;
    }

    @Test
    public void ordersShowUnderTheirStatesWithTheirLogistics() {
        BuyMediaOrderListActivity list = orderList();
        // The names are compared in the order shown, so a change in the list's sorting fails here.
        assertEquals(Arrays.asList("张伟", "张秀兰"), texts(tab(list, 0, 2), R.id.tv_name));
        RecyclerView unpaid = tab(list, 1, 2);
        assertEquals(Arrays.asList("等待付款", "等待付款"), texts(unpaid, R.id.tv_staus));
        RecyclerView toReceive = tab(list, 2, 3);
        assertEquals(Arrays.asList("未发货", "等待收货", "等待收货"), texts(toReceive, R.id.tv_staus));
        page(list, 6);   // the pager drops 待收货's view; back on 待收货, its rows show again
        // The earlier toReceive reference belongs to the dropped view, so the list is looked up
        // again and waited on.
        toReceive = tab(list, 2, 3);
        // Row 0 is the paid, unshipped order 1901 and row 1 is the shipped 1902, as the state
        // checks below show.
        View shipped = row(toReceive, 1);
        assertEquals("ZT7512345678", text(shipped, R.id.tv_code));
        // Each order row nests its own RecyclerView of medicine lines, and the first line's name
        // is read from it.
        assertEquals("电子血压计", text(row(shipped.findViewById(R.id.recyclview), 0), R.id.tv_name));

        shipped.performClick();
        BuyMediaOrderListDetailActivity detail = openStarted(BuyMediaOrderListDetailActivity.class);
        // The detail loads after the screen opens, so the wait is on the tracking label, which
        // carries a prefix before the code.
        waitUntil(() -> text(detail, R.id.tv_order).equals("邮寄单号：ZT7512345678"));
        assertEquals("【北京市海淀区】快件正在派送中，派送员 王师傅 13700001234", text(detail, R.id.tv_last_wuliu));
        assertEquals("207.00元", text(detail, R.id.tv_total_price));
        click(detail, R.id.rl_wuliu);
        WuLiuActivity logistics = openStarted(WuLiuActivity.class);
        RecyclerView steps = logistics.findViewById(R.id.recyclview);
        // The logistics steps arrive asynchronously; three are expected before the carrier fields
        // are read.
        waitUntil(() -> steps.getAdapter().getItemCount() == 3);
        assertEquals("ZT7512345678", text(logistics, R.id.tv_code));
        assertEquals("中通快递", text(logistics, R.id.tv_name));
        assertEquals("95311", text(logistics, R.id.tv_phone));

        click(shipped, R.id.tv_pay);   // 查看物流: the code copied, the tracking page opened
        WebViewActivity page = openStarted(WebViewActivity.class);
        // The shadow reports the last URL the WebView loaded, which is compared with a URL built
        // from server.baseUrl().
        assertEquals(server.baseUrl() + "html/ickd.html", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first item of the primary clip holds the tracking code, which shows the button
        // copies it before opening the page.
        assertEquals("ZT7512345678", clip.getPrimaryClip().getItemAt(0).getText().toString());

        click(shipped, R.id.tv_cancel);   // 确认收货
        confirm();
        // Confirming receipt after the dialog moves order 1902 to state 9.
        waitUntil(() -> "9".equals(value("SELECT state FROM medicine_order WHERE id = 1902")));
        // toReceive still lists 1901 at row 0, because the list is not reloaded between the two
        // clicks.
        click(row(toReceive, 0), R.id.tv_cancel);   // 申请退款 of the paid 1901
        confirm();
        waitUntil(() -> "8".equals(value("SELECT state FROM medicine_order WHERE id = 1901")));
        // The refund of 1901 changes the balance, which balance returns as a two-decimal string.
        assertEquals("224.00", balance());

        BuyMediaOrderListActivity again = orderList();
        // cancelled is kept so its growth from one row to two can be checked at the end.
        RecyclerView cancelled = tab(again, 5, 1);   // entered again: 1907 under 已取消, 1900 under 待付款
        View unpaidOrder = row(tab(again, 1, 2), 0);
        click(unpaidOrder, R.id.tv_pay);   // 立即支付, after the stock check
        PayMentActivity pay = openStarted(PayMentActivity.class);
        // PayMentActivity gets the order id and a type as string extras; a delivery booking passes
        // "2" instead of "8".
        assertEquals("1900", pay.getIntent().getStringExtra("order_id"));
        assertEquals("8", pay.getIntent().getStringExtra("type"));
        // The same row is clicked again while PayMentActivity is open; its cancel button plus the
        // dialog moves 1900 to state 0.
        click(unpaidOrder, R.id.tv_cancel);
        confirm();
        waitUntil(() -> "0".equals(value("SELECT state FROM medicine_order WHERE id = 1900")));
        shownPage(again, 5);   // turned to 已取消, which lists it
        // The list kept from before is reused, so this wait shows that turning the page reloads
        // it: one row becomes two.
        waitUntil(() -> cancelled.getAdapter().getItemCount() == 2);
    }

    @Test
    public void turnedDownPrescriptionIsRegisteredAgain() {
        BuyMediaOrderListActivity list = orderList();
        // Tab 6 holds exactly one order, 1906, shown as turned down.
        View refused = row(tab(list, 6, 1), 0);
        assertEquals("审核未通过", text(refused, R.id.tv_staus));
        click(refused, R.id.tv_sub);   // 重新提交
        ChuFangDengJiActivity form = openStarted(ChuFangDengJiActivity.class);
        assertEquals(View.GONE, form.findViewById(R.id.name).getVisibility());   // a delivery booking: way 1
        // This row overload takes the root and a list id; the form arrives already filled with the
        // order's medicine.
        assertEquals("奥美拉唑肠溶胶囊", text(row(form, R.id.recyclview, 0), R.id.tv_name));
        // addPhotos picks PICTURE into the form's picture grid, recyclview1; the upload is sent
        // with the form.
        addPhotos(form, R.id.recyclview1, PICTURE);
        click(form, R.id.tv_commit);
        // Submitting moves 1906 to state 7.
        waitUntil(() -> "7".equals(value("SELECT state FROM medicine_order WHERE id = 1906")));
        String pic = value("SELECT pic FROM medicine_order WHERE id = 1906");
        // The stored pic value wraps the upload path in two characters on each side; substring(2,
        // length - 2) strips them and the file is looked up on the server.
        assertTrue(server.stored(pic.substring(2, pic.length() - 2)).isFile());
        // The confirmation appears in a popup window, not a toast, so the wait needs the popup to
        // exist before its text is read.
        waitUntil(() -> shadowOf(app).getLatestPopupWindow() != null && "您的需求登记已提交,我们将尽快审核".equals(
                text(shadowOf(app).getLatestPopupWindow().getContentView(), R.id.tv_des)));
    }

    /** 评论列表 of the received order 1903, from its row under 已完成. */
    private EvaluateListActivity reviewList() {
        // Order 1903 is row 0 of the three rows on tab 3; its button reads 立即评价 before any review
        // exists.
        View received = row(tab(orderList(), 3, 3), 0);
        assertEquals("立即评价", text(received, R.id.tv_pay));
        click(received, R.id.tv_pay);
        EvaluateListActivity reviews = openStarted(EvaluateListActivity.class);
        RecyclerView lines = reviews.findViewById(R.id.recyclview);
        // The review list has one line per medicine in the order, two here.
        waitUntil(() -> lines.getAdapter().getItemCount() == 2);
        return reviews;
    }

    @Test
    public void receivedMedicineIsReviewedAndTheReviewShowsOnTheMedicine() {
        EvaluateListActivity reviews = reviewList();
        RecyclerView lines = reviews.findViewById(R.id.recyclview);
        // The first line's button opens the writing screen for that medicine only.
        click(row(lines, 0), R.id.tv_pingjia);
        EvaluateActivity write = openStarted(EvaluateActivity.class);
        assertEquals("布洛芬缓释胶囊", text(write, R.id.tv_name));
        type(write, R.id.et_content, "吃了两天就退烧了。");
        ((RatingBar) write.findViewById(R.id.ratingbar)).setRating(5);
        click(write, R.id.tv_commit);
        // Success is reported only by a toast, which the wait watches for.
        waitUntil(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        // After sending, the list reloads with the same two lines. Only the reviewed line switches
        // to 查看评价, so reviews are kept per medicine line.
        waitUntil(() -> lines.getAdapter().getItemCount() == 2 && text(row(lines, 0), R.id.tv_pingjia).equals("查看评价"));
        assertEquals("立即评价", text(row(lines, 1), R.id.tv_pingjia));

        click(row(lines, 0), R.id.tv_pingjia);   // read-only now
        EvaluateActivity look = openStarted(EvaluateActivity.class);
        // The same activity class now loads the saved review, so the text field is waited on; the
        // hidden commit button makes it read-only.
        waitUntil(() -> text(look, R.id.et_content).equals("吃了两天就退烧了。"));
        assertEquals(5f, ((RatingBar) look.findViewById(R.id.ratingbar)).getRating(), 0f);
        assertEquals(View.GONE, look.findViewById(R.id.tv_commit).getVisibility());

        MediaOrderDetail.EntityBean.MedDetailBean line = (MediaOrderDetail.EntityBean.MedDetailBean)
                look.getIntent().getSerializableExtra("data");
        // EvaluateLookActivity is opened directly with extras built from the serialized line: its
        // medicine id, plan_id 1903, and the line itself.
        EvaluateLookActivity mine = open(EvaluateLookActivity.class, new Intent(app, EvaluateLookActivity.class)
                .putExtra("id", line.getMedicinal_id()).putExtra("plan_id", "1903").putExtra("data", line)).get();
        waitUntil(() -> text(mine, R.id.tv_des).equals("吃了两天就退烧了。"));

        MainActivity main = main(PHONE);   // the mall's first OTC medicine
        click(main, R.id.tv_tab_mall);
        LinearLayout otc = main.findViewById(R.id.ll_fchufang);
        // The OTC block's first child is a row, its first child a cell, and its first child the
        // name TextView; a different nesting breaks this cast chain.
        TextView ibuprofen = (TextView) ((LinearLayout) ((LinearLayout) otc.getChildAt(0)).getChildAt(0)).getChildAt(0);
        waitUntil(() -> ibuprofen.getText().toString().equals("布洛芬缓释胶囊"));
        ((View) ibuprofen.getParent()).performClick();
        MediaDetailActivity medicine = openStarted(MediaDetailActivity.class);
        RecyclerView shown = medicine.findViewById(R.id.recyclview);
        waitUntil(() -> shown.getAdapter().getItemCount() == 2);
        // The detail's review list holds two entries, and the new review comes first.
        assertEquals("吃了两天就退烧了。", texts(shown, R.id.tv_des).get(0));
    }

    // A review with no text is not sent
    @Test
    public void reviewWithoutTextIsNotSent() {
        EvaluateListActivity reviews = reviewList();
        click(row(reviews.findViewById(R.id.recyclview), 1), R.id.tv_pingjia);
        EvaluateActivity write = openStarted(EvaluateActivity.class);
        ((RatingBar) write.findViewById(R.id.ratingbar)).setRating(4);
        click(write, R.id.tv_commit);
        // The empty-text check shows its toast at once on the click, so no wait is needed.
        assertEquals("请输入您的评价", ShadowToast.getTextOfLatestToast());
        // Idling the main looper runs any work posted by the click before the database is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", value("SELECT COUNT(*) FROM medicine_review WHERE order_id = 1903"));
        // No review row exists for 1903, and its state stays 9.
        assertEquals("9", value("SELECT state FROM medicine_order WHERE id = 1903"));
    }

    @Test
    public void messageToThePharmacyIsStoredAndListed() {
        // Row 0 of tab 0 is order 1905, as the message queries below show.
        View waiting = row(tab(orderList(), 0, 2), 0);
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.ly_msg).getVisibility());   // the pharmacy answered
        click(waiting, R.id.tv_ly);
        SendMediaServiceLiuYanActivity talk = openStarted(SendMediaServiceLiuYanActivity.class);
        RecyclerView messages = talk.findViewById(R.id.recyclview);
        // The thread lists the patient's message first, then the administrator's reply.
        assertEquals(Arrays.asList("自己", "管理员"), texts(messages, R.id.tv_name));
        assertEquals("您好，药师正在审核，预计今天内完成。", text(row(messages, 1), R.id.tv_des));
        type(talk, R.id.et_content, "好的，谢谢！");
        click(talk, R.id.tv_commit);
        // The sent message is appended as the third entry once the server has stored it.
        waitUntil(() -> messages.getAdapter().getItemCount() == 3);
        assertEquals("好的，谢谢！", text(row(messages, 2), R.id.tv_des));
        // The input is cleared after a successful send.
        assertEquals("", text(talk, R.id.et_content));
        // The newest row of type '1' for 1905 holds the text just sent.
        assertEquals("好的，谢谢！", value("SELECT content FROM order_message WHERE order_id = 1905 AND type = '1' ORDER BY id DESC LIMIT 1"));
        // Opening the thread leaves no unread message for 1905.
        assertEquals("0", value("SELECT COUNT(*) FROM order_message WHERE order_id = 1905 AND is_read = 0"));
    }

    @Test
    public void deliveryIsBookedForAPatientDoctorAndPrescription() {
        loggedIn(PHONE);
        YuYueSendMediaActivity send = fromMe(R.id.ll_zixun_recorder, YuYueSendMediaActivity.class);
        // The default address loads after the screen opens.
        waitUntil(() -> text(send, R.id.address).equals("北京市北京市朝阳区建国路88号3单元502"));
        waitUntil(() -> {   // the patients come with the screen
            // The click is repeated inside the wait, since the patient list the popup shows may
            // still be empty on the first attempt.
            click(send, R.id.tv_patient);
            return ((RecyclerView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.recyclview))
                    .getAdapter().getItemCount() == 2;
        });
        // The latest popup at this point is the patient popup that the finished wait left open.
        RecyclerView patients = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.recyclview);
        assertEquals("张秀兰  女  66岁", text(row(patients, 1), R.id.tv_name));
        row(patients, 1).performClick();
        // The patient field shows only the name of the chosen patient.
        assertEquals("张秀兰", text(send, R.id.tv_patient));

        click(send, R.id.tv_doctor);
        yuYueChuFangDoctorActivity doctors = openStarted(yuYueChuFangDoctorActivity.class);
        RecyclerView names = doctors.findViewById(R.id.recyclerview);
        // Only the first three doctors are compared, in the order shown.
        assertEquals(Arrays.asList("王建国", "刘芳", "陈明"), texts(names, R.id.tv_time).subList(0, 3));
        row(names, 2).performClick();
        // The chooser's result is delivered to send by hand through receiveResult, using the
        // chooser's own intent, result code and result intent.
        shadowOf(send).receiveResult(doctors.getIntent(), shadowOf(doctors).getResultCode(), shadowOf(doctors).getResultIntent());
        assertEquals("陈明", text(send, R.id.tv_doctor));

        click(send, R.id.ll_chufang);
        // The patient popup may still be the latest one, so the wait holds until a popup titled
        // 选择处方 is present.
        waitUntil(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_title) != null && "选择处方".equals(
                text(shadowOf(app).getLatestPopupWindow().getContentView(), R.id.tv_title)));
        RecyclerView records = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.recyclview);
        // The two prescription records are compared by date in the order shown.
        assertEquals(Arrays.asList("2024-05-10 09:30:00", "2024-04-20 15:00:00"), texts(records, R.id.tv_date));
        row(records, 0).performClick();
        GouWuCheActivity cart = openStarted(GouWuCheActivity.class);   // the prescription's medicines, in the cart
        RecyclerView lines = cart.findViewById(R.id.recyclview);
        // The cart holds the two medicines of the chosen prescription, in order.
        assertEquals(Arrays.asList("奥美拉唑肠溶胶囊", "蒙脱石散"), texts(lines, R.id.tv_name));

        click(send, R.id.tv_look);
        WebViewActivity notice = openStarted(WebViewActivity.class);
        // The notice page gets its address as an intent extra rather than as a loaded URL.
        assertEquals(server.baseUrl() + "html/wts.html", notice.getIntent().getStringExtra("url"));
        addPhotos(send, R.id.recyclview1, PICTURE);
        click(send, R.id.tv_commit);
        // Submitting the booking opens the medicine order list.
        BuyMediaOrderListActivity orders = openStarted(BuyMediaOrderListActivity.class);
        // Tab 0 now has three rows, with the new booking first.
        View booked = row(tab(orders, 0, 3), 0);
        assertEquals("张秀兰", text(booked, R.id.tv_name));
        assertEquals("等待审核", text(booked, R.id.tv_staus));
        assertEquals("95.20元", text(booked, R.id.tv_total_price));
        // The newest order of user 1 records type 2, doctor 103 (the third doctor picked) and the
        // prescription number that was chosen.
        assertEquals("{type_id=2, doctor_id=103, cf_num=CF1900001}", server.db().one("SELECT type_id, doctor_id, cf_num"
                + " FROM medicine_order WHERE user_id = 1 ORDER BY add_time DESC LIMIT 1").toString());
    }

    // A second prescription picked on the same screen sends only its own medicines to the cart
    @Test
    public void aPrescriptionPickedAgainSendsOnlyItsOwnMedicines() {
        loggedIn(PHONE);
        YuYueSendMediaActivity send = fromMe(R.id.ll_zixun_recorder, YuYueSendMediaActivity.class);
        waitUntil(() -> {
            click(send, R.id.tv_patient);
            return ((RecyclerView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.recyclview))
                    .getAdapter().getItemCount() == 2;
        });
        // Patient row 1 is picked the same way as in the previous test.
        row((RecyclerView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.recyclview), 1).performClick();
        click(send, R.id.tv_doctor);
        yuYueChuFangDoctorActivity doctors = openStarted(yuYueChuFangDoctorActivity.class);
        row(doctors.findViewById(R.id.recyclerview), 2).performClick();
        // As before, the doctor chooser's result is delivered by hand.
        shadowOf(send).receiveResult(doctors.getIntent(), shadowOf(doctors).getResultCode(), shadowOf(doctors).getResultIntent());
        for (int pick = 0; pick < 2; pick++) {   // CF1900001 (medicines 5 and 11), then CF1900002 (medicine 5)
            click(send, R.id.ll_chufang);
            // isShowing makes a popup left from the previous pass fail the wait, so only the newly
            // opened prescription popup passes.
            waitUntil(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing()
                    && shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_title) != null
                    && "选择处方".equals(text(shadowOf(app).getLatestPopupWindow().getContentView(), R.id.tv_title)));
            row((RecyclerView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.recyclview), pick)
                    .performClick();
            GouWuCheActivity cart = openStarted(GouWuCheActivity.class);
            // medicinal_id lists ids, each followed by '#'. The first pick gives "5#11#" and the
            // second only "5#", so nothing from the first pick is carried into the second.
            assertEquals(pick == 0 ? "5#11#" : "5#", cart.getIntent().getStringExtra("medicinal_id"));
        }
    }

    @Test
    public void chatPrescriptionBecomesAnOrderPaidByBalance() {
        // chatWith101 opens the chat with doctor 101 from the main screen.
        ChatActivity chat = chatWith101(main(PHONE));
        List<DataBean> items = messages(chat);
        int card = 0;
        // The scan stops at the first message whose msgX is "处方"; with none, items.get throws once
        // card passes the end.
        while (!"处方".equals(items.get(card).getMsgX())) {
            card++;
        }
        // The chat list's row index matches the position in messages, so card picks the
        // prescription card.
        click(row(chat, R.id.recyclerview, card), R.id.tv_buy_media);
        YuYueSendMediaOrderActivity order = openStarted(YuYueSendMediaOrderActivity.class);
        assertEquals("苯磺酸氨氯地平片", texts(order.findViewById(R.id.recyclerview), R.id.tv_name).get(0));
        waitUntil(() -> text(order, R.id.address).equals("北京市北京市朝阳区建国路88号3单元502"));
        click(order, R.id.tv_commit);

        PayMentActivity pay = openStarted(PayMentActivity.class);
        // The amount shown on the payment screen is waited on before paying.
        waitUntil(() -> text(pay, R.id.tv_pay_money).equals("56.00元"));
        PaySucessActivity done = payByBalance(pay);
        String id = pay.getIntent().getStringExtra("order_id");
        // The paid order has state 3, the chat prescription's number, and a price of 56.00.
        assertEquals("{state=3, cf_num=CF1400001, price=56.00}",
                server.db().one("SELECT state, cf_num, price FROM medicine_order WHERE id = ?", id).toString());
        // Paying 56.00 left 144.00, so the balance was 200.00 before the payment.
        assertEquals("144.00", balance());
        click(done, R.id.tv_look);
        BuyMediaOrderListActivity orders = openStarted(BuyMediaOrderListActivity.class);
        // Tab 2 now has four rows, the new order first; its first medicine line is read from the
        // nested list.
        assertEquals("苯磺酸氨氯地平片", text(row(row(tab(orders, 2, 4), 0).findViewById(R.id.recyclview), 0), R.id.tv_name));
    }

    @Test
    public void deliveryBookingIsCancelled() {
        loggedIn(PHONE);
        // The bookings list is opened from the me-tab entry ll_sendmedia_service.
        SendMediaServiceActivity bookings = fromMe(R.id.ll_sendmedia_service, SendMediaServiceActivity.class);
        RecyclerView list = bookings.findViewById(R.id.recyclview);
        // The four bookings' statuses are compared in the order shown.
        assertEquals(Arrays.asList("待审核", "已发药", "审核通过", "审核未通过"), texts(list, R.id.tv_staus));
        // For a turned-down booking, the tv_price field shows the reason instead of a price.
        assertEquals("处方照片不清晰，请重新上传", text(row(list, 3), R.id.tv_price));

        row(list, 2).performClick();
        MediaServiceDetailActivity detail = openStarted(MediaServiceDetailActivity.class);
        // The detail price loads asynchronously.
        waitUntil(() -> text(detail, R.id.tv_price).equals("95.00元"));
        assertEquals("名称:  硝苯地平控释片", texts(detail.findViewById(R.id.recyclview), R.id.tv_name).get(0));
        click(detail, R.id.tv_topbar_commit);   // 留言
        SendMediaServiceLiuYanActivity talk = openStarted(SendMediaServiceLiuYanActivity.class);
        // plan_id shows that row 2 is booking 1909.
        assertEquals("1909", talk.getIntent().getStringExtra("plan_id"));

        click(row(list, 2), R.id.tv_pay);
        PayMentActivity pay = openStarted(PayMentActivity.class);
        assertEquals("1909", pay.getIntent().getStringExtra("order_id"));
        // A delivery booking opens payment with type "2".
        assertEquals("2", pay.getIntent().getStringExtra("type"));

        click(row(list, 0), R.id.tv_cancel);
        confirm();
        // Cancelling row 0, booking 1910, after the dialog sets its order state to 0.
        waitUntil(() -> "0".equals(value("SELECT state FROM medicine_order WHERE id = 1910")));
        // The cancel also sets pay_state 3 on the matching orders row.
        assertEquals("3", value("SELECT pay_state FROM orders WHERE id = 1910"));
        // The list keeps all four rows after reloading, with row 0 now marked 已取消.
        waitUntil(() -> list.getAdapter().getItemCount() == 4 && text(row(list, 0), R.id.tv_staus).equals("已取消"));
    }
}
