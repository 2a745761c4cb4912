/*
 * Booking screen for having medicine sent: the user picks a patient, a prescribing doctor, a
 * delivery address, a prescription and photos, then submits. loadData requests the address and
 * patient lists, and most network results return through Sucess, which picks a handler by the
 * result's type; the handlers fill the shared fields patient_id, doctor_id, addressId, cf_num and
 * med_list. The doctor and address pickers are separate screens whose results come back through
 * onActivityResult. Submitting starts a worker thread that compresses the photos, encodes them as
 * Base64 and posts the request. Choosing a prescription instead puts its medicines in a cart and
 * opens the cart screen.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.net.RetrofitUtils;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.AntiShakeUtils;
import com.example.router.utils.ImageBase64;
import com.google.gson.Gson;
import com.dorvavia.chat.bean.AddList;
import com.dorvavia.chat.presenter.AddToCartPresenter;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.ChoicePatientAdapter;
import com.dorvavia.patient.adapter.YuYueSendMediaChuFangAdapter;
import com.dorvavia.patient.bean.AddressList;
import com.dorvavia.patient.bean.ChoicePatientList;
import com.dorvavia.patient.bean.DoctorList;
import com.dorvavia.patient.bean.Patient;
import com.dorvavia.patient.bean.SendMedia;
import com.dorvavia.patient.bean.YuYueRecord;
import com.dorvavia.patient.bean.YuYueZhenLiaoDetail;
import com.dorvavia.patient.pop.ChoiceDoctorPopowindow;
import com.dorvavia.patient.pop.ChoicePatientPopowindow;
import com.dorvavia.patient.pop.ChuFangPopowindow;
import com.dorvavia.patient.presenter.AddressPresenter;
import com.dorvavia.patient.presenter.ChoicePatientPresenter;
import com.dorvavia.patient.presenter.SendMediaPresenter;
import com.dorvavia.patient.presenter.YuYuePresenter;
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

public class YuYueSendMediaActivity extends BaseActivity implements NetWorkListener{

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_topbar_commit)
    TextView tvtopbarcommit;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.tv_chufang)
    TextView tvChufang;
    @BindView(R.id.tv_doctor)
    TextView tvDoctor;
    @BindView(R.id.tv_patient)
    TextView tvpatient;
    String[][] arrTwo = null;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_send_address)
    EditText etSendAddress;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.tv_lookone)
    TextView tvlookone;
    @BindView(R.id.ll_show_address)
    LinearLayout llShowAddress;
    @BindView(R.id.tv_cf)
    LinearLayout tvcf;
    @BindView(R.id.et_receive_name)
    EditText etReceiveName;
    @BindView(R.id.tv_med)
    LinearLayout tvmed;
    /**
     * Paths of the picked photos, followed by a placeholder entry that is always last. A size of 1
     * therefore means no photo has been picked.
     */
    private List<String> choices = new ArrayList<>();
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Set from the patient popup. sendMedia may also overwrite it from the selected entry in yysj.
     */
    String patient_id = "";
    /**
     * Stays null until setaddre finds an address or the address list screen returns one. sendMedia
     * refuses to submit while it is empty.
     */
    private String addressId;
    /**
     * Set only by the doctor picker's result, request code 102.
     */
    private String doctor_id;
    private Patient.EntityBean.DataBean dataBean;
    private ChoicePatientAdapter choiceadapter;
    private AddressList.EntityBean entityBean;
    @BindView(R.id.recyclechufang)
    RecyclerView recyclechufang;
    /**
     * Patient list from a status-1 Patient response. It is null until that arrives, and the
     * patient popup is shown with it as it is.
     */
    private List<Patient.EntityBean.DataBean> yysj;
    private PhotoChoiceAdapter adapter;
    /**
     * Empty until setDetail reads a prescription; the submit request sends it even when empty.
     */
    private String cf_num = "";
    private String med_list = "";
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    private String name;
    private String tel;
    /**
     * Makes the submit listener open the order list at most once.
     */
    private boolean isJump;
    private YuYueZhenLiaoDetail.EntityBean entity;
    private YuYueSendMediaChuFangAdapter chuFangAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yu_yue_send_media;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        ivTopbarBack.setVisibility(View.VISIBLE);
        setBack(ivTopbarBack);
        setTitle("预约寄药", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        // placeholder entry for the "add picture" item, always kept last
        choices.add("2131624126");
        // the pictures of the prescription (sendMedia requires one), picked as in 需求登记
        adapter = new PhotoChoiceAdapter(choices, this);
        RecyclerView photos = findViewById(R.id.recyclview1);
        // Photos are laid out three per row.
        photos.setLayoutManager(new GridLayoutManager(this, 3));
        photos.setAdapter(adapter);
        choiceadapter = new ChoicePatientAdapter(this);
        // Registered so Event receives the "addpatient" message posted after a patient is added.
        EventBus.getDefault().register(this);
        chuFangAdapter = new YuYueSendMediaChuFangAdapter(this);
        recyclechufang.setLayoutManager(new LinearLayoutManager(this));
        recyclechufang.setAdapter(chuFangAdapter);
    }

    @Override
    protected void loadData() {
        Log.i("333","4444");

        // The address response is routed by Sucess to setaddre, which picks a default address.
        getaddre();

        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        // Patient list request; Sucess routes its response by type.
        new ChoicePatientPresenter(this).getpatient(map);

    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.tv_patient, R.id.tv_doctor, R.id.ll_chufang,R.id.ll_address, R.id.tv_commit,R.id.tv_topbar_commit,R.id.tv_look,R.id.tv_lookone,R.id.tv_med,R.id.tv_news_patient})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_news_patient:
            startActivity(AddPatientActivity.class);
                break;
            case R.id.tv_patient:
                // The popup opens unless the field shows the "no available time" label. A choice
                // fills patient_id, tel and name, which are later passed to the medicine and cart
                // screens.
                if (!TextUtils.equals(tvpatient.getText().toString(),"暂无可用时间")){
                    ChoicePatientPopowindow choice = new ChoicePatientPopowindow();
                    choice.showRedPacket(getWindow().getDecorView(),this,yysj);
                    choice.setListener(new ChoicePatientPopowindow.onChoiceListener() {
                        @Override
                        public void Choice(Patient.EntityBean.DataBean yysjBean) {
                            tvpatient.setText(yysjBean.getName());
                            patient_id = yysjBean.getPatient_id();
                            tel = yysjBean.getTel();
                            name = yysjBean.getName();
                        }
                    });
                }

                break;
            case R.id.tv_lookone:
                Intent intent1 = new Intent(this,WebViewActivity.class);
                intent1.putExtra("url", RetrofitUtils.baseUrl() + "html/wts.html");
                intent1.putExtra("type",2);
                startActivity(intent1);
                break;
            case R.id.tv_look:
                Intent intent = new Intent(this,WebViewActivity.class);
                intent.putExtra("url", RetrofitUtils.baseUrl() + "html/wts.html");
                intent.putExtra("type",2);
                startActivity(intent);
                break;
            case R.id.tv_topbar_commit:
                // Repeated taps are dropped here. Both commit buttons lead to the same sendMedia
                // checks.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
             sendMedia();
                break;
            case R.id.tv_commit:
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                sendMedia();
                break;
            case R.id.tv_doctor:
                Map<String, Object> Choicemap = new HashMap<>();
                Choicemap.put("token", UserUtils.token());
                // The doctor list returns as a DoctorList, and setDoctor then opens the picker
                // screen.
                new SendMediaPresenter(this).getDoctorList(Choicemap);
                break;
                case R.id.tv_med:
                    // Passes the current ids and contact even if they are still empty or null.
                    Intent intent2 = new Intent(this, AddMediaActivity.class);
                    intent2.putExtra("doctor_id",doctor_id);
                    intent2.putExtra("patient_id", patient_id);
                    intent2.putExtra("name", name);
                    intent2.putExtra("tel", tel);
                    startActivity(intent2);
                break;
            case R.id.ll_address:
                Intent intentAddress = new Intent(this, AddressListActivity.class);
                // Request code 100 is matched in onActivityResult, which shows and fills the
                // address block.
                startActivityForResult(intentAddress, 100);
                break;
            case R.id.ll_chufang:
                getChuFang();
                break;
        }
    }

    /**
     * Requests the patient's prescriptions from this doctor, so both must be chosen first; each
     * missing one shows a toast and stops. Sucess handles the response by its type.
     */
    private void getChuFang() {
        if(TextUtils.isEmpty(patient_id)) {
            ToastUtils.showToast(this,"请选择一名患者");
            return;
        }

        if(TextUtils.isEmpty(doctor_id)) {
            ToastUtils.showToast(this,"请选择开处方医生");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("patient_id",patient_id);
        map.put("doctor_id",doctor_id);
        new YuYuePresenter(this).getData(map);


    }


    public void getaddre(){
        Map<String,Object> map = new HashMap<>();
        map.put("token",UserUtils.token());
        new AddressPresenter(this).getData(map);
    }


    /**
     * Only a status-1 response with at least one address sets the first entry as the default.
     * Otherwise the address block is hidden and addressId keeps its earlier value. Fields are
     * joined with no separator, so name "Li" and tel "138" show as "Li138".
     */
    public void setaddre(Object o){
        AddressList addressList = (AddressList) o;
        List<AddressList.EntityBean> entity = addressList.getEntity();
        if (addressList.getStatus() == 1){
            if (entity.size()==0) {
                llShowAddress.setVisibility(View.GONE);
            }else {
                addressId = entity.get(0).getId();
                tvName.setText(entity.get(0).getName() + entity.get(0).getTel());
                address.setText(entity.get(0).getProvince() + entity.get(0).getCity() + entity.get(0).getArea()
                        + entity.get(0).getAddress());
            }
        }else {
            llShowAddress.setVisibility(View.GONE);
        }

    }

    /**
     * Checks run in order, and the first one that fails shows its toast and stops. If several
     * patients in yysj are selected, the last one wins and replaces any patient_id chosen through
     * the popup. When all checks pass, the request is built on a separate thread.
     */
    public void sendMedia(){
        if (yysj != null) {
            for (int i=0;i<yysj.size();i++){
                if (yysj.get(i).isSelect()){
                    dataBean = yysj.get(i);
                    patient_id = dataBean.getPatient_id();
                }
            }
        }
        if (TextUtils.isEmpty(patient_id)) {
            ToastUtils.showToast(this,"请选择一名患者");
            return;
        }

        if(TextUtils.isEmpty(doctor_id)) {
            ToastUtils.showToast(this,"请选择开处方医生");
            return;
        }


        if (TextUtils.isEmpty(addressId)) {
            ToastUtils.showToast(this,"请输入收货地址");
            return;
        }
        // Only the placeholder is present, so no photo has been picked.
        if (choices.size() == 1) {
            ToastUtils.showToast(this,"请上传图片");
            return;
        }
        MyThead thead = new MyThead();
        thead.start();
    }

    /**
     * Builds and sends the submit request off the main thread, where the photo compression is
     * slow. It is its own listener, so the submit result reaches its Sucess and not the
     * activity's.
     */
    private class MyThead extends Thread implements NetWorkListener{
        @Override
        public void run() {
            super.run();

            Map<String,Object> map = new HashMap<>();
            map.put("token", UserUtils.token());
            map.put("doctor_id", doctor_id);
            map.put("addre_id", addressId);
            map.put("patient_id", patient_id);
            map.put("cf_num",cf_num);

            // log the request without the token
            Map<String,Object> logMap = new HashMap<>(map);
            logMap.remove("token");
            String sendpadMedia = new Gson().toJson(logMap);
            Log.i("weeewew",sendpadMedia);
            // Always true when reached from sendMedia, because sendMedia stops while only the
            // placeholder is present.
            if (choices.size() > 1) {
                Gson gson = new Gson();
                String newPic = gson.toJson(getPic(choices));
                map.put("newPic", newPic);
            }
            // Passing the thread as listener routes the response to the Sucess just below.
            new SendMediaPresenter(this).sendMedia(map);
        }

        @Override
        public void Sucess(Object o) {
            if (o instanceof SendMedia) {
                SendMedia sendMedia = (SendMedia) o;
                int status = sendMedia.getStatus();
                ToastUtils.showToast(YuYueSendMediaActivity.this,sendMedia.getMsg());
                // On status 1 the order list is opened once and this screen closes. Any other
                // status only shows the server's message.
                if (status == 1) {
                    if(!isJump) {
                        isJump = true;
                        Intent intent = new Intent(YuYueSendMediaActivity.this, BuyMediaOrderListActivity.class);
                        startActivity(intent);
                        finish();
                    }


                }
            }
        }

        @Override
        public void Fail(Object message) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo results are checked only by request code and non-null data. The placeholder is
        // removed, the new paths are appended, and the placeholder is added back so it stays last:
        // [placeholder] plus a and b gives [a, b, placeholder].
        if (data != null && requestCode == 10) {
            List<String> choices2 = data.getStringArrayListExtra("selectItems");
            choices.remove(choices.size() - 1);
            choices.addAll(choices2);
            choices.add("2131624126");
            adapter.notifyDataSetChanged();
        } else if (requestCode == 100 && resultCode == RESULT_OK) {
            llShowAddress.setVisibility(View.VISIBLE);
            // The address screen returns the chosen address as a serializable "data" extra, which
            // also replaces addressId.
            entityBean = (AddressList.EntityBean) data.getSerializableExtra("data");
            addressId = entityBean.getId();
            tvName.setText(entityBean.getName() + entityBean.getTel());
            address.setText( entityBean.getProvince() + entityBean.getCity() + entityBean.getArea()
                + entityBean.getAddress());
        } else  if (requestCode == 102 && resultCode == RESULT_OK) {
            // The picker returns the doctor's id and display name.
            doctor_id = data.getStringExtra("id");
            String name = data.getStringExtra("name");
            tvDoctor.setText(name);
        }
    }

    /**
     * Compresses every path except the last (the placeholder) to a quality-20 JPEG and returns the
     * Base64 text of each. A photo that throws IOException is skipped, so the list can be shorter
     * than the photos: [a, b, placeholder] gives at most two strings.
     */
    public List<String> getPic(List<String> checkPost) {
        List<String> data = new ArrayList<>();
        for (int j = 0; j < checkPost.size(); j++) {
            // the last entry is the "add picture" placeholder
            if (j != (checkPost.size() - 1)) {
                String path = checkPost.get(j);
                File file = new File(path);
                try {
                    File newPic = new Compressor(this)
                            .setQuality(20)
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .compressToFile(file);

                    String base64 = ImageBase64.imageToBase64(newPic.getAbsolutePath());

                    data.add(base64);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return data;
    }

    @Override
    public void Sucess(Object o) {

        // Results that arrive after the views are released are dropped.
        if (!isViewBound) {
            return;
        }
        // Each branch tests a different result type, so a response runs exactly the handler for
        // its class.
        if (o instanceof SendMedia) {
            SendMedia sendMedia = (SendMedia) o;
            int status = sendMedia.getStatus();
            ToastUtils.showToast(this,sendMedia.getMsg());
            if(status == 1 ) {
               startActivity(BuyMediaOrderListActivity.class);
               finish();
            }
        }
        if (o instanceof DoctorList) {
            setDoctor(o);
        }
        if (o instanceof ChoicePatientList) {
            setChoicePateint(o);
        }
        if (o instanceof YuYueRecord) {
            setRecord(o);
        }
        if (o instanceof YuYueZhenLiaoDetail) {
            setDetail(o);
        }
        if (o instanceof Patient) {
            setPatient(o);
        }
        if (o instanceof AddressList) {
            setaddre(o);
        }
    }


    /**
     * Only a status-1 response replaces yysj; otherwise the previous list stays.
     */
    private void setPatient(Object o) {
        Patient patient = (Patient) o;
        patient.getEntity();
        if (patient.getStatus() == 1){
            yysj = patient.getEntity().getData();
        }
    }


    /**
     * Turns a chosen prescription into cart entries. The adapter and med_list are reset first. If
     * the prescription has no medicines, a toast is shown, the medicine screen opens, and the cart
     * request is skipped; cf_num is still kept. Otherwise each medicine becomes a Users entry, the
     * list is sent as JSON under "data", and a status-1 cart result opens the cart screen through
     * setdata.
     */
    private void setDetail(Object o) {
        chuFangAdapter.cleanData();
        med_list = "";
        YuYueZhenLiaoDetail doctorSubject = (YuYueZhenLiaoDetail) o;
        // the chosen prescription, which sendMedia sends as cf_num
        cf_num = doctorSubject.getEntity().getCf_num();
        List<YuYueZhenLiaoDetail.EntityBean.DataBean> data = doctorSubject.getEntity().getData();
        // Gson writes each entry's field names as JSON keys: medicinal_id, num, retail_price and
        // rp_type.
        List<Users> dataList = new ArrayList<>();
        if (data.size() >0){
            for (int i=0;i<data.size();i++){
                // med_list holds each id followed by "#": ids 12 and 34 give "12#34#". It is
                // reset for each chosen prescription.
                med_list = med_list + data.get(i).getMedicinal_id()+"#";
                Users users = new Users();
                users.setMedicinal_id(data.get(i).getMedicinal_id());
                users.setNum(data.get(i).getNum());
                users.setRetail_price(data.get(i).getRetail_price());
                users.setRp_type(data.get(i).getRp_type());
                dataList.add(users);
            }
        }else {
            ToastUtils.showToast(this,"该处方无药品信息，请选择药品");
            Intent intent2 = new Intent(this, AddMediaActivity.class);
            intent2.putExtra("doctor_id",doctor_id);
            intent2.putExtra("patient_id", patient_id);
            intent2.putExtra("name", name);
            intent2.putExtra("tel", tel);
            startActivity(intent2);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        Gson gson = new Gson();
        String data1 = gson.toJson(dataList);
        map.put("data", data1);
        new AddToCartPresenter(new NetWorkListener() {
            @Override
            public void Sucess(Object o) {
                if (o instanceof AddList) {
                    setdata(o);
                }
            }

            @Override
            public void Fail(Object message) {

            }
        }).addlist(map);

    }

    /**
     * On success the cart screen gets way "1", the chosen ids, the contact, and med_list as
     * medicinal_id. On failure only a toast is shown.
     */
    public void setdata(Object o){
        AddList addList = (AddList) o;
        if (addList.getStatus() == 1){
            Intent intent = new Intent(this, GouWuCheActivity.class);
            intent.putExtra("way","1");
            intent.putExtra("doctor_id", doctor_id);
            intent.putExtra("patient_id", patient_id);
            intent.putExtra("addressId", addressId);
            intent.putExtra("name", name);
            intent.putExtra("tel", tel);
            intent.putExtra("medicinal_id", med_list);
            startActivity(intent);
        }else {
            ToastUtils.showToast(this,"药品添加失败！");
        }
    }
    /**
     * A null entity shows the row for picking medicines by hand. A null or empty list shows
     * nothing. Picking a record shows its date and requests its details by cf_num; that response
     * reaches setDetail.
     */
    private void setRecord(Object o) {
        YuYueRecord yuYueRecord = (YuYueRecord) o;
        YuYueRecord.EntityBean entity = yuYueRecord.getEntity();
        if (entity != null) {
            List<YuYueRecord.EntityBean.DataBean> data = entity.getData();
            ChuFangPopowindow choice = new ChuFangPopowindow();
            if (data != null && data.size() != 0) {
                choice.showRedPacket(getWindow().getDecorView(), this, data);
                choice.setListener(new ChuFangPopowindow.onChoiceListener() {
                    @Override
                    public void Choice(YuYueRecord.EntityBean.DataBean yysjBean) {
                        tvChufang.setText(yysjBean.getDate_add());
                    getChuFangList(yysjBean.getCf_num());
                    }
                });
            }
        }else {
            tvmed.setVisibility(View.VISIBLE);
        }
    }

    //获取寄药的处方详情列表
    private void getChuFangList(String patient_id) {
        // The argument is sent as cf_num, the prescription to load.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("cf_num", patient_id);
        new YuYuePresenter(this).getList(map);
    }

    //获取选择就诊人列表
    private void setChoicePateint(Object o) {
        ChoicePatientList choicePatientList = (ChoicePatientList) o;
        ChoicePatientList.EntityBean entity = choicePatientList.getEntity();
        // Cleared before the new entries are added, so the adapter holds only the latest response.
        choiceadapter.cleanData();
        if (entity != null && entity.getData() != null) {
            choiceadapter.addData(entity.getData());

        }
    }

    /**
     * Opens the doctor picker with the list entity as its "data" extra. Its result arrives as
     * request code 102 in onActivityResult. A null entity opens nothing.
     */
    private void setDoctor(Object o) {
        new ChoiceDoctorPopowindow();
        DoctorList doctorList = (DoctorList) o;
        DoctorList.EntityBean entity = doctorList.getEntity();
        if (entity!= null) {
            Intent intent = new Intent(this,yuYueChuFangDoctorActivity.class);
            intent.putExtra("data",entity);
            startActivityForResult(intent, 102);
        }
    }

    @Override
    public void Fail(Object message) {

    }


    /**
     * Runs on the main thread. An "addpatient" message reloads the address and patient lists so a
     * newly added patient can be chosen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {

        if (messageEvent.getMessage().equals("addpatient")){
            loadData();
        }
    }

    /**
     * Cart entry sent to the cart request. Gson serializes it by its field names.
     */
    class Users{
        private String medicinal_id;
        private String num;
        private String retail_price;
        private String rp_type;

        public String getRp_type() {
            return rp_type;
        }

        public void setRp_type(String rp_type) {
            this.rp_type = rp_type;
        }

        public void setRetail_price(String retail_price) {
            this.retail_price = retail_price;
        }

        public String getRetail_price() {
            return retail_price;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getNum() {
            return num;
        }

        public String getMedicinal_id() {
            return medicinal_id;
        }

        public void setMedicinal_id(String medicinal_id) {
            this.medicinal_id = medicinal_id;
        }
    }
}
