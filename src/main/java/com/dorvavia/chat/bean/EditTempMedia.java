package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of ysd editMbMed (edit one medicine of a template): status and msg only.
 */
public class EditTempMedia extends BaseBean {
}
