// Stand-in for the library's InvalidStructureException: only what this mod calls. Thrown when a
// multiblock is not (or no longer) built correctly.
package cy.jdkdigital.productivelib.exception;

public class InvalidStructureException extends Exception {
	public InvalidStructureException(String message) {
		super(message);
	}
}
