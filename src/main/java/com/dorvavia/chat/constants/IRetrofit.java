/*
 * Declares the HTTP endpoints of the chat, prescription, template and cart features as a Retrofit
 * service interface. Every method returns a Call that does nothing until the caller runs it, and
 * the reply body is parsed into the declared type by the Retrofit instance's converter. Most
 * methods post their map as form-encoded fields, while uploadFile sends multipart parts. The
 * server's controller and action are picked by query keys fixed in each path, so several methods
 * share one action and differ only in the type their reply is parsed into. For example,
 * sendTextReceive, sendImageReceive, sendDiease and uploadFile all reach the chat controller's
 * sendChat action.
 */
package com.dorvavia.chat.constants;

import com.example.library.net.BaseBean;
import com.dorvavia.chat.bean.AddList;
import com.dorvavia.chat.bean.AddMediaRecorder;
import com.dorvavia.chat.bean.AddMoudle;
import com.dorvavia.chat.bean.AddQuickReply;
import com.dorvavia.chat.bean.AddToCart;
import com.dorvavia.chat.bean.ChatDeleteMessage;
import com.dorvavia.chat.bean.ChatGroupVideoBean;
import com.dorvavia.chat.bean.ChatInfo;
import com.dorvavia.chat.bean.ChatInfoq;
import com.dorvavia.chat.bean.ChatLog;
import com.dorvavia.chat.bean.ConfirmMedia;
import com.dorvavia.chat.bean.DeleteReplay;
import com.dorvavia.chat.bean.DeleteTempMedia;
import com.dorvavia.chat.bean.Dingdan;
import com.dorvavia.chat.bean.EditTempMedia;
import com.dorvavia.chat.bean.EndVideoOrAudio;
import com.dorvavia.chat.bean.GiveCount;
import com.dorvavia.chat.bean.GiveCountInfo;
import com.dorvavia.chat.bean.Groupinfo;
import com.dorvavia.chat.bean.LastDiease;
import com.dorvavia.chat.bean.LastPatient;
import com.dorvavia.chat.bean.MediaList;
import com.dorvavia.chat.bean.MediaUseBean;
import com.dorvavia.chat.bean.PatintInfo;
import com.dorvavia.patient.bean.PersionCenter;
import com.dorvavia.chat.bean.Plantype;
import com.dorvavia.chat.bean.QSendImageReceive;
import com.dorvavia.chat.bean.QSendTextReceive;
import com.dorvavia.chat.bean.QXNUM;
import com.dorvavia.chat.bean.QuickReplyList;
import com.dorvavia.chat.bean.ReceiveMessageBean;
import com.dorvavia.chat.bean.ReveiveVideo;
import com.dorvavia.chat.bean.SendAudioReceive;
import com.dorvavia.chat.bean.SendImageReceive;
import com.dorvavia.chat.bean.SendMoudle;
import com.dorvavia.chat.bean.SendTextDiease;
import com.dorvavia.chat.bean.SendTextReceive;
import com.dorvavia.chat.bean.TemplateMedia;
import com.dorvavia.chat.bean.UpdateCount;
import com.dorvavia.chat.bean.UpdateMoudleName;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Retrofit builds the implementation of this interface at runtime. Each returned Call can be run
 * once, with execute or enqueue, and must be cloned to retry. Each entry in a FieldMap becomes one
 * form field, and its value is turned into a string. Retrofit rejects a null map, a null key or a
 * null value with an exception. Paths that start with "?" keep the base URL's path and replace
 * only its query, while the "index.php" and "ysd.php" paths are resolved relative to the base
 * URL's directory.
 */
public interface IRetrofit {

    // 上传文件消息
    @Multipart
    @POST("index.php?a=sendChat&c=chat")
    Call<SendAudioReceive> uploadFile(@PartMap Map<String, RequestBody> params,
                                      @Part MultipartBody.Part itemImg);


    //y医生获取用户信息
    @FormUrlEncoded
    @POST("index.php?a=getUserInfo&c=huanzhe")
    Call<PatintInfo> patientInfo(@FieldMap Map<String, Object> params);

    //y历史消息
    @FormUrlEncoded
    @POST("index.php?c=chat&a=getCurrentNews")
    Call<ReceiveMessageBean> historyMessage(@FieldMap Map<String, Object> params);

    //y 发送医生信息
    @FormUrlEncoded
    @POST("index.php?c=chat&a=sendChat")
    Call<SendTextReceive> sendTextReceive(@FieldMap Map<String, Object> params);

    //y 发送医生信息
    @FormUrlEncoded
    @POST("index.php?c=chat&a=sendChat")
    Call<SendImageReceive> sendImageReceive(@FieldMap Map<String, Object> params);

    //y 发送医生信息  获取token
    @FormUrlEncoded
    @POST("index.php?c=chat&a=creatKey")
    Call<ChatInfo> chatInfo(@FieldMap Map<String, Object> params);

    //y 获取会话token
    @FormUrlEncoded
    @POST("index.php?c=chat&a=creaKeyHz")
    Call<ChatInfoq> chatInfoq(@FieldMap Map<String, Object> params);


//    问诊
    //y 发起通话
    @FormUrlEncoded
    @POST("?c=chat&a=startCall")
    Call<BaseBean> startCall(@FieldMap Map<String, Object> params);
    //健康档案地址
    @FormUrlEncoded
    @POST("index.php?c=chat&a=healthtype")
    Call<Plantype> getplantype(@FieldMap Map<String, Object> params);
    //y队长 创建 多方音视频通话
    @FormUrlEncoded
    @POST("?c=chat&a=groupMember")
    Call<BaseBean> groupMember(@FieldMap Map<String, Object> params);

    //y 对方拒绝/挂断/取消
    @FormUrlEncoded
    @POST("?c=chat&a=cancelCall")
    Call<BaseBean> cancelCall(@FieldMap Map<String, Object> params);

    //y 结束通话
    @FormUrlEncoded
    @POST("?c=chat&a=endCall")
    Call<BaseBean> endCall(@FieldMap Map<String, Object> params);

    //y 医生更换会话
    @FormUrlEncoded
    @POST("index.php?c=chat&a=userChangeType")
    Call<ChatLog> chatLog(@FieldMap Map<String, Object> params);

//    ***************群视频通话 *******************

//y创建多人通话token
    @FormUrlEncoded
    @POST("index.php?c=chat&a=creatVideoKey")
    Call<ChatGroupVideoBean> getVideoToken(@FieldMap Map<String, Object> params);


    // y群组通话拒绝
    @FormUrlEncoded
    @POST("?c=chat&a=refuseVideo")
    Call<BaseBean> refuseCall(@FieldMap Map<String, Object> params);

    //y群组通话已读
    @FormUrlEncoded
    @POST("index.php?a=changeMsgType&c=chat")
    Call<BaseBean> haveRead(@FieldMap Map<String, Object> params);


    //群视频结束
    @FormUrlEncoded
    @POST("?c=chat&a=groupEndCall")
    Call<BaseBean> groupEndCall(@FieldMap Map<String, Object> params);




//    ******************onmed ******************
    //y获取快捷回复列表
    @FormUrlEncoded
    @POST("index.php?a=mouldnew&c=onmed")
    Call<QuickReplyList> quickReplay(@FieldMap Map<String, Object> params);

    //y添加快捷短语
    @FormUrlEncoded
    @POST("index.php?a=addmouldnew&c=onmed")
    Call<AddQuickReply> addQuickReply(@FieldMap Map<String, Object> params);

    // y删除快捷短语
    @FormUrlEncoded
    @POST("index.php?a=delmouldnew&c=onmed")
    Call<DeleteReplay> deleteReplay(@FieldMap Map<String, Object> params);

    //y 获得用药列表
    @FormUrlEncoded
    @POST("index.php?c=medicinal&a=getmedList")
    Call<MediaList> mediaList(@FieldMap Map<String, Object> params);

    //y 添加用药列表
    @FormUrlEncoded
    @POST("index.php?c=shop&a=add_list")
    Call<AddList> addlist(@FieldMap Map<String, Object> params);

    //y 确认医嘱
    @FormUrlEncoded
    @POST("index.php?a=getOnmedWarn&c=onmed")
    Call<ConfirmMedia> confimMedia(@FieldMap Map<String, Object> params);


    //y 获取模板列表
    @FormUrlEncoded
    @POST("ysd.php?C=Ysd&A=getMedMb")
    Call<TemplateMedia> templateMedia(@FieldMap Map<String, Object> params);

    //y 添加模板
    @FormUrlEncoded
    @POST("ysd.php?C=Ysd&A=addMb")
    Call<AddMoudle> addMoudle(@FieldMap Map<String, Object> params);

    //y 发送模板
    @FormUrlEncoded
    @POST("index.php?a=sendCfmed&c=chat")
    Call<SendMoudle> sendMoudle(@FieldMap Map<String, Object> params);


//y 送豆子
    @FormUrlEncoded
    @POST("index.php?a=addpatCount&c=chat")
    Call<GiveCount> giveCount(@FieldMap Map<String, Object> params);


    //添加购物车
    @FormUrlEncoded
    @POST("index.php?c=order&a=car_add")
    Call<AddToCart> addToCart(@FieldMap Map<String, Object> params);
    //删除购物车
    @FormUrlEncoded
    @POST("index.php?c=order&a=car_del")
    Call<AddToCart> cardel(@FieldMap Map<String, Object> params);

    //修改使用豆子数量
    @FormUrlEncoded
    @POST("index.php?c=order&a=car_up")
    Call<AddToCart>addToCartup( @FieldMap Map<String, Object> params);



    // y获取送豆子和用了多少豆子的接口
    @FormUrlEncoded
    @POST("index.php?c=chat&a=getUserNumber")
    Call<GiveCountInfo> giveCountInfo(@FieldMap Map<String, Object> params);


    //y 获取医生的接诊列表
    @FormUrlEncoded
    @POST("index.php?c=chat&a=getinfo")
    Call<Groupinfo> info(@FieldMap Map<String, Object> params);


    //y 获取快捷短语 ***************************
//y 快捷短语中问诊是否可回复
    @FormUrlEncoded
    @POST("index.php?c=chat&a=QXnum")
    Call<QXNUM> QXnum(@FieldMap Map<String, Object> params);

    //y 快捷短语中医生消息属性
    @FormUrlEncoded
    @POST("index.php?c=chat&a=QsendText")
    Call<QSendTextReceive> QsendText(@FieldMap Map<String, Object> params);
    //y 快捷短语中医生消息属性
    @FormUrlEncoded
    @POST("index.php?c=chat&a=QsendText")
    Call<QSendImageReceive> QsendImageReceive(@FieldMap Map<String, Object> params);

    // y 快捷短语中 查询信息
    @FormUrlEncoded
    @POST("index.php?c=chat&a=getQCurrentNews")
    Call<ReceiveMessageBean> qhistoryMessage(@FieldMap Map<String, Object> params);

    // y 快捷短语中 消息已读接口
    @FormUrlEncoded
    @POST("?c=chat&a=qcancelCall")
    Call<BaseBean> qcancelCall(@FieldMap Map<String, Object> params);


    //同意远程协助
    @FormUrlEncoded
    @POST("index.php?c=chat&a=reveiveVideo")
    Call<ReveiveVideo> reveiveVideo(@FieldMap Map<String, Object> params);

    /**
     * Posts the form map to the shop controller's Gnum action, the same controller addlist uses,
     * and parses the reply into UpdateCount. Only the fields the caller puts in the map are sent,
     * so the map must hold every field that action reads.
     */
    @FormUrlEncoded
    @POST("index.php?c=shop&a=Gnum")
    Call<UpdateCount> updateCount(@FieldMap Map<String, Object> params);

    //上次诊断返回的
    @FormUrlEncoded
    @POST("index.php?c=chat&a=sendChat")
    Call<SendTextDiease> sendDiease(@FieldMap Map<String, Object> params);

    //上次诊断
    @FormUrlEncoded
    @POST("index.php?a=Hzdia&c=onmed")
    Call<LastDiease> lastDiease(@FieldMap Map<String, Object> params);

    //最近问诊病人
    @FormUrlEncoded
    @POST("index.php?a=changeUser&c=chat")
    Call<LastPatient> lastPatient(@FieldMap Map<String, Object> params);

    /**
     * Posts to the chat controller's dingdan action through index.php and converts the reply into
     * Dingdan. The path names both the controller and the action explicitly, so this request does
     * not depend on a default script being chosen for the base URL.
     */
    @FormUrlEncoded
    @POST("index.php?c=chat&a=dingdan")
    Call<Dingdan> gdingdan(@FieldMap Map<String, Object> params);

    //我的
    @FormUrlEncoded
    @POST("index.php?c=my&a=index")
    Call<PersionCenter> persionCenter(@FieldMap Map<String, Object> params);


    /**
     * Posts to the ysd.php script's editMbName action, the same script templateMedia and addMoudle
     * use. Its query is sent exactly as written, with the uppercase C and A keys, unlike the
     * lowercase c and a keys on the index.php routes. The reply is parsed into UpdateMoudleName.
     */
    @FormUrlEncoded
    @POST("ysd.php?C=Ysd&A=editMbName")
    Call<UpdateMoudleName> updateMoudleName(@FieldMap Map<String, Object> params);

    /**
     * Posts to the deleteMb action on the same ysd.php route family as the other template calls,
     * and parses the reply into DeleteTempMedia. The caller's map supplies whatever identifies the
     * template, because this method adds no fields of its own.
     */
    @FormUrlEncoded
    @POST("ysd.php?C=Ysd&A=deleteMb")
    Call<DeleteTempMedia> deleteTemp(@FieldMap Map<String, Object> params);

    /**
     * Posts to the ysd.php getMedMsg action and parses the reply into MediaUseBean. It is separate
     * from mediaList, which reaches the medicinal controller's getmedList action through index.php
     * rather than ysd.php.
     */
    @FormUrlEncoded
    @POST("ysd.php?C=Ysd&A=getMedMsg")
    Call<MediaUseBean> mediaUse(@FieldMap Map<String, Object> params);

    /**
     * Posts to the ysd.php editMbMed action and parses the reply into EditTempMedia. Renaming a
     * template goes through editMbName instead, so the two edits are separate requests with
     * separate reply types.
     */
    @FormUrlEncoded
    @POST("ysd.php?C=Ysd&A=editMbMed")
    Call<EditTempMedia> editTempMedia(@FieldMap Map<String, Object> params);

    /**
     * Posts to the ysd.php addCf action and parses the reply into AddMediaRecorder. This route
     * differs from sendMoudle, which posts to the chat controller's sendCfmed action on index.php,
     * so adding a record and sending a template are separate server actions.
     */
    @FormUrlEncoded
    @POST("ysd.php?C=Ysd&A=addCf")
    Call<AddMediaRecorder> addMediaRecorder(@FieldMap Map<String, Object> params);

    //健康档案端返回信息 结束通话
    @FormUrlEncoded
    @POST("index.php?a=endCall&c=alistar")
    Call<EndVideoOrAudio> endVideoOrAudio(@FieldMap Map<String, Object> params);

    //删除对方消息
    @FormUrlEncoded
    @POST("index.php?a=delnew&c=chat")
    Call<ChatDeleteMessage> chatDeleteMessage(@FieldMap Map<String, Object> params);

    //删除自己的消息
    @FormUrlEncoded
    @POST("index.php?a=withdrawNew&c=chat")
    Call<ChatDeleteMessage> chatrebackMessage(@FieldMap Map<String, Object> params);

}
