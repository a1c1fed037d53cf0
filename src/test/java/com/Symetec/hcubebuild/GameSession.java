package com.Symetec.hcubebuild;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays Unity's part in a game session: starts the app, calls UnityActivity's public methods in the order a
 * game would, and prints what Unity receives, the requests to 360 and the toasts. Run it with the README's
 * start command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class GameSession {

	private int mLogsShown = 0;
	private int mToastsShown = 0;

	@Test
	public void play() {
		UnityActivity activity = Robolectric.setupActivity(UnityActivity.class);
		activity.Loin();
		print("Loin()");
		activity.PayInterface("1", "6", "金币");
		print("PayInterface(\"1\", \"6\", \"金币\")");
		activity.ToShare();
		print("ToShare()");
		activity.ToShowRank();
		print("ToShowRank()");
		activity.LoinOut();
		print("LoinOut()");
		System.out.println("activity finished: " + activity.isFinishing());
	}

	private void print(String call) {
		System.out.println("> " + call);
		List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
		for (; mLogsShown < logs.size(); mLogsShown++) {
			ShadowLog.LogItem item = logs.get(mLogsShown);
			if (item.tag.equals("Unity") || item.tag.equals("Matrix")) {
				System.out.println("  " + item.tag + " " + item.msg);
			}
		}
		if (ShadowToast.shownToastCount() > mToastsShown) {
			mToastsShown = ShadowToast.shownToastCount();
			System.out.println("  Toast " + ShadowToast.getTextOfLatestToast());
		}
	}
}
