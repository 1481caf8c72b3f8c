// Stand-in for net.silentchaos512.gear.command.RandomGearCommand: only what this mod calls.
package net.silentchaos512.gear.command;

public class RandomGearCommand {
}
