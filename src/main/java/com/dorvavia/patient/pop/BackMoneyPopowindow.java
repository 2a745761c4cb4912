package com.dorvavia.patient.pop;

/**
 * 申请退款确认框: 确定 reports the row position to the listener, which sends my/Ordtk.
 */
public class BackMoneyPopowindow extends CancelPopowindow {
    @Override
    protected String text() {
        return "您确定要申请退款吗";
    }
}
