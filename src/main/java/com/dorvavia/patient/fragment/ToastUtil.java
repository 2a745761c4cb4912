/*
 * Holds one static method whose body is empty, so calling it does nothing.
 */
package com.dorvavia.patient.fragment;

import android.content.Context;

class ToastUtil {

	public static void getInstance(Context context,String toastText,boolean isShort){
	}
}
