/*
 * Declares a response type with nothing beyond what BaseBean holds.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

public class ChatLog extends BaseBean {
}
