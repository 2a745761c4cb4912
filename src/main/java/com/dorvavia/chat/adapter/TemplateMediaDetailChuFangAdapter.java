/*
 * Shows template medicines as a checklist. Each row shows count, usage line and name with spec and
 * manufacturer, plus a choice image whose selected state mirrors the bean's select flag. A tap
 * toggles the flag and the image together, then calls listener.select so the owner can react.
 */
package com.dorvavia.chat.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.TemplateMedia;

import java.util.List;

public class TemplateMediaDetailChuFangAdapter extends BaseAdapter {
    public void setListener(onSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Must be set before any choice image is tapped, since the click handler calls it without a
     * null check.
     */
    private onSelectListener listener;

    public interface onSelectListener {
        void select();
    }

    public TemplateMediaDetailChuFangAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_adapter_templatemediadetailchufang;
    }

    @Override
    public void bindData(int postion, List data, final Context context, View view, BaseViewHolder holder) {
        List<TemplateMedia.EntityBean.MbListBean.MedContentBean> medContent = data;
        final TemplateMedia.EntityBean.MbListBean.MedContentBean medContentBean = medContent.get(postion);
        // Selection lives on the bean as well as the view, so it survives the row being recycled
        // and rebound.
        final ImageView imageView = holder.getImageView(R.id.iv_choice);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The current view state decides the new value, and bean and view are always set
                // to the same value.
                if (imageView.isSelected()) {
                    medContentBean.setSelect(false);
                    imageView.setSelected(false);
                } else {
                    medContentBean.setSelect(true);
                    imageView.setSelected(true);
                }
                // select carries no arguments, so the receiver has to read the beans' select flags
                // itself to learn what changed.
                listener.select();

            }
        });
        holder.getTextView(R.id.tv_count).setText("×" + medContentBean.getNum());
        holder.getTextView(R.id.tv_use).setText("用法用量:" + medContentBean.getUsage() + medContentBean.getDose() + medContentBean.getDose_unit() + "," + medContentBean.getFrequency());
        holder.getTextView(R.id.tv_name).setText(medContentBean.getMedicinal_name() + medContentBean.getMedicinal_spec() + medContentBean.getManufacturer());
        // Resetting the image from the bean on every bind clears any selected state a recycled
        // view carried over from another row.
        if (medContentBean.isSelect()) {
            imageView.setSelected(true);
        } else {
            imageView.setSelected(false);
        }
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
