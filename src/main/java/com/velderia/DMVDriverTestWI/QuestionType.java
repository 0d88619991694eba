/*
 * Pairs a category name with the number of questions a session draws from that category.
 */
package com.velderia.DMVDriverTestWI;

public class QuestionType {
	public String CategoryName;
	public int RequiredCount;
}
