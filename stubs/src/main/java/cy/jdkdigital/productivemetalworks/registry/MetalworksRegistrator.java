// Stand-in for cy.jdkdigital.productivemetalworks.registry.MetalworksRegistrator: only what this mod calls.
package cy.jdkdigital.productivemetalworks.registry;

public class MetalworksRegistrator {
}
