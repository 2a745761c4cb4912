/*
 * Binds a consultation detail row: patient name, age and sex, remarks, planned date, and a
 * vertical list of attached images. The images come from a file_name string joined with '#', which
 * setImage splits into entries for a new ImageAdapter on each bind.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.adapter.ImageAdapter;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.hzdetail;

import java.util.ArrayList;
import java.util.List;

public class HuizhenDetailAdapter extends BaseAdapter {
    public HuizhenDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.huizhen_detail;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        Log.i("ceshi","ceshi");
        List<hzdetail.EntityBean> entity = data;
        Log.i("entity",String.valueOf(entity));
        hzdetail.EntityBean entityBean = entity.get(postion);
        String xb;
        // Sex "1" is male; any other value is female, and null throws NullPointerException.
        if(entityBean.getSex().equals("1")){
           xb = "男";
        }else {
           xb = "女";
        }
        // Unlike the plan adapters, the order here is name, age, then sex, spaced with blanks and
        // with no age suffix.
        holder.getTextView(R.id.tv_Pname).setText(entityBean.getP_name()+"  "+entityBean.getAge()+"   "+xb);
        holder.getTextView(R.id.et_hzmd).setText(entityBean.getRemarks());
        holder.getTextView(R.id.tv_hzsj).setText(entityBean.getDate_plan());
        RecyclerView recyclerView1 = (RecyclerView) holder.getView(R.id.recyclerview_img);
        ImageAdapter imageAdapter = new ImageAdapter(context);
        recyclerView1.setLayoutManager(new LinearLayoutManager(context));
        recyclerView1.setAdapter(imageAdapter);
        Log.i("File_name",String.valueOf(entityBean.getFile_name()));
        // The image adapter is already attached, so entries added by setImage go straight into the
        // shown list.
        setImage(entityBean.getFile_name(),imageAdapter);
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }

    /**
     * Null or empty input adds nothing, so the list stays empty. Otherwise "a.jpg#b.jpg" gives two
     * entries. String.split drops trailing empties, so "a.jpg#" gives one, while a leading '#'
     * gives an empty first entry.
     */
    private void setImage(String files, ImageAdapter imageAdapter) {
        if (!TextUtils.isEmpty(files)) {
            String[] split = files.split("#");
            List<String> datas = new ArrayList<>();
            for (String s : split) {
                datas.add(s);
            }
            imageAdapter.addData(datas);
        }
    }
}
