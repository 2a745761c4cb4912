package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of onmed/addmouldnew (add a quick reply): status and msg only.
 */
public class AddQuickReply extends BaseBean {
}
