package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of ysd editMbName (rename a template): status and msg only.
 */
public class UpdateMoudleName extends BaseBean {
}
