/*
 * Edits one medicine entry in a bottom sheet and sends the edited entry back. show() opens a
 * full-width popup at the bottom of the activity, dims the activity to 0.3 alpha until the popup
 * is dismissed, and fills the fields from the bean. Plus and minus buttons step the count and the
 * day number, keeping each at 1 or more. The unit, frequency and usage fields each open a
 * SingleMediaPopowindow of type 1, 2 or 3 and take the chosen text. On commit the editable fields
 * are written back into the same bean, which is then either passed to editListener with postion or
 * posted on EventBus before the activity finishes, depending on id.
 */
package com.dorvavia.chat.popowindow;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.library.tool.ToastUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.MediaList;

import org.greenrobot.eventbus.EventBus;

public class UsageAndDosagePopopowindow {
    private GiftCountPopowindow.onResultListener listener;
    /**
     * Static, so these two are shared by every instance. Each show() replaces them, and the
     * dismiss listener and commit use whichever window and activity were set last.
     */
    private static Activity activity;
    private static PopupWindow popupWindow;
    private int type;
    /**
     * Passed unchanged to editListener so the receiver knows which entry was edited. It must be
     * set before commit.
     */
    private int postion;
    private onEditListener editListener;

    public void setType(int type) {
        this.type = type;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public void edit() {

    }

    public void setEditListener(onEditListener editListener) {
        this.editListener = editListener;
    }

    public interface onEditListener {
        void edit(int postion, MediaList.EntityBean.MedicinalBean insert);
    }

    public void setListener(GiftCountPopowindow.onResultListener listener) {
        this.listener = listener;
    }

    /**
     * The bean is changed in place on commit. The id only decides what happens after the fields
     * are written back.
     */
    public void show(Context context, String id, MediaList.EntityBean.MedicinalBean bean) {
        View view = LayoutInflater.from(context).inflate(R.layout.chat_pop_useranddosage_item, null);
        activity = (Activity) context;
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // The popup is anchored to the decor view with bottom gravity, so it sits along the bottom
        // edge of the screen.
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);//显示PopupWindow
        backgroundAlpha(0.3f, (Activity) context);
        // Dismissal by any path, whether commit, an outside tap or back, restores full opacity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f, activity);
            }
        });

        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvUserDay = view.findViewById(R.id.tv_user_day);
        TextView tvAddCount = view.findViewById(R.id.tv_add_media_count);
        EditText etBz = view.findViewById(R.id.et_bz);

        TextView tvMediaType = view.findViewById(R.id.tv_media_type);
        View jia = view.findViewById(R.id.iv_opne_media_jia);
        jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count text is read as an integer and increased by one, so "3" becomes "4".
                // The text comes from the bean or from the "1" default below.
                int text = Integer.parseInt(tvAddCount.getText().toString());
                tvAddCount.setText(text + 1 + "");
            }
        });
        View jian = view.findViewById(R.id.iv_opne_media_jian);
        jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int text = Integer.parseInt(tvAddCount.getText().toString());
                // The count never goes below 1. At 1 a toast is shown and the text is left
                // unchanged, while "2" becomes "1".
                if (text > 1) {
                    tvAddCount.setText(text - 1 + "");
                } else {
                    ToastUtils.showToast(context, "药品数量至少为1");
                }
            }
        });

        View userjian = view.findViewById(R.id.iv_user_day_jian);
        userjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int text = Integer.parseInt(tvUserDay.getText().toString());
                // The day number has the same floor of 1 as the count. At 1 only a toast is shown.
                if (text > 1) {
                    tvUserDay.setText(text - 1 + "");
                } else {
                    ToastUtils.showToast(context, "用药天数至少为1天");
                }
            }
        });
        View userjia = view.findViewById(R.id.iv_user_day_jia);
        userjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int text = Integer.parseInt(tvUserDay.getText().toString());

                tvUserDay.setText(text + 1 + "");
            }
        });


        TextView etPinci = view.findViewById(R.id.et_media_pinci);

        TextView tvGuiGe = view.findViewById(R.id.tv_guige);
        EditText etValue = view.findViewById(R.id.et_danci_value);
        TextView etDan = view.findViewById(R.id.et_danci_danwei);
        TextView etUser = view.findViewById(R.id.et_use);

        tvName.setText(bean.getMedicinal_name());
        // TextUtils.isEmpty is true for null and for "", so a missing count starts at "1" and the
        // steppers always begin from a number.
        tvAddCount.setText(TextUtils.isEmpty(bean.getCount()) ? "1" : bean.getCount());
        tvGuiGe.setText(bean.getMedicinal_spec());
        etPinci.setText(bean.getMedicinal_frequency());
        // String concatenation turns the dose into text, so a dose of 2.0 is shown as "2.0".
        etValue.setText(bean.getDose() + "");
        etDan.setText(bean.getDose_unit());
        etUser.setText(bean.getUsage());
        tvMediaType.setText(bean.getPackage_unit());
        tvUserDay.setText(TextUtils.isEmpty(bean.getDay_num()) ? "1" : bean.getDay_num());
        etBz.setText(bean.getBz());
        // Name, spec and package unit are shown but not written back. Only the fields below are
        // copied into the bean.
        view.findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setBz(etBz.getText().toString());
                bean.setMedicinal_frequency(etPinci.getText().toString());
                bean.setDay_num(tvUserDay.getText().toString());
                bean.setCount(tvAddCount.getText().toString());
                // Empty or non-numeric dose text leaves the bean's previous dose in place.
                try {
                    bean.setDose(Double.parseDouble(etValue.getText().toString()));
                } catch (NumberFormatException ignored) {
                }
                bean.setDose_unit(etDan.getText().toString());
                bean.setUsage(etUser.getText().toString());
                // "-1" and "3" behave the same way: notify editListener if one is set, then close
                // the sheet and leave the activity open.
                if (TextUtils.equals("-1", id)) {
                    if (editListener != null) {
                        editListener.edit(postion, bean);
                    }
                    popupWindow.dismiss();
                } else if (TextUtils.equals("3", id)) {
                    if (editListener != null) {
                        editListener.edit(postion, bean);
                    }
                    popupWindow.dismiss();
                } else if (TextUtils.equals("2", id)) {

                    // For "2" the bean is marked with type 2 before it is posted, and then the
                    // sheet closes and the activity finishes.
                    bean.setType(2);
                    EventBus.getDefault().post(bean);
                    popupWindow.dismiss();

                    ((Activity) context).finish();
                } else {
                    // Any other id posts the bean without changing its type, then closes the sheet
                    // and finishes the activity.
                    EventBus.getDefault().post(bean);
                    popupWindow.dismiss();

                    ((Activity) context).finish();
                }

            }
        });

        // Opens a type 1 picker anchored under this field. The result is applied only when the
        // type reported back matches, and the same holds for the two fields below.
        etDan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleMediaPopowindow popowindow = new SingleMediaPopowindow();
                popowindow.setResultListener(new SingleMediaPopowindow.onResultListener() {
                    @Override
                    public void result(int type, String result) {
                        if (type == 1) {
                            etDan.setText(result);
                        }

                    }
                });
                popowindow.show(etDan, context, 1);

            }
        });

        // The frequency field uses a type 2 picker, so the list comes from the response's
        // frequency names.
        etPinci.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleMediaPopowindow popowindow = new SingleMediaPopowindow();
                popowindow.setResultListener(new SingleMediaPopowindow.onResultListener() {
                    @Override
                    public void result(int type, String result) {
                        if (type == 2) {
                            etPinci.setText(result);
                        }

                    }
                });
                popowindow.show(etPinci, context, 2);

            }
        });

        // The usage field uses a type 3 picker, built from the response's usage names.
        etUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleMediaPopowindow popowindow = new SingleMediaPopowindow();
                popowindow.setResultListener(new SingleMediaPopowindow.onResultListener() {
                    @Override
                    public void result(int type, String result) {
                        if (type == 3) {
                            etUser.setText(result);
                        }

                    }
                });
                popowindow.show(etUser, context, 3);

            }
        });

    }


    /**
     * Sets the activity window's alpha: 0.3 dims the activity while the sheet is open, and 1
     * restores it.
     */
    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }


}
