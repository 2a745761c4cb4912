/*
 * Builds a growing list of editable diagnosis rows for one patient and collects their text into a
 * shared drug bean. loadData sends two requests keyed by token and patient_id. Their results come
 * back through Sucess, which fills the first row with the last diagnosis and shows the patient's
 * name, sex and age. The add button appends blank rows up to ten, and each row is registered in
 * map under a fresh key so its delete icon can remove it. setData must be called before
 * getZhenduan, which copies every non-empty row into the bean.
 */
package com.dorvavia.chat.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.library.net.NetWorkListener;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.LastDiease;
import com.dorvavia.chat.bean.MediaDrugBean;
import com.dorvavia.chat.bean.PatintInfo;
import com.dorvavia.chat.presenter.ConfimPresenter;
import com.dorvavia.chat.presenter.LastDieasePresenter;

import java.util.HashMap;
import java.util.Map;

public class AddDieaseFragment extends BaseFragment implements NetWorkListener, View.OnClickListener {

    private LinearLayout ll_diease;
    private TextView tv_adddiesase;
    private String patient_id;
    private TextView tvInfo;

    /**
     * Keyed by a number given to each row when it was added and never reused. getZhenduan reads
     * the values in HashMap order, which is not insertion order.
     */
    private Map<Integer, EditText> map = new HashMap<>();
    /**
     * Next map key. It is incremented for every row built, so a deleted row's key is not handed
     * out again: with rows 0, 1 and 2, deleting 1 means the next row gets 3.
     */
    private int rowKey;
    private MediaDrugBean drugBean;

    @Override
    public int getLayoutId() {
        return R.layout.chat_fragment_adddiease_patient;
    }

    @Override
    public void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("patient_id", patient_id);
        new LastDieasePresenter(this).getData(map);
        loadInfo();
    }

    @Override
    public void initView(View view) {

        // Requires the host to pass patient_id in the arguments, and loadData sends the value
        // stored here.
        patient_id = getArguments().getString("patient_id");
        ll_diease = (LinearLayout) view.findViewById(R.id.ll_diease);
        tv_adddiesase = (TextView) view.findViewById(R.id.tv_adddiesase);
        tvInfo = (TextView) view.findViewById(R.id.tv_info);

        View inflate = ll_diease.getChildAt(0);

    }

    @Override
    public void setListener() {
        tv_adddiesase.setOnClickListener(this);
    }

    @Override
    public void Sucess(Object t) {
        // Results are dropped while the fragment is not visible, so a late response does not touch
        // the views.
        if (isVisiable) {
            if (t instanceof LastDiease) {
                setLastDiease(t);
            }
            if (t instanceof PatintInfo) {
                setPatientInfo(t);
            }
        }
    }

    private void setLastDiease(Object t) {
        LastDiease diease = (LastDiease) t;
        LastDiease.EntityBean entity = diease.getEntity();
        if (entity != null) {
            String data = entity.getData();
            // Appends at the current end. The last diagnosis text is written into the row only
            // when the container was still empty (see getViewLayout).
            ll_diease.addView(getViewLayout(data, ll_diease.getChildCount()), ll_diease.getChildCount());
        }
    }


    @Override
    public void Fail(Object t) {

    }


    public View getViewLayout(String content, int childCount) {
        Log.i("weewweweewwe", "" + childCount);
        LayoutInflater from = LayoutInflater.from(getContext());
        final View view = from.inflate(R.layout.chat_adddiease_item, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_title);
        // The label number is the child count at build time plus one, so with two rows present the
        // new label is "3:". Labels are not renumbered after a delete.
        textView.setText(ll_diease.getChildCount() + 1 + ":");
        EditText editText = (EditText) view.findViewById(R.id.et_content);
        editText.setId(childCount);
        ImageView imageview = (ImageView) view.findViewById(R.id.iv_delete);
        // The delete icon carries the row's map key.
        final int key = rowKey++;
        imageview.setTag(key);
        // Only a row built into an empty container gets the supplied text and an invisible delete
        // icon, so that row cannot be deleted.
        if (ll_diease.getChildCount() == 0) {
            editText.setText(content);
            imageview.setVisibility(View.INVISIBLE);
        }
        imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int postion = (int) v.getTag();
                // Unregisters the row's EditText before removing the view, so getZhenduan no
                // longer reads it.
                map.remove(postion);
                ll_diease.removeView(view);
            }
        });
        map.put(key, editText);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Caps the list at ten rows, and further taps do nothing.
        if (ll_diease.getChildCount() < 10) {
            ll_diease.addView(getViewLayout("", ll_diease.getChildCount()));
        }
    }

    public void loadInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("patient_id", patient_id);
        new ConfimPresenter(this).getPatientInfo(map);
    }

    private void setPatientInfo(Object t) {
        PatintInfo patintInfo = (PatintInfo) t;
        PatintInfo.EntityBean entity = patintInfo.getEntity();
        if (entity != null) {
            PatintInfo.EntityBean.UserInfoBean userInfo = entity.getUserInfo();
            if (userInfo != null) {
                // Sex "1" shows 男 and any other value shows 女. getSex must not return null here.
                tvInfo.setText(userInfo.getName() + "  " + (userInfo.getSex().equals("1") ? "男" : "女") + "  " + userInfo.getAge() + "岁");
            }
        }

    }

    public void setData(MediaDrugBean drugBean) {
        this.drugBean = drugBean;
    }

    public void getZhenduan() {
        // Rebuilds the bean's list from scratch on each call, and drugBean must already have been
        // supplied by setData.
        drugBean.getZhengduan().clear();
        for (EditText editText : map.values()) {
            if (!TextUtils.isEmpty(editText.getText().toString())) {
                drugBean.getZhengduan().add(editText.getText().toString());
            }
        }
    }
}
