/*
 * Fills one subject row from a TelgBean. It shows the row's name, then gathers each TelarrBean in
 * datas whose subject_name equals that name into headImgData1. That list is shown through a child
 * adapter in the row's single nested RecyclerView. bindData reads datas and no other entry list,
 * so setDatas must be called before rows bind, since the default list is empty.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.TimeList;

import java.util.ArrayList;
import java.util.List;

public class TimeListAdapter2 extends BaseAdapter {
    private List<TimeList.EntityBean.TelarrBean> datas = new ArrayList<>();
    private List<TimeList.EntityBean.SpBean> datas1 = new ArrayList<>();
    /**
     * Only headImgData1 is filled. It lives across binds, empties at the start of each bind and
     * grows with each match.
     */
    private List<TimeList.EntityBean.TelarrBean> headImgData1 = new ArrayList<>();
    private List<TimeList.EntityBean.TelarrBean> headImgData2 = new ArrayList<>();
    private List<TimeList.EntityBean.TelarrBean> headImgData3 = new ArrayList<>();
    private String type;

    public TimeListAdapter2(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.timelist2;
    }

    public void setDatas(List<TimeList.EntityBean.TelarrBean> datas) {
        this.datas = datas;
    }

    public void setDatas1(List<TimeList.EntityBean.SpBean> datas1) {
        this.datas1 = datas1;
    }

    public List<TimeList.EntityBean.TelarrBean> getDatas() {
        return datas;
    }

    public List<TimeList.EntityBean.SpBean> getDatas1() {
        return datas1;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
       // Unchecked view of the row list; each element is cast to TelgBean when it is read.
       List<TimeList.EntityBean.TelgBean> entity = data;


        holder.getTextView(R.id.tv_day).setText(entity.get(postion).getName());


        // Clearing the list and detaching the adapter keep a recycled row from showing another
        // subject's entries when nothing matches.
        headImgData1.clear();
        ((RecyclerView) holder.getView(R.id.recyclviewsw)).setAdapter(null);
        if (datas.size()>0){
            for (int i = 0; i < datas.size(); i++) {


                // Exact string match between the row's name and each entry's subject_name; a null
                // row name throws NullPointerException.
                if (entity.get(postion).getName().equals(datas.get(i).getSubject_name())){


                    // Only name, subject_name and id are copied into the new bean handed to the
                    // child adapter.
                    TimeList.EntityBean.TelarrBean LisArrBean = new TimeList.EntityBean.TelarrBean();
                    LisArrBean.setName(datas.get(i).getName());
                    LisArrBean.setSubject_name(datas.get(i).getSubject_name());
                    LisArrBean.setId(datas.get(i).getId());
                    headImgData1.add(LisArrBean);

                    // Rebuilt per match, so the last match leaves the list with every entry
                    // gathered for this row.
                    RecyclerView recyclviewsw=(RecyclerView) holder.getView(R.id.recyclviewsw);
                    DoctorteltimelineAdapter appointMentDetailAdapter= new DoctorteltimelineAdapter(context);
                    recyclviewsw.setLayoutManager(new LinearLayoutManager(context));
                    recyclviewsw.setAdapter(appointMentDetailAdapter);
                    // cleanData runs on the adapter just created, before the gathered list is
                    // added.
                    appointMentDetailAdapter.cleanData();
                    if ( headImgData1.size() >0 ) {
                        appointMentDetailAdapter.addData(headImgData1);
                    }



                }


            }
        }


    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }



}
