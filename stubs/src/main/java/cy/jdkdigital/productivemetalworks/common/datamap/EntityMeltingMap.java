// Stand-in for cy.jdkdigital.productivemetalworks.common.datamap.EntityMeltingMap: only what this mod calls.
package cy.jdkdigital.productivemetalworks.common.datamap;

public class EntityMeltingMap {
}
