/*
 * Lists three numbered levels plus an ALL value as plain constants.
 */
package com.zalrolin.extensions.asvs.model;

public enum ASVSLevelType {
    LEVEL_1,
    LEVEL_2,
    LEVEL_3,
    ALL
}
