/*
 * Lets callers toggle a no-physics flag; only a setter is declared.
 */
package com.brisarix.reveriefoundry.api;

public interface INoPhysicsAccessor {


    void terraentity$setNoPhysics(boolean noPhysics);

}
