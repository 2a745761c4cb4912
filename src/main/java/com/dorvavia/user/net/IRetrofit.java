/*
 * Declares the user module's HTTP calls for Retrofit. Each method sends a form-encoded POST to
 * index.php, picking the server handler through the c and a query parameters, and posts every
 * entry of the caller's map as a form field. The order of c and a in the path makes no difference
 * to the query. Each call returns an unexecuted Call whose body is parsed into the named bean, so
 * callers must enqueue or execute it.
 */
package com.dorvavia.user.net;

import com.dorvavia.user.bean.BackLogin;
import com.dorvavia.user.bean.ForgetPassword;
import com.dorvavia.user.bean.HomeAvatorInfo;
import com.dorvavia.user.bean.HomePersonInfo;
import com.dorvavia.user.bean.LoginBean;
import com.dorvavia.patient.bean.PersionCenter;
import com.dorvavia.user.bean.Qualification;
import com.dorvavia.user.bean.QualificationClassify;
import com.dorvavia.user.bean.RegistBean;
import com.dorvavia.user.bean.SendCodeBean;
import com.dorvavia.user.bean.UpdatePassword;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IRetrofit {

    @FormUrlEncoded
    @POST("index.php?c=login&a=index")
    Call<LoginBean> login(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("index.php?c=my&a=Zc")
    Call<RegistBean> register(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("index.php?c=my&a=Wjmm")
    Call<ForgetPassword> forgetPassword(@FieldMap Map<String, Object> map);

    /**
     * Shares SendCodeBean with forgetPasswordSencCode, so both code requests parse the same
     * response shape.
     */
    @FormUrlEncoded
    @POST("index.php?c=my&a=SendMsg")
    Call<SendCodeBean> sendCode(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("index.php?c=my&a=index")
    Call<PersionCenter> persionInfo(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("index.php?c=login&a=loginout")
    Call<BackLogin> backLogin(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("index.php?a=Msg&c=login")
    Call<HomePersonInfo> homePersion(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("index.php?a=login&c=homePage")
    Call<HomeAvatorInfo> homeAvator(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("index.php?a=getMsg&c=wjmm")
    Call<SendCodeBean> forgetPasswordSencCode(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("index.php?a=setPwd&c=wjmm")
    Call<UpdatePassword> updatePassword(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("index.php?a=Init&c=sh")
    Call<QualificationClassify> qualificationCalssify(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("index.php?a=SH&c=sh")
    Call<Qualification> qualification(@FieldMap Map<String, Object> map);

}
