/*
 * Decides whether a detected fragment is a real match by deleting known harmless words that
 * contain it from the message and testing again.
 */
package mc.dimensionsnetwork.intonate;

public class Inspector {

	// returns true if the swear is still present after removing known harmless words containing it
	public static boolean checkWord(String swear, String message) {

		// These patterns hold only plain letters, so replaceAll deletes literal text; a swear
		// outside the listed words survives, as cocktailcock becomes cock and returns true.
		switch (swear) {

			case "anal":
				return message.replaceAll("analog", "")
							  .replaceAll("analyz", "")
							  .replaceAll("analys", "")
							  .replaceAll("banal", "")
							  .replaceAll("canal", "")
							  .contains("anal");
			case "cock":
				return message.replaceAll("cockroach", "")
							  .replaceAll("cockatiel", "")
							  .replaceAll("cocktail", "")
							  .replaceAll("peacock", "")
							  .replaceAll("cockpit", "")
							  .replaceAll("cocked", "")
							  .replaceAll("cocky", "")
							  .contains("cock");
			case "cum":
				return message.replaceAll("cumber", "")
							  .replaceAll("scum", "")
							  .contains("cum");
			// graperape loses grape, leaving rape, so this returns true; grapes alone returns
			// false.
			case "rape":
				return message.replaceAll("grape", "")
							  .contains("rape");
			case "ass":
				return message.replaceAll("assassin", "")
							  .replaceAll("compass", "")
							  .replaceAll("assault", "")
							  .replaceAll("assail", "")
							  .replaceAll("assume", "")
							  .replaceAll("tassel", "")
							  .replaceAll("assic", "")
							  .replaceAll("rass", "")
							  .replaceAll("assu", "")
							  .replaceAll("bass", "")
							  .replaceAll("pass", "")
							  .replaceAll("mass", "")
							  .replaceAll("sass", "")
							  .replaceAll("lass", "")
							  .contains("ass");
			case "twat":
				return message.replaceAll("saltwater", "")
							  .replaceAll("wristwatch", "")
							  .contains("twat");
			// Fragments without a case here, which are most list entries, are confirmed as soon as
			// they occur.
			default:
				return true;
		}
	}

}
