package Lobby;

import main.main_2;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class lobby implements CommandExecutor {
	
	private main_2 plugin;
	public lobby(main_2 main) {
		this.plugin = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		CommandSender p = sender;
		if (args.length == 0) {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&b---------------------&6[&4Lobby&6]&b---------------------"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&aBeispiel Lobby Version&4 " + plugin.getDescription().getVersion()));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&aPlugin geschrieben und veröffentlicht von&4 " + plugin.getDescription().getAuthors()));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&aPlugin kann unter folgendem Link heruntergeladen werden:"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&b https://downloads.example/resources/beispiel-lobby/"));
		}else {
			if (p.hasPermission("Lobby.help")) {
				if (args[0].equalsIgnoreCase("help")) {		

					p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&b---------------------&6[&4Lobby&6]&b---------------------"));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&bFolgende  Commands sind enthalten: "));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/setspawn"));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/spawn"));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/broadcast"));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/chatclear"));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/fly"));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/msg"));	
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/build"));	
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/teamchat"));	
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/mute"));	
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/tphere"));	
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/tp"));	
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/ping"));	
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/ban"));	
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/unban"));	
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/DelWarp"));	
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/SetWarp"));	
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/reload"));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a/lobby"));				
				}
			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&cLobby&4]&7➢&c&n Zu diesem Befehl fehlt dir die benötigte Berechtigung!"));
			}
			if (p.hasPermission("Lobby.reload.config")) {
				if (args[0].equalsIgnoreCase("reload")) {
					plugin.reloadConfig();
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&b Die Config wurde erfolgreich reloaded!"));
				}
			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&cLobby&4]&7➢&c&n Zu diesem Befehl fehlt dir die benötigte Berechtigung!"));
			}
		}
		return true;
	}
}
