/*
 * Holds one row of the highscore table: its row id, the stored date text, and the score as a
 * fraction, which the screens multiply by 100.
 */
package com.velderia.DMVDriverTestWI;

public class HighScore {
	private long _id;
	private String _testDateString;
	private Double _score;
	
	public long getId() { return _id; }
	public Double getScore() {
		return _score;
	}
	public String getTestDateString() {
		return _testDateString;
	}
	
	public HighScore()
	{}
	
	public HighScore(long id, String	testDate, Double score)
	{
		_testDateString = testDate;
		_score = score;
		_id = id;
	}
}
