/*
 * Renders a chat conversation in a RecyclerView from a list of message beans, picking the row
 * layout from each bean's userType string. getItemViewType parses userType into a view type,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder either fills a nested list
 * or hands off to a side-specific handler. That handler clears the row's content container and
 * adds one bubble built from the message's type code. The shared list datas feeds binding, the
 * click callbacks and the long-press popup, whose callbacks remove entries by position. Voice
 * icons are also tracked in a shared list, so a click on one voice bubble can reset the animation
 * on every other one.
 */
package com.dorvavia.chat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library.tool.ToastUtils;
import com.example.router.adapter.ImageAdapter;
import com.example.router.bean.PhotoBean;
import com.example.router.utils.GlideUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.ReceiveQMessageBean;
import com.dorvavia.chat.popowindow.GiftCountPopowindow;
import com.dorvavia.chat.popowindow.MessageHandlerPopowindow;
import com.dorvavia.chat.popowindow.ZiXunPopowindow;
import com.dorvavia.chat.utils.EmojiUtil;
import com.dorvavia.chat.utils.PlaySoundUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatMsgAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Every bound row calls this on a tap without a null check, so it needs to be set before rows
     * can be tapped.
     */
    private onClickListener listener;
    /**
     * Holds the voice icons currently shown in bound rows. An icon is added when its bubble is
     * built and removed when its row is rebound.
     */
    private List<ImageView> imageViews;
    /**
     * Backing list for all rows, where an index equals the adapter position. It is changed by
     * addData, addList, cleanData and the popup callbacks.
     */
    private List<ReceiveQMessageBean.EntityBean.DataBean> datas;
    /**
     * One popup instance serves every text bubble, and its listener is installed once in the
     * constructor.
     */
    private MessageHandlerPopowindow messageHandlerPopowindow = new MessageHandlerPopowindow();
    /**
     * Replaced with a new instance each time a voice bubble from the other side is clicked.
     */
    private ZiXunPopowindow ziXunPopowindow;

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    public ChatMsgAdapter1(Context context) {
        this.context = context;
        imageViews = new ArrayList<>();
        datas = new ArrayList<>();

        // Both callbacks remove the entry at the position that was captured when the text bubble
        // was bound.
        messageHandlerPopowindow.setListener(new MessageHandlerPopowindow.Listener() {
            @Override
            public void delete(int postion) {
                ChatMsgAdapter1.this.datas.remove(postion);
                // A full refresh rebinds every row, so the positions captured in later rows' click
                // closures are rebuilt to match the shortened list.
                notifyDataSetChanged();
            }

            @Override
            public void reback(int postion) {
                ChatMsgAdapter1.this.datas.remove(postion);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 gives the left bubble, 0 the right bubble, 2 the health-management list and
        // 3 the picture-and-text card. Any other value, including the 10 used for an empty
        // userType, gets a blank View, and binding then draws nothing for it.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 1) {
            // Inflating with a null parent drops the root's XML layout params, so RecyclerView
            // assigns its own defaults.
            View mLeftview = LayoutInflater.from(context).inflate(R.layout.layout_message_left_item, null, false);
            viewHolder = new LeftViewHolder(mLeftview);
        } else if (viewType == 0) {
            View mRightview = LayoutInflater.from(context).inflate(R.layout.layout_message_right_item, null, false);
            viewHolder = new RightViewHolder(mRightview);
        } else if (viewType == 2) {//健康管理
            View dieased = LayoutInflater.from(context).inflate(R.layout.layout_message_dieasemanage_item, null);
            viewHolder = new DieaseManageHolder(dieased);
        } else if (viewType == 3) {
            View pictureAddText = LayoutInflater.from(context).inflate(R.layout.layout_message_pictureaddtext_item, null);
            viewHolder = new PictureAndTextViewHolder(pictureAddText);
        } else {
            viewHolder = new RecyclerView.ViewHolder(new View(context)) {
            };
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The same userType string decides the view type, so each cast below matches the holder
        // that onCreateViewHolder created for that row.
        ReceiveQMessageBean.EntityBean.DataBean messageBean = datas.get(position);

        if (TextUtils.equals(messageBean.getUserType(), "0")) {//表示自己的信息
            RightViewHolder rightHolder = (RightViewHolder) holder;
            PersionHandler(rightHolder, messageBean, position);

            rightHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickListener();
                }
            });
        } else if (TextUtils.equals(messageBean.getUserType(), "1")) {//表示对方的消息
            LeftViewHolder leftHolder = (LeftViewHolder) holder;
            OtherHandler(leftHolder, messageBean, position);

            leftHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickListener();
                }
            });
        } else if (TextUtils.equals(messageBean.getUserType(), "2")) {//表示健康管理的信息
            // The message packs its entries with '#', so "a#b#c" becomes three rows. String.split
            // drops trailing empty pieces, so "a#b#" gives two rows.
            String[] split = messageBean.getMsg().split("#");
            DieaseManageHolder dieaseManageHolder = (DieaseManageHolder) holder;
            // A fresh layout manager and adapter are built on every bind, so the nested list keeps
            // no state across rebinds.
            dieaseManageHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            ChatDieaseManageAdapter dieaseManageAdapter = new ChatDieaseManageAdapter(context);
            dieaseManageHolder.recyclerView.setAdapter(dieaseManageAdapter);
            // Turning off nested scrolling lets the inner list move with the outer chat list
            // instead of scrolling on its own.
            dieaseManageHolder.recyclerView.setNestedScrollingEnabled(false);

            List<String> data = new ArrayList<>();
            Collections.addAll(data, split);
            dieaseManageAdapter.addData(data);

            dieaseManageHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickListener();
                }
            });
        } else if (TextUtils.equals(messageBean.getUserType(), "3")) {
            PictureAndTextViewHolder pictureAndTextViewHolder = (PictureAndTextViewHolder) holder;
            pictureAndTextViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            ChatPictureAddTextAdapter pictureAddText = new ChatPictureAddTextAdapter(context);
            pictureAndTextViewHolder.recyclerView.setAdapter(pictureAddText);
            pictureAndTextViewHolder.recyclerView.setNestedScrollingEnabled(false);
            // The text rows come from answerArr, and the images come separately from answerImg
            // below.
            pictureAddText.addData(messageBean.getAnswerArr());//添加文本

            String picArr = messageBean.getAnswerImg();
            // This is the base prefix that is joined onto each image name.
            String answerImgNorSrc = datas.get(position).getAnswerImgNorSrc();
            if (!TextUtils.isEmpty(picArr)) {
                String[] split = picArr.split("#");//对图片路径进行处理.
                List<String> data = new ArrayList<>();
                for (int i = 0; i < split.length; i++) {
                    // For example, prefix "p/" and answerImg "a.jpg#b.jpg" give "p/a.jpg" and
                    // "p/b.jpg".
                    data.add(answerImgNorSrc + split[i]);
                }
                ImageAdapter imageAdapter = new ImageAdapter(context);
                // Shows the images in a three-column grid.
                pictureAndTextViewHolder.recyclerView_image.setLayoutManager(new GridLayoutManager(context, 3));
                pictureAndTextViewHolder.recyclerView_image.setAdapter(imageAdapter);
                imageAdapter.addData(data);
            } else {
                // Clears the adapter so that a recycled holder does not keep showing images from
                // an earlier message.
                pictureAndTextViewHolder.recyclerView_image.setAdapter(null);
            }
            pictureAndTextViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickListener();
                }
            });
        }
    }

    //对方的信息
    private void OtherHandler(LeftViewHolder holder, ReceiveQMessageBean.EntityBean.DataBean messageBean, int position) {
        LeftViewHolder leftHolder = holder;
        // Drops this row's old voice icon from the shared list before its views are cleared. If
        // the row had no voice bubble, the lookup finds nothing and nothing is removed.
        imageViews.remove(leftHolder.llContent.findViewById(R.id.iv_chat_voice));
        leftHolder.llContent.removeAllViews();
        // Appending "" turns the timestamp value into text.
        leftHolder.tvDateTime.setText(datas.get(position).getAdd_time() + "");
        // Codes for the other side are "0" text, "4" medication, "6" image, "7" or "8" call
        // record, and "5" voice. Any other code leaves the bubble empty. These codes differ from
        // the ones used for the user's own messages.
        if (messageBean.getType().equals("0")) {//表是文字聊天
            Log.i("msg", messageBean.getMsg());
            leftHolder.llContent.addView(addText(messageBean.getMsg(), messageBean.getUserType(), messageBean, position));
        } else if (messageBean.getType().equals("4")) {//表示用药问题 生成一个用药的控件.
            leftHolder.llContent.addView(addMedia(messageBean));
        } else if (messageBean.getType().equals("6")) {//图片
            leftHolder.llContent.addView(addImage(messageBean.getMsg(), position, datas));
        } else if (messageBean.getType().equals("7") || TextUtils.equals(messageBean.getType(), "8")) {//视频或者是语音电话
            leftHolder.llContent.addView(addLeftVideoOrCall(messageBean.getType(), messageBean.getMsg()));
        } else if (messageBean.getType().equals("5")) {//语音
            leftHolder.llContent.addView(addVoice(position, 1));
            if (messageBean.getType().equals("5")) {
                // The voice layout's root is a LinearLayout whose first child is a TextView. These
                // casts depend on that layout structure.
                LinearLayout chiid = (LinearLayout) leftHolder.llContent.getChildAt(0);
                TextView tv = (TextView) chiid.getChildAt(0);
                tv.setText(datas.get(position).getLongX() + "");
                tv.setTextColor(Color.parseColor("#666666"));
            }
        }

        //对方头像
        GlideUtils.getCircleImageView(context, datas.get(position).getPicDoctorHead() + "" + datas.get(position).getPic_personal(), leftHolder.ivLeftAvator, R.mipmap.img_patient_doctor_head);
    }

    //自己的信息
    private void PersionHandler(RightViewHolder holder, ReceiveQMessageBean.EntityBean.DataBean messageBean, int position) {
        RightViewHolder rightHolder = holder;
        imageViews.remove(rightHolder.llContent.findViewById(R.id.iv_chat_voice));
        rightHolder.llContent.removeAllViews();
        rightHolder.tvDateTime.setText(datas.get(position).getAdd_time() + "");
        // Codes for the user's own side are "1" text, "2" voice, "3" image, and "6" or "8" call
        // record. Any other code leaves the bubble empty.
        if (messageBean.getType().equals("1")) {//如果表示文字聊天
            Log.i("msg", messageBean.getMsg());
            rightHolder.llContent.addView(addText(messageBean.getMsg(), messageBean.getUserType(), messageBean, position));
        } else if (messageBean.getType().equals("2")) {//表示语音
            rightHolder.llContent.addView(addVoice(position, 0));
            // This relies on the same voice-layout structure as the left side, but the text is
            // white so it shows on the right-hand bubble.
            LinearLayout chiid = (LinearLayout) rightHolder.llContent.getChildAt(0);
            TextView tv = (TextView) chiid.getChildAt(0);
            tv.setTextColor(Color.parseColor("#ffffff"));
            tv.setText(datas.get(position).getLongX() + "");
        } else if (messageBean.getType().equals("3")) {//表示照片
            rightHolder.llContent.addView(addImage(messageBean.getMsg(), position, datas));
        } else if (messageBean.getType().equals("6") || messageBean.getType().equals("8")) {//视频语音电话
            rightHolder.llContent.addView(addRightVideoOrCall(messageBean.getType(), messageBean.getMsg()));
        }
        //自己头像
        GlideUtils.getCircleImageView(context, "http://a.clinic.example/PIC/header/normal/" + datas.get(position).getPic_personal(), rightHolder.ivRightAvator, R.mipmap.img_chat_patient_avator);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The strings "0" to "3" map straight to view types, so "2" becomes 2 and gets a
        // DieaseManageHolder. A null or empty userType becomes 10, which gets the blank holder.
        String userType = datas.get(position).getUserType();//0表示自己(右边)    1表示对方(左边)
        return TextUtils.isEmpty(userType) ? 10 : Integer.parseInt(userType);
    }

    //文本
    public LinearLayout addText(String text, final String userType, ReceiveQMessageBean.EntityBean.DataBean message, final int postion) {
        LinearLayout ll = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_chat_text_item, null);
        final TextView tv = ll.findViewById(R.id.tv_chat_text);

        // The text color depends on the side. Any other userType keeps the layout's default color.
        if (TextUtils.equals(userType, "0")) {
            tv.setTextColor(Color.parseColor("#ffffff"));
        } else if (TextUtils.equals(userType, "1")) {
            tv.setTextColor(Color.parseColor("#333333"));
        }

        try {
            // Appending "" turns a null message into the text "null". An IOException from emoji
            // handling is only printed.
            EmojiUtil.handlerEmojiText(tv, text + "", context);
        } catch (IOException e) {
            e.printStackTrace();
        }

        tv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Opens the shared popup anchored on the text, passing the row position, message
                // id, side and user id. Its delete and reback callbacks then remove that position
                // from datas.
                messageHandlerPopowindow.show(context, postion, datas.get(postion).getId(), userType, datas.get(postion).getUser_id(), tv);
                // Returning true consumes the long press, so no click is fired after it.
                return true;
            }
        });
        return ll;
    }

    //图片
    public View addImage(final String url, final int position, final List<ReceiveQMessageBean.EntityBean.DataBean> datas) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_chat_image_item_, null);
        final ImageView imageView = view.findViewById(R.id.iv_chat_picture);

        // The full image address is the bean's picPatientPath followed by the url fragment. The
        // datas parameter hides the field, and callers pass the field itself.
        String picPatientPath_pic = datas.get(position).getPicPatientPath() + url;

        Log.i("wqwwqqwqw", picPatientPath_pic);
        GlideUtils.getInstance(context, picPatientPath_pic, imageView, 0);

        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoBean pb = new PhotoBean();
                // The preview path is rebuilt from datas when the click happens. It equals the
                // displayed address because callers pass the message's msg as url.
                String pic = datas.get(position).getPicPatientPath() + datas.get(position).getMsg();
                List<String> ls = new ArrayList<>();
                ls.add(pic);
                pb.setPhotos(ls);
                //跳转到图片预览的activity
                ARouter.getInstance().build("/router/PhotoViewActivity").withSerializable("photo", pb).navigation();
            }
        });
        return view;
    }

    //语音
    public View addVoice(final int position, final int usertype) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_chat_voice_item, null);
        final ImageView imageView = view.findViewById(R.id.iv_chat_voice);

        // Side 0 uses the right-hand idle icon, and any other side uses the left-hand one.
        if (usertype == 0) {
            imageView.setImageResource(R.drawable.img_chat_voice_play_right);
        } else {
            imageView.setImageResource(R.drawable.img_chat_voice_play_left);
        }
        // The tag stores the side under the icon's own id as the key, so the reset loop can choose
        // the right idle drawable later.
        imageView.setTag(R.id.iv_chat_voice, usertype);

        // Each bound voice icon is kept here until its holder is rebound. A click uses this list
        // to reset any icon that is still animating.
        imageViews.add(imageView);
        // Returning false leaves the long press unconsumed.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //不处理长按操作
                return false;
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A voice message with an empty msg only shows a toast and plays nothing.
                if (!TextUtils.isEmpty(datas.get(position).getMsg())){
                    // Stops every tracked icon that is still animating, including this one, and
                    // puts back its idle image for its side.
                    for (int i = 0; i < imageViews.size(); i++) {
                        ImageView imageView = imageViews.get(i);
                        Drawable drawable = imageView.getDrawable();
                        //当图片正在播放,点击其他语言聊天信息的时候,把所有图片恢复起始播放状态
                        if (drawable instanceof AnimationDrawable) {
                            AnimationDrawable animator = (AnimationDrawable) drawable;
                            if (animator != null) {
                                animator.stop();
                            }
                            // The boxed comparison treats a tag of 0 as the right side, and any
                            // other tag, including a missing one, as the left side.
                            if (Integer.valueOf(0).equals(imageView.getTag(R.id.iv_chat_voice))) {
                                imageView.setImageResource(R.drawable.img_chat_voice_play_right);
                            } else {
                                imageView.setImageResource(R.drawable.img_chat_voice_play_left);
                            }
                        }
                    }

                    // Own messages play only when msg has no "http" in it. For example, msg
                    // "rec1.amr" plays audioPatientSrc + "rec1.amr", while a msg containing "http"
                    // plays nothing.
                    if (usertype == 0) {
                        if (!datas.get(position).getMsg().contains("http")) {//本地路径 -- 播放录制语音
                            String audioPatientSrc = datas.get(position).getAudioPatientSrc();
                            PlaySoundUtils.start(context, audioPatientSrc + datas.get(position).getMsg(), imageView, usertype);
                        }
                    } else {
                        String audioDoctorSrc = datas.get(position).getAudioDoctorSrc();
                        // Playback from the other side waits for the popup's result callback. Each
                        // click creates a new popup, calls show and showPop with the sender's user
                        // id, and then registers the callback.
                        ziXunPopowindow = new ZiXunPopowindow();
                        ziXunPopowindow.show(context, datas.get(position).getUser_id());
                        ziXunPopowindow.showPop(context, datas.get(position).getUser_id());
                        ziXunPopowindow.setListener(new GiftCountPopowindow.onResultListener() {
                            @Override
                            public void result() {
                                // Reads the prefix and msg from datas at callback time and plays
                                // them on this bubble's icon.
                                String audioDoctorSrc = datas.get(position).getAudioDoctorSrc();
                                PlaySoundUtils.start(context, audioDoctorSrc + datas.get(position).getMsg(), imageView, usertype);
                            }
                        });//回调结果.
                    }

                    Log.i("bsl", "yuyin");
                }else{
                    ToastUtils.showToast(context,"该语言不存在");
                }
            }
        });

        return view;
    }

    //对方视频或者语音
    public View addLeftVideoOrCall(String type, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_chat_left_videoorvoice, null);
        ImageView iv = view.findViewById(R.id.iv_type);
        // Type "7" shows the phone icon and "8" shows the video icon. Other types keep the
        // layout's default image.
        if (TextUtils.equals(type, "7")) {
            iv.setImageResource(R.mipmap.img_chat_phone);
        } else if (TextUtils.equals(type, "8")) {
            iv.setImageResource(R.mipmap.img_chat_video);
        }
        TextView tv = view.findViewById(R.id.tv_content);
        tv.setText(msg);
        return view;
    }

    //自己视频和语音
    public View addRightVideoOrCall(String type, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_chat_right_videoorvoice, null);
        ImageView iv = view.findViewById(R.id.iv_type);
        // On the user's own side, "6" or "7" shows the phone icon and "8" shows the video icon.
        if (TextUtils.equals(type, "7") || TextUtils.equals(type, "6")) {
            iv.setImageResource(R.mipmap.img_chat_right_phone);
        } else if (TextUtils.equals(type, "8")) {
            iv.setImageResource(R.mipmap.img_chat_right_video);
        }
        TextView tv = view.findViewById(R.id.tv_content);
        tv.setText(msg);
        return view;
    }

    public View addMedia(final ReceiveQMessageBean.EntityBean.DataBean messageBean) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_message_media_item, null, false);
        RecyclerView rv = view.findViewById(R.id.recyclerview);
        TextView tvZd = view.findViewById(R.id.tv_zd);
        TextView tvTotal = view.findViewById(R.id.tv_total);
        ImageView ivSign = view.findViewById(R.id.iv_sign);
        // Medication messages are expected to carry medArr, because it is used here without a null
        // check.
        final ReceiveQMessageBean.EntityBean.DataBean.MedArrBean medArr = messageBean.getMedArr();
        List<ReceiveQMessageBean.EntityBean.DataBean.MedArrBean.MedBean> med = medArr.getMed();
        ReceiveQMessageBean.EntityBean.DataBean.MedArrBean.DiaBean dia = medArr.getDia();

        ChatMediaAdapter chatMediaAdapter = new ChatMediaAdapter(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(chatMediaAdapter);
        // The drug list and the diagnosis block are each optional. When one is missing, its part
        // of the card keeps the layout defaults.
        if (med != null) {
            chatMediaAdapter.addData(med);
        }
        if (dia != null) {
            tvZd.setText("医生诊断:  " + dia.getDiagnose());
            tvTotal.setText("药品合计:  " + dia.getPrice());
            // The signature image address is picDocSign followed by the diagnosis pic_sign.
            GlideUtils.getInstance(context, messageBean.getPicDocSign() + dia.getPic_sign(), ivSign, null);
        }

        view.findViewById(R.id.tv_buy_media).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//点击购买药品,
                // Passes the whole medArr as a serializable extra to the order screen.
                ARouter.getInstance().build("/patient/YuYueSendMediaOrderActivity")
                        .withSerializable("data1", medArr)
                        .navigation();
            }
        });

        return view;
    }


    /**
     * A null message is ignored, and any other message is appended as the last row.
     */
    public void addData(ReceiveQMessageBean.EntityBean.DataBean messageBean) {
        if (null == messageBean) {
            return;
        }
        datas.add(messageBean);
        notifyDataSetChanged();
    }

    //批量添加数据,isTop为true时插入到最前面
    public void addList(final List<ReceiveQMessageBean.EntityBean.DataBean> datas, boolean isTop) {
        // With isTop false the batch is appended. With isTop true it is inserted at the front in
        // its own order, so [c] plus [a,b] gives [a,b,c].
        if (!isTop) {
            this.datas.addAll(datas);
        } else {
            this.datas.addAll(0, datas);
        }
        notifyDataSetChanged();
    }

    public List<ReceiveQMessageBean.EntityBean.DataBean> getData() {
        // Returns the live list rather than a copy, so changes made by the caller need a notify
        // call before they show.
        return datas;
    }

    public void cleanData() {
        if (datas != null) {
            datas.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Holder for view type 3, with a text list and a separate image grid.
     */
    public class PictureAndTextViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;
        private RecyclerView recyclerView_image;

        public PictureAndTextViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerview);
            recyclerView_image = (RecyclerView) itemView.findViewById(R.id.recyclerview_image);
        }
    }


    /**
     * Holder for view type 2, with one nested list of '#'-separated entries.
     */
    public class DieaseManageHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;

        public DieaseManageHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerview);
        }
    }

    //自己的信息
    public class RightViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llContent;
        private TextView tvDateTime;
        private ImageView ivRightAvator;

        public RightViewHolder(View view) {
            super(view);
            llContent = view.findViewById(R.id.ll_content);
            ivRightAvator = view.findViewById(R.id.iv_msg_right_avator);
            tvDateTime = view.findViewById(R.id.tv_date_time);
            // Removes any children the layout declares inside the container, so bubbles come only
            // from binding.
            llContent.removeAllViews();
        }
    }

    //对方
    public class LeftViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llContent;
        private TextView tvDateTime;
        private ImageView ivLeftAvator;

        public LeftViewHolder(View view) {
            super(view);
            // The container is emptied again on every bind by OtherHandler before a bubble is
            // added.
            llContent = view.findViewById(R.id.ll_content);
            ivLeftAvator = view.findViewById(R.id.iv_msg_left_avator);
            tvDateTime = view.findViewById(R.id.tv_date_time);
            llContent.removeAllViews();
        }
    }

    /**
     * Called for a tap anywhere on a bound row of any of the four kinds.
     */
    public interface onClickListener {
        void onClickListener();
    }
}
