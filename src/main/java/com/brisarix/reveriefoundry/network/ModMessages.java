/*
 * Registers the mod's network payloads when NeoForge fires the payload registration event. Only
 * the damage number message is registered here, as server-to-client.
 */
package com.brisarix.reveriefoundry.network;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@SuppressWarnings("unused")
public class ModMessages {

    public static void init(final RegisterPayloadHandlersEvent event) {
        // optional lets a connection proceed when the other side lacks this channel, and the
        // version string is compared between the two sides.
        final PayloadRegistrar registrar = event.registrar("reveriefoundry")
                .versioned("1.0.0")
                .optional();

        registrar.playToClient(
                ClientBoundDamageNumberMessage.TYPE,
                ClientBoundDamageNumberMessage.STREAM_CODEC,
                ClientBoundDamageNumberMessage::handle
        );
    }
}
