// Stand-in for com.naterbobber.darkerdepths.util.SuperchargeHelper: only what this mod calls.
package com.naterbobber.darkerdepths.util;

public class SuperchargeHelper {
}
