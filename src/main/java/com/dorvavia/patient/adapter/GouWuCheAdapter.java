/*
 * Binds shopping-cart rows: each CartList DataBean in the shared data list gets its name, spec,
 * price, image, count and a selection toggle. The minus and plus buttons change the bean's num in
 * that list, refresh the whole list and send an update request through AddToCartPresenter, with
 * type 1 for a decrease and 2 for an increase. Selection lives on the beans through setSelect, and
 * medicinal_id, set from outside before binding, forces matching items to be selected. setListener
 * must be called before any row is tapped, because every click handler calls choice() on it
 * directly.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.CartList;
import com.dorvavia.patient.presenter.AddToCartPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

//购物车的Adapter
public class GouWuCheAdapter extends BaseAdapter implements NetWorkListener {

    /**
     * Called after each count or selection change so the host can recompute from the beans' num
     * and select values.
     */
    private onChoiceListener listener;
    /**
     * A text of ids, matched by whole token in containsId; empty or null means no forced
     * selection.
     */
    private String medicinal_id;

    public void setMedicinal_id(String medicinal_id) {
        this.medicinal_id = medicinal_id;
    }

    public String getMedicinal_id() {
        return medicinal_id;
    }

    public void setListener(onChoiceListener listener) {
        this.listener = listener;
    }

    public interface onChoiceListener {
        void choice();
    }

    public GouWuCheAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient_adapter_gouwuche;
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        List<CartList.EntityBean.DataBean> dataBeans = data;
        CartList.EntityBean.DataBean dataBean = dataBeans.get(postion);

        //设置商品名称
        holder.getTextView(R.id.tv_name).setText(dataBean.getMedicinal_name());
        String unit_price = dataBean.getUnit_price();
        // Throws NumberFormatException if unit_price is not numeric; the double is printed as is,
        // so "12" shows as "12.0元".
        double price = Double.parseDouble(unit_price);
        Long.parseLong(dataBean.getNum());
        medicinal_id = getMedicinal_id();
        //规格

        TextView tvGuiGe = holder.getTextView(R.id.tv_guige);
        tvGuiGe.setText("规格:  " + dataBean.getMedicinal_spec() + "/" + dataBean.getBasic_unit());
        //设置商品价格
        holder.getTextView(R.id.tv_price).setText(price + "元");
        //设置商品主图
        GlideUtils.getInstance(context, "" + dataBean.getMain_img(), holder.getImageView(R.id.iv_logo), null);
        //设置商品数量
        TextView tvCount = holder.getTextView(R.id.tv_count);
        tvCount.setText("" + dataBean.getNum());

        //商品数量-的功能
        holder.getTextView(R.id.tv_jian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is read from the bean at click time, so repeated taps build on the
                // last stored value: num "3" becomes "2" and sends type 1.
                int i = Integer.parseInt(dataBean.getNum());
                // At a count of 1 the row only shows a toast and sends no request, so the count
                // never drops below 1.
                if (i > 1) {
                    dataBeans.get(postion).setNum("" + (i - 1));
                    tvCount.setText("" + (i - 1));
                    notifyDataSetChanged();
                    updatetoCart(dataBean.getId(), 1);
                } else {
                    ToastUtils.showToast(context, "至少保留一件商品");
                }
                // Runs in both branches, including the refused decrement.
                listener.choice();
            }
        });
        //商品数量+的功能
        holder.getTextView(R.id.tv_jia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no upper limit: num "5" becomes "6" and sends type 2.
                int i = Integer.parseInt(dataBean.getNum());
                dataBeans.get(postion).setNum("" + (i + 1));
                tvCount.setText("" + (i + 1));
                listener.choice();
                notifyDataSetChanged();
                updatetoCart(dataBean.getId(), 2);
            }
        });
        ImageView ivChoice = holder.getImageView(R.id.iv_choice);
        //判断首次进入界面ivChoice是否选中了

        if (!TextUtils.isEmpty(medicinal_id)) {
            Log.i("devuser", medicinal_id);
            // When medicinal_id is set, an item whose id occurs in it as a whole token is always
            // selected, as setPrice in GouWuCheActivity keeps it. Any other item shows its bean's
            // own flag, so the user's choice survives a rebind.
            if (containsId(medicinal_id, dataBean.getMedicinal_id())) {
                dataBeans.get(postion).setSelect(true);
                ivChoice.setSelected(true);
            } else {
                ivChoice.setSelected(dataBean.isSelect());
            }
        } else {
            if (dataBean.isSelect()) {
                ivChoice.setSelected(true);
            } else {
                ivChoice.setSelected(false);
            }
        }
        String cfy_type = dataBean.getCfy_type();
        // The spec line is hidden when cfy_type is empty or "3" and shown otherwise.
        if (TextUtils.isEmpty(cfy_type) || TextUtils.equals(cfy_type, "3")) {
            tvGuiGe.setVisibility(View.GONE);
        } else {
            tvGuiGe.setVisibility(View.VISIBLE);
        }
        ivChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's selected state decides the direction of the toggle, and the bean is
                // updated to match so the choice survives the notifyDataSetChanged rebinds above.
                if (ivChoice.isSelected()) {
                    Log.i("devuser", "点击");
                    dataBeans.get(postion).setSelect(false);
                    ivChoice.setSelected(false);
                } else {
                    dataBeans.get(postion).setSelect(true);
                    ivChoice.setSelected(true);
                }
                listener.choice();
            }
        });
    }

    /**
     * Matches id in ids only where it is not bordered by a letter or digit. For ids "12,123", id
     * "12" matches, but id "2" does not, because a "1" precedes each "2". An empty or null id
     * returns false.
     */
    private static boolean containsId(String ids, String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        // Pattern.quote makes any regex characters in id literal.
        return Pattern.compile("(?<![0-9A-Za-z])" + Pattern.quote(id) + "(?![0-9A-Za-z])").matcher(ids).find();
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }

    @Override
    public void Sucess(Object o) {

    }

    @Override
    public void Fail(Object message) {

    }

    /**
     * Sends the token, the cart row id and the direction, 1 for decrease and 2 for increase,
     * through a new AddToCartPresenter on each call, with this adapter passed as its
     * NetWorkListener.
     */
    public void updatetoCart(String id, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("id", id);
        map.put("type", type);
        AddToCartPresenter presenter = new AddToCartPresenter(this);
        presenter.updateCart(map);
    }
}
