// Stand-in for net.jadenxgamer.elysium_api.api.util.ClientItemData: only what this mod calls.
package net.jadenxgamer.elysium_api.api.util;

public class ClientItemData {
}
