/*
 * Shows prescription templates, each row holding the diagnosis name with its medicine count and a
 * nested list that previews the template's medicines through TemplateMediaDetailAdapter. A row
 * click opens TemplateMediaDetailActivity with the whole template bean under the extra key "data".
 */
package com.dorvavia.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.chat.R;
import com.dorvavia.chat.activity.TemplateMediaDetailActivity;
import com.dorvavia.chat.bean.TemplateMedia;

import java.util.List;

public class TemplateMediaAdapter extends BaseAdapter {
    public TemplateMediaAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_adapter_templatemedia;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<TemplateMedia.EntityBean.MbListBean> mbList = data;
        TemplateMedia.EntityBean.MbListBean mbListBean = mbList.get(postion);


        TextView textView = holder.getTextView(R.id.tv_name);
        List<TemplateMedia.EntityBean.MbListBean.MedContentBean> medContent = mbListBean.getMedContent();
        // The count is the full list size even though the preview is capped, so a template with 5
        // medicines reads 5 while the nested list shows 3.
        textView.setText(mbListBean.getDiagnosis_name() + "（共" + medContent.size() + "种药品)");
        RecyclerView recyclerview = (RecyclerView) holder.getView(R.id.recyclerview);
        // A fresh inner adapter and layout manager are made on every bind, so a recycled row never
        // shows the previous template's medicines.
        TemplateMediaDetailAdapter templateMediaDetailAdapter = new TemplateMediaDetailAdapter(context);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(templateMediaDetailAdapter);
        // preview shows at most the first three medicines
        if (medContent.size() > 3) {

            // subList(0, 3) covers indices 0, 1 and 2 and is a view backed by medContent rather
            // than a separate list.
            templateMediaDetailAdapter.addData(medContent.subList(0, 3));
        } else {
            templateMediaDetailAdapter.addData(medContent);
        }
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<TemplateMedia.EntityBean.MbListBean> mbList = data;
        TemplateMedia.EntityBean.MbListBean mbListBean = mbList.get(postion);
        Intent intent = new Intent(context, TemplateMediaDetailActivity.class);
        // This putExtra overload only compiles if MbListBean is Serializable or Parcelable.
        intent.putExtra("data", mbListBean);
        context.startActivity(intent);
    }
}
