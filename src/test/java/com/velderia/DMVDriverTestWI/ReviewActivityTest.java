/*
 * Drives the review screen over a hand-built three-question session: the status line, the check or
 * cross beside each answer, and how the buttons and the options menu move between questions. The
 * session goes straight into TestActivity's static field, which the review reads. Each move to
 * another question finishes one review screen and starts another, so the test follows it with
 * Screens.next.
 */
package com.velderia.DMVDriverTestWI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReviewActivityTest {
	/** Each answer row's mark: the drawable it shows, or 0 for none. */
	private static String marks(Activity review) {
		// A row's first child is an ImageView only when the row carries a mark, and the shadow
		// gives back the drawable's resource id so the two marks can be told apart.
		TableLayout rows = review.findViewById(R.id.tableLayout_Answers);
		StringBuilder marks = new StringBuilder();
		for (int i = 0; i < rows.getChildCount(); i++) {
			View first = ((TableRow) rows.getChildAt(i)).getChildAt(0);
			int mark = first instanceof ImageView
					? shadowOf(((ImageView) first).getDrawable()).getCreatedFromResId() : 0;
			marks.append(mark == R.drawable.check ? "check " : mark == R.drawable.redx ? "x " : "- ");
		}
		return marks.toString().trim();
	}

	private static String status(Activity review) {
		return ((TextView) review.findViewById(R.id.textView_QuestionAnswerStatus)).getText().toString();
	}

	@Test
	public void reviewMarksPicksAndMovesBetweenQuestions() throws Exception {
		List<Question> all = QuestionReader.readQuestions(RuntimeEnvironment.getApplication().getAssets());
		Session session = new Session(3);
		session.questions = all.subList(0, 3);
		// q1: the first answer is right; q2: the first answer is wrong, the second right.
		session.setAnswer(0, all.get(0).getAnswers().get(0));
		// The third question gets no pick, so its slot stays null.
		session.setAnswer(1, all.get(1).getAnswers().get(0));
		TestActivity.session = session;

		Activity review = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ReviewActivity.class));
		assertEquals("Correct", status(review));
		// Only the first question's right answer is marked, because it was also the pick; on the
		// second question the wrong pick gets the cross and the right answer the check.
		assertEquals("check - -", marks(review));
		assertFalse(review.findViewById(R.id.button_Previous).isEnabled());

		review.findViewById(R.id.button_Next).performClick();
		assertTrue(review.isFinishing());
		review = Screens.next(review);
		assertEquals("Question 2 of 3", ((TextView) review.findViewById(R.id.textView_QuestionId)).getText());
		assertEquals("Incorrect", status(review));
		assertEquals("x check -", marks(review));

		review.findViewById(R.id.button_Previous).performClick();
		review = Screens.next(review);
		assertEquals(0, session.getCurrentQuestionIndex());
		// The menu's Previous on the first question stays there, as the disabled button does.
		assertTrue(Screens.selectMenuItem(review, R.id.previous));
		assertEquals(0, session.getCurrentQuestionIndex());
		assertFalse(review.isFinishing());

		// Last jumps to the final index, 2, where Next is disabled; the menu's Next there, like
		// Previous on the first question, keeps both the index and the screen.
		assertTrue(Screens.selectMenuItem(review, R.id.last));
		review = Screens.next(review);
		assertEquals(2, session.getCurrentQuestionIndex());
		assertFalse(review.findViewById(R.id.button_Next).isEnabled());
		assertTrue(Screens.selectMenuItem(review, R.id.next));
		assertEquals(2, session.getCurrentQuestionIndex());
		assertFalse(review.isFinishing());
		LinearLayout layout = review.findViewById(R.id.layout_Review);
		// The Finish button is expected as the last view in the review layout.
		Button finish = (Button) layout.getChildAt(layout.getChildCount() - 1);
		assertEquals("Finish", finish.getText());

		assertTrue(Screens.selectMenuItem(review, R.id.first));
		assertEquals(0, session.getCurrentQuestionIndex());
		finish.performClick();
		assertTrue(review.isFinishing());
	}
}
