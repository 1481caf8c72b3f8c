// Stand-in for cy.jdkdigital.productivemetalworks.registry.ModTags: only what this mod calls.
package cy.jdkdigital.productivemetalworks.registry;

public class ModTags {
}
