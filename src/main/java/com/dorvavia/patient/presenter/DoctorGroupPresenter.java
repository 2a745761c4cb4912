/*
 * Groups many doctor-related requests behind one listener. Each method passes the caller's map
 * unchanged to one API method and queues it with the callback from the inherited setListener().
 * Every result reaches that same callback, whichever method sent it, so a caller with several
 * requests in flight must tell the responses apart by their content. No state is kept, and the
 * code requires no call order.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

/**
 * 医生团队  p
 */
public class DoctorGroupPresenter extends PatintBasePresenter {
    public DoctorGroupPresenter(NetWorkListener listener) {
        super(listener);
    }


    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.doctorGroup(map).enqueue(setListener());
    }
    /**
     * subject calls doctorSubject, while getData uses doctorGroup.
     */
    public void subject(Map map){
        iRetrofit.doctorSubject(map).enqueue(setListener());
    }
    /**
     * huizhen uses doctorhuizhensubject, which differs from the hzsubject endpoint that hzsubject
     * below calls.
     */
    public void huizhen(Map map){
        iRetrofit.doctorhuizhensubject(map).enqueue(setListener());
    }
    public void tabs(Map map){
        iRetrofit.labeltabs(map).enqueue(setListener());
    }
    /**
     * doctorGroups calls doctorTabs, not the doctorGroup endpoint that getData calls.
     */
    public void doctorGroups(Map map){
        iRetrofit.doctorTabs(map).enqueue(setListener());
    }
    public void hzsubject(Map map){
        iRetrofit.hzsubject(map).enqueue(setListener());
    }


    public void getGroup(Map<String, Object> map) {


    }

    public void yuyueDocotorList(Map map) {
        iRetrofit.yuyueDoctorList(map).enqueue(setListener());
    }

    public void isBuyOrder(Map map) {
        iRetrofit.isBuyOrder(map).enqueue(setListener());
    }

    public void openPrivateDocotor(Map map) {
        iRetrofit.openPrivateDoctor(map).enqueue(setListener());
    }
    public void yuyueDoctorHealth(Map map){
        iRetrofit.yuyueDoctorHealthList(map).enqueue(setListener());
    }
    /**
     * healthplan calls Healthplan and plan calls Hplan.
     */
    public void healthplan(Map map){iRetrofit.Healthplan(map).enqueue(setListener());}
    public void plan(Map map){iRetrofit.Hplan(map).enqueue(setListener());}
    /**
     * Healsubject calls healsubject; the method name and the endpoint name differ only in the case
     * of the first letter.
     */
    public void Healsubject(Map map){iRetrofit.healsubject(map).enqueue(setListener());}
    /**
     * Zxdoctor calls ZXDOC, and Zxlist and Zxplan call endpoints of the same names.
     */
    public void Zxdoctor(Map map){iRetrofit.ZXDOC(map).enqueue(setListener());}
    public void Zxlist(Map map){iRetrofit.Zxlist(map).enqueue(setListener());}
    public void Zxplan(Map map){iRetrofit.Zxplan(map).enqueue(setListener());}
    /**
     * Zxplanup sends its map to cancelOrder, the same endpoint CancelPresenter.getData uses, so
     * the map must carry what cancelOrder expects.
     */
    public void Zxplanup(Map map){iRetrofit.cancelOrder(map).enqueue(setListener());}
    public void ZxSub(Map map){iRetrofit.Zxsub(map).enqueue(setListener());}
    /**
     * addhealth calls AddHealth.
     */
    public void addhealth(Map map){
        iRetrofit.AddHealth(map).enqueue(setListener());
    }
}
