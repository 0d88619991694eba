/*
 * Runs the test screen as a user would: starting it from home, the drawn session, the first
 * question's views, the question image, a full run of fifteen answers into the results and the
 * review, the quit item, and the reader's handling of a broken questions file. Tests that need a
 * given question set build a Session and assign it to TestActivity's static field, which onCreate
 * keeps when it is not null.
 */
package com.velderia.DMVDriverTestWI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.AssetManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Goes home, taps start, and builds the TestActivity that the tap started; its onCreate draws
	 * a new session only if none is held.
	 */
	private static Activity startTest() throws Exception {
		Activity home = Screens.launch();
		home.findViewById(R.id.button_StartTest).performClick();
		return Screens.next(home);
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void startedTestDrawsFifteenQuestionsByCategoryAndShowsTheFirst() throws Exception {
		Activity test = startTest();
		List<Question> questions = TestActivity.session.questions;
		// The set drops repeated Question objects, so fifteen entries means fifteen distinct
		// questions were drawn.
		assertEquals(15, new HashSet<Question>(questions).size());
		List<QuestionType> types = QuestionReader.getQuestionTypes(test.getAssets());
		assertEquals(3, types.size());
		for (QuestionType type : types) {
			int count = 0;
			for (Question q : questions) {
				// Categories are matched case-insensitively, and each one must hold exactly its
				// required count.
				if (q.Category.equalsIgnoreCase(type.CategoryName)) {
					count++;
				}
			}
			assertEquals(type.CategoryName, type.RequiredCount, count);
		}
		Question first = questions.get(0);
		assertEquals("Question 1 of 15", text(test, R.id.textView_QuestionId));
		assertEquals(first.Category, text(test, R.id.textView_Category));
		assertEquals(first.Text, text(test, R.id.textView_Question));
		TableLayout answers = test.findViewById(R.id.tableLayout_Answers);
		assertEquals(first.getAnswers().size(), answers.getChildCount());
		// The third row's button carries the third answer's text, so the rows follow the order of
		// the answer list.
		Button button = (Button) ((TableRow) answers.getChildAt(2)).getChildAt(0);
		assertEquals(first.getAnswers().get(2).getText(), button.getText().toString());
	}

	@Test
	public void questionImageIsShownScaledOrHidden() throws Exception {
		List<Question> all = QuestionReader.readQuestions(Screens.launch().getAssets());
		// The first question in the file has image q1, and the last is expected to have none.
		TestActivity.session = new Session(2);
		TestActivity.session.questions = Arrays.asList(all.get(0), all.get(all.size() - 1));
		assertEquals("q1", all.get(0).Image);
		// Because the session is already set, this onCreate uses it and shows index 0.
		ImageView image = Robolectric.setupActivity(TestActivity.class)
				.findViewById(R.id.imageView_Question);
		assertEquals(View.VISIBLE, image.getVisibility());
		assertEquals(R.drawable.q1, shadowOf(image.getDrawable()).getCreatedFromResId());
		int height = image.getDisplay().getHeight() / 3;
		assertEquals(height, image.getLayoutParams().height);
		// The image is a third of the display's height and keeps a 640 by 480 shape. For a 200
		// pixel height the width would be 200 * 640 / 480 = 266, since integer division drops the
		// fraction.
		assertEquals(height * 640 / 480, image.getLayoutParams().width);

		TestActivity.session.setCurrentQuestionIndex(1);
		image = Robolectric.setupActivity(TestActivity.class).findViewById(R.id.imageView_Question);
		assertEquals(View.GONE, image.getVisibility());
	}

	@Test
	public void answeringAllQuestionsStoresTheScoreAndOpensResults() throws Exception {
		Activity screen = startTest();
		Session session = TestActivity.session;
		for (int i = 0; i < 15; i++) {
			assertEquals("Question " + (i + 1) + " of 15", text(screen, R.id.textView_QuestionId));
			// Two of every three picks are right: 10 of 15.
			boolean pickRight = i % 3 != 0;
			List<Answer> answers = session.questions.get(i).getAnswers();
			int pick = 0;
			// Takes the first answer whose correctness matches, so the picks at i = 0, 3, 6, 9 and
			// 12 are wrong. Every drawn question needs both a right and a wrong answer, or the
			// search runs past the end of the list.
			while (answers.get(pick).isCorrectAnswer() != pickRight) {
				pick++;
			}
			TableLayout answerRows = screen.findViewById(R.id.tableLayout_Answers);
			((TableRow) answerRows.getChildAt(pick)).getChildAt(0).performClick();
			assertSame(answers.get(pick), session.getAnswer(i));
			assertTrue(screen.isFinishing());
			// Each answer finishes this screen and starts the next one: another TestActivity, or
			// the results after the fifteenth question.
			screen = Screens.next(screen);
		}
		assertEquals(FinishedActivity.class, screen.getClass());
		// Answering the last question sets the index back to 0 for the review.
		assertEquals(0, session.getCurrentQuestionIndex());
		HighScoresDatabaseHelper hsdh = new HighScoresDatabaseHelper(screen);
		HighScore stored = hsdh.selectById(screen.getIntent().getLongExtra("id", -1));
		hsdh.close();
		assertEquals(10 / 15.0, stored.getScore(), 1e-9);
		// 10 / 15 is 0.666..., shown as 66%, so the percent is truncated rather than rounded up to
		// 67%.
		assertEquals("66%", text(screen, R.id.textView_Results));
		// The review of this test opens at question 1, whose pick was wrong.
		screen.findViewById(R.id.button_Review).performClick();
		screen = Screens.next(screen);
		assertEquals("Question 1 of 15", text(screen, R.id.textView_QuestionId));
		assertEquals("Incorrect", text(screen, R.id.textView_QuestionAnswerStatus));
	}

	@Test
	public void quitItemEndsTheTest() throws Exception {
		Activity test = startTest();
		assertTrue(Screens.selectMenuItem(test, R.id.quit_test));
		assertTrue(test.isFinishing());
	}

	@Test
	public void brokenQuestionsFileGivesEmptyLists() throws Exception {
		File apk = folder.newFile("broken.apk");
		// A zip holding assets/questions.xml is enough for addAssetPath to serve that file as an
		// asset.
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
			zip.putNextEntry(new ZipEntry("assets/questions.xml"));
			// A good category and question, then a count that is no number and a question
			// without answers: each list is emptied whole.
			zip.write(("<test><categories><category count=\"5\">Signs</category>"
					+ "<category count=\"many\">Rules</category></categories>"
					+ "<question category=\"Signs\" text=\"Stop?\"><answers>"
					+ "<answer correctAnswer=\"true\">Yes</answer></answers></question>"
					+ "<question category=\"Rules\" text=\"No answers\"/></test>").getBytes("UTF-8"));
		}
		AssetManager assets = new AssetManager();
		assets.addAssetPath(apk.getPath());
		assertTrue(QuestionReader.getQuestionTypes(assets).isEmpty());
		assertTrue(QuestionReader.readQuestions(assets).isEmpty());
	}
}
