package com.dorvavia.patient.pop;

/**
 * 会诊退款确认框 (HuiZhenPlanDAdapter), the same as BackMoneyPopowindow.
 */
public class CancelPopowindow1 extends BackMoneyPopowindow {
}
