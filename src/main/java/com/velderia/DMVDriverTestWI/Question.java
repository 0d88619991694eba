/*
 * Holds one parsed question: its category, its text, an image name that stays null without an img
 * attribute, and its answer choices.
 */
package com.velderia.DMVDriverTestWI;

import java.util.List;

public class Question {
	public String Category;
	public String Image;
	public String Text;
	private List<Answer> _answers;
	
	public List<Answer> getAnswers() {
		return _answers;
	};
	
	public void setAnswers(List<Answer> answers)
	{
		_answers = answers;
	}
}
