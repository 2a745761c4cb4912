/*
 * Binds one medicine row per item of a MediaList medicinal list, showing name, spec and price per
 * package unit, with plus and minus buttons. In type 0 each row also shows how many units of that
 * medicine are in the cart. A click changes the shown count at once and sends an add or delete
 * request through AddToCartPresenter. On success the request updates med_id, the shared
 * '#'-separated record that every later bind counts from; a failed request undoes the change on
 * screen. The minus button posts the bean on EventBus after every click.
 */
package com.dorvavia.chat.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.library.net.NetWorkListener;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.AddToCart;
import com.dorvavia.chat.bean.MediaList;
import com.dorvavia.chat.presenter.AddToCartPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddMediaAdapter extends BaseAdapter {

    private EditText et_search;
    /**
     * 0 shows the per-row counter and minus button, and clicks then send cart requests. 1 hides
     * both, and clicks only mark the bean with setType(2). Any other value hides them, and clicks
     * send no request.
     */
    private int type;
    private Toast toast = null;
    /**
     * Holds the count for the row bound last. It is overwritten on every type-0 bind, so it keeps
     * no per-row state.
     */
    private int countNewnum=0;
    /**
     * The prescription kind sent with an add: "2" for rp_type 2, "3" for rp_type 3 or 4. Any other
     * rp_type leaves the value from the previous click, or null before the first one.
     */
    private String cf_type;
    /**
     * Each successful add appends the content id and '#', and each successful removal deletes one
     * such entry, so the number of entries for an id equals its units in the cart. For example,
     * "12#15#12#" means two of 12 and one of 15.
     */
    private String med_id = "";//把分组的药品id结成一句话
    /**
     * The count text last read from a row's tv_newcount before a click changed it. It is shared by
     * all rows and only logged.
     */
    private String number="0";

    public String getMed_id() {
        return med_id;
    }

    public void setMed_id(String med_id) {
        this.med_id = med_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Splits ids on '#' and counts the pieces equal to id. Trailing empty pieces are dropped by
     * split, so "12#15#12#" with "12" gives 2, and an empty ids gives 0 for any non-empty id.
     */
    private static int countId(String ids, String id) {
        int count = 0;
        for (String s : ids.split("#")) {
            if (s.equals(id)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Deletes the first whole entry id + '#' from ids. When there is no such entry, ids is
     * returned unchanged.
     */
    private static String removeOneId(String ids, String id) {
        String token = id + "#";
        // Searching for '#' + token stops a longer id from matching on its tail, so in "112#" the
        // id 12 is not found. For "15#12#" and 12, indexOf finds "#12#" at 2, so start is 3 and
        // the result is "15#".
        int start = ids.startsWith(token) ? 0 : ids.indexOf("#" + token) + 1;
        // Here indexOf gave -1, so start is 0 while ids does not begin with the token, which means
        // the id is absent.
        if (start == 0 && !ids.startsWith(token)) {
            return ids;
        }
        return ids.substring(0, start) + ids.substring(start + token.length());
    }

    /**
     * Cancels any toast still showing, so repeated failures replace the message instead of waiting
     * behind it.
     */
    private void showFailToast(Context context) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, "操作失败，请重试", Toast.LENGTH_SHORT);
        toast.show();
    }

    public AddMediaAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_adapter_addmedia;
    }


    @Override
    public void bindData(final int postion, final List data, final Context context, View view, final BaseViewHolder holder) {
        // This is an unchecked cast. data must hold MedicinalBean items, or the get below fails
        // with a ClassCastException.
        final List<MediaList.EntityBean.MedicinalBean> medicinal = data;
        final MediaList.EntityBean.MedicinalBean medicinalBean = medicinal.get(postion);
        holder.getTextView(R.id.tv_name).setText(medicinalBean.getMedicinal_name());
        holder.getTextView(R.id.tv_count).setText(medicinalBean.getMedicinal_spec());
        // The price line reads as retail price, then "元/", then package unit, for example 12.5元/盒.
        holder.getTextView(R.id.tv_adddress).setText(medicinalBean.getRetail_price()+"元/"+medicinalBean.getPackage_unit());
        Log.i("Addlog",countNewnum+"");
        Log.i("Addlog",String.valueOf(type));
        Log.i("postion",postion+"");
        String add_type=medicinal.get(postion).getRp_type();
        String id=medicinal.get(postion).getMedicinal_id();
        String price=medicinal.get(postion).getRetail_price()+"";



        Log.i("Lognum",number);


        // In type 0 the count is restored on every bind from the ids tracked in med_id.
        if(type==0){
            countNewnum=countId(med_id, String.valueOf(medicinalBean.getContent_id()));
            holder.getTextView(R.id.tv_newcount).setText(countNewnum+"");
            holder.getTextView(R.id.tv_newcount).setVisibility(View.VISIBLE);
            holder.getImageView(R.id.iv_reduce_media).setVisibility(View.VISIBLE);
        }else{
            holder.getImageView(R.id.iv_reduce_media).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_newcount).setVisibility(View.GONE);
        }
        // The listener captures postion, holder and the bean of this bind. The next bind of the
        // recycled view replaces it, so a click acts on the row last bound to that view.
        holder.getImageView(R.id.iv_add_media).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type==1){
                    medicinalBean.setType(2);
                }
                String name=medicinalBean.getMedicinal_name();

                // One toast field is shared by all rows, and an earlier toast is cancelled so fast
                // taps show only the newest message. The else branch creates the toast with
                // LENGTH_LONG and then sets LENGTH_SHORT, so it is short either way.
                if (toast == null) {
                    toast = Toast.makeText(context, "已添加"+name+"药品到药品单中", Toast.LENGTH_SHORT);
                } else {
                    toast.cancel();
                    toast = Toast.makeText(context, "已添加"+name+"药品到药品单中", Toast.LENGTH_LONG);
                    toast.setDuration(Toast.LENGTH_SHORT);
                }
                toast.show();
                // getRp_type must be non-null here, since equals is called on it.
                if (medicinal.get(postion).getRp_type().equals("2")) {
                    cf_type="2";//散剂
                } else if (medicinal.get(postion).getRp_type().equals("3") || medicinal.get(postion).getRp_type().equals("4")) {
                    cf_type="3";//中成药
                }


                if(type==0){
                    // The count is read from the TextView, not from med_id, so taps whose replies
                    // have not arrived are already included. Two quick taps on a shown 0 display 1
                    // and then 2 before either reply comes back.
                    number=String.valueOf(holder.getTextView(R.id.tv_newcount).getText());
                    int num=Integer.parseInt(number)+1;
                    Log.i("Lognum",number);
                    Log.i("Lognum",num+"");
                    holder.getTextView(R.id.tv_newcount).setText(num+"");
                    //在这里加网络请求
                    Map<String,Object> map=new HashMap<>();
                    map.put("token", UserUtils.token());
                    map.put("medicinal_id",medicinal.get(postion).getContent_id());
                    map.put("price",medicinal.get(postion).getRetail_price());
                    map.put("num",1);
                    map.put("type",cf_type);
                    new AddToCartPresenter(new NetWorkListener() {
                        @Override
                        public void Sucess(Object data) {
                            // med_id changes only when the reply is an AddToCart. Fail lowers
                            // the count on screen again and tells the user.
                            if(data instanceof AddToCart){
                                med_id=med_id+medicinal.get(postion).getContent_id()+"#";
                            }
                        }
                        @Override
                        public void Fail(Object data) {
                            // The undo reads the current text rather than a saved value, so it
                            // stays correct while several taps are in flight. With 3 shown after
                            // two pending adds, one failure drops it to 2.
                            int shown=Integer.parseInt(String.valueOf(holder.getTextView(R.id.tv_newcount).getText()));
                            holder.getTextView(R.id.tv_newcount).setText((shown-1)+"");
                            showFailToast(context);
                        }
                    }).getData(map);
                }
            }
        });

        // In type 0 the minus button removes one unit when the count is above zero. In every type
        // it then posts the bean.
        holder.getImageView(R.id.iv_reduce_media).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type==1){
                    medicinalBean.setType(2);
                }

                String name=medicinalBean.getMedicinal_name();

                if (toast == null) {
                    toast = Toast.makeText(context, "已修改"+name+"药品在药品单中的盒数", Toast.LENGTH_SHORT);
                } else {
                    toast.cancel();
                    toast = Toast.makeText(context, "已修改"+name+"药品在药品单中的盒数", Toast.LENGTH_LONG);
                    toast.setDuration(Toast.LENGTH_SHORT);
                }
                toast.show();
                // The bean's count is set to "1" before posting, whatever the cart count is.
                medicinalBean.setCount("1");


                // At a count of zero nothing is removed and the count stays at zero; the bean is
                // still posted below, as the prescription's medicine list picks it from there.
                if(type==0 && Integer.parseInt(String.valueOf(holder.getTextView(R.id.tv_newcount).getText()))>0){
                    number=String.valueOf(holder.getTextView(R.id.tv_newcount).getText());

                    int num=Integer.parseInt(number)-1;
                    Log.i("Lognum",number+"");
                    Log.i("Lognum",num+"");
                    holder.getTextView(R.id.tv_newcount).setText(num+"");


                    //在这里加网络请求
                    Map<String,Object> map=new HashMap<>();
                    map.put("token", UserUtils.token());
                    map.put("id",medicinal.get(postion).getContent_id());
                    map.put("num","1");
                    map.put("price",medicinal.get(postion).getRetail_price());
                    new AddToCartPresenter(new NetWorkListener() {
                        @Override
                        public void Sucess(Object data) {
                            if(data instanceof AddToCart){
                                // One whole occurrence of this id plus "#" is taken out. For
                                // example, "12#15#12#" becomes "15#12#" for id 12.
                                med_id= removeOneId(med_id, String.valueOf(medicinal.get(postion).getContent_id()));
                            }
                        }
                        @Override
                        public void Fail(Object data) {
                            // Adds one back to the current text. med_id was never changed on this
                            // path, so the next bind shows the same restored count.
                            int shown=Integer.parseInt(String.valueOf(holder.getTextView(R.id.tv_newcount).getText()));
                            holder.getTextView(R.id.tv_newcount).setText((shown+1)+"");
                            showFailToast(context);
                        }
                    }).cardel(map);
                }

                // setCreType(2) is applied before the post, so subscribers receive the bean
                // already marked.
                medicinalBean.setCreType(2);
                EventBus.getDefault().post(medicinalBean);
            }
        });


    }

    /**
     * Left empty because rows act only through their plus and minus buttons.
     */
    @Override
    public void setOnItemClickListener(int postion, List data) {


    }


    /**
     * Sends one add request with the given id, price, num and type through addToCartup. num is
     * compared as a string, so only exactly "0" is skipped.
     */
    protected void loadData(String id,String price,String num,String type) {
        Log.i("bslskyyyy","bslskyyyy");
        Log.i("bslskyid",id);
        Log.i("bslskyprice",price);
        Log.i("bslskynum",num);
        Log.i("bslskytype",type);

        if (!num.equals("0")){
            //商品数量不可以为0 客户端屏蔽0
            Map<String,Object> map=new HashMap<>();
            map.put("token", UserUtils.token());
            map.put("medicinal_id",id);
            map.put("price",price);
            map.put("num",num);
            map.put("type",type);

            new AddToCartPresenter(new NetWorkListener() {
                @Override
                public void Sucess(Object data) {
                    // A successful reply changes no state here, and a failure is only logged.
                    if(data instanceof AddToCart){
                    }
                }
                @Override
                public void Fail(Object data) {
                    Log.i("bslskyfail",data+"");
                }
            }).addToCartup(map);
        }
    }


}
