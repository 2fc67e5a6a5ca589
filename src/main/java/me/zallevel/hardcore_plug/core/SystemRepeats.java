/*
 * Runs every 100 ticks, as scheduled by onEnable. First it writes each online player's name and
 * health into the player list. Then it advances the shared tick counter by 100, broadcasting
 * countdown messages at set values and starting Delay at 72000. Last, it checks each player in the
 * Paradise world against Paradisedestiny, sending hints by distance and banning and kicking anyone
 * within 5 blocks.
 */
package me.zallevel.hardcore_plug.core;

import me.zallevel.hardcore_plug.MinecraftPlugin;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class SystemRepeats extends JavaPlugin implements Runnable {

    /**
     * Appended to the kick message sent when a player reaches the Paradise target.
     */
    String endmessage = "Oh, here should be a message. If you got some Ideas, "
        + "leave a comment under the Apoc-Hardcore-BukkitPlugin-Download-Section. I would really appreciate it.";
    private Player[] ClassPlayerArray;
    /**
     * Owner passed to the scheduler when Delay is started.
     */
    private MinecraftPlugin plugin;
    
    public SystemRepeats(MinecraftPlugin obj){
        plugin = obj; // = plugin object ; obj = object inside the class
    }
    
    @Override
    public void run() {
        
        // Chekt Player Health
        ClassPlayerArray = Bukkit.getServer().getOnlinePlayers();
        
        for(int i = 0; i < ClassPlayerArray.length; i++){
            //Show - name - and - life
            double PlayerHealthByArray = ClassPlayerArray[i].getHealth();
            
            //without - many letterses
            if(ClassPlayerArray[i].getName().length() > 8){
                // Names over 8 characters are cut to their first 8 and marked with "~". Health is
                // halved, so 20 shows as 10.0.
                String Name = ClassPlayerArray[i].getName().substring(0,8);
                ClassPlayerArray[i].setPlayerListName(Name + "~" + " §2" + PlayerHealthByArray/2);
                
            }else{
                // Show full Name
                ClassPlayerArray[i].setPlayerListName(ClassPlayerArray[i].getName() + " §2" + PlayerHealthByArray/2);
            }
        }
        
        MinecraftPlugin.PassedTime+=100;
        
        // Cases match exact values only. The counter moves in steps of 100, so a start value that
        // is not a multiple of 100 passes every case. Past 72000 no case fires again until the
        // counter is set back.
        switch(MinecraftPlugin.PassedTime) {
        
        case 100: Bukkit.broadcastMessage("§c Three days left.");
        break;
        
        case 24000: Bukkit.broadcastMessage("§c Two days left.");
        break;
        
        case 48000: Bukkit.broadcastMessage("§c One days left."); 
        break; 
        
        case 66000: Bukkit.broadcastMessage("§c 5 minutes left."); 
        break;
        
        
        case 72000: Bukkit.broadcastMessage("§4 The Apocalypse starts right now!");
        // The id goes into RepeatsDelayTask so onDisable and cmd_set_PassedTime can cancel it.
        // Delay then runs every 20 ticks.
        MinecraftPlugin.RepeatsDelayTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Delay(), 0L, 20L);
        break;
        
        default:
        break;
        }
        
        // is Paradise?
        
        
        
        for(int i = 0; i < ClassPlayerArray.length; i++){
            
            if(ClassPlayerArray[i].getWorld().equals(MinecraftPlugin.world_Paradise)){
                
                //loc player
                Location locP = ClassPlayerArray[i].getLocation();
                Location locdest = MinecraftPlugin.Paradisedestiny;
                
                double dx = locdest.getX();
                double dz = locdest.getZ();
                double dy = locdest.getY();
                
                double px = locP.getX();
                double pz = locP.getZ();
                double py = locP.getY();
                
                double distX = Math.abs(dx - px);
                double distZ = Math.abs(dz - pz);
                double distY = Math.abs(dy - py);
                
                // Straight-line distance to the target. For example, a player at (-100, 121, 250)
                // against (-100, 121, 340) is 90 away and gets "Follow your way!".
                double dir = Math.sqrt((distX*distX) + (distZ*distZ) + (distY*distY));
                
                
                
                // The bands are exclusive and leave gaps, so distances such as 75 or 50 send
                // nothing. Each message repeats on every run while the player stays in its band.
                if(dir < 100 && dir > 80){
                    ClassPlayerArray[i].sendMessage("Follow your way!");
                }
                
                if(dir < 70 && dir > 60){
                    ClassPlayerArray[i].sendMessage("Far over, the ....");
                }     
                
                if(dir < 30 && dir > 20){
                    ClassPlayerArray[i].sendMessage("Can you feel it? It's nearby!");
                }
                
                // A distance of exactly 0 is excluded by the strict > 0.
                if(dir < 5 && dir > 0){
                    ClassPlayerArray[i].setBanned(true);
                    ClassPlayerArray[i].kickPlayer("Hey " +
                        ClassPlayerArray[i].getName() + "! " + endmessage);
                }
            }
        }
    }
}
