/*
 * Carries one pay order's fields as plain strings, set and read through accessor pairs. Nothing is
 * parsed, checked or defaulted, so a field left unset reads back as null, and an amount or id
 * comes back exactly as it was given.
 */
package com.Symetec.hcubebuild.payment;

public class QihooPayInfo {

	private String mQihooUserId;
	/**
	 * Held as text, not as a number: any unit or format is the caller's choice and is not
	 * converted here.
	 */
	private String mMoneyAmount;
	private String mExchangeRate;
	private String mProductName;
	private String mProductId;
	private String mNotifyUri;
	/**
	 * Passed through as given; this class neither checks the token nor replaces it when it becomes
	 * invalid.
	 */
	private String mAccessToken;
	private String mAppName;
	private String mAppUserName;
	private String mAppUserId;
	/**
	 * Two free-form extra values; their meaning is left to the code that sets and reads them.
	 */
	private String mAppExt1;
	private String mAppExt2;
	private String mAppOrderId;

	public void setQihooUserId(String qihooUserId) {
		mQihooUserId = qihooUserId;
	}

	public String getQihooUserId() {
		return mQihooUserId;
	}

	public void setMoneyAmount(String moneyAmount) {
		mMoneyAmount = moneyAmount;
	}

	public String getMoneyAmount() {
		return mMoneyAmount;
	}

	public void setExchangeRate(String exchangeRate) {
		mExchangeRate = exchangeRate;
	}

	public void setProductName(String productName) {
		mProductName = productName;
	}

	public String getProductName() {
		return mProductName;
	}

	public void setProductId(String productId) {
		mProductId = productId;
	}

	public String getProductId() {
		return mProductId;
	}

	public void setNotifyUri(String notifyUri) {
		mNotifyUri = notifyUri;
	}

	public String getNotifyUri() {
		return mNotifyUri;
	}

	public void setAccessToken(String accessToken) {
		mAccessToken = accessToken;
	}

	public String getAccessToken() {
		return mAccessToken;
	}

	public void setAppName(String appName) {
		mAppName = appName;
	}

	public String getAppName() {
		return mAppName;
	}

	public void setAppUserName(String appUserName) {
		mAppUserName = appUserName;
	}

	public String getAppUserName() {
		return mAppUserName;
	}

	public void setAppUserId(String appUserId) {
		mAppUserId = appUserId;
	}

	public String getAppUserId() {
		return mAppUserId;
	}

	public void setAppExt1(String appExt1) {
		mAppExt1 = appExt1;
	}

	public String getAppExt1() {
		return mAppExt1;
	}

	public void setAppExt2(String appExt2) {
		mAppExt2 = appExt2;
	}

	public String getAppExt2() {
		return mAppExt2;
	}

	public void setAppOrderId(String appOrderId) {
		mAppOrderId = appOrderId;
	}

	public String getAppOrderId() {
		return mAppOrderId;
	}
}
