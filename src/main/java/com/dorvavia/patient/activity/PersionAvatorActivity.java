/*
 * Shows the signed-in user's avatar and lets them replace it. loadData asks PersionInfoPresenter
 * for the profile. The PersionCenter reply comes back through Sucess, which loads the picture into
 * ivDoctorAvator and keeps its value in pic_personal. The top-right icon opens
 * ChoiceAvatorPopwindow. When exactly one image path comes back under request code 10, it is
 * compressed, Base64-encoded and sent through UpLoadAvatorPresenter. A successful upload triggers
 * a fresh profile request, so the displayed avatar is reloaded from the server.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.example.router.utils.ImageBase64;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.UpLoadAvator;
import com.dorvavia.patient.pop.ChoiceAvatorPopwindow;
import com.dorvavia.patient.presenter.UpLoadAvatorPresenter;
import com.dorvavia.patient.bean.PersionCenter;
import com.dorvavia.user.presenter.PersionInfoPresenter;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人头像
 */
public class PersionAvatorActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.iv_doctor_avator)
    ImageView ivDoctorAvator;
    /**
     * Picture value from the latest profile reply. It is null until the first PersionCenter
     * response arrives, and it is handed to the avatar popup.
     */
    private String pic_personal;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_log;

    }

    /**
     * Gives the top bar a black background and white title, with height set through setTopBar(40),
     * and shows both the back icon and the right-hand avatar icon.
     */
    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTitle("个人头像", tvTopbarTitle);
        setBack(ivTopbarBack);
        setTopBar(40, llMainTopbar);
        llMainTopbar.setBackgroundColor(Color.parseColor("#000000"));
        tvTopbarTitle.setTextColor(Color.parseColor("#ffffff"));
        ivTopbarBack.setVisibility(View.VISIBLE);
        ivTopbarRight.setVisibility(View.VISIBLE);

    }

    /**
     * Fetches the profile whenever BaseActivity calls loadData; nothing is requested when there is
     * no token.
     */
    @Override
    protected void loadData() {
        Log.i("Per","person") ;
        getPersionInfo();

    }

    @Override
    protected void setListener() {

    }

    /**
     * Opens the avatar chooser with the current picture; if the profile has not loaded yet,
     * pic_personal is still null.
     */
    @OnClick(R.id.iv_topbar_right)
    public void onClick() {
        ChoiceAvatorPopwindow choiceAvatorPopwindow = new ChoiceAvatorPopwindow();
        choiceAvatorPopwindow.show(this,pic_personal);
    }


    /**
     * Handles the image-picker result. A null Intent, for example after a cancel, exits before the
     * request code is even checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Only request code 10 is handled, and it expects the chosen paths as a string list under
        // "selectItems".
        if (requestCode == 10) {
            // selectItems为用户本次选择的图片列表
            List<String> selectItems = data
                    .getStringArrayListExtra("selectItems");


            // Exactly one image is required; a missing list, an empty list, or two selected paths
            // all leave the avatar unchanged.
            if (selectItems == null || selectItems.size() != 1) {
                return;
            }
            String picpath = selectItems.get(0);

            //压缩图片
            File compressed =compressor(new File(picpath));
            Log.i("youtu","youtu");
            // compressor returns null when compression throws an IOException, so nothing is
            // uploaded in that case.
            if (compressed == null) {
                return;
            }
            // The upload body is the compressed JPEG as a Base64 string, not the original file.
            String head = ImageBase64.imageToBase64(compressed.getAbsolutePath());
            updateAvator(head);
        }
    }

    /**
     * Re-encodes the file as JPEG at quality 20 using the Compressor library. IOException is
     * caught and logged, and null is returned instead of propagating it.
     */
    public File compressor(File file) {
        File compressor = null;
        try {
            compressor  = new Compressor(this)
                    .setQuality(20)        //设置质量因子
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .compressToFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return compressor;
    }

    /**
     * Builds the upload request from the stored token plus the encoded image under "newPic". The
     * result arrives asynchronously through Sucess or Fail.
     */
    public void updateAvator(String avator){
        Log.i("updatebsl","updatebsl");
        Map<String,Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("newPic",avator);

        new UpLoadAvatorPresenter(this).getData(map);
    }

    /**
     * One callback serves both presenters, so the reply is dispatched on its runtime type:
     * UpLoadAvator for uploads and PersionCenter for profile reads.
     */
    @Override
    public void Sucess(Object o) {
        if(o instanceof UpLoadAvator){
            setUpLoadAvator(o);
        }
        if(o instanceof  PersionCenter){
            Log.i("lllll","jhjhjh");
            setPersionInfo(o);
        }

    }

    /**
     * Shows the server's message, then re-reads the profile so the image view reflects the new
     * avatar.
     */
    private void setUpLoadAvator(Object o) {
        UpLoadAvator upLoadAvator = (UpLoadAvator) o;
        ToastUtils.showToast(this,upLoadAvator.getMsg());
        getPersionInfo();
    }

    /**
     * Any failure, from either request, is shown as a toast of the message's string form.
     */
    @Override
    public void Fail(Object message) {
        ToastUtils.showToast(this,String.valueOf(message));
    }

    /**
     * A reply whose entity is null changes neither pic_personal nor the image.
     */
    private  void setPersionInfo(Object o){
        PersionCenter persionCenter = (PersionCenter) o ;
        PersionCenter.EntityBean entity = persionCenter.getEntity();
        if(entity != null){
            Log.i("money",entity.getMoney());
            pic_personal =  entity.getPic();
            String pic = entity.getPic();
            // Both an empty value and the literal text "null" fall back to the bundled default
            // avatar drawable.
            if(!TextUtils.isEmpty(pic) && !"null".equals(pic))
                GlideUtils.getInstance(this,pic,ivDoctorAvator,null);
            else{
                GlideUtils.getInstance(this,R.mipmap.img_home_doctor_avator,ivDoctorAvator,null);
            }
        }

    }
    /**
     * Sends token and type 1 to PersionInfoPresenter. Without a token no request is made, and the
     * image keeps whatever the layout shows.
     */
    private void  getPersionInfo(){
        Log.i("jinrul","jinrul");
        if(!TextUtils.isEmpty(UserUtils.token())){
            Map<String,Object> map = new HashMap<>();
            map.put("token",UserUtils.token());
            map.put("type",1);
            new PersionInfoPresenter(this).getData(map);
        }
    }
}
