/*
 * Declares no members; all state and behaviour come from BaseBean, under a separate type.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

public class upHZxx extends BaseBean {
}
