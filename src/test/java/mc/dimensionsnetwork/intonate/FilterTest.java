/*
 * Tests the chat filter in two ways: by calling its handler directly, and by starting a server
 * that loads the plug-in from plugin.yml and dispatches chat events. The cancelled helper keeps
 * one filter across several messages, so what the filter remembers from earlier chat can affect
 * later verdicts.
 */
package mc.dimensionsnetwork.intonate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.StandInServer;
import org.junit.Test;

public class FilterTest {

	// sends each message in turn to one filter, and returns whether the last was cancelled
	private static boolean cancelled(String... messages) {
		// The filter is shared so that earlier messages stay in its history for the later ones.
		Filter filter = new Filter();
		AsyncPlayerChatEvent event = null;
		for (String message : messages) {
			event = new AsyncPlayerChatEvent(message);
			filter.onPlayerChat(event);
		}
		return event.isCancelled();
	}

	@Test
	public void pluginLoadedFromPluginYmlFiltersChat() throws Exception {
		// start builds the class that plugin.yml names as main and runs onEnable, so the handler
		// is registered there and not by the test.
		PluginManager manager = StandInServer.start().getPluginManager();
		AsyncPlayerChatEvent swear = new AsyncPlayerChatEvent("what the fuck");
		AsyncPlayerChatEvent clean = new AsyncPlayerChatEvent("hello there");
		manager.callEvent(swear);
		manager.callEvent(clean);
		assertTrue(swear.isCancelled());
		assertFalse(clean.isCancelled());
	}

	@Test
	public void evasionIsCaught() {
		assertTrue(cancelled("s h i t"));
		assertTrue(cancelled("S!H!I!T")); // plain form only
		assertTrue(cancelled("$H!T")); // de-leeted form only
	}

	@Test
	public void firstListCapsRunsAtTwoLaterListsCollapseThem() {
		// in the plain form, then in the de-leeted one
		assertTrue(cancelled("pus!sssy"));
		assertTrue(cancelled("pu$$$$y"));
		assertTrue(cancelled("fuuu!ck"));
		assertTrue(cancelled("$hiiit"));
	}

	@Test
	public void historyJoinsMessagesAndDropsCancelledOnes() {
		// Neither half is cancelled alone, but the second one is, because the two messages are
		// joined.
		assertTrue(cancelled("fu", "ck"));
		// The cancelled "shit" is not kept, so it cannot combine with "hello".
		assertFalse(cancelled("shit", "hello"));
		// a message that another plug-in cancelled first is dropped as well
		Filter filter = new Filter();
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent("shit");
		event.setCancelled(true);
		filter.onPlayerChat(event);
		event = new AsyncPlayerChatEvent("hello");
		filter.onPlayerChat(event);
		assertFalse(event.isCancelled());
	}

	@Test
	public void playersChattingAtOnceKeepTheHistoryWhole() throws Exception {
		Filter filter = new Filter();
		Thread[] players = new Thread[4];
		for (int i = 0; i < players.length; i++) {
			String message = i % 2 == 0 ? "shit" : "hello";
			players[i] = new Thread(() -> {
				// Four threads run 2000 calls each at once, with cancelled and passing messages
				// mixed.
				for (int n = 0; n < 2000; n++) filter.onPlayerChat(new AsyncPlayerChatEvent(message));
			});
			players[i].start();
		}
		for (Thread player : players) player.join();
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent("hello");
		filter.onPlayerChat(event);
		// The final "hello" passing shows that no cancelled text is left in the history after the
		// concurrent updates.
		assertFalse(event.isCancelled());
	}

	@Test
	public void inspectorClearsHarmlessWordsOnly() {
		assertFalse(cancelled("compass"));
		assertFalse(cancelled("peacock"));
		assertFalse(cancelled("grape"));
		assertFalse(cancelled("analyze"));
		assertFalse(cancelled("assault"));
		// The flagged word on its own is still caught, even though inside "compass" it was
		// cleared.
		assertTrue(cancelled("compass ass"));
	}
}
