/*
 * Shows medicine rows with name, spec, price and image, and keeps a count per row that add and
 * reduce taps change. Adding calls addCartListener with the bean and then raises the count
 * locally. Reducing lowers the count at once and sends a one-unit removal through
 * AddToCartPresenter.cardel. If that request fails, the old count is restored; if it succeeds,
 * CarnumListener is called. Each bind rebuilds the count views from the counts map.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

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
import com.dorvavia.patient.bean.MediaDetailList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Medicine list with add and reduce controls. Each row's count is kept in its tv_newcount
 * text and in an adapter map keyed by medicine id, not in the data beans.
 */
public class BuyMediaListAdapter extends BaseAdapter {

    private addCartListener addCartListener;
    private CarnumListener carnumListener;
    /**
     * Read and written only through getType and setType. bindData and the row tap do not use it.
     */
    private int type;
    /**
     * Last count computed by the add handler, shared by all rows. The reduce handler uses its own
     * local instead.
     */
    private int num;
    /**
     * Base used when a row's count text is empty, so the first add yields 1.
     */
    private String number1="0";
    /**
     * Count text per medicine id. A missing entry or "0" means the count and the reduce button are
     * hidden.
     */
    private final Map<Object, String> counts = new HashMap<>();

    public BuyMediaListAdapter(Context context) {
        super(context);
    }


    public void setAddCartListener(addCartListener addCartListener) {
        this.addCartListener = addCartListener;
    }

    public void setCarnumListener(CarnumListener carnumListener) {

        this.carnumListener=carnumListener;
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
    public void bindData(int postion, final List data, Context context, View view, final BaseViewHolder holder) {
        final List<MediaDetailList.EntityBean.DataBean> entity = data;
        final MediaDetailList.EntityBean.DataBean entityBean = entity.get(postion);


        holder.getTextView(R.id.tv_name).setText(entityBean.getMedicinal_name());
        Log.i("spec",entityBean.getMedicinal_spec()+ entityBean.getPackage_unit());
        holder.getTextView(R.id.tv_guige).setText("规格:  " + entityBean.getMedicinal_spec() + "/" + entityBean.getPackage_unit());
        // parseDouble throws on a null or non-numeric retail_price, so every bean needs a numeric
        // price.
        holder.getTextView(R.id.tv_price).setText(ToolUtils.twoWei(Double.parseDouble(entityBean.getRetail_price())));
        GlideUtils.getInstance(context, entityBean.getMain_img() + "", holder.getImageView(R.id.iv_logo), null);
        String saved = counts.get(entityBean.getId());
        // Example: saved "3" shows 3 and the reduce button. Saved null sets empty text and hides
        // both views. Saved "0" sets the text "0" but hides both.
        int countVisibility = saved == null || saved.equals("0") ? View.GONE : View.VISIBLE;
        holder.getTextView(R.id.tv_newcount).setText(saved == null ? "" : saved);
        holder.getTextView(R.id.tv_newcount).setVisibility(countVisibility);
        holder.getImageView(R.id.iv_reduce_media).setVisibility(countVisibility);

        holder.getImageView(R.id.iv_addcart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.i("ewewwewe","ewewwew");
                if (addCartListener != null) {
                    Log.i("ewewwewe","ewewwew1");


                    // The listener runs first, and the count rises regardless of what it does.
                    // With no listener set, nothing changes.
                    addCartListener.addCart(entityBean);
                    holder.getTextView(R.id.tv_newcount).setVisibility(View.VISIBLE);

                    // Example: empty text gives 0 + 1 = 1, and text "2" gives 3. After a reduce to
                    // "0" the text reads "0", so the next add gives 1.
                    String number = String.valueOf(holder.getTextView(R.id.tv_newcount).getText());
                    if(!number.equals("")){
                        num = Integer.parseInt(number) + 1;
                    }else {
                        num = Integer.parseInt(number1) + 1;
                    }
                    Log.i("Lognum",number);
                    Log.i("Lognum",num+"");
                    holder.getTextView(R.id.tv_newcount).setText(num + "");
                    counts.put(entityBean.getId(), num + "");
                    holder.getImageView(R.id.iv_reduce_media).setVisibility(View.VISIBLE);

                }



            }
        });


        holder.getImageView(R.id.iv_reduce_media).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The count is captured before the change so a failed request can restore it. The
                // button is visible only while a count is shown, so this text parses as a number.
                final String number = String.valueOf(holder.getTextView(R.id.tv_newcount).getText());
                // Going from 1 to 0 hides both views, matching how a saved "0" is shown on rebind.
                if(number.equals("1")){

                    holder.getTextView(R.id.tv_newcount).setVisibility(View.GONE);
                    holder.getImageView(R.id.iv_reduce_media).setVisibility(View.GONE);
                }

                int num = Integer.parseInt(number) - 1;
                Log.i("Lognum",number+"");
                Log.i("Lognum",num+"");
                holder.getTextView(R.id.tv_newcount).setText(num + "");
                counts.put(entityBean.getId(), num + "");

                Map<String, Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                map.put("medicinal_id", entityBean.getId());
                // Each tap asks to remove exactly one unit, whatever the shown count.
                map.put("num", "1");
                map.put("price", entityBean.getRetail_price());


                // The count is lowered before the reply arrives. On success, carnumListener is
                // called with no null check, so it must be set before reduce is tapped.
                new AddToCartPresenter(new NetWorkListener() {
                    @Override
                    public void Sucess(Object o) {

                        if (o instanceof AddToCart) {
                            Log.i("删除成功","删除成功");


                        }
                        carnumListener.Carnum();

                    }

                    @Override
                    public void Fail(Object message) {
                        // Restores the captured count in the text and the map, and shows both
                        // views again, undoing the hide done for a count of 1.
                        holder.getTextView(R.id.tv_newcount).setText(number);
                        counts.put(entityBean.getId(), number);
                        holder.getTextView(R.id.tv_newcount).setVisibility(View.VISIBLE);
                        holder.getImageView(R.id.iv_reduce_media).setVisibility(View.VISIBLE);
                    }
                }).cardel(map);
            }
        });




        // Hides spec and count only when cfy_type is empty. Otherwise they are shown.
        if (TextUtils.isEmpty(entityBean.getCfy_type())) {

            holder.getTextView(R.id.tv_guige).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_count).setVisibility(View.GONE);
        } else {
            holder.getTextView(R.id.tv_guige).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_count).setVisibility(View.VISIBLE);
        }





    }



    /**
     * Receives the tapped bean. The adapter raises its own count after this call returns.
     */
    public interface addCartListener {
        void addCart(MediaDetailList.EntityBean.DataBean entityBean);
    }

    /**
     * Casts to AddToCart, so any other type throws ClassCastException. Only the status is read,
     * and it is just logged.
     */
    public void setcar(Object o) {
        AddToCart addToCart = (AddToCart) o;
        int state = addToCart.getStatus();
        Log.i("carnum",""+state);



    }

    public interface CarnumListener{
        void Carnum();
    }


    /**
     * Passes the bean's own type, not the adapter's type field, along with the medicine id.
     */
    @Override
    public void setOnItemClickListener(int postion, List data) {
        List<MediaDetailList.EntityBean.DataBean> entity = data;
        final MediaDetailList.EntityBean.DataBean entityBean = entity.get(postion);
        Intent intent = new Intent(context, MediaDetailActivity.class);
        intent.putExtra("type", entityBean.getType());
        intent.putExtra("id", entityBean.getId());
        context.startActivity(intent);

    }

}
