/*
 * Groups the call-control requests. getData posts to endVideoOrAudio, and seven more methods each
 * post the caller's map to one endpoint: cancel, qcancel, refuse, start, end, group member update
 * and group hang-up. Only getData runs super.getData first, and the others enqueue directly. Each
 * request gets its own callback from setListener(), and nothing here checks call order, so the
 * caller must pick the method that matches the call's state.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

/**
 * 拒绝 接听
 */
public class EndVideoOrAudioPresenter extends ChatBasePresenter {

    public EndVideoOrAudioPresenter(NetWorkListener listener) {
        super(listener);
    }


    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.endVideoOrAudio(map).enqueue(setListener());
    }

    /*取消*/
    public void cancelCall(Map<String, Object> map) {
        iRetrofit.cancelCall(map).enqueue(setListener());
    }

    /*机器人取消*/
    public void qcancelCall(Map<String, Object> map) {
        iRetrofit.qcancelCall(map).enqueue(setListener());
    }

    /*拒绝*/
    public void refuse(Map<String, Object> map) {
        iRetrofit.refuseCall(map).enqueue(setListener());
    }

    /*开始通话*/
    public void startCall(Map<String, Object> map) {
        iRetrofit.startCall(map).enqueue(setListener());
    }

    /*结束通话*/
    public void endCall(Map<String, Object> map) {
        iRetrofit.endCall(map).enqueue(setListener());
    }

    //更新群人员
    public void groupUpdateMember(Map<String, Object> map) {
        iRetrofit.groupMember(map).enqueue(setListener());
    }

    /*群中挂断*/
    public void groupEndCall(Map<String, Object> map) {
        iRetrofit.groupEndCall(map).enqueue(setListener());
    }
}
