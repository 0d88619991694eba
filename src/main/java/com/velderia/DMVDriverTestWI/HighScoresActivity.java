/*
 * Lists each saved score as a table row in the order selectAll returns them, highest score first,
 * with the date on the left and the percentage on the right. The options menu adds an item that
 * deletes every saved score and closes the screen. The table is built only once, in onCreate.
 */
package com.velderia.DMVDriverTestWI;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.Formatter;
import java.util.List;

public class HighScoresActivity extends Activity {
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.highscoresmenu, menu);
	    return true;
	}
	
	@Override
	public boolean onMenuItemSelected (int featureId, MenuItem item) {
		boolean result = false;
		switch (item.getItemId()) {
        case R.id.clear_HighScores:
        	// clear all high scores and close this screen
        	HighScoresDatabaseHelper helper = new HighScoresDatabaseHelper(this);
        	helper.deleteAll();
        	helper.close();
			// The rows built in onCreate are never refreshed, so the screen closes instead of
			// going on showing scores that were just deleted.
			this.finish();
        	result = true;
            break;
        default:
        	// Any other item goes to the default Activity handling, which reports whether it was
        	// consumed.
        	result = super.onMenuItemSelected(featureId, item);
		 }
		return result;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.highscores);
		HighScoresDatabaseHelper hsdh = new HighScoresDatabaseHelper(this);
		List<HighScore> list = hsdh.selectAll();
		// The helper can close right after the read, since each HighScore already holds its own
		// values.
		hsdh.close();
		TableLayout table = findViewById(R.id.layout_HighScores);

		for (int i = 0; i < list.size(); i++) {
			HighScore highScore = list.get(i);
			TableRow row = new TableRow(this);
			row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));

			// construct score string
			TextView txtScore = new TextView(this);
			// This is the same conversion as the finished screen: the fraction times 100,
			// truncated, so 0.933 shows as 93%.
			int percent = (int) (100 * highScore.getScore());
			Formatter formatter = new Formatter();
			formatter.format("%d%%", percent);
			txtScore.setText(formatter.toString());
			txtScore.setGravity(Gravity.RIGHT);
			txtScore.setTextSize(25);
			// Below 0.8 is red, and 0.8 or more is green, matching the finished screen.
			if (highScore.getScore() < 0.8) {
				txtScore.setTextColor(Color.RED);
			} else {
				txtScore.setTextColor(Color.GREEN);
			}
			// construct date string
			TextView txtDate = new TextView(this);
			txtDate.setText(highScore.getTestDateString());
			txtDate.setTextSize(25);

			// date first, then the right aligned score
			row.addView(txtDate);
			row.addView(txtScore);
			table.addView(row, new TableLayout.LayoutParams(
					TableLayout.LayoutParams.FILL_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
		}
	}
}
