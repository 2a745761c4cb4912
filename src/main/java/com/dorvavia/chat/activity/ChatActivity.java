/*
 * Runs one chat conversation with the counterpart held in doctor_id: it reads intent extras,
 * reports an open status to the server on creation and a closed status on destroy, and then loads
 * the plan type, the remaining answer count and paged message history through presenters. Every
 * presenter result comes back through Sucess or Fail, and Sucess dispatches on the result's
 * runtime type; most results also trigger a fresh count request. Outgoing text, audio, image and
 * record messages go through SendTextPresenter and are shown either by appending to the list panel
 * or by reloading page 1. EventBus events start calls, open the gift count popup, switch
 * conversations or close the screen. The fields doctor_id, page, newsId, SortType and type are
 * shared by all these paths, so changing one affects the next request built from them.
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
import com.dorvavia.chat.bean.Dingdan;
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

/**
 * Reachable through the ARouter path below; the listener interfaces let the presenters, the emoji
 * fragment, the keyboard observer, the gift popup and the list panel call back into this activity.
 */
@Route(path = "/chat/ChatActivity")
public class ChatActivity extends BaseActivity implements SendTextListener,
        FaceFragment.OnEmojiClickListener, View.OnClickListener, EmioShowListener,
        KeyboardUtil.OnSoftKeyboardChangeListener, NetWorkListener, GiftCountPopowindow.onResultListener, ChatListPannel.onLoadMoreListener {

    /**
     * Text of the most recent send(); settext shows this value once the server confirms, so it
     * must still hold the pending text when the reply arrives.
     */
    private String content;
    private ChatListPannel listPannel;
    private EmioPanel panel;
    /**
     * Next history page to request: it is reset to 1 before every full reload and incremented only
     * after a non-empty page arrives.
     */
    private int page = 1;
    CustomLinearLayout llContent;
    LinearLayout llMainTopbar;
    TextView tvTopbarTitle;
    ImageView ivTopbarBack;
    /**
     * Set from "patient_id" by injection and again in initView; every request sends "" in its
     * place when it is empty.
     */
    @Autowired(name = "patient_id")
    public String patientId;
    @Autowired(name = "name")
    public String name;
    @Autowired(name = "newsId")
    public String newsId;
    @Autowired(name = "doctor_id")
    public String doctor_id;
    @Autowired(name = "suof")
    public String suof;
    @Autowired(name = "planTime")
    public String planTime;
    @Autowired(name = "plan_id")
    public String plan_id;
    /**
     * Injected from the "type" extra; the value "qk" hides the count bar and changes the extras
     * given to call screens. It is separate from the field type, which initView reads from the
     * same extra and setGiveCountInfo may clear.
     */
    @Autowired(name = "type")
    public String type1;
    /**
     * Passed as the event type of the "sendtext" event posted by setTextMessage.
     */
    @Autowired(name = "postion")
    public int postion;
    /**
     * When 1, setStaus sends user_type 2 instead of 1, and loadData hides the count bar.
     */
    @Autowired(name = "baoxian")
     int baoxian;
    private TextView  tvCommit,tvCount;
    private TextView  tvNext;

    ChatApplication chatapplication ;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }
    private FragmentTransaction fragmentTransaction;
    private FaceFragment instance;
    private EditText editText;
    private String path;
    /**
     * Duration of the last recording, reused by setAudioReceive when the server confirms the
     * upload.
     */
    private int timeLengh;
    /**
     * Read from the "type" extra in initView; setGiveCountInfo may reset it to "", and it chooses
     * between event 1001 and 1002 and between "buyhea" and "buypic".
     */
    public String type;
    public String yslx;
    public String num_hz;

    /**
     * SortType is "4" when suof equals "suof" and "1" otherwise, and it is sent with every message
     * and count request; Pand comes from the application's getname() and is handed to EmioPanel.
     */
    private String SortType,Pand;


    @Override
    protected void initView() {
        // Injection fills the @Autowired fields; the lines below read doctor_id, patientId,
        // plan_id and planTime again from the same extras, and type is filled only here.
        ARouter.getInstance().inject(this);
        tvTopbarTitle=findViewById(R.id.tv_topbar_title);
        llMainTopbar=findViewById(R.id.ll_main_topbar);
        llContent=findViewById(R.id.ll_content);
        tvCommit=findViewById(R.id.tv_topbar_commit);
        tvCount=findViewById(R.id.tv_count);
        tvNext=findViewById(R.id.tv_next_patient);
        ivTopbarBack=findViewById(R.id.iv_topbar_back);
        back=findViewById(R.id.iv_topbar_back);
        doctor_id=getIntent().getStringExtra("doctor_id");
        Log.i("doctor_id",   "doctor_id"+doctor_id);
        patientId=getIntent().getStringExtra("patient_id");
        plan_id=getIntent().getStringExtra("plan_id");
        planTime=getIntent().getStringExtra("planTime");
        type=getIntent().getStringExtra("type");

        // init() needs name and type1, so it has to run after injection.
        init();
        // The list panel wraps the decor view; setListener and setReceiveMessage use it, so it has
        // to exist before either of them runs.
        listPannel = new ChatListPannel(getWindow().getDecorView(), this);


        llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("kkk", "kkkk");

            }

        });
        // Registration lets the @Subscribe method Event receive posts; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        KeyboardUtil.observeSoftKeyboard(this, this);
        getIntent();
        // Status 1 is reported when the screen opens, and onDestroy reports 2.
        setStaus(1);
        chatapplication= (ChatApplication) getApplication();
        Pand = chatapplication.getname();
    }

    /**
     * Reports the chat status for doctor_id; exit is 1 on open and 2 on destroy. user_type is 2
     * when baoxian is 1 and 1 otherwise, so with baoxian 0 the map carries type 1 and user_type 1.
     */
    private void setStaus( int exit) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", doctor_id);
        map.put("type",exit);
        if(baoxian==1) {
            map.put("user_type", 2);
        }else {
            map.put("user_type", 1);
        }
        new ChatLogerPresenter(this).getData(map);
    }


    private LinearLayout llBaoXian;
    /**
     * Uses a fixed default title when name is empty, then hides the count bar when type1 is "qk".
     */
    private void init() {
        setTitle(TextUtils.isEmpty(name) ? "医生" : name, tvTopbarTitle);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTopBar(40, llMainTopbar);
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        // llBaoXian has to be found here, because loadData and init both hide it in some cases.
        llBaoXian=findViewById(R.id.ll_count);
        if (type1 != ""  &&  type1 != null && type1.equals("qk") ) {
            Log.i("bsl","bsl");
            llBaoXian.setVisibility(View.GONE);
        }


    }




    @Override
    protected void loadData() {
        getplanType();
        // When suof is exactly "suof", SortType becomes "4", the count bar is hidden and no count
        // is requested; any other value, empty or not, gives SortType "1" and a count request.
        if(!TextUtils.isEmpty(suof)){
            if(suof.equals("suof")){
                Log.i("kkkkkk",  "kkkkkkk");
                llBaoXian.setVisibility(View.GONE);
               SortType="4";

            }else {
                Log.i("hhhhh",  "hhhh");
               SortType="1";
                getGiveCount();
            }

        }
        else {
            SortType="1";
            Log.i("mmmmm",  "mmmmm");
            getGiveCount();
        }

        getMessage();


        // This check applies after the SortType choice, so baoxian 1 hides the bar whatever suof
        // holds.
        if(baoxian==1){
            llBaoXian.setVisibility(View.GONE);
        }

        // Each loadData call stores this activity in the static instance1, so the field points at
        // the activity that loaded most recently.
        instance1 = this;


    }

    /**
     * Asks for order data for doctor_id; Sucess only logs the Dingdan result.
     */
    private void getdingdan() {
        Log.i("cecece",  "cecece");
       Map<String,Object> map=new HashMap<>();
        map.put("token",UserUtils.token());
        map.put("doctor_id",doctor_id);
        new MessagePresenter(this).getdingdan(map);
    }

    /**
     * Its Plantype reply reaches setplantype through Sucess.
     */
    private void getplanType() {
        Log.i("dddd",  "ddddd");
        Map<String,Object> map=new HashMap<>();
        map.put("token",UserUtils.token());
        map.put("doctor_id",doctor_id);
        map.put("plan_id",plan_id);
        new MessagePresenter(this).getplanType(map);
    }

    public String plan_type;
    /**
     * Sets the title to the entity name, then maps to plan_type. For status 1 with state "5",
     * entity type "5" gives "1", "6" gives "2" and "7" gives "3", and any other type leaves
     * plan_type as it was. Status 1 with an empty state gives "0". Any other status or state
     * leaves plan_type unchanged, so a value from an earlier conversation can remain.
     */
    private void setplantype(Object object) {
         Plantype plantype=(Plantype) object;
        Plantype.EntityBean entity = plantype.getEntity();
        int status=plantype.getStatus();
        String state=entity.getState();
        tvTopbarTitle.setText(entity.getName());

        Log.i("cccstatus",String.valueOf(status));
        Log.i("plan_type",""+entity.getType() );
        if(status==1){
            if(!TextUtils.isEmpty(state)){
                if(state.equals("5")){
                       if(entity.getType().equals("5")){
                           plan_type="1";
                       }
                    if(entity.getType().equals("6")){
                        plan_type="2";
                    }
                    if(entity.getType().equals("7")){
                        plan_type="3";
                    }
                }

            }else {
                plan_type="0";
            }
        }
    }

    /**
     * news_id is sent only when newsId is non-empty: a full reload clears newsId to fetch the
     * latest page, and load() sets it to an anchor id for older pages. The ReceiveMessageBean
     * reply goes to setReceiveMessage.
     */
    private void getMessage() {
        Log.i("chatdoctor", doctor_id);
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", doctor_id);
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
                ARouter.getInstance().build("/doctor/PatientDetailActivity")
                        .withString("patient_id", TextUtils.isEmpty(patientId) ? "" : patientId)
                        .navigation();
            }
        });
        tvNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // entity is set only by setLastPatient; while it is null the button does nothing.
                if (entity != null) {
                        doctor_id = entity.getUser_id();
                        page = 1;
                        newsId = "";
                        loadData();
                }
            }
        });

    }


    /**
     * Wraps the text as JSON of type "word" and keeps it in content so that settext can show it
     * once the server accepts it.
     */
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
        map.put("send_id", doctor_id);
        map.put("patient_id", TextUtils.isEmpty(patientId) ? "" : patientId);
        map.put("sortType",SortType );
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
        // The body is read from the file at path when the request is written.
        RequestBody requestBody = RequestBody.create(MediaType.parse("audio/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        map.put("sortType", RequestBody.create(null,SortType));
        new SendTextPresenter(this).setAudio(map, part);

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
        map.put("sortType",SortType);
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
        map.put("sortType",SortType);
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
        ImagePicker.getInstance().setMaxCount(9);
        if (data != null && requestCode == 10) {
            final List<String> imagePaths = data.getStringArrayListExtra("selectItems");
            new Gson();
            // getPic compresses and encodes a file, so it runs off the main thread, once per
            // selected image.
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
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            final String mFilePath = TakePhotoUtils.mFilePath;
            // The media scanner broadcast makes the new photo visible to gallery apps before it is
            // sent.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + mFilePath)));
            new Gson();
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    sendImage(getPic(mFilePath));

                }
            }.start();
            panel.hide();
        } else if (requestCode == 32 && resultCode == RESULT_OK) {
            String content = data.getStringExtra("content");
            panel.setInutText(content);
            panel.hide();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 点击表情时下层显示表情
     *
     * @param editText
     */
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
            SpannableStringBuilder spannableStringBuilder =
                    EmojiUtil.handlerEmojiEditText(editText.getText().toString() + emoji.getContent(), this);
            editText.setText(spannableStringBuilder);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Voice call: passes the ids, name, avatar and SortType; when type1 is "qk" it adds type
        // "qk" and the plan id and time, and otherwise it sends an empty type.
        if (event.getType()==101 ) {
            Intent intent = new Intent(this, CallVoiceActivity.class);
            intent.putExtra("doctor_id", doctor_id);
            intent.putExtra("patient_id", patientId);
            intent.putExtra("news_id", newsId);
            intent.putExtra("name", doctor_name);
            intent.putExtra("pic", doctor_img);
            intent.putExtra("sortType", SortType);
            if ("qk".equals(type1)) {
                Log.i("kkkkk", "kkkkkk");
                intent.putExtra("type", "qk");
                intent.putExtra("plan_id", plan_id);
                intent.putExtra("planTime", planTime);
            }else {
                intent.putExtra("type", "");
            }

            startActivity(intent);
        } else if (event.type == 2) {
        } else if (event.type == 103) {
            Intent intent1 = new Intent(this, CallVideoActivity.class);
            intent1.putExtra("doctor_id", doctor_id);
            intent1.putExtra("patient_id", patientId);
            intent1.putExtra("news_id", newsId);
            intent1.putExtra("name", doctor_name);
            intent1.putExtra("pic", doctor_img);
            // For a video call sortType is "4" with the plan extras when type1 is "qk" and "1" for
            // any other value; when type1 is null no sortType extra is added.
            if (type1 != ""  &&  type1 != null) {
                if (type1.equals("qk")) {
                    Log.i("kkkkk", "kkkkkk");
                    intent1.putExtra("sortType", "4");
                    intent1.putExtra("plan_id", plan_id);
                    intent1.putExtra("planTime", planTime);
                    intent1.putExtra("type", "qk");
                }else {
                    intent1.putExtra("sortType", "1");
                }
            }
            startActivity(intent1);
        } else if (event.type == 4) {
        } else if (event.type == 5) {
            // Type 5 opens a new popup on every event, while types 1001 and 1002 reuse the single
            // giftCountPopowindow after it is first created.
            GiftCountPopowindow popowindow = new GiftCountPopowindow();
            popowindow.show(this, doctor_id);
            popowindow.setListener(this);
        } else if (event.getType()== 1001) {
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
            sendMoudle(event.getId());
        } else if (event.type == 20) {
            // A message for the open conversation triggers a full reload, while one for another
            // doctor id only plays the default sound.
            Gson gson = new Gson();
            BaseTextBean baseTextBean = gson.fromJson(event.getJson(), BaseTextBean.class);
            if (!TextUtils.equals(doctor_id, baseTextBean.getDoctor_id())) {
                PlayUtils.defaultMediaPlayer(this);
            }
            if (TextUtils.equals(doctor_id, baseTextBean.getDoctor_id())) {
                setTopReceive(baseTextBean);
            }
        } else if (event.getType() == 21) {
        }else if(event.getType()==200){
            // Type 200 for another user only plays the sound; for the same user it adopts the
            // event's patient id and reloads from page 1.
            if (!TextUtils.equals(doctor_id, event.getUserId())) {
                PlayUtils.defaultMediaPlayer(this);
            } else {
                patientId=event.getPatientid();
                page = 1;
                newsId = "";
                doctor_id = event.getUserId();
                loadData();
            }
        } else if (event.getType() == 2000000) {
            page = 1;
            newsId = "";
            loadData();
        } else if (event.getType() == 201) {
            // Type 201 forwards the event JSON as a record message, type 202 reloads and then
            // closes the screen, and type 2000000 only reloads.
            String json = event.getJson();
            sendDieaseManage(json);
        } else if (event.getType() == 202) {
            page = 1;
            newsId = "";
            loadData();
            finish();
        }else if(event.getType() == 1002){
            if(giftCountPopowindow == null) {
                giftCountPopowindow = new GiftCountPopowindow();
                giftCountPopowindow.show(this, doctor_id);
                giftCountPopowindow.setListener(this);
            } else {
                giftCountPopowindow.show(this);
            }
        } else if("chatend".equals(event.getMessage()))
        {
            // Closes the screen on the "chatend" message.
            Log.i("fffff",  "fffff");
            finish();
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

            if (panel != null)
                panel.hideActionPannel();
        } else {
            if (panel != null)
                panel.showSpeak();
        }
    }

    @Override
    public void onBackPressed() {
        if (popindow == null || (!popindow.isShow())) {
            if (callVideoPopindow == null || (!callVideoPopindow.isShow())) {
            super.onBackPressed();
            }
        }
    }

    /**
     * Sends SortType along with doctor_id; Sucess calls this after most replies, so the remaining
     * count is refreshed after each send or page load.
     */
    public void getGiveCount() {
        Log.i("count","count");
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", doctor_id);

        map.put("sortType",SortType);
        Log.i("lllllll",  "lllllllll");
        new GiveCountPresenter(this).getGiveCount(map);
    }

    @Override
    public void Sucess(Object object) {
        if (isViewBound) {
            if (object instanceof GiveCountInfo) {
                Log.i("kkllkkll",  "kkllkkll");
                setGiveCountInfo(object);
            }
            if (object instanceof Dingdan) {
                Log.i("mmmm",  "mmmm");
            }

            if (object instanceof ReceiveMessageBean) {
                setReceiveMessage(object);
                getGiveCount();
            }
            if (object instanceof LastPatient) {
                setLastPatient(object);
                getGiveCount();
            }
            if (object instanceof SendTextReceive) { settext(object);
                getGiveCount();
            }
            if (object instanceof SendAudioReceive) {
                setAudioReceive(object);
                getGiveCount();
            }
            if (object instanceof SendMoudle) {
                setMediaMoudle(object);
                getGiveCount();
            }

            if (object instanceof SendTextDiease) {
                setDiease(object);
                getGiveCount();
            }
            // An image reply reloads page 1 instead of appending the image, because the images are
            // sent from background threads.
            if (object instanceof SendImageReceive) {
                page = 1;
                newsId = "";
                loadData();
            }
            if (object instanceof Plantype) {
                setplantype(object);
            }
        }
    }

    /**
     * Status 1 reloads from page 1; any other status shows the server message.
     */
    private void setDiease(Object object) {
        SendTextDiease sendTextBean = (SendTextDiease) object;
        if (sendTextBean.getStatus() == 1) {
            newsId = "";
            page = 1;
            loadData();
        } else {
            ToastUtils.showToast(this, sendTextBean.getMsg());
        }
    }

    /**
     * A non-null entity reloads page 1 through getMessage alone, so no plan or count request
     * starts here; Sucess requests the count afterwards anyway.
     */
    private void setMediaMoudle(Object object) {
        SendMoudle sendMoudle = (SendMoudle) object;
        SendMoudle.EntityBean entity = sendMoudle.getEntity();
        if (entity != null) {
            entity.getNews_id();
            page = 1;
            newsId = "";
            getMessage();
        }
    }

    /**
     * On status 1 it appends the recording using timeLengh, so the duration shown belongs to the
     * most recent sendRecorder call.
     */
    private void setAudioReceive(Object object) {
        SendAudioReceive sendTextBean = (SendAudioReceive) object;
        if (sendTextBean.getStatus() == 1) {
            SendAudioReceive.EntityBean entity = sendTextBean.getEntity();
            listPannel.addRecorder(entity.getAudio_name(), timeLengh, String.valueOf(entity.getNews_id()), pic_personal, doctor_id, entity.getAudioPatientSrc());

        } else {
            ToastUtils.showToast(this, sendTextBean.getMsg());
        }
    }

    /**
     * On status 1 it shows the content field, which holds the text of the latest send() call.
     */
    private void settext(Object object) {
        SendTextReceive sendTextBean = (SendTextReceive) object;
        if (sendTextBean.getStatus() == 1) {
            SendTextReceive.EntityBean entity = sendTextBean.getEntity();
            setTextMessage(content, entity.getNews_id(), doctor_id, pic_personal,0);
        } else {
            ToastUtils.showToast(this, sendTextBean.getMsg());
        }
    }

    /**
     * The selected state of the next button shows whether a last patient is available to switch
     * to.
     */
    private void setLastPatient(Object object) {
        LastPatient lastPatient = (LastPatient) object;
        entity = lastPatient.getEntity();
        if (entity != null) {
            tvNext.setSelected(true);
        } else {
            tvNext.setSelected(false);
        }
    }
    /**
     * Reverses the page in place, then gives each item a userType. For the current user's own
     * messages, type "1" gives "2", "3" gives "3" and anything else "0"; for others, "1" gives
     * "2", "3" gives "3", "9" gives "4" and anything else "1". State "3" overrides both with "4"
     * and a fixed recall text for that side. Example: another user's message of type "9" gets "4".
     */
    private void setReceiveMessage(Object object) {
        ReceiveMessageBean receiveMessageBean = (ReceiveMessageBean) object;
        ReceiveMessageBean.EntityBean entity = receiveMessageBean.getEntity();
        if (entity != null) {
            List<ReceiveMessageBean.EntityBean.DataBean> data = entity.getData();
            if (data != null) {
                Collections.reverse(data);
                for (int i = 0; i < data.size(); i++) {
                    Log.i("formid", data.get(i).getFormid());
                    Log.i("messtype",data.get(i).getType());
                    Log.i("doctor_id", "" + UserUtils.getDoctorId());
                    // Overwritten on every item, so after the loop it holds the value built from
                    // the last item processed.
                    doctor_img = data.get(i).getPicDoctorHead() + data.get(i).getPic_personal();

                    String type = data.get(i).getType();
                    data.get(i).setUser_id(doctor_id);
                    if (type.equals("5")) {
                        String msgX = data.get(i).getMsgX();
                        data.get(i).setMsgX(msgX);
                    }else if(type.equals("6")){
                        String msgX = data.get(i).getMsgX();
                        data.get(i).setMsgX(msgX);
                    }

                    if (TextUtils.equals(data.get(i).getFormid(), "" + UserUtils.getDoctorId())) {
                        Log.i("555", "555");
                        Log.i("msgtype",data.get(i).getType());
                        // The user's own avatar is taken from their own messages and used when
                        // text or audio is appended locally; it stays null until a page contains
                        // one.
                        pic_personal = data.get(i).getUserPic();
                         if (TextUtils.equals(type, "1")) {
                            data.get(i).setUserType("2");
                        } else if (TextUtils.equals(type, "3")) {
                            data.get(i).setUserType("3");
                        } else {
                            data.get(i).setUserType("0");
                        }
                        if(data.get(i).getState().equals("3")){
                            data.get(i).setUserType("4");
                             String msgX="您撤回了消息";
                            data.get(i).setMsgX(msgX);
                        }
                    }
                    else {
                        Log.i("ceshiii", "ceshiii");
                        if (TextUtils.equals(type, "1")) {
                             data.get(i).setUserType("2");
                        }
                        else if (TextUtils.equals(type, "3")) {
                            data.get(i).setUserType("3");
                        }
                         else if (TextUtils.equals(type, "9")) {
                             Log.i("ceshiii", "ceshiii999");
                            data.get(i).setUserType("4");
                        }
                        else{ data.get(i).setUserType("1");}
                        if(data.get(i).getState().equals("3")){
                            data.get(i).setUserType("4");
                            String msgX="医生撤回了消息";
                            data.get(i).setMsgX(msgX);
                        }
                    }
                }
                // Page 1 clears the list before adding. page moves on only after a non-empty page,
                // so an empty page is requested again next time.
                if (page == 1) {
                    listPannel.cleandata();
                }
                listPannel.addData(data, page);
                if (data.size() > 0) {
                    page++;
                }
            }
        }
        finishRereshOrLoading(smartRefreshLayout);
    }


    private CallVoicePopindow popindow;
    private CallVideoPopindow callVideoPopindow;

    /**
     * Builds a new EmioPanel on each count reply, passing the video default, plan_type, Pand and
     * plan_id. When type1 is set, type is cleared only if it is "qk"; when type1 is null, type is
     * always cleared.
     */
    private void setGiveCountInfo(Object object) {
        GiveCountInfo giveCountInfo=(GiveCountInfo) object;
        GiveCountInfo.EntityBean entity =giveCountInfo.getEntity();
         Log.i("sucess", "sucess");
            if (entity != null) {

                Log.i("Video_default",""+ entity.getVideo_default());

                if (type1 != ""  &&  type1 != null) {
                    if (type.equals("qk")) {

                        type ="";

                    }

                }else {
                    type ="";
                }

                panel = new EmioPanel(getWindow().getDecorView(), this, patientId, entity.getVideo_default() + "", plan_type + "", Pand+"", plan_id);
                   panel.setListener(this);
                panel.setShowListener(this);
                doctor_name = entity.getDoctor_name();
                if (entity.getDoctor_name() != "" && entity.getDoctor_name() != null) {
                    tvTopbarTitle.setText(entity.getPatient_name());
                }

                // An empty num shows 0 with no suffix; otherwise num is followed by the unit
                // suffix, so "3" shows the label, 3 and the unit.
                tvCount.setText("剩余回答次数:" + (TextUtils.isEmpty(entity.getNum()) ? 0 : entity.getNum() + "次"));
            }

              // A count of exactly "0" opens the gift popup through EventBus: event 1001 when type
              // is empty or null, and 1002 when it is "qk".
              if (entity != null && TextUtils.equals(entity.getNum(),"0")){
                    if (type == "" || type == null) {
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setType(1001);
                        EventBus.getDefault().post(messageEvent);

                    } else
                    {
                        if (type.equals("qk")) {
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.setType(1002);
                            EventBus.getDefault().post(messageEvent);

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
    private SmartRefreshLayout smartRefreshLayout;
    private GiftCountPopowindow giftCountPopowindow;

    @Override
    public void result() {
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setId(doctor_id);
        messageEvent.setPatientid(patientId);
        messageEvent.setName(name);
        if(type.equals("qk")) {
          messageEvent.setMessage("buyhea");
        }
        else{messageEvent.setMessage("buypic");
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

    /**
     * The bean is not used; any message for this conversation reloads from page 1.
     */
    private void setTopReceive(BaseTextBean baseTextBean) {
        page = 1;
        newsId="";
        loadData();

    }


    /**
     * Appends an image to the list using the bean's picture and news id together with the current
     * doctor_id and doctor_img.
     */
    private void setReceiveImage(BaseTextBean baseTextBean, int id) {
        listPannel.addImage(baseTextBean.getPic_img(), "" + baseTextBean.getNews_id(), doctor_id, doctor_img, id);

    }


    /**
     * After appending, it posts "sendtext" with postion as the event type; the JSON carries the
     * newsId field, not the news_id argument.
     */
    private void setTextMessage(String content, long news_id, String user_id, String doctor_img, int i) {
        listPannel.addText(content, news_id, user_id, doctor_img, i);
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setMessage("sendtext");
        messageEvent.setType(postion);
        messageEvent.setJson("" + newsId);
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * Its LastPatient reply reaches setLastPatient, which enables the next button.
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
        setStaus(2);
        super.onDestroy();

    }

    /**
     * Marks the message given by newsId as read.
     */
    public void haveRead() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("news_id", newsId);
        new HaveReadPresenter(this).getData(map);
    }


    /**
     * Event 8 supplies cf_num; the SendMoudle reply reloads page 1 through setMediaMoudle.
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
     * Compresses the file to JPEG at quality 20 and returns the compressed file as Base64; on an
     * IOException it returns "", and sendImage sends that as the content.
     */
    public String getPic(String checkPost) {
        File file = new File(checkPost);
        String base64 = "";
        try {
            File compressedFile = new Compressor(this)
                    .setQuality(20)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .compressToFile(file);
            base64 = ImageBase64.imageToBase64(compressedFile.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return base64;
    }

    /**
     * Static reference that loadData sets.
     */
    public static ChatActivity instance1 = null;



    @Override
    protected void onStop() {
        PlaySoundUtils.stop();
        super.onStop();
    }

    private ImageView back;
    /**
     * Last patient entry from setLastPatient; the next button switches to its user id.
     */
    private LastPatient.EntityBean entity;
    /**
     * Avatar text built in setReceiveMessage and passed as "pic" to the call screens.
     */
    private String doctor_img;
    private String pic_personal;
    /**
     * Taken from the count reply and passed as "name" to the call screens.
     */
    private String doctor_name;

}
