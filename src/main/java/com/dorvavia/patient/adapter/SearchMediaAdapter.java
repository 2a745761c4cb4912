/*
 * Binds medicine search results. Each row shows the name, the spec with its package unit, the
 * retail price formatted by ToolUtils.twoWei, and the main image. An item click opens
 * MediaDetailActivity with the item's type and id. The add-to-cart image is wired to an optional
 * listener that the host registers through setAddCartListener, but bindData hides that image on
 * every row. The type field is only stored and returned here; bindData never reads it.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.example.library.tool.ToolUtils;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.utils.GlideUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.MediaDetailActivity;
import com.dorvavia.patient.bean.SearchMediaList;

import java.util.List;

public class SearchMediaAdapter extends BaseAdapter {
    /**
     * Null until setAddCartListener runs; the click handler checks for null before calling it.
     */
    private  addCartListener addCartListener;
    private int type;
    public SearchMediaAdapter(Context context) {
        super(context);
    }
    public void setAddCartListener(SearchMediaAdapter.addCartListener addCartListener){
        this.addCartListener=addCartListener;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient__adapter_buymedialist;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        SearchMediaList.EntityBean.DataBean entityBean= (SearchMediaList.EntityBean.DataBean) data.get(postion);

        holder.getTextView(R.id.tv_name).setText(entityBean.getMedicinal_name());
        holder.getTextView(R.id.tv_guige).setText("规格:  " + entityBean.getMedicinal_spec()+"/"+entityBean.getPackage_unit());
        // The retail price arrives as a string and goes through Double.parseDouble. A null value
        // throws NullPointerException and non-numeric text throws NumberFormatException during
        // binding.
        holder.getTextView(R.id.tv_price).setText(ToolUtils.twoWei(Double.parseDouble(entityBean.getRetail_price())));
        GlideUtils.getInstance(context, entityBean.getMain_img()+"", holder.getImageView(R.id.iv_logo), null);
        // The listener field is read at click time, not bind time, so a listener set after binding
        // still receives clicks from rows that were already bound.
        holder.getImageView(R.id.iv_addcart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Log.i("ewewwewe","ewewwew");
                if (addCartListener!=null){
                    Log.i("ewewwewe","ewewwew1");
                    addCartListener.addCart(entityBean);
                }
            }
        });
        holder.getImageView(R.id.iv_addcart).setVisibility(View.GONE);
        // The spec line and the count view appear only when cfy_type is non-empty. Setting
        // visibility in both branches makes the result depend only on this item, not on the view's
        // earlier state.
        if (TextUtils.isEmpty(entityBean.getCfy_type())){
            holder.getTextView(R.id.tv_guige).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_count).setVisibility(View.GONE);
        } else {
            holder.getTextView(R.id.tv_guige).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_count).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        SearchMediaList.EntityBean.DataBean entityBean= (SearchMediaList.EntityBean.DataBean) data.get(postion);
        // Uses the adapter's inherited context field, not a bind-time parameter; the extras are
        // keyed "type" and "id".
        Intent intent=new Intent(context, MediaDetailActivity.class);
        intent.putExtra("type",entityBean.getType());
        intent.putExtra("id",entityBean.getId());
        context.startActivity(intent);
    }
    /**
     * Callback that receives the tapped row's bean when the add-to-cart image is clicked.
     */
    public interface addCartListener{
        void addCart(SearchMediaList.EntityBean.DataBean entityBean);
    }
}
