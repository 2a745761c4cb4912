/*
 * Forwards the caller's map to one of five Retrofit endpoints (addToCart, updateCount,
 * addToCartup, cardel, addlist), each with a fresh callback from setListener(). Only getData runs
 * super.getData first.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class AddToCartPresenter extends ChatBasePresenter {

    public AddToCartPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.addToCart(map).enqueue(setListener());
    }

    public void updateCart(Map map) {
        // Unlike getData, this skips super.getData, so whatever that step does is not applied
        // here.
        iRetrofit.updateCount(map).enqueue(setListener());
    }

    public void addToCartup(Map map) {
        iRetrofit.addToCartup(map).enqueue(setListener());
    }


    public void cardel(Map map) {
        iRetrofit.cardel(map).enqueue(setListener());
    }

    public void addlist(Map map) {
        iRetrofit.addlist(map).enqueue(setListener());
    }
}
