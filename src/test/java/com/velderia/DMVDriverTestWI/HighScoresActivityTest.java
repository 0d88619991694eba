/*
 * Stores two scores, opens the high-score list from the home screen, and checks each row's date
 * and percent, their order and their colour, then picks the clear item from the menu. The list is
 * expected to hold exactly these two rows.
 */
package com.velderia.DMVDriverTestWI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HighScoresActivityTest {
	@Test
	public void scoresAreListedHighestFirstAndClearEmptiesThem() throws Exception {
		HighScoresDatabaseHelper hsdh = new HighScoresDatabaseHelper(RuntimeEnvironment.getApplication());
		hsdh.insert("1/2/26, 9:00 AM", 0.6);
		// 14 / 15.0 is about 0.933, so it shows as 93% and is listed above 0.6 even though it was
		// stored after it.
		hsdh.insert("1/3/26, 9:00 AM", 14 / 15.0);
		hsdh.close();
		Activity home = Screens.launch();
		home.findViewById(R.id.button_HighScores).performClick();
		Activity scores = Screens.next(home);

		TableLayout table = scores.findViewById(R.id.layout_HighScores);
		assertEquals(2, table.getChildCount());
		String[][] expected = { { "1/3/26, 9:00 AM", "93%" }, { "1/2/26, 9:00 AM", "60%" } };
		int[] colours = { Color.GREEN, Color.RED };
		for (int i = 0; i < 2; i++) {
			TableRow row = (TableRow) table.getChildAt(i);
			assertEquals(expected[i][0], ((TextView) row.getChildAt(0)).getText().toString());
			TextView score = (TextView) row.getChildAt(1);
			assertEquals(expected[i][1], score.getText().toString());
			assertEquals(colours[i], score.getCurrentTextColor());
		}

		assertTrue(Screens.selectMenuItem(scores, R.id.clear_HighScores));
		assertTrue(scores.isFinishing());
		// Clearing finishes the screen and leaves no rows in the database, as a fresh helper's
		// selectAll shows.
		hsdh = new HighScoresDatabaseHelper(scores);
		assertTrue(hsdh.selectAll().isEmpty());
		hsdh.close();
	}
}
