/*
 * Copies extras from a QChatActivity's launch Intent into its annotated fields when ARouter
 * injection is requested, which QChatActivity.initView does before anything reads those fields.
 * The cast in inject assumes the target is a QChatActivity.
 */
package com.dorvavia.chat.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QChatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QChatActivity substitute = (QChatActivity)target;
    substitute.group_id = substitute.getIntent().getStringExtra("group_id");
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.newsId = substitute.getIntent().getStringExtra("newsId");
    substitute.doctor_id = substitute.getIntent().getStringExtra("doctor_id");
    substitute.patientId = substitute.getIntent().getStringExtra("patient_id");
    // An absent int extra falls back to the field's current value, so a missing postion or baoxian
    // key leaves the field unchanged.
    substitute.postion = substitute.getIntent().getIntExtra("postion", substitute.postion);
    substitute.baoxian = substitute.getIntent().getIntExtra("baoxian", substitute.baoxian);
  }
}
