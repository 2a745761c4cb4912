package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of ysd deleteMb (delete a template): status and msg only.
 */
public class DeleteTempMedia extends BaseBean {
}
