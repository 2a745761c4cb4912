package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of onmed/delmouldnew (delete a quick reply): status and msg only.
 */
public class DeleteReplay extends BaseBean {
}
