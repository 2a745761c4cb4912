/*
 * Fills a ReciveVoiceActivity's public String fields from intent extras with the same names when
 * ARouter injects it. The SerializationService is looked up on every call, but none of the
 * assignments below uses it.
 */
package com.dorvavia.chat.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReciveVoiceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any other target. A missing extra leaves its field
    // null.
    ReciveVoiceActivity substitute = (ReciveVoiceActivity)target;
    substitute.user_id = substitute.getIntent().getStringExtra("user_id");
    substitute.doctor_id = substitute.getIntent().getStringExtra("doctor_id");
    substitute.patient_id1 = substitute.getIntent().getStringExtra("patient_id1");
    substitute.news_id = substitute.getIntent().getStringExtra("news_id");
    substitute.sortType = substitute.getIntent().getStringExtra("sortType");
    substitute.plan_id = substitute.getIntent().getStringExtra("plan_id");
    substitute.planTime = substitute.getIntent().getStringExtra("planTime");
    substitute.channel_id = substitute.getIntent().getStringExtra("channel_id");
  }
}
