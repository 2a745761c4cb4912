/*
 * Runs one chat conversation with the party named by doctor_id. It loads paged history through
 * MessagePresenter and sends text, audio, images and records through SendTextPresenter. It also
 * reacts to EventBus MessageEvents for calls, purchases and incoming messages. initView injects
 * the extras and reports entry, loadData fetches history, and every presenter reports back through
 * Sucess, which dispatches on the result type. Most successful sends and incoming events reset
 * page to 1 and clear newsId before reloading, while type1 "qk" adds sortType "4" and plan data to
 * requests. The input panel exists only after a GiveCountInfo result arrives, and onDestroy
 * reports leaving.
 */
package com.dorvavia.chat.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.ImageBase64;
import com.example.router.utils.PlayUtils;
import com.example.router.utils.SharePreferenceUtils;
import com.example.router.view.CustomLinearLayout;
import com.google.gson.Gson;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.utils.TakePhotoUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.BaseTextBean;
import com.dorvavia.chat.bean.GiveCountInfo;
import com.dorvavia.chat.bean.LastPatient;
import com.dorvavia.chat.bean.Plantype;
import com.dorvavia.chat.bean.ReceiveMessageBean;
import com.dorvavia.chat.bean.SendAudioBean;
import com.dorvavia.chat.bean.SendAudioReceive;
import com.dorvavia.chat.bean.SendImageReceive;
import com.dorvavia.chat.bean.SendMoudle;
import com.dorvavia.chat.bean.SendTextBean;
import com.dorvavia.chat.bean.SendTextDiease;
import com.dorvavia.chat.bean.SendTextReceive;
import com.dorvavia.chat.listener.EmioShowListener;
import com.dorvavia.chat.listener.SendTextListener;
import com.dorvavia.chat.message.ChatListPannel;
import com.dorvavia.chat.popowindow.CallVideoPopindow;
import com.dorvavia.chat.popowindow.CallVoicePopindow;
import com.dorvavia.chat.popowindow.GiftCountPopowindow;
import com.dorvavia.chat.presenter.ChatLogerPresenter;
import com.dorvavia.chat.presenter.GiveCountPresenter;
import com.dorvavia.chat.presenter.HaveReadPresenter;
import com.dorvavia.chat.presenter.LastPatientPresenter;
import com.dorvavia.chat.presenter.MessagePresenter;
import com.dorvavia.chat.presenter.SendMoudlePresenter;
import com.dorvavia.chat.presenter.SendTextPresenter;
import com.dorvavia.chat.utils.EmojiUtil;
import com.dorvavia.chat.utils.KeyboardUtil;
import com.dorvavia.chat.utils.PlaySoundUtils;
import com.dorvavia.chat.view.EmioPanel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sqk.emojirelease.Emoji;
import com.sqk.emojirelease.FaceFragment;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天
 */
@Route(path =  "/chat/ChatHosActivity")
public class ChatHosActivity extends BaseActivity implements SendTextListener, FaceFragment.OnEmojiClickListener,
        View.OnClickListener, EmioShowListener, KeyboardUtil.OnSoftKeyboardChangeListener, NetWorkListener, GiftCountPopowindow.onResultListener, ChatListPannel.onLoadMoreListener {

    TextView tvTopbarTitle;
    LinearLayout llMainTopbar;
    private TextView tvCommit;
    private TextView tvNext;
    private TextView tvCount;
    private FaceFragment instance;
    private EmioPanel panel;
    ImageView ivTopbarBack;
    /**
     * Next history page to request. At 1 the list is cleared before the result is added, and the
     * value grows only after a non-empty page.
     */
    private int page = 1;
    private CustomLinearLayout llContent;
    private ChatListPannel listPannel;
    private LinearLayout llBaoXian;
    /**
     * Duration given to sendRecorder, kept so the audio reply handler can add the recording row
     * with it.
     */
    private int timeLengh;
    private CallVideoPopindow callVideoPopindow;
    private String path;
    /**
     * Static handle to the live chat screen, set on every loadData and cleared in onDestroy only
     * while it still refers to this instance.
     */
    public static ChatHosActivity instance1;
    private String pic_personal;
    private CallVoicePopindow popindow;
    /**
     * Last text or record content sent; settext reads it when the server reply arrives, because
     * the reply supplies only the news id.
     */
    private String content;
    private ImageView back;
    private String doctor_img;
    private String doctor_name;
    /**
     * Next-patient result; non-null selects the next button and supplies the user id that the
     * button switches to.
     */
    private LastPatient.EntityBean entity;
    /**
     * Unlike type1, this is read straight from the intent and emptied in setGiveCountInfo; there
     * it only picks the video value passed to EmioPanel.
     */
    public String type;
    @Autowired(name = "patient_id")
    public String patientId;
    @Autowired(name = "newsId")
    public String newsId;
    @Autowired(name = "name")
    public String name;
    @Autowired(name = "suof")
    public String suof;
    @Autowired(name = "type")
    public String type1;
    @Autowired(name = "doctor_id")
    public String doctor_id;
    @Autowired(name = "planTime")
    public String planTime;
    @Autowired(name = "plan_id")
    public String plan_id;
    /**
     * Posted as the MessageEvent type after each successful text send; 0 when the extra is absent.
     */
    @Autowired(name = "postion")
    public int postion;
    private EditText editText;
    private FragmentTransaction fragmentTransaction;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Set by setplantype to "1", "2" or "3" from the plan lookup; stays null when that lookup
     * never matches.
     */
    public String plan_type;
    public String num_hz;
    private GiftCountPopowindow giftCountPopowindow;
    @Autowired(name = "baoxian")
    int baoxian;
    /**
     * Copied from GiveCountInfo. At 1, an exhausted count posts 1002 and result() posts "buyhea";
     * otherwise the count posts 1001 and result() posts "buypic".
     */
    private int healtype;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_hos;
    }

    @Override
    protected void initView() {
        // Injection has to run before init(), which reads the injected name and type1. The lines
        // after it re-read some extras from the same intent keys, so those values do not change.
        ARouter.getInstance().inject(this);
        tvTopbarTitle = findViewById(R.id.tv_topbar_title);
        llMainTopbar = findViewById(R.id.ll_main_topbar);
        llContent = findViewById(R.id.ll_content);
        tvCommit = findViewById(R.id.tv_topbar_commit);
        tvCount = findViewById(R.id.tv_count);
        tvNext = findViewById(R.id.tv_next_patient);
        ivTopbarBack = findViewById(R.id.iv_topbar_back);
        back = findViewById(R.id.iv_topbar_back);
        doctor_id = getIntent().getStringExtra("doctor_id");
        patientId = getIntent().getStringExtra("patient_id");
        plan_id = getIntent().getStringExtra("plan_id");
        planTime = getIntent().getStringExtra("planTime");
        type = getIntent().getStringExtra("type");
        init();
        // setListener later registers this activity as the pannel's load-more listener, so the
        // pannel must exist by then.
        listPannel = new ChatListPannel(getWindow().getDecorView(), ChatHosActivity.this);

        llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("kkk", "kkkk");

            }
        });
        // Paired with the unregister in onDestroy; Event then receives each posted MessageEvent on
        // the main thread.
        EventBus.getDefault().register(this);
        KeyboardUtil.observeSoftKeyboard(ChatHosActivity.this, this);
        type = getIntent().getStringExtra("type");
        Log.i("type", type1);
        Log.i("plan_idchat", plan_id + "");
        // Reports entering the chat with status 1; onDestroy reports status 2 on leaving.
        setStaus(1);
    }

    private void setStaus(int exit) {
        // Status report for this doctor_id: exit is 1 on entry and 2 on leave, and user_type
        // follows baoxian.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", doctor_id);
        map.put("type", exit);
        if (baoxian == 1) {
            map.put("user_type", 2);

        } else {
            map.put("user_type", 1);

        }
        new ChatLogerPresenter(ChatHosActivity.this).getData(map);
    }


    private void init() {
        setTitle(TextUtils.isEmpty(name) ? "医生" : name, tvTopbarTitle);
        CommonUtils.setStatusBarFullTransparent(getWindow());

        setTopBar(40, llMainTopbar);
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        llBaoXian = findViewById(R.id.ll_count);
        // "qk" chats hide the remaining-count bar; loadData hides it again when baoxian is 1.
        if (type1.equals("qk")) {
            Log.i("bsl", "bsl");
            llBaoXian.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData() {
        // The plan-type lookup runs only for "qk" chats opened with a non-empty suof extra; its
        // result comes back to Sucess as Plantype.
        if (type1.equals("qk") && !TextUtils.isEmpty(suof)) {
            Log.i("ghghgh", "hjhjhjh");
            getplanType();
        }
        getMessage();
        if (baoxian == 1) {
            llBaoXian.setVisibility(View.GONE);
        }
        instance1 = ChatHosActivity.this;
    }

    private void getplanType() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", doctor_id);
        map.put("plan_id", plan_id);
        new MessagePresenter(ChatHosActivity.this).getplanType(map);
    }

    private void setplantype(Object o) {
        // plan_type changes only when status is 1 and state is "2", and then only for entity types
        // "1", "2" or "3". For example, type "4" keeps the previous value.
        Plantype plantype = (Plantype) o;
        Plantype.EntityBean entity = plantype.getEntity();
        int status = plantype.getStatus();
        String state = entity.getState();
        if (status == 1) {
            if (state.equals("2")) {
                if (entity.getType().equals("1")) {
                    plan_type = "1";

                }
                if (entity.getType().equals("2")) {
                    plan_type = "2";
                }
                if (entity.getType().equals("3")) {
                    plan_type = "3";

                }

            }

        }


    }

    private void getMessage() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", doctor_id);
        // news_id is the paging anchor set by load(); reloads set it to "", so the key is left out
        // and the request relies on page alone.
        if (!TextUtils.isEmpty(newsId)) {
            map.put("news_id", newsId);
        }
        map.put("page", page);
        new MessagePresenter(this).getData(map);
    }

    @Override
    protected void setListener() {
        listPannel.setLoadMoreListener(this);

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An absent patient id is passed on as "" rather than null.
                ARouter.getInstance().build("/doctor/PatientDetailActivity").withString("patient_id", TextUtils.isEmpty(patientId) ? "" : patientId).navigation();
            }
        });
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the next patient: the entity's user id becomes doctor_id, and
                // history restarts at page 1 with no anchor. Without a LastPatient result the tap
                // does nothing.
                if (entity != null) {
                    doctor_id = entity.getUser_id();
                    page = 1;
                    newsId = "";
                    loadData();
                }
            }
        });
    }

    @Override
    public void send(String content) {
        // Stored so settext can add this same text to the list once the server returns its news
        // id.
        this.content = content;
        Log.i("tsendype", type1);
        SendTextBean sendTextBean = new SendTextBean();
        sendTextBean.setType("word");
        sendTextBean.setContent(content);
        Gson gson = new Gson();
        String json = gson.toJson(sendTextBean);
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("client_id", SharePreferenceUtils.getClientId());
        map.put("message", json);
        map.put("send_id", doctor_id);
        map.put("patient_id", TextUtils.isEmpty(patientId) ? "" : patientId);
        // "qk" chats tag each send with sortType "4"; other chats send no sortType.
        if (type1.equals("qk")) {
            map.put("sortType", "4");
        }

        new SendTextPresenter(this).getData(map);
    }

    @Override
    public void sendRecorder(String path, int timeLengh) {
        this.path = path;
        this.timeLengh = timeLengh;

        SendAudioBean sendTextBean = new SendAudioBean();
        sendTextBean.setType("audio");
        sendTextBean.setDuration(timeLengh);

        Gson gson = new Gson();
        String json = gson.toJson(sendTextBean);


        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestBody.create(null, UserUtils.token()));
        map.put("client_id", RequestBody.create(null, SharePreferenceUtils.getClientId()));
        map.put("message", RequestBody.create(null, json));
        map.put("send_id", RequestBody.create(null, doctor_id));
        map.put("patient_id", RequestBody.create(null, TextUtils.isEmpty(patientId) ? "" : patientId));
        File file = new File(path);
        RequestBody requestBody = RequestBody
                .create(MediaType.parse("audio/*"), file);

        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        if (type1.equals("qk")) {
            map.put("sortType", RequestBody.create(null, "4"));
        }
        new SendTextPresenter(this).setAudio(map, part);
    }

    @Override
    public void sendImage(String path) {
        // Here path holds the base64 string from getPic, so an empty string means compression
        // failed and nothing is sent.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        content = content;

        SendTextBean sendTextBean = new SendTextBean();
        sendTextBean.setType("image");
        // The same base64 string goes into both content and pic_img. No row is added locally; a
        // SendImageReceive result reloads page 1 instead.
        sendTextBean.setContent(path);
        sendTextBean.setPic_img(path);

        Gson gson = new Gson();
        String json = gson.toJson(sendTextBean);

        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("client_id", SharePreferenceUtils.getClientId());
        map.put("message", json);
        map.put("send_id", doctor_id);
        if (type1.equals("qk")) {
            map.put("sortType", "4");
        }
        map.put("patient_id", TextUtils.isEmpty(patientId) ? "" : patientId);
        new SendTextPresenter(this).setImage(map);
    }

    @Override
    public void sendDieaseManage(String content) {
        // Sends a "bingli" record; Event type 201 passes its JSON in as the content, and a success
        // reloads page 1 in setDiease.
        this.content = content;
        SendTextBean sendTextBean = new SendTextBean();
        sendTextBean.setType("bingli");
        sendTextBean.setContent(content);
        Gson gson = new Gson();
        String json = gson.toJson(sendTextBean);
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("client_id", SharePreferenceUtils.getClientId());
        map.put("message", json);
        map.put("send_id", doctor_id);
        if (type1.equals("qk")) {
            map.put("sortType", "4");
        }
        map.put("patient_id", TextUtils.isEmpty(patientId) ? "" : patientId);

        new SendTextPresenter(this).sendDieaseManage(map);

    }

    @Override
    public void hide() {
        // Any exception from hiding the emoji fragment is swallowed, so a failed hide leaves it on
        // screen without an error.
        if (instance != null) {
            try {
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.hide(instance);
                fragmentTransaction.commit();
            } catch (Exception e) {

            }
        }

    }

    @Override
    public void onClick(View v) {
        panel.hide();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Resets the picker limit to 9 on every result, whatever the request was.
        ImagePicker.getInstance().setMaxCount(9);
        // Request 10 is the picker. Each selected path is compressed and base64-encoded on a
        // background thread and sent in order, so three picked images make three sendImage calls.
        if (data != null && requestCode == 10) {
            final List<String> imagePaths = data.getStringArrayListExtra("selectItems");

            final Gson gson = new Gson();
            new Thread() {
                @Override
                public void run() {
                    super.run();

                    for (int i = 0; i < imagePaths.size(); i++) {
                        sendImage(getPic(imagePaths.get(i)));
                    }

                }
            }.start();

            panel.hide();
        } else if (requestCode == 2 && resultCode == -1) {
            final String mFilePath = TakePhotoUtils.mFilePath;

            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + mFilePath)));
            final Gson gson = new Gson();
            new Thread() {
                @Override
                public void run() {
                    super.run();

                    sendImage(getPic(mFilePath));
                }
            }.start();

            panel.hide();
        } else if (requestCode == 32 && resultCode == -1) {
            String content = data.getStringExtra("content");
            panel.setInutText(content);
            panel.hide();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void show(EditText editText) {
        // editText is stored here for onEmojiClick and onEmojiDelete, which use it without a null
        // check. The first call adds a new FaceFragment into ll_emio; later calls hide and then
        // show it in one transaction and ignore failures.
        this.editText = editText;
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (instance == null) {
            instance = FaceFragment.Instance();
            fragmentTransaction.add(R.id.ll_emio, instance).commit();
        } else {
            try {
                fragmentTransaction.hide(instance);
                fragmentTransaction.show(instance);
                fragmentTransaction.commit();
            } catch (Exception e) {
            }
        }
    }



    @Override
    public void onEmojiDelete() {
        String text = editText.getText().toString();
        if (text.isEmpty()) {
            return;
        }
        // A trailing "]" is treated as the end of a bracketed emoji code, so everything from the
        // last "[" onward is removed; "hi[ab]" gives index 2 and leaves "hi". With no "[" at all,
        // a simulated delete key removes one character.
        if ("]".equals(text.substring(text.length() - 1, text.length()))) {
            int index = text.lastIndexOf("[");
            if (index == -1) {
                int action = KeyEvent.ACTION_DOWN;
                int code = KeyEvent.KEYCODE_DEL;
                KeyEvent event = new KeyEvent(action, code);
                editText.onKeyDown(KeyEvent.KEYCODE_DEL, event);
                return;
            }
            editText.getText().delete(index, text.length());
            return;
        }
        int action = KeyEvent.ACTION_DOWN;
        int code = KeyEvent.KEYCODE_DEL;
        KeyEvent event = new KeyEvent(action, code);
        editText.onKeyDown(KeyEvent.KEYCODE_DEL, event);
    }


    @Override
    public void onEmojiClick(Emoji emoji) {
        try {
            // The emoji code is appended to the full current text, which is then rendered into
            // spans and replaces the field's whole content.
            SpannableStringBuilder spannableStringBuilder = EmojiUtil.handlerEmojiEditText(editText.getText().toString() + emoji.getContent(), this);
            editText.setText(spannableStringBuilder);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if (panel != null) {
            panel.hide();
        }

        // 101 opens a voice call and 103 a video call with the same ids. "qk" chats add sortType
        // "4", type "qk" and the plan data; other chats get sortType "1", and voice also sets an
        // empty type.
        if (event.getType() == 101) {
            Intent intent = new Intent(this, CallVoiceActivity.class);
            intent.putExtra("doctor_id", doctor_id);
            intent.putExtra("patient_id", patientId);
            intent.putExtra("news_id", newsId);
            intent.putExtra("name", doctor_name);
            intent.putExtra("pic", doctor_img);
            if (type1.equals("qk")) {
                Log.i("kkkkk", "kkkkkk");

                intent.putExtra("sortType", "4");

                Log.i("plan_id", plan_id + "");
                Log.i("planTime", planTime + "");
                intent.putExtra("type", "qk");
                intent.putExtra("plan_id", plan_id);
                intent.putExtra("planTime", planTime);

            } else {
                intent.putExtra("type", "");
                intent.putExtra("sortType", "1");
            }
            startActivity(intent);

        } else if (event.type == 2) {
        } else if (event.type == 103) {
            Intent intent = new Intent(this, CallVideoActivity.class);
            intent.putExtra("doctor_id", doctor_id);
            intent.putExtra("patient_id", patientId);
            intent.putExtra("news_id", newsId);
            intent.putExtra("name", doctor_name);
            intent.putExtra("pic", doctor_img);
            if (type1.equals("qk")) {
                Log.i("kkkkk", "kkkkkk");
                intent.putExtra("sortType", "4");
                intent.putExtra("plan_id", plan_id);
                intent.putExtra("planTime", planTime);
                intent.putExtra("type", "qk");
                Log.i("plan_id", plan_id + "");
                Log.i("planTime", planTime + "");
            } else {
                intent.putExtra("sortType", "1");

            }
            startActivity(intent);

        } else if (event.type == 4) {
        } else if (event.type == 5) {
            // Type 5 builds a new gift-count popup on every event. Types 1001 and 1002 reuse one
            // popup and pass doctor_id only when it is first created.
            GiftCountPopowindow popowindow = new GiftCountPopowindow();
            popowindow.show(ChatHosActivity.this, doctor_id);
            popowindow.setListener(this);
        } else if (event.getType() == 1001) {

            if (giftCountPopowindow == null) {
                giftCountPopowindow = new GiftCountPopowindow();
                giftCountPopowindow.show(ChatHosActivity.this, doctor_id);
                giftCountPopowindow.setListener(this);
            } else {
                giftCountPopowindow.show(ChatHosActivity.this);
            }
        } else if (event.type == 6) {
        } else if (event.type == 7) {
        } else if (event.type == 8) {
            sendMoudle(event.getId());
        } else if (event.type == 20) {
            // Type 20 is an incoming message. From the current doctor_id it reloads page 1 through
            // setTopReceive; from anyone else it only plays the default sound.
            Gson gson = new Gson();
            BaseTextBean baseTextBean = gson.fromJson(event.getJson(), BaseTextBean.class);
            if (!TextUtils.equals(doctor_id, baseTextBean.getDoctor_id())) {
                PlayUtils.defaultMediaPlayer(this);
            }
            if (TextUtils.equals(doctor_id, baseTextBean.getDoctor_id())) {
                setTopReceive(baseTextBean);
            }


        } else if (event.getType() == 21) {
        } else if (event.getType() == 200) {
            // Type 200 from the current doctor switches to the event's patient and reloads page 1;
            // from any other doctor it only plays the default sound.
            if (!TextUtils.equals(doctor_id, event.getUserId())) {
                PlayUtils.defaultMediaPlayer(this);
            } else {
                patientId = event.getPatientid();
                page = 1;
                newsId = "";
                doctor_id = event.getUserId();
                loadData();
            }

        } else if (event.getType() == 201) {
            String json = event.getJson();
            sendDieaseManage(json);
        } else if (event.getType() == 202) {
            page = 1;
            newsId = "";
            loadData();
        } else if (event.getType() == 1002) {
            if (giftCountPopowindow == null) {
                giftCountPopowindow = new GiftCountPopowindow();
                giftCountPopowindow.show(ChatHosActivity.this, doctor_id);
                giftCountPopowindow.setListener(this);
            } else {
                giftCountPopowindow.show(ChatHosActivity.this);
            }

        }
    }

    /**
     * newsId is cleared before loadData runs, so this request carries no news_id.
     */
    private void setTopReceive(BaseTextBean baseTextBean) {
        page = 1;
        newsId = "";
        loadData();
    }

    private void setReceiveImage(BaseTextBean baseTextBean, int id) {
        // Adds an image row attributed to doctor_id with doctor_img, passing the message's news id
        // as a string.
        listPannel.addImage(baseTextBean.getPic_img(), baseTextBean.getNews_id() + "", doctor_id, doctor_img, id);
    }

    private void setTextMessage(String content, long news_id, String user_id, String doctor_img, int i) {
        // Adds the row locally, then posts a "sendtext" event whose type is postion and whose JSON
        // is the current newsId.
        listPannel.addText(content, news_id, user_id, doctor_img, i);
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setMessage("sendtext");
        messageEvent.setType(postion);
        messageEvent.setJson(newsId + "");

        EventBus.getDefault().post(messageEvent);
    }

    @Override
    public void onSoftKeyBoardChange(int softKeyboardHeight, boolean visible) {
        // While the keyboard is shown, the list scrolls to the bottom and the emoji fragment and
        // action pannel close. When the keyboard hides, the panel returns to its speak state.
        if (visible) {
            listPannel.smoothBittom();
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (instance != null) {
                try {
                    fragmentTransaction.hide(instance);
                    fragmentTransaction.commit();
                } catch (Exception e) {

                }
            }
            if (panel != null) {
                panel.hideActionPannel();
            }
        } else {
            if (panel != null) {
                panel.showSpeak();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back is consumed, doing nothing, while the voice or video popup is showing.
        if (popindow != null && popindow.isShow()) {
            return;
        }

        if (callVideoPopindow != null && callVideoPopindow.isShow()) {
            return;
        }
        super.onBackPressed();
    }

    public void getGiveCount() {
        // Asks for the remaining answer count. Its GiveCountInfo result builds the input panel, so
        // panel stays null until this succeeds.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", doctor_id);
        if (type1.equals("qk")) {
            map.put("sortType", "4");
        }
        new GiveCountPresenter(ChatHosActivity.this).getGiveCount(map);
    }

    @Override
    public void Sucess(Object o) {
        // Results that arrive after the view is unbound are dropped. Each branch tests its own
        // result type, so an object runs only its matching handler.
        if (isViewBound) {
            if (o instanceof GiveCountInfo) {
                setGiveCountInfo(o);
            }

            if (o instanceof ReceiveMessageBean) {
                setReceiveMessage(o);
            }

            if (o instanceof LastPatient) {
                setLastPatient(o);
            }
            if (o instanceof SendTextReceive) {
                settext(o);
            }
            if (o instanceof SendAudioReceive) {
                setAudioReceive(o);
            }
            if (o instanceof SendMoudle) {
                setMediaMoudle(o);
            }
            if (o instanceof SendTextDiease) {
                setDiease(o);
            }
            if (o instanceof SendImageReceive) {
                // Image sends reload page 1 instead of adding a row locally.
                page = 1;
                newsId = "";
                loadData();
            }
            if (o instanceof Plantype) {
                setplantype(o);
            }
        }
    }

    private void setDiease(Object o) {
        SendTextDiease sendTextBean = (SendTextDiease) o;
        if (sendTextBean.getStatus() == 1) {


            newsId = "";
            page = 1;
            loadData();

        } else
            ToastUtils.showToast(this, sendTextBean.getMsg());


    }

    private void setMediaMoudle(Object o) {
        // Reloads through getMessage directly, so unlike loadData it skips the plan lookup and the
        // instance1 update; a null entity changes nothing.
        SendMoudle sendMoudle = (SendMoudle) o;
        SendMoudle.EntityBean entity = sendMoudle.getEntity();
        if (entity != null) {
            entity.getNews_id();
            page = 1;
            newsId = "";
            getMessage();


        }

    }

    private void setAudioReceive(Object o) {
        SendAudioReceive sendTextBean = (SendAudioReceive) o;
        // On success, the recording row uses the stored duration and pic_personal, the avatar
        // taken from the user's own history rows. Any other status shows the server message.
        if (sendTextBean.getStatus() == 1) {
            SendAudioReceive.EntityBean entity = sendTextBean.getEntity();
            listPannel.addRecorder(entity.getAudio_name(), timeLengh, String.valueOf(entity.getNews_id()), pic_personal, doctor_id, entity.getAudioPatientSrc());
        } else
            ToastUtils.showToast(this, sendTextBean.getMsg());

    }

    private void settext(Object o) {
        SendTextReceive sendTextBean = (SendTextReceive) o;

        // On success, the stored content is added with the returned news id, attributed to
        // doctor_id; otherwise the server message is shown.
        if (sendTextBean.getStatus() == 1) {
            SendTextReceive.EntityBean entity = sendTextBean.getEntity();

            setTextMessage(content, entity.getNews_id(), doctor_id, doctor_img, 0);
        } else
            ToastUtils.showToast(this, sendTextBean.getMsg());

    }

    private void setLastPatient(Object o) {
        LastPatient lastPatient = (LastPatient) o;
        entity = lastPatient.getEntity();
        // The next button's selected state shows whether a next patient exists.
        if (entity != null) {
            tvNext.setSelected(true);
        } else {
            tvNext.setSelected(false);
        }
    }

    private void setReceiveMessage(Object o) {
        ReceiveMessageBean receiveMessageBean = (ReceiveMessageBean) o;
        ReceiveMessageBean.EntityBean entity = receiveMessageBean.getEntity();
        if (entity != null) {
            List<ReceiveMessageBean.EntityBean.DataBean> data = entity.getData();
            if (data != null) {
                // Reversed in place before labelling, so rows are added in the opposite order to
                // the server's.
                Collections.reverse(data);
                for (int i = 0; i < data.size(); i++) {
                    String type = data.get(i).getType();
                    data.get(i).setUser_id(doctor_id);
                    if (type.equals("5")) {
                        String msgX = data.get(i).getMsgX();
                        data.get(i).setMsgX(msgX);
                    } else if (type.equals("6")) {
                        String msgX = data.get(i).getMsgX();
                        data.get(i).setMsgX(msgX);

                    }

                    // Rows not from the logged-in doctor get userType "2" for type "1", "3" for
                    // type "3", and "1" otherwise. The doctor's own rows use the same mapping with
                    // "0" as the default and also update pic_personal.
                    if (!TextUtils.equals(data.get(i).getFormid(), UserUtils.getDoctorId() + "")) {
                        if (TextUtils.equals(type, "1")) {
                            data.get(i).setUserType("2");
                        } else if (TextUtils.equals(type, "3")) {
                            data.get(i).setUserType("3");

                        } else {
                            data.get(i).setUserType("1");

                        }
                    } else {
                        pic_personal = data.get(i).getPic_personal();
                        if (TextUtils.equals(type, "1")) {
                            data.get(i).setUserType("2");
                        } else if (TextUtils.equals(type, "3")) {
                            data.get(i).setUserType("3");

                        } else {
                            data.get(i).setUserType("0");

                        }
                    }
                }
                // Page 1 replaces the list and later pages are added to it. For example, 20 rows
                // on page 1 clear the list and move page to 2, and an empty page then leaves page
                // at 2.
                if (page == 1) {
                    listPannel.cleandata();
                }
                listPannel.addData(data, page);
                if (data.size() > 0) {
                    page++;
                }

            }
        }
        // Stops the refresh or load-more spinner even when entity or data is null;
        // smartRefreshLayout is null until load() has run.
        finishRereshOrLoading(smartRefreshLayout);


    }

    private void setGiveCountInfo(Object o) {
        GiveCountInfo giveCountInfo = (GiveCountInfo) o;
        GiveCountInfo.EntityBean entity = giveCountInfo.getEntity();
        if (entity != null) {
            Log.i("Video_default", entity.getVideo_default() + "");
            healtype = entity.getHealtype();
            Log.i("healtype", entity.getHealtype() + "");
            // Both branches empty type, so EmioPanel below receives the entity's video default
            // rather than "0".
            if (type.equals("qk")) {
                type = "";
            } else {
                type = "";
            }
            Log.i("type", type);
            panel = new EmioPanel(getWindow().getDecorView(), this, patientId, !TextUtils.isEmpty(type) ? "0" : entity.getVideo_default() + "", healtype + "", "", plan_id);

            panel.setListener(this);
            panel.setShowListener(this);

            doctor_img = entity.getDoctor_img();
            doctor_name = entity.getDoctor_name();
            // An empty num shows 0; otherwise num is followed by 次, so "3" shows 剩余回答次数:3次.
            tvCount.setText("剩余回答次数:" + (TextUtils.isEmpty(entity.getNum()) ? 0 : ((entity.getNum() + "次"))));

            // A count of exactly "0" posts 1002 or 1001, and Event handles either one on the main
            // thread by showing the shared gift-count popup.
            if (TextUtils.equals(entity.getNum(), "0")) {
                if (entity.getHealtype() == 1) {
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setType(1002);
                    EventBus.getDefault().post(messageEvent);

                } else {
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setType(1001);
                    EventBus.getDefault().post(messageEvent);
                }
            }

        }
    }

    @Override
    public void Fail(Object message) {
        // Shows the failure message as text and stops any running spinner, but only while the view
        // is bound.
        if (isViewBound) {
            ToastUtils.showToast(this, String.valueOf(message));
            finishRereshOrLoading(smartRefreshLayout);
        }
    }

    @Override
    public void result() {
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setId(doctor_id);
        messageEvent.setPatientid(patientId);
        messageEvent.setName(name);
        if (healtype == 1) {
            Log.i("buyhea", "buyhea");
            messageEvent.setMessage("buyhea");
        } else {
            messageEvent.setMessage("buypic");

        }

        EventBus.getDefault().post(messageEvent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void load(SmartRefreshLayout smartRefreshLayout, String newsId) {
        this.smartRefreshLayout = smartRefreshLayout;
        this.newsId = newsId;
        getMessage();

    }

    @Override
    public void ClickListener() {
        if (panel != null) {
            panel.hide();
        }
    }

    public void getLastPatient() {
        // Asks for the next patient; the LastPatient result sets entity and the next button's
        // state.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", doctor_id);
        new LastPatientPresenter(ChatHosActivity.this).getData(map);
    }

    @Override
    protected void onDestroy() {
        // The picker limit goes back to 9 and status 2 is reported; instance1 is cleared only
        // while it still refers to this screen, so a newer screen keeps its handle.
        EventBus.getDefault().unregister(this);
        ImagePicker.getInstance().setMaxCount(9);
        //调用离开
        setStaus(2);
        if (instance1 == ChatHosActivity.this) {
            instance1 = null;
        }

        super.onDestroy();
    }

    public void haveRead() {
        // Marks the message named by the current newsId as read; after any reload newsId is "".
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("news_id", newsId);
        new HaveReadPresenter(ChatHosActivity.this).getData(map);
    }

    public void sendMoudle(String cf_num) {
        // cf_num comes from the type 8 event's id; a SendMoudle result with an entity reloads page
        // 1.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("patient_id", TextUtils.isEmpty(patientId) ? "" : patientId);
        map.put("doctor_id", doctor_id);
        map.put("cf_num", cf_num);
        new SendMoudlePresenter(ChatHosActivity.this).getData(map);
    }


    /**
     * The image is compressed to JPEG at quality 20, then base64-encoded. On IOException it
     * returns "", which sendImage does not send.
     */
    public String getPic(String checkPost) {
        File file = new File(checkPost);

        try {
            File file1 = new Compressor(this)
                    .setQuality(20)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .compressToFile(file);
            String s = ImageBase64.imageToBase64(file1.getAbsolutePath());
            return s;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    protected void onStop() {
        // Stops sound playback when the screen leaves the foreground.
        PlaySoundUtils.stop();
        super.onStop();
    }
}
