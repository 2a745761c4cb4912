/*
 * Receives the WeChat SDK's callbacks through the IWXAPI from PatientApplication.getWxInstance(),
 * which calls onReq or onResp on this activity. onResp turns a payment response into a
 * MessageEvent text, posts it on the default EventBus and closes the screen.
 */
package com.dorvavia.patient.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorvavia.patient.app.PatientApplication;
import com.example.library.bean.MessageEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果页：微信支付完成后由微信按此类名（包名.wxapi.WXPayEntryActivity）打开，把结果以
 * "sucess"、"cancel"、"fail" 转给 PayMentActivity，随即关闭。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the SDK does not handle the intent, no onResp will arrive to close the screen, so it
        // finishes here.
        if (!PatientApplication.getWxInstance().handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() in step with the newest launch when this
        // instance is reused.
        setIntent(intent);
        PatientApplication.getWxInstance().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only payment responses produce an event; any other response type just closes the screen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            MessageEvent event = new MessageEvent();
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // Subscribers compare the text exactly, so this spelling must stay as it is.
                event.setMessage("sucess");
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                event.setMessage("cancel");
            } else {
                event.setMessage("fail");
            }
            EventBus.getDefault().post(event);
        }
        finish();
    }
}
