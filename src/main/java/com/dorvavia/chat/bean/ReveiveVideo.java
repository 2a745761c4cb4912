package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of chat/reveiveVideo (accept remote assistance): status and msg only.
 */
public class ReveiveVideo extends BaseBean {
}
