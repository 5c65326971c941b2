/*
 * Applies one warning to an online player named in the first argument, for senders with
 * warnings.warn. The count is kept as boolean flags Warn1 and Warn2 under the player's name in
 * WarnConfig. Each step sets the next flag, saves, and then messages the issuer, the target and
 * every online holder of warnings.show, using texts from the plugin's config. A third warning
 * clears both flags and kicks the target, so counts run 0, 1, 2, then back to 0.
 */
package dev.meltetor.warnings;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Warnings implements CommandExecutor{
    private main plugin;
    public Warnings(main plugin){
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String s, String[] args) {
        if(command.getLabel().equalsIgnoreCase("warn")){
            if(commandSender.hasPermission("warnings.warn")){
                // A target name plus at least one reason word is required; '/warn Steve' alone
                // gets the NotEnoughArgs message.
                if(args.length >= 2){
                    try{
                        try {
                            // getPlayer returns null when no online player matches. The first
                            // tp.getName() below then throws, and the NullPointerException handler
                            // answers with PlayerNotFound.
                            Player tp = Bukkit.getPlayer(args[0]);
                            StringBuilder stringBuilder = new StringBuilder();
                            // Joins the arguments after the name with single spaces and trims the
                            // trailing one, so '/warn Steve spam in chat' gives the reason 'spam
                            // in chat'.
                            for(int i = 1; i < args.length; i++){
                                stringBuilder.append(args[i]).append(" ");
                            }
                            String reason = stringBuilder.toString().trim();
                            // getBoolean yields false for a missing key, so a never-warned name
                            // takes this count-0 branch and gets Warn1 set.
                            if(!(WarnConfig.getConfig().getBoolean(tp.getName() + ".Warn1"))){
                                WarnConfig.getConfig().set(tp.getName() + ".Warn1", true);
                                WarnConfig.Saveconfig();
                                // {p} means the target in SuccessMsg but the issuer in msg; bcast
                                // uses {p1} for the target and {p} for the issuer.
                                commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getPlugin().getConfig().getString("Warnings.SuccessMsg").replace("{p}", tp.getName()).replace("{reason}", reason).replace("{warns}", "1")));
                                tp.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getPlugin().getConfig().getString("Warnings.msg").replace("{p}", commandSender.getName()).replace("{warns}", "1").replace("{reason}", reason)));
                                main.sendmsg(ChatColor.translateAlternateColorCodes('&', main.getPlugin().getConfig().getString("Warnings.bcast").replace("{p1}", tp.getName()).replace("{p}", commandSender.getName()).replace("{reason}", reason).replace("{warns}", "1")));
                            } else if(WarnConfig.getConfig().getBoolean(tp.getName() + ".Warn1") && !(WarnConfig.getConfig().getBoolean(tp.getName() + ".Warn2"))){
                                    WarnConfig.getConfig().set(tp.getName() + ".Warn2", true);
                                    WarnConfig.Saveconfig();
                                    main.sendmsg(ChatColor.translateAlternateColorCodes('&', main.getPlugin().getConfig().getString("Warnings.bcast").replace("{p1}", tp.getName()).replace("{p}", commandSender.getName()).replace("{reason}", reason).replace("{warns}", "2")));
                                    commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getPlugin().getConfig().getString("Warnings.SuccessMsg").replace("{p}", tp.getName()).replace("{reason}", reason).replace("{warns}", "2")));
                                    tp.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getPlugin().getConfig().getString("Warnings.msg").replace("{p}", commandSender.getName()).replace("{warns}", "2").replace("{reason}", reason)));
                            } else if(WarnConfig.getConfig().getBoolean(tp.getName() + ".Warn1") && WarnConfig.getConfig().getBoolean(tp.getName() + ".Warn2") && !(WarnConfig.getConfig().getBoolean(tp.getName() + ".Warn3"))){
                                // At count 2 both flags are cleared rather than a third being
                                // stored, so after the kick the name reads as having no warnings.
                                WarnConfig.getConfig().set(tp.getName() + ".Warn2", false);
                                WarnConfig.getConfig().set(tp.getName() + ".Warn1", false);
                                WarnConfig.Saveconfig();
                                main.sendmsg(ChatColor.translateAlternateColorCodes('&', main.getPlugin().getConfig().getString("Warnings.bcast").replace("{p1}", tp.getName()).replace("{p}", commandSender.getName()).replace("{reason}", reason).replace("{warns}", "3")));
                                commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getPlugin().getConfig().getString("Warnings.SuccessMsg").replace("{p}", tp.getName()).replace("{reason}", reason).replace("{warns}", "3")));
                                tp.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getPlugin().getConfig().getString("Warnings.msg").replace("{p}", commandSender.getName()).replace("{warns}", "3").replace("{reason}", reason)));
                                // The kick runs last, after the save and all three messages, so
                                // the target is disconnected only once the reset is stored; the
                                // kickmsg text gets no placeholder replacement.
                                tp.kickPlayer(ChatColor.translateAlternateColorCodes('&', main.getPlugin().getConfig().getString("Warnings.kickmsg")));
                            }
                            return true;

                        } catch(NullPointerException e){
                            commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getPlugin().getConfig().getString("PlayerNotFound")));
                        }
                    } catch(ArrayIndexOutOfBoundsException e){
                        commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getPlugin().getConfig().getString("Warnings.NotEnoughArgs")));
                    }
                }
                else {
                    commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getPlugin().getConfig().getString("Warnings.NotEnoughArgs")));
                }
            }
            else {
                commandSender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getPlugin().getConfig().getString("NoAccess")));
            }
        }
        return false;
    }

}
