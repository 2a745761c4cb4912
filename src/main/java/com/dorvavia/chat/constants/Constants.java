package com.dorvavia.chat.constants;

/**
 * Interface fields are implicitly public static final; all ten codes here are currently distinct.
 */
public interface Constants {
    //    医生端之间

    //    用户接受通话
    int RECEIVEVOICE = 6;
    int RECEIVEVIDEO = 7;


    //    医生主动 发起音频通话 / 视频通话
    int CALLINGVOICE = 101;
    int CALLVIDEO = 103;
    //    对方拒绝/挂断/取消
    int CALLINGCANCEL = 2;
    int CALLVIDEOCANCEL = 4;

    // 送豆子
    int GIVECOUUNT = 5;
    int GIVECOUUNTUN = 1001;

    // 健康档案地址
    int HEALTH = 1002;

//    发送模板
    int SENDMOUDLE = 8;

}
