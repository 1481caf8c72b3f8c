// Stand-in for cy.jdkdigital.productivemetalworks.common.block.entity.CastingBlockEntity: only what this mod calls.
package cy.jdkdigital.productivemetalworks.common.block.entity;

public class CastingBlockEntity {
}
