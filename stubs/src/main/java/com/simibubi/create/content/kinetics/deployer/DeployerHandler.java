// Stand-in for com.simibubi.create.content.kinetics.deployer.DeployerHandler: only what this mod calls.
package com.simibubi.create.content.kinetics.deployer;

public class DeployerHandler {
}
