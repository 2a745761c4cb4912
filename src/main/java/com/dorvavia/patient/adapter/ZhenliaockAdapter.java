/*
 * Fills rows from the same ZhenLiaocf entity list that ZhenliaocfAdapter uses, but shows content
 * only for type ids "3" and "4": the name and the added date. Tapping such a row's tv_heji label
 * sends the rp id and content id to ZhenLiaoPresenter.getpdf when the content id is "7", "44" or
 * "53". When the reply's status is 1, a VIEW intent opens a page built from
 * RetrofitUtils.baseUrl() and those same two ids. Any other content id makes the tap do nothing.
 */
package com.dorvavia.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.library.net.NetWorkListener;
import com.example.library.net.RetrofitUtils;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.ZhenLiaocf;
import com.dorvavia.patient.bean.Zhenliaopdf;
import com.dorvavia.patient.presenter.ZhenLiaoPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhenliaockAdapter extends BaseAdapter {

    public ZhenliaockAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zhenliao_ck_item;

    }

    @Override
    public void bindData(int postion, List data, Context context, View itemView, BaseViewHolder holder) {
        List<ZhenLiaocf.EntityBean> zhenLiaoJiLu = data;
        ZhenLiaocf.EntityBean entityBean = zhenLiaoJiLu.get(postion);
        String type_id = entityBean.getType_id();
        String name =entityBean.getName()  ;
        String guige = entityBean.getSpec();
        String pinci = entityBean.getFrequency();
        String date_add = entityBean.getDate_add();
        // Both prices must parse as numbers here as well, or bindData throws before any visibility
        // is set.
        double danjia = Double.parseDouble(entityBean.getPrice_retail());
        double heji = Double.parseDouble(entityBean.getPrice_total());

        // Each branch sets all four views, so a holder bound again to a different row keeps none
        // of the earlier row's state. A type id of "5", for example, hides the title, name,
        // quantity and total views together.
        if (type_id.equals("3")||type_id.equals("4")) {
            holder.getView(R.id.tv_zhuti).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_name).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_shuliang).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_heji).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_name).setText(name);
            // tv_shuliang gets the added date, while tv_heji is made visible without new text, so
            // it shows whatever text its layout gives it.
            holder.getTextView(R.id.tv_shuliang).setText(date_add);

        }else {
            holder.getView(R.id.tv_zhuti).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_name).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_shuliang).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_heji).setVisibility(View.GONE);
        }

        // Opens the report page in the stock browser (or the default one if absent) once the server reports it ready
        holder.getTextView(R.id.tv_heji).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both ids are read at tap time from the bean captured when the row was bound. The
                // content id must be non-null because equals is called on it.
                String medicinal_id = entityBean.getContent_id();
                String rp_id = entityBean.getRp_id();
                // The three branches differ only in the content id they match. Each tap builds a
                // fresh map with "rp_id" and "check_id" and a fresh presenter, so repeated taps
                // send repeated requests.
                if (medicinal_id.equals("7")){
                    Map<String, Object> map = new HashMap<>();
                    map.put("rp_id", entityBean.getRp_id());

                    map.put("check_id", entityBean.getContent_id());
                    new ZhenLiaoPresenter(new NetWorkListener<Zhenliaopdf>() {
                        @Override
                        public void Sucess(Zhenliaopdf zhenliaopdf) {
                            // Only status 1 opens the page; any other status leaves the screen
                            // unchanged.
                            if (zhenliaopdf.getStatus() == 1) {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                // The query carries type rp and the same rp id and content id the
                                // request sent, so the page belongs to the entry whose status was
                                // just checked.
                                String url = RetrofitUtils.baseUrl() + "zljljson.php?type=rp&rp_id="+rp_id+"&&check_id="+medicinal_id;
                                Uri content_url = Uri.parse(url);
                                intent.setData(content_url);
                                intent.setClassName("com.android.browser","com.android.browser.BrowserActivity");
                                // resolveActivity returns null when nothing installed matches the
                                // explicit component; clearing the component lets the system
                                // resolve the intent by its VIEW action and URL alone.
                                if (intent.resolveActivity(context.getPackageManager()) == null) intent.setComponent(null);
                                context.startActivity(intent);

                            }
                        }

                        @Override
                        public void Fail(Object message) {

                        }
                    }).getpdf(map);
                }else if (medicinal_id.equals("44")){
                    // Same request and page as the "7" branch, for content id "44".
                    Map<String, Object> map = new HashMap<>();
                    map.put("rp_id", entityBean.getRp_id());

                    map.put("check_id", entityBean.getContent_id());
                    new ZhenLiaoPresenter(new NetWorkListener<Zhenliaopdf>() {
                        @Override
                        public void Sucess(Zhenliaopdf zhenliaopdf) {
                            if (zhenliaopdf.getStatus() == 1) {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                String url = RetrofitUtils.baseUrl() + "zljljson.php?type=rp&rp_id="+rp_id+"&&check_id="+medicinal_id;
                                Uri content_url = Uri.parse(url);
                                intent.setData(content_url);
                                intent.setClassName("com.android.browser","com.android.browser.BrowserActivity");
                                if (intent.resolveActivity(context.getPackageManager()) == null) intent.setComponent(null);
                                context.startActivity(intent);

                            }
                        }

                        @Override
                        public void Fail(Object message) {

                        }
                    }).getpdf(map);
                } else if (medicinal_id.equals("53")) {
                    // Same request and page again, for content id "53".
                    Map<String, Object> map = new HashMap<>();
                    map.put("rp_id", entityBean.getRp_id());
                    map.put("check_id", entityBean.getContent_id());
                    new ZhenLiaoPresenter(new NetWorkListener<Zhenliaopdf>() {
                        @Override
                        public void Sucess(Zhenliaopdf zhenliaopdf) {
                            if (zhenliaopdf.getStatus() == 1) {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                String url = RetrofitUtils.baseUrl() + "zljljson.php?type=rp&rp_id=" + rp_id + "&&check_id=" + medicinal_id;
                                Uri content_url = Uri.parse(url);
                                intent.setData(content_url);
                                intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
                                if (intent.resolveActivity(context.getPackageManager()) == null) intent.setComponent(null);
                                context.startActivity(intent);
                            }
                        }

                        @Override
                        public void Fail(Object message) {

                        }
                    }).getpdf(map);
                }

            }
        });




    }

    @Override
    public void setOnItemClickListener(int postion, List data) {

    }


}
