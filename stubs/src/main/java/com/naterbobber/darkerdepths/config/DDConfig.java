// Stand-in for com.naterbobber.darkerdepths.config.DDConfig: only what this mod calls.
package com.naterbobber.darkerdepths.config;

public class DDConfig {
}
