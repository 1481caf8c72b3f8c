// Stand-in for cy.jdkdigital.productivemetalworks.util.TintedItemRenderTypeBuffer: only what this mod calls.
package cy.jdkdigital.productivemetalworks.util;

public class TintedItemRenderTypeBuffer {
}
