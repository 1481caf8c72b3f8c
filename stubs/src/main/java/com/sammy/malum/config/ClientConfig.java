// Stand-in for com.sammy.malum.config.ClientConfig: only what this mod calls.
package com.sammy.malum.config;

public class ClientConfig {
}
