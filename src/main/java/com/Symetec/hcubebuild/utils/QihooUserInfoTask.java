/*
 * Looks up the signed-in user on 360's open API off the main thread and hands the result to a
 * listener on the main thread. The worker builds the URL from the token and app key, reads the
 * whole body and parses it as UTF-8 JSON. Any exception along the way is printed and leaves the
 * result null.
 */
package com.Symetec.hcubebuild.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import org.json.JSONObject;

public class QihooUserInfoTask {

	private static final String USER_INFO_URL = "https://openapi.360.cn/user/me.json";

	/**
	 * Volatile because doCancel may run on a different thread from the main thread that reads it.
	 * A cancel stops only the delivery, not a request that is already running.
	 */
	private volatile boolean mIsCancelled = false;

	public static QihooUserInfoTask newInstance() {
		return new QihooUserInfoTask();
	}

	public void doRequest(Context context, final String accessToken, final String appKey,
			final QihooUserInfoListener listener) {
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				QihooUserInfo userInfo = null;
				try {
					String url = Uri.parse(USER_INFO_URL).buildUpon().appendQueryParameter("access_token", accessToken)
							.appendQueryParameter("app_key", appKey).build().toString();
					InputStream in = new URL(url).openStream();
					ByteArrayOutputStream body = new ByteArrayOutputStream();
					byte[] buffer = new byte[4096];
					try {
						for (int n; (n = in.read(buffer)) != -1;) {
							body.write(buffer, 0, n);
						}
					} finally {
						in.close();
					}
					userInfo = QihooUserInfo.parseUserInfo(new JSONObject(body.toString("UTF-8")));
				} catch (Exception e) {
					e.printStackTrace();
				}
				final QihooUserInfo result = userInfo;
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (!mIsCancelled) {
							listener.onGotUserInfo(result);
						}
					}
				});
			}
		}).start();
	}

	public void doCancel() {
		mIsCancelled = true;
	}
}
