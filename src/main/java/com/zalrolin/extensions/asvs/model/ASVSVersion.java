/*
 * Pairs each version constant with its dotted version string, and marks V4_0_3 as LAST_VERSION.
 */
package com.zalrolin.extensions.asvs.model;

public enum ASVSVersion {
    V4_0_2("4.0.2"),
    V4_0_3("4.0.3");

    private final String version;
    public static final ASVSVersion LAST_VERSION = V4_0_3;

    ASVSVersion(String version){
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

}
