/*
 * Adds no members to BaseBean, so responses populate inherited fields only.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

public class SendMediaLiuYanCommit extends BaseBean{
}
