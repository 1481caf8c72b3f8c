/*
 * Stores and reads a per-entity custom damage value as a float.
 */
package com.brisarix.reveriefoundry.api;

public interface ICustomDamageEntity {

    void setCustomDamage(float strength);

    float getCustomDamage();

}
