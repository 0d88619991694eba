package com.velderia.DMVDriverTestWI;

public final class R {
	public static final class attr {
	}

	public static final class drawable {
		public static final int check = 0x7f020000;
		public static final int homebackground = 0x7f020001;
		public static final int logo = 0x7f020002;
		public static final int q1 = 0x7f020003;
		public static final int q15 = 0x7f020004;
		public static final int q16 = 0x7f020005;
		public static final int q2 = 0x7f020006;
		public static final int q30 = 0x7f020007;
		public static final int q36 = 0x7f020008;
		public static final int q4 = 0x7f020009;
		public static final int q44 = 0x7f02000a;
		public static final int q6 = 0x7f02000b;
		public static final int q7 = 0x7f02000c;
		public static final int q8 = 0x7f02000d;
		public static final int q9 = 0x7f02000e;
		public static final int redx = 0x7f02000f;
	}

	public static final class id {
		public static final int button_HighScores = 0x7f040000;
		public static final int button_Next = 0x7f040001;
		public static final int button_Previous = 0x7f040002;
		public static final int button_Review = 0x7f040003;
		public static final int button_StartTest = 0x7f040004;
		public static final int clear_HighScores = 0x7f040005;
		public static final int exit_Review = 0x7f040006;
		public static final int first = 0x7f040007;
		public static final int gridView_HighScores = 0x7f040008;
		public static final int imageView_Question = 0x7f040009;
		public static final int last = 0x7f04000a;
		public static final int layout_HighScores = 0x7f04000b;
		public static final int layout_Review = 0x7f04000c;
		public static final int layout_Test = 0x7f04000d;
		public static final int next = 0x7f04000e;
		public static final int previous = 0x7f04000f;
		public static final int quit_test = 0x7f040010;
		public static final int tableLayout_Answers = 0x7f040011;
		public static final int textView_Question = 0x7f040012;
		public static final int textView_QuestionAnswerStatus = 0x7f040013;
		public static final int textView_QuestionId = 0x7f040014;
		public static final int textView_Results = 0x7f040015;
		public static final int textView1 = 0x7f040016;
		public static final int textView_Category = 0x7f040017;
	}

	public static final class layout {
		public static final int finished = 0x7f030000;
		public static final int highscores = 0x7f030001;
		public static final int main = 0x7f030002;
		public static final int review = 0x7f030003;
		public static final int test = 0x7f030004;
	}

	public static final class menu {
		public static final int highscoresmenu = 0x7f070000;
		public static final int reviewmenu = 0x7f070001;
		public static final int testmenu = 0x7f070002;
	}

	public static final class string {
		public static final int ButtonHighScores = 0x7f050000;
		public static final int ButtonStartTest = 0x7f050001;
		public static final int app_name = 0x7f050002;
		public static final int disclaimer = 0x7f050003;
		public static final int finishedActivityName = 0x7f050004;
		public static final int highScoresActivityName = 0x7f050005;
		public static final int reviewActivityName = 0x7f050006;
		public static final int testActivityName = 0x7f050007;
	}

	public static final class style {
		public static final int AppBaseTheme = 0x7f060000;
		public static final int AppTheme = 0x7f060001;
	}
}
