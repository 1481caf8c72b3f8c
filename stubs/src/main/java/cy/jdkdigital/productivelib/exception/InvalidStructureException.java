// Stand-in for cy.jdkdigital.productivelib.exception.InvalidStructureException: only what this mod calls.
package cy.jdkdigital.productivelib.exception;

public class InvalidStructureException {
}
