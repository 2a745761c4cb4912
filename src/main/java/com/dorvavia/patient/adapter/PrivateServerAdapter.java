/*
 * Shows the private-doctor service plans as a single-choice list, where each row shows its price
 * labelled by a duration code and its container is drawn selected from the bean's select flag. A
 * tap clears the flag on every bean, sets it on the tapped one, reports that bean to the
 * registered onChoiceListener and redraws the list. The selection state therefore lives in the
 * data beans rather than in the views. setListener must be called before any row is tapped, since
 * the click handler calls the listener directly.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.PrivateDoctor;

import java.util.List;

/**
 * @describe 私人医生服务
 */


public class PrivateServerAdapter extends BaseAdapter {
    private onChoiceListener listener;
    public void setListener(onChoiceListener listener){
        this.listener=listener;
    }

    /**
     * Receives the plan bean the user has just selected.
     */
    public interface onChoiceListener{
        void Choice(PrivateDoctor.EntityBean.ServerArrBean bean);
    }
    public PrivateServerAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_private_server;
    }

    @Override
    public void bindData(int postion, final List data, final Context context, View view, BaseViewHolder holder) {
        final List<PrivateDoctor.EntityBean.ServerArrBean>dataBeans=(List<PrivateDoctor.EntityBean.ServerArrBean>)data;
        PrivateDoctor.EntityBean.ServerArrBean bean=dataBeans.get(postion);
        TextView tv_server=holder.getTextView(R.id.tv_server);
        LinearLayout ll_server=(LinearLayout)holder.getView(R.id.ll_server);
        if (bean.isSelect()){
            ll_server.setSelected(true);
        }else {
            ll_server.setSelected(false);
        }
        // The row index is stored as the view's tag, and the click handler reads it back to pick
        // the bean.
        ll_server.setTag(postion);
        ll_server.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tag=(int)v.getTag();
                    // Clearing every bean first keeps at most one plan selected; tapping row 2 of
                    // three leaves only bean 2 true.
                    for (int i = 0; i < dataBeans.size(); i++) {
                       dataBeans.get(i).setSelect(false);
                    }
                    dataBeans.get(tag).setSelect(true);
                listener.Choice(dataBeans.get(tag));
                notifyDataSetChanged();
            }
        });

        String type=bean.getType();
            // Types 1, 2 and 3 append one month, three months or half a year to the price, so
            // price 300 with type 2 shows 300元/三个月; other types leave the text unchanged.
            if(type.equals("1")){
                tv_server.setText(bean.getPrice()+"元/一个月");
            }else if (type.equals("2")){
                tv_server.setText(bean.getPrice()+"元/三个月");
            }else if (type.equals("3")){
                tv_server.setText(bean.getPrice()+"元/半年");
            }

    }

    @Override
    public void setOnItemClickListener(int postion, final List data) {

    }


}
