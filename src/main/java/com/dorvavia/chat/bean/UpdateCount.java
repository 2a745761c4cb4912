package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of shop/Gnum (change a quantity): status and msg only. The chat and patient
 * IRetrofit both use this class.
 */
public class UpdateCount extends BaseBean {
}
