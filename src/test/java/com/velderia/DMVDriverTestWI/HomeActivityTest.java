package com.velderia.DMVDriverTestWI;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
		home.findViewById(R.id.button_StartTest).performClick();
		assertEquals(TestActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		home.findViewById(R.id.button_HighScores).performClick();
		assertEquals(HighScoresActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}
}
