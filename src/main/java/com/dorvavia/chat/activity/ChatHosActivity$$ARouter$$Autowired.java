/*
 * Copies the launch Intent extras into ChatHosActivity's public fields when ARouter injects the
 * activity. Eight string extras are read by key. The two int extras fall back to the field's
 * current value when absent, which is 0 for a new activity.
 */
package com.dorvavia.chat.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatHosActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatHosActivity substitute = (ChatHosActivity)target;
    substitute.patientId = substitute.getIntent().getStringExtra("patient_id");
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.newsId = substitute.getIntent().getStringExtra("newsId");
    substitute.doctor_id = substitute.getIntent().getStringExtra("doctor_id");
    substitute.suof = substitute.getIntent().getStringExtra("suof");
    substitute.planTime = substitute.getIntent().getStringExtra("planTime");
    substitute.plan_id = substitute.getIntent().getStringExtra("plan_id");
    // The "type" extra is written to type1, not to the activity's separate type field.
    substitute.type1 = substitute.getIntent().getStringExtra("type");
    substitute.postion = substitute.getIntent().getIntExtra("postion", substitute.postion);
    substitute.baoxian = substitute.getIntent().getIntExtra("baoxian", substitute.baoxian);
  }
}
