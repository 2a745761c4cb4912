/*
 * Shows one doctor team with its name, description and logo from intent extras, and fetches its
 * member list from the network into a one-column grid. initView reads the extras and sets up the
 * views. loadData then sends the team id to corpsPresenter, which reports back through Sucess or
 * Fail. Sucess adds the returned entries to the adapter only while the views are bound. Tapping
 * the logo routes to a photo viewer with the logo URL as its single photo.
 */
package com.dorvavia.patient.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.bean.PhotoBean;
import com.example.router.utils.GlideUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.DoctorCorpsAdapter;
import com.dorvavia.patient.bean.CorpsList;
import com.dorvavia.patient.presenter.corpsPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Doctorcorps extends BaseActivity implements NetWorkListener {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclview)
    RecyclerView recyclerView;
    @BindView(R.id.name)
    TextView tvname;
    @BindView(R.id.logo)
    ImageView tvlogo;
    @BindView(R.id.content)
    TextView tvcontent;

    private DoctorCorpsAdapter adapter;
    /**
     * All four are filled from the intent in initView; id is reused by loadData and pic by the
     * logo click.
     */
    private String name, pic, content,id;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_corps;
    }


    @Override
    protected void initView() {
        id=getIntent().getStringExtra("id");
         name = getIntent().getStringExtra("name");
         pic = getIntent().getStringExtra("pic");
         content = getIntent().getStringExtra("content");
        Log.i("id",id);
        Log.i("content",content);
        Log.i("logpic", pic);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        //初始化标题栏
        setTitle("医生团队", tvTopbarTitle);
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);
        adapter = new DoctorCorpsAdapter(this);
        // A GridLayoutManager with a span count of 1 puts one item in each row, like a vertical
        // list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(adapter);
        tvname.setText(name);
        tvcontent.setText(content);
        GlideUtils.getInstance(this, pic, tvlogo, R.mipmap.img_patient_doctor_head);
    }

    @Override
    protected void loadData() {
     // The request carries only the team id read in initView, so initView has to run before this.
     Map<String,Object>map=new HashMap<>();
     map.put("id",id);
     new corpsPresenter(this).getData(map);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object o) {
        // Results are applied only while isViewBound is true, and any result type other than
        // CorpsList is ignored.
        if(isViewBound)
         if(o instanceof CorpsList){
             setcorps(o);
         }
    }
   public void setcorps(Object o){
       CorpsList corpsList= (CorpsList) o;
       List<CorpsList.EntityBean> entity = corpsList.getEntity();
       // An empty member list is skipped, so the adapter is only touched when there is something
       // to add.
       if(entity.size()>0){
           adapter.addData(entity);
       }
   }

    /**
     * Failures are not handled here; the screen keeps whatever it already shows.
     */
    @Override
    public void Fail(Object message) {

    }

    @OnClick(R.id.logo)
    public void onClick() {
        // PhotoBean takes a list, so the single logo URL is wrapped in a one-element list before
        // it is passed as the Serializable extra photo.
        PhotoBean photoBean = new PhotoBean();
        List<String> photos = new ArrayList<>();
        photos.add(pic);
        photoBean.setPhotos(photos);
        ARouter.getInstance().build("/router/PhotoViewActivity").withSerializable("photo", photoBean).navigation();
    }
}
