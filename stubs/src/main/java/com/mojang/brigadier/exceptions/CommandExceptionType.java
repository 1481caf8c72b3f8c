// Stand-in for Brigadier's CommandExceptionType: only what this mod calls.
package com.mojang.brigadier.exceptions;

/** A kind of command error. */
public interface CommandExceptionType {
}
