/*
 * Shows a list of qualification category names and returns the tapped item to the calling screen
 * as an activity result. The flag chooses which element type the untyped data list holds: 2 for
 * ClassArrBean, 1 for DataBean. Any other value, including the default 0, leaves rows unbound and
 * ignores taps, so setFlag must be called before the list is shown.
 */
package com.dorvavia.user.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.user.R;
import com.dorvavia.user.bean.QualificationClassify;

import java.util.List;

public class ClassifyAdapter extends BaseAdapter {

    public ClassifyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_adapter_classify_item;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        if (flag == 2) {
            List<QualificationClassify.EntityBean.ClassArrBean> mList = (List<QualificationClassify.EntityBean.ClassArrBean>) data;
            holder.getTextView(R.id.tv_user_classify).setText(mList.get(postion).getName());
        } else if (flag == 1) {
            List<QualificationClassify.EntityBean.DataBean> mList = (List<QualificationClassify.EntityBean.DataBean>) data;
            holder.getTextView(R.id.tv_user_classify).setText(mList.get(postion).getName());

        }
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        if (flag == 2) {
            List<QualificationClassify.EntityBean.ClassArrBean> mList = (List<QualificationClassify.EntityBean.ClassArrBean>) data;
            Intent intent = new Intent();
            intent.putExtra("id", mList.get(postion).getId());
            intent.putExtra("name", mList.get(postion).getName());
            ((Activity) context).setResult(Activity.RESULT_OK, intent);
            ((Activity) context).finish();
        } else if (flag == 1) {
            List<QualificationClassify.EntityBean.DataBean> mList = (List<QualificationClassify.EntityBean.DataBean>) data;
            Intent intent = new Intent();
            intent.putExtra("id", mList.get(postion).getId());
            intent.putExtra("name", mList.get(postion).getName());
            ((Activity) context).setResult(Activity.RESULT_OK, intent);
            ((Activity) context).finish();
        }
    }

    /**
     * Selects the element type for both bindData and the click handler; set by the caller, default
     * 0.
     */
    private int flag;

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
