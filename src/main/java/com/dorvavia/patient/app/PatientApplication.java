/*
 * Starts app-wide services in a fixed order: routing and the database come before the parent
 * application's own start-up, then push, then a WeChat API handle kept in a static field for
 * getWxInstance.
 */
package com.dorvavia.patient.app;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorvavia.chat.chatapp.ChatApplication;
import com.dorvavia.push.config.PushConfig;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 应用入口：路由、保存服务器地址的数据库、推送和微信支付的初始化。
 */
public class PatientApplication extends ChatApplication {
    /**
     * The app id registered with WeChat for this app; a placeholder until one is issued.
     */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Set in onCreate; getWxInstance returns null before that.
     */
    private static IWXAPI wxInstance;

    @Override
    public void onCreate() {
        ARouter.init(this);
        com.example.library.application.BaseApplication.initDataBase(this);
        super.onCreate();
        PushConfig.init(this, "YOUR_UMENG_APP_KEY", "umeng", "YOUR_UMENG_MESSAGE_SECRET");
        // The true argument asks the SDK to check the app signature.
        wxInstance = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        wxInstance.registerApp(WX_APP_ID);
    }

    public static IWXAPI getWxInstance() {
        return wxInstance;
    }
}
