/*
 * Fills one day row of a schedule list. The row's MzgpBean supplies the day text and a date_time,
 * which getWeek turns into a weekday label. bindData then scans datas and then datas1 for entries
 * with the same date_time, sorts each one by its sxw value into three slot lists, and hands those
 * lists to child adapters in the row's three nested RecyclerViews. bindData reads the entry lists
 * only from these fields, so setDatas and setDatas1 must be called before rows bind. Week and the
 * slot lists are shared by every bind, so each bind resets them first.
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimeListAdapter extends BaseAdapter {
    /**
     * Entries scanned in the first pass; each copied bean keeps the source id. It starts empty, so
     * that pass is skipped until setDatas is called.
     */
    private List<TimeList.EntityBean.MenzhenBean> datas = new ArrayList<>();
    /**
     * Entries scanned in the second pass; setDatas1 replaces this empty default.
     */
    private List<TimeList.EntityBean.SpBean> datas1 = new ArrayList<>();
    /**
     * The three slot lists are fields, so they outlive a single bind. They grow with each matching
     * entry and are emptied at the start of each bind.
     */
    private List<TimeList.EntityBean.MenzhenBean> headImgData1 = new ArrayList<>();
    private List<TimeList.EntityBean.MenzhenBean> headImgData2 = new ArrayList<>();
    private List<TimeList.EntityBean.MenzhenBean> headImgData3 = new ArrayList<>();
    /**
     * Only stored and returned through setType and getType.
     */
    private String type;
    /**
     * Weekday character buffer that getWeek appends to, so it must be emptied before each call.
     */
    private String Week="";

    public TimeListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.timelist;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show on
     * the next bind.
     */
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
        // Unchecked view of the row list; an element that is not an MzgpBean fails with
        // ClassCastException when read, not here.
        List<TimeList.EntityBean.MzgpBean> entity = data;

        String days = entity.get(postion).getTime();
        // substring(5) drops the first five characters, so a value shaped yyyy-MM-dd shows as
        // MM-dd; a value shorter than five characters throws StringIndexOutOfBoundsException.
        holder.getTextView(R.id.tv_day).setText(days.substring(5));

        // Without this reset getWeek would append to the previous row's character and give a
        // two-character label.
        Week="";

        Week=getWeek(entity.get(postion).getDate_time());
        // Worked example: DAY_OF_WEEK 4 makes Week 三, so the label reads 星期三.
        holder.getTextView(R.id.tv_week).setText("星期"+Week);

        // The slot lists and the three child adapters are cleared before both passes, so a
        // recycled row whose date has no matching entries shows empty lists instead of the
        // previous row's.
        headImgData3.clear();
        headImgData2.clear();
        headImgData1.clear();
        ((RecyclerView) holder.getView(R.id.recyclviewsw)).setAdapter(null);
        ((RecyclerView) holder.getView(R.id.recyclviewxw)).setAdapter(null);
        ((RecyclerView) holder.getView(R.id.recyclviewws)).setAdapter(null);

        if (datas.size()>0){
        for (int i = 0; i <datas.size() ; i++) {

            Log.i("mz",datas.get(i).getDate_time());

            // Only entries whose date_time equals this row's as a string take part; a null
            // date_time on the row throws NullPointerException.
            if (entity.get(postion).getDate_time().equals(datas.get(i).getDate_time())){

                Log.i("datassxw",entity.get(postion).getDate_time()+datas.get(i).getSxw()+datas.get(i).getName());

                // The three sxw tests are separate ifs: 上午 goes to the sw list, 下午 to xw and 晚上 to
                // ws. Any other value joins no list but still triggers the rebuild below, and a
                // null sxw throws NullPointerException.
                if (datas.get(i).getSxw().equals("上午")){

                    Log.i("datasname",datas.get(i).getDate_time()+datas.get(i).getName());

                    // A new bean with only name, subject and id copied, so the child adapter sees
                    // no other fields of the source entry.
                    TimeList.EntityBean.MenzhenBean LisArrBean = new TimeList.EntityBean.MenzhenBean();
                    LisArrBean.setName(datas.get(i).getName());
                    LisArrBean.setSubject(datas.get(i).getSubject());
                    LisArrBean.setId(datas.get(i).getId());
                    headImgData1.add(LisArrBean);

                }

                if (datas.get(i).getSxw().equals("下午")){

                    TimeList.EntityBean.MenzhenBean LisArrBean1 = new TimeList.EntityBean.MenzhenBean();
                    LisArrBean1.setName(datas.get(i).getName());
                    LisArrBean1.setSubject(datas.get(i).getSubject());
                    LisArrBean1.setId(datas.get(i).getId());
                    headImgData2.add(LisArrBean1);


                }

                if (datas.get(i).getSxw().equals("晚上")){

                    TimeList.EntityBean.MenzhenBean LisArrBean2 = new TimeList.EntityBean.MenzhenBean();
                    LisArrBean2.setName(datas.get(i).getName());
                    LisArrBean2.setSubject(datas.get(i).getSubject());
                    LisArrBean2.setId(datas.get(i).getId());
                    headImgData3.add(LisArrBean2);

                }


                // All three child adapters are built anew for each matching entry, so the adapters
                // left after the loop come from the last match and hold every entry gathered up to
                // it. Example: two matches, one 上午 and then one 晚上, install the adapters twice;
                // the second time the sw and ws lists hold one item each and xw is empty.
                RecyclerView recyclviewsw=(RecyclerView) holder.getView(R.id.recyclviewsw);
                DoctortimelineAdapter appointMentDetailAdapter= new DoctortimelineAdapter(context);
                recyclviewsw.setLayoutManager(new LinearLayoutManager(context));
                recyclviewsw.setAdapter(appointMentDetailAdapter);
                // cleanData runs on the adapter just created, before addData gives it the slot
                // list.
                appointMentDetailAdapter.cleanData();
                // An empty slot list is not passed, so that child adapter stays empty.
                if ( headImgData1.size() >0 ) {
                    appointMentDetailAdapter.addData(headImgData1);
                }

                RecyclerView recyclviewxw=(RecyclerView) holder.getView(R.id.recyclviewxw);
                DoctortimelineAdapter1 appointMentDetailAdapter1= new DoctortimelineAdapter1(context);
                recyclviewxw.setNestedScrollingEnabled(false);
                recyclviewxw.setLayoutManager(new LinearLayoutManager(context));
                recyclviewxw.setAdapter(appointMentDetailAdapter1);
                appointMentDetailAdapter1.cleanData();
                if ( headImgData2.size() >0 ) {
                    appointMentDetailAdapter1.addData(headImgData2);
                }

                RecyclerView recyclviewws=(RecyclerView) holder.getView(R.id.recyclviewws);
                DoctortimelineAdapter2 appointMentDetailAdapter2= new DoctortimelineAdapter2(context);
                recyclviewws.setNestedScrollingEnabled(false);
                recyclviewws.setLayoutManager(new LinearLayoutManager(context));
                recyclviewws.setAdapter(appointMentDetailAdapter2);
                appointMentDetailAdapter2.cleanData();
                if ( headImgData3.size() >0 ) {
                    appointMentDetailAdapter2.addData(headImgData3);
                }

            }


        }}
        // Runs only when datas1 is non-empty and walks datas1. Beans queued in this pass carry name
        // and subject but no id.
        if (datas1.size()>0){
            for (int i = 0; i < datas1.size(); i++) {
                Log.i("mz",datas1.get(i).getDate_time());
                // Matches here append to the slot lists the first pass filled, so a slot shows the
                // datas entries before the datas1 entries.
                if (entity.get(postion).getDate_time().equals(datas1.get(i).getDate_time())){

                    Log.i("datassxw",entity.get(postion).getDate_time()+datas1.get(i).getSxw()+datas1.get(i).getName());

                    if (datas1.get(i).getSxw().equals("上午")){

                        Log.i("datasname",datas1.get(i).getDate_time()+datas1.get(i).getName());


                        TimeList.EntityBean.MenzhenBean LisArrBean = new TimeList.EntityBean.MenzhenBean();
                        LisArrBean.setName(datas1.get(i).getName());
                        LisArrBean.setSubject(datas1.get(i).getSubject());
                        headImgData1.add(LisArrBean);

                    }

                    if (datas1.get(i).getSxw().equals("下午")){

                        TimeList.EntityBean.MenzhenBean LisArrBean1 = new TimeList.EntityBean.MenzhenBean();
                        LisArrBean1.setName(datas1.get(i).getName());
                        LisArrBean1.setSubject(datas1.get(i).getSubject());
                        headImgData2.add(LisArrBean1);


                    }

                    if (datas1.get(i).getSxw().equals("晚上")){

                        TimeList.EntityBean.MenzhenBean LisArrBean2 = new TimeList.EntityBean.MenzhenBean();
                        LisArrBean2.setName(datas1.get(i).getName());
                        LisArrBean2.setSubject(datas1.get(i).getSubject());
                        headImgData3.add(LisArrBean2);

                    }


                    RecyclerView recyclviewsw=(RecyclerView) holder.getView(R.id.recyclviewsw);
                    DoctortimelineAdapter appointMentDetailAdapter= new DoctortimelineAdapter(context);
                    recyclviewsw.setLayoutManager(new LinearLayoutManager(context));
                    recyclviewsw.setAdapter(appointMentDetailAdapter);
                    appointMentDetailAdapter.cleanData();
                    if ( headImgData1.size() >0 ) {
                        appointMentDetailAdapter.addData(headImgData1);
                    }

                    RecyclerView recyclviewxw=(RecyclerView) holder.getView(R.id.recyclviewxw);
                    DoctortimelineAdapter1 appointMentDetailAdapter1= new DoctortimelineAdapter1(context);
                    recyclviewxw.setNestedScrollingEnabled(false);
                    recyclviewxw.setLayoutManager(new LinearLayoutManager(context));
                    recyclviewxw.setAdapter(appointMentDetailAdapter1);
                    appointMentDetailAdapter1.cleanData();
                    if ( headImgData2.size() >0 ) {
                        appointMentDetailAdapter1.addData(headImgData2);
                    }

                    RecyclerView recyclviewws=(RecyclerView) holder.getView(R.id.recyclviewws);
                    DoctortimelineAdapter2 appointMentDetailAdapter2= new DoctortimelineAdapter2(context);
                    recyclviewws.setNestedScrollingEnabled(false);
                    recyclviewws.setLayoutManager(new LinearLayoutManager(context));
                    recyclviewws.setAdapter(appointMentDetailAdapter2);
                    appointMentDetailAdapter2.cleanData();
                    if ( headImgData3.size() >0 ) {
                        appointMentDetailAdapter2.addData(headImgData3);
                    }

                }else {
                    headImgData3.clear();
                    headImgData2.clear();
                    headImgData1.clear();
                }


            }
        }


    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }



    /**
     * Appends the weekday character for pTime to Week and returns Week; pTime is parsed as
     * yyyy-MM-dd.
     */
    private String getWeek(String pTime) {


        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
        // Calendar.getInstance starts at the current time, so if parsing fails c keeps today and
        // the label shows today's weekday.
        Calendar c = Calendar.getInstance();


        try {
            c.setTime(format.parse(pTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so exactly one of these seven
        // tests matches and one character is appended.
        if (c.get(Calendar.DAY_OF_WEEK) == 1){
            Week += "天";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 2){
            Week += "一";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 3){
            Week += "二";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 4){
            Week += "三";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 5){
            Week += "四";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 6){
            Week += "五";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 7){
            Week += "六";
        }
        return Week;
    }

}
