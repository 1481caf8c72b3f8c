// Stand-in for org.confluence.terraentity.client.init.model.WhipModelRegister: only what this mod calls.
package org.confluence.terraentity.client.init.model;

public class WhipModelRegister {
}
