package mc.dimensionsnetwork.intonate;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Filter implements Listener {

	/**
	 * One history for the whole listener rather than per player, so text from different senders is
	 * joined together.
	 */
	String inputHist = "";

	@EventHandler
	public synchronized void onPlayerChat(AsyncPlayerChatEvent event) { // players chat on several threads at once

		String inputOrig = event.getMessage();
		boolean dropped = false;

		// keep track of the last 256 chars so swears split across messages are caught
		inputHist += inputOrig;
		// Keeps only the last 256 chars; at length 300 this keeps substring(44).
		inputHist = inputHist.substring(Math.max(0, inputHist.length() - 256));

		// populate inputversions with two filterable formats:
		// 0: no leet, evasion attempt visible
		// 1: leet de-obfuscated, evasion merged with word, risk of false positives
		String inputSimp = inputHist.toLowerCase().replaceAll("[^a-z]", "").replaceAll("(?:([\\w])\\1+(?=\\1))", "$1");
		String inputDeob = inputHist.replace('@', 'a')
									.replace('<', 'c')
									.replace('(', 'c')
									.replace('[', 'c')
									.replace('{', 'c')
									.replace('#', 'h')
									.replace('!', 'i')
									.replace('1', 'l')
									.replace('0', 'o')
									.replace('$', 's')
									.replace('5', 's')
									.replace('+', 't');
			   // Runs of three or more of a letter shrink to two, e.g. "passsss" becomes "pass";
			   // runs of two are left as they are.
			   inputDeob = inputDeob.toLowerCase().replaceAll("[^a-z]", "").replaceAll("(?:([\\w])\\1+(?=\\1))", "$1");
		String[] inputVersions = {inputSimp, inputDeob};

		for (String[] wordlist: EN_lang.wordlists) {
			for (String swear: wordlist) // test the message against all words

				for (String inputVersion: inputVersions) // simple or deob

					if (inputVersion.contains(swear)) { // before detailed checks, sanity check word at all

						if (Inspector.checkWord(swear, inputVersion)) { // check if false positive
							// Drops this message from the history so it is not matched again on
							// later messages; the dropped guard stops a second trim when
							// several words match.
							if (!dropped) inputHist = inputHist.substring(0, inputHist.length()-inputOrig.length());
							dropped = true;

							event.setCancelled(true); // cancel message
						}
					}

			// for the next wordlist, check with consecutive repeated chars removed
			inputVersions[0] = inputSimp.replaceAll("(.)\\1{1,}", "$1");
			inputVersions[1] = inputDeob.replaceAll("(.)\\1{1,}", "$1");
		}
	}
}
