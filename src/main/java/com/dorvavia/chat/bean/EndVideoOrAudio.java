package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of alistar/endCall: status and msg only.
 */
public class EndVideoOrAudio extends BaseBean {
}
