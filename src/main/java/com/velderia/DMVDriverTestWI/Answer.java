package com.velderia.DMVDriverTestWI;

/**
 * Plain holder for one answer's text and whether it is the correct choice.
 */
public class Answer {
	private String text;
	/**
	 * Boxed, so it stays null after the no-argument constructor until setIsCorrectAnswer runs.
	 */
	private Boolean isCorrect;

	// /<summary>
	// / The answer
	// /</summary>
	public String getText() {
		return text;
	}

	// /<summary>
	// / True if this answer is correct, false otherwise.
	// /</summary>

	public Boolean isCorrectAnswer() {
		return isCorrect;
	}

	public void setIsCorrectAnswer(boolean correct) {
		isCorrect = correct;
	}

	public void setText(String txt) {
		text = txt;
	}

	public Answer(String txt, Boolean correct) {
		text = txt;
		isCorrect = correct;
	}
	
	public Answer()
	{}
}
