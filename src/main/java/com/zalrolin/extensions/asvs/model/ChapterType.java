/*
 * Names each chapter's category; with Gson, each constant reads from and writes to the short label
 * in its @SerializedName, so JSON "BusLogic" becomes BUS_LOGIC.
 */
package com.zalrolin.extensions.asvs.model;

import com.google.gson.annotations.SerializedName;

public enum ChapterType {
    @SerializedName("Architecture")
    ARCHITECTURE,
    @SerializedName("Authentication")
    AUTHENTICATION,
    @SerializedName("Session")
    SESSION,
    @SerializedName("Access")
    ACCESS,
    @SerializedName("Validation")
    VALIDATION,
    @SerializedName("Cryptography")
    CRYPTOGRAPHY,
    @SerializedName("Error")
    ERROR,
    @SerializedName("Data")
    DATA,
    @SerializedName("Communications")
    COMMUNICATIONS,
    @SerializedName("Malicious")
    MALICIOUS,
    /**
     * This label differs from the constant name in more than case.
     */
    @SerializedName("BusLogic")
    BUS_LOGIC,
    @SerializedName("Files")
    FILES,
    @SerializedName("API")
    API,
    @SerializedName("Config")
    CONFIG
}
