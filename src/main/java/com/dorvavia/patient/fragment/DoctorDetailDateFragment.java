/*
 * Shows a doctor's weekly visiting grid of seven weekdays by three periods (morning, afternoon,
 * night). initView reads the doctor id from the arguments. loadData calls getData, which sends the
 * token and doctor_id through DoctorDetailPresenter.gettime. When the reply is a DOCDate with
 * status 1, setVisiting sends each entry by its datetime code ("1", "2" or "3") to setMorning,
 * setAftermoon or setNight. Each of those picks the cell by weekday ("1" to "7") and writes the
 * entry's address there. Tapping ll_chat opens OnLineYuYueActivity for the same doctor. Fail does
 * nothing.
 */
package com.dorvavia.patient.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.net.NetWorkListener;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.OnLineYuYueActivity;
import com.dorvavia.patient.bean.DOCDate;
import com.dorvavia.patient.presenter.DoctorDetailPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoctorDetailDateFragment extends BaseFragment implements NetWorkListener {
    /**
     * The tv_ views, named by weekday and period, each take the address of the matching schedule
     * entry.
     */
    @BindView(R.id.tv_one_morning)
    TextView tvOneMorning;
    @BindView(R.id.tv_one_afternoon)
    TextView tvOneAfternoon;
    @BindView(R.id.tv_one_night)
    TextView tvOneNight;
    @BindView(R.id.tv_two_morning)
    TextView tvTwoMorning;
    @BindView(R.id.tv_two_afternoon)
    TextView tvTwoAfternoon;
    @BindView(R.id.tv_two_night)
    TextView tvTwoNight;
    @BindView(R.id.tv_three_morning)
    TextView tvThreeMorning;
    @BindView(R.id.tv_three_afternoon)
    TextView tvThreeAfternoon;
    @BindView(R.id.tv_three_night)
    TextView tvThreeNight;
    @BindView(R.id.tv_four_morning)
    TextView tvFourMorning;
    @BindView(R.id.tv_four_afternoon)
    TextView tvFourAfternoon;
    @BindView(R.id.tv_four_night)
    TextView tvFourNight;
    @BindView(R.id.tv_five_morning)
    TextView tvFiveMorning;
    @BindView(R.id.tv_five_afternoon)
    TextView tvFiveAfternoon;
    @BindView(R.id.tv_five_night)
    TextView tvFiveNight;
    @BindView(R.id.tv_six_night)
    TextView tvSixNight;
    @BindView(R.id.tv_six_morning)
    TextView tvSixMorning;
    @BindView(R.id.tv_six_afternoon)
    TextView tvSixAfternoon;
    @BindView(R.id.tv_seven_morning)
    TextView tvSevenMorning;
    @BindView(R.id.tv_seven_afternoon)
    TextView tvSevenAfternoon;
    @BindView(R.id.tv_seven_night)
    TextView tvSevenNight;
    @BindView(R.id.ll_one_morning)
    RelativeLayout llOneMorning;
    @BindView(R.id.ll_one_afternoon)
    RelativeLayout llOneAfternoon;
    @BindView(R.id.ll_one_night)
    RelativeLayout llOneNight;
    @BindView(R.id.ll_two_morning)
    RelativeLayout llTwoMorning;
    @BindView(R.id.ll_two_afternoon)
    RelativeLayout llTwoAfternoon;
    @BindView(R.id.ll_two_night)
    RelativeLayout llTwoNight;
    @BindView(R.id.ll_three_morning)
    RelativeLayout llThreeMorning;
    @BindView(R.id.ll_three_afternoon)
    RelativeLayout llThreeAfternoon;
    @BindView(R.id.ll_three_night)
    RelativeLayout llThreeNight;
    @BindView(R.id.ll_four_morning)
    RelativeLayout llFourMorning;
    @BindView(R.id.ll_four_afternoon)
    RelativeLayout llFourAfternoon;
    @BindView(R.id.ll_four_night)
    RelativeLayout llFourNight;
    @BindView(R.id.ll_five_morning)
    RelativeLayout llFiveMorning;
    @BindView(R.id.ll_five_afternoon)
    RelativeLayout llFiveAfternoon;
    @BindView(R.id.ll_five_night)
    RelativeLayout llFiveNight;
    @BindView(R.id.ll_six_night)
    RelativeLayout llSixNight;
    @BindView(R.id.ll_six_morning)
    RelativeLayout llSixMorning;
    @BindView(R.id.ll_six_afternoon)
    RelativeLayout llSixAfternoon;
    @BindView(R.id.ll_seven_morning)
    RelativeLayout llSevenMorning;
    @BindView(R.id.ll_seven_afternoon)
    RelativeLayout llSevenAfternoon;
    @BindView(R.id.ll_seven_night)
    RelativeLayout llSevenNight;
    @BindView(R.id.iv_one_morning)
    ImageView ivOneMorning;
    @BindView(R.id.iv_one_night)
    ImageView ivOneNight;
    @BindView(R.id.iv_one_afternoon)
    ImageView ivOneAfternoon;
    @BindView(R.id.iv_two_morning)
    ImageView ivTwoMorning;
    @BindView(R.id.iv_two_afternoon)
    ImageView ivTwoAfternoon;
    @BindView(R.id.iv_two_night)
    ImageView ivTwoNight;
    @BindView(R.id.iv_three_morning)
    ImageView ivThreeMorning;
    @BindView(R.id.iv_three_night)
    ImageView ivThreeNight;
    @BindView(R.id.iv_three_afternoon)
    ImageView ivThreeAfternoon;
    @BindView(R.id.iv_four_morning)
    ImageView ivFourMorning;
    @BindView(R.id.iv_four_night)
    ImageView ivFourNight;
    @BindView(R.id.iv_four_afternoon)
    ImageView ivFourAfternoon;
    @BindView(R.id.iv_five_morning)
    ImageView ivFiveMorning;
    @BindView(R.id.iv_five_night)
    ImageView ivFiveNight;
    @BindView(R.id.iv_five_afternoon)
    ImageView ivFiveAfternoon;
    @BindView(R.id.iv_six_morning)
    ImageView ivSixMorning;
    @BindView(R.id.iv_six_night)
    ImageView ivSixNight;
    @BindView(R.id.iv_six_afternoon)
    ImageView ivSixAfternoon;
    @BindView(R.id.iv_seven_morning)
    ImageView ivSevenMorning;
    @BindView(R.id.iv_seven_night)
    ImageView ivSevenNight;
    @BindView(R.id.iv_seven_afternoon)
    ImageView ivSevenAfternoon;
    /**
     * Doctor id taken from the "id" argument. It is sent as doctor_id both in the schedule request
     * and to the chat screen.
     */
    private String id;
    @BindView(R.id.ll_chat)
    LinearLayout llChat;

    /**
     * 成功
     * @param o
     */
    @Override
    public void Sucess(Object o) {
        // Replies that arrive while isVisiable is false, or that are not a DOCDate, change
        // nothing.
        if (isVisiable){
            if(o instanceof DOCDate){
                setVisiting(o);
            }
        }
    }

    /**
     * 失败
     * @param message
     */
    @Override
    public void Fail(Object message) {

    }
    /**
     * 布局id
     *
     * @return
     */
    @Override
    public int getLayoutId() {
        return R.layout.layout_visiting_chat;
    }
    /**
     * 加载数据
     */
    @Override
    public void loadData() {
        // Both loadData and any direct caller go through getData.
        getData();
    }
    /**
     * 获取数据
     */
    public void getData() {
        Log.i("datetime","doctortime");
        Map<String,Object> map=new HashMap<>();
        map.put("token", UserUtils.token());
        // Bundle.getString returns null when "id" is absent, so the map would then hold a null
        // doctor_id.
        map.put("doctor_id",id);
        // A new presenter is made for each request, and its reply comes back to Sucess on this
        // fragment.
        new DoctorDetailPresenter(this).gettime(map);

    }

    /**
     * 初始化view
     *
     * @param view
     */
    @Override
    public void initView(View view) {
        // getData reads id, so it must be set here before a request is sent.
        id = getArguments().getString("id");

    }
    /**
     * Blanks all 21 address cells, 7 weekdays by 3 periods.
     */
    private void setEmpty(){

        tvOneMorning.setText("");
        tvOneNight.setText("");
        tvOneAfternoon.setText("");
        tvTwoMorning.setText("");
        tvTwoAfternoon.setText("");
        tvTwoNight.setText("");
        tvThreeMorning.setText("");
        tvThreeAfternoon.setText("");
        tvThreeNight.setText("");
        tvFourMorning.setText("");
        tvFourAfternoon.setText("");
        tvFourNight.setText("");
        tvFiveMorning.setText("");
        tvFiveAfternoon.setText("");
        tvFiveNight.setText("");
        tvSixMorning.setText("");
        tvSixAfternoon.setText("");
        tvSixNight.setText("");
        tvSevenMorning.setText("");
        tvSevenAfternoon.setText("");
        tvSevenNight.setText("");

    }
    private void setVisiting(Object o) {

        DOCDate visitingTime= (DOCDate) o;

        List<DOCDate.EntityBean> entity =visitingTime.getEntity();
        // With any other status the grid keeps whatever text it already shows.
        if(visitingTime.getStatus()==1){
            // Cells are not cleared before filling, so a cell with no entry keeps its old text. A
            // later entry for the same cell overwrites an earlier one.
            for(int i=0;i<entity.size();i++){
                DOCDate.EntityBean dataBean=entity.get(i);
                String weekday=entity.get(i).getWeekday();
                String datetime=entity.get(i).getDatetime();
                // Example: an entry with weekday "3" and datetime "2" goes to setAftermoon, which
                // puts its address in tvThreeAfternoon. Entries with other datetime codes are
                // skipped.
                if(datetime.equals("1")){
                    setMorning(weekday,datetime,dataBean);
                }else if(datetime.equals("2")){
                    setAftermoon(weekday,datetime,dataBean);
                }else if(datetime.equals("3")){
                    setNight(weekday,datetime,dataBean);
                }
            }

        }
    }
    /**
     * A weekday outside "1" to "7" matches no branch and leaves the grid unchanged.
     */
    private void setNight(String weekday, String datetime,DOCDate.EntityBean dataBean) {
        int num=dataBean.getNum();
        if(weekday.equals("1")){
            tvOneNight.setText(dataBean.getAddress());
        }else if(weekday.equals("2")){
            tvTwoNight.setText(dataBean.getAddress());
        }else if(weekday.equals("3")){
            tvThreeNight.setText(dataBean.getAddress());
        }else if(weekday.equals("4")){
            tvFourNight.setText(dataBean.getAddress());
        }else if(weekday.equals("5")){
            tvFiveNight.setText(dataBean.getAddress());
        }else if(weekday.equals("6")){
            tvSixNight.setText(dataBean.getAddress());
        }else if(weekday.equals("7")){
            tvSevenNight.setText(dataBean.getAddress());
        }
    }

    /**
     * Same weekday mapping as setNight, applied to the afternoon row.
     */
    private void setAftermoon(String weekday, String datetime,DOCDate.EntityBean entityBean) {
        int num=entityBean.getNum();
        if(weekday.equals("1")){
            tvOneAfternoon.setText(entityBean.getAddress());
        }else if(weekday.equals("2")){
            Log.i("weewwewe",num+"");
            tvTwoAfternoon.setText(entityBean.getAddress());
        }else if(weekday.equals("3")){
            tvThreeAfternoon.setText(entityBean.getAddress());
        }else if(weekday.equals("4")){
            tvFourAfternoon.setText(entityBean.getAddress());
        }else if(weekday.equals("5")){
            tvFiveAfternoon.setText(entityBean.getAddress());
        }else if(weekday.equals("6")){
            tvSixAfternoon.setText(entityBean.getAddress());
        }else if(weekday.equals("7")){
            tvSevenAfternoon.setText(entityBean.getAddress());
        }
    }

    /**
     * Same weekday mapping as setNight, applied to the morning row.
     */
    private void setMorning(String weekday, String datetime,DOCDate.EntityBean entityBean) {
        int num=entityBean.getNum();
        if(weekday.equals("1")){
            tvOneMorning.setText(entityBean.getAddress());
        }else if(weekday.equals("2")){
            tvTwoMorning.setText(entityBean.getAddress());
        }else if(weekday.equals("3")){
            tvThreeMorning.setText(entityBean.getAddress());
        }else if(weekday.equals("4")){
            tvFourMorning.setText(entityBean.getAddress());
        }else if(weekday.equals("5")){
            tvFiveMorning.setText(entityBean.getAddress());
        }else if(weekday.equals("6")){
            tvSixMorning.setText(entityBean.getAddress());
        }else if(weekday.equals("7")){
            tvSevenMorning.setText(entityBean.getAddress());
        }

    }

    @Override
    public void setListener() {

    }

    /**
     * Butter Knife binds this to the ll_chat view only.
     */
    @OnClick({R.id.ll_chat})
    public void onClick(View view){
        if(view.getId()==R.id.ll_chat){
            Intent intent=new Intent( getActivity(), OnLineYuYueActivity.class);
            // doctor_id is put as a String extra, so the receiving activity has to read it with
            // getStringExtra.
            intent.putExtra("doctor_id",id);
            // type_id is also a String, not an int, so it must be read with getStringExtra as
            // well.
            intent.putExtra("type_id","1");
            startActivity(intent);
        }
    }
}
