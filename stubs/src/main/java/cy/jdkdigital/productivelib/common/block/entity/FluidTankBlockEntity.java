// Stand-in for cy.jdkdigital.productivelib.common.block.entity.FluidTankBlockEntity: only what this mod calls.
package cy.jdkdigital.productivelib.common.block.entity;

public class FluidTankBlockEntity {
}
