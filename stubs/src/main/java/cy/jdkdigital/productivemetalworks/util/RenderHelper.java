// Stand-in for cy.jdkdigital.productivemetalworks.util.RenderHelper: only what this mod calls.
package cy.jdkdigital.productivemetalworks.util;

public class RenderHelper {
}
