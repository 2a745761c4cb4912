/*
 * Shows a schedule screen with three tabbed fragments in a ViewPager and a start/end date range
 * above them. The range is always derived from dayOffset through getTime(). The up and down
 * buttons shift the range one week and post a "change" MessageEvent carrying the new dates on the
 * default EventBus. toValue() and toValue2() expose the current start and end strings. getdata()
 * sends the token and range to TimeListPresenter, and Sucess() passes TimeList results to
 * setdata(), which fills timeListAdapter according to type.
 */
package com.dorvavia.patient.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.adapter.FragmentAdapter;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.TimeListAdapter;
import com.dorvavia.patient.bean.TimeList;
import com.dorvavia.patient.fragment.menzhentime;
import com.dorvavia.patient.fragment.shipintime;
import com.dorvavia.patient.fragment.teltime;
import com.dorvavia.patient.presenter.TimeListPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TimeListActivity extends BaseActivity implements NetWorkListener {
    private TimeListAdapter timeListAdapter;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tv_start)
    TextView tvstart;
    @BindView(R.id.tv_end)
    TextView tvend;
    @BindView(R.id.tv_up)
    TextView tvup;
    @BindView(R.id.tv_down)
    TextView tvdown;


   private FragmentAdapter fragmentAdapter;
    private String date_time;
    private String date_end;
    /**
     * Weeks from today to the end date. Outside onClick, the start date is getTime() at
     * dayOffset-1 and the end is getTime() at dayOffset. Initially that is today and today plus
     * seven days.
     */
    private int dayOffset = 1;
   /**
    * Selects which pair of lists setdata() loads; only "1" and "2" are handled.
    */
   private String type="1";
    /**
     * titles and fragments are parallel lists: index i of titles labels the tab for fragment i.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_time_list;
    }

    @Override
    protected void initView() {
        Log.i("kaishi","kaishi");
        Calendar.getInstance();
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("出诊表", tvTopbarTitle);
        setTopBar(49, llMainTopbar);
        ivTopbarBack.setVisibility(View.VISIBLE);
     // Both dates use the pattern yyyy-MM-dd in the default time zone. For example, the start date
     // today would be shown as 2020-03-01 and the end as 2020-03-08.
     SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd");    //设置日期格式
      Date date = new Date(System.currentTimeMillis());
       date_time = sdf.format(date);
      // With dayOffset still 1, this gives the date one week after today.
      date_end =getTime();
      tvstart.setText(date_time);
      tvend.setText(date_end);
        titles.add("门诊挂号");
        titles.add("视频问诊");
        titles.add("电话预约");
        fragments.add(new menzhentime());
        fragments.add(new shipintime());
        fragments.add(new teltime());

        // The adapter receives both lists together, so their orders must match for the labels to
        // fit the pages.
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        pager.setAdapter(fragmentAdapter);
        timeListAdapter = new TimeListAdapter(this);
        // This runs after pager.setAdapter, so the TabLayout can create one tab per adapter page
        // using the page titles.
        tablayout.setupWithViewPager(pager);
    }
    public String toValue(){
      return date_time;
    }
    public String toValue2(){
        return date_end;
    }


    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object o) {
            // Results are dropped unless isViewBound is set, and only TimeList objects are
            // handled.
            if(isViewBound){
               if(o instanceof TimeList){
                     setdata(o);
               }
        }
    }

    @Override
    public void Fail(Object message) {

    }


    /**
     * Sends the token and the current start and end strings, so the request covers exactly the
     * range shown on screen.
     */
    public void getdata(){
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("start", date_time);
        map.put("end", date_end);
        new TimeListPresenter(this).getlist(map);
    }

    public void setdata(Object o){
       TimeList timeList=(TimeList)o;
        timeList.getEntity();
     List<TimeList.EntityBean.MenzhenBean> menzhen = timeList.getEntity().getMenzhen();
        List<TimeList.EntityBean.MzgpBean> mzgp = timeList.getEntity().getMzgp();
        List<TimeList.EntityBean.SpBean> sp = timeList.getEntity().getSp();
        List<TimeList.EntityBean.SpgpBean> spgp = timeList.getEntity().getSpgp();
        // Type "1" loads the menzhen and mzgp lists, and "2" loads sp and spgp. Any other value
        // leaves the adapter untouched.
        if(type.equals("1")){
            Log.i("bslskyhh",""+menzhen);
            timeListAdapter.cleanData();
            timeListAdapter.addData(mzgp);
            timeListAdapter.setDatas(menzhen);
            timeListAdapter.setType(type);
        }else if(type.equals("2")){
            timeListAdapter.cleanData();
            timeListAdapter.addData(spgp);
            timeListAdapter.setDatas1(sp);
            timeListAdapter.setType(type);
        }
    }


    @OnClick({R.id.tv_up,R.id.tv_down})
    public void onClick(View v){
         switch (v.getId()){
             // Moves the range one week later: the old end becomes the new start. From dayOffset 1
             // (today to +7), this gives start +7, dayOffset 2 and end +14.
             case R.id.tv_down:
                  // getTime() is read before dayOffset++, so the start gets the previous end date;
                  // swapping these two lines would give a zero-length range.
                  date_time =getTime();
                 dayOffset++;
                 date_end =getTime();
                 Log.i("bslldate_time",date_time);
                 Log.i("bslldate_end",date_end);
                 tvstart.setText(date_time);
                 tvend.setText(date_end);
                 MessageEvent messageEvent =new MessageEvent();
                 messageEvent.setMessage("change");
                 messageEvent.setDate_time(date_time);
                 messageEvent.setDate_end(date_end);
                 // Subscribers receive the new range in the event instead of reading it from this
                 // activity.
                 EventBus.getDefault().post(messageEvent);
                 break;
             case R.id.tv_up:
                 Log.i("bsll",""+dayOffset);
                 // At dayOffset 1 the range already starts today, so stepping back is refused.
                 if(dayOffset<=1){
                          ToastUtils.showToast(this,"已到当前最早日期");
                 }else {
                     // 结束日期退回一周，开始日期为其前一周
                     dayOffset--;
                     date_end = getTime();
                     dayOffset--;
                     date_time =getTime();
                     dayOffset++;
                     tvstart.setText(date_time);
                     tvend.setText(date_end);
                     MessageEvent messageEvent1 =new MessageEvent();
                     messageEvent1.setMessage("change");
                     messageEvent1.setDate_time(date_time);
                     messageEvent1.setDate_end(date_end);
                     EventBus.getDefault().post(messageEvent1);
                 }
                 break;
         }
    }

//获取当前日期之后 dayOffset 周的日期
protected String getTime(){
    // 一、得到当前系统时间
    SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
    // Calendar.getInstance() returns the current moment in the default time zone; each call starts
    // again from now rather than from the displayed dates.
    java.util.Calendar c = Calendar.getInstance();
    // 二、增加周数到当前日期
    int day = dayOffset;
    // 604800 seconds is 7 × 86400. The lenient Calendar carries seconds beyond 59 into minutes,
    // hours and days; for example, dayOffset 2 adds 1209600 seconds, which is 14 days. The int
    // product overflows once dayOffset exceeds 3550.
    c.set(Calendar.SECOND, c.get(Calendar.SECOND) + 604800 * day);// 604800秒表示一周
    // 转换为年月日格式
    String time = sdf.format(c.getTime());
    Log.e("终点日期",  "7天后是什么时间:"+time);
    return time;
}


}
