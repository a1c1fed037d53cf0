package com.qihoo.gamecenter.sdk.matrix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the 360 game-center SDK (sign-in, billing, share and rank; the SDK and its service are not
 * rebuilt here). Each request's function_code is logged under the tag "Matrix", and the request is kept
 * with its callback, so that a test can answer it as 360 would. A pay request (function_code 1025) is
 * answered at once as not paid: there is no billing service here.
 */
public class Matrix {

	public static final List<Intent> requests = new ArrayList<Intent>();
	public static final List<IDispatcherCallback> callbacks = new ArrayList<IDispatcherCallback>();

	public static void init(Activity activity) {
	}

	public static void destroy(Context context) {
	}

	/** There is no app key here. */
	public static String getAppKey(Context context) {
		return null;
	}

	public static void invokeActivity(Context context, Intent intent, IDispatcherCallback callback) {
		execute(context, intent, callback);
	}

	public static void execute(Context context, Intent intent, IDispatcherCallback callback) {
		int functionCode = intent.getIntExtra("function_code", -1);
		Log.i("Matrix", "function_code=" + functionCode);
		requests.add(intent);
		callbacks.add(callback);
		if (functionCode == 1025) {
			callback.onFinished("{\"error_code\":-1,\"error_msg\":\"no billing service: not paid\"}");
		}
	}
}
