// Stand-in for cy.jdkdigital.productivemetalworks.common.block.entity.FoundryControllerBlockEntity: only what this mod calls.
package cy.jdkdigital.productivemetalworks.common.block.entity;

public class FoundryControllerBlockEntity {
}
