/*
 * Runs a group chat screen. It loads message history page by page through MessagePresenter, sends
 * text, audio, image, case and module messages through presenters, and reacts to MessageEvents
 * posted on EventBus. Every presenter answer comes back through Sucess, which picks a handler by
 * the answer's class. History pages are reversed, tagged with a display side and a userType, and
 * handed to ChatListPannel. Send confirmations either add one row directly or reset the shared
 * paging state (page = 1, newsId = "") and reload. The EmioPanel input panel exists only after a
 * non-empty history page has arrived.
 */
package com.dorvavia.chat.activity;

import android.app.Activity;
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
import android.widget.Toast;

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
import com.example.router.view.CustomLinearLayout;
import com.google.gson.Gson;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.utils.TakePhotoUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.BaseTextBean;
import com.dorvavia.chat.bean.GiveCountInfo;
import com.dorvavia.chat.bean.LastPatient;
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
import com.dorvavia.chat.message.ChatListPannel1;
import com.dorvavia.chat.popowindow.CallVideoPopindow;
import com.dorvavia.chat.popowindow.CallVoicePopindow;
import com.dorvavia.chat.popowindow.GiftCountPopowindow;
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

@Route(path = "/chat/QChatActivity")
public class QChatActivity extends BaseActivity implements SendTextListener, FaceFragment.OnEmojiClickListener, View.OnClickListener, EmioShowListener, KeyboardUtil.OnSoftKeyboardChangeListener, NetWorkListener, GiftCountPopowindow.onResultListener, ChatListPannel.onLoadMoreListener,ChatListPannel1.onLoadMoreListener{

    /**
     * Filled from Intent extras by the generated ARouter injector. initView later assigns group_id
     * and patientId again from the same extras.
     */
    @Autowired(name = "group_id")
    public String group_id;
    @Autowired(name="name")
    public String name;
    @Autowired(name="newsId")
    public String newsId;
    @Autowired(name="doctor_id")
    public String doctor_id;
    @Autowired(name = "patient_id")
    public String patientId;
    @Autowired(name = "postion")
    public int postion;
    @Autowired(name = "baoxian")
    int baoxian;
    ChatApplication chatapplication;
    private EmioPanel panel;
    private FragmentTransaction fragmentTransaction;
    private String content;
    private FaceFragment instance;
    public String type;
    private String path;
    private int timeLengh;
    private String pic_personal;
    private String doctor_name;
    private String doctor_img;
    private ChatListPannel listPannel;
    private LinearLayout llBaoXian;
    private EditText editText;
    private GiftCountPopowindow giftCountPopowindow;
    private CallVoicePopindow popindow;
    private CallVideoPopindow callVideoPopindow;
    private TextView tvNext;
    private SmartRefreshLayout smartRefreshLayout;
    private TextView tvCommit;
    private CustomLinearLayout llContent;
    TextView tvTopbarTitle;
    LinearLayout llMainTopbar;
    ImageView ivTopbarBack;
    /**
     * One-based number of the history page that getMessage asks for next. Resetting it to 1
     * reloads from the start, and setReceiveMessage advances it only after a page that held data.
     */
    private int page = 1;
    private LastPatient.EntityBean entity;
    /**
     * Static handle to the most recent instance, assigned in loadData.
     */
    public static QChatActivity instance1 = null;
    public String num_hz;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_qchat;
    }

    @Override
    protected void initView() {
        // Injection must come before init, because init builds the title from the injected name.
        ARouter.getInstance().inject(this);
        tvTopbarTitle = findViewById(R.id.tv_topbar_title);
        llMainTopbar = findViewById(R.id.ll_main_topbar);
        llContent = (CustomLinearLayout) findViewById(R.id.ll_content);
        tvCommit = findViewById(R.id.tv_topbar_commit);
        tvNext = findViewById(R.id.tv_next_patient);
        ivTopbarBack = findViewById(R.id.iv_topbar_back);
        init();
        // The list panel is bound to the whole window's view tree. setListener later registers
        // this activity as its load-more listener.
        listPannel = new ChatListPannel(getWindow().getDecorView(),this);
        llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("kkk","kkkk");
                Toast.makeText(QChatActivity.this,"这里是利用增加监听的方法实现的",Toast.LENGTH_LONG).show();
            }
        });
        // Paired with the unregister call in onDestroy. Event is then delivered on the main
        // thread.
        EventBus.getDefault().register(this);
        KeyboardUtil.observeSoftKeyboard(QChatActivity.this, QChatActivity.this);
        Intent intent = getIntent();
        // Reads type, group_id and patient_id straight from the Intent, so these values stand even
        // if injection set them differently.
        type = intent.getStringExtra("type");
        group_id = intent.getStringExtra("group_id");
        patientId = intent.getStringExtra("patient_id");
    }

    private void init() {
        // The title falls back to "医生" when name is null or empty.
        setTitle(TextUtils.isEmpty(name) ? "医生" : name, tvTopbarTitle);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTopBar(40, llMainTopbar);
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        llBaoXian = findViewById(R.id.ll_count);

    }

    @Override
    protected void loadData() {
        getMessage();
        instance1 = this;

    }

    /**
     * Requests one history page. news_id is sent only when newsId is non-empty, and the current
     * page is always sent. The answer arrives in Sucess as a ReceiveMessageBean.
     */
    private void getMessage() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("group_id", group_id);
        if (!TextUtils.isEmpty(newsId)) {
            map.put("news_id", newsId);
        }
        map.put("page", page);
        Log.i("kkkk","kkkk");
        new MessagePresenter(this).getQhis(map);

    }

    @Override
    protected void setListener() {
        listPannel.setLoadMoreListener(this);
    }

    //发送文字信息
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
        map.put("message", json);
        map.put("send_id", group_id);
        map.put("sortType", 4);
        map.put("way", "1");
        map.put("patient_id", TextUtils.isEmpty(patientId) ? "" : patientId);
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
        map.put("message", RequestBody.create(null, json));
        map.put("send_id", RequestBody.create(null, group_id));
        map.put("sortType", RequestBody.create(null, "4"));
        map.put("patient_id", RequestBody.create(null, TextUtils.isEmpty(patientId) ? "" : patientId));
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("audio/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        new SendTextPresenter(this).setAudio(map, part);
    }

    @Override
    public void sendImage(String path) {
        // getPic returns "" when compression fails, so such an image is skipped here and no
        // request is made.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        this.content = content;
        SendTextBean sendTextBean = new SendTextBean();
        sendTextBean.setType("image");
        // In this class the path argument is always the Base64 string from getPic, and it fills
        // both content and pic_img.
        sendTextBean.setContent(path);
        sendTextBean.setPic_img(path);
        Gson gson = new Gson();
        String json = gson.toJson(sendTextBean);
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("message", json);
        map.put("send_id", group_id);
        map.put("sortType", 4);
        map.put("patient_id", TextUtils.isEmpty(patientId) ? "" : patientId);
        // Called from the worker threads started in onActivityResult. The SendImageReceive answer
        // triggers a full reload from page 1 rather than adding a single row.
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
        map.put("message", json);
        map.put("send_id", group_id);
        map.put("sortType", 4);
        new SendTextPresenter(this).sendDieaseManage(map);
    }

    @Override
    public void hide() {
        // 隐藏Fragment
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
        // Request 10 is the multi-image picker. Its "selectItems" paths are compressed and sent
        // one after another on a single background thread, because getPic does file I/O.
        if (data != null && requestCode == 10) {
            List<String> imagePaths = data.getStringArrayListExtra("selectItems");
            Gson gson = new Gson();
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    for (int i = 0; i < imagePaths.size(); i++) {
                        QChatActivity.this.sendImage(getPic(imagePaths.get(i)));
                    }
                }
            }.start();
            panel.hide();
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            String mFilePath = TakePhotoUtils.mFilePath;
            //广播刷新相册
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.parse("file://" + mFilePath);
            intent.setData(uri);
            sendBroadcast(intent);

            Gson gson = new Gson();
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    QChatActivity.this.sendImage(getPic(mFilePath));
                }
            }.start();
            panel.hide();
        } else if (requestCode == 32 && resultCode == Activity.RESULT_OK) {
            String content = data.getStringExtra("content");
            panel.setInutText(content);
            panel.hide();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void show(EditText editText) {
        // 显示表情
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

            // Rebuilds the spans for the whole text with the emoji's content appended, so the
            // emoji always lands at the end.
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
        if (event.getType() == 101) {
            Intent intent = new Intent(this, CallVoiceActivity.class);
            intent.putExtra("group_id",group_id);
            intent.putExtra("name", doctor_name);
            intent.putExtra("pic",doctor_img);
            startActivity(intent);
        }else if (event.type==103){
            Intent intent = new Intent(this, CallVideoActivity.class);
            intent.putExtra("group_id",group_id);
            intent.putExtra("name", doctor_name);
            intent.putExtra("pic",doctor_img);
            intent.putExtra("sortType",1);
            startActivity(intent);
        } else if (event.type == 5) {
            GiftCountPopowindow popowindow = new GiftCountPopowindow();
            popowindow.setListener(this);
        } else if (event.getType() == 1001) {

            // The first 1001 event only creates the gift window and wires its listener. show is
            // called on later events.
            if (giftCountPopowindow == null) {
                giftCountPopowindow = new GiftCountPopowindow();
                giftCountPopowindow.setListener(this);
            } else {
                giftCountPopowindow.show(this);
            }
        } else if (event.type == 8) {
            sendMoudle(event.getId());
        } else if (event.type == 20) {
            Log.i("hzgroupNews","bslskyhz"+"hzgroupNews");
            Gson gson = new Gson();
            BaseTextBean baseTextBean = gson.fromJson(event.getJson(), BaseTextBean.class);
            Log.i("hzgroupNews",baseTextBean.getDoctor_id());
            // A push for another group plays the default notification sound. A push for this group
            // reloads through setTopReceive.
            if (!TextUtils.equals(group_id,baseTextBean.getGroup_id())){
                PlayUtils.defaultMediaPlayer(this);
            }
            if (TextUtils.equals(group_id,baseTextBean.getGroup_id())){
                setTopReceive(baseTextBean);
            }


        } else if (event.getType() == 200) {
            if (!TextUtils.equals(group_id, event.getUserId())) {
                PlayUtils.defaultMediaPlayer(this);
            } else {
                // A push for this group restarts paging and reloads. group_id already equals
                // event.getUserId() on this branch.
                page = 1;
                newsId = "";
                group_id = event.getUserId();
                loadData();
            }

        }else if (event.getType()==201){
            String json = event.getJson();
            sendDieaseManage(json);
        }else if (event.getType()==202){
            page = 1;
            newsId = "";
            loadData();
        }
    }

    @Override
    public void onBackPressed() {
        if (popindow != null && popindow.isShow()) {
            return;
        }
        if (callVideoPopindow != null && callVideoPopindow.isShow()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    public void onSoftKeyBoardChange(int softKeyboardHeight, boolean visible) {
        if (visible) {
            listPannel.smoothBittom();//列表滚动到底部
            //隐藏表情面板fragment
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (instance != null) {
                try {
                    fragmentTransaction.hide(instance);
                    fragmentTransaction.commit();
                } catch (Exception e) {
                }
            }
            //隐藏操作面板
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
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    public void getGiveCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("group_id", group_id);
        new GiveCountPresenter(this).getGiveCount(map);
    }

    @Override
    public void Sucess(Object o) {
        if (!isViewBound) {
            return;
        }
        if (o instanceof GiveCountInfo) {

        }

        if (o instanceof ReceiveMessageBean) {
            Log.i("ceshibsl","ceshibsl");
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
        if (o instanceof SendImageReceive){
            // An image confirmation reloads the newest history instead of adding a row locally.
            page = 1;
            newsId = "";
            loadData();
        }

    }

    /**
     * Status 1 reloads from page 1. Any other status shows the server's msg.
     */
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

    /**
     * A non-null entity means the module was sent, so history is reloaded from page 1.
     */
    private void setMediaMoudle(Object o) {
        SendMoudle sendMoudle = (SendMoudle) o;
        SendMoudle.EntityBean entity = sendMoudle.getEntity();
        if (entity!=null){
            entity.getNews_id();
            page = 1;
            newsId = "";
            getMessage();
        }

    }
    //主要的来处理,在线发送语音的问题
    private void setAudioReceive(Object o) {
        // Builds the row from the server's audio name, news id and patient audio source, plus the
        // duration kept by the last sendRecorder call.
        SendAudioReceive sendTextBean = (SendAudioReceive) o;
        if (sendTextBean.getStatus() == 1) {
            SendAudioReceive.EntityBean entity = sendTextBean.getEntity();
            listPannel.addRecorder(entity.getAudio_name(), timeLengh, String.valueOf(entity.getNews_id()), pic_personal,
                    doctor_id, entity.getAudioPatientSrc());
        } else {
            ToastUtils.showToast(this, sendTextBean.getMsg());
        }

    }
    //主要来处理问诊界面发送消息的处理
    private void settext(Object o) {
        // Shows the text from the last send call under the server-assigned news id, then posts the
        // "sendtext" event through setTextMessage.
        SendTextReceive sendTextBean = (SendTextReceive) o;
        if (sendTextBean.getStatus() == 1) {
            SendTextReceive.EntityBean entity = sendTextBean.getEntity();
            setTextMessage(content, entity.getNews_id(), doctor_id, pic_personal, 0);
        } else {
            ToastUtils.showToast(this, sendTextBean.getMsg());
        }

    }
    //主要处理最近的病人
    private void setLastPatient(Object o) {
        // The next-patient button's selected state shows whether the server returned a last
        // patient.
        LastPatient lastPatient = (LastPatient) o;
        entity = lastPatient.getEntity();
        if (entity != null) {
            tvNext.setSelected(true);
        } else {
            tvNext.setSelected(false);
        }
    }
    //问诊界面的数据的处理
    private void setReceiveMessage(Object o) {
        // Reverses the page in place before processing it. Every page with data also rebuilds
        // EmioPanel, using the application's name.
        ReceiveMessageBean receiveMessageBean = (ReceiveMessageBean) o;
        ReceiveMessageBean.EntityBean entity = receiveMessageBean.getEntity();
        if (entity != null) {
            List<ReceiveMessageBean.EntityBean.DataBean> data = entity.getData();
            if (data != null) {
                Collections.reverse(data);
                chatapplication = (ChatApplication) getApplication();
                name = chatapplication.getname();
                //在这里首次初始化,表情面板的功能模块
                panel = new EmioPanel(getWindow().getDecorView(), this, group_id, "0", "1", name, group_id);
                panel.setListener(this);
                panel.setShowListener(this);
                //主要是设置是左侧还是右侧
                for (int i = 0; i < data.size(); i++) {
                    Log.i("formid", data.get(i).getFormid());
                    Log.i("messtype", data.get(i).getType());
                    Log.i("doctor_id", UserUtils.getDoctorId() + "");
                    //主要是设置发送的头像的问题
                    doctor_img = data.get(i).getPicDoctorHead() + data.get(i).getPic_personal();
                    String type = data.get(i).getType();
                    data.get(i).setUser_id(doctor_id);
                    //自定义消息的数字
                    if (type.equals("5")) {
                        String msgX = data.get(i).getMsgX();
                        data.get(i).setMsgX(msgX);
                    } else if (type.equals("6")) {
                        String msgX = data.get(i).getMsgX();
                        data.get(i).setMsgX(msgX);
                    }
                    // Messages whose sender differs from the logged-in doctor map type 1→"2",
                    // 3→"3", 9 or 10→"4", and anything else→"1". Own messages map 1→"2", 3→"3",
                    // 10→"4", and anything else→"0", so an own type 9 gets "0". On both sides
                    // state "3" overrides this with "4" and a recall notice.
                    if (!TextUtils.equals(data.get(i).getFormid(), UserUtils.getDoctorId() + "")) {
                        Log.i("ceshiii", "ceshiii");
                        //主要是用于区分,匹配医生左右边
                        if (TextUtils.equals(type, "1")) {
                            data.get(i).setUserType("2");
                        } else if (TextUtils.equals(type, "3")) {
                            data.get(i).setUserType("3");
                        } else if (TextUtils.equals(type, "9")) {
                            data.get(i).setUserType("4");
                        } else if (TextUtils.equals(type, "10")) {
                            data.get(i).setUserType("4");
                        } else {
                            data.get(i).setUserType("1");
                        }
                        if (data.get(i).getState().equals("3")) {
                            data.get(i).setUserType("4");
                            String msgX = "医生撤回了消息";
                            data.get(i).setMsgX(msgX);
                        }

                    } else {
                        Log.i("555", "555");
                        Log.i("msgtype", data.get(i).getType());
                        // Own messages set pic_personal, which later becomes the avatar on locally
                        // added text and audio rows.
                        pic_personal = data.get(i).getUserPic();
                        if (TextUtils.equals(type, "1")) {
                            data.get(i).setUserType("2");
                        } else if (TextUtils.equals(type, "3")) {
                            data.get(i).setUserType("3");
                        } else if (TextUtils.equals(type, "10")) {
                            data.get(i).setUserType("4");
                        } else {
                            data.get(i).setUserType("0");
                        }
                        if (data.get(i).getState().equals("3")) {
                            data.get(i).setUserType("4");
                            String  msgX = "您撤回了消息";
                            data.get(i).setMsgX(msgX);
                        }
                    }
                }
                // Page 1 clears the list first, so a reload replaces rows instead of appending.
                // For example, page 1 with 20 items moves page to 2, while an empty page leaves
                // page unchanged.
                if (page == 1) {
                    listPannel.cleandata();
                }
                listPannel.addData(data,page);
                if (data.size()>0){
                    page++;
                }
            }
            // smartRefreshLayout is null until load has been called once.
            finishRereshOrLoading(smartRefreshLayout);
        }
    }

    @Override
    public void Fail(Object message) {
        if (isViewBound) {
            ToastUtils.showToast(this, String.valueOf(message));
            finishRereshOrLoading(smartRefreshLayout);
        }

    }


    @Override
    public void result() {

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

    /**
     * 表情和软键盘共存的问题
     */
    @Override
    public void ClickListener() {
        if (panel != null) {
            panel.hide();

        }
    }

    /**
     * The LastPatient answer updates the next-patient button.
     */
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
        super.onDestroy();
    }
    ///设置消息have_read
    public  void  haveRead(){
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("news_id", newsId);
        new HaveReadPresenter(this).getData(map);
    }

    /**
     * cf_num comes from the id of a type 8 event. A SendMoudle answer reloads the history.
     */
    public void sendMoudle(String cf_num) {
        //获取token
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("group_id", group_id);
        map.put("cf_num", cf_num);
        new SendMoudlePresenter(this).getData(map);

    }


    /**
     * Writes a JPEG copy at quality 20 and returns it as Base64. On IOException it returns "",
     * which sendImage does not send.
     */
    public String getPic(String checkPost) {
        File file = new File(checkPost);
        File newFile = null;
        try {
            newFile = new Compressor(this)
                    .setQuality(20)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .compressToFile(file);

            // Returns the Base64 of the compressed copy, not of the original file.
            String pic =ImageBase64.imageToBase64(newFile.getAbsolutePath());
            return pic;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 接收推送的消息
     *
     * @param baseTextBean
     */
    private void setTopReceive(BaseTextBean baseTextBean) {
        // newsId is cleared before getMessage builds its request map, so this request asks for
        // the newest history.
        page = 1;
        newsId = "";
        getMessage();
    }
    //接受图片的方式
    private void setReceiveImage(BaseTextBean baseTextBean, int id) {
        listPannel.addImage(baseTextBean.getPic_img(), baseTextBean.getNews_id() + "", doctor_id, doctor_img, id);
    }
    //接收文字的方式
    private void setTextMessage(String content, long news_id, String user_id, String doctor_img, int i) {
        listPannel.addText(content, news_id, user_id, doctor_img, i);
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setMessage("sendtext");
        messageEvent.setType(postion);
        messageEvent.setJson("" + newsId);
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    protected void onStop() {
        PlaySoundUtils.stop();
        super.onStop();
    }
}
