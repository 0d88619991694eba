/*
 * The start screen. One button opens the high-score list, and the other resets the test session
 * and opens the test. It never finishes itself, so Back from either screen returns here.
 */
package com.velderia.DMVDriverTestWI;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class HomeActivity extends Activity implements View.OnClickListener {
	private View buttonHighScores;
	private View buttonStart;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		buttonStart = findViewById(R.id.button_StartTest);
		buttonHighScores = findViewById(R.id.button_HighScores);
		buttonHighScores.setOnClickListener(this);
		buttonStart.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		if (view == buttonHighScores) {
			Intent highScoresIntent = new Intent(this, HighScoresActivity.class);
			startActivity(highScoresIntent);
		} else if (view == buttonStart) {
			TestActivity.resetSession();
			Intent testIntent = new Intent(this, TestActivity.class);
			startActivity(testIntent);
		}
	}
}
