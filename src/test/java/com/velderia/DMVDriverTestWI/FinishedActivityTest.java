/*
 * Checks the results screen against scores stored in the high-score database: the percent text and
 * its colour for a score just under and at the pass line, and which screen each of its three
 * buttons starts. Each results screen is built from an intent whose "id" extra names the stored
 * row, the way TestActivity sends it.
 */
package com.velderia.DMVDriverTestWI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FinishedActivityTest {
	private static Activity results(long id) throws Exception {
		return Screens.start(new Intent(RuntimeEnvironment.getApplication(), FinishedActivity.class)
				.putExtra("id", id));
	}

	@Test
	public void scoreShowsAsPercentInPassColourAndButtonsOpenTheirScreens() throws Exception {
		HighScoresDatabaseHelper hsdh = new HighScoresDatabaseHelper(RuntimeEnvironment.getApplication());
		// 0.75 and 0.8 bracket the pass mark, so the first must show red and the second green.
		long failed = hsdh.insert("1/2/26, 9:00 AM", 0.75);
		long passed = hsdh.insert("1/3/26, 9:00 AM", 0.8);
		hsdh.close();
		TextView score = results(failed).findViewById(R.id.textView_Results);
		assertEquals("75%", score.getText().toString());
		assertEquals(Color.RED, score.getCurrentTextColor());

		Activity screen = results(passed);
		score = screen.findViewById(R.id.textView_Results);
		assertEquals("80%", score.getText().toString());
		assertEquals(Color.GREEN, score.getCurrentTextColor());
		// Opening the review leaves the results screen alive, while opening the high scores
		// finishes it.
		assertEquals(ReviewActivity.class.getName(), Screens.opened(screen, R.id.button_Review));
		assertFalse(screen.isFinishing());
		assertEquals(HighScoresActivity.class.getName(), Screens.opened(screen, R.id.button_HighScores));
		assertTrue(screen.isFinishing());
		assertEquals(TestActivity.class.getName(), Screens.opened(results(passed), R.id.button_StartTest));
	}
}
