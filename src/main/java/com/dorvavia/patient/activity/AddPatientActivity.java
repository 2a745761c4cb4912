/*
 * Form screen that creates a new patient record, or edits the one passed in through the intent
 * extra "data", and submits it through AddPatientPresenter. initView reads the intent extras and
 * fills the certificate-type spinner. In edit mode it also pre-fills the fields from the bean. The
 * spinner listener keeps pcode_type and the age row's visibility in step with the chosen type. The
 * sex and relationship icons update the sex and guanxi fields and the icons' selected state, and
 * the confirm button runs update, which validates the form and sends either an add or an edit
 * request. The presenter's reply arrives in Sucess or Fail; on status 1 an "addpatient"
 * MessageEvent is posted on EventBus and the screen closes.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.AddPatient;
import com.dorvavia.patient.bean.ChoicePatientList;
import com.dorvavia.patient.bean.EditPatient;
import com.dorvavia.patient.presenter.AddPatientPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加就诊人
 */
public class AddPatientActivity extends BaseActivity implements NetWorkListener {


    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_frist)
    ImageView ivFrist;
    @BindView(R.id.iv_agin)
    ImageView ivAgin;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.iv_four)
    ImageView ivFour;
    @BindView(R.id.iv_five)
    ImageView ivFive;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.tv_address)
    EditText tvAddress;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    /**
     * Sex code: -1 means not chosen yet, and update refuses to submit while it stays -1. The two
     * sex icons or setPatient set it to 1 or 2.
     */
    private int sex = -1;
    /**
     * Relationship label last chosen by one of the five relationship icons, or read from the bean
     * in setPatient.
     */
    private String guanxi;

    //选择证件类型
    private Spinner spinner;
    private ArrayAdapter<String> adapter;
    /**
     * Spinner entries whose positions 0 to 4 line up with pcode_type codes "1" to "5". Both
     * initView and SpinnerSelectedListener rely on that order, so reordering the array means
     * changing both.
     */
    private static final String[] certTypes = {"身份证", "护照", "台胞证", "港澳台通行证", "其他"};
    /**
     * Certificate type code "1" to "5". It is first taken from the intent and then overwritten by
     * each spinner selection. Code "1" hides the age row and skips age validation and submission.
     */
    private String pcode_type;
    private String type;//为"1"时修改请求附带 type=up


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_patient;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView() {
        // The extras are read before any view setup so the age field can be pre-filled straight
        // away. The type extra only matters later, when an edit request is built.
        type = getIntent().getStringExtra("type");
        pcode_type = getIntent().getStringExtra("pcode_type");
        age = getIntent().getStringExtra("age");
        etage.setText(age);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setBack(ivTopbarBack);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTopBar(40, llMainTopbar);
        Intent intent = getIntent();

        spinner = (Spinner) findViewById(R.id.Spinner01);
        //将可选内容与ArrayAdapter连接起来
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, certTypes);
        //设置下拉列表的风格
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将adapter 添加到spinner中
        spinner.setAdapter(adapter);
        //添加事件Spinner事件监听
        spinner.setOnItemSelectedListener(new SpinnerSelectedListener());
        //设置默认值
        spinner.setVisibility(View.VISIBLE);
        // Code n selects spinner position n-1, for example "3" selects index 2 ("台胞证"). An empty
        // or unknown code leaves the spinner on its default first entry.
        if (!TextUtils.isEmpty(pcode_type)) {
            if (pcode_type.equals("1")) {
                spinner.setSelection(0, true);
            } else if (pcode_type.equals("2")) {
                spinner.setSelection(1, true);
            } else if (pcode_type.equals("3")) {
                spinner.setSelection(2, true);
            } else if (pcode_type.equals("4")) {
                spinner.setSelection(3, true);
            } else if (pcode_type.equals("5")) {
                spinner.setSelection(4, true);
            }
        }


        // A non-null bean switches the screen to edit mode. update also checks it to choose
        // between an add request and an edit request.
        bean = (ChoicePatientList.EntityBean.DataBean) intent.getSerializableExtra("data");
        if (bean != null) {
            setTitle("患者信息", tvTopbarTitle);
            setPatient();
        } else {

            setTitle("新增患者", tvTopbarTitle);
        }

    }

    /**
     * Patient being edited; null when a new patient is being added.
     */
    ChoicePatientList.EntityBean.DataBean bean;

    /**
     * Copies the bean into the form. Only sex "1" or "2" marks an icon and sets sex; any other
     * value leaves sex at -1, so update asks for it again.
     */
    private void setPatient() {
        etName.setText(bean.getName());
        String sex1 = bean.getSex();
        if (sex1.equals("1")) {
            sex = 1;
            ivFrist.setSelected(true);
            ivAgin.setSelected(false);
        } else if (sex1.equals("2")) {
            ivAgin.setSelected(true);
            ivFrist.setSelected(false);
            sex = 2;
        }
        // The certificate number and phone go into the same fields update later reads, so an
        // unchanged edit resubmits these values.
        etCode.setText(bean.getPcode());

        phone.setText(bean.getTel());
        tvAddress.setText(bean.getAddress());

        String pcode_type = bean.getPcode_type();
        if (pcode_type.equals("1")) {
        } else if (pcode_type.equals("2")) {

        } else if (pcode_type.equals("3")) {

        } else if (pcode_type.equals("4")) {

        }

        // The relationship text must equal one of the five labels exactly to select an icon.
        // Because the fields start unselected, no other icon needs clearing here.
        String patient_rela = bean.getPatient_rela();

        if (!TextUtils.isEmpty(patient_rela)) {
            if (patient_rela.equals("本人")) {
                ivOne.setSelected(true);
                guanxi = "本人";
            } else if (patient_rela.equals("家庭成员")) {
                guanxi = "家庭成员";
                ivTwo.setSelected(true);
            } else if (patient_rela.equals("亲戚")) {
                guanxi = "亲戚";
                ivThree.setSelected(true);
            } else if (patient_rela.equals("朋友")) {
                guanxi = "朋友";
                ivFour.setSelected(true);
            } else if (patient_rela.equals("其他")) {
                guanxi = "其他";
                ivFive.setSelected(true);
            }
        }


    }


    /**
     * One handler serves the confirm button and seven icons. The two sex icons act as a two-way
     * choice and the five relationship icons as a five-way choice. Each branch sets its own icon
     * and clears every sibling, so exactly one icon per group shows selected.
     */
    @OnClick({R.id.tv_ok, R.id.iv_frist, R.id.iv_agin, R.id.iv_one, R.id.iv_two, R.id.iv_three, R.id.iv_four, R.id.iv_five})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                update();
                break;
            case R.id.iv_frist:
                sex = 1;
                ivAgin.setSelected(false);
                ivFrist.setSelected(true);
                break;
            case R.id.iv_agin:
                sex = 2;
                ivFrist.setSelected(false);
                ivAgin.setSelected(true);
                break;
            case R.id.iv_one:
                guanxi = "本人";
                ivOne.setSelected(true);
                ivTwo.setSelected(false);
                ivThree.setSelected(false);
                ivFour.setSelected(false);
                ivFive.setSelected(false);
                break;
            case R.id.iv_two:
                guanxi = "家庭成员";
                ivOne.setSelected(false);
                ivTwo.setSelected(true);
                ivThree.setSelected(false);
                ivFour.setSelected(false);
                ivFive.setSelected(false);
                break;
            case R.id.iv_three:
                guanxi = "亲戚";
                ivOne.setSelected(false);
                ivTwo.setSelected(false);
                ivThree.setSelected(true);
                ivFour.setSelected(false);
                ivFive.setSelected(false);
                break;
            case R.id.iv_four:
                guanxi = "朋友";
                ivOne.setSelected(false);
                ivTwo.setSelected(false);
                ivThree.setSelected(false);
                ivFour.setSelected(true);
                ivFive.setSelected(false);
                break;
            case R.id.iv_five:
                guanxi = "其他";
                ivOne.setSelected(false);
                ivTwo.setSelected(false);
                ivThree.setSelected(false);
                ivFour.setSelected(false);
                ivFive.setSelected(true);
                break;
        }
    }

    /**
     * Checks name, sex, certificate number, phone and then age in that order. The first missing
     * value shows its toast and stops, so only one message appears per tap.
     */
    public void update() {
        if (TextUtils.isEmpty(etName.getText())) {
            ToastUtils.showToast(this, "请填写姓名");
            return;
        }

        if (sex == -1) {
            ToastUtils.showToast(this, "请选择性别");
            return;
        }
        if (TextUtils.isEmpty(etCode.getText())) {
            ToastUtils.showToast(this, "请填写身份证号");
            return;
        }
        if (TextUtils.isEmpty(phone.getText())) {
            ToastUtils.showToast(this, "请填写联系电话");
            return;
        }

        // Age is required only for non-"1" types. For example, type "2" (passport) with an empty
        // age shows the age toast, while type "1" passes with no age.
        if (!pcode_type.equals("1")&&TextUtils.isEmpty(etage.getText())) {
            ToastUtils.showToast(this, "请填写年龄");
            return;
        }


        // Add request: token plus the form values. The address is always sent as an empty string,
        // and age is added only when the type is not "1".
        if (bean == null) {
            Map<String, Object> map = new HashMap<>();
            map.put("token", UserUtils.token());
            map.put("name", etName.getText().toString());
            map.put("pcode", etCode.getText().toString());
            map.put("tel", phone.getText().toString());
            map.put("address", "");
            map.put("sex", sex);
            map.put("pcode_type", pcode_type);
            if (!pcode_type.equals("1")) {
                map.put("age", etage.getText().toString());
            }
            new AddPatientPresenter(this).getData(map);
        } else {
            // Edit request: the same fields as an add, plus the bean's id and patient_id so the
            // existing record is targeted.
            Map<String, Object> map = new HashMap<>();
            map.put("token", UserUtils.token());
            map.put("id", bean.getId());
            map.put("patient_id", bean.getPatient_id());
            map.put("name", etName.getText().toString());
            map.put("pcode", etCode.getText().toString());
            map.put("tel", phone.getText().toString());
            map.put("address", "");
            map.put("sex", sex);
            map.put("pcode_type", pcode_type);
            if (!pcode_type.equals("1")) {
                map.put("age", etage.getText().toString());
            }
            // Only type "1" adds type=up. A missing or other type sends the edit without it.
            if (!TextUtils.isEmpty(type)) {
                if (type.equals("1")) {
                    map.put("type", "up");
                }
            }
            new AddPatientPresenter(this).edit(map);
        }


    }


    /**
     * Replies are handled only while isViewBound is true. The reply's runtime class picks the add
     * handler or the edit handler.
     */
    @Override
    public void Sucess(Object o) {
        if (isViewBound) {
            if (o instanceof AddPatient) {
                addPatient(o);
            }
            if (o instanceof EditPatient) {
                setEdit(o);
            }

        }


    }

    /**
     * Unlike addPatient, the server message is shown only when status is 1. Any other status ends
     * silently and the screen stays open.
     */
    private void setEdit(Object o) {
        EditPatient editPatient1 = (EditPatient) o;
        int status = editPatient1.getStatus();
        if (status == 1) {
            ToastUtils.showToast(this, editPatient1.getMsg());
            if (status == 1) {
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setMessage("addpatient");
                EventBus.getDefault().post(messageEvent);
                finish();
            }
        }
    }

    /**
     * The server message is shown whatever the status. Only status 1 notifies listeners of
     * "addpatient" and closes the screen; otherwise the form stays open for correction.
     */
    private void addPatient(Object o) {
        AddPatient addPatient = (AddPatient) o;
        int status = addPatient.getStatus();
        ToastUtils.showToast(this, addPatient.getMsg());
        if (status == 1) {
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setMessage("addpatient");
            EventBus.getDefault().post(messageEvent);
            finish();
        }
        Log.i("ewewewe", status + "");
    }

    /**
     * Shows the failure's toString as a toast, only while views are still bound.
     */
    @Override
    public void Fail(Object message) {
        if (isViewBound) {
            ToastUtils.showToast(this, message.toString());
        }
    }

    /**
     * Age row and its divider line, hidden when certificate type "1" is chosen and shown for every
     * other type.
     */
    @BindView(R.id.tv_age)
    LinearLayout tvage;
    @BindView(R.id.tv_age_line)
    View tvageline;
    //使用数组形式操作
    class SpinnerSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

            if (certTypes[arg2].equals("身份证")) {
                pcode_type = "1";
                tvage.setVisibility(View.GONE);
                tvageline.setVisibility(View.GONE);
            } else if (certTypes[arg2].equals("护照")) {
                pcode_type = "2";
                tvage.setVisibility(View.VISIBLE);
                tvageline.setVisibility(View.VISIBLE);
            } else if (certTypes[arg2].equals("台胞证")) {
                pcode_type = "3";
                tvage.setVisibility(View.VISIBLE);
                tvageline.setVisibility(View.VISIBLE);
            } else if (certTypes[arg2].equals("港澳台通行证")) {
                pcode_type = "4";
                tvage.setVisibility(View.VISIBLE);
                tvageline.setVisibility(View.VISIBLE);
            } else if (certTypes[arg2].equals("其他")) {
                pcode_type = "5";
                tvage.setVisibility(View.VISIBLE);
                tvageline.setVisibility(View.VISIBLE);
            }


        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }

    }

    /**
     * Age input, pre-filled from the "age" extra. It is read only when pcode_type is not "1".
     */
    @BindView(R.id.et_age)
    TextView etage;
    private String age;
}
