/*
 * Cart operations. Each method passes the caller's map unchanged to one API method and queues it
 * with the inherited setListener() callback. getData adds an item, and the other methods list,
 * count, update, delete and call buynew. No state is kept between calls.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class AddToCartPresenter extends PatintBasePresenter {
    public AddToCartPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.addToCart(map).enqueue(setListener());
    }

    public void getCartList(Map map) {
        iRetrofit.cartList(map).enqueue(setListener());
    }

    public void getCartCount(Map map) {
        iRetrofit.cartCount(map).enqueue(setListener());
    }

    /**
     * updateCart goes to the updateCount endpoint.
     */
    public void updateCart(Map map) {
        iRetrofit.updateCount(map).enqueue(setListener());
    }

    public void delete(Map map) {
        iRetrofit.deleteCart(map).enqueue(setListener());
    }
    public void buynew(Map map) {
        iRetrofit.buynew(map).enqueue(setListener());
    }
}
