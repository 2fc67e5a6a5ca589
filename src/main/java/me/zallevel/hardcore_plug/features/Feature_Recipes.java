/*
 * Registers shaped crafting recipes with the server. A beacon named Paradise Portal and bedrock
 * are always added. Ice, experience bottles and ender portal frames are each added only when their
 * MinecraftPlugin flag is set. Each recipe maps the letters of its three shape rows to ingredient
 * materials.
 */
package me.zallevel.hardcore_plug.features;

import me.zallevel.hardcore_plug.MinecraftPlugin;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * 
 * This class provides some custom recipes to craft powerful items..
 * 
 */

public class Feature_Recipes {

	public void getRecipe(){
			
		// Paradise portal
		ItemStack item_ParadisePortal = new ItemStack(Material.BEACON);
		ItemMeta meta_ParadisePortal = item_ParadisePortal.getItemMeta();
		// The display name gives this beacon meta that differs from a plain beacon's. The
		// beacon-blocking listener uses that difference to tell the two apart, so only this
		// recipe's result is let through.
		meta_ParadisePortal.setDisplayName("Paradise Portal");
		item_ParadisePortal.setItemMeta(meta_ParadisePortal);
		ShapedRecipe rec_ParadisePortal = new ShapedRecipe(item_ParadisePortal);
		// The top row is ice, dragon egg, ice; the middle row is bedrock, nether star, bedrock;
		// the bottom row is gold, diamond and iron blocks.
		rec_ParadisePortal.shape("CEC", "BNB", "GDI");
		rec_ParadisePortal.setIngredient('C', Material.ICE);
		rec_ParadisePortal.setIngredient('E', Material.DRAGON_EGG);
		rec_ParadisePortal.setIngredient('B', Material.BEDROCK);
		rec_ParadisePortal.setIngredient('N', Material.NETHER_STAR);
		rec_ParadisePortal.setIngredient('G', Material.GOLD_BLOCK);
		rec_ParadisePortal.setIngredient('D', Material.DIAMOND_BLOCK);
		rec_ParadisePortal.setIngredient('I', Material.IRON_BLOCK);
		Bukkit.addRecipe(rec_ParadisePortal);
		
		// Bedrock recipe
		ItemStack item_BedRock = new ItemStack(Material.BEDROCK);
		ItemMeta meta_BedRock = item_BedRock.getItemMeta();
		meta_BedRock.setDisplayName("Bedrock");
		item_BedRock.setItemMeta(meta_BedRock);
		ShapedRecipe rec_BedRock = new ShapedRecipe(item_BedRock);
		// Eight obsidian surround a redstone block in the centre.
		rec_BedRock.shape("OOO", "ORO", "OOO");
		rec_BedRock.setIngredient('O', Material.OBSIDIAN);
		rec_BedRock.setIngredient('R', Material.REDSTONE_BLOCK);
		Bukkit.addRecipe(rec_BedRock);
		
		// Ice recipe
		if(MinecraftPlugin.CraftIce){
			ItemStack item_Ice = new ItemStack(Material.ICE);
			ItemMeta meta_Ice = item_Ice.getItemMeta();
			meta_Ice.setDisplayName("Ice");
			item_Ice.setItemMeta(meta_Ice);
			ShapedRecipe rec_Ice = new ShapedRecipe(item_Ice);
			// Eight snow blocks surround a water bucket in the centre.
			rec_Ice.shape("SSS", "SWS", "SSS");
			rec_Ice.setIngredient('W', Material.WATER_BUCKET);
			rec_Ice.setIngredient('S', Material.SNOW_BLOCK);
			Bukkit.addRecipe(rec_Ice);
		}
		
		// Recipe for Exp-bottles
		if(MinecraftPlugin.CraftEXPBottle)
		{
			ItemStack item_exp_bottel = new ItemStack(Material.EXP_BOTTLE);
			// One craft yields 15 bottles from six lapis blocks, a water bucket, a glass bottle
			// and a lava bucket.
			item_exp_bottel.setAmount(15);
			ShapedRecipe rec_exp_bottel = new ShapedRecipe(item_exp_bottel);
		    rec_exp_bottel.shape("LWL", "LGL", "LAL");
			rec_exp_bottel.setIngredient('G', Material.GLASS_BOTTLE);
			rec_exp_bottel.setIngredient('W', Material.WATER_BUCKET);
			rec_exp_bottel.setIngredient('A', Material.LAVA_BUCKET);
			rec_exp_bottel.setIngredient('L', Material.LAPIS_BLOCK);
			Bukkit.addRecipe(rec_exp_bottel);
		}
		
		// ENDER_PORTAL Frame recipe
		if(MinecraftPlugin.CraftEnderPortaFrame){
			ItemStack item_epf = new ItemStack(Material.ENDER_PORTAL_FRAME);
			// One craft yields 12 frames from three emeralds, two quartz blocks, an item frame and
			// three cobblestone.
			item_epf.setAmount(12);
			ShapedRecipe rec_epf = new ShapedRecipe(item_epf);
		    rec_epf.shape("EEE", "MIM", "CCC");
			rec_epf.setIngredient('E', Material.EMERALD);
			rec_epf.setIngredient('I', Material.ITEM_FRAME);
			rec_epf.setIngredient('C', Material.COBBLESTONE);
			rec_epf.setIngredient('M', Material.QUARTZ_BLOCK);
			Bukkit.addRecipe(rec_epf);	
		}
	}
}
