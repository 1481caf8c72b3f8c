// Stand-in for com.alessandro.astages.api.foldersystem.AFolderPaths: only what this mod calls.
package com.alessandro.astages.api.foldersystem;

public class AFolderPaths {
}
