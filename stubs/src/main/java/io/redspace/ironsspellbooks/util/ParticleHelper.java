// Stand-in for io.redspace.ironsspellbooks.util.ParticleHelper: only what this mod calls.
package io.redspace.ironsspellbooks.util;

public class ParticleHelper {
}
