package com.velderia.DMVDriverTestWI;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

/**
 * Shows one question of the session per activity instance; a pick starts a new instance for the
 * next question and finishes this one. After the last question the score is stored and the
 * results open.
 */
public class TestActivity extends Activity {
	// Static, so the session outlives each restart of this screen and carries on into the review.
	protected static Session session;
	// A subclass sets this false before super.onCreate to build the question itself.
	protected boolean childrenReady = true;
	protected TableLayout answersLayout;
	protected Intent starterIntent;

	public static void resetSession() {
		session = null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test);
		starterIntent = getIntent();
		if (session == null) {
			SessionGenerator generator = new DefaultSessionGenerator();
			session = generator.startSession(getAssets());
		}
		if (childrenReady) {
			answersLayout = findViewById(R.id.tableLayout_Answers);
			buildTestQuestion();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.testmenu, menu);
	    return true;
	}

	@Override
	public boolean onMenuItemSelected (int featureId, MenuItem item) {
		boolean result = false;
		switch (item.getItemId()) {
        case R.id.quit_test:
        	this.finish();
        	result = true;
            break;
        default:
        	result = super.onMenuItemSelected(featureId, item);
		 }
		return result;
	}

	/**
	 * Fills the question views of the layout that is set, then adds one answer view per answer.
	 */
	protected void buildTestQuestion() {
		int index = session.getCurrentQuestionIndex();
		Question question = session.questions.get(index);
		((TextView) findViewById(R.id.textView_QuestionId)).setText(
				"Question " + (index + 1) + " of " + session.questions.size());
		((TextView) findViewById(R.id.textView_Category)).setText(question.Category);
		((TextView) findViewById(R.id.textView_Question)).setText(question.Text);
		ImageView image = findViewById(R.id.imageView_Question);
		if (question.Image == null) {
			image.setVisibility(View.GONE);
		} else {
			image.setImageResource(getResources().getIdentifier(question.Image, "drawable", getPackageName()));
			ImageViewHelper.SetImageViewProperties(image, getWindowManager().getDefaultDisplay());
		}
		for (Answer ans : question.getAnswers()) {
			buildAnswerView(ans);
		}
	}

	protected void buildAnswerView(final Answer ans) {
		TableRow tRow = new TableRow(this);
		Button answerButton = new Button(this);
		answerButton.setText(ans.getText());
		answerButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				answer(ans);
			}
		});
		tRow.addView(answerButton);
		answersLayout.addView(tRow);
	}

	private void answer(Answer ans) {
		int index = session.getCurrentQuestionIndex();
		session.setAnswer(index, ans);
		if (ans.isCorrectAnswer()) {
			session.correct++;
		}
		if (index < session.questions.size() - 1) {
			session.setCurrentQuestionIndex(index + 1);
			startActivity(starterIntent);
		} else {
			HighScoresDatabaseHelper hsdh = new HighScoresDatabaseHelper(this);
			long id = hsdh.insert(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date()),
					(double) session.correct / session.questions.size());
			hsdh.close();
			// The review starts at the first question.
			session.setCurrentQuestionIndex(0);
			Intent finishedIntent = new Intent(this, FinishedActivity.class);
			finishedIntent.putExtra("id", id);
			startActivity(finishedIntent);
		}
		this.finish();
	}
}
