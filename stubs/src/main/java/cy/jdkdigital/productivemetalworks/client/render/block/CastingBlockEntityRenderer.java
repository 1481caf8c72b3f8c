// Stand-in for cy.jdkdigital.productivemetalworks.client.render.block.CastingBlockEntityRenderer: only what this mod calls.
package cy.jdkdigital.productivemetalworks.client.render.block;

public class CastingBlockEntityRenderer {
}
