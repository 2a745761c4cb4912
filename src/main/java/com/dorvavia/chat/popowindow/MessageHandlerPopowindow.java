/*
 * Shows a centered, non-focusable action popup for one chat message, with delete, recall and copy
 * entries. Results confirmed by the server go to a Listener together with the position given to
 * show. Delete and recall both go through deleteMessage with the message id. Action 1 calls the
 * presenter's getData; any other action adds doctor_id and calls reback. A ChatDeleteMessage reply
 * with status 1 triggers delete or reback with the stored position, and that reply then closes the
 * popup. A failure only shows a toast, and copy takes the text of the passed view when it is a
 * TextView.
 */
package com.dorvavia.chat.popowindow;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.tool.ToolUtils;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.ChatDeleteMessage;
import com.dorvavia.chat.presenter.DeleteMessagePresenter;

import java.util.HashMap;
import java.util.Map;

public class MessageHandlerPopowindow {

    private static Activity activity; //界面
    private static PopupWindow popupWindow; //弹出窗口
    private int postion;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener{
        void  delete(int postion);
        void reback(int pos);
    }
    private Listener listener;
    public void show(Context context, int postion, String newsId, String type,String userId, View textView) {

        View view = LayoutInflater.from(context).inflate(R.layout.chat_pop_messagehandle_item,null) ;
        activity = (Activity) context;
        popupWindow = new PopupWindow(view,-2,-2);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER,0,0);
        view.findViewById(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                deleteMessage(newsId,context,1,userId);
            }
        });

        LinearLayout llReBack = (LinearLayout) view.findViewById(R.id.ll_reback);
        LinearLayout llCopy = (LinearLayout) view.findViewById(R.id.ll_copy);
        LinearLayout lldelete = (LinearLayout) view.findViewById(R.id.ll_delete);
        // The type check below can make recall visible again. For example, an image message with
        // type "0" ends up showing only the recall entry.
        if (!(textView instanceof TextView)){ //非文字消息隐藏 撤回、复制和删除
            llReBack.setVisibility(View.GONE);
            llCopy.setVisibility(View.GONE);
            lldelete.setVisibility(View.GONE);
        }
        // Type values other than "0" and "1" leave the recall entry as set above.
        if (TextUtils.equals(type,"0")){  //type为0 就显示撤回
            llReBack.setVisibility(View.VISIBLE);

        } else if (TextUtils.equals(type,"1")){
            llReBack.setVisibility(View.GONE);
        }
        llReBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                deleteMessage(newsId,context,2,userId);
            }
        });
        llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textView instanceof  TextView){
                    TextView textView1 = (TextView) textView;
                    ToolUtils.copy(context,textView1.getText().toString());
                }
                popupWindow.dismiss();
            }
        });
        // The position is stored after the buttons are wired, but the callbacks read it only when
        // a reply arrives, so it is already set by then.
        this.postion = postion;
    }

    /**
     *
     * @return  是否存在pop
     */
    public boolean isShow(){
        // Reads the static popup, so this reports on the latest popup shown by any instance.
        return popupWindow != null && popupWindow.isShowing();
    }

    public void deleteMessage(String newsId, Context context, int action,String userid){
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("new_id",newsId);
        DeleteMessagePresenter deleteMessagePresenter = new DeleteMessagePresenter(new NetWorkListener() {
            @Override
            public void Sucess(Object message) {
                if (message instanceof ChatDeleteMessage){
                    ChatDeleteMessage deleteMessage = (ChatDeleteMessage) message;

                    ToastUtils.showToast(context,deleteMessage.getMsg());
                    if (deleteMessage.getStatus() == 1){
                        if (action == 1){
                            listener.delete(postion);

                        }else{
                            listener.reback(postion);

                        }
                    }
                    popupWindow.dismiss();
                }

            }

            @Override
            public void Fail(Object message) {
                if (message != null) {
                    ToastUtils.showToast(context, message.toString());
                }
            }
        });

        // Delete sends only the token and new_id. Recall also sends the given user id as doctor_id
        // through the presenter's reback call.
        if (action == 1)
            deleteMessagePresenter.getData(map);
        else{
            Log.i("ewewewewew",""+action);
            map.put("doctor_id",userid);
            deleteMessagePresenter.reback(map);
        }
    }
}
