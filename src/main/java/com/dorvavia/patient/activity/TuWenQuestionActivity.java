/*
 * Loads a questionnaire for a doctor, lets the user answer it and attach photos, then submits it
 * and moves on to payment. loadData sends the token and doctor_id through TuWenPresenter. Sucess
 * turns the returned questions into QuestionBean rows shown by EditInterrogationAdapter, and
 * onClick reads the selections and text results back from those same objects. When every question
 * is answered, commit hands the answer JSON to MyThead, which compresses the photos, sends
 * everything and opens PayMentActivity on success. The choices list keeps a placeholder entry at
 * its end.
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
import com.example.router.utils.AntiShakeUtils;
import com.example.router.utils.ImageBase64;
import com.google.gson.Gson;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.EditInterrogationAdapter;
import com.dorvavia.patient.bean.ChoicePatientList;
import com.dorvavia.patient.bean.QuestionBean;
import com.dorvavia.patient.bean.TuWenCommit;
import com.dorvavia.patient.bean.TuWenWenJuan;
import com.dorvavia.patient.bean.WjInfoBean;
import com.dorvavia.patient.presenter.TuWenPresenter;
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
import org.greenrobot.eventbus.ThreadMode;

public class TuWenQuestionActivity extends BaseActivity implements NetWorkListener {
    private String doctor_id;
    private String vote_id;
    /**
     * Taken from the first returned question in Sucess and sent as vote_id on submit; it stays
     * null if no questions came back.
     */
    private String vote_id1;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclview_image)
    RecyclerView recyclviewImage;

    private EditInterrogationAdapter adapter;
    /**
     * The list the adapter was built with; Sucess refills this same instance, so the adapter sees
     * the new rows.
     */
    private List<QuestionBean> data;
    private PhotoChoiceAdapter photoadapter;
    /**
     * Chosen image paths followed by the placeholder added in initView. onActivityResult keeps the
     * placeholder last, and getPic skips the last entry.
     */
    private List<String> choices = new ArrayList<>();
    private String patient_id;
    private boolean isClick = true;
    /**
     * Answer JSON handed from commit to MyThead.
     */
    private String wjContent;
    /**
     * Patient record from the "data" extra, passed on unchanged to PayMentActivity.
     */
    private ChoicePatientList.EntityBean.DataBean dataBean;
    private String name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tu_wen_question;
    }

    @Override
    protected void initView() {

        doctor_id = getIntent().getStringExtra("doctor_id");
        vote_id = getIntent().getStringExtra("vote_id");
        patient_id = getIntent().getStringExtra("patient_id");
        name = getIntent().getStringExtra("name");
        dataBean = (ChoicePatientList.EntityBean.DataBean) getIntent().getSerializableExtra("data");

        setBack(ivTopbarBack);
        setTitle("填写问卷", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        ivTopbarBack.setVisibility(View.VISIBLE);
        data = new ArrayList<>();
        adapter = new EditInterrogationAdapter(data, this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        recyclerview.setNestedScrollingEnabled(false);


        choices.add("2131624126");
        photoadapter = new PhotoChoiceAdapter(choices, this);
        recyclviewImage.setLayoutManager(new GridLayoutManager(this, 3));
        recyclviewImage.setAdapter(photoadapter);

        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("doctor_id", doctor_id);
        // The presenter reports to this activity's Sucess and Fail.
        new TuWenPresenter(this).getData(map);
    }

    @Override
    protected void setListener() {

    }

    /**
     * 获取的问卷数据
     *
     * @param o
     */
    @Override
    public void Sucess(Object o) {
        if (isViewBound) {
            if (o instanceof TuWenWenJuan) {
                List<QuestionBean> questionBeans = new ArrayList<>();
                TuWenWenJuan wenJuanContent = (TuWenWenJuan) o;
                TuWenWenJuan.EntityBean entity = wenJuanContent.getEntity();
                if (entity != null) {
                    List<TuWenWenJuan.EntityBean.DataBean> wjInfo = entity.getData();
                    if (wjInfo != null) {
                        if (!wjInfo.isEmpty()) {
                            // Only the first item's vote id is kept; MyThead sends it as vote_id.
                            vote_id1 = wjInfo.get(0).getVote_id();
                        }
                        for (int i = 0; i < wjInfo.size(); i++) {
                            TuWenWenJuan.EntityBean.DataBean wjInfoBean = wjInfo.get(i);
                            QuestionBean questionBean = new QuestionBean();
                            questionBean.setId(wjInfoBean.getId());
                            // The display name joins code and title; for example, code "3" and
                            // title "Title" give "3. Title".
                            questionBean.setName(wjInfoBean.getCodeX() + ". " + wjInfoBean.getTitle());
                            questionBean.setBz(wjInfoBean.getBz());
                            String ttype = wjInfoBean.getTtype();
                            questionBean.setType(ttype);
                            // Only types "1" and "2" carry options. Other types get no choice list
                            // and are answered through their result text. ttype must be non-null.
                            if (ttype.equals("1") || ttype.equals("2")) {
                                String options = wjInfoBean.getOptions();
                                Log.i("sdewweewwewe", options);
                                List<WjInfoBean> wjInfoBeanList = new ArrayList<>();
                                // Options arrive as one "#-#"-separated string, so "A#-#B#-#C"
                                // yields three WjInfoBean choices. Each choice is tagged with the
                                // question id, so onClick can group selections by question.
                                String[] split = options.split("#-#");
                                for (int t = 0; t < split.length; t++) {
                                    WjInfoBean wjInfoBean1 = new WjInfoBean();
                                    wjInfoBean1.setId(wjInfoBean.getId());
                                    String s = split[t];
                                    wjInfoBean1.setChoice(s);
                                    wjInfoBeanList.add(wjInfoBean1);
                                }
                                questionBean.setData(wjInfoBeanList);
                            }
                            questionBeans.add(questionBean);
                        }
                        // Clearing and refilling before notifying replaces any questions loaded
                        // earlier.
                        data.clear();
                        data.addAll(questionBeans);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void Fail(Object message) {

    }

    @OnClick(R.id.tv_commit)
    public void onClick() {
        // Builds one map from question id to answer; maps wraps it so the payload serializes as a
        // one-element JSON array.
        List<Map<String, Object>> maps = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        String result = "";
        for (int i = 0; i < data.size(); i++) {
            QuestionBean questionBean = data.get(i);
            // Single choice: each selected choice stores its position under the question id, so if
            // several are selected the last one wins.
            if (questionBean.getType().equals("1")) {
                List<WjInfoBean> data = questionBean.getData();
                for (int t = 0; t < data.size(); t++) {
                    WjInfoBean wjInfoBean = data.get(t);
                    if (wjInfoBean.isSelect()) {
                        map.put(wjInfoBean.getId(), wjInfoBean.getPostion());
                    }
                }
            } else if (questionBean.getType().equals("2")) {
                // Multiple choice: the positions of all selected choices are joined with "#". With
                // positions 0, 2 and 3 selected, t=0 sets result to "0" and the inner loop appends
                // 2 and 3, giving "0#2#3". Later selected choices find their positions already
                // present and store the same string again.
                List<WjInfoBean> data = questionBean.getData();
                // result is reset for each question, so one multiple-choice question's answer does
                // not carry into the next.
                result = "";
                for (int t = 0; t < data.size(); t++) {
                    WjInfoBean wjInfoBean = data.get(t);
                    if (wjInfoBean.isSelect()) {
                        String id = wjInfoBean.getId();
                        if (TextUtils.isEmpty(result)) {
                            result = "" + wjInfoBean.getPostion();
                        }
                        for (int j = t + 1; j < data.size(); j++) {
                            WjInfoBean wjInfoBean1 = data.get(j);
                            String id1 = wjInfoBean1.getId();
                            int postion1 = wjInfoBean1.getPostion();
                            if (wjInfoBean1.isSelect() && TextUtils.equals(id, id1)) {
                                if (!result.contains("" + postion1)) {
                                    result = TextUtils.isEmpty(result) ? ("" + postion1) : result + "#" + postion1;
                                }
                            }
                            Log.i("wewewewewe", id + ";" + result);
                        }
                        map.put(id, result);
                    }
                }
            } else if (!TextUtils.isEmpty(questionBean.getResult())) {
                // Any other type counts as answered only when its result text is non-empty.
                map.put(questionBean.getId(), questionBean.getResult());
                Log.i("weewewew", questionBean.getResult());
            }

        }

        // An empty map is left out, which makes maps an empty array.
        if (map.keySet().size() != 0) {
            maps.add(map);
        }
        Gson gson = new Gson();
        // Each answered question adds one key, its id, so a smaller map means an unanswered
        // question. For example, 5 questions with 4 answers shows the toast and sends nothing.
        if (map.size() != data.size()) {
            ToastUtils.showToast(this, "请填写全部问题");
            return;
        }
        String json = gson.toJson(maps);
        Log.i("EWEEWWEWEWE", json);

        // The repeated-click check runs only after validation passes.
        if (AntiShakeUtils.isInvalidClick(findViewById(R.id.tv_commit)))//防止重复点击
            return;
        commit(json);
    }

    /**
     * Stores the answers and submits from a new thread, since MyThead compresses and encodes
     * images before the request.
     */
    public void commit(String wjContent) {
        this.wjContent = wjContent;
        new MyThead().start();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            if (requestCode == 10) {
                List<String> checkPost = data.getStringArrayListExtra("selectItems");
                // Inserts the returned paths before the placeholder: [P] plus selections a and b
                // becomes [a, b, P].
                choices.remove(choices.size() - 1);
                choices.addAll(checkPost);
                choices.add("2131624126");
                photoadapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Compresses each path except the last (the placeholder) to a JPEG at quality 20 and returns
     * it as Base64. A path that throws IOException is left out, so the result can be shorter than
     * the selection.
     */
    public List<String> getPic(List<String> checkPost) {
        //图片压缩后提交，最后一项是添加按钮，跳过
        List<String> data = new ArrayList<>();
        for (int i = 0; i < checkPost.size(); i++) {
            if (i != checkPost.size() - 1) {
                String s = checkPost.get(i);
                File file = new File(s);
                try {
                    File file1 = new Compressor(TuWenQuestionActivity.this)
                            .setQuality(20)
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .compressToFile(file);
                    String s1 = ImageBase64.imageToBase64(file1.getAbsolutePath());
                    data.add(s1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return data;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call made in initView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // Only "closepic" closes the screen; other messages are ignored.
        if (messageEvent.getMessage().equals("closepic")) {
            finish();
        }
    }

    /**
     * Submission thread that also acts as the listener for its own request.
     */
    private class MyThead extends Thread implements NetWorkListener {
        @Override
        public void run() {
            super.run();
            Map<String, Object> map = new HashMap<>();
            map.put("token", UserUtils.token());
            map.put("patient_id", patient_id);
            map.put("vote_id", vote_id1);
            map.put("doctor_id", doctor_id);
            map.put("wjContent", wjContent);
            // choices always holds at least the placeholder, so this test passes and imgArr is
            // sent, as "[]" when no photo was chosen.
            if (choices.size() != 0) {
                Gson gson = new Gson();
                String s = gson.toJson(getPic(choices));
                map.put("imgArr", s);
            }
            // Passing this thread as listener sends the commit reply to MyThead.Sucess rather than
            // the activity's Sucess.
            new TuWenPresenter(this).questionCommit(map);
        }

        @Override
        public void Sucess(Object o) {
            if (isViewBound) {
                if (o instanceof TuWenCommit) {
                    TuWenCommit questionCommit = (TuWenCommit) o;
                    int status = questionCommit.getStatus();
                    String msg = questionCommit.getMsg();
                    ToastUtils.showToast(TuWenQuestionActivity.this, msg);
                    // Every status shows the server's message, but only status 1 opens payment,
                    // using the order id from the reply's entity.
                    if (status == 1) {
                        //跳转
                        Intent intent = new Intent(TuWenQuestionActivity.this, PayMentActivity.class);
                        intent.putExtra("type", "4");
                        intent.putExtra("patient_id", patient_id);
                        intent.putExtra("doctor_id", doctor_id);
                        intent.putExtra("data", dataBean);
                        intent.putExtra("name", name);
                        intent.putExtra("order_id", questionCommit.getEntity().getOrderid());
                        startActivity(intent);

                    }
                }
            }
        }

        @Override
        public void Fail(Object message) {

        }
    }
}
