/*
 * Drives UnityActivity's sign-in and pay calls and answers the recorded 360 requests through the
 * base class, with 257 for sign-in and 1025 for pay. Each test checks what reaches Unity, what the
 * pay request carries and which toasts appear.
 */
package com.Symetec.hcubebuild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginPayTest extends UnityActivityTestBase {

	private static final String SIGNED_IN = "{\"errno\":0,\"data\":{\"access_token\":\"token-0123456789\",\"id\":\"42\",\"name\":\"player\"}}";

	@Test
	public void signInKeepsTheUserAndTokenForThePay() {
		activity.Loin();
		answer(257, SIGNED_IN);
		assertTrue(unity().contains("Camera/Loin360Result: Loin"));

		activity.PayInterface("7", "6", "coins");
		Intent pay = request(1025);
		assertEquals("42", pay.getStringExtra("qihoo_user_id"));
		assertEquals("token-0123456789", pay.getStringExtra("access_token"));
	}

	@Test
	public void cancelledAndOfflineSignInsDoNotSignIn() {
		activity.Loin();
		// One failed answer and one offline answer. The assertions expect each to be forwarded raw
		// to Unity, under onFinished and onFinished2, and neither to give a sign-in result.
		answer(257, "{\"errno\":-1}");
		activity.Loin();
		answer(257, "{\"errno\":0,\"data\":{\"mode\":\"offline\"}}");

		List<String> unity = unity();
		assertTrue(unity.contains("Main/commentresult: onFinished={\"errno\":-1}"));
		assertTrue(unity.contains("Main/commentresult: onFinished2={\"errno\":0,\"data\":{\"mode\":\"offline\"}}"));
		assertFalse(unity.contains("Camera/Loin360Result: Loin"));
	}

	@Test
	public void unpaidAndPaidAnswersProvideTheContentOrNot() {
		activity.PayInterface("7", "6", "coins");
		Intent pay = request(1025);
		// The price "6" goes out as the amount "600", a factor of 100 between the two.
		assertEquals("600", pay.getStringExtra("amount"));
		assertEquals("7", pay.getStringExtra("product_id"));
		assertEquals("coins", pay.getStringExtra("product_name"));
		// Matrix.execute answers a 1025 request at once with error_code -1, so the failure reaches
		// Unity and the toast before the test answers anything.
		assertTrue(unity().contains("Main/ProvideContent: -1"));
		assertEquals(activity.getString(R.string.pay_callback_toast, -1, "no billing service: not paid"),
				ShadowToast.getTextOfLatestToast());

		answer(1025, "{\"error_code\":0}");
		assertTrue(unity().contains("Main/ProvideContent: 7"));
	}

	@Test
	public void anInvalidTokenRefusesTheNextPay() {
		activity.PayInterface("7", "6", "coins");
		answer(1025, "{\"error_code\":4010201}");
		String tokenInvalid = activity.getString(R.string.access_token_invalid);
		assertEquals(tokenInvalid, ShadowToast.getTextOfLatestToast());

		activity.PayInterface("7", "6", "coins");
		assertEquals(1, Collections.frequency(functionCodes(), 1025));
		// Three toasts in all: the immediate not-paid answer, the invalid-token message, and the
		// refusal of the second pay, which makes no new 1025 request.
		assertEquals(3, ShadowToast.shownToastCount());
		assertEquals(tokenInvalid, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void anAnswerThatIsNotJsonIsADataFormatError() {
		activity.PayInterface("7", "6", "coins");
		answer(1025, "not json");
		assertEquals(activity.getString(R.string.data_format_error), ShadowToast.getTextOfLatestToast());
	}
}
