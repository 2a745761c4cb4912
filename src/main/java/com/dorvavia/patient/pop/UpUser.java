/*
 * An empty subtype of BaseBean that adds nothing of its own.
 */
package com.dorvavia.patient.pop;

import com.example.library.net.BaseBean;

public class UpUser extends BaseBean {


}
