package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of chat/sendChat for an image; the screen reloads the history on it.
 */
public class SendImageReceive extends BaseBean {
}
