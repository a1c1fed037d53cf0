/*
 * Shows an indeterminate progress dialog that the user can cancel, with title and message taken
 * from string resource ids, and returns it so the caller can dismiss it.
 */
package com.Symetec.hcubebuild.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ProgressUtil {

	public static ProgressDialog show(Context context, int titleId, int messageId,
			DialogInterface.OnCancelListener cancelListener) {
		return ProgressDialog.show(context, context.getString(titleId), context.getString(messageId), true, true,
				cancelListener);
	}
}
