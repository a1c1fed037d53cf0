/*
 * Builds a user record from the "data" object of a JSON answer; isValid accepts the record only
 * when its id is non-empty.
 */
package com.Symetec.hcubebuild.utils;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class QihooUserInfo {

	private String mId;
	private String mName;
	private String mAvatar;

	public static QihooUserInfo parseUserInfo(JSONObject json) throws JSONException {
		// A missing "data" throws JSONException, while optString turns a missing field into an
		// empty string, which isValid then rejects for the id.
		JSONObject data = json.getJSONObject("data");
		QihooUserInfo userInfo = new QihooUserInfo();
		userInfo.mId = data.optString("id");
		userInfo.mName = data.optString("name");
		userInfo.mAvatar = data.optString("avatar");
		return userInfo;
	}

	public boolean isValid() {
		return !TextUtils.isEmpty(mId);
	}

	public String getId() {
		return mId;
	}

	public String getName() {
		return mName;
	}

	public String getAvatar() {
		return mAvatar;
	}
}
