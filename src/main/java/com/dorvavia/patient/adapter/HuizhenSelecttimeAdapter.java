/*
 * Lists consultation time slots, where each row holds a JSON array string whose first element is
 * shown as the start time and later ones as the end time. Tapping a row opens
 * HuizhenselecttimePopwindow on that list and position. When the popup reports a choice, the
 * listener stores the list, moves state from 1 to 2 and refreshes. getState lets callers tell
 * whether a choice has been made, and getData returns the list stored by setData.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.pop.HuizhenselecttimePopwindow;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class HuizhenSelecttimeAdapter extends BaseAdapter {
    /**
     * Holds 1 until the first popup choice and 2 afterwards; nothing here resets it.
     */
    private int state = 1;
    /**
     * Starts empty, so getData returns an empty list until setData is called.
     */
    private List<String> data = new ArrayList<>();
    /**
     * Holds the raw JSON text of the row bound most recently.
     */
    private String list;

    public HuizhenSelecttimeAdapter(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.hzselect_time;//选择时间
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {

        list = (String) data.get(postion);
        Log.i("hhhhh", "hhhh");
        Log.i("list", list);
        try {
            JSONArray jsonArray = new JSONArray(list);
            Log.i("shuzu", String.valueOf(jsonArray));

                Log.i("bslkkk", "bslkkk");

                // Index 0 fills the start field and each later index overwrites the end field, so
                // for ["08:00","09:00","10:00"] the end field shows 10:00; an empty array changes
                // neither field.
                for (int i = 0; i < jsonArray.length(); i++) {

                    if (i == 0) {
                        Log.i("kaishi", jsonArray.getString(i));
                        holder.getTextView(R.id.tv_choice_time_start_text).setText(jsonArray.getString(i));
                    } else {
                        Log.i("jieshu", jsonArray.getString(i));
                        holder.getTextView(R.id.tv_choice_time_end_text).setText(jsonArray.getString(i));
                    }

                }


        } catch (JSONException e) {
            // Text that is not a JSON array is only printed, and the row keeps whatever its fields
            // already showed.
            e.printStackTrace();
        }


    }

    public int getState() {
        return state;
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        HuizhenselecttimePopwindow choiceTimePopwindow = new HuizhenselecttimePopwindow();
        choiceTimePopwindow.show(context, 2, data, postion);
        choiceTimePopwindow.setListener(new HuizhenselecttimePopwindow.onChoiceListener() {
            @Override
            public void Choice(List<String> times) {
                // The popup changed or took out the row in the list it was handed, the one shown;
                // that list (not the bare times handed back) replaces the adapter data and state
                // moves to 2 before the refresh.
                setData(data);
                state = 2;
                Log.i("weeewew", "data" + times);
                notifyDataSetChanged();
            }
        });


    }

    public void setData(List<String> data) {
        this.data = data;
    }

    @Override
    public List<String> getData() {
        return this.data;
    }

}
