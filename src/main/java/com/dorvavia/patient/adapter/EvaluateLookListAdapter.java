/*
 * Lists comments with the commenter's name, date, text and a read-only star rating, using layout
 * and holder plumbing from a shared BaseAdapter. bindData fills one row from the MediaPinLunList
 * entry at that position. While type is 0, a click opens EvaluateActivity with the clicked entry's
 * ids and the two detail beans set through the setters. Those beans should be set before any
 * click, because the click passes whatever they hold at that moment.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.EvaluateActivity;
import com.dorvavia.patient.bean.MediaDetailBean;
import com.dorvavia.patient.bean.MediaOrderDetail;
import com.dorvavia.patient.bean.MediaPinLunList;

import java.util.List;

public class EvaluateLookListAdapter extends BaseAdapter {
    /**
     * Starts at 0, in which mode clicks open the activity; any other value set through setType
     * turns clicks off.
     */
    private int type;
    /**
     * Passed on click as the "data1" extra.
     */
    private MediaDetailBean.EntityBean entityBean;
    /**
     * Passed on click as the "data" extra.
     */
    private MediaOrderDetail.EntityBean.MedDetailBean medDetailBean;

    public void setType(int type) {
        this.type = type;
    }

    public void setEntityBean(MediaDetailBean.EntityBean entityBean) {
        this.entityBean = entityBean;
    }

    public void setMedDetailBean(MediaOrderDetail.EntityBean.MedDetailBean medDetailBean) {
        this.medDetailBean = medDetailBean;
    }

    public EvaluateLookListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient__adapter_evaluate_look;
    }

    @Override
    public void bindData(int postion, List data, Context context, View itemView, BaseViewHolder holder) {
        // The raw list is assumed to hold MediaPinLunList.EntityBean items; if it holds anything
        // else, the get below fails with ClassCastException.
        List<MediaPinLunList.EntityBean>entity= data;
        MediaPinLunList.EntityBean entityBean = entity.get(postion);
        holder.getTextView(R.id.tv_name).setText(entityBean.getName());
        holder.getTextView(R.id.tv_time).setText(entityBean.getDate_add());
        holder.getTextView(R.id.tv_des).setText(entityBean.getContent());
        RatingBar tvRatBar = (RatingBar) holder.getView(R.id.ratingbar);
        // The star count arrives as a string and must parse as a float. null or non-numeric text
        // makes Float.parseFloat throw. setIsIndicator makes the bar display-only, so users cannot
        // change the shown rating.
        String starts = entity.get(postion).getStarts();
        tvRatBar.setIsIndicator(true);
        tvRatBar.setRating(Float.parseFloat(starts));
    }



    @Override
    public void setOnItemClickListener(int postion, List data) {
        if (type == 0) {
            List<MediaPinLunList.EntityBean>entity= data;
            MediaPinLunList.EntityBean entityBean = entity.get(postion);
            Intent intent = new Intent(context, EvaluateActivity.class);
            // The clicked entry's getMedicinal_id and getOrder_id are sent under the keys "id" and
            // "plan_id".
            intent.putExtra("id", entityBean.getMedicinal_id());
            intent.putExtra("plan_id", entityBean.getOrder_id());
            intent.putExtra("data", medDetailBean);
            intent.putExtra("data1", this.entityBean);
            context.startActivity(intent);
        }
    }
}
