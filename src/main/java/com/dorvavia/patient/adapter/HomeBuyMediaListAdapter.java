/*
 * Binds medicine rows, showing name, spec and unit, price and image, with add and reduce buttons
 * and a quantity badge. showCount redraws the badge and the reduce button from counts on each
 * bind. Add calls addCartListener and raises the badge by one. Reduce lowers it, sends a cart
 * removal through AddToCartPresenter, posts a "del" MessageEvent on success and puts the unit back
 * on failure. Tapping a row opens the medicine detail screen.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToolUtils;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.dorvavia.chat.bean.AddToCart;
import com.dorvavia.chat.presenter.AddToCartPresenter;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.MediaDetailActivity;
import com.dorvavia.patient.bean.MediaDetailListHome;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Medicine list with add and reduce buttons. The per-row count is kept in counts by medicine id
 * and shown in tv_newcount, not in the bean.
 */
public class HomeBuyMediaListAdapter extends BaseAdapter {
    /**
     * Gets each add tap; when it is null the add button does nothing, not even the count change.
     */
    private addCartListener addCartListener;


    public void setAddCartListener(HomeBuyMediaListAdapter.addCartListener addCartListener) {
        this.addCartListener = addCartListener;
    }

    public interface MyInterface {
        void foo(MediaDetailListHome.EntityBean.DataBean dataBean);
    }

    public interface addCartListener {
        void addCart(MediaDetailListHome.EntityBean.DataBean dataBean);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private int type;

    public HomeBuyMediaListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.patient__adapter_buymedialist;
    }

    /**
     * Parsed when the badge is empty, so a first add gives 0 + 1 = 1.
     */
    private String number1 = "0";
    /**
     * Shared by all rows; each add tap overwrites it before use, so it holds only the last count
     * computed.
     */
    private int num;
    /**
     * Keyed by medicine id as text; a missing or non-positive entry means the badge and reduce
     * button are hidden.
     */
    private final Map<String, Integer> counts = new HashMap<>();

    /**
     * For example a count of 3 shows "3" with reduce visible, while 0 or no entry clears the text
     * and hides both views.
     */
    private void showCount(BaseViewHolder holder, String key) {
        Integer count = counts.get(key);
        boolean shown = count != null && count > 0;
        holder.getTextView(R.id.tv_newcount).setText(shown ? count + "" : "");
        holder.getTextView(R.id.tv_newcount).setVisibility(shown ? View.VISIBLE : View.GONE);
        holder.getImageView(R.id.iv_reduce_media).setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindData(int postion, List data, Context context, View view, BaseViewHolder holder) {
        Log.i("rrrrr","rrrr");
        final List<MediaDetailListHome.EntityBean.DataBean> entity = (List<MediaDetailListHome.EntityBean.DataBean>) data;
        final MediaDetailListHome.EntityBean.DataBean entityBean = entity.get(postion);
        holder.getTextView(R.id.tv_name).setText(entityBean.getMedicinal_name());
        holder.getTextView(R.id.tv_guige).setText("规格:  " + entityBean.getMedicinal_spec() + "/" + entityBean.getPackage_unit());//单位
        // getRetail_price must hold a number, since Double.parseDouble throws otherwise.
        holder.getTextView(R.id.tv_price).setText(ToolUtils.twoWei(Double.parseDouble(entityBean.getRetail_price())));
        GlideUtils.getInstance(context, entityBean.getMain_img() + "", holder.getImageView(R.id.iv_logo), null);
        final String key = String.valueOf(entityBean.getId());
        // The tag marks which medicine the badge now belongs to; the failure callback checks it,
        // because the view may be rebound to another row before the server answers.
        holder.getTextView(R.id.tv_newcount).setTag(R.id.tv_newcount, key);
        showCount(holder, key);
        holder.getImageView(R.id.iv_addcart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addCartListener != null) {
                    addCartListener.addCart(entityBean);
                    holder.getTextView(R.id.tv_newcount).setVisibility(View.VISIBLE);
                    // The next count is read from the badge text, not from counts: badge "2"
                    // becomes 3, and an empty badge falls back to number1 to give 1.
                    String number = String.valueOf(holder.getTextView(R.id.tv_newcount).getText());
                    if (!number.equals("")) {
                        num = Integer.parseInt(number) + 1;
                    } else {
                        num = Integer.parseInt(number1) + 1;
                    }
                    Log.i("Lognum", number + "");
                    Log.i("Lognum", num + "");
                    holder.getTextView(R.id.tv_newcount).setText(num + "");
                    // Stored so a later bind of this row shows the same number after the view is
                    // recycled.
                    counts.put(key, num);
                    holder.getImageView(R.id.iv_reduce_media).setVisibility(View.VISIBLE);
                }
            }
        });
        holder.getImageView(R.id.iv_reduce_media).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = String.valueOf(holder.getTextView(R.id.tv_newcount).getText());
                // At "1" the badge and reduce button hide before the text becomes 0, so the row
                // looks as if it has no items.
                if (number.equals("1")) {
                    holder.getTextView(R.id.tv_newcount).setVisibility(View.GONE);
                    holder.getImageView(R.id.iv_reduce_media).setVisibility(View.GONE);
                }
                int num = Integer.parseInt(number) - 1;
                Log.i("Lognum", number + "");
                Log.i("Lognum", num + "");
                holder.getTextView(R.id.tv_newcount).setText(num + "");
                // The count is lowered before the server answers; Fail adds the unit back.
                counts.put(key, num);
                Map<String, Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                map.put("medicinal_id", entityBean.getId());
                // Each reduce removes one unit at the bean's retail price.
                map.put("num", "1");
                map.put("price", entityBean.getRetail_price());
                new AddToCartPresenter(new NetWorkListener() {
                    @Override
                    public void Sucess(Object object) {
                        if (object instanceof AddToCart) {
                            Log.i("删除成功", "删除成功");
                            // On success other screens learn of the removal through EventBus; the
                            // count was already lowered.
                            send();
                        }

                    }

                    @Override
                    public void Fail(Object object) {
                        // Puts the unit back, treating a missing entry as 0, e.g. a count lowered
                        // from 1 to 0 returns to 1.
                        Integer count = counts.get(key);
                        counts.put(key, (count == null ? 0 : count) + 1);
                        // Redraws only while the badge still carries this medicine's tag;
                        // otherwise the restored count shows on the row's next bind.
                        if (key.equals(holder.getTextView(R.id.tv_newcount).getTag(R.id.tv_newcount))) {
                            showCount(holder, key);
                        }
                    }
                }).cardel(map);
            }
        });
    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        final List<MediaDetailListHome.EntityBean.DataBean> entity = (List<MediaDetailListHome.EntityBean.DataBean>) data;
        MediaDetailListHome.EntityBean.DataBean entityBean = entity.get(postion);
        // The bean's type and id go to the detail screen as extras.
        Intent intent = new Intent(context, MediaDetailActivity.class);
        intent.putExtra("type", entityBean.getType());
        intent.putExtra("id", entityBean.getId());
        context.startActivity(intent);
    }

    /**
     * Posts a MessageEvent with message "del" on the default EventBus for any subscriber.
     */
    public void send() {
        MessageEvent MessageEvent = new MessageEvent();
        MessageEvent.setMessage("del");
        //发送信息
        EventBus.getDefault().post(MessageEvent);
    }
}
