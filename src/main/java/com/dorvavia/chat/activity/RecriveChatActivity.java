/*
 * Runs a chat screen keyed on doctor_id. It sends text, audio, image, case-record and template
 * messages through presenters, and all of them report back to Sucess or Fail. initView reads the
 * route extras, builds the message list and registers for EventBus and keyboard events; loadData
 * then requests the remaining-count info and a message page. Most send and count replies trigger
 * another count request, and setGiveCountInfo rebuilds the input panel from each count reply, so
 * panel stays null until the first one arrives. A type1 of "qk" adds sortType "4" to the text,
 * audio, image, record and count requests.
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
import com.dorvavia.chat.chatapp.ChatApplication;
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

@Route(path = "/chat/RecriveChatActivity")
public class RecriveChatActivity extends BaseActivity implements SendTextListener, FaceFragment.OnEmojiClickListener, View.OnClickListener, EmioShowListener, KeyboardUtil.OnSoftKeyboardChangeListener, NetWorkListener, GiftCountPopowindow.onResultListener, ChatListPannel.onLoadMoreListener {
    /**
     * Input panel, replaced by a new EmioPanel on every count reply in setGiveCountInfo and null
     * before the first one.
     */
    private EmioPanel panel;
    private ChatListPannel listPannel;
    private FragmentTransaction fragmentTransaction;
    /**
     * Emoji picker fragment, added to R.id.ll_emio on the first show call and afterwards only
     * hidden and shown.
     */
    private FaceFragment instance;
    private EditText editText;
    private CustomLinearLayout llContent;
    /**
     * Text of the last send; settext adds this value to the list when the server confirms, so it
     * holds whatever was sent most recently.
     */
    private String content;
    /**
     * Next-patient entry stored by setLastPatient; the next button switches doctor_id to its
     * user_id only while it is non-null.
     */
    private LastPatient.EntityBean entity;
    private TextView tvNext;
    ImageView ivTopbarBack;
    LinearLayout llMainTopbar;
    TextView tvTopbarTitle;
    private CallVoicePopindow popindow;
    private CallVideoPopindow callVideoPopindow;
    private TextView tvCommit;
    private GiftCountPopowindow giftCountPopowindow;
    public String num_hz;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Page number sent by getMessage; reset to 1 for a fresh load and advanced only when a page
     * comes back with at least one message.
     */
    private int page = 1;
    private String path;
    private int healtype;
    /**
     * Duration of the last recording, reused by setAudioReceive when the confirmed audio is added
     * to the list.
     */
    private int timeLengh;
    private String doctor_name;
    private String doctor_img;
    /**
     * Own avatar, taken from the last loaded message whose formid equals the signed-in doctor id.
     */
    private String pic_personal;
    private TextView tvCount;
    private ImageView back;
    private LinearLayout llBaoXian;
    /**
     * Set to the live screen on each loadData call and cleared in onDestroy only if it still
     * refers to this instance.
     */
    public static RecriveChatActivity instance1 = null;
    /**
     * Value from the application's getname, passed into every EmioPanel built by setGiveCountInfo.
     */
    private String Pand;
    ChatApplication chatapplication;
    /**
     * Starts as "10" in initView; setplantype and setGiveCountInfo overwrite it before it reaches
     * EmioPanel.
     */
    public String plan_type;
    @Autowired(name = "plan_id")
    public String plan_id;
    @Autowired(name = "doctor_id")
    public String doctor_id;
    @Autowired(name = "planTime")
    public String planTime;
    public String type;
    @Autowired(name = "name")
    public String name;
    @Autowired(name = "newsId")
    public String newsId;
    @Autowired(name = "suof")
    public String suof;
    @Autowired(name = "patient_id")
    public String patientId;
    @Autowired(name = "type")
    public  String type1;
    /**
     * Used as the type of the "sendtext" event posted by setTextMessage; stays 0 when the extra is
     * absent.
     */
    @Autowired(name = "postion")
    public int postion;
    @Autowired(name = "baoxian")
    int baoxian;//1为保险
    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView() {
        // Must run before init, because init reads name for the title and type1 to decide whether
        // to hide the count row.
        ARouter.getInstance().inject(this);
        tvTopbarTitle = (TextView) findViewById(R.id.tv_topbar_title);
        llMainTopbar = (LinearLayout) findViewById(R.id.ll_main_topbar);
        llContent = findViewById(R.id.ll_content);
        tvCommit = findViewById(R.id.tv_topbar_commit);
        tvCount = findViewById(R.id.tv_count);
        tvNext = findViewById(R.id.tv_next_patient);
        ivTopbarBack = findViewById(R.id.iv_topbar_back);
        back = (ImageView) findViewById(R.id.iv_topbar_back);
        doctor_id = getIntent().getStringExtra("doctor_id");
        patientId = getIntent().getStringExtra("patient_id");
        plan_id = getIntent().getStringExtra("plan_id");
        planTime =getIntent().getStringExtra("planTime");
        // Only this non-injected field is later rewritten by setGiveCountInfo. The "type" extra
        // also lands in type1.
        type =getIntent().getStringExtra("type");
        // Depends on the views found above and on the injected name and type1.
        init();
        // listPannel has to exist before setListener registers the load-more listener and before
        // setReceiveMessage fills it.
        listPannel = new ChatListPannel(getWindow().getDecorView(), this);
        llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("kkk","kkkk");
            }
        });
        // Paired with the unregister in onDestroy; Event receives posts only while registered.
        EventBus.getDefault().register(this);
        KeyboardUtil.observeSoftKeyboard(this, this);
        type1 = getIntent().getStringExtra("type");
        // Reports the chat as open (1); onDestroy reports 2 for the same doctor_id and user type.
        setStaus(1);
        plan_type = "10";
        // The cast needs the app's Application to be a ChatApplication.
        chatapplication = (ChatApplication) getApplication();
        Pand = chatapplication.getname();

    }
    /**
     * Posts the open or closed state for doctor_id; user_type is 2 when baoxian is 1 and 1
     * otherwise, e.g. baoxian 0 gives user_type 1.
     */
    private void setStaus(int exit) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id",doctor_id);
        map.put("type",exit);
        if (baoxian == 1) {
            map.put("user_type", 2);
        } else {
            map.put("user_type", 1);
        }
        new ChatLogerPresenter(this).getData(map);
    }

    /**
     * Sets the title to name, or to the default text when name is empty, lays out the top bar and
     * hides the count row for "qk" chats.
     */
    private void init() {
        setTitle(TextUtils.isEmpty(name) ? "医生" : name, tvTopbarTitle);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        //标题栏
        setTopBar( 40,llMainTopbar);
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        llBaoXian = (LinearLayout) findViewById(R.id.ll_count);
        if(type1 != null && type1 != ""){
            if(type1.equals("qk")){
                llBaoXian.setVisibility(View.GONE);
                Log.i("bsl","bsl");
            }

        }
    }

    /**
     * Requests the count info and one message page for the current doctor_id, page and newsId. The
     * reload paths set page to 1 and clear newsId before calling here, so they get the newest
     * page. The "qk" branch only logs before these requests.
     */
    @Override
    protected void loadData() {
        if(type1 != null && type1 != ""){
            if(type1.equals("qk")) {
                if (TextUtils.isEmpty(suof)) {
                    Log.i("cuowu","cuowu");
                } else {
                    Log.i("ghghgh","hjhjhjh");
                    if(plan_id != ""){
                        String 等于空 = plan_id;
                    }
                }
            }
            else {
                Log.i("bslsky","bslsky");
            }

        }else {
            getGiveCount();
        }
        getGiveCount();
        getMessage();
       // Insurance chats (baoxian 1) hide the count row again on every load.
       if(baoxian == 1){
           llBaoXian.setVisibility(View.GONE);
       }
        instance1 = this;
    }
    /**
     * Requests the plan type for plan_id; the Plantype reply reaches setplantype through Sucess.
     */
    private void getplanType() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id",doctor_id);
        map.put("plan_id", plan_id);
        new MessagePresenter(this).getplanType(map);
    }
    /**
     * Copies entity type "1", "2" or "3" into plan_type only when status is 1 and state is "2";
     * any other reply leaves plan_type as it was. A later count reply still replaces it with
     * healtype.
     */
    private void setplantype(Object o) {
        Plantype plantype = (Plantype) o;
        Plantype.EntityBean entity = plantype.getEntity();
        int status = plantype.getStatus();
        String state = entity.getState();
        Log.i("cccstatus",String.valueOf(status));
        if(status == 1 && state.equals("2")){
            if(entity.getType().equals("1")){
                plan_type = "1";
            }
            if(entity.getType().equals("2")){
                plan_type = "2";
            }
            if(entity.getType().equals("3")){
                plan_type = "3";
            }
        }
    }
    /**
     * Loads one page of history; news_id is sent only when newsId is non-empty, and the
     * ReceiveMessageBean reply goes to setReceiveMessage.
     */
    private void getMessage() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", doctor_id);
        if (!TextUtils.isEmpty(newsId))
            map.put("news_id", newsId);
        map.put("page", page);
        new MessagePresenter(this).getData(map);
    }

    @Override
    protected void setListener() {
        // The list's load-more calls load with a message id, which becomes news_id for the next
        // page request.
        listPannel.setLoadMoreListener(this);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the patient detail screen, passing an empty string instead of a null
                // patient id.
                ARouter.getInstance().build("/doctor/PatientDetailActivity").withString("patient_id", TextUtils.isEmpty(patientId) ? "" : patientId).navigation();
            }
        });
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the chat to the next patient's user id and reloads from page 1; does
                // nothing until setLastPatient has stored a non-null entry.
                if (entity != null) {
                    doctor_id = entity.getUser_id();
                    page = 1;
                    loadData();
                }
            }
        });
    }

    @Override
    public void send(String content) {
        this.content = content;
        SendTextBean sendTextBean = new SendTextBean();
        sendTextBean.setType("word");
        sendTextBean.setContent(content);
        Gson gson = new Gson();
        String json = gson.toJson(sendTextBean);
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("client_id", SharePreferenceUtils.getClientId());
        map.put("message", json);
        // send_id carries doctor_id, the id the whole screen is keyed on.
        map.put("send_id", doctor_id);
        map.put("patient_id", TextUtils.isEmpty(patientId) ? "" : patientId);
        if ((type1 != null) && (type1 != "")) {
            if (type1.equals("qk")) {
                map.put("sortType", "4");
            }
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
        final RequestBody photoRequestBody =
                RequestBody.create(MediaType.parse("audio/*"), file);
        MultipartBody.Part photo =
                MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
        // "qk" chats tag the audio send with sortType "4", as the text, image and record sends do.
        if ((type1 != null) && (type1 != "")) {
            if (type1.equals("qk")) {
                map.put("sortType", RequestBody.create(null, "4"));
            }
        }
        new SendTextPresenter(this).setAudio(map, photo);
    }

    @Override
    public void sendImage(String path) {
        content = content;
        SendTextBean sendTextBean = new SendTextBean();
        sendTextBean.setType("image");
        sendTextBean.setContent(path);
        sendTextBean.setPic_img(path);
        Gson gson = new Gson();
        String json = gson.toJson(sendTextBean);
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("client_id", SharePreferenceUtils.getClientId());
        map.put("message", json);
        map.put("send_id", doctor_id);
        if ((type1 != null) && (type1 != "")) {
            if (type1.equals("qk")) {
                map.put("sortType", "4");
            }
        }
        map.put("patient_id", TextUtils.isEmpty(patientId) ? "" : patientId);
        new SendTextPresenter(this).setImage(map);
    }

    @Override
    public void sendDieaseManage(String content) {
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
        if ((type1 != null) && (type1 != "")) {
            if (type1.equals("qk")) {
                map.put("sortType", "4");
            }
        }
        map.put("patient_id", TextUtils.isEmpty(patientId) ? "" : patientId);
        new SendTextPresenter(this).sendDieaseManage(map);

    }

    @Override
    public void hide() {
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
        //选择多张
        ImagePicker.getInstance().setMaxCount(9);
        if (data != null && requestCode == 10) {
            final List<String> imagePaths = data.getStringArrayListExtra("selectItems");
            final Gson gson = new Gson();
            // Compression and base64 encoding run on a new thread. Each image that encodes to
            // non-empty text is sent on its own, so 3 picked images become 3 image requests.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    for (int i = 0; i < imagePaths.size(); i++) {
                        String base64Img = getPic(imagePaths.get(i));
                        if (!TextUtils.isEmpty(base64Img)) sendImage(base64Img);
                    }
                }
            }.start();
            panel.hide();
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            String mFilePath = TakePhotoUtils.mFilePath;
            //更新数据库
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + mFilePath)));
            final Gson gson = new Gson();
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    String json1 = getPic(mFilePath);
                    if (!TextUtils.isEmpty(json1)) sendImage(json1);
                }
            }.start();
            panel.hide();
        } else if (requestCode == 32 && resultCode == RESULT_OK) {
            // Fills the input box with the returned text and closes the panel.
            String content = data.getStringExtra("content");
            panel.setInutText(content);
            panel.hide();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void show(EditText editText) {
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
            SpannableStringBuilder spannableStringBuilder = EmojiUtil.handlerEmojiEditText(editText.getText().toString() + emoji.getContent(), this);
            editText.setText(spannableStringBuilder);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Type 101 opens the voice call screen with the chat ids. "qk" chats also pass plan_id and
        // planTime with sortType "4"; the others pass sortType "1" and an empty type.
        if (event.getType() == 101) {
            Intent intent = new Intent(this, CallVoiceActivity.class);
            intent.putExtra("doctor_id", doctor_id);
            intent.putExtra("patient_id", patientId);
            intent.putExtra("news_id", newsId);
            intent.putExtra("name", doctor_name);
            intent.putExtra("pic", doctor_img);
            if (type1 != null && type1.equals("qk")) {
                Log.i("kkkkk","kkkkkk");
                intent.putExtra("sortType", "4");
                intent.putExtra("type", "qk");
                intent.putExtra("plan_id",plan_id);
                intent.putExtra("planTime",planTime);
            } else {
                intent.putExtra("type", "");
                intent.putExtra("sortType", "1");
            }
            startActivity(intent);

        } else if (event.type == 2) {
        } else if (event.type == 103) {
            // Type 103 opens the video call screen. A type1 other than "qk" gets sortType "1", and
            // an empty type1 adds neither sortType nor type.
            Intent intent = new Intent(this, CallVideoActivity.class);
            intent.putExtra("doctor_id", doctor_id);
            intent.putExtra("patient_id", patientId);
            intent.putExtra("news_id", newsId);
            intent.putExtra("name", doctor_name);
            intent.putExtra("pic", doctor_img);
            if ((type1 != null) && (type1 != "")) {
                if (type1.equals("qk")) {
                    Log.i("kkkkk","kkkkkk");
                    intent.putExtra("sortType", "4");
                    intent.putExtra("plan_id",plan_id);
                    intent.putExtra("planTime",planTime);
                    intent.putExtra("type", "qk");
                } else {
                    intent.putExtra("sortType", "1");
                }
            }
            startActivity(intent);
        } else if (event.type == 4) {
        } else if (event.type == 5) {
            // Type 5 builds a new gift popup every time, while types 1001 and 1002 reuse
            // giftCountPopowindow after the first show.
            final GiftCountPopowindow popowindow = new GiftCountPopowindow();
            popowindow.show(this, doctor_id);
            popowindow.setListener(this);
        } else if (event.getType() == 1001) {
            // setGiveCountInfo posts type 1001 when the count is "0" and type1 is empty.
            if (giftCountPopowindow == null) {
                giftCountPopowindow = new GiftCountPopowindow();
                giftCountPopowindow.show(this, doctor_id);
                giftCountPopowindow.setListener(this);
            } else {
                giftCountPopowindow.show(this);
            }
        } else if (event.type == 6) {
        } else if (event.type == 7) {
        } else if (event.type == 8) {
            // Type 8 sends the template whose number is the event id.
            sendMoudle(event.getId());
        } else if (event.type == 20) {
            // Type 20 is an incoming message: from another doctor_id it only plays the default
            // sound, and for this chat it reloads from page 1.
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
            // Type 200 plays the sound for another user. For this user it takes the event's
            // patient id and reloads from page 1.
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
            // Type 202 reloads the list from page 1.
            page = 1;
            newsId = "";
            loadData();
        } else if (event.getType() == 1002) {
            // setGiveCountInfo posts type 1002 for "qk" chats whose count is "0".
            if (giftCountPopowindow == null) {
                giftCountPopowindow = new GiftCountPopowindow();
                giftCountPopowindow.show(this, doctor_id);
                giftCountPopowindow.setListener(this);
            } else {
                giftCountPopowindow.show(this);
            }
        }
    }

    @Override
    public void onSoftKeyBoardChange(int softKeyboardHeight, boolean visible) {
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
            if (panel != null)
                panel.showSpeak();
        }
    }

    @Override
    public void onBackPressed() {
        if (popindow != null && popindow.isShow()) {

        } else if (callVideoPopindow != null && callVideoPopindow.isShow()) {

        } else {
            super.onBackPressed();
        }
    }

    /**
     * Requests the remaining count for doctor_id; the GiveCountInfo reply goes to
     * setGiveCountInfo, which rebuilds the input panel.
     */
    public void getGiveCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", doctor_id);
        if ((type1 != null) && (type1 != "")) {
            if (type1.equals("qk")) {
                map.put("sortType", "4");
            }
        }
        new GiveCountPresenter(this).getGiveCount(map);

    }

    @Override
    public void Sucess(Object o) {
        if (isViewBound) {
            if (o instanceof GiveCountInfo) {
                setGiveCountInfo(o);
            }
            // After a message page, last-patient, send or template reply, the count is requested
            // again so the count row is refreshed.
            if (o instanceof ReceiveMessageBean) {
                setReceiveMessage(o);
                getGiveCount();
            }
            if (o instanceof LastPatient) {
                setLastPatient(o);
                getGiveCount();
            }
            if (o instanceof SendTextReceive) {
                settext(o);
                getGiveCount();
            }
            if (o instanceof SendAudioReceive) {
                setAudioReceive(o);
                getGiveCount();
            }
            if (o instanceof SendMoudle) {
                setMediaMoudle(o);
                getGiveCount();
            }
            if (o instanceof SendTextDiease) {
                setDiease(o);
                getGiveCount();
            }
            // An image send reply reloads the whole list from page 1 instead of appending.
            if (o instanceof SendImageReceive) {
                page = 1;
                newsId = "";
                loadData();
            }
            if(o instanceof  Plantype){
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
        } else {
            ToastUtils.showToast(this, sendTextBean.getMsg());
        }
    }

    private void setMediaMoudle(Object o) {
        // A reply with an entity refetches page 1 through getMessage only; Sucess requests the
        // count separately.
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
        // On status 1, appends the recording with the server's audio name and news id and the
        // duration kept by sendRecorder.
        SendAudioReceive sendTextBean = (SendAudioReceive) o;
        if (sendTextBean.getStatus() == 1) {
            SendAudioReceive.EntityBean entity = sendTextBean.getEntity();
            listPannel.addRecorder(entity.getAudio_name(), timeLengh, String.valueOf(entity.getNews_id()), pic_personal, doctor_id,entity.getAudioPatientSrc());
        } else {
            ToastUtils.showToast(this, sendTextBean.getMsg());
        }
    }

    private void settext(Object o) {
        // On status 1, appends the text kept in content with the server's news id, the own avatar
        // and id 0.
        SendTextReceive sendTextBean = (SendTextReceive) o;
        if (sendTextBean.getStatus() == 1) {
            SendTextReceive.EntityBean entity = sendTextBean.getEntity();
            setTextMessage(content, entity.getNews_id(), doctor_id, pic_personal, 0);
        } else {
            ToastUtils.showToast(this, sendTextBean.getMsg());
        }
    }

    private void setLastPatient(Object o) {
        // Stores the next patient and marks the next button selected only when one exists.
        LastPatient lastPatient = (LastPatient) o;
        entity = lastPatient.getEntity();
        if (entity != null) {
            tvNext.setSelected(true);
        } else {
            tvNext.setSelected(false);
        }
    }

    private void setReceiveMessage(Object o) {
        // Reverses the page, then sets each message's user_id to doctor_id and picks a userType.
        // Type "1" gives "2" and type "3" gives "3" whoever sent it. Other types give "0" when
        // formid equals the signed-in doctor id and "1" otherwise, so a type "2" message from that
        // id gets "0".
        ReceiveMessageBean receiveMessageBean = (ReceiveMessageBean) o;
        ReceiveMessageBean.EntityBean entity = receiveMessageBean.getEntity();
        if (entity != null) {
            List<ReceiveMessageBean.EntityBean.DataBean> data = entity.getData();
            if (data != null) {
                // The reversal is done in place before the list sees the data.
                Collections.reverse(data);
                for (int i = 0; i < data.size(); i++) {
                    // Overwritten for every message, so the last one in reversed order decides
                    // doctor_img.
                    doctor_img = data.get(i).getPicDoctorHead() + data.get(i).getPic_personal();
                    String type = data.get(i).getType();
                    data.get(i).setUser_id(doctor_id);
                    if (type.equals("5")) {
                        String msgX = data.get(i).getMsgX();
                        data.get(i).setMsgX(msgX);
                    } else if (type.equals("6")) {
                        String msgX = data.get(i).getMsgX();
                        data.get(i).setMsgX(msgX);
                    }
                    if (!TextUtils.equals(data.get(i).getFormid(), "" + UserUtils.getDoctorId())) {
                        if (TextUtils.equals(type,"1")){
                            data.get(i).setUserType("2");
                        }else if (TextUtils.equals(type,"3")){
                            data.get(i).setUserType("3");
                        }else {
                            data.get(i).setUserType("1");
                        }
                    } else {
                        pic_personal = data.get(i).getUserPic();
                        if (TextUtils.equals(type,"1")){
                            data.get(i).setUserType("2");
                        }else if (TextUtils.equals(type,"3")){
                            data.get(i).setUserType("3");
                        }else {
                            data.get(i).setUserType("0");
                        }
                    }

                }
                // A first page replaces the list, and later pages are added with their page
                // number. page advances only on a non-empty page, e.g. page 2 with 0 messages
                // stays 2.
                if (page == 1) {
                    listPannel.cleandata();
                }
                listPannel.addData(data, page);
                if (data.size() > 0) {
                    page++;
                }
            }
        }
        // Stops any refresh or load-more spinner, even when the entity or data is null.
        finishRereshOrLoading(smartRefreshLayout);
    }

    private void setGiveCountInfo(Object o) {
        // Applies the count reply. type is set to "" when type1 is empty, or when type is "qk";
        // otherwise it is kept.
        GiveCountInfo giveCountInfo = (GiveCountInfo) o;
        GiveCountInfo.EntityBean entity = giveCountInfo.getEntity();
        if (entity != null) {
            int Healtype = entity.getHealtype();
            // The condition always holds because an int turned into text is never empty, so
            // plan_type always takes healtype, e.g. 3 gives "3".
            if(!("" + Healtype).equals("")){
                plan_type = "" + entity.getHealtype();
            }
            if((type1== null ) || (type1== "")){
                type = "";
            }else {
                if(type.equals(("qk"))){
                    type = "";
                }
            }
            // A new EmioPanel replaces the old one on every count reply, built from patientId, the
            // video default, plan_type, Pand and plan_id, and wired back here for sends and emoji
            // display.
            panel = new EmioPanel(getWindow().getDecorView(), this, patientId, "" + entity.getVideo_default(),""+plan_type,""+ Pand,plan_id);
            panel.setListener(this);
            panel.setShowListener(this);
            doctor_name = entity.getDoctor_name();
            // An empty num shows 0 with no unit suffix; otherwise num is shown followed by the
            // suffix.
            tvCount.setText("剩余回答次数:" +( TextUtils.isEmpty(entity.getNum())?0:entity.getNum()+"次"));
            // A count of exactly "0" opens the gift popup through EventBus: 1001 when type1 is
            // empty, 1002 when it is "qk", and nothing for other types.
            if(TextUtils.equals( entity.getNum(),"0")){
                if(TextUtils.isEmpty(type1)){
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setType(1001);
                    EventBus.getDefault().post(messageEvent);
                }else {
                    if(type1.equals("qk")){
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setType(1002);
                        EventBus.getDefault().post(messageEvent);
                    }
                }

            }
        }
    }

    @Override
    public void Fail(Object message) {
        if (isViewBound) {
            ToastUtils.showToast(this, String.valueOf(message));
            finishRereshOrLoading(smartRefreshLayout);
        }
    }

    /**
     * Gift popup callback. The message depends on type1, which setGiveCountInfo does not change.
     */
    @Override
    public void result() {
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setId(doctor_id);
        messageEvent.setPatientid(patientId);
        messageEvent.setName(name);
        if("qk".equals(type1)){
            messageEvent.setMessage("buyhea");
        }else {
            messageEvent.setMessage("buypic");
        }
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void load(SmartRefreshLayout smartRefreshLayout, String id) {
        this.smartRefreshLayout = smartRefreshLayout;
        newsId = id;
        getMessage();
    }

    @Override
    public void ClickListener() {
        if (panel != null) {
            panel.hide();
        }
    }

    public void getLastPatient() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", doctor_id);
        new LastPatientPresenter(this).getData(map);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        ImagePicker.getInstance().setMaxCount(9);
        setStaus(2);
        // A newer screen may already hold instance1, so it is cleared only if it still refers to
        // this one.
        if (instance1 == this) instance1 = null;
        super.onDestroy();
    }

    /**
     * Marks newsId as read, sending whatever it holds at call time; the reload paths set it to "".
     */
    public void haveRead() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("news_id", newsId);
        new HaveReadPresenter(this).getData(map);
    }

    /**
     * Sends template cf_num to doctor_id for the patient; the SendMoudle reply goes to
     * setMediaMoudle.
     */
    public void sendMoudle(String cf_num) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("patient_id", TextUtils.isEmpty(patientId) ? "" : patientId);
        map.put("doctor_id", doctor_id);
        map.put("cf_num", cf_num);
        new SendMoudlePresenter(this).getData(map);
    }


    /**
     * Compresses to JPEG at quality 20, then base64-encodes the result. On an IOException it
     * returns "", and callers then send nothing.
     */
    public String getPic(String checkPost) {
        File file = new File(checkPost);
        File compressedImageFile = null;
        try {
            compressedImageFile = new Compressor(this)
                    .setQuality(20)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .compressToFile(file);
            String s = ImageBase64.imageToBase64(compressedImageFile.getAbsolutePath());
            return s;
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * newsId is cleared before loadData, so this reload fetches the newest page.
     */
    private void setTopReceive(BaseTextBean baseTextBean) {
        page = 1;
        newsId = "";
        loadData();
    }

    /**
     * Appends an image under doctor_id with doctor_img as the avatar and the given id.
     */
    private void setReceiveImage(BaseTextBean baseTextBean, int id) {
        listPannel.addImage(baseTextBean.getPic_img(), baseTextBean.getNews_id() + "", doctor_id, doctor_img, id);
    }

    /**
     * Adds the text to the list, then posts a "sendtext" event whose type is postion and whose
     * JSON is the current newsId rather than the new message's news_id.
     */
    private void setTextMessage(String content, long news_id, String doctor_id, String pic_img, int id) {
        listPannel.addText(content, news_id, doctor_id, pic_img, id);
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setMessage("sendtext");
        messageEvent.setType(postion);
        messageEvent.setJson(""+newsId);
        EventBus.getDefault().post(messageEvent);
    }
    @Override
    protected void onStop() {
        PlaySoundUtils.stop();
        super.onStop();
    }
}
