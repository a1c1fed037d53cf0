/*
 * Receives the looked-up user; QihooUserInfoTask passes null when the lookup failed.
 */
package com.Symetec.hcubebuild.utils;

public interface QihooUserInfoListener {

	void onGotUserInfo(QihooUserInfo userInfo);
}
