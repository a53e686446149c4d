/*
 * The unit of the grid and cross views' step: DP scales the step by the screen density.
 */
package com.tellevo.file.view;

public enum GridType {
    DP
}
