// Stand-in for com.naterbobber.darkerdepths.events.PlayerEvents: only what this mod calls.
package com.naterbobber.darkerdepths.events;

public class PlayerEvents {
}
