/*
 * Event posted during Jade client registration, carrying the provider to which listeners add their
 * block tooltips.
 */
package com.brisarix.reveriefoundry.client.jade;

import net.neoforged.bus.api.Event;

public class JadeTooltipRegisterEvent extends Event {
    private final JadeTooltipProvider provider;

    public JadeTooltipRegisterEvent(JadeTooltipProvider provider) {
        this.provider = provider;
    }

    public JadeTooltipProvider getProvider() {
        return this.provider;
    }
}
