/*
 * Checks the quit dialog, the screenshot share and the score rank through UnityActivity's public
 * calls. Recorded 360 requests are answered by function code: 2050 for quit, 2069 for share, 257
 * for sign-in and 521 for rank.
 */
package com.Symetec.hcubebuild;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuitShareRankTest extends UnityActivityTestBase {

	@Test
	public void quitKeepsPlayingOnButtonZeroAndClosesOnAnyOther() throws Exception {
		activity.LoinOut();
		// Button 0 keeps the game running and shows its id and label in a toast. The next answer,
		// button 1, finishes the activity.
		answer(2050, "{\"which\":0,\"label\":\"继续游戏\"}");
		assertEquals("按钮标识：0，按钮描述:继续游戏", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());

		answer(2050, "{\"which\":1,\"label\":\"退出\"}");
		assertTrue(activity.isFinishing());
	}

	@Test
	public void shareSendsAPngScreenshotThatLoadsBack() throws Exception {
		activity.ToShare();
		File png = new File(Environment.getExternalStorageDirectory(), "DCIM/aaaa.png");
		byte[] header = new byte[8];
		try (FileInputStream in = new FileInputStream(png)) {
			assertEquals(8, in.read(header));
		}
		// The eight-byte PNG signature shows the screenshot was written as PNG data, not just
		// created as a file.
		assertArrayEquals(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' }, header);

		Intent share = request(2069);
		assertEquals(png.getPath(), share.getStringExtra("share_pic"));
		assertFalse(share.getStringExtra("share_title").isEmpty());
		assertFalse(share.getStringExtra("share_desc").isEmpty());
		answer(2069, "{\"errno\":0}");
		assertEquals("{\"errno\":0}", ShadowToast.getTextOfLatestToast());

		Bitmap bitmap = UnityActivity.getLoacalBitmap(png.getPath());
		// The screenshot matches the display size, and a missing file loads as null rather than
		// throwing.
		assertEquals(activity.getWindowManager().getDefaultDisplay().getWidth(), bitmap.getWidth());
		assertEquals(activity.getWindowManager().getDefaultDisplay().getHeight(), bitmap.getHeight());
		assertNull(UnityActivity.getLoacalBitmap(new File(png.getParentFile(), "none.png").getPath()));
	}

	@Test
	public void rankUploadsTheScoreOnlyWhenSignedIn() {
		activity.ToShowRank();
		assertEquals("需要登录才能执行此操作", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList(521), functionCodes());

		activity.Loin();
		answer(257, "{\"errno\":0,\"data\":{\"access_token\":\"token-0123456789\",\"id\":\"42\"}}");
		activity.ToShowRank();
		// Signed out, the rank call makes a single 521 request and shows a sign-in-required toast.
		// Signed in, it makes a 516 request before asking for the rank again with 521.
		assertEquals(Arrays.asList(521, 257, 516, 521), functionCodes());
		answer(521, "{\"rank\":[]}");
		assertEquals("{\"rank\":[]}", ShadowToast.getTextOfLatestToast());
	}
}
