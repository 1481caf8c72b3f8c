// Stand-in for cy.jdkdigital.productivemetalworks.common.block.FoundryControllerBlock: only what this mod calls.
package cy.jdkdigital.productivemetalworks.common.block;

public class FoundryControllerBlock {
}
