package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of chat/delnew and chat/withdrawNew (delete or recall a message): status and msg only.
 */
public class ChatDeleteMessage extends BaseBean {
}
