/*
 * Fills each row of a group call member list with a name, one of two icons picked by the item's
 * getIfVideo value, and either a live camera surface or a loaded picture picked by getIType.
 * bindData stores the list it is handed in lisArrBean. updateData later replaces one entry in that
 * same list and redraws only that row, so it depends on bindData having run at least once to set
 * lisArrBean.
 */
package com.dorvavia.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.utils.GlideUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.Groupinfo;

import java.util.List;

public class ChatUserGroupAdapterCopyA extends BaseAdapter {
    /**
     * Set from the data argument on every bindData call; updateData writes into whatever list it
     * last pointed to.
     */
    public List<Groupinfo.EntityBean.LisArrBean> lisArrBean;

    /**
     * Starts as "1" and is only read or written through its getter and setter; bindData does not
     * consult it.
     */
    private String Videostate="1";

    public String getVideostate() {
        return Videostate;
    }

    public void setVideostate(String videostate) {
        Videostate = videostate;
    }

    public ChatUserGroupAdapterCopyA(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_type2;
    }

    @Override
    public void bindData(final int postion, List data, Context context, View view, BaseViewHolder holder) {
        lisArrBean = data;
        String normalPic = lisArrBean.get(postion).getNormalPic();
        String headImg = lisArrBean.get(postion).getHeadImg();
        String name = lisArrBean.get(postion).getName();
        String img = normalPic;

        final ImageView imageView = holder.getImageView(R.id.iv_image);
        final  ImageView yuyin=holder.getImageView(R.id.yuyin);
        final ImageView jingyin=holder.getImageView(R.id.jingyin);
            Log.i("IfVideo",""+lisArrBean.get(postion).getIfVideo());

            // Values 1 and 2 both show yuyin and hide jingyin, and 3 does the reverse; any other
            // value sets neither, so a recycled row keeps the icons it showed last.
            if (lisArrBean.get(postion).getIfVideo()==1){
                Log.i("IfVideo",""+lisArrBean.get(postion).getIfVideo());

                yuyin.setVisibility(View.VISIBLE);
                jingyin.setVisibility(View.GONE);
            }else if (lisArrBean.get(postion).getIfVideo()==2){
                Log.i("IfVideo",""+lisArrBean.get(postion).getIfVideo());

                yuyin.setVisibility(View.VISIBLE);
                jingyin.setVisibility(View.GONE);
            }
           else  if (lisArrBean.get(postion).getIfVideo()==3){
            Log.i("IfVideo",""+lisArrBean.get(postion).getIfVideo());

                yuyin.setVisibility(View.GONE);
                jingyin.setVisibility(View.VISIBLE);
            }

        // With a null or empty name the text view is left untouched and may still show a previous
        // row's name.
        if (!TextUtils.isEmpty(lisArrBean.get(postion).getName())) {
            holder.getTextView(R.id.tv_name).setText(name);
        }

        // Type 1 hides the picture and shows both surface containers, placing the item's camera
        // surface inside the inner one.
        if (lisArrBean.get(postion).getIType() == 1) {

            imageView.setVisibility(View.GONE);
            holder.getView(R.id.chart_content_userlist_item_surface_container1).setVisibility(View.VISIBLE);
            holder.getView(R.id.chart_content_userlist_item_surface_container).setVisibility(View.VISIBLE);
            FrameLayout mSurfaceContainer = (FrameLayout) holder.getView(R.id.chart_content_userlist_item_surface_container);
            mSurfaceContainer.removeAllViews();
            // detach the camera surface from its previous container before re-adding it
            ViewParent viewParent = lisArrBean.get(postion).getmCameraSurface().getParent();
            // A view can have only one parent, and addView below throws IllegalStateException if
            // the surface is still attached, so its old FrameLayout parent is emptied first, which
            // also drops any sibling views there.
            if (viewParent != null) {
                if (viewParent instanceof FrameLayout) {
                    ((FrameLayout) viewParent).removeAllViews();
                }
                mSurfaceContainer.removeAllViews();
            }

            // MATCH_PARENT in both directions makes the surface fill the container.
            mSurfaceContainer.addView(lisArrBean.get(postion).getmCameraSurface(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        }else  if (lisArrBean.get(postion).getIType() == 2) {
            // Type 2 and every other type take the same path: hide the outer surface container,
            // show the image view and load img with the head placeholder drawable.
            holder.getView(R.id.chart_content_userlist_item_surface_container1).setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            GlideUtils.getInstance(context, img, imageView, R.mipmap.img_patient_doctor_head);

        }else {

            holder.getView(R.id.chart_content_userlist_item_surface_container1).setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            GlideUtils.getInstance(context, img, imageView, R.mipmap.img_patient_doctor_head);

        }

    }

    @Override
    public void setOnItemClickListener(int postion, List datas) {


    }
    /**
     * Swaps in the new bean at position and asks for just that row to be rebound; position must
     * lie within the list or List.set throws IndexOutOfBoundsException.
     */
    public void updateData(Groupinfo.EntityBean.LisArrBean data, int position) {
        Log.i("weeewew","updateData==="+position);
        Log.i("weeewew","updateData==="+data);
        Log.i("weeewew","updateData==="+data.getTo_userid());
        Log.i("weeewew","updateData==="+data.getIfVideo());
        lisArrBean.set(position, data);
        notifyItemChanged(position);
    }
}
