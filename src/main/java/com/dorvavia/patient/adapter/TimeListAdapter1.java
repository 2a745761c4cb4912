/*
 * Fills one day row from an SpgpBean. It shows the row's day text, then scans datas1 for SpBean
 * entries with the same date_time, sorts them by sxw into three slot lists, and hands each list to
 * a child adapter in one of the row's three nested RecyclerViews. bindData reads only datas1 among
 * the entry lists, so setDatas1 must be called before rows bind. The slot lists are fields shared
 * across binds and are reset at the start of each bind.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.TimeList;

import java.util.ArrayList;
import java.util.List;

public class TimeListAdapter1 extends BaseAdapter {
    /**
     * Held for setDatas and getDatas; bindData scans datas1 instead.
     */
    private List<TimeList.EntityBean.MenzhenBean> datas = new ArrayList<>();
    /**
     * The list bindData scans; the empty default skips the loop until setDatas1 replaces it.
     */
    private List<TimeList.EntityBean.SpBean> datas1 = new ArrayList<>();
    /**
     * The slot lists live across binds. They are emptied at the start of each bind and grow with
     * matches.
     */
    private List<TimeList.EntityBean.SpBean> headImgData1 = new ArrayList<>();
    private List<TimeList.EntityBean.SpBean> headImgData2 = new ArrayList<>();
    private List<TimeList.EntityBean.SpBean> headImgData3 = new ArrayList<>();
    private String type;

    public TimeListAdapter1(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.timelist;
    }

    public void setDatas(List<TimeList.EntityBean.MenzhenBean> datas) {
        this.datas = datas;
    }

    public void setDatas1(List<TimeList.EntityBean.SpBean> datas1) {
        this.datas1 = datas1;
    }

    public List<TimeList.EntityBean.MenzhenBean> getDatas() {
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
        // Unchecked view of the row list; each element is cast to SpgpBean when it is read.
        List<TimeList.EntityBean.SpgpBean> entity = data;

        Log.i("spdata",""+entity);

        String days = entity.get(postion).getTime();
        // Drops the first five characters of time, so yyyy-MM-dd becomes MM-dd; shorter text
        // throws StringIndexOutOfBoundsException.
        holder.getTextView(R.id.tv_day).setText(days.substring(5));
        // Emptying the slot lists and detaching the three child adapters keeps a recycled row from
        // showing another day's entries when nothing matches this date.
        headImgData1.clear();
        headImgData2.clear();
        headImgData3.clear();
        ((RecyclerView) holder.getView(R.id.recyclviewsw)).setAdapter(null);
        ((RecyclerView) holder.getView(R.id.recyclviewxw)).setAdapter(null);
        ((RecyclerView) holder.getView(R.id.recyclviewws)).setAdapter(null);
        if (datas1.size()>0){
            for (int i = 0; i < datas1.size(); i++) {
                Log.i("mz",datas1.get(i).getDate_time());
                // Exact string match on date_time; a null date_time on the row throws
                // NullPointerException.
                if (entity.get(postion).getDate_time().equals(datas1.get(i).getDate_time())){

                    Log.i("datassxw",entity.get(postion).getDate_time()+datas1.get(i).getSxw()+datas1.get(i).getName());

                    // sxw picks the slot: 上午 goes to the sw list, 下午 to xw and 晚上 to ws. Any other
                    // value joins no list, and a null sxw throws NullPointerException.
                    if (datas1.get(i).getSxw().equals("上午")){

                        Log.i("datasname",datas1.get(i).getDate_time()+datas1.get(i).getName());


                        // name, subject and id are copied into a new bean, so later setter calls
                        // on the source entry do not reach the slot list.
                        TimeList.EntityBean.SpBean LisArrBean = new TimeList.EntityBean.SpBean();
                        LisArrBean.setName(datas1.get(i).getName());
                        LisArrBean.setSubject(datas1.get(i).getSubject());
                        LisArrBean.setId(datas1.get(i).getId());
                        headImgData1.add(LisArrBean);

                    }

                    if (datas1.get(i).getSxw().equals("下午")){

                        TimeList.EntityBean.SpBean LisArrBean1 = new TimeList.EntityBean.SpBean();
                        LisArrBean1.setName(datas1.get(i).getName());
                        LisArrBean1.setSubject(datas1.get(i).getSubject());
                        LisArrBean1.setId(datas1.get(i).getId());
                        headImgData2.add(LisArrBean1);


                    }

                    if (datas1.get(i).getSxw().equals("晚上")){

                        TimeList.EntityBean.SpBean LisArrBean2 = new TimeList.EntityBean.SpBean();
                        LisArrBean2.setName(datas1.get(i).getName());
                        LisArrBean2.setSubject(datas1.get(i).getSubject());
                        LisArrBean2.setId(datas1.get(i).getId());
                        headImgData3.add(LisArrBean2);

                    }


                    // A new set of child adapters is installed on every match, so the adapters
                    // left after the loop come from the last match and hold all entries gathered
                    // so far. Example: three matches, two 下午 and one 晚上, install adapters three
                    // times and end with two items in xw, one in ws and none in sw.
                    RecyclerView recyclviewsw=(RecyclerView) holder.getView(R.id.recyclviewsw);
                    DoctorsptimelineAdapter appointMentDetailAdapter= new DoctorsptimelineAdapter(context);
                    recyclviewsw.setLayoutManager(new LinearLayoutManager(context));
                    recyclviewsw.setAdapter(appointMentDetailAdapter);
                    // cleanData runs on the adapter just created, before the slot list is added.
                    appointMentDetailAdapter.cleanData();
                    // An empty slot list is skipped, so that child adapter stays empty.
                    if ( headImgData1.size() >0 ) {
                        appointMentDetailAdapter.addData(headImgData1);
                    }

                    RecyclerView recyclviewxw=(RecyclerView) holder.getView(R.id.recyclviewxw);
                    DoctorsptimelineAdapter1 appointMentDetailAdapter1= new DoctorsptimelineAdapter1(context);
                    // Only the xw and ws lists turn off nested scrolling; sw keeps the
                    // RecyclerView default.
                    recyclviewxw.setNestedScrollingEnabled(false);
                    recyclviewxw.setLayoutManager(new LinearLayoutManager(context));
                    recyclviewxw.setAdapter(appointMentDetailAdapter1);
                    appointMentDetailAdapter1.cleanData();
                    if ( headImgData2.size() >0 ) {
                        appointMentDetailAdapter1.addData(headImgData2);
                    }

                    RecyclerView recyclviewws=(RecyclerView) holder.getView(R.id.recyclviewws);
                    DoctorsptimelineAdapter2 appointMentDetailAdapter2= new DoctorsptimelineAdapter2(context);
                    recyclviewws.setNestedScrollingEnabled(false);
                    recyclviewws.setLayoutManager(new LinearLayoutManager(context));
                    recyclviewws.setAdapter(appointMentDetailAdapter2);
                    appointMentDetailAdapter2.cleanData();
                    if ( headImgData3.size() >0 ) {
                        appointMentDetailAdapter2.addData(headImgData3);
                    }

                }


            }
        }


    }

    /**
     * Left empty, so this adapter takes no action when a row is tapped.
     */
    @Override
    public void setOnItemClickListener(int postion, List data) {

    }
}
