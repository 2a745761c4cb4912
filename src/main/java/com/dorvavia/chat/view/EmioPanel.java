/*
 * Drives a chat input bar made of a text field, a send button that replaces an action icon once
 * text is typed, a voice toggle, an emoji button and one RecyclerView panel. The constructor finds
 * every view in init, wires the listeners in setListener, then builds an ActionPannel over that
 * same RecyclerView. Typed text and recorded voice go out through the SendTextListener, while the
 * emoji button only asks the EmioShowListener to show a picker for the input field. Focus changes,
 * text edits and clicks on the panel all hide the RecyclerView, and hide also closes the soft
 * keyboard.
 */
package com.dorvavia.chat.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.library.tool.ToastUtils;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.dorvavia.chat.R;
import com.dorvavia.chat.listener.EmioShowListener;
import com.dorvavia.chat.listener.SendTextListener;
import com.dorvavia.chat.message.ActionPannel;
import com.dorvavia.chat.recoder.VoiceRecorderView;
import com.sqk.emojirelease.Emoji;

public class EmioPanel implements View.OnClickListener, View.OnFocusChangeListener, View.OnTouchListener {
    private EditText etChatInput;
    private ImageView iv_chat_action;
    private RecyclerView recyclerView;
    private TextView tvSend;//发送按钮
    private LinearLayout llInput;
    private LinearLayout llSpeek;
    private ImageView ivSpeek;
    private FrameLayout llSeekAudio;//播放界面
    private LinearLayout llClickSpeek;//点击界面

    private VoiceRecorderView voiceRecorderView;//语音录制view
    ImageView ivChatEmio;
    private SendTextListener listener;
    EmoticonPickerView pickview;
    private final ActionPannel actionPannel;
    private EmioShowListener showListener;
    /**
     * Holds the Pand constructor argument; voice mode can only be toggled when it equals "true".
     */
    private  String name;
    private  View view;

    public void setListener(SendTextListener listener) {
        this.listener = listener;
    }

    private Context context;

    /**
     * init must run before setListener and before the ActionPannel is built, because both use the
     * view fields it fills, such as recyclerView.
     */
    public EmioPanel(View view, Context context,String patient_id,String type,String healtype,String Pand,String plan_id) {
        Log.i("healtypebsl",healtype);
        Log.i("pand",Pand);
        this.view = view;
        this.context = context;
        name=Pand;
        init(view);
        setListener();
        actionPannel = new ActionPannel(recyclerView,context,patient_id,type,healtype,Pand,plan_id);
    }



    public void setShowListener(EmioShowListener showListener) {
        this.showListener = showListener;
    }

    private void setListener() {
        // llClickSpeek is found by the same ll_speek_bottom id as llSpeek, so pressing the visible
        // voice bar drives recording through onTouch.
        llClickSpeek.setOnTouchListener(this);
        ivSpeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Panels and keyboard are closed before the mode switch, so the keyboard is not
                // left up when voice mode opens.
                hide();
                  Log.i("bslskyname",name);
                // When name is "true", the selected state of ivSpeek flips between text mode
                // (input shown, voice bar gone) and voice mode (the reverse); otherwise a toast
                // says voice cannot be sent during a call.
                if(name.equals("true")){
                if (listener != null) {
                    listener.hide();
                }

                if (ivSpeek.isSelected()) {
                    ivSpeek.setSelected(false);//没选中
                    etChatInput.setVisibility(View.VISIBLE);
                    llSpeek.setVisibility(View.GONE);
                } else {
                    etChatInput.setVisibility(View.GONE);
                    llSpeek.setVisibility(View.VISIBLE);//切换为语音按钮
                    ivSpeek.setSelected(true);
                }
                }else{
                  ToastUtils.showToast(context,"正在通话中，无法发送语音");
                }
            }
        });
        recyclerView.setOnClickListener(EmioPanel.this);
        etChatInput.setOnFocusChangeListener(EmioPanel.this);
        etChatInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit hides the RecyclerView panel so it does not stay open while typing.
                hideEmioPannel();
                hideActionPannel();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Empty text shows the action icon and non-empty text shows the send button;
                // clearing the field after a send returns to the icon through this branch.
                if (etChatInput.getText().length() != 0) {//更改右下角图标
                    tvSend.setVisibility(View.VISIBLE);
                    iv_chat_action.setVisibility(View.GONE);
                } else {
                    tvSend.setVisibility(View.GONE);
                    iv_chat_action.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        iv_chat_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listener != null) {
                    listener.hide();
                }
                // Toggles the RecyclerView: if it was hidden, the keyboard is closed and the voice
                // bar hidden before it is shown; if it was visible, it is hidden.
                boolean wasGone = recyclerView.getVisibility() == View.GONE;
                if (wasGone) {
                    hideEmioPannel();
                    closeSoftInput();
                } else {
                    hideEmioPannel();
                }
                if (wasGone) {
                    llSpeek.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
        ivChatEmio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                hideActionPannel();
                // Leaves voice mode first so the text field is visible for the emoji picker to
                // write into.
                if (ivSpeek.isSelected()) {
                    etChatInput.setVisibility(View.VISIBLE);
                    llSpeek.setVisibility(View.GONE);
                    ivSpeek.setSelected(false);//没选中
                }
                closeSoftInput();

                if (showListener != null) {
                    showListener.show(etChatInput);
                }
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens without a listener; with one, panels and keyboard close, the
                // text is sent, and the field is cleared, which fires the TextWatcher.
                if (listener != null) {
                    hide();
                    listener.hide();
                    listener.send(etChatInput.getText().toString());
                    etChatInput.setText("");
                }
            }
        });
    }

    private void init(View view) {
        etChatInput = view.findViewById(R.id.et_chat_input);
        ivChatEmio = view.findViewById(R.id.iv_chat_emio);
        pickview = view.findViewById(R.id.pickview);
        iv_chat_action = (ImageView) view.findViewById(R.id.iv_chat_action);
        recyclerView =  view.findViewById(R.id.gridview);
        tvSend = view.findViewById(R.id.tv_chat_send);
        llInput = view.findViewById(R.id.ll_input);
        llSpeek = view.findViewById(R.id.ll_speek_bottom);
        ivSpeek = view.findViewById(R.id.iv_chat_speek);
        llSeekAudio = view.findViewById(R.id.layoutPlayAudio);
        llClickSpeek = view.findViewById(R.id.ll_speek_bottom);
        /**录音动画*/
        voiceRecorderView = (VoiceRecorderView) view.findViewById(R.id.voice_recorder);
         // Nested scrolling is turned off, so the panel does not take part in a parent's nested
         // scroll.
         recyclerView.setNestedScrollingEnabled(false);
    }


    /**
     * Both hide methods hide the same RecyclerView, because emoji and action content share it.
     */
    public void hideEmioPannel() {

        recyclerView.setVisibility(View.GONE);
    }

    public void hideActionPannel() {

       recyclerView.setVisibility(View.GONE);
    }

    public void hide() {
        hideEmioPannel();
        hideActionPannel();
        closeSoftInput();
    }

    /**
     * The input field's window token identifies which window's keyboard the InputMethodManager
     * should hide; flag 0 passes no extra conditions.
     */
    public void closeSoftInput() {
        if (etChatInput != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            //强制隐藏键盘
            imm.hideSoftInputFromWindow(etChatInput.getWindowToken(), 0);
        }
    }


    /**
     * Clicks on the RecyclerView land here and close the panels and keyboard.
     */
    @Override
    public void onClick(View view) {
        hide();
    }

    /**
     * Focus gained or lost on the input hides the panel either way.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        hideEmioPannel();
        hideActionPannel();
    }


    /**
     * 语音开始 或结束
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //按住说话录音
        return voiceRecorderView.onPressToSpeakBtnTouch(v, event, new VoiceRecorderView.EaseVoiceRecorderCallback() {

            // Each press on the voice bar goes to VoiceRecorderView with this callback; when
            // recording completes, the file path and length go to listener.sendRecorder, and the
            // recorder's return value decides whether the touch is consumed.
            @Override
            public void onVoiceRecordComplete(
                    String voiceFilePath, int voiceTimeLength) {

                listener.sendRecorder(voiceFilePath, voiceTimeLength);
            }
        });
    }

    public void addEmio(Emoji emio) {
        // getSelectionStart is -1 when the field has no cursor, so the emoji is appended;
        // otherwise it goes in at the cursor, e.g. cursor 3 in "hello" gives "hel", the emoji,
        // then "lo".
        int index = etChatInput.getSelectionStart();
        Editable editable = etChatInput.getEditableText();
        if (index < 0) {
            editable.append(emio.getContent());
        } else {
            editable.insert(index, emio.getContent());
        }

    }

    /**
     * Setting text runs the TextWatcher, so the send button or action icon follows the new
     * content.
     */
    public void setInutText(String content) {
        etChatInput.setText(content);
    }

    public void showSpeak() {
        // The voice bar is shown only when the text field is hidden, meaning voice mode is on.
        if (etChatInput.getVisibility() == View.GONE) {
            llSpeek.setVisibility(View.VISIBLE);
        }
    }

}
