package com.dorvavia.patient.pop;

/**
 * 选择医生. Its only user (YuYueSendMediaActivity.setDoctor) makes one and drops it: the doctor is
 * chosen on yuYueChuFangDoctorActivity instead, so it has no members.
 */
public class ChoiceDoctorPopowindow {
}
