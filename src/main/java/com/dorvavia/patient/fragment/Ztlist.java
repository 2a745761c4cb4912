/*
 * Implements the fragment and network-listener callbacks with empty bodies: it reports layout id
 * 0, loads nothing, sets no listeners and ignores every response.
 */
package com.dorvavia.patient.fragment;

import android.view.View;

import com.example.library.net.NetWorkListener;
import com.example.router.fragment.BaseFragment;

public class Ztlist extends BaseFragment implements NetWorkListener {
    @Override
    public void Sucess(Object o) {
    }

    @Override
    public void Fail(Object message) {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void setListener() {

    }
}
