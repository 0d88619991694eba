/*
 * Launches the app as a launcher would and checks that the manifest's launcher is the home screen
 * and that its two buttons start the test and the high-score list.
 */
package com.velderia.DMVDriverTestWI;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
	@Test
	public void buttonsOpenTestAndHighScores() throws Exception {
		Activity home = Screens.launch();
		assertEquals(HomeActivity.class, home.getClass());
		assertEquals(TestActivity.class.getName(), Screens.opened(home, R.id.button_StartTest));
		assertEquals(HighScoresActivity.class.getName(), Screens.opened(home, R.id.button_HighScores));
	}
}
