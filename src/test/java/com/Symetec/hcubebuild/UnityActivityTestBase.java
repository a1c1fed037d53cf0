package com.Symetec.hcubebuild;

import android.content.Intent;

import com.qihoo.gamecenter.sdk.matrix.Matrix;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** Starts UnityActivity from the manifest, reads what Unity receives and answers 360's requests. */
public abstract class UnityActivityTestBase {

	protected UnityActivity activity;

	@Before
	public void startActivity() {
		Matrix.requests.clear();
		Matrix.callbacks.clear();
		UnityActivity.isAccessTokenValid = true;
		UnityActivity.isQTValid = true;
		activity = Robolectric.setupActivity(UnityActivity.class);
	}

	/** The messages Unity received, as "object/method: message". */
	protected static List<String> unity() {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
			messages.add(item.msg);
		}
		return messages;
	}

	/** The function codes of the requests made to 360, in order. */
	protected static List<Integer> functionCodes() {
		List<Integer> codes = new ArrayList<Integer>();
		for (Intent request : Matrix.requests) {
			codes.add(request.getIntExtra("function_code", -1));
		}
		return codes;
	}

	/** The last request with this function code. */
	protected static Intent request(int functionCode) {
		return Matrix.requests.get(functionCodes().lastIndexOf(functionCode));
	}

	/** Answers the last request with this function code as 360 would. */
	protected static void answer(int functionCode, String data) {
		Matrix.callbacks.get(functionCodes().lastIndexOf(functionCode)).onFinished(data);
	}
}
