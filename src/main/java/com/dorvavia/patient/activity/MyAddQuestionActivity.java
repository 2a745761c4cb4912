/*
 * Loads one patient's questionnaire, shows its questions in a list with a photo grid below, and
 * submits the answers together with compressed images. initView reads the intent extras and builds
 * both adapters. loadData requests the questions, and Sucess turns the response into QuestionBean
 * rows that the adapter displays. Tapping commit walks those same rows to build a JSON answer map,
 * and commit sends it on a background thread with getPic's Base64 image array. initView and
 * onActivityResult keep choices ending in one placeholder entry, which getPic skips.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.ImageBase64;
import com.google.gson.Gson;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.EditInterrogationAdapter;
import com.dorvavia.patient.bean.QuestionBean;
import com.dorvavia.patient.bean.QuestionCommit;
import com.dorvavia.patient.bean.WenJuanContent;
import com.dorvavia.patient.bean.WjInfoBean;
import com.dorvavia.patient.presenter.WenJuanPresenter;
import com.dorvavia.user.adapter.PhotoChoiceAdapter;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyAddQuestionActivity extends BaseActivity implements NetWorkListener {


    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Question rows shared with the adapter; Sucess replaces their contents and onClick reads
     * selections and typed results back from the same beans.
     */
    private List<QuestionBean> data;
    private EditInterrogationAdapter adapter;
    /**
     * Request identifiers from the launching intent; doctor_id also decides whether the photo
     * instructions are shown.
     */
    private String doctor_id;
    private String vote_id;
    private String patient_id;
    private String name;
    @BindView(R.id.title)
    TextView title;
    /**
     * Image paths for the photo grid; real paths sit before a trailing placeholder entry at the
     * last index.
     */
    private List<String> choices = new ArrayList<>();
    @BindView(R.id.recyclview_image)
    RecyclerView recyclviewImage;
    private PhotoChoiceAdapter adapterCf;
    @BindView(R.id.tv_content)
    TextView tvcontent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_add_question;
    }

    @Override
    protected void initView() {

        EventBus.getDefault().register(this);

        // All four extras are read as strings; doctor_id is compared with equals below, so it has
        // to be present.
        doctor_id = getIntent().getStringExtra("doctor_id");
        vote_id = getIntent().getStringExtra("vote_id");
        patient_id = getIntent().getStringExtra("patient_id");
        name = getIntent().getStringExtra("name");
        setBack(ivTopbarBack);
        setTitle("填写问卷", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        title.setText(name);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        ivTopbarBack.setVisibility(View.VISIBLE);

        data = new ArrayList<>();
        adapter = new EditInterrogationAdapter(data, this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        recyclerview.setNestedScrollingEnabled(false);

        // trailing placeholder entry, skipped when uploading
        choices.add("2131624126");
        adapterCf = new PhotoChoiceAdapter(choices, this);
        // Picked photos are laid out in three columns.
        recyclviewImage.setLayoutManager(new GridLayoutManager(this, 3));
        recyclviewImage.setAdapter(adapterCf);

        // Only doctor id "2" gets the ordered photo-taking instructions; any other id hides the
        // text view.
        if (doctor_id.equals("2")){
            tvcontent.setVisibility(View.VISIBLE);
            tvcontent.setText("" +
                    "雄秃患者请按顺序拍摄左侧额角，右侧额角，前发际线，头顶，头旋，舌苔照片并上传；\n" +
                    "斑秃患者请按顺序拍摄正前方，头顶，左侧，右侧，后侧，舌苔照片并上传；");
        }else{
            tvcontent.setVisibility(View.GONE);
        }

    }

    @Override
    protected void loadData() {

        // The request carries the token plus the vote and patient ids; this activity is the
        // listener, so the reply arrives in Sucess or Fail.
        Map<String, Object> map = new HashMap<>();

        map.put("token", UserUtils.token());
        map.put("vote_id", vote_id);
        map.put("patient_id", patient_id);
        WenJuanPresenter presenter = new WenJuanPresenter(this);
        presenter.recordquestion(map);


    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object o) {
        // Returns without touching any view when isViewBound is false.
        if (!isViewBound) {
            return;
        }
        // Only a WenJuanContent result is handled; a null entity or null problem list leaves the
        // current rows unchanged.
        if (o instanceof WenJuanContent) {

            List<QuestionBean> questionBeans = new ArrayList<>();
            WenJuanContent wenJuanContent = (WenJuanContent) o;

            WenJuanContent.EntityBean entity = wenJuanContent.getEntity();
            if (entity != null) {
                List<WenJuanContent.EntityBean.ProblemArrBean> wjInfo = entity.getProblemArr();
                if (wjInfo != null) {
                    for (int i = 0; i < wjInfo.size(); i++) {
                        WenJuanContent.EntityBean.ProblemArrBean wjInfoBean = wjInfo.get(i);

                        QuestionBean questionBean = new QuestionBean();
                        questionBean.setId(wjInfoBean.getId());
                        // The display name joins code and title, e.g. code "3" and title "Age"
                        // give "3. Age".
                        questionBean.setName(wjInfoBean.getCodeX() + ". " + wjInfoBean.getTitle());
                        questionBean.setBz(wjInfoBean.getBz());
                        questionBean.setType_id(wjInfoBean.getType_id());
                        questionBean.setType_name(wjInfoBean.getName());
                        String ttype = wjInfoBean.getTtype();
                        questionBean.setType(ttype);
                        questionBean.setHisanswer(wjInfoBean.getHisanswer());


                        // Only types "1" and "2" get an option list; onClick treats every other
                        // type as a typed answer read from getResult.
                        if (ttype.equals("1") || ttype.equals("2")) {
                            String options = wjInfoBean.getOptions();
                            Log.i("sdewweewwewe", options);
                            List<WjInfoBean> wjInfoBeanList = new ArrayList<>();

                            // Options arrive as one string split on "#-#", e.g.
                            // "Yes#-#No#-#Unsure" becomes three entries in that order, each tagged
                            // with the question's id so a selection maps back to its question.
                            String[] split = options.split("#-#");
                            for (int t = 0; t < split.length; t++) {
                                WjInfoBean wjInfoBean1 = new WjInfoBean();
                                wjInfoBean1.setId(wjInfoBean.getId());
                                wjInfoBean1.setChoice(split[t]);
                                wjInfoBeanList.add(wjInfoBean1);
                            }

                            questionBean.setData(wjInfoBeanList);
                        }

                        questionBeans.add(questionBean);

                    }

                    // Clearing and refilling the same list object keeps the adapter, which was
                    // given this list, in step with it.
                    data.clear();
                    data.addAll(questionBeans);
                    adapter.notifyDataSetChanged();
                }
            }

        }

    }


    @Override
    public void Fail(Object message) {


    }


    @OnClick(R.id.tv_commit)
    public void onClick() {

        // All answers go into one map keyed by question id, wrapped in a list; if nothing was
        // answered, the list stays empty.
        List<Map<String, Object>> maps = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();

        for (int i = 0; i < data.size(); i++) {
            QuestionBean questionBean = data.get(i);
            // Type "1" stores the position of a selected option under the question id; if several
            // are selected, the last in list order wins because put overwrites.
            if (questionBean.getType().equals("1")) {
                List<WjInfoBean> data = questionBean.getData();
                for (int t = 0; t < data.size(); t++) {
                    WjInfoBean wjInfoBean = data.get(t);
                    if (wjInfoBean.isSelect()) {
                        map.put(wjInfoBean.getId(), wjInfoBean.getPostion());
                    }
                }
            } else if (questionBean.getType().equals("2")) {
                // Type "2" joins the positions of all selected options with "#", e.g. positions 0
                // and 2 give "0#2"; a question with nothing selected adds no key.
                String id = questionBean.getId();
                String resultcontent = "";
                List<WjInfoBean> data = questionBean.getData();
                for (int j = 0; j < data.size(); j++) {
                    WjInfoBean wjInfoBean = data.get(j);
                    if (wjInfoBean.isSelect()) {
                        if (TextUtils.isEmpty(resultcontent)) {
                            resultcontent = "" + wjInfoBean.getPostion();
                        } else {
                            resultcontent += "#" + wjInfoBean.getPostion();
                        }
                    }
                }

                if (!TextUtils.isEmpty(resultcontent)) {
                    map.put(id, resultcontent);
                }
            } else {
                // Any other type is sent only when its typed result is non-empty.
                if (!TextUtils.isEmpty(questionBean.getResult())){
                    map.put(questionBean.getId(), questionBean.getResult());
                    Log.i("weewewew",questionBean.getResult());
                }

            }

        }

        if (map.keySet().size() != 0) {
            maps.add(map);
        }

        Gson gson = new Gson();
        // The result is a one-element JSON array holding the answer map, or "[]" when no question
        // was answered.
        String wjContent = gson.toJson(maps);
        Log.i("weewwewewe", wjContent);
        commit(wjContent);


    }

    /**
     * Work runs on a new thread because getPic compresses and encodes every picked image before
     * the request is built. The screen closes only when the response status is 1, after posting
     * the "addwj" MessageEvent; any other status only shows the server's message.
     */
    public void commit(final String wjContent) {

        new Thread() {
            @Override
            public void run() {
                super.run();
                Map<String, Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                map.put("patient_id", patient_id);
                map.put("vote_id", vote_id);
                map.put("doctor_id", doctor_id);
                map.put("wjContent", wjContent);
                // imgArr is a JSON array string of Base64 images from getPic, built here on the
                // worker thread.
                map.put("imgArr",getPic(choices));
                WenJuanPresenter presenter = new WenJuanPresenter(new NetWorkListener() {
                    @Override
                    public void Sucess(Object o) {
                        if (o instanceof QuestionCommit) {
                            QuestionCommit questionCommit = (QuestionCommit) o;
                            int status = questionCommit.getStatus();
                            ToastUtils.showToast(MyAddQuestionActivity.this, questionCommit.getMsg());
                            if (status == 1) {
                                MessageEvent messageEvent = new MessageEvent();
                                messageEvent.setMessage("addwj");
                                EventBus.getDefault().post(messageEvent);

                                finish();
                            }

                        }
                    }

                    @Override
                    public void Fail(Object message) {

                    }
                });
                presenter.questionCommit(map);
            }
        }.start();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Request code 10 with non-null data is the photo picker's result. The placeholder is
            // removed and re-added so the new paths go before it, e.g. [placeholder] plus two
            // picks gives [a, b, placeholder].
            if (requestCode==10){
                List<String> imagePaths = data.getStringArrayListExtra("selectItems");
                choices.remove(choices.size() - 1);
                choices.addAll(imagePaths);
                choices.add("2131624126");
                adapterCf.notifyDataSetChanged();
                Log.i("weewewweew",choices.size()+"z2w2");

            }


        }
    }

    /**
     * Skips the last index (the placeholder), compresses every other file to JPEG at quality 20
     * and Base64-encodes it. A file that throws IOException is left out and a toast is posted to
     * the UI thread, so the array can be shorter than the number of picks. A list holding only the
     * placeholder yields "[]".
     */
    public String getPic(List<String> choices){
        List<String> data = new ArrayList<>();
        for (int i = 0; i < choices.size(); i++) {
            if (i != choices.size()- 1){
                String s = choices.get(i);
                File file = new File(s);
                try {
                    File compressedImageFile = new Compressor(this)
                            .setQuality(20)
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .compressToFile(file);
                    String s1 = ImageBase64.imageToBase64(compressedImageFile.getAbsolutePath());
                    data.add(s1);
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(MyAddQuestionActivity.this, "有图片处理失败，未能上传");
                        }
                    });
                }


            }
        }

        Gson gson = new Gson();
        String jsonCf = gson.toJson(data);
        return jsonCf;
    }


    /**
     * Closes this screen when a "closeyuyue" message is posted; with no thread mode given,
     * EventBus delivers it on the posting thread.
     */
    @Subscribe
    public void Event(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("closeyuyue")) {
            finish();
        }

    }

}
