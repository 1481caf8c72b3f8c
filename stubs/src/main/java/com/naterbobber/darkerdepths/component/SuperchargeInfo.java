// Stand-in for com.naterbobber.darkerdepths.component.SuperchargeInfo: only what this mod calls.
package com.naterbobber.darkerdepths.component;

public class SuperchargeInfo {
}
