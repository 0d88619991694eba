package com.velderia.DMVDriverTestWI;

import java.util.List;

/**
 * One test: its questions, the user's pick for each, the current question and how many picks
 * were right.
 */
public class Session {
	public List<Question> questions;
	public int correct;
	private Answer[] answers;
	private int currentQuestionIndex;

	public Session(int questionCount) {
		answers = new Answer[questionCount];
	}

	public int getCurrentQuestionIndex() {
		return currentQuestionIndex;
	}

	public void setCurrentQuestionIndex(int index) {
		currentQuestionIndex = index;
	}

	/**
	 * The answer picked for the question at this index, or null if none was picked.
	 */
	public Answer getAnswer(int index) {
		return answers[index];
	}

	public void setAnswer(int index, Answer answer) {
		answers[index] = answer;
	}
}
