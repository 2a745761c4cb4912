/*
 * Shows saved delivery addresses as list rows and lets the host Activity pick, edit or delete one.
 * Each row shows the name, the joined region and street address, the phone number and a default
 * marker. Tapping the marker, or tapping the row when flag is not 1, returns the chosen entry to
 * the caller through setResult and closes the screen. Editing opens AddAddressActivity for a
 * result. Deleting goes through DeleteAddressPopowindow, whose callback removes the row from the
 * list the adapter shows. The context is cast to Activity, so the adapter must be built with an
 * Activity.
 */
package com.dorvavia.patient.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.AddAddressActivity;
import com.dorvavia.patient.bean.AddressList;
import com.dorvavia.patient.pop.DeleteAddressPopowindow;

import java.util.List;

/**
 * 收货地址列表适配器
 */
public class AddressListAdapter extends BaseAdapter {


    /**
     * When 1, tapping a row does nothing. Any other value, including the default 0, makes a row
     * tap return that address and close the screen.
     */
    private int flag;

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public AddressListAdapter(Context context) {
        super(context);

    }


    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_addresslist;
    }

    @Override
    public void bindData(int postion, List data, Context context, View itemView, BaseViewHolder holder) {
        // Unchecked cast: data must hold AddressList.EntityBean. The click handlers below capture
        // this same list object, so their edits change the adapter's data directly.
        List<AddressList.EntityBean> entity = data;
        AddressList.EntityBean entityBean = entity.get(postion);
        holder.getTextView(R.id.tv_name).setText(entityBean.getName());
        // The four parts are joined with no separator between them.
        holder.getTextView(R.id.tv_address).setText(entityBean.getProvince()
                + entityBean.getCity() + entityBean.getArea() + entityBean.getAddress());
        holder.getTextView(R.id.tv_phone).setText(entityBean.getTel());
        ImageView ivChoice = holder.getImageView(R.id.iv_choice);
        // Only "0" and "1" change the marker; any other value leaves its selected state unchanged.
        if (entityBean.getDefaultX().equals("0")) {
            ivChoice.setSelected(false);
        } else if (entityBean.getDefaultX().equals("1")) {
            ivChoice.setSelected(true);
        }

        // The handler reads the row index back from this tag, not from the captured variable.
        ivChoice.setTag(postion);
        ivChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears every entry's default flag before setting the tapped one, so exactly one
                // entry holds "1" after the click.
                for (int i = 0; i < entity.size(); i++) {
                    entity.get(i).setDefaultX("0");
                }
                int index = (int) view.getTag();
                entity.get(index).setDefaultX("1");
                AddressListAdapter.this.notifyDataSetChanged();
                // Returns the tapped address under "data" with RESULT_OK and then finishes the
                // Activity.
                Intent intent = new Intent();
                intent.putExtra("data", entityBean);
                Activity activity = (Activity) context;
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });
        holder.getView(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup receives the entry id and the row position. Its callback hands a
                // position back, and that index is removed from the shared list before the
                // refresh.
                DeleteAddressPopowindow addressPopowindow = new DeleteAddressPopowindow();
                addressPopowindow.show(context, entityBean.getId(), postion);
                addressPopowindow.setListener(new DeleteAddressPopowindow.onDeleteListener() {
                    @Override
                    public void selete(int postion) {
                        entity.remove(postion);
                        AddressListAdapter.this.notifyDataSetChanged();
                    }
                });
            }
        });
        holder.getView(R.id.ll_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // type 1 together with the entry under "data" opens the form for editing. The
                // result arrives in the host Activity's onActivityResult with request code 200,
                // not in this adapter.
                Intent intent = new Intent(context, AddAddressActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("data", entityBean);
                ((Activity) context).startActivityForResult(intent, 200);
            }
        });
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        // A row tap counts as a selection only when flag is not 1.
        if (flag != 1) {
            List<AddressList.EntityBean> entity = data;
            AddressList.EntityBean entityBean = entity.get(postion);
            Intent intent = new Intent();
            intent.putExtra("data", entityBean);
            Activity activity = (Activity) context;
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
