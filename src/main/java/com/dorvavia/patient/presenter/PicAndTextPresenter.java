/*
 * Groups five IRetrofit calls, picAndTextList, choicePatient, isOpenPicText, tuwenList and
 * picTextDetail, each sending the caller's map unchanged.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class PicAndTextPresenter extends PatintBasePresenter {
    public PicAndTextPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.picAndTextList(map).enqueue(setListener());
    }

    //选择患者
    public void choicePatient(Map map) {
        iRetrofit.choicePatient(map).enqueue(setListener());
    }

    //是否可图文
    public void isOpenPicText(Map yLoginCommit) {
        iRetrofit.isOpenPicText(yLoginCommit).enqueue(setListener());
    }

    //图文问诊列表
    public void list(Map yLoginCommit) {
        // getData and list reach different endpoints, picAndTextList and tuwenList, although both
        // return lists.
        iRetrofit.tuwenList(yLoginCommit).enqueue(setListener());

    }

    public void detail(Map map) {
        // All five methods share one listener, so a screen issuing several of them receives every
        // reply through the same Sucess and Fail methods.
        iRetrofit.picTextDetail(map).enqueue(setListener());
    }
}
