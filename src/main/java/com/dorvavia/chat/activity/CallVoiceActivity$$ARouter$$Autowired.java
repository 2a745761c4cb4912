/*
 * Copies the launching Intent's string extras into the public fields of CallVoiceActivity when
 * ARouter injects it, pairing each extra key with one field. A SerializationService is looked up
 * first, though every value here is read as a plain string.
 */
package com.dorvavia.chat.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CallVoiceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CallVoiceActivity substitute = (CallVoiceActivity)target;
    // The "patient_id" extra goes into patientId; the activity's own initView reads the same extra
    // separately into patient_id1.
    substitute.patientId = substitute.getIntent().getStringExtra("patient_id");
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.newsId = substitute.getIntent().getStringExtra("newsId");
    substitute.doctor_id = substitute.getIntent().getStringExtra("doctor_id");
    substitute.planTime = substitute.getIntent().getStringExtra("planTime");
    substitute.plan_id = substitute.getIntent().getStringExtra("plan_id");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
