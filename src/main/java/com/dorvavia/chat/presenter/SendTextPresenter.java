/*
 * Sends several kinds of chat content, with each method passing its arguments to one Retrofit
 * endpoint: text via sendTextReceive or QsendText, images via sendImageReceive or
 * QsendImageReceive, disease-management items via sendDiease, plus uploadFile and QXnum. Only
 * getData runs super.getData first.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/*发送消息*/
public class SendTextPresenter extends ChatBasePresenter {

    public SendTextPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.sendTextReceive(map).enqueue(setListener());
    }

    public void Qsend(Map map) {
        iRetrofit.QsendText(map).enqueue(setListener());
    }

    /**
     * Unlike the others, this takes RequestBody parts plus one MultipartBody.Part, which the
     * caller must build, and passes them to uploadFile unchanged.
     */
    public void setAudio(Map<String, RequestBody> params, MultipartBody.Part partBody) {
        iRetrofit.uploadFile(params, partBody).enqueue(setListener());
    }

    public void setImage(Map map) {
        iRetrofit.sendImageReceive(map).enqueue(setListener());
    }

    /*机器人图片*/
    public void QsetImage(Map map) {
        iRetrofit.QsendImageReceive(map).enqueue(setListener());
    }

    //发送病种管理
    public void sendDieaseManage(Map map) {
        iRetrofit.sendDiease(map).enqueue(setListener());
    }

    //通过 QsendText 发送病种管理
    public void QsendDieaseManage(Map map) {
        // Makes the same request as Qsend, and the two differ only in name.
        iRetrofit.QsendText(map).enqueue(setListener());
    }

    public void QXnum(Map map){
        iRetrofit.QXnum(map).enqueue(setListener());
    }


}
