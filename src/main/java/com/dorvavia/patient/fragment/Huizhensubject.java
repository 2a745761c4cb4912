/*
 * Runs a consultation-booking form. It loads the user's patients into a two-column grid and keeps
 * a three-column photo grid whose last entry is an add-picture placeholder. It takes the chosen
 * doctors and their names from fragment arguments or EventBus events. On the booking tap, onClick
 * settles the patient id and update() checks the doctor, patient and time. A MyThead thread then
 * compresses and Base64-encodes the photos and sends every field through HuizhenPresenter, and its
 * own Sucess opens the next screen or shows the server message.
 */
package com.dorvavia.patient.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.ImageBase64;
import com.google.gson.Gson;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.AddPatientActivity;
import com.dorvavia.patient.activity.HuizhenDocList1;
import com.dorvavia.patient.activity.HuizhenDoctorActivity;
import com.dorvavia.patient.adapter.ChoicePatientAdapter;
import com.dorvavia.patient.bean.ChoicePatientList;
import com.dorvavia.patient.bean.Huizheninsert;
import com.dorvavia.patient.pop.HuizhenselecttimePopwindow;
import com.dorvavia.patient.presenter.ChoicePatientPresenter;
import com.dorvavia.patient.presenter.HuizhenPresenter;
import com.dorvavia.user.adapter.PhotoChoiceAdapter;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会诊预约
 */
public class Huizhensubject extends BaseFragment implements NetWorkListener {

    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.recyclview1)
    RecyclerView recyclerView1;
    @BindView(R.id.tv_doctor)
    LinearLayout tvdoctor;
    @BindView(R.id.doctor_name)
    TextView doctorname;
    @BindView(R.id.ll_time)
    LinearLayout lltime;
    @BindView(R.id.tv_time)
    TextView tvtime;
    @BindView(R.id.tv_long)
    TextView tvlong;
    @BindView(R.id.et_content)
    EditText etcontent;
    @BindView(R.id.et_hzmd)
    EditText ethzmd;
    @BindView(R.id.tv_news_patient)
    TextView tvnewspatient;
    @BindView(R.id.fz)
    TextView tvfz;
    /**
     * Doctor ids joined with '#', taken from the arguments or from a type 888 event; update()
     * needs at least two after splitting on '#'.
     */
    private String doctor_id;
    /**
     * Doctor names from the same sources; after a type 888 event its '#' separators are replaced
     * by commas.
     */
    private String name;
    /**
     * Picked photo paths followed by the add-picture resource id as a string; every edit removes
     * and re-adds that placeholder so it stays last.
     */
    private List<String> choices = new ArrayList<>();
    private PhotoChoiceAdapter Padapter;
    private ChoicePatientAdapter choiceadapter;
    /**
     * Set when the patient list has exactly one entry, or from the selected item when the booking
     * button is tapped.
     */
    private String patient_id;
    private List<String> data = new ArrayList<>();
    /**
     * The name pieces; their count chooses the 30 or 60 shown in tvlong.
     */
    private List<String> Arr = new ArrayList<>();
    private String time;
    private String date_plan;
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_huizhen_subject1;
    }

    @Override
    public void loadData() {
        loadPatient();
    }

    @Override
    public void initView(View view) {
        CommonUtils.setStatusBarFullTransparent(getActivity().getWindow());
        // With no arguments, doctor_id and name stay null until a type 888 event fills them.
        Bundle bundle = getArguments();
        if (bundle != null) {
            doctor_id = bundle.getString("doctor_id");
            name = bundle.getString("name");
            if (!TextUtils.isEmpty(doctor_id)) {
                Log.i("doctor_id",doctor_id);
            }else {
                Log.i("doctor_id","空");
            }
            if (!TextUtils.isEmpty(name)) {
                Log.i("name",name);
            }else {
                Log.i("name","空");
            }

        }
        // the last entry is the add-picture placeholder
        choices.add(R.mipmap.img_add_pic+"");
        // The adapter gets the same choices list, so editing choices and calling
        // notifyDataSetChanged redraws the grid.
        Padapter = new PhotoChoiceAdapter(choices, getActivity());
        recyclerView1.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView1.setAdapter(Padapter);
        recyclerView1.setNestedScrollingEnabled(false);

        choiceadapter = new ChoicePatientAdapter(getActivity());
        recyclview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclview.setAdapter(choiceadapter);
        // Needed for Event to receive login, doctor, photo and new-patient messages.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setListener() {
        lltime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HuizhenselecttimePopwindow choiceTimePopwindow = new HuizhenselecttimePopwindow();
                choiceTimePopwindow.show(getActivity(), 1, data, 1);
                choiceTimePopwindow.setListener(new HuizhenselecttimePopwindow.onChoiceListener() {
                    @Override
                    public void Choice(List<String> newData) {
                        Log.i("weeewew", "newDatadata1" + newData);
                        // Each pass overwrites the text, so the last chosen entry is what update()
                        // later reads as date_plan.
                        for (int i = 0; i < newData.size(); i++) {
                            tvtime.setText(newData.get(i));
                        }
                    }
                });
            }
        });
    }

    @Override
    public void Sucess(Object success) {
        if (success instanceof ChoicePatientList) {
            setChoicePateint(success);
        }
    }

    /**
     * Sends only the token; the patient list comes back through Sucess as a ChoicePatientList.
     */
    public void loadPatient() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        new ChoicePatientPresenter(this).getData(map);
    }

    private void setChoicePateint(Object object) {
        ChoicePatientList list = (ChoicePatientList) object;
        ChoicePatientList.EntityBean entityBean = list.getEntity();
        // Clearing first means a reload after login or a new patient replaces the grid instead of
        // appending to it.
        choiceadapter.cleanData();
        if (entityBean != null) {
            if (entityBean.getData() != null) {
                // A lone patient is used without the user having to select it.
                if (entityBean.getData().size()==1){
                    patient_id = entityBean.getData().get(0).getPatient_id();
                }
                choiceadapter.addData(entityBean.getData());
            }
        }
    }

    @Override
    public void Fail(Object fail) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // getMessage() is called on every event, so each event reaching here needs a non-null
        // message.
        if (event.getMessage().equals("login")) {
            loadData();
        }
        // The id carries the doctor ids and the message their names.
        if (event.getType() == 888) {
            doctor_id = event.getId();
            name = event.getMessage();
            Log.i("bslsky", doctor_id);
            Log.i("bslsky", name);
            if (!TextUtils.isEmpty(name)){
                // For example "A#B#C#" becomes "A,B,C,", which splits to [A, B, C]; the size is 3,
                // above 2, so tvlong shows 60, while two names give 30.
                name = name.replace("#", ",");
                Log.i("bslskyname", name);
                Arr = Arrays.asList(name.split(","));
                Log.i("Arrsize", "" + Arr.size());

                if (Arr.size()>2){
                    tvlong.setText("60");
                    tvfz.setVisibility(View.VISIBLE);
                }else {
                    tvlong.setText("30");
                    tvfz.setVisibility(View.VISIBLE);
                }
            }
            if (!TextUtils.isEmpty(name)) {
                // Drops the final character, so "A,B," is shown as "A,B".
                doctorname.setText(name.substring(0, name.length()-1));
            }
        }
        // The list holds new photo paths; they go in before the placeholder, which is then
        // re-added at the end.
        if (event.getType()==890){
            List<String> Path = (List<String>) event.getList();
            choices.remove(choices.size() - 1);
            choices.addAll(Path);
            choices.add(R.mipmap.img_add_pic+"");
            Padapter.notifyDataSetChanged();
        }

        if (event.getMessage().equals("addpatient")){
            loadPatient();
        }
    }

    /**
     * Compresses each entry except the last (the placeholder) to JPEG at quality 20 and
     * Base64-encodes it. A photo that throws IOException is logged and left out, so the result can
     * be shorter than pic.size() - 1.
     */
    public List<String> getPic(List<String> pic) {
        List<String> data = new ArrayList<>();
        for (int i = 0; i < pic.size(); i++) {
            // skip the trailing add-picture placeholder
            if (i != pic.size() - 1) {
                String pathString = pic.get(i);
                File oldFile = new File(pathString);
                try {
                    File newFile = new Compressor(getActivity()).setQuality(20).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFile(oldFile);
                    String img = ImageBase64.imageToBase64(newFile.getAbsolutePath());
                    data.add(img);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return data;
    }

    /**
     * Copies choices when it is built, so photo edits after the booking tap do not change this
     * upload; it also receives HuizhenPresenter's response.
     */
    private class MyThead extends Thread implements NetWorkListener {
        private final List<String> pics = new ArrayList<>(choices);

        @Override
        public void run() {
            super.run();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("token", UserUtils.token());
            map.put("doctor_id", doctor_id);
            map.put("date_plan", date_plan);
            map.put("patient_id", patient_id);
            map.put("bqms", etcontent.getText().toString());
            map.put("hzmd", ethzmd.getText().toString());
            map.put("time_slot", tvlong.getText().toString());

            Log.i("weewewwe",new Gson().toJson(map));
            // More than one entry means at least one real photo besides the placeholder; with
            // none, no "pic" key is sent.
            if (pics.size() > 1) {
                Gson gson = new Gson();
                // Sent as a JSON array of the Base64 strings.
                String pc = gson.toJson(getPic(pics));
                map.put("pic", pc);
            }
            new HuizhenPresenter(this).getupdate(map);
        }

        @Override
        public void Sucess(Object success) {
            if (success instanceof Huizheninsert){
                setup(success);
            }
        }

        /**
         * Status 1 opens HuizhenDoctorActivity with type "1"; any other status shows the server's
         * message.
         */
        public void setup(Object object){
            Huizheninsert insert = (Huizheninsert) object;
            insert.getEntity();
            int status = insert.getStatus();
            Log.i("status",status+"");
            if (status==1){
                Intent intent = new Intent(getActivity(),HuizhenDoctorActivity.class);
                intent.putExtra("type","1");
                startActivity(intent);
            }else{
                ToastUtils.showToast(getActivity(),insert.getMsg());
            }
        }

        @Override
        public void Fail(Object fail) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no data and leaves the photos unchanged.
        if (data == null) return;
        // Request code 10 returns the picked paths under "selectItems", handled as in the type 888
        // photo event above.
        if (requestCode == 10) {
            ArrayList<String> Path = data.getStringArrayListExtra("selectItems");
            choices.remove(choices.size() - 1);
            choices.addAll(Path);
            choices.add(R.mipmap.img_add_pic+"");
            Padapter.notifyDataSetChanged();
        }
    }

    /**
     * Checks run in order (doctor chosen, at least two doctors, patient chosen, time chosen) and
     * stop at the first failure with a toast. For example "12#34" splits into 2 parts and passes,
     * while "12" gives 1 and is rejected.
     */
    public void update(){
        time = (String) tvlong.getText();
        date_plan = (String) tvtime.getText();
        Log.i("date_plan",date_plan);
        if (TextUtils.isEmpty(doctor_id)){
            ToastUtils.showToast(getActivity(), "请选择医生");
            return;
        }
        String[] A = doctor_id.split("#");
        if (A.length<=1){
            ToastUtils.showToast(getActivity(), "请选择2位及2位以上医生");
            return;
        }
        if (TextUtils.isEmpty(patient_id)){
            ToastUtils.showToast(getActivity(), "请选择患者");
            return;
        }
        // Matching the prompt text means the user has not picked a time yet.
        if (TextUtils.isEmpty(date_plan)||date_plan.equals("选择就诊时间")){
            ToastUtils.showToast(getActivity(), "请选择就诊时间");
            return;
        }
        MyThead myThead = new MyThead();
        myThead.start();
    }

    /**
     * The doctor picker receives the current ids and names along with type "1".
     */
    @OnClick({R.id.tv_doctor, R.id.tv_news_patient, R.id.tv_yuyue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_doctor:
                Intent intent = new Intent(getActivity(), HuizhenDocList1.class);
                intent.putExtra("doctor_id",doctor_id);
                intent.putExtra("name",name);
                intent.putExtra("type","1");
                startActivity(intent);
                break;
            case R.id.tv_news_patient:
                startActivity(AddPatientActivity.class);
                break;
            case R.id.tv_yuyue:
                // A single patient is always used; with several, the last selected one wins, and
                // with none selected patient_id keeps its earlier value.
                List<ChoicePatientList.EntityBean.DataBean> data = choiceadapter.getData();
                if (data != null){
                    for(int i=0;i<data.size();i++){
                        ChoicePatientList.EntityBean.DataBean dataBean = data.get(i);
                        boolean select = dataBean.isSelect();
                        if (data.size()==1){
                            patient_id = dataBean.getPatient_id();
                        }
                        if (select){
                            patient_id = dataBean.getPatient_id();
                        }
                    }
                }
                update();
                break;
        }
    }
}
