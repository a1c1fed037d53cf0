/*
 * Checks that the manifest starts CmgameApplication. It also checks that UnityActivity can be set
 * up until its window is shown, and then paused, stopped and destroyed in order without an
 * exception.
 */
package com.Symetec.hcubebuild;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void appStartsFromTheManifestAndTheActivityOpensAndCloses() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
		ActivityController<UnityActivity> controller = Robolectric.buildActivity(UnityActivity.class).setup();
		assertTrue(controller.get().getWindow().getDecorView().isShown());
		controller.pause().stop().destroy();
		assertTrue(controller.get().isDestroyed());
	}
}
