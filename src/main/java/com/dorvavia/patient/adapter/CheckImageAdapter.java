/*
 * Shows one image per row from a list of URL strings, loading it through GlideUtils into iv_logo
 * with a placeholder resource. setType picks the mode before binding, and only type 0 reads each
 * row's own list entry as its URL.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.utils.GlideUtils;
import com.dorvavia.patient.R;

import java.util.List;

public class CheckImageAdapter extends BaseAdapter {
    /**
     * Defaults to 0, which makes bindData take the URL from the list.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public CheckImageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_checkimge;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<String> images = data;

        ImageView imageView = holder.getImageView(R.id.iv_logo);
        String url = "";
        if (type == 0) {
            url = (String) images.get(postion);
        } else {
            int type1 = type;
        }
        // Logs the URL each time a row is bound, including when it is empty.
        Log.i("weweewwewe", url);
        GlideUtils.getInstance(context, url, imageView, R.mipmap.img_doctor_placeholder);
    }

    /**
     * Taps on a row are ignored.
     */
    @Override
    public void setOnItemClickListener(int postion, List data) {

    }

}
