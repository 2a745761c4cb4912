package com.dorvavia.patient.fragment;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.router.fragment.BaseFragment;
import com.dorvavia.patient.R;

/**
 * Shows a doctor's introduction that is passed in through setContent. This fragment loads no data
 * of its own.
 */
public class DoctorIntroduceFragment extends BaseFragment {
    @BindView(R.id.tv_content)
    TextView tvContent;
    private String content;

    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_doctor_introduce;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(View view) {
        if (content != null) {
            setContent(content);
        }
    }

    @Override
    public void setListener() {

    }

    /**
     * Content that comes before the views are bound (the doctor's details may answer before the
     * pager makes this page) is kept and shown by initView. Null or empty content shows the
     * placeholder, and anything else is rendered as HTML.
     */
    public void setContent(String content) {
     this.content = content == null ? "" : content;
     if (tvContent != null) {
         tvContent.setText(TextUtils.isEmpty(content) ? "暂无介绍" : Html.fromHtml(content));
     }
    }
}
