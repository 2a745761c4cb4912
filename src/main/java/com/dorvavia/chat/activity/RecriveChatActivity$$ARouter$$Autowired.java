/*
 * Copies the launching Intent's extras into the target activity's fields when ARouter injects it.
 * The eight string extras are read as they are, while the two int extras fall back to the field's
 * current value when absent. The serialization service is looked up on each inject call, but no
 * field here reads it.
 */
package com.dorvavia.chat.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecriveChatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecriveChatActivity substitute = (RecriveChatActivity)target;
    substitute.patientId = substitute.getIntent().getStringExtra("patient_id");
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.newsId = substitute.getIntent().getStringExtra("newsId");
    substitute.doctor_id = substitute.getIntent().getStringExtra("doctor_id");
    substitute.suof = substitute.getIntent().getStringExtra("suof");
    substitute.planTime = substitute.getIntent().getStringExtra("planTime");
    substitute.plan_id = substitute.getIntent().getStringExtra("plan_id");
    // The "type" extra goes to type1, not to the activity's type field.
    substitute.type1 = substitute.getIntent().getStringExtra("type");
    substitute.postion = substitute.getIntent().getIntExtra("postion", substitute.postion);
    substitute.baoxian = substitute.getIntent().getIntExtra("baoxian", substitute.baoxian);
  }
}
