package me.zallevel.hardcore_plug.startup_system;

import me.zallevel.hardcore_plug.MinecraftPlugin;

/**
 * Unpacks the Heaven and Hell maps the same way as the Paradise map.
 */
public class ExtractHeaveHell extends ExtractWorldParadise {

	public ExtractHeaveHell(MinecraftPlugin minecraftPlugin) {
		
		super(minecraftPlugin);
	}
	
	@Override
	public void RunExtraction(){
		Extract("Heaven.zip");
		Extract("Hell.zip");
	}
}
