package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of chat/sendChat for a case record (bingli): status and msg only.
 */
public class SendTextDiease extends BaseBean {
}
