/*
 * Shows one question of the finished session read-only. The correct answer gets a check, and a
 * wrong choice by the user gets a red cross. It reuses TestActivity's setup and question building
 * but draws each answer row its own way. Moving to another question sets the session's current
 * index, starts a new copy of this screen through starterIntent and finishes this one, so each
 * instance shows a single fixed index. On the last question, Next is disabled and a Finish button
 * is added.
 */
package com.velderia.DMVDriverTestWI;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

public class ReviewActivity extends TestActivity implements View.OnClickListener {
	private Button buttonNext;
	private Button buttonFinish;
	private Button buttonPrevious;
	private TextView questionAnswerStatus;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		childrenReady = false;
		super.onCreate(savedInstanceState);
		// This replaces the content set by the parent, so the lookups below find the review
		// layout's widgets.
		setContentView(R.layout.review);
		buttonPrevious = findViewById(R.id.button_Previous);
		buttonNext = findViewById(R.id.button_Next);
		questionAnswerStatus = findViewById(R.id.textView_QuestionAnswerStatus);
		
		// This is the last question when the index equals size minus 1, so with 15 questions that
		// is index 14.
		if (session.getCurrentQuestionIndex() == (session.questions.size() - 1)) {
			// Last question, done. Converts to finish.
			buttonNext.setEnabled(false);
			buttonFinish = new Button(this);
			buttonFinish.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			buttonFinish.setText("Finish");
			buttonFinish.setOnClickListener(this);
			LinearLayout layoutReview = findViewById(R.id.layout_Review);
			layoutReview.addView(buttonFinish);
		}
		else
		{
			buttonNext.setOnClickListener(this);
		}
		if (session.getCurrentQuestionIndex() == 0) {
			// first question
			buttonPrevious.setEnabled(false);
		}
		else
		{
			buttonPrevious.setOnClickListener(this);
		}
		// answersLayout must come from the review layout before building, because buildAnswerView
		// adds each row to it.
		answersLayout = findViewById(R.id.tableLayout_Answers);
		buildTestQuestion();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.reviewmenu, menu);
	    return true;
	}
	
	@Override
	public boolean onMenuItemSelected (int featureId, MenuItem item) {
		boolean result = false;
		switch (item.getItemId()) {
        case R.id.exit_Review:
        	this.finish();
        	result = true;
            break;
        case R.id.first:
        	first();
        	result = true;
            break;
        case R.id.previous:
        	// The menu works even when a button is disabled, so checking the button keeps the
        	// index within the list.
        	if (buttonPrevious.isEnabled()) {
        		previous();
        	}
        	result = true;
            break;
        case R.id.next:
        	if (buttonNext.isEnabled()) {
        		next();
        	}
        	result = true;
            break;
        case R.id.last:
        	// First and last need no check, because they set an index inside the list directly.
        	last();
        	result = true;
        	break;
        default:
        	result = super.onMenuItemSelected(featureId, item);
		 }
		return result;
	}
    
	@Override
	protected void buildAnswerView(final Answer ans) {
		TableRow tRow = new TableRow(this);
		tRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT,
				TableRow.LayoutParams.WRAP_CONTENT));
		// Fetches the answer the user chose for the shown question, so each row can compare itself
		// with it.
		Answer userAnswer = session.getAnswer(session
				.getCurrentQuestionIndex());
		if (ans.isCorrectAnswer()) {
			// The match is by reference. Only the row holding the user's own Answer object sets
			// the status text, so an unanswered question leaves it unchanged.
			if (userAnswer == ans)
			{
				questionAnswerStatus.setText("Correct");
				questionAnswerStatus.setTextColor(-14635488);			
			}
			// Add check image for the correct answer
			ImageView checkImage = new ImageView(this);
			// Icons go in column 1 and text in column 2, so answer texts line up even on rows
			// without an icon.
			checkImage.setLayoutParams(new TableRow.LayoutParams(1));
			checkImage.setImageResource(R.drawable.check);
			tRow.addView(checkImage);
		}
		else if (userAnswer == ans)
		{
			questionAnswerStatus.setText("Incorrect");
			questionAnswerStatus.setTextColor(Color.RED);
			// Add red x image for the user's wrong answer
			ImageView xImage = new ImageView(this);
			xImage.setLayoutParams(new TableRow.LayoutParams(1));
			xImage.setImageResource(R.drawable.redx);
			tRow.addView(xImage);
		}
		TextView answerTextView = new TextView(this);
		answerTextView.setLayoutParams(new TableRow.LayoutParams(2));
		answerTextView.setText(ans.getText());
		tRow.addView(answerTextView);
		
		answersLayout.addView(tRow);
    }
	
	@Override
	public void onClick(View view) {
		if (view == buttonNext) {
			next();
		} else if (view == buttonPrevious) {
			previous();
		} else if (view == buttonFinish) {
			this.finish();
		}
	}
    
	/**
	 * No range check here; the disabled buttons at each end keep button clicks and the menu's
	 * Previous and Next in range.
	 */
	private void next() {
		session.setCurrentQuestionIndex(session
				.getCurrentQuestionIndex() + 1);
		// Restarting through starterIntent rebuilds the screen at the new index, and finishing
		// keeps only one review screen on the stack.
		startActivity(starterIntent);
		this.finish();
	}
	
	private void previous() {
		session.setCurrentQuestionIndex(session
				.getCurrentQuestionIndex() - 1);
		startActivity(starterIntent);
		this.finish();
	}
	
	private void first() {
		session.setCurrentQuestionIndex(0);
		startActivity(starterIntent);
		this.finish();
	}
	
	private void last() {
		session.setCurrentQuestionIndex(session.questions.size() - 1);
		startActivity(starterIntent);
		this.finish();
	}
	
}
