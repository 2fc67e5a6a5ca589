package me.zallevel.hardcore_plug.startup_system;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import me.zallevel.hardcore_plug.MinecraftPlugin;

/**
 * Unpacks the Paradise map that the plugin jar carries into the server's world container.
 */
public class ExtractWorldParadise {

	MinecraftPlugin plugin;
	public ExtractWorldParadise(MinecraftPlugin minecraftPlugin) {
		
		this.plugin = minecraftPlugin;
	}
	
	public void RunExtraction(){
		Extract("Paradise.zip");
	}
	
	/**
	 * The archive holds the world's folder (e.g. Paradise/region/...), so it lands in the folder
	 * of the world's name.
	 */
	protected void Extract(String archive){
		File container = plugin.getServer().getWorldContainer();
		try{
			ZipInputStream zip = new ZipInputStream(plugin.getResource(archive));
			byte[] buffer = new byte[8192];
			for(ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()){
				File target = new File(container, entry.getName());
				if(entry.isDirectory()){
					target.mkdirs();
					continue;
				}
				target.getParentFile().mkdirs();
				OutputStream out = new FileOutputStream(target);
				for(int n = zip.read(buffer); n > 0; n = zip.read(buffer)){
					out.write(buffer, 0, n);
				}
				out.close();
			}
			zip.close();
		}catch(IOException e){
			System.out.println("Could not extract " + archive + ": " + e.getMessage());
		}
	}
}
