// Stand-in for cy.jdkdigital.productivemetalworks.Config: only what this mod calls.
package cy.jdkdigital.productivemetalworks;

public class Config {
}
