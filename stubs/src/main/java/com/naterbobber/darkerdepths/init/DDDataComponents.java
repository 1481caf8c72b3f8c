// Stand-in for com.naterbobber.darkerdepths.init.DDDataComponents: only what this mod calls.
package com.naterbobber.darkerdepths.init;

public class DDDataComponents {
}
