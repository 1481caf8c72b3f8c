/*
 * Reads one integer level value; no matching setter is declared.
 */
package com.brisarix.reveriefoundry.api;

/**
 * 世界等级访问器
 */
public interface ILevelAccessor {
    int getLevel();
}
