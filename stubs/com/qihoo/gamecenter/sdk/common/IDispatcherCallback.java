package com.qihoo.gamecenter.sdk.common;

/** Stand-in for the 360 game-center SDK's callback (the SDK is not rebuilt here): 360's answer, a JSON text. */
public interface IDispatcherCallback {

	void onFinished(String data);
}
