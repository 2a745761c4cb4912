/*
 * Shows each medicine of a template as a numbered line of name and spec, with no click handling.
 */
package com.dorvavia.chat.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.TemplateMedia;

import java.util.List;

public class TemplateMediaDetailAdapter extends BaseAdapter {
    public TemplateMediaDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_adapter_template_detail;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<TemplateMedia.EntityBean.MbListBean.MedContentBean> medContent = data;
        TemplateMedia.EntityBean.MbListBean.MedContentBean medContentBean = medContent.get(postion);
        TextView textView = holder.getTextView(R.id.tv_name);
        // Numbering is one-based and name and spec are joined with no separator: position 0 with
        // name "N" and spec "S" gives "1. NS".
        textView.setText((postion + 1) + ". " + medContentBean.getMedicinal_name() + medContentBean.getMedicinal_spec());
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
