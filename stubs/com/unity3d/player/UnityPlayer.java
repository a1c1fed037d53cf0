package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine's player (Unity is not rebuilt here): each message sent to the game is
 * written to the log under the tag "Unity", as "object/method: message".
 */
public class UnityPlayer {

	public static void UnitySendMessage(String object, String method, String message) {
		Log.i("Unity", object + "/" + method + ": " + message);
	}
}
