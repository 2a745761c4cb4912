/*
 * Renders a chat conversation in a RecyclerView, one row per message bean. getItemViewType turns
 * each message's userType string into a view type. onBindViewHolder then branches on the same
 * string: sender and receiver rows go through PersionHandler or OtherHandler, which clear the
 * row's content container and inflate one bubble for the message type (text, voice, image,
 * call/video or medication plan); the two list-style types fill nested RecyclerViews instead. All
 * binding reads the shared datas list by position. Voice icons are also collected in imageViews so
 * that starting one playback can stop every other icon's animation first.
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
import com.example.library.bean.MessageEvent;
import com.example.library.tool.ToastUtils;
import com.example.router.adapter.ImageAdapter;
import com.example.router.bean.PhotoBean;
import com.example.router.utils.GlideUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.ReceiveMessageBean;
import com.dorvavia.chat.popowindow.GiftCountPopowindow;
import com.dorvavia.chat.popowindow.MessageHandlerPopowindow;
import com.dorvavia.chat.popowindow.ZiXunPopowindow;
import com.dorvavia.chat.utils.EmojiUtil;
import com.dorvavia.chat.utils.PlaySoundUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list for every position. Binding reads it by index, while addData, addList,
     * cleanData and the popup callbacks mutate it, each followed by notifyDataSetChanged.
     */
    private List<ReceiveMessageBean.EntityBean.DataBean> datas;
    /**
     * One popup instance shared by every text bubble; its listener is installed once in the
     * constructor and acts on whatever position the bubble passed to show().
     */
    private MessageHandlerPopowindow messageHandlerPopowindow = new MessageHandlerPopowindow();
    private Context context;
    private onClickListener listener;
    /**
     * Voice icons created by addVoice. A voice click walks this list to stop running animations,
     * and each handler removes the recycled row's old icon before clearing the row so the list
     * tracks only icons still bound.
     */
    private List<ImageView> imageViews;
    /**
     * Replaced by a new instance on every click of a left-side voice bubble.
     */
    private ZiXunPopowindow ziXunPopowindow;

    public ChatMsgAdapter(Context context) {
        this.context = context;
        imageViews = new ArrayList<>();
        datas = new ArrayList<>();
        messageHandlerPopowindow.setListener(new MessageHandlerPopowindow.Listener() {
            @Override
            public void delete(int postion) {
                // Removes the position captured when the long-pressed text bubble was bound, then
                // redraws the whole list.
                datas.remove(postion);
                notifyDataSetChanged();
            }

            @Override
            public void reback(int postion) {
                // Removes the item, redraws, then posts a MessageEvent of type 2000000 on the
                // default EventBus so subscribers outside this adapter can react to the removal.
                datas.remove(postion);

                notifyDataSetChanged();

                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType(2000000);
                EventBus.getDefault().post(messageEvent);

                notifyDataSetChanged();
            }
        });
    }

    /**
     * Every row's click handler calls listener.onClickListener() directly, so this must be set
     * before the user can tap a message.
     */
    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback fired by a tap on any message row of every bound type; it carries no position or
     * message.
     */
    public interface onClickListener {
        void onClickListener();
    }

    /**
     * viewType is the parsed userType from getItemViewType: 0 sender, 1 receiver, 2 list of
     * '#'-separated lines, 3 picture-and-text, 4 centre layout. The centre layout is bound through
     * LeftViewHolder, so it must supply the same view ids (ll_content, avatar, date, name) that
     * the holder looks up.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_message_left_item, null, false);
            viewHolder = new LeftViewHolder(view);
        } else if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_message_right_item, null, false);
            viewHolder = new RightViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_message_dieasemanage_item, null);
            viewHolder = new DieaseManageHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_message_pictureaddtext_item, null);
            viewHolder = new PictureAndTextViewHolder(view);
        } else if (viewType == 4) {
            Log.i("ceshi", "ceshi");
            View view = LayoutInflater.from(context).inflate(R.layout.layout_message_center_item, null);
            viewHolder = new LeftViewHolder(view);
        }

        return viewHolder;
    }

    /**
     * Branches on the same userType string that getItemViewType parsed, so each cast matches the
     * holder created for that type. For example, userType "4" gives view type 4, whose holder is a
     * LeftViewHolder, and the "4" branch casts to LeftViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReceiveMessageBean.EntityBean.DataBean messageBean = datas.get(position);
        if (TextUtils.equals(messageBean.getUserType(), "0")) {
            RightViewHolder rightViewHolder = (RightViewHolder) holder;
            PersionHandler(rightViewHolder, messageBean, position);
            rightViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickListener();
                }
            });
        } else if (TextUtils.equals(messageBean.getUserType(), "1")) {
            LeftViewHolder leftViewHolder = (LeftViewHolder) holder;
            OtherHandler(leftViewHolder, messageBean, position);
            leftViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickListener();
                }
            });
        } else if (TextUtils.equals(messageBean.getUserType(), "4")) {
            LeftViewHolder leftViewHolder = (LeftViewHolder) holder;
            OtherHandler(leftViewHolder, messageBean, position);
            leftViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickListener();
                }
            });
        } else if (TextUtils.equals(messageBean.getUserType(), "2")) {
            // msgX is split on '#' into one row per piece, e.g. "a#b#c" gives three rows.
            // String.split drops trailing empty strings, so "a#b#" gives two rows.
            String[] split = messageBean.getMsgX().split("#");
            DieaseManageHolder dieaseManageHolder = (DieaseManageHolder) holder;
            // A fresh layout manager and adapter are set on every bind, so a recycled holder never
            // shows the previous item's rows. With nested scrolling off, the inner list does not
            // take part in nested scrolling and scroll gestures go to the outer chat list.
            dieaseManageHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            ChatDieaseManageAdapter chatDieaseManageAdapter = new ChatDieaseManageAdapter(context);
            dieaseManageHolder.recyclerView.setAdapter(chatDieaseManageAdapter);
            dieaseManageHolder.recyclerView.setNestedScrollingEnabled(false);
            List<String> data = new ArrayList<>();
            Collections.addAll(data, split);
            chatDieaseManageAdapter.addData(data);
            dieaseManageHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickListener();
                }
            });
        } else if (TextUtils.equals(messageBean.getUserType(), "3")) {
            //图文
            PictureAndTextViewHolder andTextViewHolder = (PictureAndTextViewHolder) holder;
            andTextViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            ChatPictureAddTextAdapter chatPictureAddTextAdapter = new ChatPictureAddTextAdapter(context);
            andTextViewHolder.recyclerView.setAdapter(chatPictureAddTextAdapter);
            andTextViewHolder.recyclerView.setNestedScrollingEnabled(false);
            chatPictureAddTextAdapter.addData(messageBean.getAnswerArr());
            // Each '#'-separated name in answerImg is prefixed with answerImgNorSrc. With base
            // "B/" and "x.jpg#y.jpg" the grid gets "B/x.jpg" and "B/y.jpg", laid out three per
            // row.
            String answerImg = messageBean.getAnswerImg();
            String answerImgNorSrc = datas.get(position).getAnswerImgNorSrc();
            if (!TextUtils.isEmpty(answerImg)) {
                String[] split = answerImg.split("#");
                List<String> data = new ArrayList<>();
                for (int i = 0; i < split.length; i++) {
                    data.add(answerImgNorSrc + split[i]);
                }
                ImageAdapter imageAdapter = new ImageAdapter(context);
                andTextViewHolder.recyclerView_image.setLayoutManager(new GridLayoutManager(context, 3));
                andTextViewHolder.recyclerView_image.setAdapter(imageAdapter);
                imageAdapter.addData(data);
            } else {
                // Clearing the adapter keeps a recycled holder from showing the images of the
                // message it displayed before.
                andTextViewHolder.recyclerView_image.setAdapter(null);
            }
            andTextViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickListener();
                }
            });
        }
    }

    /**
     * 对方消息
     *
     * @param holder
     * @param messageBean
     * @param position
     */
    private void OtherHandler(LeftViewHolder holder, ReceiveMessageBean.EntityBean.DataBean messageBean, int position) {
        // Builds a received-message bubble into llContent according to getType(): "0", "9" and
        // "10" text, "4" medication plan, "6" image, "7"/"8" call or video, "5" voice. Any other
        // type leaves the content empty. getType() and getMsgX() are dereferenced directly, so
        // both must be non-null.
        final LeftViewHolder leftViewHolder = holder;
        Log.i("messageBean", String.valueOf(messageBean));
        Log.i("messagetype", messageBean.getType());
        Log.i("message", messageBean.getMsgX());
        // findViewById returns null when the old content had no voice bubble; List.remove(null)
        // then simply returns false.
        imageViews.remove(leftViewHolder.llContent.findViewById(R.id.iv_chat_voice));
        // The holder may be recycled, so old bubbles are cleared before at most one new child is
        // added.
        leftViewHolder.llContent.removeAllViews();
        leftViewHolder.tvDateTime.setText("" + datas.get(position).getAdd_date());
        if (messageBean.getType().equals("0")) {
            //文字
            leftViewHolder.llContent.addView(addText(messageBean.getMsgX(), messageBean.getUserType(), messageBean, position));
            // The sender's name row is shown only when the chat type is "hz"; otherwise it is
            // hidden.
            if (TextUtils.equals(datas.get(position).getChattype(), "hz")) {
                leftViewHolder.tvname.setVisibility(View.VISIBLE);
                leftViewHolder.tvname.setText("" + datas.get(position).getName());
            } else {
                leftViewHolder.tvname.setVisibility(View.GONE);
            }
        } else if (messageBean.getType().equals("4")) {
            //用药方案 消息
            leftViewHolder.llContent.addView(addMedia(messageBean));
        } else if (messageBean.getType().equals("6")) {
            //图片
            leftViewHolder.llContent.addView(addImage(messageBean.getMsgX(), position, datas));
            if (TextUtils.equals(datas.get(position).getChattype(), "hz")) {
                leftViewHolder.tvname.setVisibility(View.VISIBLE);
                leftViewHolder.tvname.setText("" + datas.get(position).getName());
            } else {
                leftViewHolder.tvname.setVisibility(View.GONE);
            }
        } else if (messageBean.getType().equals("7") || TextUtils.equals(messageBean.getType(), "8")) {
            //电话或视频
            leftViewHolder.llContent.addView(addLeftVideoOrCall(messageBean.getType(), messageBean.getMsgX()));
            if (TextUtils.equals(datas.get(position).getChattype(), "hz")) {
                leftViewHolder.tvname.setVisibility(View.VISIBLE);
                leftViewHolder.tvname.setText("" + datas.get(position).getName());
            } else {
                leftViewHolder.tvname.setVisibility(View.GONE);
            }
        } else if (messageBean.getType().equals("5")) {
            //语音
            leftViewHolder.llContent.addView(addVoice(position, 1));

            if (messageBean.getType().equals("5")) {
                // The voice layout's root is a LinearLayout whose first child is the duration
                // TextView. These casts depend on that structure and on the voice view being the
                // only child of llContent.
                LinearLayout linearLayout = (LinearLayout) leftViewHolder.llContent.getChildAt(0);
                TextView textView = (TextView) linearLayout.getChildAt(0);
                textView.setText("" + datas.get(position).getLongX());
                textView.setTextColor(Color.parseColor("#666666"));
            }
            if (TextUtils.equals(datas.get(position).getChattype(), "hz")) {
                leftViewHolder.tvname.setVisibility(View.VISIBLE);
                leftViewHolder.tvname.setText("" + datas.get(position).getName());
            } else {
                leftViewHolder.tvname.setVisibility(View.GONE);
            }
        } else if (messageBean.getType().equals("9")) {
            Log.i("jjjjj", "jjjjj");
            Log.i("bslskymsg", messageBean.getMsgX());
            leftViewHolder.llContent.addView(addText(messageBean.getMsgX(), messageBean.getUserType(), messageBean, position));
            if (TextUtils.equals(datas.get(position).getChattype(), "hz")) {
                leftViewHolder.tvname.setVisibility(View.VISIBLE);
                leftViewHolder.tvname.setText("" + datas.get(position).getName());
            }
        } else if (messageBean.getType().equals("10")) {
            Log.i("jjjjj", "jjjjj");
            Log.i("bslskymsg", messageBean.getMsgX());
            leftViewHolder.llContent.addView(addText(messageBean.getMsgX(), messageBean.getUserType(), messageBean, position));
        }

        // The avatar is loaded for every message type, with a placeholder drawable passed
        // alongside the URL.
        GlideUtils.getCircleImageView(context, datas.get(position).getPicDoctorHead(), leftViewHolder.ivLeftAvator, R.mipmap.img_patient_doctor_head);

    }


    /**
     * Holder for received rows and also for view type 4, which inflates the centre layout.
     */
    public class LeftViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llContent;
        private ImageView ivLeftAvator;
        private TextView tvDateTime;
        private TextView tvname;

        public LeftViewHolder(View view) {
            super(view);
            llContent = (LinearLayout) view.findViewById(R.id.ll_content);
            ivLeftAvator = (ImageView) view.findViewById(R.id.iv_msg_left_avator);
            tvDateTime = (TextView) itemView.findViewById(R.id.tv_date_time);
            tvname = (TextView) itemView.findViewById(R.id.doctor_name);
            // Clears any children the layout declares inside ll_content, so only bubbles added
            // during binding are shown.
            llContent.removeAllViews();
        }

    }

    /**
     * 用户消息
     *
     * @param holder
     * @param messageBean
     * @param position
     */

    private void PersionHandler(RightViewHolder holder, ReceiveMessageBean.EntityBean.DataBean messageBean, int position
    ) {
        // Sender-side counterpart of OtherHandler. It handles only types "0", "5", "6", "7" and
        // "8", has no name row, and loads the avatar from getUserPic.
        RightViewHolder rightViewHolder = (RightViewHolder) holder;
        imageViews.remove(rightViewHolder.llContent.findViewById(R.id.iv_chat_voice));
        rightViewHolder.llContent.removeAllViews();
        rightViewHolder.tvDateTime.setText("" + datas.get(position).getAdd_date() + "");
        if (messageBean.getType().equals("0")) {
            //文字
            rightViewHolder.llContent.addView(addText(messageBean.getMsgX(), messageBean.getUserType(), messageBean, position));
        } else if (messageBean.getType().equals("5")) {

            //语音
            rightViewHolder.llContent.addView(addVoice(position, 0));
            LinearLayout linearLayout = (LinearLayout) rightViewHolder.llContent.getChildAt(0);
            TextView textView = (TextView) linearLayout.getChildAt(0);
            // Sender voice durations use white text, while received ones use #666666 in
            // OtherHandler.
            textView.setTextColor(Color.parseColor("#ffffff"));
            textView.setText("" + datas.get(position).getLongX());


        } else if (messageBean.getType().equals("6")) {
            //图片
            rightViewHolder.llContent.addView(addImage(messageBean.getMsgX(), position, datas));
        } else if (messageBean.getType().equals("7") || messageBean.getType().equals("8")) {

            //电话或视频
            rightViewHolder.llContent.addView(addRightVideoOrCall(messageBean.getType(), messageBean.getMsgX()));
        }
        GlideUtils.getCircleImageView(context, datas.get(position).getUserPic(), rightViewHolder.ivRightAvator, R.mipmap.img_chat_patient_avator);
    }

    public class RightViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llContent;
        private ImageView ivRightAvator;
        private TextView tvDateTime;

        public RightViewHolder(View itemView) {
            super(itemView);
            llContent = (LinearLayout) itemView.findViewById(R.id.ll_content);
            ivRightAvator = (ImageView) itemView.findViewById(R.id.iv_msg_right_avator);
            tvDateTime = (TextView) itemView.findViewById(R.id.tv_date_time);
            llContent.removeAllViews();
        }
    }

    @Override
    public int getItemCount() {
        // The null guard returns an empty count, although the constructor always creates the list.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // TextUtils.isEmpty covers both null and "", which map to 10. Otherwise the string is
        // parsed, e.g. "3" becomes 3. A non-numeric userType makes Integer.parseInt throw
        // NumberFormatException.
        String userType = datas.get(position).getUserType();
        return TextUtils.isEmpty(userType) ? 10 : Integer.parseInt(userType);
    }

    /**
     * 添加文字内容
     *
     * @param text
     */
    public LinearLayout addText(String text, String userType, ReceiveMessageBean.EntityBean.DataBean message, int postion) {
        // Text is white for userType "0" and #333333 for "1". Any other userType, such as "4"
        // passed from OtherHandler, keeps the colour set in the layout.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_chat_text_item, null);
        final TextView textView = (TextView) linearLayout.findViewById(R.id.tv_chat_text);

        if (TextUtils.equals(userType, "0")) {
            textView.setTextColor(Color.parseColor("#ffffff"));
        } else if (TextUtils.equals(userType, "1")) {
            textView.setTextColor(Color.parseColor("#333333"));
        }
        // An IOException from emoji processing is printed and swallowed, and the bubble is still
        // returned.
        try {
            EmojiUtil.handlerEmojiText(textView, "" + text, context);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The long press opens the shared popup anchored on this text view, passing the bind-time
        // position plus the message id, userType and user_id. Returning true consumes the press so
        // it does not also register as a click.
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                messageHandlerPopowindow.show(context, postion, datas.get(postion).getId(), userType, datas.get(postion).getUser_id(), textView);
                return true;
            }
        });
        return linearLayout;
    }

    /**
     * 添加图片
     *
     * @param url
     * @param position
     */
    public View addImage(String url, final int position, final List<ReceiveMessageBean.EntityBean.DataBean> datas) {
        // The datas parameter shadows the field; both callers pass the field itself. The shown URL
        // is picPatientPath plus the url argument.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_chat_image_item_, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_chat_picture);
        Log.i("wqwwqqwqw", datas.get(position).getPicPatientPath() + url);
        GlideUtils.getInstance(context, datas.get(position).getPicPatientPath() + url, imageView, 0);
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
                PhotoBean bean = new PhotoBean();
                // The full-size URL is rebuilt from msgX, which equals the url argument for both
                // callers. It opens the photo viewer through ARouter with a one-element PhotoBean
                // under the key "photo".
                String url = datas.get(position).getPicPatientPath() + datas.get(position).getMsgX();
                List<String> images = new ArrayList<>();
                images.add(url);
                bean.setPhotos(images);
                ARouter.getInstance().build("/router/PhotoViewActivity").withSerializable("photo", bean).navigation();
            }
        });
        return view;
    }


    /**
     * usertype 0 selects the right-hand icon and any other value the left-hand one. The value is
     * also stored as a tag keyed by R.id.iv_chat_voice, so the reset loop can restore the matching
     * idle icon later.
     */
    public View addVoice(int position, int usertype) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_chat_voice_item, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_chat_voice);
        if (usertype == 0) {
            imageView.setImageResource(R.drawable.img_chat_voice_play_right);
        } else {

            imageView.setImageResource(R.drawable.img_chat_voice_play_left);
        }
        imageView.setTag(R.id.iv_chat_voice, usertype);
        imageViews.add(imageView);
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //播放语音 点击事件

                if (!TextUtils.isEmpty(datas.get(position).getMsgX())) {

                    // Stops every registered icon whose current drawable is an AnimationDrawable
                    // and resets it to its idle image, so only the clicked voice shows as playing.
                    for (int i = 0; i < imageViews.size(); i++) {
                        ImageView imageView = imageViews.get(i);
                        Drawable background = imageView.getDrawable();
                        if (background instanceof AnimationDrawable) {
                            AnimationDrawable animator = (AnimationDrawable) background;
                            if (animator != null) {
                                animator.stop();
                            }
                            // The tag was stored as an autoboxed int, so Integer.valueOf(0).equals
                            // matches only icons registered with usertype 0.
                            if (Integer.valueOf(0).equals(imageView.getTag(R.id.iv_chat_voice))) {
                                imageView.setImageResource(R.drawable.img_chat_voice_play_right);
                            } else {
                                imageView.setImageResource(R.drawable.img_chat_voice_play_left);
                            }
                        }

                    }
                    Log.i("usertype", String.valueOf(usertype));
                    // Sender voice plays straight away from getAudioPatientSrc() plus msgX. When
                    // msgX contains "http", nothing is played.
                    if (usertype == 0) {

                        if (!datas.get(position).getMsgX().contains("http")) {
                            String audio = datas.get(position).getAudioPatientSrc();

                            PlaySoundUtils.start(context, audio + datas.get(position).getMsgX(), imageView, usertype);
                        }
                    } else {
                        Log.i("jhhjhjhjh", "hjhjhjh");
                        // audioDoctorSrc is read here but not used; the callback reads it again.
                        String audioDoctorSrc = datas.get(position).getAudioDoctorSrc();
                        // Received voice is not played directly. The popup is shown for the
                        // message's user_id, and playback from getAudioDoctorSrc() plus msgX
                        // starts only when the popup reports a result.
                        ziXunPopowindow = new ZiXunPopowindow();
                        ziXunPopowindow.show(context, datas.get(position).getUser_id());
                        ziXunPopowindow.showPop(context, datas.get(position).getUser_id());
                        ziXunPopowindow.setListener(new GiftCountPopowindow.onResultListener() {
                            @Override
                            public void result() {
                                String audio = datas.get(position).getAudioDoctorSrc();
                                PlaySoundUtils.start(context, audio + datas.get(position).getMsgX(), imageView, usertype);
                            }
                        });
                    }
                    Log.i("bsl", "yuyin");
                } else {
                    // An empty or null msgX shows a toast instead of playing.
                    ToastUtils.showToast(context, "该语言不存在");
                }

            }
        });
        return view;
    }


    /**
     * 添加语音或视频
     *
     * @param type
     * @param content
     * @return
     */
    public View addLeftVideoOrCall(String type, String content) {
        // "7" shows the phone icon and "8" the video icon; any other type keeps the layout's
        // default image. The content string is shown as given.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_chat_left_videoorvoice, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_type);
        if (TextUtils.equals(type, "7")) {
            imageView.setImageResource(R.mipmap.img_chat_phone);
        } else if (TextUtils.equals(type, "8")) {
            imageView.setImageResource(R.mipmap.img_chat_video);
        }
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        tvContent.setText(content);
        return view;
    }


    /**
     * Sender-side variant of addLeftVideoOrCall, using the right-hand phone and video icons.
     */
    public View addRightVideoOrCall(String type, String content) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_chat_right_videoorvoice, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_type);
        if (TextUtils.equals(type, "7")) {
            imageView.setImageResource(R.mipmap.img_chat_right_phone);
        } else if (TextUtils.equals(type, "8")) {
            imageView.setImageResource(R.mipmap.img_chat_right_video);
        }
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        tvContent.setText(content);
        return view;
    }


    /**
     * 用药方案
     *
     * @param messageBean
     */
    public View addMedia(ReceiveMessageBean.EntityBean.DataBean messageBean) {
        // getMedArr() is dereferenced directly, so a type "4" message must carry it. The medicine
        // list and the diagnosis are each optional and are filled only when present.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_message_media_item, null, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        TextView tvZd = (TextView) view.findViewById(R.id.tv_zd);
        TextView tvTotal = (TextView) view.findViewById(R.id.tv_total);
        ImageView ivSign = (ImageView) view.findViewById(R.id.iv_sign);

        final ReceiveMessageBean.EntityBean.DataBean.MedArrBean medArr = messageBean.getMedArr();
        final List<ReceiveMessageBean.EntityBean.DataBean.MedArrBean.MedBean> med = medArr.getMed();
        ReceiveMessageBean.EntityBean.DataBean.MedArrBean.DiaBean dia = medArr.getDia();

        ChatMediaAdapter chatMediaAdapter = new ChatMediaAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(chatMediaAdapter);

        if (med != null) {
            chatMediaAdapter.addData(med);
        }
        if (dia != null) {
            tvZd.setText("医生诊断:  " + dia.getDiagnose());
            tvTotal.setText("药品合计:  " + dia.getPrice());
            // The signature image URL is getPicDocSign() followed by the diagnosis's pic_sign.
            GlideUtils.getInstance(context, messageBean.getPicDocSign() + dia.getPic_sign(), ivSign, null);
        }

        view.findViewById(R.id.tv_buy_media).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buy button passes the whole medArr as "data1" with "from" set to "1".
                ARouter.getInstance().build("/patient/YuYueSendMediaOrderActivity").withSerializable("data1", medArr).withString("from", "1").navigation();
            }
        });

        return view;
    }

    /**
     * Null messages are ignored; others are appended at the end and the list is redrawn.
     */
    public void addData(ReceiveMessageBean.EntityBean.DataBean messageBean) {
        if (messageBean == null) {
            return;
        }

        datas.add(messageBean);
        notifyDataSetChanged();
    }

    /**
     * The parameter shadows the field. With top set, the batch is inserted at index 0 in its own
     * order: existing [c] plus [a, b] becomes [a, b, c]. Otherwise it is appended.
     */
    public void addList(List<ReceiveMessageBean.EntityBean.DataBean> datas, boolean top) {

        if (!top) {
            this.datas.addAll(datas);
        } else {
            this.datas.addAll(0, datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, so any change a caller makes needs a notify call to show on
     * screen.
     */
    public List<ReceiveMessageBean.EntityBean.DataBean> getData() {
        return datas;
    }

    /**
     * Holder for view type 2; its nested list is refilled on every bind.
     */
    public class DieaseManageHolder extends RecyclerView.ViewHolder {

        private RecyclerView recyclerView;

        public DieaseManageHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerview);
        }
    }

    /**
     * Holder for view type 3: the text rows go in recyclerView and the image grid in
     * recyclerView_image.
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

    /***
     * 清除聊天信息
     */
    public void cleanData() {
        // Empties the conversation in place, leaving the list instance that getData() may have
        // handed out still valid.
        if (datas != null) {
            datas.clear();
            notifyDataSetChanged();
        }
    }

}
