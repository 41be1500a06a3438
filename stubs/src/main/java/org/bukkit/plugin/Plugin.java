// Stand-in for the server's plug-in API, not the real one.
package org.bukkit.plugin;

public interface Plugin {
}
