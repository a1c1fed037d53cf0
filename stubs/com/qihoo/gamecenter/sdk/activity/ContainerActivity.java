package com.qihoo.gamecenter.sdk.activity;

import android.app.Activity;

/** Stand-in for the 360 game-center SDK's screen (the SDK is not rebuilt here): a plain Activity. */
public class ContainerActivity extends Activity {
}
