package com.velderia.DMVDriverTestWI;

import android.content.res.AssetManager;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

/**
 * Builds a session by drawing, for each category, as many questions as that category's
 * RequiredCount, then keeps 15.
 */
public class DefaultSessionGenerator implements SessionGenerator {
	private static int QUESTION_LIMIT = 15;
	private HashSet<Question> hashSet = new HashSet<Question>();

	// /
	// / This function will select a random distribution of questions to form
	// one desired session based on the question type blueprint (total of 15).
	// /
	// /
	// / A session object
	@Override
	public Session startSession(AssetManager assetManager) {
		List<QuestionType> questionTypeList = QuestionReader
				.getQuestionTypes(assetManager);
		List<Question> questions = QuestionReader.readQuestions(assetManager);
		// Seeded with the current time, so each session draws a different set.
		Random r = new Random(new Date().getTime());
		// choose 15 random questions based on question type's required count in
		// question type list
		int i = 0;
		while (i < questionTypeList.size()) {
			QuestionType qType = questionTypeList.get(i);
			int questionSelectedCount = 0;
			while (true) {
				int n = r.nextInt(questions.size());
				Question q = questions.get(n);
				// Already drawn questions are skipped, so none appears twice; Question has no
				// equals, so this compares identity.
				if (!hashSet.contains(q)) {
					if ((q.Category.toLowerCase().equals(qType.CategoryName
							.toLowerCase()))){
						hashSet.add(questions.get(n));
						questionSelectedCount++;
					}
					// Reached only for an unseen question; drawing for this category continues
					// until its count is met.
					if (questionSelectedCount >= qType.RequiredCount)
						break;
				}
			}
			i++;
		}
		// Limit question list to 15
		Session session = new Session(QUESTION_LIMIT);
		// If fewer than 15 were picked, copyOfRange pads the tail with nulls; HashSet iteration
		// order, not draw order, sets the question order.
		session.questions = Arrays.asList(Arrays.copyOfRange(hashSet.toArray(new Question[0]), 0, QUESTION_LIMIT));
		session.correct = 0;
		
		return session;
	}
}
