package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of chat/addpatCount (give beans to a doctor): status and msg only.
 */
public class GiveCount extends BaseBean {
}
