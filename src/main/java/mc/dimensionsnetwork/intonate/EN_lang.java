/*
 * English word fragments the chat filter searches for, split into two lists for its two matching
 * passes.
 */
package mc.dimensionsnetwork.intonate;

public final class EN_lang {

	// EN exceptions without false positives can be added in Inspector.java

	protected static String[] baadWords = {
		"anally",
		"ass",
		"boob",
		"fellat",
		"jizz",
		"nigg",
		"pussi",
		"pussy",
		"queer",
		"yiff"
	};

	protected static String[] badWords = {
		"anal",
		"anus",
		"arse",
		"bastard",
		"bitch",
		"biatch",
		"blowjob",
		"boner",
		"choad",
		"clit",
		"cock",
		"cum",
		"cunt",
		"damn",
		"dick",
		"dildo",
		"fag",
		"fuck",
		"fvck",
		"felch",
		"homo",
		"labia",
		"penis",
		"perv",
		"porn",
		"pube",
		"quim",
		"rape",
		"retard",
		"rimjob",
		"schlong",
		"scrotum",
		"shag",
		"shit",
		"slut",
		"smegma",
		"twat",
		"vagina",
		"wank",
		"whore"
	};

	/**
	 * The first list is matched while doubled letters remain, the second only after letter runs
	 * shrink to one, so only first-list entries contain doubled letters.
	 */
	protected static String[][] wordlists = {
		baadWords,
		badWords
	};

}
