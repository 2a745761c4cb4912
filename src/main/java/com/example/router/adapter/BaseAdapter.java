/*
 * Generic RecyclerView adapter that owns a lazily created list, inflates every row from the
 * subclass's getLayoutId, and hands binding and row clicks to subclasses with the position and the
 * whole list. Each data change calls notifyDataSetChanged, so all rows are rebound.
 */
package com.example.router.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context context;
    private List<T> data;
    public BaseAdapter(Context context) {
        this.context=context;

    }

    /**
     * Appends to the end; the list is created on first add, so getData returns null until then.
     */
    public void addData(List<T> add) {
        if (data==null){
            data=new ArrayList<>();
        }
        data.addAll(add);
        notifyDataSetChanged();
    }
    //添加到列表开头
    public void addData1(List<T> add) {
        if (data==null){
            data=new ArrayList<>();
        }
        // Inserts the whole batch before existing items, keeping its order.
        data.addAll(0, add);
        notifyDataSetChanged();
    }


    public List<T> getData() {
        if(data!=null){
            return data;
        }
        return null;
    }

    public void cleanData(){
        if (data!=null){
            data.clear();
        }
        notifyDataSetChanged();
    }
    /**
     * Index must be in range; with no list nothing happens.
     */
    public void remove(int postion){
        if (data!=null){
            data.remove(postion);
            notifyDataSetChanged();
        }
    }
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       View view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        return new BaseViewHolder(view);
    }

    public abstract int getLayoutId();

    @Override

    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        Log.i("wewewe", "weewwwewe");


        // A new listener is set on every bind; the captured position is the one at bind time,
        // which holds because each change rebinds all rows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnItemClickListener(position, data);
            }
                                           });
        bindData(position, data, context,holder.itemView,holder);

    }


    public abstract void setOnItemClickListener(int position, List<T> data);
    public abstract void bindData(int postion, List<T> data, Context context, View view,BaseViewHolder baseViewHolder);

    @Override

    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
