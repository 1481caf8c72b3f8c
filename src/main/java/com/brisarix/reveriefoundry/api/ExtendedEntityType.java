/*
 * Reads and writes an entity type's maximum death time as an integer.
 */
package com.brisarix.reveriefoundry.api;

public interface ExtendedEntityType {
    int reverieFoundry$getMaxDeathTime();

    void reverieFoundry$setMaxDeathTime(int value);
}
