/*
 * Hosts the five bottom tabs, each a fragment made on first selection and then hidden or shown,
 * never re-created. It also acts on app-wide EventBus messages: it opens the order, consultation
 * and delivery screens, buys more chat replies through BuyTuPresenter and the payment screen,
 * handles a forced logout, and opens the agreement pages in a web view. initView registers for
 * events and shows the home tab before setListener wires the tab clicks, so tabs must already be
 * filled when the listeners are set.
 */
package com.dorvavia.patient.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorvavia.chat.chatapp.ChatApplication;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.TuWenBuy;
import com.dorvavia.patient.fragment.AppointMentFragment;
import com.dorvavia.patient.fragment.BuyMediaFragment;
import com.dorvavia.patient.fragment.HomeFragment;
import com.dorvavia.patient.fragment.MessageType;
import com.dorvavia.patient.fragment.MyFragment;
import com.dorvavia.patient.presenter.BuyTuPresenter;
import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.net.RetrofitUtils;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * 主页面：首页、挂号、消息、商城、我的五个标签。处理只有它能处理的消息：我的订单、咨询记录、配送服务、
 * 聊天里购买回答次数、被迫下线，以及注册页的用户协议和隐私政策。
 */
@Route(path = "/app/MainActivity")
public class MainActivity extends BaseActivity {
    public static final int TAB_HOME = 0;
    public static final int TAB_GUAHAO = 1;
    public static final int TAB_MESSAGE = 2;
    public static final int TAB_MALL = 3;
    public static final int TAB_MY = 4;
    /**
     * Indexed by the TAB_ constants; an entry stays null until its tab is first shown.
     */
    private final Fragment[] fragments = new Fragment[5];
    private TextView[] tabs;
    /**
     * -1 means no tab has been shown yet, so the first showTab has nothing to hide.
     */
    private int current = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        // The array order must match the TAB_ constants, because setListener and showTab use the
        // array index as the tab index.
        tabs = new TextView[]{findViewById(R.id.tv_tab_home), findViewById(R.id.tv_tab_guahao),
                findViewById(R.id.tv_tab_message), findViewById(R.id.tv_tab_mall), findViewById(R.id.tv_tab_my)};
        // Registration lets Event receive the messages posted by other screens and by the chat
        // socket.
        EventBus.getDefault().register(this);
        showTab(TAB_HOME);
    }

    /**
     * A login kept from before opens the message socket now, as a new login does.
     */
    @Override
    protected void loadData() {
        // With no stored token there is no login, so the socket info is not requested.
        if (!TextUtils.isEmpty(UserUtils.token())) {
            ((ChatApplication) getApplication()).getInfo();
        }
    }

    @Override
    protected void setListener() {
        for (int i = 0; i < tabs.length; i++) {
            // A final copy of the loop index, so each anonymous listener captures its own tab
            // number.
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
    }

    public void showTab(int index) {
        // Tapping the tab already shown does nothing.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        // For example, going from home (0) to my (4) for the first time hides HomeFragment and
        // adds a new MyFragment; going back to 0 only shows the hidden HomeFragment again.
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            transaction.add(R.id.fl_content, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        // commitAllowingStateLoss does not throw when the switch happens after the activity state
        // is saved, which a plain commit would.
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < tabs.length; i++) {
            // Only the chosen tab is marked selected and coloured; every other tab is reset to
            // grey.
            tabs[i].setSelected(i == index);
            tabs[i].setTextColor(i == index ? Color.parseColor("#2E7CF6") : Color.parseColor("#888888"));
        }
        current = index;
    }

    private Fragment newTab(int index) {
        // TAB_HOME and any index outside the constants both get HomeFragment.
        switch (index) {
            case TAB_GUAHAO:
                return new AppointMentFragment();
            case TAB_MESSAGE:
                return new MessageType();
            case TAB_MALL:
                return new BuyMediaFragment();
            case TAB_MY:
                return new MyFragment();
            default:
                return new HomeFragment();
        }
    }

    /**
     * Delivered on the main thread, so the branches may start activities and show dialogs
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        String message = event.getMessage();
        if ("two".equals(message)) {
            // loginActivity() returning true stops the branch, so the order screen opens only when
            // it returns false.
            if (!loginActivity()) {
                startActivity(MyOrderActivity.class);
            }
        } else if ("tw".equals(message)) {
            if (!loginActivity()) {
                startActivity(PicTextListActivity.class);
            }
        } else if ("3".equals(message)) {
            // Unlike the two branches above, the delivery service screen opens without a login
            // check.
            startActivity(SendMediaServiceActivity.class);
        } else if ("buypic".equals(message) || "buyhea".equals(message)) {
            buyReplies(event);
        } else if ("offline".equals(message)) {
            offline();
        } else if ("pro".equals(message) || "ys".equals(message)) {
            // The user agreement and the privacy policy, which the register screen links to.
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("type", 2);
            // The page path is appended to the server base URL: "pro" selects the agreement page
            // and "ys" the privacy page.
            intent.putExtra("url", RetrofitUtils.baseUrl() + ("pro".equals(message) ? "html/yhxy.html" : "html/yszc.html"));
            startActivity(intent);
        }
    }

    /**
     * A chat whose replies ran out buys more (GiftCountPopowindow's "buypic", or "buyhea" for a
     * health plan): the server makes the order for that doctor and patient, which the payment
     * screen pays.
     */
    private void buyReplies(final MessageEvent event) {
        // The message picks both the request and the payment type: "buyhea" sends sortType "4" and
        // pays as type "7", while "buypic" sends sortType "1" and pays as type "4".
        final boolean health = "buyhea".equals(event.getMessage());
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", event.getId());
        // A missing patient id is sent as an empty string, but the payment intent below gets the
        // raw value, which may be null.
        map.put("patient_id", TextUtils.isEmpty(event.getPatientid()) ? "" : event.getPatientid());
        map.put("sortType", health ? "4" : "1");
        new BuyTuPresenter(new NetWorkListener() {
            @Override
            public void Sucess(Object o) {
                // The reply is cast without a type check, so this presenter must only deliver
                // TuWenBuy to this listener.
                TuWenBuy buy = (TuWenBuy) o;
                if (buy.getStatus() != 1) {
                    ToastUtils.showToast(MainActivity.this, buy.getMsg());
                    return;
                }
                Intent intent = new Intent(MainActivity.this, PayMentActivity.class);
                intent.putExtra("order_id", buy.getEntity().getOrderid());
                intent.putExtra("type", health ? "7" : "4");
                intent.putExtra("doctor_id", event.getId());
                intent.putExtra("patient_id", event.getPatientid());
                intent.putExtra("name", event.getName());
                startActivity(intent);
            }

            @Override
            public void Fail(Object message) {
                // Failures are shown through String.valueOf, so a null message shows as the text
                // "null".
                ToastUtils.showToast(MainActivity.this, String.valueOf(message));
            }
        }).getData(map);
    }

    /**
     * The socket said this account logged in elsewhere: the login is already gone and the other
     * screens are closed. The socket is closed too, and the user may log in again.
     */
    private void offline() {
        MessageEvent logout = new MessageEvent();
        logout.setMessage("logout");
        // Posted to every subscriber; Event here has no branch for "logout", so this activity
        // ignores its own post.
        EventBus.getDefault().post(logout);
        // Back on the home tab, the screen behind the dialog does not depend on the lost login.
        showTab(TAB_HOME);
        new AlertDialog.Builder(this)
                .setTitle("下线通知")
                .setMessage("您的账号已在其他设备登录，请重新登录")
                .setNegativeButton("取消", null)
                .setPositiveButton("重新登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // "取消" just closes the dialog; only "重新登录" routes to the login screen.
                        ARouter.getInstance().build("/user/LoginActivity").navigation();
                    }
                })
                .show();
    }
}
