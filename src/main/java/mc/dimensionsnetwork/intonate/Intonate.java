package mc.dimensionsnetwork.intonate;

import org.bukkit.plugin.java.JavaPlugin;

public class Intonate extends JavaPlugin {

	// the server calls this once the plug-in is loaded: chat goes to the filter from then on
	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(new Filter(), this);
	}
}
