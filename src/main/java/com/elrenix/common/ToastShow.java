/*
 * Shows a message as a short or long toast. exception shows a short toast only while
 * Constant.exception_toast is true, and otherwise passes the message to this package's Log.e.
 */
package com.elrenix.common;

import android.content.Context;
import android.widget.Toast;

public class ToastShow {
	
	public static void Short(Context context,String strMessage) {
		Toast.makeText(context, strMessage, Toast.LENGTH_SHORT).show();
	}
	
	public static void Long(Context context,String strMessage) {
		Toast.makeText(context, strMessage, Toast.LENGTH_LONG).show();
	}

	public static void exception(Context context,String strMessage) {
		if(Constant.exception_toast){
			Toast.makeText(context, strMessage, Toast.LENGTH_SHORT).show();
		}else{
			// The empty-string concatenation turns a null message into the text "null".
			Log.e("exception_toast >>> ", ""+strMessage);
		}
	}
}
