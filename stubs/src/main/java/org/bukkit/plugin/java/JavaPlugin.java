// Stand-in for the server's plug-in API, not the real one.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	// set by the server that loads the plug-in
	Server server;

	public final Server getServer() {
		return server;
	}

	public void onEnable() {
	}
}
