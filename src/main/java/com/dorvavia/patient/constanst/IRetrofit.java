/*
 * Declares the client side of a form-posting HTTP API for Retrofit. Each method maps to one POST
 * whose relative URL names a server controller in the c query parameter and an action in a, and
 * the caller's map becomes the application/x-www-form-urlencoded body. Retrofit.create turns the
 * interface into a proxy, and each method call returns a fresh Call that does no network work
 * until it is executed or enqueued. The interface keeps no state: the base URL, HTTP client and
 * body converter all come from the Retrofit instance that creates it. Several actions can be
 * reached through more than one method, and each of those methods parses the same reply into a
 * different bean type.
 */
package com.dorvavia.patient.constanst;

import com.example.library.net.BaseBean;
import com.dorvavia.patient.bean.AddHealthP;
import com.dorvavia.patient.bean.AddPatient;
import com.dorvavia.chat.bean.AddToCart;
import com.dorvavia.patient.bean.AddressList;
import com.dorvavia.patient.bean.BackMoney;
import com.dorvavia.patient.bean.BaoXian;
import com.dorvavia.patient.bean.BaseUrl;
import com.dorvavia.patient.bean.BuyNew;
import com.dorvavia.patient.bean.CancelOrder;
import com.dorvavia.patient.bean.CareDoctor;
import com.dorvavia.patient.bean.CareDoctorList;
import com.dorvavia.patient.bean.CartCount;
import com.dorvavia.patient.bean.CartList;
import com.dorvavia.patient.bean.ChanglePhone;
import com.dorvavia.patient.bean.Checkkc;
import com.dorvavia.patient.bean.ChoicePatient;
import com.dorvavia.patient.bean.ChoicePatientList;
import com.dorvavia.patient.bean.ChongzhiBean;
import com.dorvavia.patient.bean.ChuFangCommit;
import com.dorvavia.patient.bean.CofirmGood;
import com.dorvavia.patient.bean.CorpsList;
import com.dorvavia.patient.bean.DHealth;
import com.dorvavia.patient.bean.DOCDate;
import com.dorvavia.patient.bean.DOCTX;
import com.dorvavia.patient.bean.DeleteAddress;
import com.dorvavia.patient.bean.DeleteCart;
import com.dorvavia.patient.bean.DeletePatient;
import com.dorvavia.patient.bean.DoctorDetail;
import com.dorvavia.patient.bean.DoctorGroup;
import com.dorvavia.patient.bean.DoctorGroupBean;
import com.dorvavia.patient.bean.DoctorList;
import com.dorvavia.patient.bean.DoctorSubject;
import com.dorvavia.patient.bean.DoctorTabs;
import com.dorvavia.patient.bean.EditAddress;
import com.dorvavia.patient.bean.EditPatient;
import com.dorvavia.patient.bean.GetAnswerList;
import com.dorvavia.patient.bean.GetList;
import com.dorvavia.patient.bean.HOMETT;
import com.dorvavia.patient.bean.HZDocMoneyList;
import com.dorvavia.patient.bean.HZxx;
import com.dorvavia.patient.bean.HeaPlan;
import com.dorvavia.patient.bean.HeaSubject;
import com.dorvavia.patient.bean.Health;
import com.dorvavia.patient.bean.HealthPlan;
import com.dorvavia.patient.bean.HealthPlanState;
import com.dorvavia.patient.bean.HealthPlanlist;
import com.dorvavia.patient.bean.HomeBar;
import com.dorvavia.patient.bean.HomeBar1;
import com.dorvavia.patient.bean.HomeBut;
import com.dorvavia.patient.bean.HomeLb;
import com.dorvavia.patient.bean.HosticalZhuanZhen;
import com.dorvavia.patient.bean.HuizhenDoctor;
import com.dorvavia.patient.bean.HuizhenList;
import com.dorvavia.patient.bean.Huizheninsert;
import com.dorvavia.patient.bean.Huizhenup;
import com.dorvavia.patient.bean.Huizhenupdate;
import com.dorvavia.patient.bean.Hzlog;
import com.dorvavia.patient.bean.Hzqx;
import com.dorvavia.patient.bean.IsBuyDoctorOrder;
import com.dorvavia.patient.bean.IsCareDocotor;
import com.dorvavia.patient.bean.IsOpenPicText;
import com.dorvavia.patient.bean.KDGSLIST;
import com.dorvavia.patient.bean.LookPingJia;
import com.dorvavia.patient.bean.MediaDetailBean;
import com.dorvavia.patient.bean.MediaDetailList;
import com.dorvavia.patient.bean.MediaDetailListHome;
import com.dorvavia.patient.bean.MediaOrderDetail;
import com.dorvavia.patient.bean.MediaOrderList;
import com.dorvavia.patient.bean.MediaPinLunList;
import com.dorvavia.patient.bean.MediaTopicDetail;
import com.dorvavia.patient.bean.MediaTopicSubject;
import com.dorvavia.patient.bean.MessTypeList;
import com.dorvavia.patient.bean.Message;
import com.dorvavia.patient.bean.MyMediaDetail;
import com.dorvavia.patient.bean.MyOrderDetail;
import com.dorvavia.patient.bean.MyQuestionDetail;
import com.dorvavia.patient.bean.NoReadMessage;
import com.dorvavia.patient.bean.NokfReadMessage;
import com.dorvavia.patient.bean.OnLineDoctor;
import com.dorvavia.patient.bean.OnLineMy;
import com.dorvavia.patient.bean.OrderCommit;
import com.dorvavia.patient.bean.OrderList;
import com.dorvavia.patient.bean.OrderPayInfo;
import com.dorvavia.patient.bean.PHONESUB;
import com.dorvavia.patient.bean.PLANBC;
import com.dorvavia.patient.bean.Patient;
import com.dorvavia.patient.bean.PayBean;
import com.dorvavia.patient.bean.PaySucessBean;
import com.dorvavia.patient.bean.PayYuYueInfo;
import com.dorvavia.patient.bean.PeiZheCommit;
import com.dorvavia.patient.bean.PeiZheList;
import com.dorvavia.patient.bean.PeiZhenDetail;
import com.dorvavia.patient.bean.PersionCenter;
import com.dorvavia.patient.bean.PersionInBean;
import com.dorvavia.patient.bean.PicAndTextBean;
import com.dorvavia.patient.bean.PicTextDetail;
import com.dorvavia.patient.bean.PingJia;
import com.dorvavia.patient.bean.PivateDoctorList;
import com.dorvavia.patient.bean.PrivateDoctor;
import com.dorvavia.patient.bean.PrivateDoctorDetail;
import com.dorvavia.patient.bean.PrivateUpdate;
import com.dorvavia.patient.bean.QuestionCommit;
import com.dorvavia.patient.bean.QuestionList;
import com.dorvavia.patient.bean.RecordDetsail;
import com.dorvavia.patient.bean.RecordList;
import com.dorvavia.patient.bean.SSLIST;
import com.dorvavia.patient.bean.SearchMediaList;
import com.dorvavia.patient.bean.SendMedia;
import com.dorvavia.patient.bean.SendMediaLiuYanCommit;
import com.dorvavia.patient.bean.SendMediaService;
import com.dorvavia.patient.bean.SendMediaServiceLiuYan;
import com.dorvavia.patient.bean.ShenSu;
import com.dorvavia.patient.bean.TEJIANLIST;
import com.dorvavia.patient.bean.TJLIST;
import com.dorvavia.patient.bean.TJSUB;
import com.dorvavia.patient.bean.TJdoclist;
import com.dorvavia.patient.bean.TSFWNUM;
import com.dorvavia.patient.bean.Tesefuwu;
import com.dorvavia.patient.bean.Tesefuwu1;
import com.dorvavia.patient.bean.Tesefuwu2;
import com.dorvavia.patient.bean.TimeList;
import com.dorvavia.patient.bean.TixianBean;
import com.dorvavia.patient.bean.TuWenBuy;
import com.dorvavia.patient.bean.TuWenCommit;
import com.dorvavia.patient.bean.TuWenCount;
import com.dorvavia.patient.bean.TuWenList;
import com.dorvavia.patient.bean.TuWenPay;
import com.dorvavia.patient.bean.TuWenWenJuan;
import com.dorvavia.patient.bean.UpLoadAvator;
import com.dorvavia.chat.bean.UpdateCount;
import com.dorvavia.patient.bean.UpdateDetail;
import com.dorvavia.patient.bean.UpdateInfo;
import com.dorvavia.patient.bean.UpdateVideYuYue;
import com.dorvavia.patient.bean.UpdateYuYue;
import com.dorvavia.patient.bean.VerificationPassword;
import com.dorvavia.patient.bean.WXTS;
import com.dorvavia.patient.bean.WenJuanContent;
import com.dorvavia.patient.bean.WenJuanList;
import com.dorvavia.patient.bean.WuLiu;
import com.dorvavia.patient.bean.YuYueDoctorInfo;
import com.dorvavia.patient.bean.YuYueDoctorList;
import com.dorvavia.patient.bean.YuYueDoctorVideoInfo;
import com.dorvavia.patient.bean.YuYueJiLu;
import com.dorvavia.patient.bean.YuYueOk;
import com.dorvavia.patient.bean.YuYueRecord;
import com.dorvavia.patient.bean.YuYueZhenLiaoDetail;
import com.dorvavia.patient.bean.ZXLIST;
import com.dorvavia.patient.bean.ZXPLAN;
import com.dorvavia.patient.bean.ZXPlanState;
import com.dorvavia.patient.bean.ZXSUB;
import com.dorvavia.patient.bean.ZhenLiaoDetail;
import com.dorvavia.patient.bean.ZhenLiaoJiLu;
import com.dorvavia.patient.bean.ZhenLiaoList;
import com.dorvavia.patient.bean.ZhenLiaocf;
import com.dorvavia.patient.bean.Zhenliaopdf;
import com.dorvavia.patient.bean.ZiXunCommit;
import com.dorvavia.patient.bean.ZiXunList;
import com.dorvavia.patient.bean.huizhensubject;
import com.dorvavia.patient.bean.hzdetail;
import com.dorvavia.patient.bean.hzsubject;
import com.dorvavia.patient.bean.upHZxx;
import com.dorvavia.patient.pop.UpUser;
import com.dorvavia.user.bean.SendCodeBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IRetrofit {
    /**
     * Posts to the chat controller's getdoctor action and converts the reply to HuizhenDoctor.
     * Like every Call here, the result can run only once, so use clone() to resend.
     */
    @FormUrlEncoded
    @POST("index.php?c=chat&a=getdoctor")
    Call<HuizhenDoctor> HzDoc(@FieldMap Map<String, Object> map);

    /**
     * The name insert does not say which controller it targets, which is huizhen. When tracing
     * callers, search by path rather than by method name.
     */
    @FormUrlEncoded
    @POST("index.php?c=huizhen&a=insert")
    Call<Huizheninsert> insert(@FieldMap Map<String, Object> map);

    /**
     * This is the list action of the huizhen controller, and the reply is converted to
     * HuizhenList. Which records come back depends only on the fields the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("index.php?c=huizhen&a=HzorderList")
    Call<HuizhenList> HzorderList(@FieldMap Map<String, Object> map);

    /**
     * Like insert, this generic name targets the huizhen controller, here its update action, and
     * parses into Huizhenupdate.
     */
    @FormUrlEncoded
    @POST("index.php?c=huizhen&a=update")
    Call<Huizhenupdate> update(@FieldMap Map<String, Object> map);

    /**
     * The method name huizhenup differs from the action name up, and the reply is converted to
     * Huizhenup.
     */
    @FormUrlEncoded
    @POST("index.php?c=huizhen&a=up")
    Call<Huizhenup> huizhenup(@FieldMap Map<String, Object> map);

    /**
     * Sits on the subject controller, not huizhen. The method and its result type share the
     * lowercase name hzsubject, which Java allows because types and methods live in separate
     * namespaces.
     */
    @FormUrlEncoded
    @POST("index.php?c=subject&a=hzsubject")
    Call<hzsubject> hzsubject(@FieldMap Map<String, Object> map);

    /**
     * The action Hzmoney is reached through HzDocMoney, and the reply parses into the list type
     * HZDocMoneyList.
     */
    @FormUrlEncoded
    @POST("index.php?c=huizhen&a=Hzmoney")
    Call<HZDocMoneyList> HzDocMoney(@FieldMap Map<String, Object> map);

    /**
     * The method and the action are both HzDetail, while the result type is the lowercase
     * hzdetail.
     */
    @FormUrlEncoded
    @POST("index.php?c=huizhen&a=HzDetail")
    Call<hzdetail> HzDetail(@FieldMap Map<String, Object> map);

    /**
     * The upstate action of huizhen replies with a body converted to Hzqx.
     */
    @FormUrlEncoded
    @POST("index.php?c=huizhen&a=upstate")
    Call<Hzqx> upstate(@FieldMap Map<String, Object> map);

    /**
     * The method, the action and the result type all share the name Hzlog.
     */
    @FormUrlEncoded
    @POST("index.php?c=huizhen&a=Hzlog")
    Call<Hzlog> Hzlog(@FieldMap Map<String, Object> map);

    /**
     * Reads from the plan controller's gethzxx action into HZxx. The neighbouring uphzxx uses a
     * separate result type.
     */
    @FormUrlEncoded
    @POST("index.php?c=plan&a=gethzxx")
    Call<HZxx> gethzxx(@FieldMap Map<String, Object> map);

    /**
     * Posts to plan's uphzxx. Its reply type upHZxx is distinct from HZxx, so the two cannot share
     * parsing code.
     */
    @FormUrlEncoded
    @POST("index.php?c=plan&a=uphzxx")
    Call<upHZxx> uphzxx(@FieldMap Map<String, Object> map);

    /**
     * Calls the plan controller's gettx action and converts the reply to DOCTX.
     */
    @FormUrlEncoded
    @POST("index.php?c=plan&a=gettx")
    Call<DOCTX> gettx(@FieldMap Map<String, Object> map);

    /**
     * Unlike the plan calls around it, this uses the doctor controller's getdate action, with a
     * DOCDate reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=doctor&a=getdate")
    Call<DOCDate> getdate(@FieldMap Map<String, Object> map);

    /**
     * The plan controller's Plan_sub action is also called by updateYuYue. Here the reply parses
     * into Health and there into UpdateYuYue. The server sees only the form fields, so the map
     * decides what the action does.
     */
    @FormUrlEncoded
    @POST("index.php?c=plan&a=Plan_sub")
    Call<Health> healthins(@FieldMap Map<String, Object> map);

    /**
     * Calls the hos controller's list action, returning HosticalZhuanZhen.
     */
    @FormUrlEncoded
    @POST("index.php?c=hos&a=list")
    Call<HosticalZhuanZhen> hosticalZhuanZhen(@FieldMap Map<String, Object> map);

    /**
     * Zxplan and Zxplansta call the plan_zx and plan_zxup actions of plan, each with its own reply
     * type.
     */
    @FormUrlEncoded
    @POST("index.php?c=plan&a=plan_zx")
    Call<ZXPLAN> Zxplan(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("index.php?c=plan&a=plan_zxup")
    Call<ZXPlanState> Zxplansta(@FieldMap Map<String, Object> map);

    /**
     * The method Zxlist posts to action zxzxlist2, not to an action named zxlist.
     */
    @FormUrlEncoded
    @POST("index.php?c=plan&a=zxzxlist2")
    Call<ZXLIST> Zxlist(@FieldMap Map<String, Object> map);

    /**
     * Posts to plan's phonesub and parses the reply into PHONESUB.
     */
    @FormUrlEncoded
    @POST("index.php?c=plan&a=phonesub")
    Call<PHONESUB> phonesub(@FieldMap Map<String, Object> map);

    /**
     * Posts to plan's planbc and parses the reply into PLANBC.
     */
    @FormUrlEncoded
    @POST("index.php?c=plan&a=planbc")
    Call<PLANBC> planbc(@FieldMap Map<String, Object> map);

    /**
     * The action addhealth replies with a body converted to AddHealthP.
     */
    @FormUrlEncoded
    @POST("index.php?c=plan&a=addhealth")
    Call<AddHealthP> AddHealth(@FieldMap Map<String, Object> map);

    /**
     * Uses the plan controller's HealthPlan action, returning HealthPlanlist. Healthplan below
     * targets doctor's health_plan instead, despite the similar name.
     */
    @FormUrlEncoded
    @POST("index.php?c=plan&a=HealthPlan")
    Call<HealthPlanlist> HealthPlanList(@FieldMap Map<String, Object> map);

    /**
     * Lives on the order controller, not plan, even though its name and reply type HealthPlanState
     * match the plan calls.
     */
    @FormUrlEncoded
    @POST("index.php?c=order&a=HealthPlanUp")
    Call<HealthPlanState> HealthPlanUp(@FieldMap Map<String, Object> map);

    /**
     * Calls doctor's zxsubject action and parses into ZXSUB.
     */
    @FormUrlEncoded
    @POST("index.php?c=doctor&a=zxsubject")
    Call<ZXSUB> Zxsub(@FieldMap Map<String, Object> map);

    /**
     * Calls doctor's health_doc action and parses into DHealth.
     */
    @FormUrlEncoded
    @POST("index.php?c=doctor&a=health_doc")
    Call<DHealth> dhealth(@FieldMap Map<String, Object> map);

    /**
     * Calls doctor's Healthsubject action and parses into HeaSubject.
     */
    @FormUrlEncoded
    @POST("index.php?c=doctor&a=Healthsubject")
    Call<HeaSubject> healsubject(@FieldMap Map<String, Object> map);

    /**
     * Calls doctor's health_plan action, with a HealthPlan reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=doctor&a=health_plan")
    Call<HealthPlan> Healthplan(@FieldMap Map<String, Object> map);

    /**
     * The doctor controller's plan action is shared with yuYueJiLu, which reads the same reply as
     * YuYueJiLu instead of HeaPlan.
     */
    @FormUrlEncoded
    @POST("index.php?c=doctor&a=plan")
    Call<HeaPlan> Hplan(@FieldMap Map<String, Object> map);

    /**
     * Hshensu and shensu post to the same plan shensu action with the same ShenSu result, so the
     * two declarations behave identically.
     */
    @FormUrlEncoded
    @POST("index.php?c=plan&a=shensu")
    Call<ShenSu> Hshensu(@FieldMap Map<String, Object> map);

    /**
     * Calls doctor's detail action, with a DoctorDetail reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=doctor&a=detail")
    Call<DoctorDetail> doctorDetail(@FieldMap Map<String, Object> map);

    /**
     * Hits team's list action, which labeltabs also uses with DoctorTabs. The names cross over
     * here: doctorGroup returns DoctorGroupBean, while doctorTabs returns DoctorGroup.
     */
    @FormUrlEncoded
    @POST("index.php?c=team&a=list")
    Call<DoctorGroupBean> doctorGroup(@FieldMap Map<String, Object> map);

    /**
     * The method doctorList maps to the action getAllDoc.
     */
    @FormUrlEncoded
    @POST("index.php?c=doctor&a=getAllDoc")
    Call<DoctorList> doctorList(@FieldMap Map<String, Object> map);

    /**
     * Calls doctor's get_subject action, with a DoctorSubject reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=doctor&a=get_subject")
    Call<DoctorSubject> doctorSubject(@FieldMap Map<String, Object> map);

    /**
     * The doctor controller's addgz action. The gz actions on doctor and on my are separate calls,
     * isCareDocotor and careDoctorList.
     */
    @FormUrlEncoded
    @POST("index.php?c=doctor&a=addgz")
    Call<CareDoctor> careDoctro(@FieldMap Map<String, Object> map);

    /**
     * The doctor get_list action is declared three times, here, as ZXDOC and as yuyueDoctorList,
     * all with YuYueDoctorList. Requests from the three differ only by the map each caller builds.
     */
    @FormUrlEncoded
    @POST("index.php?c=doctor&a=get_list")
    Call<YuYueDoctorList> yuyueDoctorHealthList(@FieldMap Map<String, Object> map);

    /**
     * Identical in path and type to yuyueDoctorHealthList and yuyueDoctorList.
     */
    @FormUrlEncoded
    @POST("index.php?c=doctor&a=get_list")
    Call<YuYueDoctorList> ZXDOC(@FieldMap Map<String, Object> map);

    /**
     * Posts to plan's Plan_list action but shares the OrderList type with myorderlist, which
     * targets the order controller's order_list.
     */
    @FormUrlEncoded
    @POST("index.php?c=plan&a=Plan_list")
    Call<OrderList> orderList(@FieldMap Map<String, Object> map);

    /**
     * Calls order's getorderlist action, with a MediaOrderList reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=order&a=getorderlist")
    Call<MediaOrderList> mediaOrderList(@FieldMap Map<String, Object> map);

    /**
     * The my controller's getkf action parses into NokfReadMessage. The similarly named
     * NoReadMessage belongs to noRead, which uses lineType.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=getkf")
    Call<NokfReadMessage> getkf(@FieldMap Map<String, Object> map);

    /**
     * Sits on the my controller even though its name suggests order. The action is
     * getShopPlanDetail.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=getShopPlanDetail")
    Call<MediaOrderDetail> mediaOrderDetail(@FieldMap Map<String, Object> map);

    /**
     * getPostmedly and subPostmedly on the order controller form a read-and-submit pair with
     * separate reply types.
     */
    @FormUrlEncoded
    @POST("index.php?c=order&a=getPostmedly")
    Call<SendMediaServiceLiuYan> sendMediaLiuYan(@FieldMap Map<String, Object> map);

    /**
     * Calls order's subPostmedly action, with a SendMediaLiuYanCommit reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=order&a=subPostmedly")
    Call<SendMediaLiuYanCommit> sendMediaLiuYanCommit(@FieldMap Map<String, Object> map);

    /**
     * Calls order's order_list action and reuses the OrderList type also returned by orderList.
     */
    @FormUrlEncoded
    @POST("index.php?c=order&a=order_list")
    Call<OrderList> myorderlist(@FieldMap Map<String, Object> map);

    /**
     * The order controller's detail action, returned as OrderPayInfo.
     */
    @FormUrlEncoded
    @POST("index.php?c=order&a=detail")
    Call<OrderPayInfo> orderPayInfo(@FieldMap Map<String, Object> map);

    /**
     * The zf controller's pay action. The zf controller also serves payYuYueInfo, getwxts,
     * chongzhi and tixian.
     */
    @FormUrlEncoded
    @POST("index.php?c=zf&a=pay")
    Call<PayBean> pay(@FieldMap Map<String, Object> map);

    /**
     * Posts to the zx controller's index action, with an IsOpenPicText reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=zx&a=index")
    Call<IsOpenPicText> isOpenPicText(@FieldMap Map<String, Object> map);

    /**
     * Uses doctor's zxzxdoctor action, returning PicAndTextBean.
     */
    @FormUrlEncoded
    @POST("index.php?c=doctor&a=zxzxdoctor")
    Call<PicAndTextBean> picAndTextList(@FieldMap Map<String, Object> map);

    /**
     * Calls my's messagelist action. Messtypelist uses the separate message controller.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=messagelist")
    Call<Message> messagelist(@FieldMap Map<String, Object> map);

    /**
     * Calls my's orddetail action, with a MyOrderDetail reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=orddetail")
    Call<MyOrderDetail> myOrderDetail(@FieldMap Map<String, Object> map);

    /**
     * Submitting goes to the shop controller's PJsub, while reading back uses my's Showpj through
     * lookPingJia.
     */
    @FormUrlEncoded
    @POST("index.php?c=shop&a=PJsub")
    Call<PingJia> pingJia(@FieldMap Map<String, Object> map);

    /**
     * Posts to shop's Sureord action, returning CofirmGood.
     */
    @FormUrlEncoded
    @POST("index.php?c=shop&a=Sureord")
    Call<CofirmGood> confirmGood(@FieldMap Map<String, Object> map);

    /**
     * Posts to my's Ordtk action, returning BackMoney.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=Ordtk")
    Call<BackMoney> backeyMoney(@FieldMap Map<String, Object> map);

    /**
     * Calls shop's buynew action, with a BuyNew reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=shop&a=buynew")
    Call<BuyNew> buynew(@FieldMap Map<String, Object> map);

    /**
     * Posts to the shop controller's Wlxq action, returning WuLiu.
     */
    @FormUrlEncoded
    @POST("index.php?c=shop&a=Wlxq")
    Call<WuLiu> wuLiu(@FieldMap Map<String, Object> map);

    /**
     * Posts to order's car_add. The result type AddToCart comes from the chat bean package rather
     * than the patient one.
     */
    @FormUrlEncoded
    @POST("index.php?c=order&a=car_add")
    Call<AddToCart> addToCart(@FieldMap Map<String, Object> map);

    /**
     * Calls order's car_num action, with a CartCount reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=order&a=car_num")
    Call<CartCount> cartCount(@FieldMap Map<String, Object> map);

    /**
     * Reads order's car_detail. Removing items uses a different controller, shop's Sdel, through
     * deleteCart.
     */
    @FormUrlEncoded
    @POST("index.php?c=order&a=car_detail")
    Call<CartList> cartList(@FieldMap Map<String, Object> map);

    /**
     * Posts to shop's Nsub action, with a ChuFangCommit reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=shop&a=Nsub")
    Call<ChuFangCommit> chufangCommit(@FieldMap Map<String, Object> map);

    /**
     * Targets the patientList action of the patient controller. patient() reaches the same action
     * but parses into Patient.
     */
    @FormUrlEncoded
    @POST("?c=patient&a=patientList")
    Call<ChoicePatientList> choicePateintList(@FieldMap Map<String, Object> map);

    /**
     * Uses the chat controller's judgePatient action, returning ChoicePatient.
     */
    @FormUrlEncoded
    @POST("index.php?c=chat&a=judgePatient")
    Call<ChoicePatient> choicePatient(@FieldMap Map<String, Object> map);

    /**
     * Posts to the order controller's sub action, with an OrderCommit reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=order&a=sub")
    Call<OrderCommit> orderCommit(@FieldMap Map<String, Object> map);

    /**
     * Calls order's kdgslist action, with a KDGSLIST reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=order&a=kdgslist")
    Call<KDGSLIST> kdgslist(@FieldMap Map<String, Object> map);

    /**
     * The method checkkc posts to the action checkck, and the result type is Checkkc.
     */
    @FormUrlEncoded
    @POST("index.php?c=order&a=checkck")
    Call<Checkkc> checkkc(@FieldMap Map<String, Object> map);

    /**
     * Calls zf's xx action and parses into PayYuYueInfo.
     */
    @FormUrlEncoded
    @POST("index.php?c=zf&a=xx")
    Call<PayYuYueInfo> payYuYueInfo(@FieldMap Map<String, Object> map);

    /**
     * Calls zf's getwxts action, with a WXTS reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=zf&a=getwxts")
    Call<WXTS> getwxts(@FieldMap Map<String, Object> map);

    /**
     * The order controller's JYsub action, returning SendMedia.
     */
    @FormUrlEncoded
    @POST("index.php?c=order&a=JYsub")
    Call<SendMedia> sendMedia(@FieldMap Map<String, Object> map);

    /**
     * The order controller's Medpl action, returning MediaPinLunList.
     */
    @FormUrlEncoded
    @POST("index.php?c=order&a=Medpl")
    Call<MediaPinLunList> mediaPinLunList(@FieldMap Map<String, Object> map);

    /**
     * Posts to my's post action. myMediaDetail reads my's posdetail.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=post")
    Call<SendMediaService> senfMediaService(@FieldMap Map<String, Object> map);

    /**
     * The operation controller serves get_num, get_rplist, get_list, get_tjlist, tjsub and
     * get_doclist. The method getlist maps to get_rplist, not to get_list.
     */
    @FormUrlEncoded
    @POST("index.php?c=operation&a=get_num")
    Call<TSFWNUM> getnum(@FieldMap Map<String, Object> map);

    /**
     * Calls operation's get_rplist, returning TEJIANLIST.
     */
    @FormUrlEncoded
    @POST("index.php?c=operation&a=get_rplist")
    Call<TEJIANLIST> getlist(@FieldMap Map<String, Object> map);

    /**
     * The operation get_list action is declared three times, returning Tesefuwu1 here, Tesefuwu
     * next and Tesefuwu2 after that.
     */
    @FormUrlEncoded
    @POST("index.php?c=operation&a=get_list")
    Call<Tesefuwu1> Tsss(@FieldMap Map<String, Object> map);

    /**
     * Same path as Tsss, parsed into Tesefuwu.
     */
    @FormUrlEncoded
    @POST("index.php?c=operation&a=get_list")
    Call<Tesefuwu> Tgetlsi(@FieldMap Map<String, Object> map);

    /**
     * Same path again, parsed into Tesefuwu2.
     */
    @FormUrlEncoded
    @POST("index.php?c=operation&a=get_list")
    Call<Tesefuwu2> Tsmz(@FieldMap Map<String, Object> map);

    /**
     * get_tjlist is declared twice, as SSLIST here and as TJLIST below.
     */
    @FormUrlEncoded
    @POST("index.php?c=operation&a=get_tjlist")
    Call<SSLIST> sslist(@FieldMap Map<String, Object> map);

    /**
     * Same path as sslist, parsed into TJLIST.
     */
    @FormUrlEncoded
    @POST("index.php?c=operation&a=get_tjlist")
    Call<TJLIST> Tjlist(@FieldMap Map<String, Object> map);

    /**
     * Calls operation's tjsub action, with a TJSUB reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=operation&a=tjsub")
    Call<TJSUB> tjsub(@FieldMap Map<String, Object> map);

    /**
     * The timelist controller's get_list action, returning TimeList.
     */
    @FormUrlEncoded
    @POST("index.php?c=timelist&a=get_list")
    Call<TimeList> timelist(@FieldMap Map<String, Object> map);

    /**
     * Calls operation's get_doclist, returning TJdoclist.
     */
    @FormUrlEncoded
    @POST("index.php?c=operation&a=get_doclist")
    Call<TJdoclist> getdoclist(@FieldMap Map<String, Object> map);

    /**
     * Calls my's getcf action, with a ZhenLiaocf reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=getcf")
    Call<ZhenLiaocf> getcf(@FieldMap Map<String, Object> map);

    /**
     * Plan's getPlan action. peizhenList also posts to a getPlan action, but on the pzServer
     * controller.
     */
    @FormUrlEncoded
    @POST("index.php?c=plan&a=getPlan")
    Call<PaySucessBean> paySucessBean(@FieldMap Map<String, Object> map);

    /**
     * Getdialist lists records and Getdia fetches one; both are actions on the order controller.
     */
    @FormUrlEncoded
    @POST("index.php?c=order&a=Getdialist")
    Call<YuYueRecord> yuYueRecord(@FieldMap Map<String, Object> map);

    /**
     * Calls order's Getdia, returning YuYueZhenLiaoDetail.
     */
    @FormUrlEncoded
    @POST("index.php?c=order&a=Getdia")
    Call<YuYueZhenLiaoDetail> yuYueZhenLiaoDeatail(@FieldMap Map<String, Object> map);

    /**
     * Calls order's shipin action. Updates to the same kind of record go through updateVideoYuYue
     * and upVideoInterInfo.
     */
    @FormUrlEncoded
    @POST("index.php?c=order&a=shipin")
    Call<YuYueDoctorVideoInfo> yuyueVideoDoctor(@FieldMap Map<String, Object> map);

    /**
     * Posts to plan's Plan_doctor action, with a YuYueDoctorInfo reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=plan&a=Plan_doctor")
    Call<YuYueDoctorInfo> yuYueDcotorInfo(@FieldMap Map<String, Object> map);

    /**
     * Shares doctor's plan action with Hplan and differs only in the reply type.
     */
    @FormUrlEncoded
    @POST("index.php?c=doctor&a=plan")
    Call<YuYueJiLu> yuYueJiLu(@FieldMap Map<String, Object> map);

    /**
     * Calls plan's sure action, with a YuYueOk reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=plan&a=sure")
    Call<YuYueOk> yuYueOk(@FieldMap Map<String, Object> map);

    /**
     * Calls order's upVideoInterInfo action, returning UpdateVideYuYue.
     */
    @FormUrlEncoded
    @POST("index.php?c=order&a=upVideoInterInfo")
    Call<UpdateVideYuYue> updateVideoYuYue(@FieldMap Map<String, Object> map);

    /**
     * Shares Plan_sub with healthins, so a change to that action affects both methods.
     */
    @FormUrlEncoded
    @POST("index.php?c=plan&a=Plan_sub")
    Call<UpdateYuYue> updateYuYue(@FieldMap Map<String, Object> map);

    /**
     * Identical to Hshensu.
     */
    @FormUrlEncoded
    @POST("index.php?c=plan&a=shensu")
    Call<ShenSu> shensu(@FieldMap Map<String, Object> map);

    /**
     * The my controller serves Diadetail, dia and getzljl, each with its own reply type.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=Diadetail")
    Call<ZhenLiaoDetail> zhenLiaoDetail(@FieldMap Map<String, Object> map);

    /**
     * Calls my's dia action, with a ZhenLiaoJiLu reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=dia")
    Call<ZhenLiaoJiLu> zhenLiaoJiLu(@FieldMap Map<String, Object> map);

    /**
     * Uses the chat controller's Cf action, returning TuWenPay.
     */
    @FormUrlEncoded
    @POST("index.php?c=chat&a=Cf")
    Call<TuWenPay> tuwenPay(@FieldMap Map<String, Object> map);

    /**
     * Uses my's lineType action, returning NoReadMessage.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=lineType")
    Call<NoReadMessage> noRead(@FieldMap Map<String, Object> map);

    /**
     * Calls the message controller's getlist action, with a MessTypeList reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=message&a=getlist")
    Call<MessTypeList> Messtypelist(@FieldMap Map<String, Object> map);

    /**
     * getbut, gonggao and shop's index action each have their own reply type.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=getbut")
    Call<HomeBut> homeBut(@FieldMap Map<String, Object> map);

    /**
     * Calls my's gonggao action, returning HomeLb.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=gonggao")
    Call<HomeLb> homeLb(@FieldMap Map<String, Object> map);

    /**
     * Calls shop's index action, returning MediaDetailListHome.
     */
    @FormUrlEncoded
    @POST("index.php?c=shop&a=index")
    Call<MediaDetailListHome> homeMedia(@FieldMap Map<String, Object> map);

    /**
     * Calls the my controller's YZ. The shop controller's lowercase yz is a different call,
     * mediaListYz.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=YZ")
    Call<BaoXian> baoXian(@FieldMap Map<String, Object> map);

    /**
     * Calls shop's detail action, with a MediaDetailBean reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=shop&a=detail")
    Call<MediaDetailBean> mediaDetail(@FieldMap Map<String, Object> map);

    /**
     * Calls shop's Sdel action, returning DeleteCart.
     */
    @FormUrlEncoded
    @POST("index.php?c=shop&a=Sdel")
    Call<DeleteCart> deleteCart(@FieldMap Map<String, Object> map);

    /**
     * YP, FCF and yz on the shop controller all parse into MediaDetailList. YP is also reached by
     * searchMediaList with SearchMediaList.
     */
    @FormUrlEncoded
    @POST("index.php?c=shop&a=YP")
    Call<MediaDetailList> mediaDetailList(@FieldMap Map<String, Object> map);

    /**
     * Calls shop's FCF action, parsed into MediaDetailList.
     */
    @FormUrlEncoded
    @POST("index.php?c=shop&a=FCF")
    Call<MediaDetailList> mediaListFcF(@FieldMap Map<String, Object> map);

    /**
     * Calls shop's yz action, parsed into MediaDetailList.
     */
    @FormUrlEncoded
    @POST("index.php?c=shop&a=yz")
    Call<MediaDetailList> mediaListYz(@FieldMap Map<String, Object> map);

    /**
     * Calls my's getzljl action, with a ZhenLiaoList reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=getzljl")
    Call<ZhenLiaoList> getzljl(@FieldMap Map<String, Object> map);

    /**
     * The only call to the check controller, its getdata action.
     */
    @FormUrlEncoded
    @POST("index.php?c=check&a=getdata")
    Call<Zhenliaopdf> getpdf(@FieldMap Map<String, Object> map);

    /**
     * Posts to yzTelCode but reuses the VerificationPassword type that verificationPassword gets
     * from checkPassword.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=yzTelCode")
    Call<VerificationPassword> verificationPhone(@FieldMap Map<String, Object> map);

    /**
     * Calls my's changeTel action, returning ChanglePhone.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=changeTel")
    Call<ChanglePhone> changePhone(@FieldMap Map<String, Object> map);

    /**
     * Address edits, listing and deletion all use the my controller: editAddress, adrelist and
     * delAddress.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=editAddress")
    Call<EditAddress> editAddress(@FieldMap Map<String, Object> map);

    /**
     * Calls my's adrelist action, with an AddressList reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=adrelist")
    Call<AddressList> addressList(@FieldMap Map<String, Object> map);

    /**
     * Calls my's up action, returning UpdateInfo.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=up")
    Call<UpdateInfo> updateInfo(@FieldMap Map<String, Object> map);

    /**
     * Because the method is form-encoded, whatever the caller sends for the image travels as a
     * text field value, not as a multipart file part.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=uplogo")
    Call<UpLoadAvator> uploadAvator(@FieldMap Map<String, Object> map);

    /**
     * addPatient and editPatient post to the same patient_add action. Only the map and the reply
     * type differ.
     */
    @FormUrlEncoded
    @POST("index.php?c=patient&a=patient_add")
    Call<AddPatient> addPatient(@FieldMap Map<String, Object> map);

    /**
     * Same path as addPatient, parsed into EditPatient.
     */
    @FormUrlEncoded
    @POST("index.php?c=patient&a=patient_add")
    Call<EditPatient> editPatient(@FieldMap Map<String, Object> map);

    /**
     * Calls patient's patientList action, with a Patient reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=patient&a=patientList")
    Call<Patient> patient(@FieldMap Map<String, Object> map);

    /**
     * Calls my's delAddress action, returning DeleteAddress.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=delAddress")
    Call<DeleteAddress> deleteAddress(@FieldMap Map<String, Object> map);

    /**
     * Calls my's index action and parses the reply into PersionCenter.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=index")
    Call<PersionCenter> persionCenter(@FieldMap Map<String, Object> map);

    /**
     * Calls my's set action, returning PersionInBean.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=set")
    Call<PersionInBean> perinfo(@FieldMap Map<String, Object> map);

    /**
     * Deletion goes to the my controller's delPatient, not the patient controller.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=delPatient")
    Call<DeletePatient> deletePatient(@FieldMap Map<String, Object> map);

    /**
     * Calls my's gz action, with a CareDoctorList reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=gz")
    Call<CareDoctorList> careDoctorList(@FieldMap Map<String, Object> map);

    /**
     * Calls my's SendMsg action, returning SendCodeBean from the user bean package.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=SendMsg")
    Call<SendCodeBean> versendCode(@FieldMap Map<String, Object> map);

    /**
     * Calls my's Qx action, with a CancelOrder reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=Qx")
    Call<CancelOrder> cancelOrder(@FieldMap Map<String, Object> map);

    /**
     * Third declaration of doctor's get_list.
     */
    @FormUrlEncoded
    @POST("index.php?c=doctor&a=get_list")
    Call<YuYueDoctorList> yuyueDoctorList(@FieldMap Map<String, Object> map);

    /**
     * Posts to team's detail and parses into DoctorGroup, the type name that doctorGroup does not
     * use.
     */
    @FormUrlEncoded
    @POST("index.php?c=team&a=detail")
    Call<DoctorGroup> doctorTabs(@FieldMap Map<String, Object> map);

    /**
     * Uses the new controller. mediaTopicDetail uses news, a separate controller name.
     */
    @FormUrlEncoded
    @POST("index.php?c=new&a=type")
    Call<MediaTopicSubject> mediaTopicSubject(@FieldMap Map<String, Object> map);

    /**
     * Shares team's list with doctorGroup.
     */
    @FormUrlEncoded
    @POST("index.php?c=team&a=list")
    Call<DoctorTabs> labeltabs(@FieldMap Map<String, Object> map);

    /**
     * Calls chat's add action, returning TuWenBuy.
     */
    @FormUrlEncoded
    @POST("index.php?c=chat&a=add")
    Call<TuWenBuy> tuWenBuy(@FieldMap Map<String, Object> map);

    /**
     * zx's get_list and detail pair with the talk controller's sub and talk_list.
     */
    @FormUrlEncoded
    @POST("index.php?c=zx&a=get_list")
    Call<ZiXunList> ziXunList(@FieldMap Map<String, Object> map);

    /**
     * Posts to talk's sub action, with a ZiXunCommit reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=talk&a=sub")
    Call<ZiXunCommit> ziXunCommit(@FieldMap Map<String, Object> map);

    /**
     * Calls zx's detail action, returning MyQuestionDetail.
     */
    @FormUrlEncoded
    @POST("index.php?c=zx&a=detail")
    Call<MyQuestionDetail> myQuestionDetail(@FieldMap Map<String, Object> map);

    /**
     * Calls the news controller's get_list action, returning MediaTopicDetail.
     */
    @FormUrlEncoded
    @POST("index.php?c=news&a=get_list")
    Call<MediaTopicDetail> mediaTopicDetail(@FieldMap Map<String, Object> map);

    /**
     * The wj controller's getwjRecord and getWjInfoDetail return list and detail types
     * respectively.
     */
    @FormUrlEncoded
    @POST("index.php?c=wj&a=getwjRecord")
    Call<RecordList> recordList(@FieldMap Map<String, Object> map);

    /**
     * Calls wj's getWjInfoDetail action, parsed into RecordDetsail.
     */
    @FormUrlEncoded
    @POST("index.php?c=wj&a=getWjInfoDetail")
    Call<RecordDetsail> recordDetail(@FieldMap Map<String, Object> map);

    /**
     * This request itself goes through the configured base URL, so that base must already be set
     * before the BaseUrl reply can be read.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=geturl")
    Call<BaseUrl> geturl(@FieldMap Map<String, Object> map);

    /**
     * Calls my's checkPassword action, with a VerificationPassword reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=checkPassword")
    Call<VerificationPassword> verificationPassword(@FieldMap Map<String, Object> map);

    /**
     * bar_list is declared twice, parsed into HomeBar here and HomeBar1 below.
     */
    @FormUrlEncoded
    @POST("index.php?c=bar&a=bar_list")
    Call<HomeBar> homeBar(@FieldMap Map<String, Object> map);

    /**
     * Same path as mediaDetailList, parsed into SearchMediaList.
     */
    @FormUrlEncoded
    @POST("index.php?c=shop&a=YP")
    Call<SearchMediaList> searchMediaList(@FieldMap Map<String, Object> map);

    /**
     * Same path as homeBar, parsed into HomeBar1.
     */
    @FormUrlEncoded
    @POST("index.php?c=bar&a=bar_list")
    Call<HomeBar1> homeBar1(@FieldMap Map<String, Object> map);

    /**
     * Calls wj's answerlist action, returning GetAnswerList.
     */
    @FormUrlEncoded
    @POST("index.php?c=wj&a=answerlist")
    Call<GetAnswerList> getAnswerList(@FieldMap Map<String, Object> map);

    /**
     * Calls shop's Gnum action. The UpdateCount type comes from the chat bean package.
     */
    @FormUrlEncoded
    @POST("index.php?c=shop&a=Gnum")
    Call<UpdateCount> updateCount(@FieldMap Map<String, Object> map);

    /**
     * Calls my's getUpdateApp action, with an UpdateDetail reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=getUpdateApp")
    Call<UpdateDetail> updatedetail(@FieldMap Map<String, Object> map);

    /**
     * Posts to wj's sub action, not chat's, even though the name starts with tuWen.
     */
    @FormUrlEncoded
    @POST("index.php?c=wj&a=sub")
    Call<TuWenCommit> tuWenCommit(@FieldMap Map<String, Object> map);

    /**
     * Calls wj's getWjQuestion1 action, returning WenJuanContent.
     */
    @FormUrlEncoded
    @POST("index.php?c=wj&a=getWjQuestion1")
    Call<WenJuanContent> wenJuanContent(@FieldMap Map<String, Object> map);

    /**
     * Uses doctor's gz, as opposed to the my gz action behind careDoctorList.
     */
    @FormUrlEncoded
    @POST("index.php?c=doctor&a=gz")
    Call<IsCareDocotor> isCareDocotor(@FieldMap Map<String, Object> map);

    /**
     * Calls chat's pdTwzxNum action, returning TuWenCount.
     */
    @FormUrlEncoded
    @POST("index.php?c=chat&a=pdTwzxNum")
    Call<TuWenCount> tuWenCount(@FieldMap Map<String, Object> map);

    /**
     * Calls zf's chongzhi action, with a ChongzhiBean reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=zf&a=chongzhi")
    Call<ChongzhiBean> chongzhi(@FieldMap Map<String, Object> map);

    /**
     * Calls the corps controller's get_list action, returning CorpsList.
     */
    @FormUrlEncoded
    @POST("index.php?c=corps&a=get_list")
    Call<CorpsList> corps(@FieldMap Map<String, Object> map);

    /**
     * Uses subject's get_list, the same controller that hzsubject calls.
     */
    @FormUrlEncoded
    @POST("index.php?c=subject&a=get_list")
    Call<huizhensubject> doctorhuizhensubject(@FieldMap Map<String, Object> map);

    /**
     * Calls wj's getlist action, with a GetList reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=wj&a=getlist")
    Call<GetList> getList(@FieldMap Map<String, Object> map);

    /**
     * Calls the home controller's homett action, returning HOMETT.
     */
    @FormUrlEncoded
    @POST("index.php?c=home&a=homett")
    Call<HOMETT> gethomett(@FieldMap Map<String, Object> map);

    /**
     * The persondoc controller handles PdBuyServer, getLineDoctor, getUserListNum, getDoctorList,
     * getServerInfo, getDetailInfo, getPersonPlan, upAllInfo and modifyPlan.
     */
    @FormUrlEncoded
    @POST("index.php?c=persondoc&a=PdBuyServer")
    Call<IsBuyDoctorOrder> isBuyOrder(@FieldMap Map<String, Object> map);

    /**
     * Calls my's Showpj action, returning LookPingJia.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=Showpj")
    Call<LookPingJia> lookPingJia(@FieldMap Map<String, Object> map);

    /**
     * Calls my's posdetail action, with a MyMediaDetail reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=posdetail")
    Call<MyMediaDetail> myMediaDetail(@FieldMap Map<String, Object> map);

    /**
     * Calls persondoc's getLineDoctor action, returning OnLineDoctor.
     */
    @FormUrlEncoded
    @POST("index.php?c=persondoc&a=getLineDoctor")
    Call<OnLineDoctor> onLineDoctor(@FieldMap Map<String, Object> map);

    /**
     * Calls persondoc's getUserListNum action, returning OnLineMy.
     */
    @FormUrlEncoded
    @POST("index.php?c=persondoc&a=getUserListNum")
    Call<OnLineMy> onLineMy(@FieldMap Map<String, Object> map);

    /**
     * Calls persondoc's getDoctorList and reuses YuYueDoctorList, the type the doctor get_list
     * methods return.
     */
    @FormUrlEncoded
    @POST("index.php?c=persondoc&a=getDoctorList")
    Call<YuYueDoctorList> openPrivateDoctor(@FieldMap Map<String, Object> map);

    /**
     * The pzServer controller offers getPlanDetail, upInfo and getPlan.
     */
    @FormUrlEncoded
    @POST("index.php?c=pzServer&a=getPlanDetail")
    Call<PeiZhenDetail> peiZhenDetail(@FieldMap Map<String, Object> map);

    /**
     * Posts to pzServer's upInfo action, with a PeiZheCommit reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=pzServer&a=upInfo")
    Call<PeiZheCommit> peizhenCommit(@FieldMap Map<String, Object> map);

    /**
     * Calls pzServer's getPlan action, returning PeiZheList.
     */
    @FormUrlEncoded
    @POST("index.php?c=pzServer&a=getPlan")
    Call<PeiZheList> peizhenList(@FieldMap Map<String, Object> map);

    /**
     * Calls my's getTwzxInfoDetail action, returning PicTextDetail.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=getTwzxInfoDetail")
    Call<PicTextDetail> picTextDetail(@FieldMap Map<String, Object> map);

    /**
     * Calls persondoc's getServerInfo action, with a PrivateDoctor reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=persondoc&a=getServerInfo")
    Call<PrivateDoctor> privateDoctor(@FieldMap Map<String, Object> map);

    /**
     * Calls persondoc's getDetailInfo action, returning PrivateDoctorDetail.
     */
    @FormUrlEncoded
    @POST("index.php?c=persondoc&a=getDetailInfo")
    Call<PrivateDoctorDetail> privateDoctorDetail(@FieldMap Map<String, Object> map);

    /**
     * Calls persondoc's getPersonPlan action, parsed into PivateDoctorList.
     */
    @FormUrlEncoded
    @POST("index.php?c=persondoc&a=getPersonPlan")
    Call<PivateDoctorList> privateDoctorList(@FieldMap Map<String, Object> map);

    /**
     * Posts to persondoc's upAllInfo action, returning PrivateUpdate.
     */
    @FormUrlEncoded
    @POST("index.php?c=persondoc&a=upAllInfo")
    Call<PrivateUpdate> privateUpdate(@FieldMap Map<String, Object> map);

    /**
     * Posts to wj's upWjInfo action, with a QuestionCommit reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=wj&a=upWjInfo")
    Call<QuestionCommit> questionCommit(@FieldMap Map<String, Object> map);

    /**
     * Calls talk's talk_list action, returning QuestionList.
     */
    @FormUrlEncoded
    @POST("index.php?c=talk&a=talk_list")
    Call<QuestionList> questionList(@FieldMap Map<String, Object> map);

    /**
     * Posts to zf's tixian action, returning TixianBean.
     */
    @FormUrlEncoded
    @POST("index.php?c=zf&a=tixian")
    Call<TixianBean> tixian(@FieldMap Map<String, Object> map);

    /**
     * Calls wj's data action, returning TuWenWenJuan.
     */
    @FormUrlEncoded
    @POST("index.php?c=wj&a=data")
    Call<TuWenWenJuan> tuWenWenJuan(@FieldMap Map<String, Object> map);

    /**
     * Calls my's TW action, with a TuWenList reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=TW")
    Call<TuWenList> tuwenList(@FieldMap Map<String, Object> map);

    /**
     * The only method whose reply is the library's generic BaseBean rather than a dedicated bean
     * type.
     */
    @FormUrlEncoded
    @POST("index.php?c=persondoc&a=modifyPlan")
    Call<BaseBean> updateOrder(@FieldMap Map<String, Object> map);

    /**
     * Calls my's upuser action, returning UpUser from the pop package.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=upuser")
    Call<UpUser> upuser(@FieldMap Map<String, Object> map);

    /**
     * Calls wj's getAllList action, with a WenJuanList reply.
     */
    @FormUrlEncoded
    @POST("index.php?c=wj&a=getAllList")
    Call<WenJuanList> wenJuanList(@FieldMap Map<String, Object> map);

}
