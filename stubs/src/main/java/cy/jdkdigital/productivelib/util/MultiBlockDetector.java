// Stand-in for cy.jdkdigital.productivelib.util.MultiBlockDetector: only what this mod calls.
package cy.jdkdigital.productivelib.util;

public class MultiBlockDetector {
}
