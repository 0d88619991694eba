/*
 * Shows the result of a finished test and offers three ways on: a new test, the high-score list,
 * or a review of the answers. The score is not passed in directly. The launching intent carries
 * the row id of a saved high score, and SetScoreText reads that row back from the database and
 * shows it as a whole percentage, red below 0.8 and green otherwise.
 */
package com.velderia.DMVDriverTestWI;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.Formatter;

public class FinishedActivity extends Activity implements View.OnClickListener {

	private View buttonHighScores;
	private View buttonStart;
	private View buttonReview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.finished);
		SetScoreText();
		buttonStart = findViewById(R.id.button_StartTest);
		buttonHighScores = findViewById(R.id.button_HighScores);
		buttonReview = findViewById(R.id.button_Review);
		buttonHighScores.setOnClickListener(this);
		buttonStart.setOnClickListener(this);
		buttonReview.setOnClickListener(this);
	}

	private void SetScoreText() {
		Bundle extras = getIntent().getExtras();
		// Reading the extra as a Number accepts an int or a long id. Without an "id" extra, this
		// line throws.
		long id = ((Number) extras.get("id")).longValue();
		HighScoresDatabaseHelper hsdh = new HighScoresDatabaseHelper(this);
		HighScore highscore = hsdh.selectById(id);
		hsdh.close();
		TextView txt = findViewById(R.id.textView_Results);
		Formatter formatter = new Formatter();
		// Convert the score fraction (ex: 0.8) to a percentage (ex: 80%)

		int percent = (int) (100 * highscore.getScore());
		// The cast above truncates, so a score of 0.866 gives 86, and %% prints a literal percent
		// sign: "86%".
		formatter.format("%d%%", percent);
		txt.setText(formatter.toString());
		// 0.8 is the colour threshold, and an exact 0.8 shows green.
		if (highscore.getScore() < 0.8) {
			txt.setTextColor(Color.RED);
		} else {
			txt.setTextColor(Color.GREEN);
		}
	}

	@Override
	public void onClick(View view) {
		if (view == buttonHighScores) {
			Intent highScoresIntent = new Intent(this, HighScoresActivity.class);
			startActivity(highScoresIntent);
			// High Scores and Start both finish this screen, but Review leaves it on the stack so
			// Back returns to the score.
			this.finish();
		} else if (view == buttonStart) {
			TestActivity.resetSession();
			Intent testIntent = new Intent(this, TestActivity.class);
			startActivity(testIntent);
			this.finish();
		} else if (view == buttonReview) {
			// Unlike Start, this does not call resetSession, so the review, a TestActivity
			// subclass, works on the session that just ended.
			Intent reviewIntent = new Intent(this, ReviewActivity.class);
			startActivity(reviewIntent);
		}
	}
}
